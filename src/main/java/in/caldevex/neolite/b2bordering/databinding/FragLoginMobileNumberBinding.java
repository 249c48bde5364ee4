/*
 * Holds typed, final references to the five views of the frag_login_mobile_number layout and
 * offers static factories that produce such a binding. Each factory that takes no component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling. That sibling hands the layout
 * id to ViewDataBinding.inflateInternal for a new view tree, or to ViewDataBinding.bind for a tree
 * that is already inflated. The class only stores the views; a concrete subclass finds them in the
 * tree and calls the protected constructor.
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

public abstract class FragLoginMobileNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button bRequestOtp;

  @NonNull
  public final TextInputEditText etEnterMobileNumber;

  @NonNull
  public final TextInputLayout lytEnterMobile;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTermsAndConditions;

  /**
   * Receives views the subclass has already found. Each is assigned once to a final field, so the
   * references stay fixed for the life of the binding.
   */
  protected FragLoginMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bRequestOtp, TextInputEditText etEnterMobileNumber, TextInputLayout lytEnterMobile,
      TextView tvLogin, TextView tvLoginTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bRequestOtp = bRequestOtp;
    this.etEnterMobileNumber = etEnterMobileNumber;
    this.lytEnterMobile = lytEnterMobile;
    this.tvLogin = tvLogin;
    this.tvLoginTermsAndConditions = tvLoginTermsAndConditions;
  }

  @NonNull
  public static FragLoginMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLoginMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree. With attachToRoot true, the tree is
    // also added to root.
    return ViewDataBinding.<FragLoginMobileNumberBinding>inflateInternal(inflater, R.layout.frag_login_mobile_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragLoginMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragLoginMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree, so the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<FragLoginMobileNumberBinding>inflateInternal(inflater, R.layout.frag_login_mobile_number, null, false, component);
  }

  public static FragLoginMobileNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragLoginMobileNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view. The cast only
    // holds if the view came from frag_login_mobile_number.
    return (FragLoginMobileNumberBinding)bind(component, view, R.layout.frag_login_mobile_number);
  }
}
