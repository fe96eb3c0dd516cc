/*
 * Binds a task screen to a TaskModelUI.PrepareToFixStep. setStep, or setVariable with id 7, stores
 * the step, raises bit 1 and requests a rebind, while invalidateAll sets bit 2. From the step,
 * executeBindings derives an animation, a subtitle text and colour, a button label and two
 * visibility flags. It writes them to seven views: the button, the frame and apps list, the Lottie
 * animation, the footer layout and footer text, and the subtitle. Views registered only by id,
 * such as the back button, logo, banner and select-all checkbox, are exposed but never written
 * here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.cleaner.R;
import com.pelvivio.cleaner.presentation.model.TaskModelUI;
import com.airbnb.lottie.LottieAnimationView;

import util.view.binding.adapters.BindingAdapters;

// view of the task model
public class TaskBinding extends AbstractTaskBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These seven ids fill slots 8 to 14. Slots 1 to 7 are the views the binding writes, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.iv_btn_back, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.cl_lottie_container, 10);
        sViewsWithIds.put(R.id.tv_result_measure, 11);
        sViewsWithIds.put(R.id.rl_adview_banner, 12);
        sViewsWithIds.put(R.id.tv_all_app, 13);
        sViewsWithIds.put(R.id.cb_all_app, 14);
    }

    /**
     * The footer views exist only in this subclass. footerLayout follows the step's footer flag,
     * while footerText follows the inverse of the apps flag.
     */
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public long dirtyFlags = -1;

    public TaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    private TaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, is contentContainer.
        super(bindingComponent, view, 0, (Button) bindings[4], (CheckBox) bindings[14], (ConstraintLayout) bindings[10], (FrameLayout) bindings[5], (View) bindings[8], (ImageView) bindings[9], (ConstraintLayout) bindings[0], (LottieAnimationView) bindings[1], (RelativeLayout) bindings[12], (RecyclerView) bindings[6], (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[11]);
        // Tags are cleared on the root and on the seven views the binding writes.
        actionButton.setTag(null);
        frameLayout.setTag(null);
        contentContainer.setTag(null);
        statusAnimation.setTag(null);
        footerLayout = (LinearLayout) bindings[3];
        footerLayout.setTag(null);
        footerText = (TextView) bindings[7];
        footerText.setTag(null);
        appsList.setTag(null);
        subtitleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean appsVisible;
        int animationRes;
        int subtitleRes;
        int buttonTextRes;
        boolean footerVisible;
        int subtitleColor;
        boolean footerTextVisible;
        synchronized (this) {
            flags = dirtyFlags;
            // The flags are read and zeroed together, so a setStep during the pass raises bit 1
            // again and schedules another pass rather than being dropped.
            dirtyFlags = 0;
        }
        TaskModelUI.PrepareToFixStep prepareToFixStep = step;
        // Mask 3 joins bit 1 from setStep and bit 2 from invalidateAll(). Values are derived only when one of
        // them is set.
        if ((flags & 3) != 0) {
            // Holds a colour resource id, which is resolved to a colour int through the root
            // view's context before it is applied.
            int subtitleColorRes;
            if (prepareToFixStep != null) {
                animationRes = prepareToFixStep.getAnimationRes();
                subtitleRes = prepareToFixStep.getSubtitleRes();
                appsVisible = prepareToFixStep.isAppsVisible();
                buttonTextRes = prepareToFixStep.getButtonTextRes();
                footerVisible = prepareToFixStep.isFooterVisible();
                subtitleColorRes = prepareToFixStep.getSubtitleColorRes();
            } else {
                appsVisible = false;
                animationRes = 0;
                buttonTextRes = 0;
                subtitleColorRes = 0;
                subtitleRes = 0;
                footerVisible = false;
            }
            // the footer text is shown exactly when the apps list is hidden
            footerTextVisible = !appsVisible;
            subtitleColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), subtitleColorRes);
        } else {
            // These fallback values are never applied, because the write block below runs only
            // under the same mask.
            appsVisible = false;
            animationRes = 0;
            subtitleRes = 0;
            buttonTextRes = 0;
            footerVisible = false;
            subtitleColor = 0;
            footerTextVisible = false;
        }
        if ((flags & 3) != 0) {
            actionButton.setText(buttonTextRes);
            BindingAdapters.setVisible(frameLayout, appsVisible);
            // setLottieAnimation receives the raw animation resource id; with a null step that id
            // is 0.
            BindingAdapters.setLottieAnimation(statusAnimation, animationRes);
            BindingAdapters.setVisible(footerLayout, footerVisible);
            BindingAdapters.setVisible(footerText, footerTextVisible);
            BindingAdapters.setVisible(appsList, appsVisible);
            subtitleText.setText(subtitleRes);
            subtitleText.setTextColor(subtitleColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setStep(TaskModelUI.PrepareToFixStep step) {
        // The step is stored before the flag is raised, and notifyPropertyChanged(7) tells this
        // binding's listeners that the variable changed.
        this.step = step;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A non-null value for id 7 that is not a PrepareToFixStep fails this cast with
        // ClassCastException.
        if (variableId == 7) {
            setStep((TaskModelUI.PrepareToFixStep) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
