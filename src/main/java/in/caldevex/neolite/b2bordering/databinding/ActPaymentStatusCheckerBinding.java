/*
 * Exposes four views of the act_payment_status_checker layout as public final fields set once by
 * the constructor: a Button, a CircularProgressIndicator and two TextViews. inflate creates a new
 * tree from the layout, and bind wraps a tree that is already inflated; both hand off to
 * ViewDataBinding, which returns the concrete subclass. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import in.caldevex.neolite.b2bordering.R;

public abstract class ActPaymentStatusCheckerBinding extends ViewDataBinding {
  @NonNull
  public final Button bCancelTransaction;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The subclass passes each view already cast, plus _localFieldCount, the number of observable
   * objects it watches.
   */
  protected ActPaymentStatusCheckerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bCancelTransaction, CircularProgressIndicator progressCircular, TextView tv1,
      TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bCancelTransaction = bCancelTransaction;
    this.progressCircular = progressCircular;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static ActPaymentStatusCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root. When it is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPaymentStatusCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPaymentStatusCheckerBinding>inflateInternal(inflater, R.layout.act_payment_status_checker, root, attachToRoot, component);
  }

  @NonNull
  public static ActPaymentStatusCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPaymentStatusCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add getRoot() where it is needed.
    return ViewDataBinding.<ActPaymentStatusCheckerBinding>inflateInternal(inflater, R.layout.act_payment_status_checker, null, false, component);
  }

  public static ActPaymentStatusCheckerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPaymentStatusCheckerBinding bind(@NonNull View view, @Nullable Object component) {
    // This is valid only when view is the root of a tree inflated from act_payment_status_checker,
    // since the lookup uses that layout id.
    return (ActPaymentStatusCheckerBinding)bind(component, view, R.layout.act_payment_status_checker);
  }
}
