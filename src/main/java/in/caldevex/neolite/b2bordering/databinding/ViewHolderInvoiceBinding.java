/*
 * Abstract binding for the invoice row layout. It holds eight views as public fields, filled in
 * through the constructor by the generated subclass. Its static inflate and bind methods hand the
 * layout to the data binding runtime, which builds that subclass.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import in.caldevex.neolite.b2bordering.R;

/**
 * Gives typed access to the views of view_holder_invoice. It declares no variables.
 */
public abstract class ViewHolderInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbInvoiceSelected;

  @NonNull
  public final Chip cpInvoiceStatus;

  @NonNull
  public final RadioButton rbInvoiceSelected;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDueStatus;

  @NonNull
  public final TextView tvNumber;

  /**
   * Views arrive in this parameter order, not in layout order; the subclass picks each one out of
   * its mapped array by index.
   */
  protected ViewHolderInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbInvoiceSelected, Chip cpInvoiceStatus, RadioButton rbInvoiceSelected,
      TextView tvAmount, TextView tvBalance, TextView tvDate, TextView tvDueStatus,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInvoiceSelected = cbInvoiceSelected;
    this.cpInvoiceStatus = cpInvoiceStatus;
    this.rbInvoiceSelected = rbInvoiceSelected;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvDueStatus = tvDueStatus;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ViewHolderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates view_holder_invoice with the default binding component; when
    // attachToRoot is false, root is used only for layout params.
    return ViewDataBinding.<ViewHolderInvoiceBinding>inflateInternal(inflater, R.layout.view_holder_invoice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated row is not attached anywhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ViewHolderInvoiceBinding bind(@NonNull View view) {
    // Meant for a view already inflated from view_holder_invoice; the cast relies on the binding
    // found for it being of this type.
    return (ViewHolderInvoiceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_invoice);
  }
}
