/*
 * Abstract binding base for a task screen. It holds final references to an action button, a
 * container, a Lottie animation, a scroll view, an ad banner layout and three text views, together
 * with the TaskModelUI being shown. Subclasses implement setTask, the declared way to change the
 * bound task.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.cleaner.presentation.model.TaskModelUI;
import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseTaskBinding extends ViewDataBinding {
    /**
     * The task the subclass's bindings read; setTask is the declared way to replace it so the
     * views can be refreshed.
     */
    public TaskModelUI task;

    public BaseTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           Button actionButton, LinearLayout container, LottieAnimationView animationView, NestedScrollView scrollView, RelativeLayout adBannerLayout, TextView titleView, TextView subtitleView, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.animationView = animationView;
        this.scrollView = scrollView;
        this.adBannerLayout = adBannerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
    }

    public final Button actionButton;

    public final LinearLayout container;

    public final LottieAnimationView animationView;

    public final NestedScrollView scrollView;

    public final RelativeLayout adBannerLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView statusView;

    public abstract void setTask(TaskModelUI Task);
}
