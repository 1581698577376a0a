/*
 * With the guide marked done, opens the drawer's privacy link from the main screen. It checks the
 * web page's title and loaded URL, then that its back image returns to the same MainActivity
 * instance.
 */
package com.valnerix.cleanmaster.view.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 3: the privacy page from the main screen's drawer, and its back button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebviewActivityTest {

    @Test
    public void drawerLinkShowsTitledPageAndBackCloses() {
        Host host = new Host();
        host.guideDone();
        MainActivity main = (MainActivity) host.launch().settle();
        host.click(main.binding.imgSetting);
        host.click(main.binding.tPrivacy);
        WebviewActivity web = host.current(WebviewActivity.class);
        assertEquals("Privacy policy", web.binding.textTitle.getText().toString());
        // getLastLoadedUrl reads the URL that Robolectric's WebView shadow recorded from loadUrl,
        // so no page is fetched.
        assertEquals("https://policy.example/privacy", shadowOf(web.binding.webView).getLastLoadedUrl());
        host.click(web.binding.imgBack);
        // assertSame, rather than a class check, shows that back finished the web page instead of
        // starting a new main screen.
        assertSame(main, host.current());
    }
}
