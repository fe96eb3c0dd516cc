/*
 * Concrete binding for the fix-in-progress layout that shows the current FixInProgressStep's
 * Lottie animation and title. setStep stores the step, sets dirty bit 0x1, notifies with variable
 * id 7 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the bits under the lock and, if either is set, pushes the step's animation and title into
 * the views. The description view is held but never written by these bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.view.binding.adapters.BindingAdapters;

import com.pelvivio.cleaner.R;
import com.pelvivio.cleaner.presentation.model.TaskModelUI;
import com.airbnb.lottie.LottieAnimationView;

public class TaskProgressBinding extends BaseTaskProgressBinding {

    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        // Only the description view is found by id, at slot 3; slots 0 to 2 hold the scroll view,
        // the animation and the title, whose tags the constructor clears.
        idMap.put(R.id.tv_description, 3);
    }

    public long dirtyFlags = -1L;

    public TaskProgressBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
    }

    // Takes the views already looked up from the layout, indexed as in idMap
    private TaskProgressBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 becomes the animation, slot 0 the scroll view, slot 3 the description and slot 2
        // the title.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (NestedScrollView) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        this.animationView.setTag(null);
        this.scrollView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Read-and-clear happens under the lock, so a setStep racing with this pass sets its
            // bit again and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        final TaskModelUI.FixInProgressStep step = this.step;
        int lottieResId = 0;
        int taskTitle;
        // Set after setStep (0x1) or invalidateAll (0x2). For example, flags 0x1 give 0x1 & 0x3 =
        // 1, so the animation and title are rewritten.
        final boolean statusCONDITION = (dirtyFlags & 0x3L) != 0;
        if (statusCONDITION && step != null) {
            lottieResId = step.getLottieResId();
            taskTitle = step.getTaskTitle();
        } else {
            taskTitle = 0;
        }
        if (statusCONDITION) {
            BindingAdapters.setLottieAnimation(this.animationView, lottieResId);
            this.titleView.setText(taskTitle);
        }
    }

    // Property setters
    @Override
    public void setStep(final TaskModelUI.FixInProgressStep Step) {
        this.step = Step;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
        // Id 7 matches the id setStep passes to notifyPropertyChanged; any other id returns false.
        if (variableId == 7) {
            setStep((TaskModelUI.FixInProgressStep) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
