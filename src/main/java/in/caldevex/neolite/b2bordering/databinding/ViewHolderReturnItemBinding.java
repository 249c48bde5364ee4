/*
 * Holds the views of the return-item row layout as public final fields, together with two bindable
 * variables: a Utils helper and the ReturnItem shown in the row. Each variable is set through an
 * abstract setter that a concrete subclass implements, while the getters simply return the stored
 * fields. Rows are created through the inflate overloads, or bind wraps a view already inflated
 * from the layout. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * call the deprecated ones.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.returns.ReturnItem;
import in.caldevex.neolite.b2bordering.util.Utils;

public abstract class ViewHolderReturnItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so a row's view
   * references stay fixed for the life of the binding.
   */
  @NonNull
  public final AppCompatButton bRemoveItem;

  @NonNull
  public final Barrier barrierItem;

  @NonNull
  public final Barrier barrierQty;

  @NonNull
  public final ConstraintLayout clReturnDetails;

  @NonNull
  public final MaterialCardView cvInvoice;

  @NonNull
  public final Guideline gExpiryDate;

  @NonNull
  public final Group gFreeItem;

  @NonNull
  public final Guideline gItemName;

  @NonNull
  public final Guideline gMrp;

  @NonNull
  public final TextView tvBatchNo;

  @NonNull
  public final TextView tvBatchNoTitle;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvExpiryDateTitle;

  @NonNull
  public final TextView tvFreeItem;

  @NonNull
  public final TextView tvInvoiceError;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemReason;

  @NonNull
  public final TextView tvItemReturnQty;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvMrpTitle;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQtyTitle;

  @NonNull
  public final View vDottedLine;

  @NonNull
  public final View vFreeItemLine;

  @Bindable
  protected Utils mUtil;

  /**
   * The item this row displays; it stays null until a value is stored.
   */
  @Bindable
  protected ReturnItem mReturnItem;

  /**
   * The parameter order must match the assignments below, since the subclass passes its views
   * positionally.
   */
  protected ViewHolderReturnItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton bRemoveItem, Barrier barrierItem, Barrier barrierQty,
      ConstraintLayout clReturnDetails, MaterialCardView cvInvoice, Guideline gExpiryDate,
      Group gFreeItem, Guideline gItemName, Guideline gMrp, TextView tvBatchNo,
      TextView tvBatchNoTitle, TextView tvExpiryDate, TextView tvExpiryDateTitle,
      TextView tvFreeItem, TextView tvInvoiceError, TextView tvItemName, TextView tvItemReason,
      TextView tvItemReturnQty, TextView tvMrp, TextView tvMrpTitle, TextView tvQty,
      TextView tvQtyTitle, View vDottedLine, View vFreeItemLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bRemoveItem = bRemoveItem;
    this.barrierItem = barrierItem;
    this.barrierQty = barrierQty;
    this.clReturnDetails = clReturnDetails;
    this.cvInvoice = cvInvoice;
    this.gExpiryDate = gExpiryDate;
    this.gFreeItem = gFreeItem;
    this.gItemName = gItemName;
    this.gMrp = gMrp;
    this.tvBatchNo = tvBatchNo;
    this.tvBatchNoTitle = tvBatchNoTitle;
    this.tvExpiryDate = tvExpiryDate;
    this.tvExpiryDateTitle = tvExpiryDateTitle;
    this.tvFreeItem = tvFreeItem;
    this.tvInvoiceError = tvInvoiceError;
    this.tvItemName = tvItemName;
    this.tvItemReason = tvItemReason;
    this.tvItemReturnQty = tvItemReturnQty;
    this.tvMrp = tvMrp;
    this.tvMrpTitle = tvMrpTitle;
    this.tvQty = tvQty;
    this.tvQtyTitle = tvQtyTitle;
    this.vDottedLine = vDottedLine;
    this.vFreeItemLine = vFreeItemLine;
  }

  /**
   * Abstract, so the concrete binding decides how the helper is stored and applied. getUtil reads
   * mUtil directly.
   */
  public abstract void setUtil(@Nullable Utils util);

  @Nullable
  public Utils getUtil() {
    // Returns null if no helper has been stored.
    return mUtil;
  }

  /**
   * Abstract like setUtil. getReturnItem reads mReturnItem directly, so it reflects this setter
   * only if the subclass stores into that field.
   */
  public abstract void setReturnItem(@Nullable ReturnItem returnItem);

  @Nullable
  public ReturnItem getReturnItem() {
    return mReturnItem;
  }

  /**
   * Passing a parent with attachToRoot false builds layout parameters for that parent without
   * adding the row to it.
   */
  @NonNull
  public static ViewHolderReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library, which inflates view_holder_return_item and returns the binding
    // created for it.
    return ViewDataBinding.<ViewHolderReturnItemBinding>inflateInternal(inflater, R.layout.view_holder_return_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so root layout attributes that need a parent are not applied to the row.
   */
  @NonNull
  public static ViewHolderReturnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderReturnItemBinding>inflateInternal(inflater, R.layout.view_holder_return_item, null, false, component);
  }

  /**
   * The view must come from a view_holder_return_item layout, and the result is cast to this type.
   */
  public static ViewHolderReturnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderReturnItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderReturnItemBinding)bind(component, view, R.layout.view_holder_return_item);
  }
}
