/*
 * Holds typed references to the 24 views of the cart layout and provides the static ways to obtain
 * them. The inflate and bind overloads all resolve the frag_cart layout through ViewDataBinding's
 * inflateInternal or bind helpers. Overloads without a component use DataBindingUtil's default
 * component. The concrete subclass fills the final fields through the protected constructor, so
 * every reference is set once and never replaced.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import in.caldevex.neolite.b2bordering.R;

/**
 * Abstract base for the cart screen; it declares only view fields and no binding variables.
 */
public abstract class FragCartBinding extends ViewDataBinding {
  @NonNull
  public final Button bCheckout;

  /**
   * A ConstraintLayout Group, whose visibility and elevation are applied to all the views it
   * references.
   */
  @NonNull
  public final Group gMov;

  /**
   * Guideline is a layout-only helper with no drawing of its own; other views are positioned
   * against it.
   */
  @NonNull
  public final Guideline guidelineSeparator;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final ImageView ivEmptyCart;

  /**
   * Lottie view for playing an animation from a JSON resource.
   */
  @NonNull
  public final LottieAnimationView lottieViewCelebrations;

  @NonNull
  public final ConstraintLayout lytCartItems;

  @NonNull
  public final ConstraintLayout lytCartNudges;

  @NonNull
  public final ConstraintLayout lytCartWithItems;

  @NonNull
  public final ConstraintLayout lytCreditLimit;

  /**
   * A FragmentContainerView hosts a fragment inside this screen, so it has its own fragment
   * lifecycle within the parent's.
   */
  @NonNull
  public final FragmentContainerView lytSearchFragContainer;

  @NonNull
  public final ConstraintLayout lytTotalAmount;

  /**
   * Material linear progress bar; its value is set from outside this binding.
   */
  @NonNull
  public final LinearProgressIndicator progressBarMov;

  /**
   * Two separate RecyclerViews, each needing its own adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final RecyclerView rvCartNudges;

  @NonNull
  public final TextView tvCartEmptyMessage;

  @NonNull
  public final TextView tvCartItemsCount;

  @NonNull
  public final TextView tvCartTitle;

  @NonNull
  public final TextView tvCreditLimit;

  @NonNull
  public final TextView tvCreditLimitTitle;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvMov;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  /**
   * The argument order must match the order the subclass passes views in; every argument is a
   * view, so a swap between two views of the same type would compile and still show the wrong
   * view.
   */
  protected FragCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bCheckout, Group gMov, Guideline guidelineSeparator, AppCompatImageButton ivBack,
      ImageView ivEmptyCart, LottieAnimationView lottieViewCelebrations,
      ConstraintLayout lytCartItems, ConstraintLayout lytCartNudges,
      ConstraintLayout lytCartWithItems, ConstraintLayout lytCreditLimit,
      FragmentContainerView lytSearchFragContainer, ConstraintLayout lytTotalAmount,
      LinearProgressIndicator progressBarMov, RecyclerView rvCartItems, RecyclerView rvCartNudges,
      TextView tvCartEmptyMessage, TextView tvCartItemsCount, TextView tvCartTitle,
      TextView tvCreditLimit, TextView tvCreditLimitTitle, TextView tvDisclaimer, TextView tvMov,
      TextView tvTotalAmount, TextView tvTotalAmountTitle) {
    // Forwards the local field count so the base class can size its observer list.
    super(_bindingComponent, _root, _localFieldCount);
    this.bCheckout = bCheckout;
    this.gMov = gMov;
    this.guidelineSeparator = guidelineSeparator;
    this.ivBack = ivBack;
    this.ivEmptyCart = ivEmptyCart;
    this.lottieViewCelebrations = lottieViewCelebrations;
    this.lytCartItems = lytCartItems;
    this.lytCartNudges = lytCartNudges;
    this.lytCartWithItems = lytCartWithItems;
    this.lytCreditLimit = lytCreditLimit;
    this.lytSearchFragContainer = lytSearchFragContainer;
    this.lytTotalAmount = lytTotalAmount;
    this.progressBarMov = progressBarMov;
    this.rvCartItems = rvCartItems;
    this.rvCartNudges = rvCartNudges;
    this.tvCartEmptyMessage = tvCartEmptyMessage;
    this.tvCartItemsCount = tvCartItemsCount;
    this.tvCartTitle = tvCartTitle;
    this.tvCreditLimit = tvCreditLimit;
    this.tvCreditLimitTitle = tvCreditLimitTitle;
    this.tvDisclaimer = tvDisclaimer;
    this.tvMov = tvMov;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
  }

  @NonNull
  public static FragCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot controls whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for frag_cart through the ViewDataBinding helper.
    return ViewDataBinding.<FragCartBinding>inflateInternal(inflater, R.layout.frag_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the two-argument overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout root's layout parameters are not applied against any container.
    return ViewDataBinding.<FragCartBinding>inflateInternal(inflater, R.layout.frag_cart, null, false, component);
  }

  public static FragCartBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was inflated earlier, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from frag_cart.
    return (FragCartBinding)bind(component, view, R.layout.frag_cart);
  }
}
