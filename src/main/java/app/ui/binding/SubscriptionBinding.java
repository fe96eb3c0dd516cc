/*
 * Binds the subscription screen layout on top of BaseSubscriptionBinding, which receives the logo,
 * container, list and toolbar views. The constructor maps five slots, with the CoordinatorLayout
 * root at 0 and the four id'd views at 1 to 4 from idMap. It then tags itself on the root and
 * invalidates. There are no variables, so a rebind only clears the dirty flag and setVariable
 * rejects every id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.cleaner.R;

public class SubscriptionBinding extends BaseSubscriptionBinding {

    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.toolbar, 1);
        idMap.put(R.id.ll_container, 2);
        idMap.put(R.id.iv_subscription_logo, 3);
        idMap.put(R.id.rv_subscription, 4);
    }

    // Views

    public final CoordinatorLayout rootLayout;

    /**
     * Starts with all bits set, so the binding counts as pending before its first pass;
     * invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public SubscriptionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idMap));
    }

    // Takes the views already looked up from the layout, indexed as in idMap
    private SubscriptionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Casts follow idMap: the logo from slot 3, the container from 2, the list from 4 and the
        // toolbar from 1, in BaseSubscriptionBinding's parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[2], (RecyclerView) bindings[4], (Toolbar) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that invalidateAll uses, so hasPendingBindings sees a
            // consistent value across threads.
            this.dirtyFlags = 0x0L;
        }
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
            this.dirtyFlags = 0x1L;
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
