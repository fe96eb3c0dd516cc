/*
 * Concrete binding for the device-status layout. It turns a DeviceStatusUiModel's system rate into
 * a level, then shows the rate, the level's title, color and Lottie animation, and reports the
 * shown level to two analytics services. setStatus stores the model and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings snapshots and clears the bits under the lock,
 * redoing all the work when either is set. Because the level is chosen inside executeBindings,
 * every such pass with a non-null status sends one analytics event.
 */
package app.ui.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.view.binding.adapters.BindingAdapters;

import com.pelvivio.cleaner.App;
import com.pelvivio.cleaner.R;
import com.pelvivio.cleaner.presentation.model.DeviceStatusUiModel;
import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

public class StatusBinding extends AbstractDeviceStatusBinding {

    public static final SparseIntArray idMap;

    static {
        // Slots 4 to 7 are found by view id; slots 0 to 3 hold the views whose tags the
        // constructor clears.
        idMap = new SparseIntArray();
        idMap.put(R.id.cl_container, 4);
        idMap.put(R.id.tv_title, 5);
        idMap.put(R.id.ll_points, 6);
        idMap.put(R.id.tv_full_amount, 7);
    }

    // Views

    public final FrameLayout rootFrame;

    /**
     * 0x1 means the status changed; 0x2 means a full refresh. The initial -1 is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public StatusBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idMap));
    }

    // Takes the views already looked up from the layout, indexed as in idMap
    private StatusBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (LinearLayout) bindings[6], (LottieAnimationView) bindings[1], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        this.statusAnimation.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        final DeviceStatusUiModel status = this.status;
        String deviceStatusSystemRate = null;
        int lottieResId = 0;
        DeviceStatusUiModel.SystemRateLevel systemRateLevel = null;
        // Both bits lead to the same work because status is the only variable; with neither bit
        // set, no view is touched.
        final boolean statusCONDITION = (dirtyFlags & 0x3L) != 0;
        int titleResId;
        int textColor;
        if (statusCONDITION) {
            if (status != null) {
                // Ranges are tested top down, so a rate of 90 matches the first branch and is
                // PERFECT. Likewise 75 is HIGH, 55 is MEDIUM and 30 is LOW, while a rate not
                // caught above, such as 15, falls through to CRITICAL.
                final int systemRate = status.getSystemRate();
                // Pick the level for the rate and report which main screen state is shown
                if (systemRate >= 90 && systemRate <= 100) {
                    reportEvent("SHOW_GREAT_MAIN_SCREEN");
                    systemRateLevel = DeviceStatusUiModel.SystemRateLevel.PERFECT;
                } else if (systemRate >= 71 && systemRate <= 90) {
                    reportEvent("SHOW_HIGH_MAIN_SCREEN");
                    systemRateLevel = DeviceStatusUiModel.SystemRateLevel.HIGH;
                } else if (systemRate >= 41 && systemRate <= 70) {
                    reportEvent("SHOW_MEDIUM_MAIN_SCREEN");
                    systemRateLevel = DeviceStatusUiModel.SystemRateLevel.MEDIUM;
                } else if (systemRate >= 21 && systemRate <= 40) {
                    reportEvent("SHOW_LOW_MAIN_SCREEN");
                    systemRateLevel = DeviceStatusUiModel.SystemRateLevel.LOW;
                } else {
                    reportEvent("SHOW_CRITICAL_MAIN_SCREEN");
                    systemRateLevel = DeviceStatusUiModel.SystemRateLevel.CRITICAL;
                }
                // Reads the rate again and shows it as plain digits; a rate of 55 becomes "55".
                deviceStatusSystemRate = String.valueOf(status.getSystemRate());
            }

            int colorResId = 0;
            // The level supplies the color, title and animation resources, so the subtitle and
            // value texts end up sharing one color.
            if (systemRateLevel != null) {
                colorResId = systemRateLevel.getColorResId();
                titleResId = systemRateLevel.getTitleResId();
                lottieResId = systemRateLevel.getLottieResId();
            } else {
                titleResId = 0;
            }
            // Turns the color resource id into a color int using the root view's context.
            textColor = ContextCompat.getColor(getRoot().getContext(), colorResId);
        } else {
            textColor = 0;
            titleResId = 0;
        }
        // Views are written only here, after every value is computed, and only when a status bit
        // was set.
        if (statusCONDITION) {
            BindingAdapters.setLottieAnimation(this.statusAnimation, lottieResId);
            BindingAdapters.setText(this.subtitleText, deviceStatusSystemRate);
            this.subtitleText.setTextColor(textColor);
            this.valueText.setText(titleResId);
            this.valueText.setTextColor(textColor);
        }
    }

    // Sends the event to both analytics services; failures are reported instead of thrown
    private static void reportEvent(final String eventName) {
        // Yandex is called first, so an exception there skips the Firebase call. Either failure is
        // caught and passed to reportUnhandledException, so the binding pass continues.
        try {
            YandexMetrica.reportEvent(eventName);
            final FirebaseAnalytics firebaseAnalytics = App.firebaseAnalytics;
            final Bundle bundle = new Bundle();
            // Logs the event with an empty parameter bundle.
            firebaseAnalytics.logEvent(eventName, bundle);
        } catch (Exception e) {
            YandexMetrica.reportUnhandledException(e);
        }
    }

    // Property setters
    @Override
    public void setStatus(final DeviceStatusUiModel Status) {
        this.status = Status;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Id 4 is the same id setVariable accepts for this model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // Dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Lifecycle
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 4) {
            setStatus((DeviceStatusUiModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
