/*
 * Binds a LinearLayout root holding one TextView to a String. setText, or setVariable with id 3,
 * stores the string, raises bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock and hands the string to
 * BindingAdapters.setText for the label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import util.view.binding.adapters.BindingAdapters;

public class TextBinding extends AbstractTextBinding {

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public TextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // There is no id map, so the array has two slots: the root at 0 and the label at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private TextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        label.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String str;
        synchronized (this) {
            flags = dirtyFlags;
            // Because the flags are zeroed under the lock, a setText during the pass raises bit 1
            // again and schedules another pass.
            dirtyFlags = 0;
        }
        str = text;
        // Mask 3 joins bit 1 from setText and bit 2 from invalidateAll(); a null text is forwarded unchanged.
        if ((flags & 3) != 0) {
            BindingAdapters.setText(label, str);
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
    public void setText(String str) {
        this.text = str;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            // A non-null value for id 3 that is not a String fails this cast with
            // ClassCastException.
            setText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
