/*
 * Binds an AnalysisStep to its layout. setAnalysisStep stores the step, marks bit 0x1 dirty and
 * requests a rebind. executeBindings later reads the step's animation and description resource ids
 * and pushes them to the Lottie view and the description text. Dirty bits are changed only under
 * the instance lock, so a setter and a rebind on different threads cannot lose a mark. The
 * constructor maps the layout's four views, tags itself on the root and invalidates everything, so
 * the first pass reads the step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.cleaner.R;
import com.pelvivio.cleaner.presentation.model.TaskModelUI;
import com.airbnb.lottie.LottieAnimationView;

import util.view.binding.adapters.BindingAdapters;

public class AnalysisStepBindingImpl extends AnalysisStepBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the title view's id to slot 3 of the bindings array, which the private constructor
        // casts to titleText.
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    // Bit 0x1: analysis step changed, bit 0x2: everything invalidated.
    public long dirtyFlags = -1;

    public AnalysisStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of view slots mapBindings fills; with no includes, the array indices
        // must match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base constructor.
    private AnalysisStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1],
                (NestedScrollView) bindings[0], (TextView) bindings[2],
                (TextView) bindings[3]);
        this.lottieView.setTag(null);
        this.scrollView.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending 0x1 with 0x2. executeBindings() masks both bits, so the step is still
            // read.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAnalysisStep(TaskModelUI.AnalysisStep analysisStep) {
        this.analysisStep = analysisStep;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 7 is the id that setVariable accepts, so observers of that property learn of the new
        // step.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setAnalysisStep arriving while the
        // views update sets 0x1 again and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TaskModelUI.AnalysisStep analysisStep = this.analysisStep;
        // When the step is null both ids stay 0, and they are still pushed to the views below.
        int animation = 0;
        int description = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (analysisStep != null) {
                // read analysisStep.lottieResId
                animation = analysisStep.getLottieResId();
                // read analysisStep.description
                description = analysisStep.getDescription();
            }
        }
        // Same mask as above, so the views are touched only when their values were just
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setLottieAnimation(this.lottieView, animation);
            this.descriptionText.setText(description);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 matches the property id notified in setAnalysisStep; any other id returns false,
        // telling the caller the value was not applied.
        if (variableId == 7) {
            setAnalysisStep((TaskModelUI.AnalysisStep) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
