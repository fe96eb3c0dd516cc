/*
 * Binds a notification row, a ConstraintLayout root with an icon, a title and an action button, to
 * the NotificationModel given through setItem or through setVariable with id 7. setItem stores the
 * model, raises bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings takes
 * and clears the flags under the lock, then writes the button text, icon and description resource
 * ids taken from the model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.task.model.NotificationModel;

public class ItemBinding extends AbstractItemBinding {

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The array has four slots: 0 is the root, and the constructor reads the icon from 1, the
        // title from 2 and the button from 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        actionButton.setTag(null);
        iconImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        int buttonTextRes;
        int iconRes;
        int descriptionRes;
        synchronized (this) {
            // The flags are read and zeroed in one synchronized step. A setItem that lands during
            // the pass sets bit 1 again and schedules another pass, so the change is not lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        NotificationModel notificationModel = item;
        // Mask 3 joins bit 1 from setItem and bit 2 from invalidateAll(). With no item, all three resource ids
        // fall back to 0.
        if ((flags & 3) == 0 || notificationModel == null) {
            buttonTextRes = 0;
            iconRes = 0;
            descriptionRes = 0;
        } else {
            buttonTextRes = notificationModel.getButtonActionResId();
            iconRes = notificationModel.getIconNoBackgroundResId();
            descriptionRes = notificationModel.getDescriptionActionResId();
        }
        // The views are written only when a flag is set. On a pass where neither bit is set, the
        // earlier text and image stay as they were.
        if ((flags & 3) != 0) {
            this.actionButton.setText(buttonTextRes);
            this.iconImage.setImageResource(iconRes);
            this.titleText.setText(descriptionRes);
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
    public void setItem(NotificationModel notificationModel) {
        this.item = notificationModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 7) {
            setItem((NotificationModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
