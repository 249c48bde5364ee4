/*
 * Exposes the back button, the cancelled-cheque image, the account container and six
 * account-detail text views of frag_bank_account_details as final public fields. Static factories
 * either inflate that layout or bind an existing tree to it. All of them end in one of two
 * ViewDataBinding calls, inflateInternal or bind, keyed by R.layout.frag_bank_account_details. The
 * short overloads fill in DataBindingUtil.getDefaultComponent(), and the deprecated ones let a
 * caller pass a component.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public abstract class FragBankAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final ImageView ivCancelledCheque;

  @NonNull
  public final LinearLayout lytBankAccount;

  @NonNull
  public final TextView tvAccountHolderName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBankAccountType;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvIfscCode;

  /**
   * Parameters come in alphabetical field order, not in the order the views are mapped, so a
   * subclass must pass each view in its position; swapping two TextView arguments would still
   * compile and put text in the wrong view.
   */
  protected FragBankAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ivBack, ImageView ivCancelledCheque, LinearLayout lytBankAccount,
      TextView tvAccountHolderName, TextView tvAccountNumber, TextView tvBankAccountType,
      TextView tvBankName, TextView tvBranchName, TextView tvIfscCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCancelledCheque = ivCancelledCheque;
    this.lytBankAccount = lytBankAccount;
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankAccountType = tvBankAccountType;
    this.tvBankName = tvBankName;
    this.tvBranchName = tvBranchName;
    this.tvIfscCode = tvIfscCode;
  }

  @NonNull
  public static FragBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragBankAccountDetailsBinding>inflateInternal(inflater, R.layout.frag_bank_account_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<FragBankAccountDetailsBinding>inflateInternal(inflater, R.layout.frag_bank_account_details, null, false, component);
  }

  public static FragBankAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragBankAccountDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used when the tree already exists; the library finds or creates the binding for it, and the
    // result is cast to this type.
    return (FragBankAccountDetailsBinding)bind(component, view, R.layout.frag_bank_account_details);
  }
}
