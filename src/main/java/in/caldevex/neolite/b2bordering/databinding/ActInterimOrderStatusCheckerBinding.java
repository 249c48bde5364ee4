/*
 * Provides the typed entry points for act_interim_order_status_checker: inflate it fresh,
 * optionally under a parent, or bind a view that already holds it. The binding declares no view
 * fields, so it is useful mainly for its root and the ViewDataBinding lifecycle calls.
 * Non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which make the library calls.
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
 * Binding for act_interim_order_status_checker, a layout with no variables and no id-tracked views.
 */
public abstract class ActInterimOrderStatusCheckerBinding extends ViewDataBinding {
  /**
   * The constructor is protected and the class is abstract, so callers outside the package obtain
   * an instance from inflate or bind.
   */
  protected ActInterimOrderStatusCheckerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActInterimOrderStatusCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInterimOrderStatusCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActInterimOrderStatusCheckerBinding>inflateInternal(inflater, R.layout.act_interim_order_status_checker, root, attachToRoot, component);
  }

  @NonNull
  public static ActInterimOrderStatusCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInterimOrderStatusCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActInterimOrderStatusCheckerBinding>inflateInternal(inflater, R.layout.act_interim_order_status_checker, null, false, component);
  }

  public static ActInterimOrderStatusCheckerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding that the library returns for this layout id to this type.
   */
  @Deprecated
  public static ActInterimOrderStatusCheckerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActInterimOrderStatusCheckerBinding)bind(component, view, R.layout.act_interim_order_status_checker);
  }
}
