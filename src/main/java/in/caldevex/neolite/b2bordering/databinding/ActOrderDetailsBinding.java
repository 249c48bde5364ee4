/*
 * Gives typed access to the views of the act_order_details layout and to one bindable ResultDetail
 * variable. All the static inflate and bind factories funnel into ViewDataBinding, which inflates
 * or attaches to that layout with a binding component and returns the binding cast to this type.
 * The constructor only stores view references it is handed. Writes to the variable go through the
 * abstract setOrderDetailsResult, whose implementation marks the binding dirty and schedules a
 * rebind. getOrderDetailsResult just returns the stored field. Callers obtain instances from the
 * factories rather than the constructor, which expects views that have already been located.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.common.payloads.ResultDetail;

/**
 * Abstract so that the variable setter and the rebind logic live in a subclass; this class only
 * holds the views and the stored variable.
 */
public abstract class ActOrderDetailsBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned once in the constructor, in the same order as the
   * constructor parameters, so a reference read once stays valid for the life of the binding.
   */
  @NonNull
  public final Button bLoadMoreItems;

  @NonNull
  public final Button bPayAmount;

  @NonNull
  public final AppCompatButton bRetry;

  @NonNull
  public final Button btnBouncedItem;

  @NonNull
  public final Button btnGreenOutLined;

  @NonNull
  public final Button btnRedOutLined;

  @NonNull
  public final ConstraintLayout clInvoiceDetails;

  @NonNull
  public final ConstraintLayout clOrderDetails;

  @NonNull
  public final Chip cpOrderStatus;

  @NonNull
  public final MaterialCardView cvInvoiceDetails;

  @NonNull
  public final MaterialCardView cvInvoiceHeader;

  @NonNull
  public final Guideline guidelineSeparator;

  @NonNull
  public final ImageButton ibExportToCsv;

  @NonNull
  public final ImageButton ibExportToPdf;

  @NonNull
  public final ImageButton ibOrderExportToPdf;

  @NonNull
  public final ImageButton ibSupportTicket;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageView ivPoint1;

  @NonNull
  public final AppCompatImageView ivPoint2;

  @NonNull
  public final ConstraintLayout lytBalanceAmount;

  @NonNull
  public final NestedScrollView lytData;

  @NonNull
  public final ConstraintLayout lytError;

  @NonNull
  public final ConstraintLayout lytHeader;

  @NonNull
  public final ConstraintLayout lytInvoiceAmount;

  @NonNull
  public final ConstraintLayout lytInvoiceTotal;

  @NonNull
  public final ConstraintLayout lytItemLevelDiscount;

  @NonNull
  public final ConstraintLayout lytRoundOff;

  @NonNull
  public final MaterialToolbar lytToolbar;

  @NonNull
  public final ConstraintLayout lytTotalAmount;

  @NonNull
  public final ConstraintLayout lytTotaltax;

  @NonNull
  public final RecyclerView rvInvoiceItem;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceAmountTitle;

  @NonNull
  public final TextView tvDueNow;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvInvSummery;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceAmountTitle;

  @NonNull
  public final TextView tvInvoiceDetailsTitle;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceTotal;

  @NonNull
  public final TextView tvInvoiceTotalItems;

  @NonNull
  public final TextView tvInvoiceTotalTitle;

  @NonNull
  public final TextView tvItemLevelDiscount;

  @NonNull
  public final TextView tvItemLevelDiscountTitle;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTotalItems;

  @NonNull
  public final TextView tvPaySuggestion;

  @NonNull
  public final TextView tvRoundOffAmount;

  @NonNull
  public final TextView tvRoundOffTitle;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvTotalTaxAmount;

  @NonNull
  public final TextView tvTotalTaxTitle;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSumSeparator;

  @NonNull
  public final View vwDivider;

  /**
   * Backing field for the bound variable, written only by the subclass setter and read both by
   * getOrderDetailsResult and by the rebind pass. It starts null, so the views show their
   * null-input values until a value is set.
   */
  @Bindable
  protected ResultDetail mOrderDetailsResult;

  /**
   * _localFieldCount sizes the table of observed fields kept by ViewDataBinding; the subclass
   * passes 0 because it watches none. Each view argument must be the already-located view for its
   * id, since the fields are final and are never looked up again.
   */
  protected ActOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bLoadMoreItems, Button bPayAmount, AppCompatButton bRetry, Button btnBouncedItem,
      Button btnGreenOutLined, Button btnRedOutLined, ConstraintLayout clInvoiceDetails,
      ConstraintLayout clOrderDetails, Chip cpOrderStatus, MaterialCardView cvInvoiceDetails,
      MaterialCardView cvInvoiceHeader, Guideline guidelineSeparator, ImageButton ibExportToCsv,
      ImageButton ibExportToPdf, ImageButton ibOrderExportToPdf, ImageButton ibSupportTicket,
      AppCompatImageButton ivBack, AppCompatImageView ivPoint1, AppCompatImageView ivPoint2,
      ConstraintLayout lytBalanceAmount, NestedScrollView lytData, ConstraintLayout lytError,
      ConstraintLayout lytHeader, ConstraintLayout lytInvoiceAmount,
      ConstraintLayout lytInvoiceTotal, ConstraintLayout lytItemLevelDiscount,
      ConstraintLayout lytRoundOff, MaterialToolbar lytToolbar, ConstraintLayout lytTotalAmount,
      ConstraintLayout lytTotaltax, RecyclerView rvInvoiceItem, TextView tvBalanceAmount,
      TextView tvBalanceAmountTitle, TextView tvDueNow, TextView tvError, TextView tvInvSummery,
      TextView tvInvoiceAmount, TextView tvInvoiceAmountTitle, TextView tvInvoiceDetailsTitle,
      TextView tvInvoiceNumber, TextView tvInvoiceTotal, TextView tvInvoiceTotalItems,
      TextView tvInvoiceTotalTitle, TextView tvItemLevelDiscount, TextView tvItemLevelDiscountTitle,
      TextView tvOrderDate, TextView tvOrderNumber, TextView tvOrderTotalItems,
      TextView tvPaySuggestion, TextView tvRoundOffAmount, TextView tvRoundOffTitle,
      TextView tvScreenTitle, TextView tvTotalAmount, TextView tvTotalAmountTitle,
      TextView tvTotalTaxAmount, TextView tvTotalTaxTitle, View vSeparator, View vSumSeparator,
      View vwDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bLoadMoreItems = bLoadMoreItems;
    this.bPayAmount = bPayAmount;
    this.bRetry = bRetry;
    this.btnBouncedItem = btnBouncedItem;
    this.btnGreenOutLined = btnGreenOutLined;
    this.btnRedOutLined = btnRedOutLined;
    this.clInvoiceDetails = clInvoiceDetails;
    this.clOrderDetails = clOrderDetails;
    this.cpOrderStatus = cpOrderStatus;
    this.cvInvoiceDetails = cvInvoiceDetails;
    this.cvInvoiceHeader = cvInvoiceHeader;
    this.guidelineSeparator = guidelineSeparator;
    this.ibExportToCsv = ibExportToCsv;
    this.ibExportToPdf = ibExportToPdf;
    this.ibOrderExportToPdf = ibOrderExportToPdf;
    this.ibSupportTicket = ibSupportTicket;
    this.ivBack = ivBack;
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.lytBalanceAmount = lytBalanceAmount;
    this.lytData = lytData;
    this.lytError = lytError;
    this.lytHeader = lytHeader;
    this.lytInvoiceAmount = lytInvoiceAmount;
    this.lytInvoiceTotal = lytInvoiceTotal;
    this.lytItemLevelDiscount = lytItemLevelDiscount;
    this.lytRoundOff = lytRoundOff;
    this.lytToolbar = lytToolbar;
    this.lytTotalAmount = lytTotalAmount;
    this.lytTotaltax = lytTotaltax;
    this.rvInvoiceItem = rvInvoiceItem;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceAmountTitle = tvBalanceAmountTitle;
    this.tvDueNow = tvDueNow;
    this.tvError = tvError;
    this.tvInvSummery = tvInvSummery;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceAmountTitle = tvInvoiceAmountTitle;
    this.tvInvoiceDetailsTitle = tvInvoiceDetailsTitle;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceTotal = tvInvoiceTotal;
    this.tvInvoiceTotalItems = tvInvoiceTotalItems;
    this.tvInvoiceTotalTitle = tvInvoiceTotalTitle;
    this.tvItemLevelDiscount = tvItemLevelDiscount;
    this.tvItemLevelDiscountTitle = tvItemLevelDiscountTitle;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTotalItems = tvOrderTotalItems;
    this.tvPaySuggestion = tvPaySuggestion;
    this.tvRoundOffAmount = tvRoundOffAmount;
    this.tvRoundOffTitle = tvRoundOffTitle;
    this.tvScreenTitle = tvScreenTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTotalTaxAmount = tvTotalTaxAmount;
    this.tvTotalTaxTitle = tvTotalTaxTitle;
    this.vSeparator = vSeparator;
    this.vSumSeparator = vSumSeparator;
    this.vwDivider = vwDivider;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the variable dirty, notifies
   * property listeners and requests a rebind. Null is accepted and rebinds the views with their
   * null-input values, for example a hidden invoice section and "0 Items" counts.
   */
  public abstract void setOrderDetailsResult(@Nullable ResultDetail orderDetailsResult);

  /**
   * Returns whatever was last set, without triggering a rebind; null before the first set.
   */
  @Nullable
  public ResultDetail getOrderDetailsResult() {
    return mOrderDetailsResult;
  }

  /**
   * Delegates to the four-argument form with the default binding component, which is whatever was
   * registered through DataBindingUtil.setDefaultComponent and may be null.
   */
  @NonNull
  public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates act_order_details for root. Following LayoutInflater semantics, attachToRoot true
   * adds the inflated tree to root; otherwise root only supplies layout parameters. The result is
   * cast to this type, so the layout must map to this binding.
   */
  @NonNull
  @Deprecated
  public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActOrderDetailsBinding>inflateInternal(inflater, R.layout.act_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is attached somewhere.
   */
  @NonNull
  public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less path but with an explicit component: root is null and attachToRoot is
   * false.
   */
  @NonNull
  @Deprecated
  public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActOrderDetailsBinding>inflateInternal(inflater, R.layout.act_order_details, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from act_order_details, using the default
   * component.
   */
  public static ActOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a tree inflated from act_order_details, because the lookup is keyed
   * by that layout id and the result is cast to this type.
   */
  @Deprecated
  public static ActOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActOrderDetailsBinding)bind(component, view, R.layout.act_order_details);
  }
}
