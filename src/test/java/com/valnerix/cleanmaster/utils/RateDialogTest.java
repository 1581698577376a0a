/*
 * Drives the launched main screen through Host to the drawer's rate entry and checks the dialog it
 * opens. Star clicks set the rating, and a later click replaces an earlier one. "Rate now" starts
 * a view intent on the market link for the app's own package and dismisses the dialog. The exit
 * image dismisses a second dialog, opened from the same entry without reopening the drawer, and
 * leaves MainActivity in front.
 */
package com.valnerix.cleanmaster.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Rate from the main screen's drawer: the stars show the rating, "rate now" opens the store, exit closes. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    @Test
    public void drawerRateShowsStarsAndOpensStore() {
        Host host = new Host();
        host.guideDone();
        host.launch().settle();
        host.click(R.id.img_setting);
        host.click(R.id.tRate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        int[] stars = {R.id.imgStar1, R.id.imgStar2, R.id.imgStar3, R.id.imgStar4, R.id.imgStar5};
        // Star 4 is clicked, then star 2, so the lower click must clear stars 3 and 4. The loop
        // therefore expects stars 1–2 drawn with auto_rate_star_1 and stars 3–5 with
        // auto_rate_star_0.
        dialog.findViewById(R.id.imgStar4).performClick();
        dialog.findViewById(R.id.imgStar2).performClick();
        for (int i = 0; i < stars.length; i++) {
            ImageView star = dialog.findViewById(stars[i]);
            int want = i < 2 ? R.mipmap.auto_rate_star_1 : R.mipmap.auto_rate_star_0;
            // Two drawables loaded from the same resource share their constant state, so comparing
            // the states matches the image without needing the same Drawable object.
            assertEquals("star " + (i + 1), host.app.getDrawable(want).getConstantState(),
                    star.getDrawable().getConstantState());
        }

        dialog.findViewById(R.id.textNow).performClick();
        Intent store = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + host.app.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());

        host.click(R.id.tRate);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.imgExit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(host.current() instanceof MainActivity);
    }
}
