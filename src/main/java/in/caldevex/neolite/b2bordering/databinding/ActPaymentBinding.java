/*
 * Exposes five views of the act_payment layout, including a TabLayout and a ViewPager2, as public
 * final fields that the constructor sets once. The inflate overloads create a fresh tree and bind
 * wraps one that already exists; all of them reach ViewDataBinding, which returns the concrete
 * subclass. The overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import in.caldevex.neolite.b2bordering.R;

public abstract class ActPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final ConstraintLayout lytHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is how many observable objects the subclass watches. The view arguments
   * arrive already cast and in field order.
   */
  protected ActPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ibBack, ConstraintLayout lytHeader, TabLayout tabLayout,
      TextView tvHeaderTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.lytHeader = lytHeader;
    this.tabLayout = tabLayout;
    this.tvHeaderTitle = tvHeaderTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same attach rules as LayoutInflater apply: true adds the tree to root, and false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPaymentBinding>inflateInternal(inflater, R.layout.act_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ActPaymentBinding>inflateInternal(inflater, R.layout.act_payment, null, false, component);
  }

  public static ActPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only when view is the root of a tree inflated from act_payment.
    return (ActPaymentBinding)bind(component, view, R.layout.act_payment);
  }
}
