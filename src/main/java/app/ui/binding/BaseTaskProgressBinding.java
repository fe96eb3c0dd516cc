/*
 * Abstract binding base for a fix-in-progress screen, holding final references to a Lottie
 * animation, a scroll view, a description text and a title text, plus the FixInProgressStep being
 * shown. TaskProgressBinding implements setStep to store the step, mark it dirty and request a
 * rebind, after which the animation and title are refreshed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.cleaner.presentation.model.TaskModelUI;
import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseTaskProgressBinding extends ViewDataBinding {
    public TaskModelUI.FixInProgressStep step;

    public BaseTaskProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LottieAnimationView animationView, NestedScrollView scrollView, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.scrollView = scrollView;
        this.descriptionView = tvDescription;
        this.titleView = tvTitle;
    }

    public final LottieAnimationView animationView;

    public final NestedScrollView scrollView;

    public final TextView descriptionView;

    public final TextView titleView;

    public abstract void setStep(TaskModelUI.FixInProgressStep Step);
}
