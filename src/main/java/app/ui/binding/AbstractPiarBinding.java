/*
 * Declares the base binding for a screen with an app bar, toolbar, close and more controls and an
 * icon, plus a PiarModelUi variable. The constructor only stores the views it receives, and
 * PiarBinding implements setModel by mapping the model's image and title onto the icon and a title
 * text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.cleaner.presentation.model.PiarModelUi;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractPiarBinding extends ViewDataBinding  {

    public final AppBarLayout appBar;
    public final ImageView closeButton;
    public final Button moreButton;
    public final ImageView iconImage;
    public final Toolbar toolbar;
    /**
     * Read by the subclass during its binding pass; it is null until setModel is called.
     */
    public PiarModelUi model;

    public AbstractPiarBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBarLayout, ImageView closeImageView, Button btn, ImageView iconImageView, Toolbar toolbarView) {
        super(bindingComponent, view, localFieldCount);
        appBar = appBarLayout;
        closeButton = closeImageView;
        moreButton = btn;
        iconImage = iconImageView;
        toolbar = toolbarView;
    }

    /**
     * Implementations must store the model and flag it so the next executeBindings() pass applies it.
     */
    public abstract void setModel(PiarModelUi piarModelUi);
}
