/*
 * Exposes the views of the act_store_bank_details layout as public final fields, along with the
 * binding of its included toolbar layout. Static factories either inflate that layout or attach to
 * a view tree already inflated from it. Every inflate and bind overload ends in one of two
 * ViewDataBinding entry points, inflateInternal or bind, keyed by R.layout.act_store_bank_details.
 * The overloads without a component pass DataBindingUtil's default component. The class is
 * abstract: a subclass supplies the constructor arguments and the rebinding logic, and the fields
 * are fixed once construction ends.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;

/**
 * Declares no bindable variables, so apart from the view fields there is no state for callers to
 * set.
 */
@SuppressWarnings("unchecked")
public abstract class ActStoreBankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button bSave;

  @NonNull
  public final Button bUploadDl;

  @NonNull
  public final CheckBox cbAccountNameIsSameAsBusinessName;

  @NonNull
  public final TextInputEditText etConfirmBankAccNumber;

  @NonNull
  public final TextInputEditText etEnterAccountHolderName;

  @NonNull
  public final TextInputEditText etEnterAccountNumber;

  @NonNull
  public final TextInputEditText etEnterIfscCode;

  @NonNull
  public final TextInputEditText etSelectBank;

  @NonNull
  public final ImageView ivUploadDoc;

  /**
   * This is the binding object of the included toolbar layout, not a View, and the toolbar views
   * are reached through its own fields. The subclass forwards invalidation, the lifecycle owner
   * and pending-binding checks to it.
   */
  @NonNull
  public final LytToolbarWithTextBinding layoutToolbar;

  @NonNull
  public final TextInputLayout lytConfirmBankAccNumber;

  @NonNull
  public final TextInputLayout lytEnterAccountHolderName;

  @NonNull
  public final TextInputLayout lytEnterAccountNumber;

  @NonNull
  public final TextInputLayout lytEnterIfscCode;

  @NonNull
  public final RadioGroup lytRadio;

  @NonNull
  public final TextInputLayout lytSelectBank;

  @NonNull
  public final MaterialRadioButton rbBankStatement;

  @NonNull
  public final MaterialRadioButton rbCancelledCheque;

  @NonNull
  public final MaterialRadioButton rbFirstPageOfPassbook;

  @NonNull
  public final TextView selectBankProof;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDontRemberIfsc;

  @NonNull
  public final TextView tvGetIfscCode;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View vUploadContainer;

  /**
   * Each argument is stored unchanged, so the subclass must pass its views in exactly this
   * parameter order. _localFieldCount tells ViewDataBinding how many observable slots to keep
   * change listeners for.
   */
  protected ActStoreBankDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bSave, Button bUploadDl, CheckBox cbAccountNameIsSameAsBusinessName,
      TextInputEditText etConfirmBankAccNumber, TextInputEditText etEnterAccountHolderName,
      TextInputEditText etEnterAccountNumber, TextInputEditText etEnterIfscCode,
      TextInputEditText etSelectBank, ImageView ivUploadDoc, LytToolbarWithTextBinding layoutToolbar,
      TextInputLayout lytConfirmBankAccNumber, TextInputLayout lytEnterAccountHolderName,
      TextInputLayout lytEnterAccountNumber, TextInputLayout lytEnterIfscCode, RadioGroup lytRadio,
      TextInputLayout lytSelectBank, MaterialRadioButton rbBankStatement,
      MaterialRadioButton rbCancelledCheque, MaterialRadioButton rbFirstPageOfPassbook,
      TextView selectBankProof, TextView tvDocName, TextView tvDontRemberIfsc,
      TextView tvGetIfscCode, TextView tvMessage, View vUploadContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSave = bSave;
    this.bUploadDl = bUploadDl;
    this.cbAccountNameIsSameAsBusinessName = cbAccountNameIsSameAsBusinessName;
    this.etConfirmBankAccNumber = etConfirmBankAccNumber;
    this.etEnterAccountHolderName = etEnterAccountHolderName;
    this.etEnterAccountNumber = etEnterAccountNumber;
    this.etEnterIfscCode = etEnterIfscCode;
    this.etSelectBank = etSelectBank;
    this.ivUploadDoc = ivUploadDoc;
    this.layoutToolbar = layoutToolbar;
    this.lytConfirmBankAccNumber = lytConfirmBankAccNumber;
    this.lytEnterAccountHolderName = lytEnterAccountHolderName;
    this.lytEnterAccountNumber = lytEnterAccountNumber;
    this.lytEnterIfscCode = lytEnterIfscCode;
    this.lytRadio = lytRadio;
    this.lytSelectBank = lytSelectBank;
    this.rbBankStatement = rbBankStatement;
    this.rbCancelledCheque = rbCancelledCheque;
    this.rbFirstPageOfPassbook = rbFirstPageOfPassbook;
    this.selectBankProof = selectBankProof;
    this.tvDocName = tvDocName;
    this.tvDontRemberIfsc = tvDontRemberIfsc;
    this.tvGetIfscCode = tvGetIfscCode;
    this.tvMessage = tvMessage;
    this.vUploadContainer = vUploadContainer;
  }

  /**
   * Uses the app-wide default component, which is whatever DataBindingUtil.setDefaultComponent
   * last registered, or null if nothing was registered.
   */
  @NonNull
  public static ActStoreBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStoreBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_store_bank_details through the data binding machinery. root supplies layout
    // params and, when attachToRoot is true, also becomes the parent of the new tree.
    return ViewDataBinding.<ActStoreBankDetailsBinding>inflateInternal(inflater, R.layout.act_store_bank_details, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout params from a container, and the caller attaches
   * it elsewhere, for example with setContentView.
   */
  @NonNull
  public static ActStoreBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStoreBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActStoreBankDetailsBinding>inflateInternal(inflater, R.layout.act_store_bank_details, null, false, component);
  }

  /**
   * Intended for a view tree already inflated from act_store_bank_details, such as an activity's
   * content view. The view passed in must be that layout's root.
   */
  public static ActStoreBankDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStoreBankDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is a subclass of this type.
    return (ActStoreBankDetailsBinding)bind(component, view, R.layout.act_store_bank_details);
  }
}
