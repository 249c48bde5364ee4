/*
 * Gives typed access to the views of the view_holder_order layout and holds one bindable Result
 * variable for the concrete subclass to bind. Static inflate and bind methods pass the layout id
 * to ViewDataBinding, which returns the concrete class, and the concrete class supplies the views
 * through the protected constructor. The abstract setResult is how callers supply data. getResult
 * reads back the protected mResult field.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.common.payloads.Result;

public abstract class ViewHolderOrderBinding extends ViewDataBinding {
  @Bindable
  protected Result mResult;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final ConstraintLayout clInvoiceDetails;

  @NonNull
  public final ConstraintLayout clOrderDetails;

  @NonNull
  public final Chip cpOrderStatus;

  @NonNull
  public final ImageButton ibExportToCsv;

  @NonNull
  public final ImageButton ibExportToPdf;

  @NonNull
  public final ImageButton ibViewInvoiceDetails;

  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final TextView tvDueNow;

  @NonNull
  public final TextView tvInvoiceDetails;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceTotalItems;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTotalItems;

  /**
   * Views arrive already located and cast by the subclass. The argument order must match what the
   * subclass passes, since neighboring parameters of the same type can be swapped without a
   * compile error.
   */
  protected ViewHolderOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardLayout, ConstraintLayout clInvoiceDetails,
      ConstraintLayout clOrderDetails, Chip cpOrderStatus, ImageButton ibExportToCsv,
      ImageButton ibExportToPdf, ImageButton ibViewInvoiceDetails, ConstraintLayout lytParent,
      TextView tvDueNow, TextView tvInvoiceDetails, TextView tvInvoiceNumber,
      TextView tvInvoiceTotalItems, TextView tvOrderAmount, TextView tvOrderDate,
      TextView tvOrderNumber, TextView tvOrderTotalItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.clInvoiceDetails = clInvoiceDetails;
    this.clOrderDetails = clOrderDetails;
    this.cpOrderStatus = cpOrderStatus;
    this.ibExportToCsv = ibExportToCsv;
    this.ibExportToPdf = ibExportToPdf;
    this.ibViewInvoiceDetails = ibViewInvoiceDetails;
    this.lytParent = lytParent;
    this.tvDueNow = tvDueNow;
    this.tvInvoiceDetails = tvInvoiceDetails;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceTotalItems = tvInvoiceTotalItems;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTotalItems = tvOrderTotalItems;
  }

  /**
   * Left abstract so the concrete binding decides how the value is bound. getResult only returns
   * mResult, so an implementation that does not assign that field leaves getResult stale.
   */
  public abstract void setResult(@Nullable Result result);

  @Nullable
  public Result getResult() {
    return mResult;
  }

  @NonNull
  public static ViewHolderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout params.
    return ViewDataBinding.<ViewHolderOrderBinding>inflateInternal(inflater, R.layout.view_holder_order, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ViewHolderOrderBinding>inflateInternal(inflater, R.layout.view_holder_order, null, false, component);
  }

  public static ViewHolderOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the top view of view_holder_order, since the inherited bind
    // picks the binding class from the layout id.
    return (ViewHolderOrderBinding)bind(component, view, R.layout.view_holder_order);
  }
}
