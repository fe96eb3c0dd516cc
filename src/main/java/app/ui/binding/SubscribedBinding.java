/*
 * Concrete binding for the subscribed row. mapBindings fills four slots: the root, the tagged
 * period text and the two texts listed by id. The private constructor passes them to the base in
 * slot order, clears the root's and the period text's tags and tags the view with this binding.
 * invalidateAll sets bit 16 and requests a rebind; executeBindings takes and clears the flags
 * under the lock, then writes the period text only when the mask matches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvivio.cleaner.R;

import util.view.binding.adapters.BindingAdapters;

public class SubscribedBinding extends AbstractSubscribedBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2 is the tv_price view and becomes priceText; slot 3 becomes subscribeUntilText.
        // periodText is the tagged slot 1 (tv_period).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.tv_subscribe_until, 3);
    }

    public long dirtyFlags = -1;

    public SubscribedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four slots: the root, one tagged text and two texts looked up by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private SubscribedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        rootLayout.setTag(null);
        periodText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Example: after invalidateAll, flags is 16 and 16 & 18 is 16, so the text is written; a
        // pass with nothing pending reads 0 and skips it.
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Reading and clearing happen together under the lock, so an invalidateAll arriving
            // during the write below starts another pass instead of being lost.
            dirtyFlags = 0;
        }
        // Mask 18 is bit 16 plus bit 2. Only invalidateAll() sets a bit here, so periodText is written
        // once per full rebind, always with null.
        if ((flags & 18) != 0) {
            BindingAdapters.setText(periodText, null);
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
            // Bit 16 is the full-rebind flag for this class.
            dirtyFlags = 16;
        }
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
