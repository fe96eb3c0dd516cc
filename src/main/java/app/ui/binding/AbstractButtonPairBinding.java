package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonPairBinding extends ViewDataBinding  {

    public final SubscriptionBinding monthBinding;
    public final PriceBinding yearBinding;

    /**
     * The two includes are held under both names. When an include is present, it gets this binding
     * as its containing binding.
     */
    public AbstractButtonPairBinding(Object bindingComponent, View view, int localFieldCount, SubscriptionBinding subscriptionBinding, PriceBinding priceBinding) {
        super(bindingComponent, view, localFieldCount);
        monthBinding = subscriptionBinding;
        // A missing include is skipped rather than linked.
        if (monthBinding != null) {
            setContainedBinding(monthBinding);
        }
        yearBinding = priceBinding;
        if (yearBinding != null) {
            setContainedBinding(yearBinding);
        }
    }
}
