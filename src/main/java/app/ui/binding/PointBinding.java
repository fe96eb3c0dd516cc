/*
 * Abstract data-binding holder for a layout that exposes a single title text view, which the
 * subclass supplies after mapping the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PointBinding extends ViewDataBinding {
    public final TextView titleText;

    public PointBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
