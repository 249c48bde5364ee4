/*
 * Exposes typed references to the nine views of the cancel-order OTP layout and the static entry
 * points that produce them. Both inflate overloads and both bind overloads end in the
 * ViewDataBinding inflateInternal or bind helpers with the frag_cancel_order_otp layout id. The
 * overloads without a component fall back to DataBindingUtil's default component. The concrete
 * subclass supplies the views through the protected constructor.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;

/**
 * Abstract base for the OTP cancellation screen; it declares no binding variables, only view
 * fields.
 */
public abstract class FragCancelOrderOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button bCancelConfirm;

  @NonNull
  public final TextInputEditText etEnterOtp;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final TextInputLayout lytEnterOtp;

  @NonNull
  public final ConstraintLayout lytRoot;

  @NonNull
  public final MaterialToolbar lytToolbar;

  @NonNull
  public final TextView tvDidNotReceiveOtp;

  @NonNull
  public final TextView tvEnterOtpTitle;

  @NonNull
  public final TextView tvScreenTitle;

  /**
   * Called only by a subclass with views already located in the inflated tree; it stores them
   * unchanged in the final fields.
   */
  protected FragCancelOrderOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bCancelConfirm, TextInputEditText etEnterOtp, AppCompatImageButton ivBack,
      TextInputLayout lytEnterOtp, ConstraintLayout lytRoot, MaterialToolbar lytToolbar,
      TextView tvDidNotReceiveOtp, TextView tvEnterOtpTitle, TextView tvScreenTitle) {
    // Passes the local field count through so the base class can size its list of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bCancelConfirm = bCancelConfirm;
    this.etEnterOtp = etEnterOtp;
    this.ivBack = ivBack;
    this.lytEnterOtp = lytEnterOtp;
    this.lytRoot = lytRoot;
    this.lytToolbar = lytToolbar;
    this.tvDidNotReceiveOtp = tvDidNotReceiveOtp;
    this.tvEnterOtpTitle = tvEnterOtpTitle;
    this.tvScreenTitle = tvScreenTitle;
  }

  @NonNull
  public static FragCancelOrderOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component;
    // attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCancelOrderOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding and returns the binding instance created for it.
    return ViewDataBinding.<FragCancelOrderOtpBinding>inflateInternal(inflater, R.layout.frag_cancel_order_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragCancelOrderOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding: the two-argument overload inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCancelOrderOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters from the layout root are not resolved against any
    // container.
    return ViewDataBinding.<FragCancelOrderOtpBinding>inflateInternal(inflater, R.layout.frag_cancel_order_otp, null, false, component);
  }

  public static FragCancelOrderOtpBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCancelOrderOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frag_cancel_order_otp; the bind helper resolves
    // the binding for that layout id.
    return (FragCancelOrderOtpBinding)bind(component, view, R.layout.frag_cancel_order_otp);
  }
}
