// Stand-in for the Facebook SDK's AppEventsLogger: sends no app events; activating the app only
// writes to the Android log.
package com.facebook.appevents;

import android.app.Application;
import android.util.Log;

public class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
        Log.i("AppEventsLogger", "activateApp: " + application.getPackageName());
    }
}
