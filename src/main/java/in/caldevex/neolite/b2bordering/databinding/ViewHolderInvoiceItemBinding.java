/*
 * Binds the view_holder_invoice_item layout to typed fields for its row views, so callers read
 * fields instead of looking views up by id. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.view_holder_invoice_item. That call builds the concrete
 * binding, which passes the resolved views to the protected constructor. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.caldevex.neolite.b2bordering.R;

public abstract class ViewHolderInvoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lytCardView;

  @NonNull
  public final ConstraintLayout lytDiscountedPrice;

  @NonNull
  public final ConstraintLayout lytItemQty;

  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final ConstraintLayout lytPtrPrice;

  @NonNull
  public final RecyclerView rvItemDiscounts;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvFreeForTop;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemQty;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvPtrPrice;

  @NonNull
  public final TextView tvPtrPriceTitle;

  @NonNull
  public final TextView tvQtyTitle;

  /**
   * Views arrive by position and are kept in final fields. A subclass must pass them in exactly
   * this order: swapping two ConstraintLayout or two TextView arguments still compiles, but points
   * each field at the wrong view.
   */
  protected ViewHolderInvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lytCardView, ConstraintLayout lytDiscountedPrice,
      ConstraintLayout lytItemQty, ConstraintLayout lytParent, ConstraintLayout lytPtrPrice,
      RecyclerView rvItemDiscounts, TextView tvDiscountedPrice, TextView tvFreeForTop,
      TextView tvItemName, TextView tvItemQty, TextView tvManufacturer, TextView tvPtrPrice,
      TextView tvPtrPriceTitle, TextView tvQtyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytCardView = lytCardView;
    this.lytDiscountedPrice = lytDiscountedPrice;
    this.lytItemQty = lytItemQty;
    this.lytParent = lytParent;
    this.lytPtrPrice = lytPtrPrice;
    this.rvItemDiscounts = rvItemDiscounts;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvFreeForTop = tvFreeForTop;
    this.tvItemName = tvItemName;
    this.tvItemQty = tvItemQty;
    this.tvManufacturer = tvManufacturer;
    this.tvPtrPrice = tvPtrPrice;
    this.tvPtrPriceTitle = tvPtrPriceTitle;
    this.tvQtyTitle = tvQtyTitle;
  }

  @NonNull
  public static ViewHolderInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which DataBindingUtil may leave null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the row; with true, the
    // row is also added to root at once.
    return ViewDataBinding.<ViewHolderInvoiceItemBinding>inflateInternal(inflater, R.layout.view_holder_invoice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<ViewHolderInvoiceItemBinding>inflateInternal(inflater, R.layout.view_holder_invoice_item, null, false, component);
  }

  public static ViewHolderInvoiceItemBinding bind(@NonNull View view) {
    // Expects a view that is the root of an inflated view_holder_invoice_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderInvoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning this binding type for this layout id.
    return (ViewHolderInvoiceItemBinding)bind(component, view, R.layout.view_holder_invoice_item);
  }
}
