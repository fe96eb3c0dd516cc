/*
 * Declares the base binding for a notification row, which holds a button, an icon and a title view
 * plus a NotificationModel variable; setItem is left to subclasses, and ItemBinding implements it
 * by reading resource ids from the model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.task.model.NotificationModel;

public abstract class AbstractItemBinding extends ViewDataBinding  {

    public NotificationModel item;

    public final Button actionButton;
    public final ImageView iconImage;
    public final TextView titleText;

    public AbstractItemBinding(Object bindingComponent, View view, int localFieldCount, Button button, ImageView imageView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        actionButton = button;
        iconImage = imageView;
        titleText = textView;
    }

    public abstract void setItem(NotificationModel notificationModel);
}
