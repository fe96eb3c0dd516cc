package app.ui.binding;

import android.util.SparseIntArray;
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

    public ItemBinding(j.l.d bindingComponent, View view) {
        // Four tagged slots and no id map: slot 0 is the root, 1 the icon, 2 the title and 3 the
        // button.
        this(bindingComponent, view, ViewDataBinding.i(bindingComponent, view, 4, (ViewDataBinding.c) null, (SparseIntArray) null));
    }

    private ItemBinding(j.l.d bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        actionButton.setTag(null);
        iconImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        view.setTag(j.l.g.a.dataBinding, this);
        f();
    }

    @Override
    public void b() {
        long flags;
        int buttonTextRes;
        int iconRes;
        int descriptionRes;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setItem during the pass sets a new
            // bit for the next one.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        NotificationModel notificationModel = item;
        // Mask 3 joins bit 1 from setItem and bit 2 from f(). With no item, all three resource ids
        // fall back to 0.
        if ((flags & 3) == 0 || notificationModel == null) {
            buttonTextRes = 0;
            iconRes = 0;
            descriptionRes = 0;
        } else {
            buttonTextRes = notificationModel.buttonActionResId;
            iconRes = notificationModel.iconNoBackgroundResId;
            descriptionRes = notificationModel.descriptionActionResId;
        }
        if ((flags & 3) != 0) {
            this.actionButton.setText(buttonTextRes);
            ImageView iconImage = this.iconImage;
            // A resource id of 0 leaves the icon with no image.
            iconImage.setImageResource(iconRes);
            this.titleText.setText(descriptionRes);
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
            // Bit 2 forces the item to be reapplied even if setItem was never called.
            dirtyFlags = 2;
        }
        k();
    }

    @Override
    public void setItem(NotificationModel notificationModel) {
        // The item is stored before its bit is raised, so a pass that sees the bit reads this
        // item.
        this.item = notificationModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        a(7);
        super.k();
    }
}
