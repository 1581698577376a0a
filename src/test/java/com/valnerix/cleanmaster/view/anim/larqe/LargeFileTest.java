/*
 * Puts four files in a temporary folder and lists them under images, audio and video in the media
 * store provider the test installs, then opens the large-file screen from the main screen with
 * all-files access. The provider's latch holds the reads, so Clean can be tried before the list
 * exists. Once the reads are released, the list shows Other, Audio and Video groups with nothing
 * checked. Checking the audio group and one video gives 5.00 MB, and Clean asks first: No keeps
 * everything, while Yes deletes the two files through the media store and opens the Large Files
 * result.
 */
package com.valnerix.cleanmaster.view.anim.larqe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListAdapter;

import com.brileTra.bean.AutoCleanListBean;
import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.MediaStoreProvider;
import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.databinding.ActivityLargeFileBinding;
import com.valnerix.cleanmaster.view.MainActivity;
import com.valnerix.cleanmaster.view.anim.AnimComputerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

/** Job 8: large files from the main screen's tile: three media groups, checks, confirm and delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LargeFileTest {

    @Test
    public void checkedMediaAreDeletedAfterConfirm() throws Exception {
        Host host = new Host().allFilesAccess(true);
        // The folder lies outside external storage, so the screen finds these files from the media
        // store entries added below.
        File dir = Files.createTempDirectory("media").toFile();
        File photo = Host.file(dir, "photo.jpg", 1);
        File song = Host.file(dir, "song.mp3", 2);
        File old = Host.file(dir, "old.mp4", 1);
        File clip = Host.file(dir, "clip.mp4", 3);
        MediaStoreProvider media = MediaStoreProvider.install()
                .add("images", photo, 10).add("audio", song, 20).add("video", old, 5).add("video", clip, 30);
        host.guideDone();
        MainActivity main = (MainActivity) host.launch().settle();
        // The latch is set before the click, so the reads the screen starts wait on it.
        media.slow = new CountDownLatch(1);
        host.click(main.binding.rFile);
        LargeFileActivity screen = host.current(LargeFileActivity.class);
        ActivityLargeFileBinding b = screen.binding;
        // Clean before the reads are in does nothing.
        host.click(b.buttonClean);
        assertNull(ShadowDialog.getLatestDialog());
        media.slow.countDown();
        // The media are read on a thread of their own; the list comes once all three reads are in.
        for (int i = 0; i < 100 && b.expandable.getExpandableListAdapter() == null; i++) {
            Thread.sleep(20);
            host.settle(250, 250);
        }
        ExpandableListAdapter adapter = b.expandable.getExpandableListAdapter();
        String shown = "";
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            AutoCleanListBean.CleanBean group = (AutoCleanListBean.CleanBean) adapter.getGroup(g);
            shown += group.getItem() + ":";
            for (AutoCleanListBean.CleanBean.DataBean file : group.getData()) {
                shown += " " + file.getCItem();
            }
            shown += ";";
        }
        // The images entry appears under Other Files.
        assertEquals("Other Files: photo.jpg;Audio Files: song.mp3;Video Files: clip.mp4 old.mp4;", shown);
        assertEquals("0", b.textSize.getText().toString());
        // Nothing checked: Clean asks nothing.
        host.click(b.buttonClean);
        assertNull(ShadowDialog.getLatestDialog());

        // With every group collapsed, the rows are the three group headers, so child 1 is the
        // Audio group; checking it totals song.mp3's 2 MB.
        host.click(b.expandable.getChildAt(1).findViewById(R.id.imgSelect));
        assertEquals("2.00", b.textSize.getText().toString());
        b.expandable.expandGroup(2);
        host.settle();
        // After Video is expanded the rows read Other, Audio, Video, clip.mp4, old.mp4, so index 3
        // is clip.mp4 and the total becomes 2 + 3 = 5.00.
        host.click(b.expandable.getChildAt(3).findViewById(R.id.linC));
        assertEquals("5.00", b.textSize.getText().toString());
        assertEquals("Clean 5.00MB", b.buttonClean.getText().toString());

        host.click(b.buttonClean);
        Dialog ask = ShadowDialog.getLatestDialog();
        host.click(ask.findViewById(R.id.textNo));
        assertFalse(ask.isShowing());
        assertSame(screen, host.current());
        // No closes the dialog and leaves both checked files in place.
        assertTrue(song.exists() && clip.exists());

        host.click(b.buttonClean);
        host.click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonYes));
        assertFalse(song.exists() || clip.exists());
        assertTrue(photo.exists() && old.exists());
        // The media store deletions come in group order, audio before video.
        assertEquals(Arrays.asList("audio:" + song, "video:" + clip), media.deleted);
        AnimComputerActivity result = host.current(AnimComputerActivity.class);
        assertEquals("Large Files", result.binding.textTitle.getText().toString());
        assertEquals(View.GONE, result.binding.lFile.getVisibility());
    }
}
