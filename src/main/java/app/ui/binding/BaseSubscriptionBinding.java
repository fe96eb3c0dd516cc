/*
 * Abstract binding base for a subscription screen that holds final references to a logo image, a
 * content container, a RecyclerView for the subscription list and a toolbar. It defines no
 * bindable variables or setters, so everything shown in these views is set by the code that holds
 * the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSubscriptionBinding extends ViewDataBinding {
    public BaseSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivSubscriptionLogo, LinearLayout llContainer, RecyclerView rvSubscription, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = ivSubscriptionLogo;
        this.contentContainer = llContainer;
        this.subscriptionList = rvSubscription;
        this.toolbar = toolbar;
    }

    public final ImageView logoView;

    public final LinearLayout contentContainer;

    public final RecyclerView subscriptionList;

    public final Toolbar toolbar;
}
