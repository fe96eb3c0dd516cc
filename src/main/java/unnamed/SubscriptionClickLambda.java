/*
 * A Kotlin zero-argument click handler for the no-subscription view. It reports a plan button
 * click to YandexMetrica and Firebase Analytics, then asks the delegate's presenter to select that
 * plan's SKUs. Variant 0 uses the month event and getMonthSkus, and variant 1 uses the year event
 * and getYearSkus. Target and plan are stored as Object and cast only in invoke, to the view
 * holder and the delegate item.
 */
package unnamed;

import android.os.Bundle;

import com.pelvivio.cleaner.App;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import app.subscription.delegate.SubscriptionNoneDelegate;
import app.subscription.delegate.SubscriptionNoneDelegateItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionClickLambda extends Lambda<Unit> implements Function0<Unit> {
    // 0: monthly subscription click, 1: yearly subscription click
    public final int variant;
    public final Object target;
    /**
     * The item whose month or year SKUs are handed to the presenter.
     */
    public final Object plan;

    public SubscriptionClickLambda(int variant, Object target, Object plan) {
        super(0);
        this.variant = variant;
        this.target = target;
        this.plan = plan;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                SubscriptionNoneDelegate.NoneViewHolder monthHolder = (SubscriptionNoneDelegate.NoneViewHolder) this.target;
                SubscriptionNoneDelegateItem monthModel = (SubscriptionNoneDelegateItem) this.plan;
                String monthEvent = "CLICK_1MONTH_BUTTON";
                Intrinsics.checkNotNullParameter(monthEvent, "eventName");
                // Analytics failures, including an unset App.firebaseAnalytics, are caught and
                // reported here, so an Exception in this block does not stop the SKU selection
                // below.
                try {
                    YandexMetrica.reportEvent(monthEvent);
                    FirebaseAnalytics firebaseAnalytics = App.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.logEvent(monthEvent, bundle);
                } catch (Exception e) {
                    YandexMetrica.reportUnhandledException(e);
                }
                // Selection comes after reporting, so the click is recorded before the presenter
                // reacts to it.
                monthHolder.getDelegate().getPresenter().onSkuSelected(monthModel.getMonthSkus());
                break;
            case 1:
                SubscriptionNoneDelegate.NoneViewHolder yearHolder = (SubscriptionNoneDelegate.NoneViewHolder) this.target;
                SubscriptionNoneDelegateItem yearModel = (SubscriptionNoneDelegateItem) this.plan;
                String yearEvent = "CLICK_1YEAR_BUTTON";
                Intrinsics.checkNotNullParameter(yearEvent, "eventName");
                try {
                    YandexMetrica.reportEvent(yearEvent);
                    FirebaseAnalytics firebaseAnalytics = App.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.logEvent(yearEvent, bundle);
                } catch (Exception e) {
                    YandexMetrica.reportUnhandledException(e);
                }
                // Same path as the month branch, but it passes the yearly SKUs.
                yearHolder.getDelegate().getPresenter().onSkuSelected(yearModel.getYearSkus());
                break;
            default:
                // Any variant other than 0 or 1 throws NullPointerException.
                throw null;
        }
        // Both branches break to here and return Unit.
        return Unit.INSTANCE;
    }
}
