package com.file.recovery.ads;

/**
 * Folder paths for restored media.
 */
public class StoragePaths {

    // name of root directory for photos
    public static String photosPath = "/FileRecovery/Photos/";
    public static String videosPath = "/FileRecovery/Videos/";
}
