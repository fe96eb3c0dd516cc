/*
 * A Kotlin zero-argument function that reports one button click to two analytics back ends,
 * YandexMetrica and Firebase Analytics, then returns Unit. The variant picks the event: 0 for
 * license agreement, 1 for privacy policy, 2 for terms and conditions. Each branch repeats the
 * same steps: report to Yandex, then log to Firebase. Three shared static instances cover these
 * variants, so callers can pass them without allocating.
 */
package unnamed;

import android.os.Bundle;

import com.pelvivio.cleaner.App;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsEventLambda extends Lambda<Unit> implements Function0<Unit> {
    // Selects which click event this instance reports
    public final int variant;
    /**
     * An instance holds no state apart from its variant, so one instance per event can be shared.
     */
    public static final AnalyticsEventLambda licenseAgreementInstance = new AnalyticsEventLambda(0);
    public static final AnalyticsEventLambda privacyPolicyInstance = new AnalyticsEventLambda(1);
    public static final AnalyticsEventLambda termsConditionsInstance = new AnalyticsEventLambda(2);

    public AnalyticsEventLambda(int variant) {
        // The 0 passed up is the function's arity, which matches Function0.
        super(0);
        this.variant = variant;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                String licenseEvent = "CLICK_LICENSE_AGREEMENT_BUTTON";
                Intrinsics.checkNotNullParameter(licenseEvent, "eventName");
                // The Yandex event is sent first. Any Exception after that, including an unset
                // Firebase, goes to reportUnhandledException instead of leaving invoke.
                try {
                    YandexMetrica.reportEvent(licenseEvent);
                    FirebaseAnalytics firebaseAnalytics = App.firebaseAnalytics;
                    // Example: if App.firebaseAnalytics was never assigned, the throw below raises
                    // UninitializedPropertyAccessException and the catch reports it. The Yandex
                    // event still counts, but Firebase gets nothing.
                    if (firebaseAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    // The empty Bundle logs the event with no parameters.
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.logEvent(licenseEvent, bundle);
                } catch (Exception e) {
                    YandexMetrica.reportUnhandledException(e);
                }
                return Unit.INSTANCE;
            case 1:
                String privacyEvent = "CLICK_PRIVACY_POLICY_BUTTON";
                Intrinsics.checkNotNullParameter(privacyEvent, "eventName");
                try {
                    YandexMetrica.reportEvent(privacyEvent);
                    FirebaseAnalytics firebaseAnalytics = App.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.logEvent(privacyEvent, bundle);
                } catch (Exception e) {
                    YandexMetrica.reportUnhandledException(e);
                }
                return Unit.INSTANCE;
            case 2:
                String termsEvent = "CLICK_TERMS_CONDITIONS_BUTTON";
                Intrinsics.checkNotNullParameter(termsEvent, "eventName");
                try {
                    YandexMetrica.reportEvent(termsEvent);
                    FirebaseAnalytics firebaseAnalytics = App.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.logEvent(termsEvent, bundle);
                } catch (Exception e) {
                    YandexMetrica.reportUnhandledException(e);
                }
                return Unit.INSTANCE;
            // Any variant outside 0 to 2 throws NullPointerException.
            default:
                throw null;
        }
    }
}
