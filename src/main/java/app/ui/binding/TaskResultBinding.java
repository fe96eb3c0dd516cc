/*
 * Binds a task-result layout to a TaskModelUI. The current task's result step chooses the Lottie
 * animation, the title text and colour, and the status text, while the task type decides which of
 * seven included result rows are visible. mDirtyFlags records what changed: setTask sets 1 and
 * invalidateAll sets 2. executeBindings takes and clears those bits under the object's lock,
 * updates the views, then runs each row's own binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.cleaner.R;
import com.pelvivio.cleaner.presentation.model.TaskModelUI;
import com.airbnb.lottie.LottieAnimationView;

import util.view.binding.adapters.BindingAdapters;

public class TaskResultBinding extends BaseTaskBinding {

    /**
     * Describes the 15-slot array that mapBindings fills. By the constructor's casts, slot 0 is
     * the NestedScrollView, 1 the LinearLayout holding the includes, 2, 4 and 5 TextViews, 3 the
     * Lottie view, 6 to 12 the row bindings, 13 the button and 14 the banner layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final AbstractTextBinding itemAdResult;
    public final AbstractTextBinding itemAcceleratedResult;
    public final AbstractTextBinding itemCacheResult;
    public final AbstractTextBinding itemCloseAppsResult;
    public final AbstractTextBinding itemCpuCoolingResult;
    public final AbstractTextBinding itemOverheatResult;
    public final AbstractTextBinding itemRomResult;
    /**
     * Bit value 1 marks a changed task and bit value 2 a full invalidation. After construction it
     * is read and written inside synchronized (this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // All seven includes sit in the slot-1 view and reuse one row layout. The constructor
        // reads slot 6 as the ad row, followed by cache, ROM, close-apps, accelerated, overheat
        // and CPU-cooling up to slot 12, an order that differs from the field declarations.
        sIncludes.setIncludes(1, new String[]{"item_solved_problem", "item_solved_problem", "item_solved_problem", "item_solved_problem", "item_solved_problem", "item_solved_problem", "item_solved_problem"}, new int[]{6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.item_solved_problem, R.layout.item_solved_problem, R.layout.item_solved_problem, R.layout.item_solved_problem, R.layout.item_solved_problem, R.layout.item_solved_problem, R.layout.item_solved_problem});
        sViewsWithIds = new SparseIntArray();
        // The home button and banner have ids but no bound expressions. They get slots 13 and 14
        // for the base constructor, and executeBindings never touches them.
        sViewsWithIds.put( R.id.btn_home, 13 );
        sViewsWithIds.put( R.id.rl_adview_banner, 14 );
    }

    public TaskResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this( bindingComponent, view, ViewDataBinding.mapBindings( bindingComponent, view, 15, sIncludes, sViewsWithIds ) );
    }

    private TaskResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super( bindingComponent, view, 0, (Button) bindings[13], (LinearLayout) bindings[1], (LottieAnimationView) bindings[3], (NestedScrollView) bindings[0], (RelativeLayout) bindings[14], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2] );
        // invalidateAll() at the end of this constructor overwrites this and leaves only bit 2 set.
        this.mDirtyFlags = -1;
        // Clears the tag the binding layout used to locate this view, now that the view is held in
        // a field.
        this.container.setTag( null );
        this.animationView.setTag( null );
        this.itemAdResult = (AbstractTextBinding) bindings[6];
        // The row fields may be null at this point, but invalidateAll, executeBindings and
        // hasPendingBindings call them without a check. The constructor's own invalidateAll() call
        // therefore needs all seven includes present in the layout.
        if (this.itemAdResult != null) {
            setContainedBinding(this.itemAdResult);
        }
        this.itemCacheResult = (AbstractTextBinding) bindings[7];
        if (this.itemCacheResult != null) {
            setContainedBinding(this.itemCacheResult);
        }
        this.itemRomResult = (AbstractTextBinding) bindings[8];
        if (this.itemRomResult != null) {
            setContainedBinding(this.itemRomResult);
        }
        this.itemCloseAppsResult = (AbstractTextBinding) bindings[9];
        if (this.itemCloseAppsResult != null) {
            setContainedBinding(this.itemCloseAppsResult);
        }
        this.itemAcceleratedResult = (AbstractTextBinding) bindings[10];
        if (this.itemAcceleratedResult != null) {
            setContainedBinding(this.itemAcceleratedResult);
        }
        this.itemOverheatResult = (AbstractTextBinding) bindings[11];
        if (this.itemOverheatResult != null) {
            setContainedBinding(this.itemOverheatResult);
        }
        this.itemCpuCoolingResult = (AbstractTextBinding) bindings[12];
        if (this.itemCpuCoolingResult != null) {
            setContainedBinding(this.itemCpuCoolingResult);
        }
        this.scrollView.setTag( null );
        this.titleView.setTag( null );
        this.subtitleView.setTag( null );
        this.statusView.setTag( null );
        // Stores this binding on the root view under the data binding tag id, where data binding
        // looks up an already-bound view.
        view.setTag( androidx.databinding.library.R.id.dataBinding, this );
        // Sets bit 2 so the first executeBindings() pass fills both the task views and the fixed row texts.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setTask or invalidateAll that
        // lands afterwards sets fresh bits and requests another pass, instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TaskModelUI taskModelUI = this.task;
        TaskModelUI.ResultStep resultStep = null;
        boolean isBoost;
        boolean isOptimization;
        boolean isCooler;
        boolean isClean;
        int title;
        int lottieResId;
        int lottieTitle;
        int lottieTitleColor;
        boolean isUseLottieAmount;
        // Mask 3 covers both bits. After setTask alone the flags are 1, so this block runs but the
        // row texts below do not; after invalidateAll the flags are 2 and both blocks run.
        if ((dirtyFlags & 3) != 0) {
            // Compared by reference against four TaskModelUI constants, so null or any other value
            // leaves all seven rows hidden.
            isOptimization = taskModelUI == TaskModelUI.OPTIMIZATION;
            isCooler = taskModelUI == TaskModelUI.COOLER;
            isClean = taskModelUI == TaskModelUI.CLEAN;
            isBoost = taskModelUI == TaskModelUI.BOOST;
            if (taskModelUI != null) {
                resultStep = taskModelUI.getResultStep();
            }
            int lottieTitleColorRes = 0;
            // A null task, or a step-less task, falls through to zero resource ids and a hidden
            // subtitle.
            if (resultStep != null) {
                title = resultStep.getTitle();
                lottieResId = resultStep.getLottieResId();
                lottieTitle = resultStep.getLottieTitle();
                lottieTitleColorRes = resultStep.getLottieTitleColor();
                isUseLottieAmount = resultStep.isUseLottieAmount();
            } else {
                title = 0;
                lottieResId = 0;
                lottieTitle = 0;
                isUseLottieAmount = false;
            }
            // Resolves the colour resource id to a colour value, because setTextColor takes the
            // colour itself and not an id.
            lottieTitleColor = androidx.core.content.ContextCompat.getColor( getRoot().getContext(), lottieTitleColorRes );
        } else {
            lottieTitleColor = 0;
            title = 0;
            lottieResId = 0;
            isOptimization = false;
            isBoost = false;
            isCooler = false;
            isClean = false;
            lottieTitle = 0;
            isUseLottieAmount = false;
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setLottieAnimation( this.animationView, lottieResId );
            // Clean shows the ad and cache rows, optimization the ROM row, boost the close-apps
            // and accelerated rows, and cooler the overheat and CPU-cooling rows.
            BindingAdapters.setVisible( this.itemAdResult.getRoot(), isClean );
            BindingAdapters.setVisible( this.itemCacheResult.getRoot(), isClean );
            BindingAdapters.setVisible( this.itemRomResult.getRoot(), isOptimization );
            BindingAdapters.setVisible( this.itemCloseAppsResult.getRoot(), isBoost );
            BindingAdapters.setVisible( this.itemAcceleratedResult.getRoot(), isBoost );
            BindingAdapters.setVisible( this.itemOverheatResult.getRoot(), isCooler );
            BindingAdapters.setVisible( this.itemCpuCoolingResult.getRoot(), isCooler );
            // setText with an int loads a string resource. titleView gets the step's Lottie title
            // and statusView gets its title.
            this.titleView.setText( lottieTitle );
            this.titleView.setTextColor( lottieTitleColor );
            BindingAdapters.setVisible( this.subtitleView, isUseLottieAmount );
            this.statusView.setText( title );
        }
        // Bit 2 comes from invalidateAll, not setTask, so the fixed row labels are reloaded on a
        // full invalidation and not on each task change.
        if ((dirtyFlags & 2) != 0) {
            this.itemAdResult.setText( getRoot().getResources().getString( R.string.task_ad_result ) );
            this.itemCacheResult.setText( getRoot().getResources().getString( R.string.task_cache_result ) );
            this.itemRomResult.setText( getRoot().getResources().getString( R.string.task_rom_optimization_result ) );
            this.itemCloseAppsResult.setText( getRoot().getResources().getString( R.string.task_clean_close_background_apps ) );
            this.itemAcceleratedResult.setText( getRoot().getResources().getString( R.string.task_clean_device_accelerated ) );
            this.itemOverheatResult.setText( getRoot().getResources().getString( R.string.task_cooler_closed_cpu_overheating_apps ) );
            this.itemCpuCoolingResult.setText( getRoot().getResources().getString( R.string.task_cpu_cooling_result ) );
        }
        // Runs each row's pending bindings in this same pass, including those that invalidateAll
        // marked on the rows.
        executeBindingsOn(this.itemAdResult);
        executeBindingsOn(this.itemCacheResult);
        executeBindingsOn(this.itemRomResult);
        executeBindingsOn(this.itemCloseAppsResult);
        executeBindingsOn(this.itemAcceleratedResult);
        executeBindingsOn(this.itemOverheatResult);
        executeBindingsOn(this.itemCpuCoolingResult);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemAdResult.hasPendingBindings()) {
            return true;
        } else if (this.itemCacheResult.hasPendingBindings()) {
            return true;
        } else if (this.itemRomResult.hasPendingBindings()) {
            return true;
        } else if (this.itemCloseAppsResult.hasPendingBindings()) {
            return true;
        } else if (this.itemAcceleratedResult.hasPendingBindings()) {
            return true;
        } else if (this.itemOverheatResult.hasPendingBindings()) {
            return true;
        } else if (this.itemCpuCoolingResult.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced. The task is still re-read,
            // because mask 3 in executeBindings also matches bit 2.
            this.mDirtyFlags = 2;
        }
        this.itemAdResult.invalidateAll();
        this.itemCacheResult.invalidateAll();
        this.itemRomResult.invalidateAll();
        this.itemCloseAppsResult.invalidateAll();
        this.itemAcceleratedResult.invalidateAll();
        this.itemOverheatResult.invalidateAll();
        this.itemCpuCoolingResult.invalidateAll();
        requestRebind();
    }

    @Override
    public void setTask(TaskModelUI taskModelUI) {
        this.task = taskModelUI;
        synchronized (this) {
            // The OR keeps a pending bit 2, so setting a task before the next pass does not drop
            // the row-text refresh.
            this.mDirtyFlags |= 1;
        }
        // Property id 7 is the same id that setVariable maps to this setter.
        this.notifyPropertyChanged( 7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (variableId == 7) {
            setTask((TaskModelUI) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
