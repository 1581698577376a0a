/*
 * Launches without marking the guide done and pauses frame callbacks, so the opening screen stays
 * put through a simulated second. The test then takes the cached ADOne interstitial, gives it a
 * callback that does nothing and shows the ad itself. After frames resume and everything settles,
 * the first guide screen must be in front.
 */
package com.valnerix.cleanmaster.view.open;

import android.content.Context;

import com.brileTra.bean.AutoADMapBean;
import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.ban.AutoADMapSingle;
import com.valnerix.cleanmaster.view.open.guide.AutoG1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** An ADOne interstitial that fails to show at 100 % does not hold the opening screen. */
@RunWith(RobolectricTestRunner.class)
public class OpenAppAdOneFailTest {

    @Test
    public void adOneThatFailsToShowStillLeadsOn() {
        Host host = new Host().launch();
        ShadowChoreographer.setPaused(true);
        host.settle(1000, 1000);
        OpenAppActivity screen = host.current(OpenAppActivity.class);
        // The cached ad was shown once already, so showing it again fails.
        AutoADMapBean ad = AutoADMapSingle.getInstance().getAdMap().get("ADOne");
        // The empty callback keeps the test's own show from reaching any handling the app had set
        // on this ad.
        ad.setInterstitialADCallback(new AutoADMapBean.InterstitialADCallback() {
            public void interstitialADShow(Context context, String adStr) {
            }

            public void interstitialADClick(Context context, String adStr) {
            }

            public void interstitialADDismiss(Context context, String adStr) {
            }

            public void interstitialADFail(Context context, String adStr) {
            }
        });
        ad.getInterstitialAd().show(screen);
        ShadowChoreographer.setPaused(false);
        host.settle();
        host.current(AutoG1Activity.class);
    }
}
