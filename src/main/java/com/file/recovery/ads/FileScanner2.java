/*
 * Walks the storage roots it finds on a background AsyncTask and keeps files of one chosen kind
 * that are larger than 10240 bytes. It then groups them by the name of their parent folder. The
 * single instance from getInstance holds all state: foundFiles is filled during the walk, and
 * folders and folderNames are built from it in onPostExecute. Callers set the kind with
 * setFileType, then call startScan. The listener gets onFileFound for each kept file and onSuccess
 * once grouping ends. While results exist, startScan reuses them, so reset or setCancelled(true)
 * must come first to walk again.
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

public class FileScanner2 {


    /**
     * Private, so the holder's instance is the only one.
     */
    private FileScanner2() {

    }

    /**
     * Sorts by lastModified with the oldest first; equal times compare as 0, so the stable
     * Collections.sort keeps their walk order.
     */
    public class ModifiedTimeComparator implements Comparator<File> {
        public int compare(File file1, File file2) {
            return file1.lastModified() > file2.lastModified() ? +1 : file1.lastModified() < file2.lastModified() ? -1 : 0;
        }
    }

    /**
     * Flat list of every kept file, appended during the walk. matchesFilter and isDuplicate read
     * it to skip repeats.
     */
    private ArrayList<File> foundFiles = new ArrayList<>();
    /**
     * Groups built in onPostExecute, one RecoveryInfo per parent folder name; getFolders returns
     * this same list.
     */
    private ArrayList<RecoveryInfo> folders = new ArrayList<>();
    /**
     * Group names in the order the groups were created. Only onPostExecute adds to it and only
     * reset clears it.
     */
    private ArrayList<String> folderNames = new ArrayList<>();
    /**
     * The walk checks this before each entry and onPostExecute skips grouping while it is true.
     * startScan clears it after resetting all results.
     */
    private boolean cancelled = false;
    private int processedCount = 0;
    // 0 images, 1 videos, 2 audio, 3 pdf, 4 office/text documents
    private int fileTypeFilter = 0;
    /**
     * The last task started by startScan, kept so setCancelled can cancel it.
     */
    private ScanTask scanTask;

    /**
     * Collects roots in this order: the first removable volume, the data directory, primary
     * external storage, then vold.fstab mount points. Exact duplicate strings are skipped.
     */
    private ArrayList<String> getStorageRoots(Context context) {

        ArrayList<String> mMounts = new ArrayList<String>();

        String removableVolumePath = getRemovableVolumePath(context);

        ArrayList<String> mVold = readSecondaryStorages();

        String externalStorage = Environment.getExternalStorageDirectory().getPath();
        String sdData = Environment.getDataDirectory().getAbsolutePath();

        if (removableVolumePath != null) {
            if (!mMounts.contains(removableVolumePath)) {
                mMounts.add(removableVolumePath);
            }

        }

        if (sdData != null) {
            if (!mMounts.contains(sdData)) {
                mMounts.add(sdData);
            }
        }
        if (externalStorage != null) {
            if (!mMounts.contains(externalStorage)) {
                mMounts.add(externalStorage);
            }
        }


        if (mVold != null) {
            for (int i = 0; i < mVold.size(); i++) {
                if (!mMounts.contains(mVold.get(i))) {
                    mMounts.add(mVold.get(i));
                }

            }

        }

        // Returns null instead of an empty list, and startScan reads that as nothing to scan.
        return mMounts.isEmpty() ? null : mMounts;

    }

    /**
     * The instance is created the first time this touches InstanceHolder, and class initialization
     * makes that happen once.
     */
    public static FileScanner2 getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static FileScanner2 instance = new FileScanner2();
    }


    /**
     * Returns the live list of the first group with this exact name, so adding to it changes that
     * group. Returns null for an empty name or no match. onPostExecute checks containsFolder
     * first, so it never gets null.
     */
    private ArrayList<File> getFolderFiles(String folderName) {
        if (TextUtils.isEmpty(folderName)) {
            return null;
        }
        ArrayList<File> folderFiles = null;
        for (RecoveryInfo info : folders) {
            if (info.getName().equals(folderName)) {
                folderFiles = info.getFiles();
                break;
            }
        }

        return folderFiles;
    }


    /**
     * Reads StorageManager's volume list through reflection and returns the path of the first
     * volume whose isRemovable is true.
     */
    private String getRemovableVolumePath(Context context) {
        StorageManager sm = (StorageManager) context
                .getSystemService(Context.STORAGE_SERVICE);

        try {
            Method storageVolumesMethod = sm.getClass().getMethod("getVolumeList");
            Object[] list = (Object[]) storageVolumesMethod.invoke(sm);

            final int length = Array.getLength(list);
            for (int i = 0; i < length; i++) {
                Object storageVolume = Array.get(list, i);
                Method getPath = storageVolume.getClass().getDeclaredMethod("getPath");
                Method isRemovable = storageVolume.getClass().getDeclaredMethod("isRemovable");

                String path = (String) getPath.invoke(storageVolume);
                Boolean removable = (Boolean) isRemovable.invoke(storageVolume);

                if (removable)
                    return path;
            }
        } catch (Throwable x) {
            // Any reflection, cast or unboxing failure is logged and treated as having no
            // removable volume.
            LogUtil.logError(Log.getStackTraceString(x));
        }

        return null;
    }

    /**
     * Linear search by exact, case-sensitive name. A null or empty name is never found.
     */
    private boolean containsFolder(String folderName) {
        if (TextUtils.isEmpty(folderName)) {
            return false;
        }
        for (RecoveryInfo info : folders) {
            if (info.getName().equals(folderName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Keeps the third space-separated field of each dev_mount and fuse_mount line in vold.fstab.
     * The HashSet drops repeats, so the output order does not follow the file.
     */
    private ArrayList<String> readSecondaryStorages() {

        File fstab = new File("/system/etc/vold.fstab");
        try (FileInputStream is = new FileInputStream(fstab); Scanner scanner = new Scanner(is)) {

            HashSet<String> mStorages = new HashSet<>();
            while (scanner.hasNext()) {
                String line = scanner.nextLine();
                if (line.startsWith("dev_mount") || line.startsWith("fuse_mount")) {
                    String[] lineElements = line.replace("\t", " ").split(" ");
                    // A line with fewer than three fields throws here, and the outer catch then
                    // discards the whole file.
                    String element = lineElements[2];
                    mStorages.add(element);
                }
            }
            // When primary storage is built in, its path is removed so that only secondary mounts
            // remain.
            if (!Environment.isExternalStorageRemovable()) {
                mStorages.remove(Environment.getExternalStorageDirectory().getPath());
            }

            ArrayList<String> rootpaths = new ArrayList<String>();

            Iterator<String> iterator = mStorages.iterator();

            while (iterator.hasNext()) {
                String path = iterator.next();
                rootpaths.add(path);
            }

            return rootpaths.isEmpty() ? null : rootpaths;

        } catch (Throwable exception) {
            // A missing or unreadable file, or any parse failure, gives null, and getStorageRoots
            // then adds nothing from it.
            return null;
        }

    }


    /**
     * Clears the results and the count but keeps fileTypeFilter and cancelled, so the next
     * startScan walks again.
     */
    public void reset() {
        foundFiles.clear();
        folders.clear();
        folderNames.clear();
        processedCount = 0;
    }

    /**
     * Setting the flag to false only clears it; results stay, and the count drops to 0 either way.
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
        processedCount = 0;
        // The task itself is cancelled too, so a scan started next can't bring it back.
        if (cancelled && scanTask != null) scanTask.cancel(false);
    }

    /**
     * A cancelled scanner is reset first. After that, a non-empty foundFiles answers onSuccess at
     * once on the calling thread, with no walk.
     */
    public void startScan(ResultCallback listener) {
        if (cancelled) {
            reset();
            cancelled = false;
        }

        if (foundFiles.size() > 0) {
            listener.onSuccess();
        } else {

            ArrayList<String> storages = getStorageRoots(RApplication.getInstance());
            // When no root was found, no task starts and the listener is never called.
            if (storages != null) {
                processedCount = 0;
                // A new ScanTask is made each time because an AsyncTask can run only once. execute
                // must be called from the main thread.
                scanTask = new ScanTask(storages, listener);
                scanTask.execute();
            }
        }
    }


    /**
     * Takes effect on the next walk only. Without a reset, startScan keeps returning the files of
     * the previous kind.
     */
    public void setFileType(int fileType) {
        this.fileTypeFilter = fileType;
    }

    public int getProcessedCount() {
        return processedCount;
    }

    /**
     * Filled in onPostExecute, not during the walk.
     */
    public ArrayList<RecoveryInfo> getFolders() {
        return folders;
    }

    /**
     * An inner task, so it reads the scanner's lists, filter and cancelled flag directly.
     * doInBackground walks on a worker thread; onProgressUpdate and onPostExecute run on the main
     * thread.
     */
    public class ScanTask extends AsyncTask<Void, String, Void> {
        private ArrayList<String> roots;
        private ResultCallback listener;

        ScanTask(ArrayList<String> roots, ResultCallback listener) {
            this.roots = roots;
            this.listener = listener;
        }


        /**
         * Counts a file as seen when any kept file has the same name and byte length, whatever its
         * folder. Only the document kind uses this, so only the first copy of a document found in
         * several folders is kept.
         */
        private boolean isDuplicate(File file1) {
            for (File file : foundFiles) {
                if (
                        TextUtils.equals(file.getName(), file1.getName()) &&
                                (file.length() == file1.length())) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Returns true for a file of the current kind that is not yet in foundFiles. For kinds 0
         * to 3, the extension must match and then the pattern or the .nomedia flag must pass. An
         * unknown kind matches nothing.
         */
        private boolean matchesFilter(File file, boolean noMediaFolder) {
            // Lower-cased, so upper-case extensions pass the endsWith tests.
            String fileName = file.getName().toLowerCase(Locale.ROOT);

            switch (fileTypeFilter) {
                case 0:
                    if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png")) {
                        Pattern pattern = Pattern.compile("(.*)((\\.(jpg||jpeg||png))$)", Pattern.CASE_INSENSITIVE);
                        // File.equals compares paths, so a path met again on the second walk of a
                        // folder is rejected.
                        if ((pattern.matcher(fileName).matches() || noMediaFolder) &&
                                !foundFiles.contains(file)) {
                            return true;
                        }
                    }

                    break;

                case 1:
                    if (fileName.endsWith(".mp4") || fileName.endsWith(".3gp")) {
                        Pattern pattern = Pattern.compile("(.*)((\\.(mp4||3gp))$)", Pattern.CASE_INSENSITIVE);
                        if ((pattern.matcher(fileName).matches() || noMediaFolder) && !foundFiles.contains(file)) {
                            return true;
                        }
                    }
                    break;

                case 2:
                    if (fileName.endsWith(".wav") || fileName.endsWith(".mp3") || fileName.endsWith(".raw") || fileName.endsWith(".aac") || fileName.endsWith(".amr") || fileName.endsWith(".mid") || fileName.endsWith(".ogg")) {

                        Pattern pattern = Pattern.compile("(.*)((\\.(wav||mp3||raw||aac||amr||mid||ogg))$)", Pattern.CASE_INSENSITIVE);
                        if ((pattern.matcher(fileName).matches() || noMediaFolder) && !foundFiles.contains(file)) {
                            return true;
                        }
                    }
                    break;


                case 3:
                    if (fileName.endsWith(".pdf")) {
                        Pattern pattern = Pattern.compile("(.*)((\\.(pdf))$)", Pattern.CASE_INSENSITIVE);
                        if (pattern.matcher(fileName).matches() || noMediaFolder) {
                            return !foundFiles.contains(file);
                        }
                    }

                    break;


                case 4:
                    // the pattern (and the .nomedia flag) is only consulted for .xlsm names
                    if (fileName.endsWith(".doc") || fileName.endsWith(".docx") ||
                            fileName.endsWith(".txt") || fileName.endsWith(".ppt") ||
                            fileName.endsWith(".pptx") || fileName.endsWith(".xls") ||
                            fileName.endsWith(".xlt") || fileName.endsWith(".xlsx") ||
                            (fileName.endsWith(".xlsm") &&
                                    (Pattern.compile("(.*)((\\.(doc||docx||ppt||pptx||xls||xlt||xlsx||xlsm))$)", Pattern.CASE_INSENSITIVE)
                                            .matcher(fileName).matches() || noMediaFolder))) {

                        // Documents are also rejected by name and size through isDuplicate, not
                        // only by path.
                        return !isDuplicate(file) && !foundFiles.contains(file);

                    }

                    break;
            }

            return false;
        }

        @Override
        protected Void doInBackground(Void... params) {
            return scanAll(params);
        }

        /**
         * Walks one folder recursively. A null from listFiles, as for an unreadable folder, ends
         * the call quietly. The flag carries .nomedia context down to matchesFilter.
         */
        public void scanDirectory(String absPath, boolean isIgnoreFolder) {
            File dir = new File(absPath);
            File[] files = dir.listFiles();

            if (files != null) {
                // A .nomedia file here sets the flag for this folder's files and for every
                // subfolder under it.
                if (new File(absPath + "/.nomedia").exists()) {
                    isIgnoreFolder = true;
                }
                for (File file : files) {
                    // Checked for each entry, so a cancel stops this level at once, and each
                    // enclosing level stops at its own next check.
                    if (cancelled || isCancelled()) {
                        return;
                    }

                    if (file.isFile()) {
                        if ((matchesFilter(file, isIgnoreFolder))) {

                            // Only files larger than 10240 bytes are kept; smaller matches are
                            // neither reported nor counted.
                            if (file.length() > 10240L) {
                                // Through publishProgress, so the listener and the count run on
                                // the main thread.
                                publishProgress(file.getName());
                                foundFiles.add(file);
                            }
                        }
                    }

                    if (file.isDirectory()) {
                        // A subfolder whose name does not start with a dot, under an unflagged
                        // folder, is walked once with the flag off. The call after this block
                        // walks every subfolder again with the flag on, and the contains checks
                        // stop that second walk from adding files twice.
                        if (!Pattern.compile("(^\\.)(.*)", Pattern.CASE_INSENSITIVE).matcher(file.getName()).matches()) {
                            if (!isIgnoreFolder) {
                                scanDirectory(file.getAbsolutePath(), isIgnoreFolder);
                            }
                        }
                        scanDirectory(file.getAbsolutePath(), true);
                    }
                }
            }
        }

        @Override
        protected void onPostExecute(Void v) {
            // A cancelled scan leaves foundFiles ungrouped and never calls onSuccess. A task
            // stopped by AsyncTask.cancel does not reach this method at all.
            if (cancelled) {
                return;
            }

            // Sorting first makes each group list its files oldest first, and groups appear in the
            // order of their oldest file.
            Collections.sort(foundFiles, new ModifiedTimeComparator());

            for (File file : foundFiles) {
                String filePath = file.getAbsolutePath();
                String[] elements = filePath.split("/");
                // The group key is the second-to-last path segment:
                // /storage/emulated/0/DCIM/Camera/a.jpg groups under Camera. Folders with the same
                // name on different roots share one group.
                String folderName = elements[elements.length - 2];
                if (containsFolder(folderName)) {
                    ArrayList<File> folderFiles = getFolderFiles(folderName);
                    folderFiles.add(file);
                } else {
                    ArrayList<File> recoveries = new ArrayList<>();
                    recoveries.add(file);
                    folderNames.add(folderName);
                    folders.add(new RecoveryInfo(folderName, recoveries));
                }

            }

            // onSuccess comes after grouping, so getFolders is complete by the time the listener
            // hears it.
            if (listener != null) {
                listener.onSuccess();
            }
        }


        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            if (listener != null && values != null && values.length > 0) {
                // processedCount counts reported files, not visited ones. File names go to the
                // listener through onFileFound.
                ++processedCount;
                listener.onFileFound(values[0]);
            }

        }

        /**
         * Walks the roots one after another in getStorageRoots order, each starting with the flag
         * off.
         */
        protected Void scanAll(final Void... params) {
            for (int i = 0; i < roots.size(); i++) {
                scanDirectory(roots.get(i), false);
            }
            return null;
        }
    }


}
