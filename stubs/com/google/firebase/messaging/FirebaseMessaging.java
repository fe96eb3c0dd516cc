// Stand-in for FirebaseMessaging (com.google.firebase:firebase-messaging): the real one has
// Firebase Cloud Messaging register the device and hand out its token, which can't be reached
// here. This one makes the token itself: a random id, made once and kept in the app's
// preferences, so it stays the same for the installation as the real one does.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        SharedPreferences preferences = FirebaseApp.getInstance().context
                .getSharedPreferences("FirebaseMessaging", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("token", token).apply();
        }
        // The task is complete at once here; the SDK's completes only after the server hands out
        // the token.
        return Tasks.forResult(token);
    }
}
