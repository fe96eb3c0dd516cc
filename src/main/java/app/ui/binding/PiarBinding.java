/*
 * Binds a screen with a ConstraintLayout root, an app bar with a toolbar, close and more controls,
 * an icon and a title text. Only the icon and title are bound, taken from the PiarModelUi given to
 * setModel or to setVariable with id 9. setModel stores the model, raises bit 1 and requests a
 * rebind, and invalidateAll sets bit 2. executeBindings then clears both bits and writes the image
 * and title resource ids. The app bar, toolbar and buttons are only exposed as fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.cleaner.R;
import com.pelvivio.cleaner.presentation.model.PiarModelUi;
import com.google.android.material.appbar.AppBarLayout;

public class PiarBinding extends AbstractPiarBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        // The close control's id comes from another library's R class rather than the app's. It
        // still lands in slot 5, which the constructor casts to ImageView.
        sViewsWithIds.put(com.smaato.sdk.R.id.btnClose, 5);
        sViewsWithIds.put(R.id.btn_more, 6);
    }

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    /**
     * Starts at -1; the constructor's call to invalidateAll overwrites it with 2 before any pass
     * runs.
     */
    public long dirtyFlags = -1;

    public PiarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private PiarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3 to 6 come from the id map, and slots 1 and 2 are the icon and title. Those two
        // have their tags cleared below, along with the root.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[3], (ImageView) bindings[5], (Button) bindings[6], (ImageView) bindings[1], (Toolbar) bindings[4]);
        iconImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        int imageRes;
        int titleRes;
        synchronized (this) {
            flags = dirtyFlags;
            // The flags are taken and zeroed under the lock, so a setModel during the pass sets
            // bit 1 again and triggers another pass.
            dirtyFlags = 0;
        }
        PiarModelUi piarModelUi = model;
        // Mask 3 joins bit 1 from setModel and bit 2 from invalidateAll(). With no model, both resource ids
        // fall back to 0.
        if ((flags & 3) == 0 || piarModelUi == null) {
            imageRes = 0;
            titleRes = 0;
        } else {
            imageRes = piarModelUi.getImageDrawableId();
            titleRes = piarModelUi.getImageTitle();
        }
        if ((flags & 3) != 0) {
            this.iconImage.setImageResource(imageRes);
            this.titleText.setText(titleRes);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setModel(PiarModelUi model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 9) {
            setModel((PiarModelUi) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
