/*
 * Binds one status circle: a FrameLayout root with a progress animation, a completed animation, a
 * background view and a description TextView. The only variable is a String set through setText or
 * through setVariable with id 11. setText stores it, raises bit 1 and requests a rebind, and
 * executeBindings passes it to BindingAdapters.setText. invalidateAll sets bit 4, so the call in
 * the constructor makes the first pass write the text even before setText runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvivio.cleaner.R;
import com.airbnb.lottie.LottieAnimationView;

import util.view.binding.adapters.BindingAdapters;

public class LottieStatusBinding extends AbstractLottieStatusBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The three views without bound values are placed by id into slots 2 to 4; slot 1 holds
        // the description and slot 0 the root.
        sViewsWithIds.put(R.id.lottie_task_in_progress, 2);
        sViewsWithIds.put(R.id.lottie_task_completed, 3);
        sViewsWithIds.put(R.id.view_circle_background, 4);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags = -1;

    public LottieStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private LottieStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are passed by position: 3 is the completed animation and 2 the in-progress
        // one, matching the ids registered above.
        super(bindingComponent, view, 0, (LottieAnimationView) bindings[3], (LottieAnimationView) bindings[2], (TextView) bindings[1], (View) bindings[4]);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        descriptionText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String str;
        synchronized (this) {
            flags = dirtyFlags;
            // Because the flags are zeroed inside the lock, a setText arriving mid-pass sets bit 1
            // again and triggers a further pass.
            dirtyFlags = 0;
        }
        str = text;
        // Mask 5 joins bit 1 from setText and bit 4 from invalidateAll(); a null text is forwarded unchanged.
        if ((flags & 5) != 0) {
            BindingAdapters.setText(descriptionText, str);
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setText(String str) {
        this.text = str;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 11) {
            setText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
