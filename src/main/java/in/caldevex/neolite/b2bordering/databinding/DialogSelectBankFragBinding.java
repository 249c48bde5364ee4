/*
 * Holds the four named views of the bank-choosing dialog layout as final public fields, each set
 * once by the constructor. Its static helpers either inflate R.layout.dialog_select_bank_frag or
 * wrap an already-inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public abstract class DialogSelectBankFragBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout lytSearch;

  @NonNull
  public final TextView tvChooseBank;

  /**
   * The _localFieldCount is passed to ViewDataBinding. The four views arrive already located and
   * cast by a subclass.
   */
  protected DialogSelectBankFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ivBack, ImageView ivSearch, ConstraintLayout lytSearch,
      TextView tvChooseBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.lytSearch = lytSearch;
    this.tvChooseBank = tvChooseBank;
  }

  @NonNull
  public static DialogSelectBankFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then goes through the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBankFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed on unchanged, so the caller decides whether the
    // inflated root is added to root.
    return ViewDataBinding.<DialogSelectBankFragBinding>inflateInternal(inflater, R.layout.dialog_select_bank_frag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectBankFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBankFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is returned detached. The caller must add it
    // to a hierarchy.
    return ViewDataBinding.<DialogSelectBankFragBinding>inflateInternal(inflater, R.layout.dialog_select_bank_frag, null, false, component);
  }

  public static DialogSelectBankFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBankFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_select_bank_frag.
    return (DialogSelectBankFragBinding)bind(component, view, R.layout.dialog_select_bank_frag);
  }
}
