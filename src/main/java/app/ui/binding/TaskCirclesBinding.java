/*
 * Binds three copies of item_security_task_circle, each held as an AbstractLottieStatusBinding,
 * inside a LinearLayout, together with a Lottie animation and a title under a ConstraintLayout
 * root. The binding has no variables, so setVariable refuses every id. invalidateAll sets bit 8
 * and invalidates all three circles, and hasPendingBindings reports true while this binding or any
 * circle still has work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.cleaner.R;
import com.airbnb.lottie.LottieAnimationView;

public class TaskCirclesBinding extends AbstractTaskCirclesBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    public final LinearLayout circlesLayout;
    public long dirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // The includes sit under slot 1, the LinearLayout, not under the root. The three copies
        // fill slots 2, 3 and 4, which the constructor reads as first, second and third.
        includes.setIncludes(1, new String[]{"item_security_task_circle", "item_security_task_circle", "item_security_task_circle"}, new int[]{2, 3, 4}, new int[]{R.layout.item_security_task_circle, R.layout.item_security_task_circle, R.layout.item_security_task_circle});
        viewIdMap = new SparseIntArray();
        // Slots 5 and 6 hold the animation and title found by id, making seven slots in all with 0
        // as the root.
        viewIdMap.put(R.id.lottie_circles, 5);
        viewIdMap.put(R.id.tv_lottie_title, 6);
    }

    public TaskCirclesBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIdMap));
    }

    private TaskCirclesBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 3, (AbstractLottieStatusBinding) bindings[2], (AbstractLottieStatusBinding) bindings[3], (AbstractLottieStatusBinding) bindings[4], (LottieAnimationView) bindings[5], (TextView) bindings[6]);
        // -1 is replaced by 8 in invalidateAll below before any pass, so the first pass writes the
        // labels.
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        circlesLayout = (LinearLayout) bindings[1];
        circlesLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The labels "1", "2" and "3" are written only on a full rebind (bit 8). executeBindingsOn for each
        // circle runs on every pass.
        if ((flags & 8) != 0) {
            this.firstCircle.setText("1");
            this.secondCircle.setText("2");
            this.thirdCircle.setText("3");
        }
        // These passes run after the labels are set, so each circle applies its new text in the
        // same pass. When bit 8 is clear, each circle's pass still runs and applies any text set
        // on that circle directly.
        executeBindingsOn(this.firstCircle);
        executeBindingsOn(this.secondCircle);
        executeBindingsOn(this.thirdCircle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstCircle.hasPendingBindings()) {
            return true;
        }
        if (this.secondCircle.hasPendingBindings()) {
            return true;
        }
        if (this.thirdCircle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        this.firstCircle.invalidateAll();
        this.secondCircle.invalidateAll();
        this.thirdCircle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
