package com.valnerix.cleanmaster.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.VpnHost;
import com.valnerix.cleanmaster.view.v.AutoVActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** Connecting on the VPN screen draws the progress arc clockwise from the top. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutoMyProVPNAnimViewTest {

    @Test
    public void connectingDrawsArcClockwiseFromTop() throws Exception {
        Host host = new Host();
        host.guideDone();
        host.launch().settle();
        VpnHost vpn = new VpnHost(host.app);
        host.click(R.id.imgClean);
        // Frames come as the clock runs instead of the whole animation at once.
        ShadowChoreographer.setPaused(true);
        host.click(R.id.buttonConn);
        vpn.acceptConsent(host.current());
        AutoMyProVPNAnimView view = host.current(AutoVActivity.class).findViewById(R.id.autoMyPro);
        idle(0);
        assertEquals(Color.LTGRAY, pixel(view, true));
        // 3 s of the 7 s run: the arc has passed 3 o'clock, not yet 9 o'clock.
        idle(3000);
        host.screenshot("vpn_connecting");
        assertEquals(Color.BLUE, pixel(view, true));
        assertEquals(Color.LTGRAY, pixel(view, false));
        idle(3500);
        assertEquals(Color.BLUE, pixel(view, false));
    }

    private static void idle(long ms) {
        for (long t = 0; t <= ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The colour in the middle of the ring's stroke at 3 o'clock (right) or 9 o'clock. */
    private static int pixel(AutoMyProVPNAnimView view, boolean right) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int size = Math.min(view.getWidth(), view.getHeight());
        int inset = (int) (5 * view.getResources().getDisplayMetrics().density);
        int x = view.getWidth() / 2 + (right ? 1 : -1) * (size / 2 - inset);
        return bitmap.getPixel(x, view.getHeight() / 2);
    }
}
