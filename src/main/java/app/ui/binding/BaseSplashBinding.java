/*
 * Abstract binding base for a splash layout that only carries final references to a progress bar,
 * a Lottie animation view and a progress text view. It declares no bindable variables, so callers
 * holding the binding update these views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseSplashBinding extends ViewDataBinding {
    public BaseSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ProgressBar progressBar, LottieAnimationView animationView, TextView tvProgressEvent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.animationView = animationView;
        this.progressText = tvProgressEvent;
    }

    public final ProgressBar progressBar;

    public final LottieAnimationView animationView;

    public final TextView progressText;
}
