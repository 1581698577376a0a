package com.valnerix.cleanmaster.ads;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.app.MyAutoApp;
import com.valnerix.cleanmaster.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

/** A blank first ad unit id fails to load and the next id fills the position. */
@RunWith(RobolectricTestRunner.class)
public class AdFallbackTest {

    @Test
    @SuppressWarnings("unchecked")
    public void blankFirstUnitIdFallsBackToTheNext() throws Exception {
        // Remote Config (the stand-in has no server) delivers ids whose first ones are blank.
        Field defaults = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        defaults.setAccessible(true);
        Map<String, String> config = (Map<String, String>) defaults.get(MyAutoApp.getConfig());
        config.put("vaule", config.get("vaule").replace("\"one-unit-1\"", "\"\"")
                .replace("\"naMain-unit-1\"", "\" \""));
        Host host = new Host();
        host.guideDone();
        MainActivity main = (MainActivity) host.launch().settle();
        TextView title = main.findViewById(R.id.frameLayout).findViewById(R.id.textTitle);
        assertEquals("Ad naMain-unit-2", title.getText().toString());
        assertEquals(1, host.app.getSharedPreferences("AutoClean", 0).getInt("MaxADOneShow", -1));
    }
}
