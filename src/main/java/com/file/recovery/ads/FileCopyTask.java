/*
 * Copies the chosen files into a folder under primary external storage on a background thread. It
 * shows progress before the copy and calls Utils.onRestoreFinished after it.
 * Utils.restoreFilesAsync creates and starts it.
 */
package com.file.recovery.ads;

import android.os.AsyncTask;
import android.os.Environment;

import com.file.recovery.main.RecoveryReA;

import java.io.File;
import java.util.ArrayList;

final class FileCopyTask extends AsyncTask<Void, Void, Void> {
    final RecoveryReA activity;
    final String folderName;
    final ArrayList<File> files;

    FileCopyTask(RecoveryReA activity, String folderName, ArrayList<File> list) {
        this.activity = activity;
        this.folderName = folderName;
        this.files = list;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        File folder = new File(Environment.getExternalStorageDirectory(), this.folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        for (File file : this.files) {
            // The folder name and the file name are joined with no separator, so folderName needs
            // a trailing slash to land inside the folder: Restored/ plus a.jpg gives
            // Restored/a.jpg under the storage root.
            File destination = new File(Environment.getExternalStorageDirectory(), this.folderName + file.getName());
            if (destination.exists()) {
                destination.delete();
            }
            // Deleting first makes copyFile create a fresh file. The copy result is ignored, so
            // the finish step runs even when some copies fail.
            Utils.copyFileAndScan(this.activity, file, destination, true);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        Utils.onRestoreFinished(this.activity, this.files, this.folderName);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.activity.showProgress();
    }
}
