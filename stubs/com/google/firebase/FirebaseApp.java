// Stand-in for FirebaseApp (com.google.firebase:firebase-common): the real one is set up from
// google-services configuration and feeds Google's services, which can't be reached here (see
// FirebaseAnalytics and FirebaseMessaging). It only keeps the application context they use.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    public final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // Each call replaces the instance here; Firebase's initializeApp returns the existing
        // default app instead.
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) throw new IllegalStateException("FirebaseApp is not initialized");
        return instance;
    }
}
