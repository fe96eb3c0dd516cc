// Stand-in for FirebaseAnalytics (com.google.firebase:firebase-analytics). The real 17.4.0 is on
// Maven Central, but it sends its events to Google's measurement service, which can't be reached
// here. This one writes each event to the log under the tag "FirebaseAnalytics" and keeps its
// name in getLoggedEvents(), in order, for tests to read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";

    private static FirebaseAnalytics instance;

    /**
     * Never cleared, so names from earlier tests in the same process stay listed.
     */
    private final List<String> loggedEvents = new CopyOnWriteArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "event " + name + (params == null || params.isEmpty() ? "" : " " + params));
        loggedEvents.add(name);
    }

    /** For tests: the names of the events given to logEvent, oldest first. */
    public List<String> getLoggedEvents() {
        return loggedEvents;
    }
}
