/*
 * Base data binding for the subscribed row: the constructor passes component, root and field count
 * to ViewDataBinding, then stores the container and the period, price and end-date texts as final
 * fields, which SubscribedBinding fills from its mapped slots 0 to 3 in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Four views filled from fixed slots.
 */
public abstract class AbstractSubscribedBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView periodText;
    public final TextView priceText;
    public final TextView subscribeUntilText;

    /**
     * The parameter order must match the slot order chosen by the subclass.
     */
    public AbstractSubscribedBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, TextView periodView, TextView priceView, TextView subscribeUntilView) {
        super(bindingComponent, view, localFieldCount);
        rootLayout = linearLayout;
        periodText = periodView;
        priceText = priceView;
        subscribeUntilText = subscribeUntilView;
    }
}
