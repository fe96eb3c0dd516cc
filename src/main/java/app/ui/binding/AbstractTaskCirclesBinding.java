/*
 * Declares the base for a row of three circle bindings, an animation and a title, where the
 * circles are AbstractLottieStatusBinding objects rather than plain views. TaskCirclesBinding
 * builds it from its mapped slots, then sets each circle's text and runs each nested pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Three circle includes plus an animation and a title. Each include present is linked back through
 * its containing binding.
 */
public abstract class AbstractTaskCirclesBinding extends ViewDataBinding  {

    public final AbstractLottieStatusBinding firstCircle;
    public final AbstractLottieStatusBinding secondCircle;
    public final AbstractLottieStatusBinding thirdCircle;
    public final LottieAnimationView circlesAnimation;
    public final TextView titleText;

    /**
     * The null checks make setContainedBinding run only for a circle that exists, and a missing
     * circle is stored as null. The animation and title are stored without such a check.
     */
    public AbstractTaskCirclesBinding(Object bindingComponent, View view, int localFieldCount, AbstractLottieStatusBinding first, AbstractLottieStatusBinding second, AbstractLottieStatusBinding third, LottieAnimationView lottieAnimationView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        firstCircle = first;
        if (firstCircle != null) {
            setContainedBinding(firstCircle);
        }
        secondCircle = second;
        if (secondCircle != null) {
            setContainedBinding(secondCircle);
        }
        thirdCircle = third;
        if (thirdCircle != null) {
            setContainedBinding(thirdCircle);
        }
        circlesAnimation = lottieAnimationView;
        titleText = textView;
    }
}
