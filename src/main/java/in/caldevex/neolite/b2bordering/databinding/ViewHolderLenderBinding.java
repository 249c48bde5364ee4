/*
 * Holds a final reference to each view of the view_holder_lender layout so callers can reach the
 * views without looking up ids. Instances come only from the static inflate and bind methods.
 * These hand the layout id to ViewDataBinding, which builds or scans the view tree and returns the
 * concrete binding that fills these fields through the protected constructor. The layout declares
 * no bindable variables, so the class exposes views only. Callers set text, visibility and
 * listeners on the views themselves.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;

public abstract class ViewHolderLenderBinding extends ViewDataBinding {
  @NonNull
  public final Button bPayNow;

  @NonNull
  public final Button bPaySuperMoney;

  /**
   * Despite the b prefix shared with the two buttons, this field is a ConstraintLayout Barrier, a
   * helper that positions itself at the outer edge of the views it references and has no content
   * of its own.
   */
  @NonNull
  public final Barrier bPaymentBankAccount;

  @NonNull
  public final MaterialCardView cvCreditLimitDetails;

  @NonNull
  public final MaterialCardView cvCreditLimitStatus;

  @NonNull
  public final TextInputEditText etAmount;

  /**
   * Each Group here is a ConstraintLayout helper: changing its visibility changes the visibility
   * of every view it references, so code that shows or hides one section should go through its
   * group rather than through single views.
   */
  @NonNull
  public final Group gCreditLimit;

  @NonNull
  public final Group gCreditLimitStatus;

  @NonNull
  public final Group gOutstandingPaymentForRRL;

  @NonNull
  public final Group gPaymentBankAccount;

  @NonNull
  public final ImageView ivCreditLimitExpand;

  @NonNull
  public final ImageView ivCreditLimitStatusExpand;

  @NonNull
  public final ConstraintLayout lytCreditLimit;

  @NonNull
  public final ConstraintLayout lytCreditLimitStatus;

  @NonNull
  public final ConstraintLayout lytOutstandingPaymentForRRL;

  @NonNull
  public final ConstraintLayout lytPayOutstanding;

  @NonNull
  public final ConstraintLayout lytPaymentBankAccount;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberTitle;

  @NonNull
  public final TextView tvAvailableCreditLimit;

  @NonNull
  public final TextView tvAvailableCreditLimitTitle;

  @NonNull
  public final TextView tvBeneficiaryName;

  @NonNull
  public final TextView tvBeneficiaryNameTitle;

  @NonNull
  public final TextView tvCreditLimitApplicationStatusTitle;

  @NonNull
  public final TextView tvCreditLimitDetails;

  @NonNull
  public final TextView tvCreditLimitStatus;

  @NonNull
  public final TextView tvCreditLimitStatusTitle;

  @NonNull
  public final TextView tvEligibleCreditLimit;

  @NonNull
  public final TextView tvEligibleCreditLimitTitle;

  @NonNull
  public final TextView tvIfscCode;

  @NonNull
  public final TextView tvIfscCodeTitle;

  @NonNull
  public final TextView tvOutstandingPayment;

  @NonNull
  public final TextView tvOutstandingPaymentTitle;

  @NonNull
  public final TextView tvPayOutstandingAmountHere;

  @NonNull
  public final TextView tvPayOutstandingAmountTerms;

  @NonNull
  public final TextView tvPaymentBankAccount;

  @NonNull
  public final TextView tvPaymentBankAccountNote;

  /**
   * vBottomPadding and the vSeparator fields are plain View instances, so only View-level
   * properties such as visibility and size can be changed on them.
   */
  @NonNull
  public final View vBottomPadding;

  @NonNull
  public final View vSeparatorBank1;

  @NonNull
  public final View vSeparatorBank2;

  @NonNull
  public final View vSeparatorCreditLimitStatus;

  @NonNull
  public final View vSeparatorOne;

  @NonNull
  public final View vSeparatorTwo;

  /**
   * Receives views that are already located and assigns them one to one, so the argument order
   * must match the order in which the concrete subclass passes its cast slots; swapping two
   * arguments of the same type compiles but binds the wrong view. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ViewHolderLenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bPayNow, Button bPaySuperMoney, Barrier bPaymentBankAccount,
      MaterialCardView cvCreditLimitDetails, MaterialCardView cvCreditLimitStatus,
      TextInputEditText etAmount, Group gCreditLimit, Group gCreditLimitStatus,
      Group gOutstandingPaymentForRRL, Group gPaymentBankAccount, ImageView ivCreditLimitExpand,
      ImageView ivCreditLimitStatusExpand, ConstraintLayout lytCreditLimit,
      ConstraintLayout lytCreditLimitStatus, ConstraintLayout lytOutstandingPaymentForRRL,
      ConstraintLayout lytPayOutstanding, ConstraintLayout lytPaymentBankAccount,
      TextInputLayout tilAmount, TextView tvAccountNumber, TextView tvAccountNumberTitle,
      TextView tvAvailableCreditLimit, TextView tvAvailableCreditLimitTitle,
      TextView tvBeneficiaryName, TextView tvBeneficiaryNameTitle,
      TextView tvCreditLimitApplicationStatusTitle, TextView tvCreditLimitDetails,
      TextView tvCreditLimitStatus, TextView tvCreditLimitStatusTitle,
      TextView tvEligibleCreditLimit, TextView tvEligibleCreditLimitTitle, TextView tvIfscCode,
      TextView tvIfscCodeTitle, TextView tvOutstandingPayment, TextView tvOutstandingPaymentTitle,
      TextView tvPayOutstandingAmountHere, TextView tvPayOutstandingAmountTerms,
      TextView tvPaymentBankAccount, TextView tvPaymentBankAccountNote, View vBottomPadding,
      View vSeparatorBank1, View vSeparatorBank2, View vSeparatorCreditLimitStatus,
      View vSeparatorOne, View vSeparatorTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bPayNow = bPayNow;
    this.bPaySuperMoney = bPaySuperMoney;
    this.bPaymentBankAccount = bPaymentBankAccount;
    this.cvCreditLimitDetails = cvCreditLimitDetails;
    this.cvCreditLimitStatus = cvCreditLimitStatus;
    this.etAmount = etAmount;
    this.gCreditLimit = gCreditLimit;
    this.gCreditLimitStatus = gCreditLimitStatus;
    this.gOutstandingPaymentForRRL = gOutstandingPaymentForRRL;
    this.gPaymentBankAccount = gPaymentBankAccount;
    this.ivCreditLimitExpand = ivCreditLimitExpand;
    this.ivCreditLimitStatusExpand = ivCreditLimitStatusExpand;
    this.lytCreditLimit = lytCreditLimit;
    this.lytCreditLimitStatus = lytCreditLimitStatus;
    this.lytOutstandingPaymentForRRL = lytOutstandingPaymentForRRL;
    this.lytPayOutstanding = lytPayOutstanding;
    this.lytPaymentBankAccount = lytPaymentBankAccount;
    this.tilAmount = tilAmount;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvAvailableCreditLimit = tvAvailableCreditLimit;
    this.tvAvailableCreditLimitTitle = tvAvailableCreditLimitTitle;
    this.tvBeneficiaryName = tvBeneficiaryName;
    this.tvBeneficiaryNameTitle = tvBeneficiaryNameTitle;
    this.tvCreditLimitApplicationStatusTitle = tvCreditLimitApplicationStatusTitle;
    this.tvCreditLimitDetails = tvCreditLimitDetails;
    this.tvCreditLimitStatus = tvCreditLimitStatus;
    this.tvCreditLimitStatusTitle = tvCreditLimitStatusTitle;
    this.tvEligibleCreditLimit = tvEligibleCreditLimit;
    this.tvEligibleCreditLimitTitle = tvEligibleCreditLimitTitle;
    this.tvIfscCode = tvIfscCode;
    this.tvIfscCodeTitle = tvIfscCodeTitle;
    this.tvOutstandingPayment = tvOutstandingPayment;
    this.tvOutstandingPaymentTitle = tvOutstandingPaymentTitle;
    this.tvPayOutstandingAmountHere = tvPayOutstandingAmountHere;
    this.tvPayOutstandingAmountTerms = tvPayOutstandingAmountTerms;
    this.tvPaymentBankAccount = tvPaymentBankAccount;
    this.tvPaymentBankAccountNote = tvPaymentBankAccountNote;
    this.vBottomPadding = vBottomPadding;
    this.vSeparatorBank1 = vSeparatorBank1;
    this.vSeparatorBank2 = vSeparatorBank2;
    this.vSeparatorCreditLimitStatus = vSeparatorCreditLimitStatus;
    this.vSeparatorOne = vSeparatorOne;
    this.vSeparatorTwo = vSeparatorTwo;
  }

  /**
   * Inflates the layout with the process-wide default binding component set through
   * DataBindingUtil, which may be null when none was set.
   */
  @NonNull
  public static ViewHolderLenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderLenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view; with attachToRoot true the view is
    // also added to root, and with false it stays detached so a RecyclerView adapter can attach it
    // later.
    return ViewDataBinding.<ViewHolderLenderBinding>inflateInternal(inflater, R.layout.view_holder_lender, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderLenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this delegates to the two-argument form, which passes a null root and
    // false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderLenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated top view gets no layout params from a parent, so any
    // layout_width or layout_height it declares is not applied until it is added to a container.
    return ViewDataBinding.<ViewHolderLenderBinding>inflateInternal(inflater, R.layout.view_holder_lender, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from view_holder_lender instead of inflating a new one,
   * using the default component.
   */
  public static ViewHolderLenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderLenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding class from the layout id, so the cast only holds
    // when view is the top view of view_holder_lender.
    return (ViewHolderLenderBinding)bind(component, view, R.layout.view_holder_lender);
  }
}
