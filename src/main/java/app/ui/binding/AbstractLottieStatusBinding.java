/*
 * Declares the base binding for one status circle: two Lottie animations, a description text view
 * and a background view, with a String variable that subclasses push into the text view.
 * LottieStatusBinding fills it in, and AbstractTaskCirclesBinding holds three of these as includes
 * whose text it sets to a label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractLottieStatusBinding extends ViewDataBinding {

    public String text;

    public final LottieAnimationView completedAnimation;
    public final LottieAnimationView progressAnimation;
    public final TextView descriptionText;
    public final View circleBackground;

    public AbstractLottieStatusBinding(Object bindingComponent, View view, int localFieldCount, LottieAnimationView completedView, LottieAnimationView progressView, TextView textView, View backgroundView) {
        super(bindingComponent, view, localFieldCount);
        completedAnimation = completedView;
        progressAnimation = progressView;
        descriptionText = textView;
        circleBackground = backgroundView;
    }

    public abstract void setText(String text);
}
