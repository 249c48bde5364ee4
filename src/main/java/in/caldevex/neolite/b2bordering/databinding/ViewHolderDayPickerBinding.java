/*
 * Base binding for one day picker cell with a single week-day TextView. inflate and bind call
 * ViewDataBinding directly with DataBindingUtil.getDefaultComponent() and
 * R.layout.view_holder_day_picker. No overload takes a component.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

/**
 * Gives typed access to the views of view_holder_day_picker. It declares no variables.
 */
public abstract class ViewHolderDayPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWeekDay;

  protected ViewHolderDayPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWeekDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWeekDay = tvWeekDay;
  }

  @NonNull
  public static ViewHolderDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ViewHolderDayPickerBinding>inflateInternal(inflater, R.layout.view_holder_day_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderDayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller must add the cell.
    return inflate(inflater, null, false);
  }

  public static ViewHolderDayPickerBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from view_holder_day_picker.
    return (ViewHolderDayPickerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_day_picker);
  }
}
