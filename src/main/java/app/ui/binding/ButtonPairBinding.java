/*
 * Binds two included button layouts, a year button and a month button, inside a LinearLayout root.
 * The binding keeps no variables of its own. Its job is to create both includes through
 * mapBindings, hand them to AbstractButtonPairBinding, and pass the invalidate, pending-check and
 * execute calls down to them. invalidateAll marks it and both includes dirty, and executeBindings
 * then runs each include's pass, year first.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pelvivio.cleaner.R;

public class ButtonPairBinding extends AbstractButtonPairBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The includes hang off slot 0, the root. item_button_year maps to slot 1 and
        // item_button_month to slot 2, which is why the constructor reads the month binding from
        // index 2 and the year binding from index 1.
        sIncludes.setIncludes(0, new String[]{"item_button_year", "item_button_month"}, new int[]{1, 2}, new int[]{R.layout.item_button_year, R.layout.item_button_month});
    }

    public final LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set, and is replaced by 8 when the constructor calls
     * invalidateAll. Only zero versus non-zero matters here, since no bit is ever tested.
     */
    public long dirtyFlags = -1;

    public ButtonPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ButtonPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (MonthButtonBinding) bindings[2], (YearButtonBinding) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // This binding has no values of its own; a pass clears its flags and then calls executeBindingsOn for
        // each include.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(this.yearBinding);
        executeBindingsOn(this.monthBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.yearBinding.hasPendingBindings()) {
            return true;
        }
        if (this.monthBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        this.yearBinding.invalidateAll();
        this.monthBinding.invalidateAll();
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
