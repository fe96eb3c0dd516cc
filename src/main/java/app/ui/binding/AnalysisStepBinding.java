/*
 * Abstract data-binding holder for an analysis-step layout. It keeps final references to the
 * animation view, the scroll container and two text views, plus the current AnalysisStep. Setting
 * the step is left to a subclass, which also schedules the rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.cleaner.presentation.model.TaskModelUI;
import com.airbnb.lottie.LottieAnimationView;

public abstract class AnalysisStepBinding extends ViewDataBinding {
    public final LottieAnimationView lottieView;
    public final NestedScrollView scrollView;
    public final TextView descriptionText;
    public final TextView titleText;
    /**
     * Written by setAnalysisStep in the implementation and read from there when bindings execute;
     * null until a step is set.
     */
    public TaskModelUI.AnalysisStep analysisStep;

    public AnalysisStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LottieAnimationView lottieView, NestedScrollView scrollView, TextView descriptionText,
                                  TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.scrollView = scrollView;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    public abstract void setAnalysisStep(TaskModelUI.AnalysisStep analysisStep);

}
