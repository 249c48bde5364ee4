/*
 * Base binding for the third-party credit payment screen. It holds the dues message TextView and
 * the pay button as final fields, and offers static factories that either inflate the layout or
 * wrap a view already inflated from it. Each inflate and bind overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * that takes one. That overload calls ViewDataBinding's inflateInternal or bind with
 * R.layout.frag_third_party_credit_payment. FragThirdPartyCreditPaymentBindingImpl finds the two
 * views and passes them to the protected constructor.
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

import in.caldevex.neolite.b2bordering.R;

/**
 * Typed handle on frag_third_party_credit_payment: the dues message and the pay button.
 */
public abstract class FragThirdPartyCreditPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button bPayNow;

  @NonNull
  public final TextView tvThirdPartyCreditPaymentMessage;

  /**
   * The views arrive already found by the subclass. _localFieldCount is the number of observed
   * fields, and the implementation passes 0.
   */
  protected FragThirdPartyCreditPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bPayNow, TextView tvThirdPartyCreditPaymentMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bPayNow = bPayNow;
    this.tvThirdPartyCreditPaymentMessage = tvThirdPartyCreditPaymentMessage;
  }

  @NonNull
  public static FragThirdPartyCreditPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragThirdPartyCreditPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, a non-null root only
    // supplies layout parameters for the top element.
    return ViewDataBinding.<FragThirdPartyCreditPaymentBinding>inflateInternal(inflater, R.layout.frag_third_party_credit_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragThirdPartyCreditPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragThirdPartyCreditPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the top element's layout parameters are not resolved against one, and
    // the tree comes back detached.
    return ViewDataBinding.<FragThirdPartyCreditPaymentBinding>inflateInternal(inflater, R.layout.frag_third_party_credit_payment, null, false, component);
  }

  public static FragThirdPartyCreditPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragThirdPartyCreditPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from frag_third_party_credit_payment.
    return (FragThirdPartyCreditPaymentBinding)bind(component, view, R.layout.frag_third_party_credit_payment);
  }
}
