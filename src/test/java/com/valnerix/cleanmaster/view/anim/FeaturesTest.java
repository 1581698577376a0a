package com.valnerix.cleanmaster.view.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenleMex.mybase.AutoAcHelper;
import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Arrays;

/**
 * Jobs 7 and 9: boost, CPU cooler and battery saver each spin 9 s and end on their own result
 * screen, also when the spin is covered part-way, whose tiles open the other features and whose
 * back returns to the one main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeaturesTest {

    @Test
    public void featuresReachTheirResultsAndResultLeadsOnAndBack() {
        Host host = new Host();
        host.guideDone();
        MainActivity main = (MainActivity) host.launch().settle();
        assertTrue(main.binding.rBoost.performClick());
        // Robolectric otherwise runs an animation's frames at once; paused, they follow the clock.
        ShadowChoreographer.setPaused(true);
        host.settle(8500, 8500);
        host.current(AnimBoosterActivity.class);
        host.coverAndUncover();
        ShadowChoreographer.setPaused(false);
        host.settle();
        AnimComputerActivity result = result(host, "AnimBoosterActivity", "Phone Boost", R.id.rBoost);
        host.click(result.binding.imgBack);
        assertSame(main, host.current());

        spinCovered(host, main.binding.rCPU);
        result = result(host, "AnimCPUActivity", "CPU Cooler", R.id.rCPU);
        spinCovered(host, result.binding.rBattery);
        result(host, "AnimBatteryActivity", "Battery Saver", R.id.rBattery);
        host.back();
        assertSame(main, host.current());
        int mains = 0;
        for (Activity a : AutoAcHelper.Companion.getInstance().getActivityStack()) {
            mains += a instanceof MainActivity && !a.isFinishing() ? 1 : 0;
        }
        assertEquals(1, mains);
    }

    /** Opens the feature with its spin following the clock; the spin is covered part-way, then runs on. */
    private static void spinCovered(Host host, View tile) {
        ShadowChoreographer.setPaused(true);
        host.click(tile);
        host.coverAndUncover();
        ShadowChoreographer.setPaused(false);
        host.settle();
    }

    private static AnimComputerActivity result(Host host, String feature, String title, int hiddenTile) {
        assertEquals(Arrays.asList(feature, "AnimGouActivity", "AnimComputerActivity"),
                host.passed.subList(host.passed.size() - 3, host.passed.size()));
        AnimComputerActivity result = host.current(AnimComputerActivity.class);
        assertEquals(title, result.binding.textTitle.getText().toString());
        assertEquals(View.GONE, result.findViewById(hiddenTile).getVisibility());
        return result;
    }
}
