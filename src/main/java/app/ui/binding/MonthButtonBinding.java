/*
 * Base data binding for the month plan button; the constructor hands component, root and field
 * count to ViewDataBinding and stores seven layout views as final fields, which
 * MonthButtonBindingImpl supplies from its mapped slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * This has the same views and parameter order as YearButtonBinding. Slot 6 becomes fullPriceText
 * and slot 5 crossedPriceText.
 */
public abstract class MonthButtonBinding extends ViewDataBinding {
    public final LinearLayout bgGrey;
    public final FrameLayout commonPriceFrame;
    public final ConstraintLayout crossedPriceFrame;
    public final TextView fullPriceText;
    public final TextView crossedPriceText;
    public final TextView periodText;
    public final TextView salePriceText;

    /**
     * Arguments go background, the two price frames, then full price, crossed price, period and
     * sale price texts; the four TextViews share a type, so swapping two still compiles but fills
     * the wrong fields.
     */
    public MonthButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bgGrey,
                                  FrameLayout commonPriceFrame, ConstraintLayout crossedPriceFrame,
                                  TextView fullPriceText, TextView crossedPriceText, TextView periodText,
                                  TextView salePriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgGrey = bgGrey;
        this.commonPriceFrame = commonPriceFrame;
        this.crossedPriceFrame = crossedPriceFrame;
        this.fullPriceText = fullPriceText;
        this.crossedPriceText = crossedPriceText;
        this.periodText = periodText;
        this.salePriceText = salePriceText;
    }
}
