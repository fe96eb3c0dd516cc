/*
 * Base data binding for the permission request banner: after ViewDataBinding gets the component,
 * root and field count, the content text and the app and close icons are stored once as final
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BasePermissionsRequestBinding extends ViewDataBinding {

    public final TextView contentView;
    public final ImageView appIconView;
    public final ImageView closeIconView;

    public BasePermissionsRequestBinding(Object bindingComponent, View root, int localFieldCount, TextView contentView, ImageView appIconView, ImageView closeIconView) {
        super( bindingComponent, root, localFieldCount );
        this.contentView = contentView;
        this.appIconView = appIconView;
        this.closeIconView = closeIconView;
    }
}
