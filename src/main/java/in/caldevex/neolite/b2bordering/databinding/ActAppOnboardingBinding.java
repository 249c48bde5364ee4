/*
 * Gives typed access to four views of the act_app_onboarding layout: a skip button, a
 * next-or-start button, a tab strip and a ViewPager2 pager. It also creates or attaches the
 * binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.act_app_onboarding, and every bind overload ends in ViewDataBinding.bind. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). The view fields are final and
 * are set once by the constructor, which a subclass calls with views it has already found in the
 * inflated tree.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import in.caldevex.neolite.b2bordering.R;

public abstract class ActAppOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Button bNextOrStart;

  @NonNull
  public final Button bSkip;

  @NonNull
  public final TabLayout tbOnboarding;

  @NonNull
  public final ViewPager2 vpOnboarding;

  /**
   * Protected, so only a subclass that has already located the four views can build the binding.
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  protected ActAppOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bNextOrStart, Button bSkip, TabLayout tbOnboarding, ViewPager2 vpOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bNextOrStart = bNextOrStart;
    this.bSkip = bSkip;
    this.tbOnboarding = tbOnboarding;
    this.vpOnboarding = vpOnboarding;
  }

  @NonNull
  public static ActAppOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component. When attachToRoot is true, the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAppOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_app_onboarding and returns its binding. The generic argument
    // fixes the returned type, so the layout must map to this class.
    return ViewDataBinding.<ActAppOnboardingBinding>inflateInternal(inflater, R.layout.act_app_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActAppOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAppOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied and the
    // caller must add the root view itself.
    return ViewDataBinding.<ActAppOnboardingBinding>inflateInternal(inflater, R.layout.act_app_onboarding, null, false, component);
  }

  public static ActAppOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAppOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated. The cast holds only if view is the root of an
    // act_app_onboarding layout.
    return (ActAppOnboardingBinding)bind(component, view, R.layout.act_app_onboarding);
  }
}
