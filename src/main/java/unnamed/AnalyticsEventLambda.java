package unnamed;

import android.os.Bundle;

import com.pelvivio.cleaner.App;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import e.q_2;
import e.w.c.j_2;
import e.w.c.k_2;

/**
 * Reports one fixed click event to YandexMetrica and Firebase Analytics; the three shared
 * instances cover variants 0 to 2.
 */
public final class AnalyticsEventLambda extends k_2 implements e.w.b.a<q_2> {
    // Selects which click event this instance reports
    public final int variant;
    public static final AnalyticsEventLambda licenseAgreementInstance = new AnalyticsEventLambda(0);
    public static final AnalyticsEventLambda privacyPolicyInstance = new AnalyticsEventLambda(1);
    public static final AnalyticsEventLambda termsConditionsInstance = new AnalyticsEventLambda(2);

    /**
     * A variant outside 0 to 2 gives an instance whose invoke() throws NullPointerException.
     */
    public AnalyticsEventLambda(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final q_2 invoke() {
        switch (this.variant) {
            case 0:
                String licenseEvent = "CLICK_LICENSE_AGREEMENT_BUTTON";
                j_2.e(licenseEvent, "eventName");
                try {
                    // YandexMetrica is sent first, so a missing Firebase instance below still
                    // leaves the event recorded there.
                    YandexMetrica.reportEvent(licenseEvent);
                    FirebaseAnalytics firebaseAnalytics = App.firebaseAnalytics;
                    // If App.firebaseAnalytics is unset, the failure raised here is inside the try
                    // and ends up in the catch rather than escaping.
                    if (firebaseAnalytics == null) {
                        j_2.k("firebaseAnalytics");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    // Sent with an empty Bundle, so only the event name is logged.
                    firebaseAnalytics.a.zza(licenseEvent, bundle);
                } catch (Exception e) {
                    // Failures are reported and swallowed; invoke() still returns normally.
                    YandexMetrica.reportUnhandledException(e);
                }
                return q_2.a;
            case 1:
                String privacyEvent = "CLICK_PRIVACY_POLICY_BUTTON";
                j_2.e(privacyEvent, "eventName");
                try {
                    YandexMetrica.reportEvent(privacyEvent);
                    FirebaseAnalytics firebaseAnalytics = App.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        j_2.k("firebaseAnalytics");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.a.zza(privacyEvent, bundle);
                } catch (Exception e) {
                    YandexMetrica.reportUnhandledException(e);
                }
                return q_2.a;
            case 2:
                String termsEvent = "CLICK_TERMS_CONDITIONS_BUTTON";
                j_2.e(termsEvent, "eventName");
                try {
                    YandexMetrica.reportEvent(termsEvent);
                    FirebaseAnalytics firebaseAnalytics = App.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        j_2.k("firebaseAnalytics");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.a.zza(termsEvent, bundle);
                } catch (Exception e) {
                    YandexMetrica.reportUnhandledException(e);
                }
                return q_2.a;
            default:
                throw null;
        }
    }
}
