/*
 * Abstract data-binding holder for a header-style screen with a logo, a header text, two point
 * texts, and primary and secondary buttons inside a scroll root. It declares no variables; the
 * subclass passes in the mapped views and owns the rebind logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public final Button primaryButton;
    /**
     * The implementation underlines this button on a full rebind.
     */
    public final Button secondaryButton;
    public final ImageView logoImage;
    public final NestedScrollView scrollView;
    public final TextView headerText;
    public final TextView firstPointText;
    public final TextView secondPointText;

    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton,
                            Button secondaryButton, ImageView logoImage, NestedScrollView scrollView, TextView headerText,
                            TextView firstPointText, TextView secondPointText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.logoImage = logoImage;
        this.scrollView = scrollView;
        this.headerText = headerText;
        this.firstPointText = firstPointText;
        this.secondPointText = secondPointText;
    }
}
