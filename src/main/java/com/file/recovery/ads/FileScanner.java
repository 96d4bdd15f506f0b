/*
 * Finds files of one chosen kind on device storage and groups them by parent folder name. scan
 * builds a list of storage roots, then a ScanTask walks them on a background thread, adding each
 * match to foundFiles and publishing its name so the main thread can count it and call
 * onFileFound; onPostExecute sorts the matches oldest first, builds RecoveryInfo groups and calls
 * onSuccess. All state lives in one shared instance: results persist between scans until reset,
 * and the cancelled flag is read by the walk on the background thread.
 */
package com.file.recovery.ads;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.util.Log;

import com.file.recovery.RApplication;
import com.file.recovery.callback.ResultCallback;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Pattern;

public class FileScanner {
    /**
     * Matches in discovery order until onPostExecute sorts them by modification time; written by
     * the background walk and read on the main thread.
     */
    private ArrayList<File> foundFiles = new ArrayList<File>();
    /**
     * Per-folder groups built by onPostExecute; cleared only by reset.
     */
    private ArrayList<RecoveryInfo> groups = new ArrayList<RecoveryInfo>();
    private ArrayList<String> groupNames = new ArrayList<String>();
    private boolean cancelled = false;
    private int scannedCount = 0;
    /**
     * Selects the suffix set in matchesType: 0 jpg/jpeg/png, 1 mp4/3gp, 2
     * wav/mp3/raw/aac/amr/mid/ogg, 3 pdf, 4 office and txt documents; any other value matches
     * nothing.
     */
    private int fileType = 0;
    private ScanTask scanTask;

    private FileScanner() {
    }

    /**
     * Orders roots as removable volume, data directory, primary external storage, then vold.fstab
     * mount points, skipping any path already listed; an empty list becomes null, which makes scan
     * do nothing.
     */
    private ArrayList<String> getScanRoots(Context context) {
        ArrayList<String> roots = new ArrayList<String>();

        String removableVolume = findRemovableVolume(context);
        ArrayList<String> extVolumes = findExternalStorages();

        String mainVolume = Environment.getExternalStorageDirectory().getPath();
        String systemVolume = Environment.getDataDirectory().getAbsolutePath();
        if (removableVolume != null)
            roots.add(removableVolume);
        if (systemVolume != null && !roots.contains(systemVolume))
            roots.add(systemVolume);

        if (mainVolume != null && !roots.contains(mainVolume)) roots.add(mainVolume);

        if (extVolumes != null) {
            for (int i = 0; i < extVolumes.size(); i++) {
                String aVolume = extVolumes.get(i);
                if (!roots.contains(aVolume)) roots.add(aVolume);
            }
        }
        return roots.isEmpty() ? null : roots;
    }

    private ArrayList<File> getGroupFiles(String groupName) {
        if (TextUtils.isEmpty(groupName)) return null;

        // Linear search by exact name; onPostExecute calls hasGroup first, so from there this
        // never returns null.
        for (RecoveryInfo group : groups) {
            if (group.getName().equals(groupName)) {
                return group.getFiles();
            }
        }
        return null;
    }

    /**
     * Calls getVolumeList on StorageManager by reflection and returns the path of the first volume
     * whose isRemovable is true; any failure, such as a missing method, is logged through LogUtil
     * and yields null.
     */
    private String findRemovableVolume(Context context) {
        StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            Method getVolumes = sm.getClass().getMethod("getVolumeList");
            Object o = getVolumes.invoke(sm);

            int length = Array.getLength(o);
            for (int i = 0; i < length; i++) {
                Object volume = Array.get(o, i);
                Class<?> volumeCls = volume.getClass();

                // getDeclaredMethod only finds methods declared on the volume's own class, not
                // inherited ones.
                Method getPath = volumeCls.getDeclaredMethod("getPath");
                String path = (String) getPath.invoke(volume);

                Method isRemovable = volumeCls.getDeclaredMethod("isRemovable");
                boolean bIsRemovable = (Boolean) isRemovable.invoke(volume);
                if (bIsRemovable) {
                    // Finds the removable volume
                    return path;
                }
            }
        } catch (Throwable t) {
            LogUtil.logError(Log.getStackTraceString(t));
        }
        return null;
    }

    private boolean hasGroup(String groupName) {
        if (TextUtils.isEmpty(groupName)) return false;
        for (RecoveryInfo group : groups) {
            if (group.getName().equals(groupName)) {
                return true;
            }
        }
        return false;
    }

    public static FileScanner getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Takes the third space-separated field of each dev_mount or fuse_mount line, e.g. "dev_mount
     * sdcard /mnt/sdcard auto" gives /mnt/sdcard. Any exception, including a missing file or a
     * matching line with fewer than three fields, makes the whole result null.
     */
    private ArrayList<String> findExternalStorages() {
        final File file = new File("/system/etc/vold.fstab");
        // A HashSet drops mount points listed more than once, so the returned order is not the
        // file's order.
        HashSet<String> paths = new HashSet<String>();
        try (FileInputStream fis = new FileInputStream(file); Scanner sc = new Scanner(fis)) {
            while (sc.hasNext()) {
                String line = sc.nextLine();
                if (line.startsWith("dev_mount") || line.startsWith("fuse_mount")) {
                    String[] lineElements = line.replace("\t", " ").split(" ");
                    String element = lineElements[2];
                    paths.add(element);
                }
            }
            // When primary storage is not removable, its path is removed so this method returns
            // only other volumes.
            if (!Environment.isExternalStorageRemovable()) {
                String mainVolume = Environment.getExternalStorageDirectory().getPath();
                paths.remove(mainVolume);
            }
            ArrayList<String> result = new ArrayList<String>();
            for (String aPath : paths)
                result.add(aPath);
            return result.isEmpty() ? null : result;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Clears results and the match count but leaves fileType, cancelled and any running task as
     * they are.
     */
    public void reset() {
        foundFiles.clear();
        groups.clear();
        groupNames.clear();
        scannedCount = 0;
    }

    /**
     * A new type has no effect on existing results: scan returns the cached foundFiles while that
     * list is non-empty, so reset is needed before a rescan.
     */
    public void setFileType(int type) {
        this.fileType = type;
    }

    public void scan(ResultCallback callback) {
        if (cancelled) {
            reset();
            cancelled = false;
        }

        // Cached results skip the walk: onSuccess fires synchronously with no onFileFound calls.
        if (foundFiles.size() > 0) {
            callback.onSuccess();
        } else {
            ArrayList<String> scanRoots = getScanRoots(RApplication.getInstance());
            // With no roots the callback is never invoked.
            if (scanRoots != null) {
                scannedCount = 0;
                // Each scan replaces scanTask, so setCancelled only reaches the most recent task.
                scanTask = new ScanTask(scanRoots, callback);
                scanTask.execute();
            }
        }
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
        this.scannedCount = 0;
        // The task itself is cancelled too, so a scan started next can't bring it back.
        if (cancelled && scanTask != null) scanTask.cancel(false);
    }

    public int getFileType() {
        return fileType;
    }

    public int getScannedCount() {
        return scannedCount;
    }

    public ArrayList<RecoveryInfo> getGroups() {
        return groups;
    }

    private static class InstanceHolder {
        private static FileScanner INSTANCE = new FileScanner();
    }

    public class FileDateComparator implements Comparator<File> {
        @Override
        public int compare(File lhs, File rhs) {
            // Orders by ascending lastModified, so older files sort first; comparing with > and <
            // returns -1, 0 or 1 without any subtraction that could overflow.
            return lhs.lastModified() > rhs.lastModified() ? 1 : (lhs.lastModified() < rhs.lastModified() ? -1 : 0);
        }
    }

    /**
     * Runs the storage walk on a background thread and gets progress and the result on the main
     * thread, as AsyncTask does; it reads and writes the outer scanner's fields directly.
     */
    public class ScanTask extends AsyncTask<Void, String, Void> {
        private ResultCallback callback;
        private ArrayList<String> roots;

        ScanTask(ArrayList<String> roots, ResultCallback callback) {
            this.roots = roots;
            this.callback = callback;
        }

        /**
         * Treats a file as already found when any found file has the same name and length, even in
         * another folder; only type 4 uses this, and each call scans foundFiles linearly.
         */
        private boolean isDuplicate(File candidate) {
            for (File file : foundFiles) {
                if (TextUtils.equals(file.getName(), candidate.getName()) && file.length() == candidate.length()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * The name is lower-cased for the suffix checks; the pattern is case-insensitive too.
         * Hidden folders skip the pattern but not the suffix check.
         */
        private boolean matchesType(File file, boolean hidden) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            // Each case needs a matching suffix, then the pattern or the hidden flag, and finally
            // that this exact File is not already in foundFiles; e.g. with type 3, Report.PDF
            // becomes report.pdf and matches.
            switch (fileType) {
                case 1:
                    if (name.endsWith(".mp4") || name.endsWith(".3gp")) {
                        if (Pattern.compile("(.*)((\\.(mp4||3gp))$)", Pattern.CASE_INSENSITIVE).matcher(name).matches() || hidden) {
                            if (!foundFiles.contains(file))
                                return true;
                            break;
                        }
                    }
                    break;
                case 2:
                    if (name.endsWith(".wav") || name.endsWith(".mp3") || name.endsWith(".raw") || name.endsWith(".aac") || name.endsWith(".amr") || name.endsWith(".mid") || name.endsWith(".ogg")) {
                        if (Pattern.compile("(.*)((\\.(wav||mp3||raw||aac||amr||mid||ogg))$)", Pattern.CASE_INSENSITIVE).matcher(name).matches() || hidden) {
                            if (!foundFiles.contains(file))
                                return true;
                            break;
                        }
                    }
                    break;
                case 3:
                    if (name.endsWith(".pdf")) {
                        if (Pattern.compile("(.*)((\\.(pdf))$)", Pattern.CASE_INSENSITIVE).matcher(name).matches() || hidden) {
                            if (!foundFiles.contains(file))
                                return true;
                            break;
                        }
                    }
                    break;
                case 4:
                    // the pattern / hidden check only applies to .xlsm here
                    if ((name.endsWith(".doc") || name.endsWith(".docx") || name.endsWith(".txt") || name.endsWith(".ppt") || name.endsWith(".pptx") || name.endsWith(".xls") || name.endsWith(".xlt") || name.endsWith(".xlsx") || name.endsWith(".xlsm")
                            && (Pattern.compile("(.*)((\\.(doc||docx||ppt||pptx||xls||xlt||xlsx||xlsm))$)", Pattern.CASE_INSENSITIVE).matcher(name).matches() || hidden)) && !isDuplicate(file) && !foundFiles.contains(file)) {
                        return true;
                    }
                    break;
                case 0:
                    if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                        if (Pattern.compile("(.*)((\\.(jpg||jpeg||png))$)", Pattern.CASE_INSENSITIVE).matcher(name).matches() || hidden) {
                            return !foundFiles.contains(file);
                        }
                    }
                    break;
            }
            return false;
        }

        @Override
        protected Void doInBackground(Void... params) {
            return scanRoots(params);
        }

        /**
         * Recursively walks one directory and reports each regular file above the size limit that
         * matchesType accepts; the hidden flag passed down lets matchesType skip its pattern
         * check.
         */
        public void scanDirectory(String directoryName, boolean isHiddenDir) {
            File f = new File(directoryName);
            // listFiles returns null for a path that isn't a readable directory, ending this
            // branch without output.
            File[] files = f.listFiles();
            if (files == null)
                return;
            File nomedia = new File(directoryName + "/.nomedia");
            // A .nomedia file marks this directory and everything below it as hidden.
            if (nomedia.exists())
                isHiddenDir = true;
            int i = 0;
            int length = files.length;
            while (i < length) {
                File file = files[i];
                // Checking both flags at every entry lets either setCancelled or AsyncTask.cancel
                // stop the walk, with each recursion level returning in turn.
                if (!cancelled && !isCancelled()) {
                    // Files of 10240 bytes or less are ignored, e.g. a 10,240-byte jpg is skipped
                    // and a 10,241-byte one is kept.
                    if (file.isFile() && matchesType(file, isHiddenDir) && file.length() > 10240) {
                        // Through publishProgress, so the callback and the count run on the main
                        // thread.
                        publishProgress(file.getName());
                        foundFiles.add(file);
                    }
                    if (file.isDirectory()) {
                        // Subfolders whose names don't start with a dot, under a non-hidden
                        // parent, get a non-hidden pass; every subfolder then gets a hidden pass,
                        // where matchesType's foundFiles check stops files already found from
                        // being added again.
                        if (!Pattern.compile("(^\\.)(.*)", Pattern.CASE_INSENSITIVE).matcher(file.getName()).matches() && !isHiddenDir)
                            scanDirectory(file.getAbsolutePath(), isHiddenDir);
                        scanDirectory(file.getAbsolutePath(), true);
                    }
                    i++;
                } else
                    return;
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            // After a cancel no groups are built and the callback gets nothing; the next scan
            // resets the partial results.
            if (cancelled) {
                return;
            }
            // Sorting before grouping leaves each group's list oldest first and orders groups by
            // their oldest file.
            Collections.sort(foundFiles, new FileDateComparator());
            Iterator<File> iterator = foundFiles.iterator();
            while (iterator.hasNext()) {
                File next = iterator.next();
                String[] split = next.getAbsolutePath().split("/");
                // The group name is the parent folder's name, e.g.
                // /storage/emulated/0/DCIM/Camera/a.jpg goes to Camera; folders with the same name
                // in different places share one group.
                String groupName = split[split.length - 2];
                if (hasGroup(groupName)) {
                    ArrayList<File> groupFiles = getGroupFiles(groupName);
                    groupFiles.add(next);
                } else {
                    ArrayList<File> list = new ArrayList<File>();
                    list.add(next);
                    groupNames.add(groupName);
                    groups.add(new RecoveryInfo(groupName, list));
                }
            }

            if (callback != null) {
                callback.onSuccess();
            }

        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

            if (callback != null && values != null && values.length > 0) {
                // Counts each match; reported through onFileFound with the file name.
                scannedCount++;
                callback.onFileFound(values[0]);
            }
        }

        /**
         * Roots are walked one after another in the order getScanRoots built them.
         */
        protected Void scanRoots(Void... params) {
            for (int i = 0; i < roots.size(); i++) {
                scanDirectory(roots.get(i), false);
            }

            return null;
        }
    }
}
