/*
 * Abstract data-binding holder for the device status screen. It exposes the screen's buttons,
 * expandable problems section, problems list, ad banner container and scroll root. It also holds
 * five included bindings, one system-status block and four task buttons, plus the current
 * DeviceStatusUiModel. The constructor registers each non-null included binding as contained in
 * this one. setDeviceStatus is left to the subclass, which forwards the model into the
 * system-status include on rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivio.cleaner.presentation.customview.expandablelayout.ExpandableLayout;
import com.pelvivio.cleaner.presentation.model.DeviceStatusUiModel;

public abstract class DeviceStatusBinding extends ViewDataBinding {
    public final ImageButton settingsButton;
    public final ImageButton subscriptionButton;
    public final ExpandableLayout problemsLayout;
    /**
     * Binding of the included system-status layout; the implementation passes the device status to
     * it.
     */
    public final AbstractDeviceStatusBinding systemStatus;
    /**
     * The four task-button includes share one binding type and differ only in the hint text and
     * background the implementation sets.
     */
    public final BaseHintBinding boostButton;
    public final BaseHintBinding cleanButton;
    public final BaseHintBinding coolerButton;
    public final BaseHintBinding optimizeButton;
    public final ImageView arrowIcon;
    public final ImageView logoImage;
    public final LinearLayout titleLayout;
    public final LinearLayout expandIndicator;
    public final LinearLayout tasksLayout;
    public final NestedScrollView scrollView;
    public final RelativeLayout adBannerLayout;
    public final RecyclerView problemsList;
    public final TextView problemsTitle;
    /**
     * Last model given to setDeviceStatus, read during executeBindings; it may be null.
     */
    public DeviceStatusUiModel deviceStatus;

    public DeviceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton settingsButton,
                                  ImageButton subscriptionButton, ExpandableLayout problemsLayout, AbstractDeviceStatusBinding systemStatus,
                                  BaseHintBinding boostButton, BaseHintBinding cleanButton, BaseHintBinding coolerButton,
                                  BaseHintBinding optimizeButton, ImageView arrowIcon, ImageView logoImage, LinearLayout titleLayout,
                                  LinearLayout expandIndicator, LinearLayout tasksLayout, NestedScrollView scrollView,
                                  RelativeLayout adBannerLayout, RecyclerView problemsList, TextView problemsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsButton = settingsButton;
        this.subscriptionButton = subscriptionButton;
        this.problemsLayout = problemsLayout;
        // Each included binding gets this binding as its parent.
        this.systemStatus = systemStatus;
        // The null check only guards registration; the implementation's invalidateAll and
        // hasPendingBindings call each include directly, so they need all five present.
        if (systemStatus != null) {
            setContainedBinding(systemStatus);
        }
        this.boostButton = boostButton;
        if (boostButton != null) {
            setContainedBinding(boostButton);
        }
        this.cleanButton = cleanButton;
        if (cleanButton != null) {
            setContainedBinding(cleanButton);
        }
        this.coolerButton = coolerButton;
        if (coolerButton != null) {
            setContainedBinding(coolerButton);
        }
        this.optimizeButton = optimizeButton;
        if (optimizeButton != null) {
            setContainedBinding(optimizeButton);
        }
        this.arrowIcon = arrowIcon;
        this.logoImage = logoImage;
        this.titleLayout = titleLayout;
        this.expandIndicator = expandIndicator;
        this.tasksLayout = tasksLayout;
        this.scrollView = scrollView;
        this.adBannerLayout = adBannerLayout;
        this.problemsList = problemsList;
        this.problemsTitle = problemsTitle;
    }

    public abstract void setDeviceStatus(DeviceStatusUiModel deviceStatus);

}
