/*
 * Exposes the frag_app_onboarding layout as a binding with an ImageView logo and two TextViews,
 * for description and title. The subclass constructor passes them in that parameter order, and
 * they are kept as final fields. Each inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind overload in ViewDataBinding.bind, keyed by R.layout.frag_app_onboarding. The shorter
 * forms supply DataBindingUtil's default component.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public abstract class FragAppOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two TextView parameters share a type, so their order (description, then title) is the only
   * thing that keeps the fields from being swapped.
   */
  protected FragAppOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragAppOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAppOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<FragAppOnboardingBinding>inflateInternal(inflater, R.layout.frag_app_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragAppOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAppOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<FragAppOnboardingBinding>inflateInternal(inflater, R.layout.frag_app_onboarding, null, false, component);
  }

  public static FragAppOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAppOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view inflated earlier from frag_app_onboarding, the layout id
    // selecting the binding class.
    return (FragAppOnboardingBinding)bind(component, view, R.layout.frag_app_onboarding);
  }
}
