/*
 * Exposes the cart button, the progressBarMov indicator and three cart-related text views of
 * frag_floating_cart as final public fields. Static factories either inflate that layout or bind
 * an existing tree to it. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind keyed by R.layout.frag_floating_cart, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import in.caldevex.neolite.b2bordering.R;

public abstract class FragFloatingCartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCart;

  /**
   * A Material LinearProgressIndicator, not a platform ProgressBar, so callers use the Material
   * component's API on it.
   */
  @NonNull
  public final LinearProgressIndicator progressBarMov;

  @NonNull
  public final TextView tvCartDiscountDesc;

  @NonNull
  public final TextView tvCartValue;

  @NonNull
  public final TextView tvMov;

  /**
   * Only subclasses call this; views arrive in alphabetical field order, and each must come from
   * the matching slot of the mapped tree.
   */
  protected FragFloatingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCart, LinearProgressIndicator progressBarMov, TextView tvCartDiscountDesc,
      TextView tvCartValue, TextView tvMov) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCart = btnCart;
    this.progressBarMov = progressBarMov;
    this.tvCartDiscountDesc = tvCartDiscountDesc;
    this.tvCartValue = tvCartValue;
    this.tvMov = tvMov;
  }

  @NonNull
  public static FragFloatingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFloatingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false lets root supply only layout
    // parameters.
    return ViewDataBinding.<FragFloatingCartBinding>inflateInternal(inflater, R.layout.frag_floating_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragFloatingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFloatingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view stays detached until the caller adds it.
    return ViewDataBinding.<FragFloatingCartBinding>inflateInternal(inflater, R.layout.frag_floating_cart, null, false, component);
  }

  public static FragFloatingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFloatingCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's binding for this layout id to this type; the view must come from
    // frag_floating_cart for the cast to hold.
    return (FragFloatingCartBinding)bind(component, view, R.layout.frag_floating_cart);
  }
}
