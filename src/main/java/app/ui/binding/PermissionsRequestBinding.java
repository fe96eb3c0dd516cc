/*
 * Concrete binding for the permission request banner. The public constructor maps the inflated
 * view into four slots, and the private one passes slots 3, 2 and 1 as content text, app icon and
 * close icon, keeps the root frame, tags the view with this binding and invalidates. A dirty flag
 * read and written under the instance lock tracks whether a binding pass is due; with nothing
 * bound, a pass only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvivio.cleaner.R;

public class PermissionsRequestBinding extends BasePermissionsRequestBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout rootFrame;
    /**
     * Nonzero means a pass is due; -1 holds only until the constructor's invalidateAll sets 1.
     */
    public long mDirtyFlags = -1;

    static {
        // Slot 0 is the root FrameLayout and these ids take slots 1 to 3, so the count passed
        // below is 4.
        sViewsWithIds.put( R.id.iv_close, 1 );
        sViewsWithIds.put( R.id.iv_app_icon, 2 );
        sViewsWithIds.put( R.id.content_view, 3 );
    }

    public PermissionsRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this( bindingComponent, view, ViewDataBinding.mapBindings( bindingComponent, view, 4, null, sViewsWithIds ) );
    }

    private PermissionsRequestBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super( bindingComponent, view, 0, (TextView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1] );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag( null );
        view.setTag( androidx.databinding.library.R.id.dataBinding, this );
        // invalidateAll() sets the flags to 1, so the banner starts out dirty.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no bound variables, so a pass only clears the flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read inside the lock, so it sees the latest value written by invalidateAll
        // or executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this banner, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
