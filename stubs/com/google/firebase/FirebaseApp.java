// Stand-in for Firebase's FirebaseApp: the default app other Firebase stand-ins take their context
// from. The real one needs an app id made up for it; this one needs none.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Makes the given context's application the default app. Each call starts it afresh, so each
     * application (one per Robolectric test) gets its own.
     */
    public static FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static FirebaseApp getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
