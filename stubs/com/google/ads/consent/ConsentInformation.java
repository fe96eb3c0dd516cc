// Stand-in for the Google consent SDK's ConsentInformation (com.google.android.ads.consent): the SDK
// is not served here and its location lookup needs Google's servers. The request is answered at
// once from here: the user is not in the EEA unless a test says otherwise
// (setRequestLocationInEeaOrUnknown(true)), and no consent choice is stored, since the consent
// form never loads here (see ConsentForm).
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static ConsentInformation instance;

    private boolean requestLocationInEeaOrUnknown = false;

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) instance = new ConsentInformation();
        return instance;
    }

    /**
     * publisherIds are ignored here; the SDK sends them with its request for the status.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN);
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return requestLocationInEeaOrUnknown;
    }

    /** For tests: answer as for a user inside the EEA (or of unknown location). */
    public void setRequestLocationInEeaOrUnknown(boolean inEeaOrUnknown) {
        requestLocationInEeaOrUnknown = inEeaOrUnknown;
    }
}
