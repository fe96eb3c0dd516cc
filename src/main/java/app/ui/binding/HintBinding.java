/*
 * Concrete binding for the hint layout that copies a Drawable into the icon view's background and
 * a String into the hint view. Each setter stores its value, sets its own bit in dirtyFlags,
 * notifies with its variable id and requests a rebind. executeBindings then snapshots and clears
 * the flags and updates only the views whose bits are set. invalidateAll sets a bit that refreshes
 * both, which the constructor uses for the first pass.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import util.view.binding.adapters.BindingAdapters;

import com.pelvivio.cleaner.R;

public class HintBinding extends BaseHintBinding {

    /**
     * Puts the tv_hint view at slot 3 of the array mapBindings fills; slots 0 to 2 hold the views
     * whose tags the private constructor clears.
     */
    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.tv_hint, 3);
    }

    /**
     * Bits: 0x1 background changed, 0x2 hint changed, 0x4 full refresh. The initial -1 is replaced
     * by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public HintBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
    }

    // Takes the views already looked up from the layout, indexed as in idMap
    private HintBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 3, the view found by tv_hint, becomes titleView and slot 2 becomes hintView.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.hintView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Reading and clearing in one locked step means a setter that runs after this point sets
        // its bit again and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        final Drawable background = this.background;
        final String hint = this.hint;
        // Example: after only setHint the flags are 0x2, so 0x2 & 0x5 is 0 and the icon keeps its
        // background, while 0x2 & 0x6 is nonzero and the hint text updates. After invalidateAll
        // (0x4), both masks match.
        final boolean backBackgroundCONDITION = (dirtyFlags & 0x5) != 0;
        final boolean textViewText2CONDITION = (dirtyFlags & 0x6) != 0;
        if (backBackgroundCONDITION) {
            this.iconView.setBackground(background);
        }
        if (textViewText2CONDITION) {
            BindingAdapters.setText(this.hintView, hint);
        }
    }

    // Property setters
    @Override
    public void setBackground(final Drawable Background) {
        this.background = Background;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Id 5 is the same id setVariable maps to the background.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setHint(final String Hint) {
        this.hint = Hint;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 5 and 3 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false and sets nothing.
        if (variableId == 5) {
            setBackground((Drawable) variable);
            return true;
        }
        if (variableId == 3) {
            setHint((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
