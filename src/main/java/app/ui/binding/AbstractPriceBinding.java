package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Four views filled from fixed slots. What each one shows depends on the slot the subclass passes,
 * not on the field name.
 */
public abstract class AbstractPriceBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView priceText;
    public final TextView subscriptionText;
    public final TextView expiryText;

    /**
     * The parameter order must match the slot order chosen by the subclass.
     */
    public AbstractPriceBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, TextView priceView, TextView subscriptionView, TextView expiryView) {
        super(bindingComponent, view, localFieldCount);
        rootLayout = linearLayout;
        priceText = priceView;
        subscriptionText = subscriptionView;
        expiryText = expiryView;
    }
}
