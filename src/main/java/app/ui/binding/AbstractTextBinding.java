/*
 * Declares the base binding for a single TextView label and a String variable; setText is left to
 * subclasses, and TextBinding implements it by pushing the text through BindingAdapters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {

    public String text;

    public final TextView label;

    public AbstractTextBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        label = textView;
    }

    public abstract void setText(String str);
}
