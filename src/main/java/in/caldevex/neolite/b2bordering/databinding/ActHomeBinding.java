/*
 * Lets act_home be inflated, or an existing view from it be bound, and returns a binding that
 * carries no view fields. The no-component overloads read DataBindingUtil's default component and
 * forward it. Setting a default component once therefore changes what every factory here passes
 * along.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

/**
 * Binding for act_home, a layout with no variables and no id-tracked views.
 */
public abstract class ActHomeBinding extends ViewDataBinding {
  protected ActHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Although deprecated, this is the path that every non-deprecated inflate call with a parent
    // ends in.
    return ViewDataBinding.<ActHomeBinding>inflateInternal(inflater, R.layout.act_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters in the root element are not resolved against any
    // parent during inflation.
    return ViewDataBinding.<ActHomeBinding>inflateInternal(inflater, R.layout.act_home, null, false, component);
  }

  public static ActHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActHomeBinding)bind(component, view, R.layout.act_home);
  }
}
