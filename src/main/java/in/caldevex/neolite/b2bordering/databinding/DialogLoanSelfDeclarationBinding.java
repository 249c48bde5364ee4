/*
 * Exposes the dialog_loan_self_declaration layout as a binding holding four views: a proceed
 * Button, a declaration CheckBox, a close ImageButton and a TextView for the declaration text. The
 * subclass constructor supplies them in that parameter order, and they stay fixed as final fields.
 * Each inflate overload reaches ViewDataBinding.inflateInternal and each bind overload reaches
 * ViewDataBinding.bind, both keyed by R.layout.dialog_loan_self_declaration. The shorter forms
 * fill in DataBindingUtil's default component.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public abstract class DialogLoanSelfDeclarationBinding extends ViewDataBinding {
  @NonNull
  public final Button bPerfiosProceed;

  @NonNull
  public final CheckBox cbPerfiosSelfDeclaration;

  @NonNull
  public final ImageButton ibClosePerfiosDialog;

  @NonNull
  public final TextView tvPerfiosSelfDeclaration;

  protected DialogLoanSelfDeclarationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bPerfiosProceed, CheckBox cbPerfiosSelfDeclaration, ImageButton ibClosePerfiosDialog,
      TextView tvPerfiosSelfDeclaration) {
    // The superclass records the root and the field count before the four views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned only here, which is why the fields can be final and stay unchanged for
    // the binding's life.
    this.bPerfiosProceed = bPerfiosProceed;
    this.cbPerfiosSelfDeclaration = cbPerfiosSelfDeclaration;
    this.ibClosePerfiosDialog = ibClosePerfiosDialog;
    this.tvPerfiosSelfDeclaration = tvPerfiosSelfDeclaration;
  }

  @NonNull
  public static DialogLoanSelfDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the layout id is named in
    // one place on this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoanSelfDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller is responsible for adding the returned root to its
    // parent.
    return ViewDataBinding.<DialogLoanSelfDeclarationBinding>inflateInternal(inflater, R.layout.dialog_loan_self_declaration, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoanSelfDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoanSelfDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned view is not part of any hierarchy
    // yet.
    return ViewDataBinding.<DialogLoanSelfDeclarationBinding>inflateInternal(inflater, R.layout.dialog_loan_self_declaration, null, false, component);
  }

  public static DialogLoanSelfDeclarationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoanSelfDeclarationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from dialog_loan_self_declaration, because the
    // layout id here selects the binding class.
    return (DialogLoanSelfDeclarationBinding)bind(component, view, R.layout.dialog_loan_self_declaration);
  }
}
