/*
 * Holds the views of the return-invoice row layout as public final fields and offers factory
 * methods that return a binding of this type. The inflate overloads inflate the layout, and bind
 * wraps a view already inflated from it. The variants without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import in.caldevex.neolite.b2bordering.R;

public abstract class ViewHolderReturnInvoicesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final ConstraintLayout clOrderDetails;

  @NonNull
  public final Chip cpPayStatus;

  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvTotalItems;

  /**
   * Stores each view the subclass already found, once. _localFieldCount is handed to the parent,
   * which uses it to size its observer tracking.
   */
  protected ViewHolderReturnInvoicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardLayout, ConstraintLayout clOrderDetails,
      Chip cpPayStatus, ConstraintLayout lytParent, TextView tvAmount, TextView tvDate,
      TextView tvInvoiceNumber, TextView tvTotalItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.clOrderDetails = clOrderDetails;
    this.cpPayStatus = cpPayStatus;
    this.lytParent = lytParent;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvTotalItems = tvTotalItems;
  }

  /**
   * With attachToRoot false, the parent is still used to build layout parameters for the new row,
   * but the row is not added to it.
   */
  @NonNull
  public static ViewHolderReturnInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderReturnInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library, which inflates view_holder_return_invoices and returns the binding
    // created for it.
    return ViewDataBinding.<ViewHolderReturnInvoicesBinding>inflateInternal(inflater, R.layout.view_holder_return_invoices, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent are not applied to the
   * row.
   */
  @NonNull
  public static ViewHolderReturnInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderReturnInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderReturnInvoicesBinding>inflateInternal(inflater, R.layout.view_holder_return_invoices, null, false, component);
  }

  /**
   * The view must be the root of a view_holder_return_invoices layout, and the result is cast to
   * this type.
   */
  public static ViewHolderReturnInvoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderReturnInvoicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderReturnInvoicesBinding)bind(component, view, R.layout.view_holder_return_invoices);
  }
}
