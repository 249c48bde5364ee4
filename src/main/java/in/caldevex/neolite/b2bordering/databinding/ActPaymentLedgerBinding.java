/*
 * Holds the five views of act_payment_ledger as public final fields assigned once in the
 * constructor: a back button, a toolbar, a TabLayout, a title TextView and a ViewPager2. A binding
 * comes from inflate, which builds a new tree from the layout, or from bind, which wraps a tree
 * already inflated; both defer to ViewDataBinding to pick the concrete subclass. The forms without
 * a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ActPaymentLedgerBinding extends ViewDataBinding {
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
   * Each view is passed in already cast. _localFieldCount tells the base class how many observable
   * objects will be tracked.
   */
  protected ActPaymentLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActPaymentLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added under root. When it is false, root is used only
    // for layout parameters and attaching is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPaymentLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPaymentLedgerBinding>inflateInternal(inflater, R.layout.act_payment_ledger, root, attachToRoot, component);
  }

  @NonNull
  public static ActPaymentLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPaymentLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters until it is added.
    return ViewDataBinding.<ActPaymentLedgerBinding>inflateInternal(inflater, R.layout.act_payment_ledger, null, false, component);
  }

  public static ActPaymentLedgerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPaymentLedgerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by R.layout.act_payment_ledger, so view must be the root of a tree
    // from that layout for the cast to hold.
    return (ActPaymentLedgerBinding)bind(component, view, R.layout.act_payment_ledger);
  }
}
