/*
 * Abstract binding base for a hint layout. It holds final references to a container, an icon, a
 * title and a hint view, plus the background and hint values that a subclass copies into those
 * views. HintBinding implements the two setters, which store the value, mark it dirty and request
 * a rebind.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseHintBinding extends ViewDataBinding {
    /**
     * The value the subclass's bindings read; setBackground is the declared way to replace it.
     */
    public Drawable background;

    public String hint;

    public BaseHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           LinearLayout container, ImageView iconView, TextView titleView, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
        this.hintView = hintView;
    }

    public final LinearLayout container;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView hintView;

    public abstract void setHint(String Hint);

    public abstract void setBackground(Drawable Background);
}
