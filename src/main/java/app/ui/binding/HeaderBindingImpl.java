/*
 * Binds the header layout. The constructor maps seven slots: the scroll root at 0, the secondary
 * button at 1, which is not listed by id, and five id'd views at 2 to 6. It then invalidates. The
 * only binding work is underlining the secondary button whenever a full rebind runs; there are no
 * variables.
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

import util.view.binding.adapters.BindingAdapters;

public class HeaderBindingImpl extends HeaderBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.tv_first_point, 4);
        sViewsWithIds.put(R.id.tv_second_point, 5);
        sViewsWithIds.put(R.id.btn_apply, 6);
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x1, the only bit
     * executeBindings tests.
     */
    public long dirtyFlags = -1;

    public HeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base constructor.
    private HeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The primary button comes from slot 6 (btn_apply) and the secondary from slot 1, so
        // parameter order does not follow slot order.
        super(bindingComponent, root, 0, (Button) bindings[6],
                (Button) bindings[1], (ImageView) bindings[2],
                (NestedScrollView) bindings[0], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        this.secondaryButton.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The flags are copied and cleared under the lock, so an invalidateAll during this pass
        // sets 0x1 again and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The secondary button's constant binding is applied on a full rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setUnderline(this.secondaryButton, true);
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
