/*
 * A Serializable pairing of a name with a list of files, small enough to pass between screens as
 * an intent extra, as Navigator.openRecovery does.
 */
package com.file.recovery.ads;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class RecoveryInfo implements Serializable {

    private String name;
    private ArrayList<File> files;
    private boolean selected = false;

    public RecoveryInfo(String name, ArrayList<File> files) {
        this.name = name;
        this.files = files;
    }

    public String getName() {
        return name;
    }

    public ArrayList<File> getFiles() {
        return files;
    }
}
