package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvivio.cleaner.R;

public class ItemBannerBinding extends TaskResultBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout rootFrame;
    public long mDirtyFlags = -1;

    static {
        // Slot 0 is the root FrameLayout and these ids take slots 1 to 3, so the count passed
        // below is 4.
        sViewsWithIds.put( R.id.iv_close, 1 );
        sViewsWithIds.put( R.id.iv_app_icon, 2 );
        sViewsWithIds.put( R.id.content_view, 3 );
    }

    public ItemBannerBinding(androidx.databinding.DataBindingComponent dVar, View view) {
        this( dVar, view, ViewDataBinding.mapBindings( dVar, view, 4, null, sViewsWithIds ) );
    }

    private ItemBannerBinding(androidx.databinding.DataBindingComponent dVar, View view, Object[] objArr) {
        super( dVar, view, 0, (TextView) objArr[3], (ImageView) objArr[2], (ImageView) objArr[1] );
        this.rootFrame = (FrameLayout) objArr[0];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
