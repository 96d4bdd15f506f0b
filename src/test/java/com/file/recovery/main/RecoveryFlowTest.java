/*
 * Runs the photo and video recovery flows end to end on Robolectric's external storage. Files are
 * written with deterministic content, and AsyncTask work is held on a paused executor. The tests
 * move from MainA through ScanningA, CateA and RecoveryReA to ResultA, each time by opening the
 * last started intent. finishBackgroundWork decides when scans and copies complete. Other tests
 * cover cancelling a scan, how scan progress is delivered, file copying, unchecked selections and
 * choosing an SD card through the document-tree picker.
 */
package com.file.recovery.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.file.recovery.AppTestBase;
import com.file.recovery.ads.FileScanner;
import com.file.recovery.ads.FileScanner2;
import com.file.recovery.ads.PrefsStore;
import com.file.recovery.ads.RecoveryInfo;
import com.file.recovery.ads.Utils;
import com.file.recovery.callback.ResultCallback;
import com.mixedupapp.recoverfiles.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class RecoveryFlowTest extends AppTestBase {

    /**
     * AsyncTask background work is queued here and runs only when runAll is called, so each test
     * chooses when a scan or copy finishes.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private File storage;

    @Before
    public void setUp() {
        // The executor must be swapped in before any activity starts a task, or that task would
        // run on the default executor.
        ShadowPausedAsyncTask.overrideExecutor(background);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // The root that every test file is written under and that the copies are checked against.
        storage = Environment.getExternalStorageDirectory();
    }

    /**
     * Creates the folder if needed and writes size bytes. The bytes are seeded by the name's
     * hashCode, so the same name always gives the same content and copies can be compared byte for
     * byte. RestoredListsTest also uses this.
     */
    static File file(File dir, String name, int size) throws IOException {
        dir.mkdirs();
        byte[] bytes = new byte[size];
        new Random(name.hashCode()).nextBytes(bytes);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private void finishBackgroundWork() {
        // Background bodies run first. Idling afterwards delivers their main-thread callbacks,
        // such as progress and completion, so the order matters.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next started intent, checks that it targets the expected class and builds that
     * activity with the intent, so its extras reach the new screen.
     */
    static <T extends Activity> T open(Class<T> type) {
        Intent intent = nextStarted();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Choice 0 is Photos and any other value is Videos. The click handlers are called directly
     * with a null view, and the scan is run to completion before returning.
     */
    private ScanningA scanFromHome(int choice) {
        MainA main = Robolectric.buildActivity(MainA.class).setup().get();
        if (choice == 0) {
            main.onPhotoClick(null);
        } else {
            main.onVideoClick(null);
        }
        ScanningA scanning = open(ScanningA.class);
        finishBackgroundWork();
        return scanning;
    }

    private void recoverFolder(int choice, String folder, File[] expected, String target) throws IOException {
        ScanningA scanning = scanFromHome(choice);
        // The shown count covers every matching file in every folder. For photos that is a, b and
        // IMG_1.JPG in Camera plus c.jpeg in Pictures, which makes 4.
        assertEquals(String.valueOf(expected.length + 1), ((TextView) scanning.findViewById(R.id.tv_scan_result)).getText().toString());
        scanning.onShowFileClick(null);
        CateA folders = open(CateA.class);
        // Each test puts matches in exactly two folders, so two cells are expected. The one
        // labelled, for example, "Camera (3)" is tapped.
        ViewGroup cells = folders.findViewById(R.id.rv_result);
        assertEquals(2, cells.getChildCount());
        for (int i = 0; i < cells.getChildCount(); i++) {
            TextView label = cells.getChildAt(i).findViewById(R.id.tv_folder_name);
            if (label.getText().toString().equals(folder + " (" + expected.length + ")")) {
                cells.getChildAt(i).performClick();
            }
        }
        RecoveryReA recovery = open(RecoveryReA.class);
        // The size line begins with the count of files in the chosen folder, such as "(3 File(s),
        // ".
        assertTrue(((TextView) recovery.findViewById(R.id.tv_delete_size)).getText().toString().startsWith("(" + expected.length + " File(s), "));
        // Tapping the option card starts the copy in the background. ResultA starts only after
        // finishBackgroundWork.
        recovery.findViewById(R.id.cv_option).performClick();
        finishBackgroundWork();
        Intent result = nextStarted();
        assertEquals(ResultA.class.getName(), result.getComponent().getClassName());
        assertEquals("Restored to\n" + target, result.getStringExtra("info"));
        for (File file : expected) {
            // Each copy lives under target with the original file name and must match the source
            // byte for byte.
            assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(new File(storage, target + file.getName()).toPath()));
        }
        // The target folder holds exactly the chosen folder's files, none from the other folder.
        assertEquals(expected.length, new File(storage, target).list().length);
    }

    @Test
    public void photosAreScannedGroupedAndCopiedBack() throws IOException {
        File camera = new File(storage, "DCIM/Camera");
        File a = file(camera, "a.jpg", 20000);
        File b = file(camera, "b.png", 12000);
        File upper = file(camera, "IMG_1.JPG", 13000);
        // This 1000-byte jpg is left out while 12000-byte photos count, which points to a minimum
        // size between the two. The txt and mp4 files are left out by type.
        file(camera, "small.jpg", 1000);
        file(camera, "notes.txt", 20000);
        file(camera, "clip.mp4", 20000);
        file(new File(storage, "Pictures"), "c.jpeg", 15000);
        recoverFolder(0, "Camera", new File[]{a, b, upper}, "/FileRecovery/Photos/");
    }

    @Test
    public void videosAreScannedGroupedAndCopiedBack() throws IOException {
        File movies = new File(storage, "Movies");
        File v = file(movies, "v.mp4", 20000);
        File w = file(movies, "w.3gp", 11000);
        File upper = file(movies, "VID_1.MP4", 13000);
        // The 100-byte mp4 is too small and the jpg is the wrong type. The 11000-byte 3gp and the
        // upper-case MP4 both count.
        file(movies, "tiny.mp4", 100);
        file(movies, "photo.jpg", 20000);
        // This video is in a second folder. It adds to the total count but is not restored with
        // Movies.
        file(new File(storage, "Download"), "x.mp4", 30000);
        recoverFolder(1, "Movies", new File[]{v, w, upper}, "/FileRecovery/Videos/");
    }

    @Test
    public void aScanThatFindsNothingSaysSoOnTheResultScreen() {
        scanFromHome(0).onShowFileClick(null);
        CateA photos = open(CateA.class);
        // With no matches, CateA finishes at once and starts ResultA. The info message names
        // photos as files and videos as videos.
        assertTrue(photos.isFinishing());
        assertEquals("No Recovery Files Found", nextStarted().getStringExtra("info"));
        scanFromHome(1).onShowFileClick(null);
        open(CateA.class);
        assertEquals("No Recovery Videos Found", nextStarted().getStringExtra("info"));
    }

    @Test
    public void backDuringAScanCancelsItAndTheNextScanStartsAfresh() throws IOException {
        file(new File(storage, "DCIM"), "a.jpg", 20000);
        MainA main = Robolectric.buildActivity(MainA.class).setup().get();
        main.onPhotoClick(null);
        ScanningA scanning = open(ScanningA.class);
        // Back is pressed before the background work runs. Running it afterwards must record no
        // groups and must not reveal the result panel.
        scanning.onBackPressed();
        finishBackgroundWork();
        assertTrue(scanning.isFinishing());
        assertFalse(scanning.findViewById(R.id.lv_scanning_result).isShown());
        assertEquals(0, FileScanner.getInstance().getGroups().size());
        // A fresh scan after the cancelled one finds the single file exactly once.
        main.onPhotoClick(null);
        ScanningA again = open(ScanningA.class);
        finishBackgroundWork();
        assertEquals("1", ((TextView) again.findViewById(R.id.tv_scan_result)).getText().toString());
        assertEquals(1, FileScanner.getInstance().getGroups().size());
    }

    @Test
    public void leavingAScanAndStartingAgainAtOnceFindsEachFileOnce() throws IOException {
        file(new File(storage, "DCIM"), "a.jpg", 20000);
        file(new File(storage, "Movies"), "v.mp4", 20000);
        MainA main = Robolectric.buildActivity(MainA.class).setup().get();
        for (int choice = 0; choice < 2; choice++) {
            if (choice == 0) main.onPhotoClick(null); else main.onVideoClick(null);
            // Each scan screen is built straight from the started intent, so the test can destroy
            // it through its controller.
            ActivityController<ScanningA> left = Robolectric.buildActivity(ScanningA.class, nextStarted()).setup();
            left.get().onBackPressed();
            left.destroy();
            shadowOf(Looper.getMainLooper()).idle();
            // After back and destroy, the main looper must hold no delayed task that could still
            // fire into the next scan.
            assertEquals("no tip is left to come", Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
            if (choice == 0) main.onPhotoClick(null); else main.onVideoClick(null);
            ActivityController<ScanningA> again = Robolectric.buildActivity(ScanningA.class, nextStarted()).setup();
            finishBackgroundWork();
            assertEquals("1", ((TextView) again.get().findViewById(R.id.tv_scan_result)).getText().toString());
            // Photo results are read from FileScanner's groups and video results from
            // FileScanner2's folders. Each must hold one folder with one file, with nothing left
            // over from the abandoned scan.
            List<RecoveryInfo> groups = choice == 0 ? FileScanner.getInstance().getGroups() : FileScanner2.getInstance().getFolders();
            assertEquals(1, groups.size());
            assertEquals(1, groups.get(0).getFiles().size());
            again.destroy();
        }
    }

    @Test
    public void scanProgressArrivesOnTheMainThread() throws IOException {
        file(new File(storage, "DCIM"), "a.jpg", 20000);
        file(new File(storage, "Movies"), "v.mp4", 20000);
        final List<Boolean> onMain = new ArrayList<>();
        ResultCallback record = new ResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFileFound(String name) {
                // Records whether each progress callback ran on the main looper's thread.
                onMain.add(Looper.myLooper() == Looper.getMainLooper());
            }
        };
        // Both scanners are started directly, without an activity. The photo scanner scans with
        // its current type and the video scanner is set to type 1 first.
        FileScanner.getInstance().scan(record);
        FileScanner2.getInstance().setFileType(1);
        FileScanner2.getInstance().startScan(record);
        finishBackgroundWork();
        // Exactly one file is reported by each scanner, and both reports arrive on the main
        // thread.
        assertEquals(List.of(true, true), onMain);
        assertEquals(1, FileScanner.getInstance().getScannedCount());
    }

    @Test
    public void aCopyOverAnExistingFileReplacesItAndAFailedReadIsNoSuccess() throws IOException {
        File src = file(new File(storage, "DCIM"), "a.jpg", 20000);
        File dst = file(new File(storage, "FileRecovery"), "a.jpg", 100);
        // With the overwrite flag set, the 100-byte file in the way is replaced by the 20000-byte
        // source.
        assertTrue(Utils.copyFile(src, dst, true));
        assertArrayEquals(Files.readAllBytes(src.toPath()), Files.readAllBytes(dst.toPath()));
        // Reading this file fails with an I/O error part way, at its first byte.
        assertFalse(Utils.copyFile(new File("/proc/self/mem"), new File(storage, "FileRecovery/b.jpg"), true));
    }

    /**
     * Opens RecoveryReA directly, with a RecoveryInfo for a DCIM folder holding the given files.
     */
    private RecoveryReA recoveryOf(File... files) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecoveryReA.class)
                .putExtra("info", new RecoveryInfo("DCIM", new ArrayList<>(Arrays.asList(files))));
        return Robolectric.buildActivity(RecoveryReA.class, intent).setup().get();
    }

    @Test
    public void recoverWithEveryFileUncheckedCopiesNothing() throws IOException {
        RecoveryReA recovery = recoveryOf(file(new File(storage, "DCIM"), "a.jpg", 20000), file(new File(storage, "DCIM"), "b.jpg", 20000));
        ViewGroup cells = recovery.findViewById(R.id.rv_result);
        // Each tap toggles a file's check. With one of the two 20000-byte files left, the size
        // reads 20000 / 1024 = 19.53 KB.
        cells.getChildAt(0).performClick();
        assertEquals("(1 File(s), 19.53 KB size)", ((TextView) recovery.findViewById(R.id.tv_delete_size)).getText().toString());
        cells.getChildAt(1).performClick();
        recovery.findViewById(R.id.cv_option).performClick();
        finishBackgroundWork();
        // Once both files are unchecked, recovery shows this toast, starts nothing and creates no
        // FileRecovery folder.
        assertEquals("Cannot delete, all items are unchecked", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());
        assertFalse(new File(storage, "FileRecovery").exists());
    }

    private RecoveryReA pickSdCard(String treeDocumentId) throws IOException {
        // Robolectric's storage has one volume: the app's base context gets a removable card too.
        final File card = new File(storage.getParentFile(), "card");
        // The base context is replaced by setting ContextWrapper's mBase field on the application.
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        ReflectionHelpers.setField(ContextWrapper.class, RuntimeEnvironment.getApplication(), "mBase", new ContextWrapper(base) {
            @Override
            public File[] getExternalFilesDirs(String type) {
                // The first entry is the usual app-specific directory and the second stands for
                // the card. Two entries make a second storage volume visible.
                return new File[]{getBaseContext().getExternalFilesDir(type), card};
            }
        });
        RecoveryReA recovery = recoveryOf(file(new File(storage, "DCIM"), "a.jpg", 20000));
        // With a second volume, the recover click opens a dialog first, not a copy.
        recovery.findViewById(R.id.cv_option).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Accepting the dialog closes it and launches the document-tree picker.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The picker's answer is a tree URI for the given document id, encoded. For example,
        // "1234-5678:" becomes "1234-5678%3A".
        Intent answer = new Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/" + Uri.encode(treeDocumentId)));
        shadowOf(recovery).receiveResult(picker, Activity.RESULT_OK, answer);
        finishBackgroundWork();
        return recovery;
    }

    @Test
    public void theRightSdCardIsKeptAndRecovers() throws IOException {
        // A non-primary card id is accepted. Its tree URI is saved under sdCardUri and the copy
        // goes on to ResultA.
        pickSdCard("1234-5678:");
        assertEquals("content://com.android.externalstorage.documents/tree/1234-5678%3A",
                PrefsStore.getInstance().getDefaultString("sdCardUri", ""));
        assertEquals(ResultA.class.getName(), nextStartedName());
        assertTrue(new File(storage, "FileRecovery/Photos/a.jpg").exists());
    }

    @Test
    public void aWrongSdCardIsRefused() throws IOException {
        pickSdCard("primary:");
        assertEquals("Please Select Right SD Card.", ShadowToast.getTextOfLatestToast());
        // The default "x" shows that an empty string was stored, not that the key was left unset.
        assertEquals("", PrefsStore.getInstance().getDefaultString("sdCardUri", "x"));
        assertEquals(null, nextStarted());
    }
}
