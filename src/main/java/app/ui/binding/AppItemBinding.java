/*
 * Abstract data-binding holder for an app list item. It keeps final references to the row's
 * checkbox, logo card and image, info container, and name and memory-usage text views, all passed
 * in by the subclass constructor after it maps the layout. It declares no binding variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AppItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final CardView logoCard;
    public final ImageView logoImage;
    public final LinearLayout appInfoLayout;
    public final TextView memoryUsageText;
    public final TextView nameText;

    public AppItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox,
                             CardView logoCard, ImageView logoImage, LinearLayout appInfoLayout,
                             TextView memoryUsageText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.logoCard = logoCard;
        this.logoImage = logoImage;
        this.appInfoLayout = appInfoLayout;
        this.memoryUsageText = memoryUsageText;
        this.nameText = nameText;
    }
}
