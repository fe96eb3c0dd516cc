/*
 * Declares the base binding for a device status layout: a ConstraintLayout root, a LinearLayout, a
 * Lottie animation and four text views, plus a DeviceStatusUiModel variable. The constructor only
 * stores the views it is handed, and setStatus is left to subclasses, which decide how the model
 * reaches those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.cleaner.presentation.model.DeviceStatusUiModel;
import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractDeviceStatusBinding extends ViewDataBinding  {

    /**
     * Last value handed to setStatus, read by subclasses when they apply bindings; it is null
     * until set.
     */
    public DeviceStatusUiModel status;

    public final ConstraintLayout rootLayout;
    public final LinearLayout statusLayout;
    public final LottieAnimationView statusAnimation;
    public final AppCompatTextView fullAmountText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView titleText;

    /**
     * Each view argument is stored in order into the final field of the same role; the super call
     * gives ViewDataBinding the component, the root view and localFieldCount.
     */
    public AbstractDeviceStatusBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, LinearLayout linearLayout, LottieAnimationView lottieAnimationView, AppCompatTextView fullAmountView, AppCompatTextView subtitleView, AppCompatTextView valueView, AppCompatTextView titleView) {
        super(bindingComponent, view, localFieldCount);
        rootLayout = constraintLayout;
        statusLayout = linearLayout;
        statusAnimation = lottieAnimationView;
        fullAmountText = fullAmountView;
        subtitleText = subtitleView;
        valueText = valueView;
        titleText = titleView;
    }

    public abstract void setStatus(DeviceStatusUiModel deviceStatusUiModel);
}
