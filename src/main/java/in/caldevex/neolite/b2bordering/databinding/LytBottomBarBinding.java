/*
 * Base binding for the home screen footer. It holds the home, menu, orders and payments buttons as
 * final fields, and offers static factories that inflate lyt_bottom_bar or wrap a view already
 * inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind. LytBottomBarBindingImpl finds the four buttons and
 * passes them to the protected constructor in alphabetical field order.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

/**
 * Typed handle on lyt_bottom_bar, the home screen footer: home, orders, payments and menu.
 */
public abstract class LytBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final Button bHome;

  @NonNull
  public final Button bMenu;

  @NonNull
  public final Button bOrders;

  @NonNull
  public final Button bPayments;

  /**
   * The argument order bHome, bMenu, bOrders, bPayments differs from the slot order the subclass
   * uses. All four are Buttons, so each one is matched by position alone.
   */
  protected LytBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bHome, Button bMenu, Button bOrders, Button bPayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bHome = bHome;
    this.bMenu = bMenu;
    this.bOrders = bOrders;
    this.bPayments = bPayments;
  }

  @NonNull
  public static LytBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the bar is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LytBottomBarBinding>inflateInternal(inflater, R.layout.lyt_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LytBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the bar's top-level layout parameters are not resolved, and the bar
    // is returned detached.
    return ViewDataBinding.<LytBottomBarBinding>inflateInternal(inflater, R.layout.lyt_bottom_bar, null, false, component);
  }

  public static LytBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from lyt_bottom_bar.
    return (LytBottomBarBinding)bind(component, view, R.layout.lyt_bottom_bar);
  }
}
