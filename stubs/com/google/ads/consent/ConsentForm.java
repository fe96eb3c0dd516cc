// Stand-in for the Google consent SDK's ConsentForm (com.google.android.ads.consent): the SDK is not
// served here and the real form is a web page fetched from Google's servers, which can't be
// reached. So the form never loads: load() and show() report an error to the listener.
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public class ConsentForm {
    private final ConsentFormListener listener;

    private ConsentForm(Builder builder) {
        listener = builder.listener;
    }

    public void load() {
        if (listener != null) listener.onConsentFormError("consent form can't be loaded here");
    }

    public void show() {
        if (listener != null) listener.onConsentFormError("consent form not loaded");
    }

    public static class Builder {
        private ConsentFormListener listener;

        /**
         * The context, the privacy URL and the ad options below are all ignored in this stub; the
         * SDK builds its form from them.
         */
        public Builder(Context context, URL privacyUrl) {
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
