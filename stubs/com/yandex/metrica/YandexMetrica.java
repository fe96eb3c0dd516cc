// Stand-in for Yandex AppMetrica's YandexMetrica (com.yandex.android:mobmetricalib). The real
// library is served, but it refuses the placeholder API key the app is built with and sends its
// reports to Yandex's servers, which can't be had here: this one keeps each report in memory and
// logs it, so a run shows them.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    private static final String TAG = "YandexMetrica";

    /** Every event name reported since the process started, in order. */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i(TAG, "activate " + config.apiKey);
    }

    /**
     * Does nothing here; AppMetrica tracks the application's activity lifecycle from this call.
     */
    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName) {
        events.add(eventName);
        Log.i(TAG, "event " + eventName);
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        events.add(eventName);
        Log.i(TAG, "event " + eventName + " " + attributes);
    }

    public static void reportUnhandledException(Throwable exception) {
        Log.e(TAG, "exception", exception);
    }

    /**
     * Only logged, not added to events.
     */
    public static void reportRevenue(Revenue revenue) {
        Log.i(TAG, "revenue " + revenue.productID + " " + revenue.priceMicros + " " + revenue.currency);
    }
}
