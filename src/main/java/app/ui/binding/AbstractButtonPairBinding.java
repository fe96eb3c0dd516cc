package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonPairBinding extends ViewDataBinding  {

    public final MonthButtonBinding monthBinding;
    public final YearButtonBinding yearBinding;

    /**
     * The two includes are held under both names. When an include is present, it gets this binding
     * as its containing binding.
     */
    public AbstractButtonPairBinding(Object bindingComponent, View view, int localFieldCount, MonthButtonBinding monthButtonBinding, YearButtonBinding yearButtonBinding) {
        super(bindingComponent, view, localFieldCount);
        monthBinding = monthButtonBinding;
        // A missing include is skipped rather than linked.
        if (monthBinding != null) {
            setContainedBinding(monthBinding);
        }
        yearBinding = yearButtonBinding;
        if (yearBinding != null) {
            setContainedBinding(yearBinding);
        }
    }
}
