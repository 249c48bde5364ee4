/*
 * Declares the view references and the one variable for the cart order summary card, plus static
 * factories that inflate the view_holder_cart_order_summary layout or bind a view already inflated
 * from it. A subclass constructor supplies every view, found and cast, and each final field is
 * assigned once. setCalculateTotals is left to the subclass, which writes mCalculateTotals, and
 * getCalculateTotals reads it back.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.common.payloads.CalculatedOrder;

public abstract class ViewHolderCartOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCartValueDiscount;

  @NonNull
  public final ImageView ivCashMerchantDiscount;

  @NonNull
  public final ImageView ivItemLevelDiscount;

  @NonNull
  public final ConstraintLayout lytCartValueDiscount;

  @NonNull
  public final ConstraintLayout lytCashMerchantDiscount;

  @NonNull
  public final ConstraintLayout lytGrossTotal;

  @NonNull
  public final ConstraintLayout lytItemLevelDiscount;

  /**
   * The binding only toggles this list's visibility; nothing in this class gives it an adapter or
   * items.
   */
  @NonNull
  public final RecyclerView rvTaxes;

  @NonNull
  public final TextView tvCartValueDiscount;

  @NonNull
  public final TextView tvCartValueDiscountTitle;

  @NonNull
  public final TextView tvCashMerchant;

  @NonNull
  public final TextView tvCashMerchantTitle;

  @NonNull
  public final TextView tvGrossTotal;

  @NonNull
  public final TextView tvGrossTotalTitle;

  @NonNull
  public final TextView tvItemLevelDiscount;

  @NonNull
  public final TextView tvItemLevelDiscountTitle;

  @NonNull
  public final TextView tvOrderSummaryTitle;

  @Bindable
  protected CalculatedOrder mCalculateTotals;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, passed on to
   * ViewDataBinding unchanged.
   */
  protected ViewHolderCartOrderSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCartValueDiscount, ImageView ivCashMerchantDiscount,
      ImageView ivItemLevelDiscount, ConstraintLayout lytCartValueDiscount,
      ConstraintLayout lytCashMerchantDiscount, ConstraintLayout lytGrossTotal,
      ConstraintLayout lytItemLevelDiscount, RecyclerView rvTaxes, TextView tvCartValueDiscount,
      TextView tvCartValueDiscountTitle, TextView tvCashMerchant, TextView tvCashMerchantTitle,
      TextView tvGrossTotal, TextView tvGrossTotalTitle, TextView tvItemLevelDiscount,
      TextView tvItemLevelDiscountTitle, TextView tvOrderSummaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCartValueDiscount = ivCartValueDiscount;
    this.ivCashMerchantDiscount = ivCashMerchantDiscount;
    this.ivItemLevelDiscount = ivItemLevelDiscount;
    this.lytCartValueDiscount = lytCartValueDiscount;
    this.lytCashMerchantDiscount = lytCashMerchantDiscount;
    this.lytGrossTotal = lytGrossTotal;
    this.lytItemLevelDiscount = lytItemLevelDiscount;
    this.rvTaxes = rvTaxes;
    this.tvCartValueDiscount = tvCartValueDiscount;
    this.tvCartValueDiscountTitle = tvCartValueDiscountTitle;
    this.tvCashMerchant = tvCashMerchant;
    this.tvCashMerchantTitle = tvCashMerchantTitle;
    this.tvGrossTotal = tvGrossTotal;
    this.tvGrossTotalTitle = tvGrossTotalTitle;
    this.tvItemLevelDiscount = tvItemLevelDiscount;
    this.tvItemLevelDiscountTitle = tvItemLevelDiscountTitle;
    this.tvOrderSummaryTitle = tvOrderSummaryTitle;
  }

  /**
   * The implementation must both store the order and schedule the view update.
   */
  public abstract void setCalculateTotals(@Nullable CalculatedOrder calculateTotals);

  @Nullable
  public CalculatedOrder getCalculateTotals() {
    return mCalculateTotals;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true, the inflated card is
   * added to root.
   */
  @NonNull
  public static ViewHolderCartOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCartOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding made for it,
    // which is why the cast to this type holds.
    return ((ViewHolderCartOrderSummaryBinding)ViewDataBinding.<ViewHolderCartOrderSummaryBinding>inflateInternal(inflater, R.layout.view_holder_cart_order_summary, root, attachToRoot, component));
  }

  @NonNull
  public static ViewHolderCartOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add the returned root view to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCartOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewHolderCartOrderSummaryBinding)ViewDataBinding.<ViewHolderCartOrderSummaryBinding>inflateInternal(inflater, R.layout.view_holder_cart_order_summary, null, false, component));
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ViewHolderCartOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCartOrderSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the lookup create the binding for view_holder_cart_order_summary
    // from an existing view.
    return (ViewHolderCartOrderSummaryBinding)bind(component, view, R.layout.view_holder_cart_order_summary);
  }
}
