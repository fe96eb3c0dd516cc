// Stand-in for the Google consent SDK's ConsentFormListener (com.google.android.ads.consent), not
// served here; an interface, as the app implements it.
package com.google.ads.consent;

public interface ConsentFormListener {
    void onConsentFormLoaded();

    void onConsentFormOpened();

    void onConsentFormClosed(ConsentStatus consentStatus, boolean userPrefersAdFree);

    void onConsentFormError(String reason);
}
