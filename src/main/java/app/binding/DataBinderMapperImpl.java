/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object
 * for the app's screens and list items. A static table maps each known layout id to a small local
 * index. getDataBinder switches on that index, checks that the view's tag names the expected
 * layout, and builds the binding. An unknown layout id yields null rather than an error, while a
 * known id with a missing or mismatched tag throws. collectDependencies supplies the data binding
 * library's base adapters mapper alongside this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.cleaner.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AppItemBindingImpl;
import app.ui.binding.AnalysisStepBindingImpl;
import app.ui.binding.DeviceStatusBindingImpl;
import app.ui.binding.HeaderBindingImpl;
import app.ui.binding.PiarBinding;
import app.ui.binding.TaskBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.TaskCirclesBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.SubscriptionBinding;
import app.ui.binding.TaskProgressBinding;
import app.ui.binding.TaskResultBinding;
import app.ui.binding.PermissionsRequestBinding;
import app.ui.binding.MonthButtonBindingImpl;
import app.ui.binding.YearButtonBindingImpl;
import app.ui.binding.DescriptionBinding;
import app.ui.binding.ButtonPairBinding;
import app.ui.binding.LottieStatusBinding;
import app.ui.binding.TextBinding;
import app.ui.binding.SubscribedBinding;
import app.ui.binding.StatusBinding;
import app.ui.binding.HintBinding;
import app.ui.binding.CleanerScreenBindingImpl;

/**
 * Holds no instance state; the only shared data is the static layoutIds table, which is filled
 * once when the class loads and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local index used by the switch below
  public static final SparseIntArray layoutIds = new SparseIntArray(23);

  static  {
    // Indices start at 1 because SparseIntArray.get returns 0 for an unmapped key, and getDataBinder
    // treats 0 as "not handled here". Each index must match a case in getDataBinder, so adding a
    // layout needs an entry here and a case there. The initial capacity of 23 equals the entry count.
    layoutIds.put(R.layout.activity_agreement, 1);
    layoutIds.put(R.layout.activity_analysis, 2);
    layoutIds.put(R.layout.activity_main, 3);
    layoutIds.put(R.layout.activity_permissions, 4);
    layoutIds.put(R.layout.activity_piar, 5);
    layoutIds.put(R.layout.activity_prepare_to_fix, 6);
    layoutIds.put(R.layout.activity_prepare_to_fix_push, 7);
    layoutIds.put(R.layout.activity_security_analysis, 8);
    layoutIds.put(R.layout.activity_splash, 9);
    layoutIds.put(R.layout.activity_subscription, 10);
    layoutIds.put(R.layout.activity_task_in_progress, 11);
    layoutIds.put(R.layout.activity_task_result, 12);
    layoutIds.put(R.layout.dialog_permissions_request, 13);
    layoutIds.put(R.layout.item_application, 14);
    layoutIds.put(R.layout.item_button_month, 15);
    layoutIds.put(R.layout.item_button_year, 16);
    layoutIds.put(R.layout.item_founded_problem, 17);
    layoutIds.put(R.layout.item_not_subscribed, 18);
    layoutIds.put(R.layout.item_security_task_circle, 19);
    layoutIds.put(R.layout.item_solved_problem, 20);
    layoutIds.put(R.layout.item_subscribed, 21);
    layoutIds.put(R.layout.item_system_status, 22);
    layoutIds.put(R.layout.item_task_button, 23);
  }

  /**
   * Returns a new one-element list holding a fresh data binding adapters mapper on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local index; for example, R.layout.activity_splash gives
    // 9, which selects case 9 and, with the tag "layout/activity_splash_0", produces a
    // SplashBinding, while any id absent from the table gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only ids from the table get past here; an index of 0 goes straight to the null return, so
    // this overload never throws for layouts it does not know.
    if(localizedLayoutId > 0) {
      // The view's tag is what identifies its layout here, so a known layout whose root view has
      // no tag cannot be bound and fails at once with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one layout with one binding class, and the class names do not follow the
      // layout names (activity_agreement yields CleanerScreenBindingImpl, for instance), so this
      // switch is the record of which binding serves which layout.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison is an exact string match with the literal on the left, so a tag of any
          // other type or value, such as one belonging to a different layout, falls through to the
          // exception below.
          if ("layout/activity_agreement_0".equals(tag)) {
            return new CleanerScreenBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the view and the
          // requested layout id shows up directly in the stack trace.
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_analysis_0".equals(tag)) {
            return new AnalysisStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_analysis is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_main_0".equals(tag)) {
            return new DeviceStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_permissions_0".equals(tag)) {
            return new HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_piar_0".equals(tag)) {
            return new PiarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_piar is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_prepare_to_fix_0".equals(tag)) {
            return new TaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prepare_to_fix is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_prepare_to_fix_push_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prepare_to_fix_push is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_security_analysis_0".equals(tag)) {
            return new TaskCirclesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_analysis is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new SubscriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_task_in_progress_0".equals(tag)) {
            return new TaskProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_in_progress is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_task_result_0".equals(tag)) {
            return new TaskResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_result is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_permissions_request_0".equals(tag)) {
            return new PermissionsRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permissions_request is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_application_0".equals(tag)) {
            return new AppItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_application is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_button_month_0".equals(tag)) {
            return new MonthButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_month is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_button_year_0".equals(tag)) {
            return new YearButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_year is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_founded_problem_0".equals(tag)) {
            return new DescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_founded_problem is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_not_subscribed_0".equals(tag)) {
            return new ButtonPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_not_subscribed is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_security_task_circle_0".equals(tag)) {
            return new LottieStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security_task_circle is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_solved_problem_0".equals(tag)) {
            return new TextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_solved_problem is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_subscribed_0".equals(tag)) {
            return new SubscribedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscribed is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_system_status_0".equals(tag)) {
            return new StatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_status is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_task_button_0".equals(tag)) {
            return new HintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table; the null signals that this mapper does not
    // handle the layout, so the caller can look to other mappers such as the one returned by
    // collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any tag is read, which keeps the views[0] access
    // below within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked, and only for null; a tag of any
    // value passes this check.
    if(layoutIds.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null, whether or not the
    // layout id is in the table.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, so this mapper maps no tag string back to a layout id.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for every id.
    return null;
  }
}
