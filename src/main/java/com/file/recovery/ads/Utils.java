/*
 * Static helpers for the recovery screens: size text, file copying with a media rescan, opening
 * files and store pages, storage-tree checks and the file-kind test. Copying runs copyFileAndScan,
 * then copyFile, then copyStream. restoreFilesAsync drives this for many files through
 * FileCopyTask, which finishes in onRestoreFinished. For storage access, the button in
 * showStoragePermissionDialog calls openFolderPicker, and the isWritableSdCardUri group classifies
 * document-tree Uris.
 */
package com.file.recovery.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.DocumentsContract;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;

import com.file.recovery.RApplication;
import com.file.recovery.main.RecoveryReA;
import com.mixedupapp.recoverfiles.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

public class Utils {

    /**
     * Width of the default display in pixels, read through the window service.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * Checks the reference and throws exception if reference is null
     *
     * @param reference object to check
     * @param <T>       type parameter of this object
     * @return non-null value of current object reference
     */
    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException("Object value is null");
        }

        return reference;
    }


    /**
     * Picks the unit by powers of 1024 and prints at most two decimals. In an English locale, 1536
     * gives 1.5 KB and 1048576 gives 1 MB; values below 1024 stay in bytes.
     */
    public static String formatFileSize(long fileSize) {
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);

        if (fileSize < 1024)
            try {
                return df.format(fileSize) + " Byte(s)";
            } catch (Exception ex) {
                // If formatting fails, the count falls back to plain concatenation.
                return "" + fileSize + " Byte(s)";
            }
        else if (fileSize < 1048576)
            return df.format((double) fileSize / 1024) + " KB";
        else if (fileSize < 1073741824)
            return df.format((double) fileSize / 1048576) + " MB";
        else if (fileSize < 1099511627776L)
            return df.format((double) fileSize / 1073741824) + " GB";
        else
            return df.format((double) fileSize / 1099511627776L) + " TB";
    }


    public static void showStoragePermissionDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The single button dismisses the dialog and opens the folder picker through
        // StoragePermissionClickListener.
        builder.setView(R.layout.dialog_storage).setPositiveButton(R.string.grant_permission, new StoragePermissionClickListener(activity));

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }


    public static void openFile(Context context, File file) {
        try {
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                final Uri uri = Uri.fromFile(file);
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                final MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                String type = "*/*";
                if (mimeTypeMap.hasExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))) {
                    type = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
                }
                intent.setDataAndType(uri, type);
                context.startActivity(intent);

            } else {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                // FileProvider throws when no provider is declared with this authority or the file
                // is outside its configured paths; the catch below absorbs that.
                Uri uri = FileProvider.getUriForFile(RApplication.getInstance(),
                        "com.file.recovery.data.recovery.deletedfilerecovery.fileProvider", file);

                context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("*/*");
                // This branch runs only from N on, so the content Uri is the one set.
                intent.setData(android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(file) : uri);
                // The read flag lets the chosen viewer open the content Uri.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(intent, "Complete action using"));

            }

        } catch (Exception ex) {
            LogUtil.logMessage("RecoveryPhoto item clicked: " + ex.getLocalizedMessage());
        }

    }


    /**
     * Accepts null and swallows close errors, so it fits finally blocks.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignore) {
        }
    }


    /**
     * Entry 0 of getExternalFilesDirs is primary storage. A second non-null entry means another
     * volume is mounted and usable now.
     */
    public static boolean hasExternalSdCard() {
        final File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(RApplication.getInstance(), null);

        return externalFilesDirs.length > 1 && externalFilesDirs[0] != null && externalFilesDirs[1] != null;
    }

    /**
     * Returns copyFile's result and turns every exception, including copyFile's argument checks,
     * into false. The scanner is told only after a successful copy, with a null MIME list so it
     * goes by extension.
     */
    public static boolean copyFileAndScan(Context context, File src, File dst, boolean isOverwrite) {
        try {
            boolean copied = Utils.copyFile(src, dst, isOverwrite);
            if (copied) {
                MediaScannerConnection.scanFile(context, new String[]{dst.getPath()}, null, new MediaScanListener());
            }

            return copied;
        } catch (Exception ex) {
            return false;
        }

    }


    /**
     * Based on the launch intent, so an app with no launcher entry counts as not installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }


    /**
     * Checks run in order. Directories and unreadable sources throw IllegalArgumentException, and
     * an existing dst without overwrite throws IllegalStateException. After that, read and write
     * errors come back as false from copyStream rather than as exceptions.
     */
    public static boolean copyFile(File src, File dst, boolean isOverwrite) throws IOException {
        if (src.isDirectory()) {
            throw new IllegalArgumentException("Source location is directory");
        }
        if (dst.isDirectory()) {
            throw new IllegalArgumentException("Destination location is directory");
        }
        if (!src.canRead()) {
            throw new IllegalArgumentException("Can't read source recovery");
        }
        if (dst.exists() && !isOverwrite) {
            throw new IllegalStateException("File " + dst.getName() + " Already Exists");
        }
        // An existing dst is overwritten here; the steps below make a new one. The destination
        // opens first, so a failure there leaves no source stream open.
        if (dst.exists()) {
            FileOutputStream out = new FileOutputStream(dst, false);
            return Utils.copyStream(new FileInputStream(src), out);
        }
        File parent = new File(dst.getParent());
        if (!parent.exists()) {
            // mkdir creates one level only, so a missing grandparent ends in this IOException.
            if (!parent.mkdir()) {
                throw new IOException("Directory doesn't exists");
            }
        }
        // createNewFile returns false if dst appeared after the exists check, and that counts as a
        // failure.
        if (!dst.createNewFile()) {
            throw new IOException("Failed to create new recovery");
        }

        FileOutputStream out = new FileOutputStream(dst, false);
        return Utils.copyStream(new FileInputStream(src), out);
    }


    /**
     * Copies in 8128-byte chunks until read reports end of stream, then closes both streams,
     * output first, on every path. A null stream throws IllegalStateException, which the
     * IOException catch does not take, but finally still closes the other stream.
     */
    public static boolean copyStream(FileInputStream src, FileOutputStream dst) {
        try {
            Utils.requireNonNull(src);
            Utils.requireNonNull(dst);

            int count;
            byte[] buffer = new byte[8 * 1016];

            while ((count = src.read(buffer)) > 0) {
                dst.write(buffer, 0, count);
            }

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            Utils.closeQuietly(dst);
            Utils.closeQuietly(src);
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isWritableSdCardUri(Uri fileUri) {
        // True for a tree Uri from the external storage provider that names a volume root other
        // than primary storage, such as a removable card picked at its top level.
        return isExternalStorageUri(fileUri) && isRootTreeUri(fileUri) && !isPrimaryStorageUri(fileUri);
    }

    public static boolean isExternalStorageUri(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isRootTreeUri(Uri uri) {
        String docId = DocumentsContract.getTreeDocumentId(uri);

        // Tree ids end in a colon only at a volume root, as in primary: compared with
        // primary:DCIM.
        return docId.endsWith(":");
    }

    /**
     * The authority test comes first, so getTreeDocumentId is read only for external-storage Uris;
     * any other authority gives false.
     */
    public static boolean isPrimaryStorageUri(Uri uri) {
        if (isExternalStorageUri(uri)) {
            String docId = DocumentsContract.getTreeDocumentId(uri);

            return docId.contains("primary");
        }

        return false;
    }


    // type: 0 images, 1 videos, 2 audio, 3 pdf, 4 office/text documents
    public static boolean matchesFileType(String name, int type) {
        // Camera files often have upper-case extensions; the checks below are lower-case.
        name = name.toLowerCase(Locale.ROOT);
        // Uses the same kind codes as FileScanner2's filter, but with no .nomedia or duplicate
        // checks. The extension test must pass and then the pattern must match too; codes outside
        // 0 to 4 give false.
        switch (type) {
            case 0:
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    Pattern pattern = Pattern.compile("(.*)((\\.(jpg||jpeg||png))$)", Pattern.CASE_INSENSITIVE);
                    return pattern.matcher(name).matches();
                }

                return false;

            case 1:
                if (name.endsWith(".mp4") || name.endsWith(".3gp")) {
                    Pattern pattern = Pattern.compile("(.*)((\\.(mp4||3gp))$)", Pattern.CASE_INSENSITIVE);
                    return pattern.matcher(name).matches();
                }

                return false;

            case 2:
                if (name.endsWith(".wav") || name.endsWith(".mp3") || name.endsWith(".raw") || name.endsWith(".aac") || name.endsWith(".amr") || name.endsWith(".mid") || name.endsWith(".ogg")) {
                    Pattern pattern = Pattern.compile("(.*)((\\.(wav||mp3||raw||aac||amr||mid||ogg))$)", Pattern.CASE_INSENSITIVE);
                    return pattern.matcher(name).matches();
                }
                return false;

            case 3:
                if (name.endsWith(".pdf")) {
                    Pattern pattern = Pattern.compile("(.*)((\\.(pdf))$)", Pattern.CASE_INSENSITIVE);
                    return pattern.matcher(name).matches();
                }

                return false;

            case 4:
                if (name.endsWith(".doc") || name.endsWith(".docx") ||
                        name.endsWith(".txt") || name.endsWith(".ppt") ||
                        name.endsWith(".pptx") || name.endsWith(".xls") ||
                        name.endsWith(".xlt") || name.endsWith(".xlsx") ||
                        name.endsWith(".xlsm")) {

                    Pattern pattern = Pattern.compile("(.*)((\\.(doc||docx||ppt||pptx||xls||xlt||xlsx||xlsm||txt))$)", Pattern.CASE_INSENSITIVE);
                    return pattern.matcher(name).matches();
                }

                return false;
        }

        return false;
    }


    public static String randomAdPlacementId() {
        // Math.random()*10 truncates to 0 to 9, and mod 4 sends three of those values to 0 and to
        // 1 but only two to 2 and to 3. The first two ids therefore come back 30% of the time each
        // and the last two 20%.
        int random = (int) (Math.random() * 10) % 4;
        switch (random) {
            case 0:
                return "YOUR_PLACEMENT_ID_1";
            case 1:
                return "YOUR_PLACEMENT_ID_2";
            case 2:
                return "YOUR_PLACEMENT_ID_3";
            default:
                return "YOUR_PLACEMENT_ID_4";
        }
    }

    public static void openFolderPicker(Activity activity) {
        // The activity's result handler must look for request code 100 to receive the chosen tree.
        int requestCode = 100;
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception ex) {
            // If no app handles ACTION_OPEN_DOCUMENT_TREE, the failure is only logged and the user
            // sees nothing.
            LogUtil.logError(Log.getStackTraceString(ex));
        }
    }

    /**
     * The intent is pinned to the Play Store package and its Uri comes from a string resource.
     * Without a store app, a toast says so.
     */
    public static void rateApp(Context context) {
        Intent rateIntent = new Intent(Intent.ACTION_VIEW);
        rateIntent.setPackage("com.android.vending");
        rateIntent.setData(Uri.parse(context.getString(R.string.duplicate_rate_us)));
        if (rateIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(rateIntent);
        } else {
            ToastHelper.showToast(R.string.google_play_not_found);
        }
    }


    public static void launchOrOpenStore(Context context, String packageName) {
        if (Utils.isAppInstalled(context, packageName)) {
            launchApp(context, packageName);
        } else {
            openInPlayStore(context, packageName);
        }
    }

    public static void restoreFilesAsync(RecoveryReA activity, ArrayList<File> files, String folderName) {
        // THREAD_POOL_EXECUTOR lets the copy run beside other AsyncTasks instead of queuing behind
        // them on the default serial executor.
        new FileCopyTask(activity, folderName, files).
                executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void launchApp(Context context, String packageName) {
        // Any exception from starting the app falls back to its store page.
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
        } catch (Exception ex) {
            openInPlayStore(context, packageName);
        }
    }

    /**
     * Called on the main thread after a restore: hides progress, shows where the files went, and
     * selects all files again. The files parameter is not used.
     */
    static void onRestoreFinished(RecoveryReA activity, ArrayList<File> files, String folderName) {
        activity.dismissProgress();
        // The message is the restored_to string, a line break, then the folder name.
        Navigator.openResult(activity, activity.getString(R.string.restored_to) + "\n" + folderName, true);
        activity.selectAll();
    }

    public static void openInPlayStore(Context context, String packageId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.android.vending");
        intent.setData(Uri.parse("market://details?id=" + packageId));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastHelper.showToast(R.string.google_play_not_found);
        }
    }
}
