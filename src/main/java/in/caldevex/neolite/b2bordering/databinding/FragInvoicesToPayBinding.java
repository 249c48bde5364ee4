/*
 * Exposes the views of the invoices-to-pay layout as non-null final fields and holds one bindable
 * variable, an InvoicesViewModel kept in mVm. Callers get an instance through inflate or bind,
 * which resolve to the concrete subclass for R.layout.frag_invoices_to_pay through the data
 * binding component; that subclass implements setVm and keeps the widgets in step with the model.
 * The view references are set once in the constructor and never change, while mVm may be replaced
 * or set to null at any time.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.payment.InvoicesViewModel;

public abstract class FragInvoicesToPayBinding extends ViewDataBinding {
  @NonNull
  public final Button bPayNow;

  @NonNull
  public final AppCompatButton bRetry;

  @NonNull
  public final Button bTransferInvoices;

  @NonNull
  public final CheckBox cbPartPay;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final Group gTotals;

  @NonNull
  public final Guideline glFooter;

  @NonNull
  public final ConstraintLayout lytData;

  @NonNull
  public final ConstraintLayout lytEnablePartPayment;

  @NonNull
  public final ConstraintLayout lytError;

  @NonNull
  public final ConstraintLayout lytFooter;

  @NonNull
  public final ConstraintLayout lytNoInvoices;

  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final RecyclerView rvInvoices;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNoInvoices;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvWarning;

  @Bindable
  protected InvoicesViewModel mVm;

  /**
   * Receives views already located in the inflated tree by the subclass, in the same order as the
   * declared fields; the base ViewDataBinding is set up first with the component, the root and the
   * number of observed local fields.
   */
  protected FragInvoicesToPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bPayNow, AppCompatButton bRetry, Button bTransferInvoices, CheckBox cbPartPay,
      CheckBox cbSelectAll, TextInputEditText etAmount, Group gTotals, Guideline glFooter,
      ConstraintLayout lytData, ConstraintLayout lytEnablePartPayment, ConstraintLayout lytError,
      ConstraintLayout lytFooter, ConstraintLayout lytNoInvoices, ConstraintLayout lytParent,
      RecyclerView rvInvoices, TextInputLayout tilAmount, TextView tvError, TextView tvNoInvoices,
      TextView tvTotalAmount, TextView tvTotalAmountTitle, TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bPayNow = bPayNow;
    this.bRetry = bRetry;
    this.bTransferInvoices = bTransferInvoices;
    this.cbPartPay = cbPartPay;
    this.cbSelectAll = cbSelectAll;
    this.etAmount = etAmount;
    this.gTotals = gTotals;
    this.glFooter = glFooter;
    this.lytData = lytData;
    this.lytEnablePartPayment = lytEnablePartPayment;
    this.lytError = lytError;
    this.lytFooter = lytFooter;
    this.lytNoInvoices = lytNoInvoices;
    this.lytParent = lytParent;
    this.rvInvoices = rvInvoices;
    this.tilAmount = tilAmount;
    this.tvError = tvError;
    this.tvNoInvoices = tvNoInvoices;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvWarning = tvWarning;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null leaves the bound widgets
   * at their defaults.
   */
  public abstract void setVm(@Nullable InvoicesViewModel vm);

  @Nullable
  public InvoicesViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the app-wide default DataBindingComponent; when attachToRoot is true the inflated layout
   * is added to root.
   */
  @NonNull
  public static FragInvoicesToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; inflateInternal inflates the layout and returns the binding
   * attached to its root view.
   */
  @NonNull
  @Deprecated
  public static FragInvoicesToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragInvoicesToPayBinding>inflateInternal(inflater, R.layout.frag_invoices_to_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied to the root.
   */
  @NonNull
  public static FragInvoicesToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragInvoicesToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragInvoicesToPayBinding>inflateInternal(inflater, R.layout.frag_invoices_to_pay, null, false, component);
  }

  /**
   * Wraps an existing, already inflated frag_invoices_to_pay view tree instead of inflating a new
   * one.
   */
  public static FragInvoicesToPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragInvoicesToPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragInvoicesToPayBinding)bind(component, view, R.layout.frag_invoices_to_pay);
  }
}
