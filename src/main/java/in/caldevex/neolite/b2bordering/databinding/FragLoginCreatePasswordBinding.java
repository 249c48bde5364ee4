/*
 * Declares the typed view handle for the create-password layout: two password fields, the confirm
 * field's TextInputLayout, a strength ProgressBar, six text views and a submit button. It has no
 * bindable variables, only final view references set once by the constructor. The inflate and bind
 * overloads all target R.layout.frag_login_create_password. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated variants that take one explicitly.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;

/**
 * Typed handle on frag_login_create_password. The fragment scores the new password into
 * pbPwdStrength and marks each rule on its tvAssert view.
 */
public abstract class FragLoginCreatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button bSubmit;

  @NonNull
  public final TextInputEditText etConfirmPwd;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputLayout lytConfirmPwd;

  /**
   * Only the view reference is held here; nothing in the binding sets its progress.
   */
  @NonNull
  public final ProgressBar pbPwdStrength;

  @NonNull
  public final TextView tvAssertCharacters;

  @NonNull
  public final TextView tvAssertLowerCaseCharacters;

  @NonNull
  public final TextView tvAssertNumbers;

  @NonNull
  public final TextView tvAssertSpecialCharacters;

  @NonNull
  public final TextView tvAssertUpperCaseCharacters;

  @NonNull
  public final TextView tvPwdStrengthTitle;

  /**
   * Views come in alphabetical order of the field names, which is not their order in the layout. A
   * subclass must cast each array slot to the matching parameter position.
   */
  protected FragLoginCreatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bSubmit, TextInputEditText etConfirmPwd,
      TextInputEditText etNewPassword, TextInputLayout lytConfirmPwd, ProgressBar pbPwdStrength,
      TextView tvAssertCharacters, TextView tvAssertLowerCaseCharacters, TextView tvAssertNumbers,
      TextView tvAssertSpecialCharacters, TextView tvAssertUpperCaseCharacters,
      TextView tvPwdStrengthTitle) {
    // The subclass passes 0 as the local field count because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bSubmit = bSubmit;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPassword = etNewPassword;
    this.lytConfirmPwd = lytConfirmPwd;
    this.pbPwdStrength = pbPwdStrength;
    this.tvAssertCharacters = tvAssertCharacters;
    this.tvAssertLowerCaseCharacters = tvAssertLowerCaseCharacters;
    this.tvAssertNumbers = tvAssertNumbers;
    this.tvAssertSpecialCharacters = tvAssertSpecialCharacters;
    this.tvAssertUpperCaseCharacters = tvAssertUpperCaseCharacters;
    this.tvPwdStrengthTitle = tvPwdStrengthTitle;
  }

  @NonNull
  public static FragLoginCreatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLoginCreatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the new layout is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragLoginCreatePasswordBinding>inflateInternal(inflater, R.layout.frag_login_create_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragLoginCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLoginCreatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without parent layout parameters.
    return ViewDataBinding.<FragLoginCreatePasswordBinding>inflateInternal(inflater, R.layout.frag_login_create_password, null, false, component);
  }

  public static FragLoginCreatePasswordBinding bind(@NonNull View view) {
    // Builds a binding over views already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragLoginCreatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by this layout id, and the cast holds only when the view was
    // inflated from that layout.
    return (FragLoginCreatePasswordBinding)bind(component, view, R.layout.frag_login_create_password);
  }
}
