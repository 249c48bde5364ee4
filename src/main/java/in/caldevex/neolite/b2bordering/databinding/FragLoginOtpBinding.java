/*
 * Holds typed, final references to eight views of the frag_login_otp layout and static factories
 * that inflate or bind it. Unlike the other login bindings, it exposes the root ConstraintLayout
 * as a public field, lytRoot. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated siblings, which give the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass finds the views and
 * supplies them through the protected constructor.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;

public abstract class FragLoginOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button bSubmitOtp;

  @NonNull
  public final TextInputEditText etEnterOtp;

  @NonNull
  public final TextInputLayout lytEnterOtp;

  /**
   * This is the layout's root view, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout lytRoot;

  @NonNull
  public final TextView tvDidNotReceiveOtp;

  @NonNull
  public final TextView tvEnterOtpTitle;

  @NonNull
  public final TextView tvLoginUsingPassword;

  @NonNull
  public final TextView tvResendOtpTimer;

  /**
   * Arguments are taken by position and the fields are final. Reordering two parameters of the
   * same type, such as the four TextViews, would compile but would bind the wrong views.
   */
  protected FragLoginOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bSubmitOtp, TextInputEditText etEnterOtp, TextInputLayout lytEnterOtp,
      ConstraintLayout lytRoot, TextView tvDidNotReceiveOtp, TextView tvEnterOtpTitle,
      TextView tvLoginUsingPassword, TextView tvResendOtpTimer) {
    // _localFieldCount tells the superclass how many observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.bSubmitOtp = bSubmitOtp;
    this.etEnterOtp = etEnterOtp;
    this.lytEnterOtp = lytEnterOtp;
    this.lytRoot = lytRoot;
    this.tvDidNotReceiveOtp = tvDidNotReceiveOtp;
    this.tvEnterOtpTitle = tvEnterOtpTitle;
    this.tvLoginUsingPassword = tvLoginUsingPassword;
    this.tvResendOtpTimer = tvResendOtpTimer;
  }

  @NonNull
  public static FragLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragLoginOtpBinding>inflateInternal(inflater, R.layout.frag_login_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FragLoginOtpBinding>inflateInternal(inflater, R.layout.frag_login_otp, null, false, component);
  }

  public static FragLoginOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragLoginOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from frag_login_otp.
    return (FragLoginOtpBinding)bind(component, view, R.layout.frag_login_otp);
  }
}
