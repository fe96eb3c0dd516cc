/*
 * Abstract data-binding holder for the cleaner screen layout. It keeps final references to the
 * apply button, logo, scroll container, and header and rules text views. It declares no variables,
 * and the subclass supplies the views after mapping the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class CleanerScreenBinding extends ViewDataBinding {
    public final Button applyButton;
    public final ImageView logoImage;
    public final NestedScrollView scrollView;
    public final TextView headerText;
    public final TextView rulesText;

    public CleanerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, Button applyButton,
                                   ImageView logoImage, NestedScrollView scrollView, TextView headerText,
                                   TextView rulesText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.logoImage = logoImage;
        this.scrollView = scrollView;
        this.headerText = headerText;
        this.rulesText = rulesText;
    }
}
