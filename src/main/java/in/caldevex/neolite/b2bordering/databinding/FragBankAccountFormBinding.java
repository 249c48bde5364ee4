/*
 * Gives typed, final access to the views of the frag_bank_account_form layout, along with the
 * entry points that create that access. Each static inflate or bind overload ends in
 * ViewDataBinding. It either inflates R.layout.frag_bank_account_form or attaches to a view
 * already inflated from that layout, and overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the view objects through the
 * protected constructor, and the final fields hold them from then on. No bindable variables are
 * declared, so all work with the form goes through these view references.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;

/**
 * Abstract so that only a subclass that has already located the views can build it; callers
 * normally get an instance from inflate or bind instead of constructing one.
 */
public abstract class FragBankAccountFormBinding extends ViewDataBinding {
  @NonNull
  public final Button bSaveBankDetails;

  @NonNull
  public final CheckBox cbBankDeclaration;

  @NonNull
  public final FragmentContainerView documentPreviewContainer;

  @NonNull
  public final TextInputEditText etAccountHolderName;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etBankName;

  @NonNull
  public final TextInputEditText etBranchName;

  @NonNull
  public final TextInputEditText etIfscCode;

  @NonNull
  public final TextInputEditText etReEnterAccountNumber;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final TextInputLayout lytAccountHolderName;

  @NonNull
  public final TextInputLayout lytAccountNumber;

  @NonNull
  public final TextInputLayout lytBankAccountType;

  @NonNull
  public final TextInputLayout lytBankName;

  @NonNull
  public final TextInputLayout lytBranchName;

  @NonNull
  public final TextInputLayout lytIfscCode;

  @NonNull
  public final TextInputLayout lytReEnterAccountNumber;

  @NonNull
  public final ConstraintLayout lytRoot;

  @NonNull
  public final MaterialToolbar lytToolbar;

  @NonNull
  public final ScrollView svForm;

  @NonNull
  public final AutoCompleteTextView tvBankAccountType;

  @NonNull
  public final TextView tvDocumentSizeInstructionText;

  @NonNull
  public final TextView tvScreenTitle;

  /**
   * The parameter order is the contract with the subclass. Each argument is copied into the field
   * of the same name, so two views of the same type passed in swapped positions, such as
   * etAccountNumber and etReEnterAccountNumber, would compile but wire the wrong view.
   */
  protected FragBankAccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bSaveBankDetails, CheckBox cbBankDeclaration,
      FragmentContainerView documentPreviewContainer, TextInputEditText etAccountHolderName,
      TextInputEditText etAccountNumber, TextInputEditText etBankName,
      TextInputEditText etBranchName, TextInputEditText etIfscCode,
      TextInputEditText etReEnterAccountNumber, Guideline glLeft, Guideline glRight,
      AppCompatImageButton ivBack, TextInputLayout lytAccountHolderName,
      TextInputLayout lytAccountNumber, TextInputLayout lytBankAccountType,
      TextInputLayout lytBankName, TextInputLayout lytBranchName, TextInputLayout lytIfscCode,
      TextInputLayout lytReEnterAccountNumber, ConstraintLayout lytRoot,
      MaterialToolbar lytToolbar, ScrollView svForm, AutoCompleteTextView tvBankAccountType,
      TextView tvDocumentSizeInstructionText, TextView tvScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSaveBankDetails = bSaveBankDetails;
    this.cbBankDeclaration = cbBankDeclaration;
    this.documentPreviewContainer = documentPreviewContainer;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.etBranchName = etBranchName;
    this.etIfscCode = etIfscCode;
    this.etReEnterAccountNumber = etReEnterAccountNumber;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivBack = ivBack;
    this.lytAccountHolderName = lytAccountHolderName;
    this.lytAccountNumber = lytAccountNumber;
    this.lytBankAccountType = lytBankAccountType;
    this.lytBankName = lytBankName;
    this.lytBranchName = lytBranchName;
    this.lytIfscCode = lytIfscCode;
    this.lytReEnterAccountNumber = lytReEnterAccountNumber;
    this.lytRoot = lytRoot;
    this.lytToolbar = lytToolbar;
    this.svForm = svForm;
    this.tvBankAccountType = tvBankAccountType;
    this.tvDocumentSizeInstructionText = tvDocumentSizeInstructionText;
    this.tvScreenTitle = tvScreenTitle;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root;
   * otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragBankAccountFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_bank_account_form, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragBankAccountFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<FragBankAccountFormBinding>inflateInternal(inflater, R.layout.frag_bank_account_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent-derived
   * layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragBankAccountFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_bank_account_form, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragBankAccountFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragBankAccountFormBinding>inflateInternal(inflater, R.layout.frag_bank_account_form, null, false, component);
  }

  /**
   * Meant for a view already inflated from frag_bank_account_form; it defers to the default
   * component.
   */
  public static FragBankAccountFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragBankAccountFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout's binding to produce, and the result is then
    // cast to FragBankAccountFormBinding.
    return (FragBankAccountFormBinding)bind(component, view, R.layout.frag_bank_account_form);
  }
}
