/*
 * Lays out files under external storage, one per junk kind plus a document that must stay, and
 * registers the two ad files in the media store provider the test installs. It then runs junk
 * clean from the main screen with all-files access; the scan is covered part-way and completes.
 * The list must show five groups with the files' sizes, all checked, for a 9.00 total. Unchecking
 * every group drops the total to 0 and makes Clean do nothing. A single checked child then sets
 * the total, and the clean run must delete that file alone, through the media store, and end on
 * the Junk Clean result.
 */
package com.valnerix.cleanmaster.view.anim.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.brileTra.bean.AutoCleanListBean;
import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.MediaStoreProvider;
import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.databinding.ActivityAnimCleanCleanBinding;
import com.valnerix.cleanmaster.view.MainActivity;
import com.valnerix.cleanmaster.view.anim.AnimComputerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.TreeSet;

/**
 * Job 6: junk clean from the main screen's tile to the result: the junk the storage holds, the
 * list's checks and total, and the checked files deleted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JunkCleanTest {

    @Test
    public void scanListChecksTotalCleanAndResult() throws Exception {
        Host host = new Host().allFilesAccess(true);
        MediaStoreProvider media = MediaStoreProvider.install();
        File storage = Environment.getExternalStorageDirectory();
        // Each path places one file in one junk group: a cache folder, an .ads folder, an app
        // folder under Android/data, an .apk download and a .thumbnails folder. notes.txt fits
        // none of them and must survive.
        File cache = Host.file(storage, "Game/cache/level.bin", 1);
        File ad = Host.file(storage, "Game/.ads/banner.bin", 2);
        File ad2 = Host.file(storage, "Game/.ads/splash.bin", 1);
        File residual = Host.file(storage, "Android/data/com.gone.app/files/save.bin", 1);
        File apk = Host.file(storage, "Download/old.apk", 3);
        File thumb = Host.file(storage, "DCIM/.thumbnails/1.jpg", 1);
        File kept = Host.file(storage, "Documents/notes.txt", 4);
        // Only the two ad files are in the media store, so media.deleted later shows whether the
        // chosen ad file was deleted through it.
        media.add("images", ad, 1).add("images", ad2, 2);
        host.guideDone();
        MainActivity main = (MainActivity) host.launch().settle();
        // The scan's count follows the clock, and is covered part-way.
        ShadowChoreographer.setPaused(true);
        host.click(main.binding.rClean);
        host.current(AnimCleanActivity.class);
        host.coverAndUncover();
        ShadowChoreographer.setPaused(false);
        host.settle();
        AnimCleanCleanActivity screen = host.current(AnimCleanCleanActivity.class);
        ActivityAnimCleanCleanBinding b = screen.binding;
        ExpandableListAdapter adapter = b.expandable.getExpandableListAdapter();
        String shown = "";
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            AutoCleanListBean.CleanBean group = (AutoCleanListBean.CleanBean) adapter.getGroup(g);
            // A TreeSet sorts each group's entries, so the string does not depend on the order in
            // which the scan found the files.
            TreeSet<String> files = new TreeSet<>();
            for (AutoCleanListBean.CleanBean.DataBean file : group.getData()) {
                files.add(file.getCItem() + " " + file.getSize());
            }
            shown += group.getItem() + ": " + String.join(", ", files) + ";";
        }
        // What the storage holds, with the files' own sizes in MB.
        assertEquals("Cache junk: level.bin 1.00;Ad junk: banner.bin 2.00, splash.bin 1.00;"
                + "Residual files: save.bin 1.00;APKs: old.apk 3.00;System junk: 1.jpg 1.00;", shown);
        // Everything starts checked, so the total is the whole scan.
        BigDecimal all = screen.list.get(0).getSize();
        // 1 + 2 + 1 + 1 + 3 + 1 = 9 MB of junk; the 4 MB notes.txt is not counted.
        assertEquals("9.00", all.toString());
        assertEquals(all.toString(), b.textSize.getText().toString());

        BigDecimal first = ((AutoCleanListBean.CleanBean) adapter.getGroup(0)).getSize();
        host.click(row(host, b.expandable, 0, -1).findViewById(R.id.imgSelect));
        // compareTo is used rather than equals because BigDecimal equals also compares scale: 9.00
        // − 1.00 for the Cache junk group is 8.00, while the text could read "8" or "8.00".
        assertEquals(0, all.subtract(first).compareTo(new BigDecimal(b.textSize.getText().toString())));
        // Unchecking every group leaves "0", and Clean does nothing then.
        for (int g = 1; g < adapter.getGroupCount(); g++) {
            host.click(row(host, b.expandable, g, -1).findViewById(R.id.imgSelect));
        }
        assertEquals("0", b.textSize.getText().toString());
        assertEquals("Clean 0MB", b.buttonClean.getText().toString());
        host.click(b.buttonClean);
        // Clean with nothing checked keeps the same screen in front.
        assertSame(screen, host.current());

        // One child checked: the total is its size and its group stays unchecked.
        b.expandable.expandGroup(1);
        // The expanded Ad junk group needs a layout pass before its child rows exist.
        host.settle();
        host.click(row(host, b.expandable, 1, 0).findViewById(R.id.linC));
        AutoCleanListBean.CleanBean.DataBean chosen = (AutoCleanListBean.CleanBean.DataBean) adapter.getChild(1, 0);
        BigDecimal child = chosen.getSize();
        assertEquals(child.toString(), b.textSize.getText().toString());
        assertEquals("Clean " + child + "MB", b.buttonClean.getText().toString());
        // A tag of "0" on the group's check image marks it unchecked, because the group's second
        // child is still unchecked.
        assertEquals("0", row(host, b.expandable, 1, -1).findViewById(R.id.imgSelect).getTag());

        // The cleaning run deletes the checked file alone, also when covered part-way.
        ShadowChoreographer.setPaused(true);
        host.click(b.buttonClean);
        host.current(AnimCleanCleanCleanActivity.class);
        host.coverAndUncover();
        ShadowChoreographer.setPaused(false);
        host.settle();
        assertFalse(new File(chosen.getFilePath()).exists());
        // The test does not fix which ad file is child 0, so it requires exactly one of the two to
        // remain.
        assertTrue(ad.exists() ^ ad2.exists());
        assertTrue(cache.exists() && residual.exists() && apk.exists() && thumb.exists() && kept.exists());
        // The only deletion through the media store is the chosen file's images entry.
        assertEquals(Arrays.asList("images:" + chosen.getFilePath()), media.deleted);
        // host.passed records screens by name. The tail after the list screen must be the cleaning
        // run, then AnimGouActivity, then the result, in that order.
        String tail = String.join(",", host.passed.subList(host.passed.indexOf("AnimCleanCleanActivity") + 1, host.passed.size()));
        assertEquals("AnimCleanCleanCleanActivity,AnimGouActivity,AnimComputerActivity", tail);
        AnimComputerActivity result = host.current(AnimComputerActivity.class);
        assertEquals("Junk Clean", result.binding.textTitle.getText().toString());
        // The result hides the tile of the feature just finished.
        assertEquals(View.GONE, result.binding.rClean.getVisibility());
    }

    /** The row of a group (child -1) or of a child, scrolled into view under its group's row. */
    static View row(Host host, ExpandableListView list, int group, int child) {
        // Selecting the group scrolls its row to the top, so its children follow it on screen.
        // Subtracting the first visible position turns a flat position into a child index of the
        // list view. For group 1, child 0: the group sits at flat 1 and the child at flat 2, so
        // after the settle, getChildAt(2 − 1) returns the child row.
        list.setSelection(list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)));
        int flat = list.getFlatListPosition(child < 0 ? ExpandableListView.getPackedPositionForGroup(group)
                : ExpandableListView.getPackedPositionForChild(group, child));
        host.settle(250, 250);
        return list.getChildAt(flat - list.getFirstVisiblePosition());
    }
}
