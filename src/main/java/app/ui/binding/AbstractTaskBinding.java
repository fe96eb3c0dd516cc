/*
 * Declares the base binding for a task screen driven by a TaskModelUI.PrepareToFixStep. It holds
 * thirteen views, among them an action button, a select-all checkbox, a Lottie status animation,
 * an ad banner layout and a RecyclerView of apps. The constructor only assigns each argument to
 * the field of the same name. TaskBinding supplies those views from its mapped slots and
 * implements setStep, deriving text, colour, visibility and animation for them from the step.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.cleaner.presentation.model.TaskModelUI;
import com.airbnb.lottie.LottieAnimationView;

// view of the task model
public abstract class AbstractTaskBinding extends ViewDataBinding {

    /**
     * Current step, null until setStep runs. TaskBinding reads it once per pass, so a change only
     * shows after that pass.
     */
    public TaskModelUI.PrepareToFixStep step;

    public final Button actionButton;
    public final CheckBox selectAllCheckBox;
    public final ConstraintLayout lottieContainer;
    public final FrameLayout frameLayout;
    public final View backButton;
    public final ImageView iconImage;
    public final ConstraintLayout contentContainer;
    public final LottieAnimationView statusAnimation;
    public final RelativeLayout adBannerLayout;
    public final RecyclerView appsList;
    public final TextView allAppsText;
    public final TextView subtitleText;
    public final TextView resultText;

    /**
     * The argument order must match the call in TaskBinding, which passes slots by position.
     * Swapping two views of the same type, such as the two ConstraintLayouts or the TextViews,
     * would still compile but would bind the wrong view.
     */
    public AbstractTaskBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            Button actionButton,
            CheckBox selectAllCheckBox,
            ConstraintLayout lottieContainer,
            FrameLayout frameLayout,
            View backButton,
            ImageView iconImage,
            ConstraintLayout contentContainer,
            LottieAnimationView statusAnimation,
            RelativeLayout adBannerLayout,
            RecyclerView appsList,
            TextView allAppsText,
            TextView subtitleText,
            TextView resultText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
        this.selectAllCheckBox = selectAllCheckBox;
        this.lottieContainer = lottieContainer;
        this.frameLayout = frameLayout;
        this.backButton = backButton;
        this.iconImage = iconImage;
        this.contentContainer = contentContainer;
        this.statusAnimation = statusAnimation;
        this.adBannerLayout = adBannerLayout;
        this.appsList = appsList;
        this.allAppsText = allAppsText;
        this.subtitleText = subtitleText;
        this.resultText = resultText;
    }

    public abstract void setStep(TaskModelUI.PrepareToFixStep step);
}
