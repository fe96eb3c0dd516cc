/*
 * Concrete splash binding with no bindable variables. It maps the layout's root ConstraintLayout,
 * logo animation, progress bar and progress text into fields and only tracks whether a binding
 * pass is pending. executeBindings updates no views and just clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.cleaner.R;
import com.airbnb.lottie.LottieAnimationView;

public class SplashBinding extends BaseSplashBinding {

    public static final SparseIntArray idMap;

    static {
        // Places the logo, progress bar and progress text at slots 1 to 3 of the array mapBindings
        // fills; slot 0 is the root layout, whose tag the constructor clears.
        idMap = new SparseIntArray();
        idMap.put(R.id.splash_logo, 1);
        idMap.put(com.smaato.sdk.R.id.progressBar, 2);
        idMap.put(R.id.tvProgressEvent, 3);
    }

    // Views

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public SplashBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
    }

    // Takes the views already looked up from the layout, indexed as in idMap
    private SplashBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 becomes the progress bar, slot 1 the animation view and slot 3 the progress text,
        // matching the idMap entries.
        super(bindingComponent, root, 0, (ProgressBar) bindings[2], (LottieAnimationView) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the flag so hasPendingBindings returns false afterwards; nothing is copied
        // into the views.
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    // Dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Lifecycle
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a pass is pending; with no setters, invalidateAll is the
            // only method here that sets it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
