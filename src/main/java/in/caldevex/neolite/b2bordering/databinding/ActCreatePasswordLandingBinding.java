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
 * Binding for act_create_password_landing, whose one button leads back to login.
 */
public abstract class ActCreatePasswordLandingBinding extends ViewDataBinding {
  @NonNull
  public final Button bSignUp;

  protected ActCreatePasswordLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSignUp = bSignUp;
  }

  @NonNull
  public static ActCreatePasswordLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreatePasswordLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCreatePasswordLandingBinding>inflateInternal(inflater, R.layout.act_create_password_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActCreatePasswordLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreatePasswordLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCreatePasswordLandingBinding>inflateInternal(inflater, R.layout.act_create_password_landing, null, false, component);
  }

  public static ActCreatePasswordLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCreatePasswordLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCreatePasswordLandingBinding)bind(component, view, R.layout.act_create_password_landing);
  }
}
