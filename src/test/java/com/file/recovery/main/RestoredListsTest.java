/*
 * Checks the lists of restored photos and videos that RestoredPA and RestoredVA build from the
 * FileRecovery folders on external storage. Each test writes files with RecoveryFlowTest's file
 * helper, then builds the activity and counts its list cells or follows a tap. A folder with no
 * files of the right type makes the activity finish and start the result screen instead.
 */
package com.file.recovery.main;

import static com.file.recovery.main.RecoveryFlowTest.file;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;

import com.file.recovery.AppTestBase;
import com.mixedupapp.recoverfiles.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class RestoredListsTest extends AppTestBase {

    /**
     * The root under which FileRecovery/Photos and FileRecovery/Videos are written.
     */
    private final File storage = Environment.getExternalStorageDirectory();

    @Test
    public void restoredPhotosListsOnlyPhotosAndATapOpensOne() throws IOException {
        File photos = new File(storage, "FileRecovery/Photos");
        File photo = file(photos, "a.jpg", 20000);
        file(photos, "b.png", 20000);
        file(photos, "c.mp4", 20000);
        RestoredPA list = Robolectric.buildActivity(RestoredPA.class).setup().get();
        ViewGroup cells = list.findViewById(R.id.rv_result);
        // Only a.jpg and b.png are listed. The mp4 in the photos folder is left out.
        assertEquals(2, cells.getChildCount());

        // Tapping a photo starts a chooser. Its wrapped VIEW intent carries a content URI from the
        // app's file provider, not a file path.
        cells.getChildAt(0).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("content://com.file.recovery.data.recovery.deletedfilerecovery.fileProvider/recovered/Photos/a.jpg"), view.getData());
        // Reading the URI through the content resolver must give back exactly the file's bytes,
        // which shows the provider maps the URI to that file.
        try (InputStream in = list.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void restoredVideosListsOnlyVideos() throws IOException {
        File videos = new File(storage, "FileRecovery/Videos");
        file(videos, "v.mp4", 20000);
        file(videos, "w.3gp", 20000);
        file(videos, "x.jpg", 20000);
        file(videos, "CLIP.MP4", 20000);
        RestoredVA list = Robolectric.buildActivity(RestoredVA.class).setup().get();
        // Three videos are listed: mp4, 3gp and the upper-case CLIP.MP4. The jpg is left out.
        assertEquals(3, ((ViewGroup) list.findViewById(R.id.rv_result)).getChildCount());
    }

    @Test
    public void emptyListsOpenTheResultScreen() throws IOException {
        // A photos folder holding only a video counts as empty, the same as a missing folder.
        file(new File(storage, "FileRecovery/Photos"), "v.mp4", 20000);
        RestoredPA photos = Robolectric.buildActivity(RestoredPA.class).setup().get();
        assertTrue(photos.isFinishing());
        // Each empty list finishes itself and starts the result screen with a "no recovery"
        // message for its own type.
        assertEquals("No Recovery Photos Found", nextStarted().getStringExtra("info"));
        RestoredVA videos = Robolectric.buildActivity(RestoredVA.class).setup().get();
        assertTrue(videos.isFinishing());
        assertEquals("No Recovery Videos Found", nextStarted().getStringExtra("info"));
    }
}
