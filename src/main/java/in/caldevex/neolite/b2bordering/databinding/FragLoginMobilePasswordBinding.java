/*
 * Holds typed, final references to the seven views of the frag_login_mobile_password layout: two
 * buttons, two text inputs with their layouts, and one text view. It also offers static factories
 * to inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated siblings, which give the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Only storage lives here; a concrete
 * subclass locates the views and calls the protected constructor.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;

public abstract class FragLoginMobilePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button bForgotPass;

  @NonNull
  public final Button bSubmit;

  @NonNull
  public final TextInputEditText etEnterMobileNumber;

  @NonNull
  public final TextInputEditText etEnterPassword;

  @NonNull
  public final TextInputLayout lytEnterMobile;

  @NonNull
  public final TextInputLayout lytEnterPassword;

  @NonNull
  public final TextView tvEnterMobileAndPassword;

  /**
   * The parameters arrive in the same order as the fields. A caller passing views by position must
   * keep that order. Swapping two parameters of the same type, such as the two TextInputEditText
   * arguments, would still compile but would bind the wrong views.
   */
  protected FragLoginMobilePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bForgotPass, Button bSubmit,
      TextInputEditText etEnterMobileNumber, TextInputEditText etEnterPassword,
      TextInputLayout lytEnterMobile, TextInputLayout lytEnterPassword,
      TextView tvEnterMobileAndPassword) {
    // _localFieldCount tells the superclass how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bForgotPass = bForgotPass;
    this.bSubmit = bSubmit;
    this.etEnterMobileNumber = etEnterMobileNumber;
    this.etEnterPassword = etEnterPassword;
    this.lytEnterMobile = lytEnterMobile;
    this.lytEnterPassword = lytEnterPassword;
    this.tvEnterMobileAndPassword = tvEnterMobileAndPassword;
  }

  @NonNull
  public static FragLoginMobilePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLoginMobilePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragLoginMobilePasswordBinding>inflateInternal(inflater, R.layout.frag_login_mobile_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragLoginMobilePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLoginMobilePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent, so getRoot() must be attached by the caller.
    return ViewDataBinding.<FragLoginMobilePasswordBinding>inflateInternal(inflater, R.layout.frag_login_mobile_password, null, false, component);
  }

  public static FragLoginMobilePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragLoginMobilePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frag_login_mobile_password.
    return (FragLoginMobilePasswordBinding)bind(component, view, R.layout.frag_login_mobile_password);
  }
}
