/*
 * Gives typed access to the five views of the act_returns layout and the static entry points that
 * produce an instance. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.act_returns, and the bind overloads wrap a view tree already inflated from that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * ones that take it. A concrete subclass resolves the views and passes them to the protected
 * constructor, so the public fields are set once and never reassigned.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import in.caldevex.neolite.b2bordering.R;

public abstract class ActReturnsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final MaterialToolbar lytToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives the views already resolved by the subclass; _localFieldCount tells the base class how
   * many local fields it must observe.
   */
  protected ActReturnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ivBack, MaterialToolbar lytToolbar, TabLayout tabLayout,
      TextView tvScreenTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lytToolbar = lytToolbar;
    this.tabLayout = tabLayout;
    this.tvScreenTitle = tvScreenTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is passed to the inflater with attachToRoot as given, so with false the caller adds
    // the returned view itself.
    return ViewDataBinding.<ActReturnsBinding>inflateInternal(inflater, R.layout.act_returns, root, attachToRoot, component);
  }

  @NonNull
  public static ActReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not in any hierarchy
    // until the caller adds it.
    return ViewDataBinding.<ActReturnsBinding>inflateInternal(inflater, R.layout.act_returns, null, false, component);
  }

  public static ActReturnsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActReturnsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from act_returns, since the base bind is asked for
    // that layout id.
    return (ActReturnsBinding)bind(component, view, R.layout.act_returns);
  }
}
