/*
 * Concrete binding for the month plan button layout. The public constructor has
 * ViewDataBinding.mapBindings collect views into an eight-slot array using the static id table;
 * the private one casts the slots into the base fields, keeps the root, tags the root with this
 * binding and marks it dirty. One dirty flag, guarded by the instance lock, links the methods:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it. No variables or observed fields exist.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.cleaner.R;

public class MonthButtonBindingImpl extends MonthButtonBinding {
    /**
     * Shared by all instances: each key is a view id, each value that view's index in the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 1 to 7. Slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.fl_bg_grey, 1);
        sViewsWithIds.put(R.id.tv_month_period, 2);
        sViewsWithIds.put(R.id.fl_month_full_price_common, 3);
        sViewsWithIds.put(R.id.fl_month_full_price_crossed, 4);
        sViewsWithIds.put(R.id.tv_month_full_price_crossed, 5);
        sViewsWithIds.put(R.id.tv_month_full_price, 6);
        sViewsWithIds.put(R.id.tv_sale_price, 7);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits start set. invalidateAll() later sets the flags to exactly 1.
     */
    public long dirtyFlags = -1;

    public MonthButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus the seven ids above, indexes 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base constructor.
    private MonthButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the base parameter order, 1, 3, 4, 6, 5, 2, 7, not slot order; changing a
        // slot in the table without updating these casts hands over a wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1],
                (FrameLayout) bindings[3], (ConstraintLayout) bindings[4],
                (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[2], (TextView) bindings[7]);
        // The root is kept only here, because the base binding has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every field is set, leaving the flag at 1 so the first hasPendingBindings
        // check is true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The rebind is requested outside the lock, so the monitor is not held while it is
        // scheduled.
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
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears the flags.
            dirtyFlags = 0;
        }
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
