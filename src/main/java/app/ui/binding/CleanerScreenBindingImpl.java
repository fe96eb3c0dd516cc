/*
 * Binds the cleaner screen layout, which carries no variables. The constructor maps five slots,
 * with the scroll view as root at slot 0 and four id'd views at 1 to 4. It passes them to the base
 * class, tags itself on the root and invalidates. Rebinds then only clear the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.cleaner.R;

public class CleanerScreenBindingImpl extends CleanerScreenBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.tv_rules, 3);
        sViewsWithIds.put(R.id.btn_apply, 4);
    }

    /**
     * All bits start set, so hasPendingBindings() reports pending work until the first executeBindings() clears them.
     */
    public long dirtyFlags = -1;

    public CleanerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base constructor.
    private CleanerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow sViewsWithIds: the button at slot 4 fills applyButton, the first view
        // parameter, and the scroll root at slot 0 fills scrollView.
        super(bindingComponent, root, 0, (Button) bindings[4],
                (ImageView) bindings[1], (NestedScrollView) bindings[0],
                (TextView) bindings[2], (TextView) bindings[3]);
        this.scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work pending; the flag is cleared again by executeBindings
            // under the same lock.
            dirtyFlags = 1;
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are defined for this layout, so setVariable reports false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
