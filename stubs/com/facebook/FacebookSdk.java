// Stand-in for the Facebook SDK's FacebookSdk: the real one needs an app id made up for it. This one
// contacts nothing and only writes to the Android log that it was started.
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context applicationContext) {
        Log.i("FacebookSdk", "sdkInitialize: " + applicationContext.getPackageName());
    }
}
