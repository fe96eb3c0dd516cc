/*
 * Binds the device status screen and drives its five included bindings. mapBindings fills 19
 * slots: the scroll root at 0, three containers at 1 to 3 that host includes in slots 4 to 8, and
 * id'd views at 9 to 18. setDeviceStatus marks bit 0x20 and asks for a rebind. executeBindings
 * then hands the model to the system-status include, sets the task buttons' hints and icons only
 * on a full invalidate, and finally runs each include's pending bindings. invalidateAll and
 * hasPendingBindings also fan out to every include, so the screen counts as pending while any
 * include is.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.cleaner.R;
import com.pelvivio.cleaner.presentation.customview.expandablelayout.ExpandableLayout;
import com.pelvivio.cleaner.presentation.model.DeviceStatusUiModel;

public class DeviceStatusBindingImpl extends DeviceStatusBinding {
    /**
     * Sized for the 19 slots; it records which slots are filled by included layouts rather than
     * plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Container slot 1 holds one item_system_status include at slot 4; containers 2 and 3 each
        // hold two item_task_button includes, at 5 and 6 and at 7 and 8.
        sIncludes.setIncludes(1, new String[]{"item_system_status"}, new int[]{4}, new int[]{R.layout.item_system_status});
        sIncludes.setIncludes(2, new String[]{"item_task_button", "item_task_button"}, new int[]{5, 6},
                new int[]{R.layout.item_task_button, R.layout.item_task_button});
        sIncludes.setIncludes(3, new String[]{"item_task_button", "item_task_button"}, new int[]{7, 8},
                new int[]{R.layout.item_task_button, R.layout.item_task_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_settings, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.btn_subscription, 11);
        sViewsWithIds.put(R.id.ll_expand_indicator, 12);
        sViewsWithIds.put(R.id.tv_problems_title, 13);
        sViewsWithIds.put(R.id.iv_arrow, 14);
        sViewsWithIds.put(R.id.expandable_layout_problems, 15);
        sViewsWithIds.put(R.id.rv_problems, 16);
        sViewsWithIds.put(R.id.rl_adview_banner, 17);
        sViewsWithIds.put(R.id.ll_tasks, 18);
    }

    /**
     * The two task-button containers, slots 2 and 3; in this class they are used only to clear
     * their tags.
     */
    public final LinearLayout mboundView1;

    public final LinearLayout mboundView2;
    // Bit 0x20: device status changed, bit 0x40: everything invalidated.
    public long dirtyFlags = -1;

    public DeviceStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on to the base constructor.
    private DeviceStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Include slots map in reverse: slot 8 fills boostButton, 7 cleanButton, 6 coolerButton
        // and 5 optimizeButton.
        super(bindingComponent, root, 5, (ImageButton) bindings[9],
                (ImageButton) bindings[11], (ExpandableLayout) bindings[15],
                (AbstractDeviceStatusBinding) bindings[4], (BaseHintBinding) bindings[8],
                (BaseHintBinding) bindings[7], (BaseHintBinding) bindings[6],
                (BaseHintBinding) bindings[5], (ImageView) bindings[14],
                (ImageView) bindings[10], (LinearLayout) bindings[1],
                (LinearLayout) bindings[12], (LinearLayout) bindings[18],
                (NestedScrollView) bindings[0], (RelativeLayout) bindings[17],
                (RecyclerView) bindings[16], (TextView) bindings[13]);
        this.titleLayout.setTag(null);
        // mboundView1 is the container at slot 2 and mboundView2 the one at slot 3; slot 1 is
        // titleLayout, set through the base constructor.
        this.mboundView1 = (LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is bit 0x40, which replaces any pending 0x20; the 0x60 mask in executeBindings
            // still passes the status on.
            dirtyFlags = 64;
        }
        // Each include is invalidated too, so the next pass redraws them as well as this binding's
        // own views.
        systemStatus.invalidateAll();
        optimizeButton.invalidateAll();
        coolerButton.invalidateAll();
        cleanButton.invalidateAll();
        boostButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so any include with pending work keeps the whole
        // screen pending.
        if (systemStatus.hasPendingBindings()) {
            return true;
        }
        if (optimizeButton.hasPendingBindings()) {
            return true;
        }
        if (coolerButton.hasPendingBindings()) {
            return true;
        }
        if (cleanButton.hasPendingBindings()) {
            return true;
        }
        if (boostButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setDeviceStatus(DeviceStatusUiModel deviceStatus) {
        this.deviceStatus = deviceStatus;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // 2 is the id setVariable accepts for the status model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceStatusUiModel deviceStatus = this.deviceStatus;
        // Either 0x20 (status changed) or 0x40 (full invalidate) pushes the current model, null
        // included, to the system-status include.
        if ((dirtyFlags & 0x60L) != 0) {
            systemStatus.setStatus(deviceStatus);
        }
        // Hints and icons are constants, so they are set only on a full invalidate; for example,
        // flags of 0x20 alone skip this block.
        if ((dirtyFlags & 0x40L) != 0) {
            boostButton.setHint(getRoot().getResources().getString(
                    R.string.main_screen_button_boost));
            boostButton.setBackground(AppCompatResources.getDrawable(getRoot().getContext(),
                    R.drawable.ic_boost));
            cleanButton.setHint(getRoot().getResources().getString(
                    R.string.main_screen_button_clean));
            cleanButton.setBackground(AppCompatResources.getDrawable(getRoot().getContext(),
                    R.drawable.ic_clean));
            coolerButton.setHint(getRoot().getResources().getString(
                    R.string.main_screen_button_cooler));
            coolerButton.setBackground(AppCompatResources.getDrawable(getRoot().getContext(),
                    R.drawable.ic_cooler));
            optimizeButton.setHint(getRoot().getResources().getString(
                    R.string.main_screen_button_action_text));
            optimizeButton.setBackground(AppCompatResources.getDrawable(getRoot().getContext(),
                    R.drawable.ic_optimization));
        }
        // Run after the setters above, so the includes apply the status and hints set in this same
        // pass.
        executeBindingsOn(systemStatus);
        executeBindingsOn(optimizeButton);
        executeBindingsOn(coolerButton);
        executeBindingsOn(cleanButton);
        executeBindingsOn(boostButton);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setDeviceStatus((DeviceStatusUiModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
