package com.valnerix.cleanmaster.view.anim.cl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.brileTra.bean.AutoCleanListBean;
import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.MediaStoreProvider;
import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.databinding.ActivityAnimCleanCleanBinding;
import com.valnerix.cleanmaster.utils.AutoCleanUtils;
import com.valnerix.cleanmaster.view.MainActivity;
import com.valnerix.cleanmaster.view.anim.AnimComputerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.math.BigDecimal;
import java.util.Arrays;

/** Job 6: junk clean from the main screen's tile to the result, with the list's checks and total. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JunkCleanTest {

    @Test
    public void scanListChecksTotalCleanAndResult() throws Exception {
        Host host = new Host().allFilesAccess(true);
        MediaStoreProvider media = MediaStoreProvider.install();
        host.guideDone();
        MainActivity main = (MainActivity) host.launch().settle();
        host.click(main.binding.rClean);
        assertTrue(host.passed.contains("AnimCleanActivity"));
        AnimCleanCleanActivity screen = host.current(AnimCleanCleanActivity.class);
        ActivityAnimCleanCleanBinding b = screen.binding;
        ExpandableListAdapter adapter = b.expandable.getExpandableListAdapter();
        String[] names = new String[adapter.getGroupCount()];
        for (int g = 0; g < names.length; g++) {
            names[g] = ((AutoCleanListBean.CleanBean) adapter.getGroup(g)).getItem();
        }
        assertEquals("[Cache junk, Ad junk, Residual files, APKs, System junk]", Arrays.toString(names));
        // Everything starts checked, so the total is the whole scan.
        BigDecimal all = screen.list.get(0).getSize();
        assertEquals(all.toString(), b.textSize.getText().toString());

        BigDecimal first = ((AutoCleanListBean.CleanBean) adapter.getGroup(0)).getSize();
        host.click(row(host, b.expandable, 0, -1).findViewById(R.id.imgSelect));
        assertEquals(0, all.subtract(first).compareTo(new BigDecimal(b.textSize.getText().toString())));
        // Unchecking every group leaves "0", and Clean does nothing then.
        for (int g = 1; g < names.length; g++) {
            host.click(row(host, b.expandable, g, -1).findViewById(R.id.imgSelect));
        }
        assertEquals("0", b.textSize.getText().toString());
        assertEquals("Clean 0MB", b.buttonClean.getText().toString());
        host.click(b.buttonClean);
        assertSame(screen, host.current());

        // One child checked: the total is its size and its group stays unchecked.
        b.expandable.expandGroup(1);
        host.settle();
        host.click(row(host, b.expandable, 1, 0).findViewById(R.id.linC));
        BigDecimal child = ((AutoCleanListBean.CleanBean.DataBean) adapter.getChild(1, 0)).getSize();
        assertEquals(child.toString(), b.textSize.getText().toString());
        assertEquals("Clean " + child + "MB", b.buttonClean.getText().toString());
        assertEquals("0", row(host, b.expandable, 1, -1).findViewById(R.id.imgSelect).getTag());

        // The cleaning run deletes the paths chosen in AutoCleanUtils.listPath.
        File junk = File.createTempFile("junk", ".jpg");
        media.add("images", junk, 1);
        AutoCleanUtils.listPath.add(junk.getPath());
        host.click(b.buttonClean);
        assertFalse(junk.exists());
        assertEquals(Arrays.asList("images:" + junk.getPath()), media.deleted);
        String tail = String.join(",", host.passed.subList(host.passed.indexOf("AnimCleanCleanActivity") + 1, host.passed.size()));
        assertEquals("AnimCleanCleanCleanActivity,AnimGouActivity,AnimComputerActivity", tail);
        AnimComputerActivity result = host.current(AnimComputerActivity.class);
        assertEquals("Junk Clean", result.binding.textTitle.getText().toString());
        assertEquals(View.GONE, result.binding.rClean.getVisibility());
    }

    /** The row of a group (child -1) or of a child, scrolled into view under its group's row. */
    static View row(Host host, ExpandableListView list, int group, int child) {
        list.setSelection(list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)));
        int flat = list.getFlatListPosition(child < 0 ? ExpandableListView.getPackedPositionForGroup(group)
                : ExpandableListView.getPackedPositionForChild(group, child));
        host.settle(250, 250);
        return list.getChildAt(flat - list.getFirstVisiblePosition());
    }
}
