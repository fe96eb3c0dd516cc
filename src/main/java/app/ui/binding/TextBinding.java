package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import util.view.binding.adapters.BindingAdapters;

public class TextBinding extends AbstractTextBinding {

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public TextBinding(j.l.d bindingComponent, View view) {
        // Two tagged slots and no id map: slot 0 is the root and slot 1 is the label.
        this(bindingComponent, view, ViewDataBinding.i(bindingComponent, view, 2, (ViewDataBinding.c) null, (SparseIntArray) null));
    }

    private TextBinding(j.l.d bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        label.setTag(null);
        view.setTag(j.l.g.a.dataBinding, this);
        f();
    }

    @Override
    public void b() {
        long flags;
        String str;
        synchronized (this) {
            // Clearing under the lock keeps a setText made during the pass for the next one.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        str = text;
        // Mask 3 joins bit 1 from setText and bit 2 from f(); a null text is forwarded unchanged.
        if ((flags & 3) != 0) {
            BindingAdapters.setText(label, str);
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void f() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        k();
    }

    @Override
    public void setText(String str) {
        // The text is written before its bit is set, so the pass that clears the bit sees it.
        this.text = str;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        a(3);
        super.k();
    }
}
