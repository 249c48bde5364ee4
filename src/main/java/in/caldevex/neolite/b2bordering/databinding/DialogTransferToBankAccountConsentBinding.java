/*
 * Holds the views of the bank-account transfer consent dialog as final public fields: a proceed
 * button, a title, five bullet images with five terms texts, four separator views and the
 * ScrollView root. The constructor assigns all eighteen once. The static inflate overloads load
 * R.layout.dialog_transfer_to_bank_account_consent under a given parent or detached. The bind
 * overloads wrap a view already inflated from that layout. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated form that takes one.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public abstract class DialogTransferToBankAccountConsentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bProceed;

  /**
   * ivBullet1 to ivBullet5 pair by number with tvTnc1 to tvTnc5.
   */
  @NonNull
  public final ImageView ivBullet1;

  @NonNull
  public final ImageView ivBullet2;

  @NonNull
  public final ImageView ivBullet3;

  @NonNull
  public final ImageView ivBullet4;

  @NonNull
  public final ImageView ivBullet5;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTnc1;

  @NonNull
  public final TextView tvTnc2;

  @NonNull
  public final TextView tvTnc3;

  @NonNull
  public final TextView tvTnc4;

  @NonNull
  public final TextView tvTnc5;

  /**
   * There are four separators and five terms texts, one fewer separator than text.
   */
  @NonNull
  public final View vSeparator1;

  @NonNull
  public final View vSeparator2;

  @NonNull
  public final View vSeparator3;

  @NonNull
  public final View vSeparator4;

  /**
   * A subclass must pass its located views in exactly this parameter order, since every argument
   * lands in the field of the same position. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected DialogTransferToBankAccountConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton bProceed, ImageView ivBullet1, ImageView ivBullet2,
      ImageView ivBullet3, ImageView ivBullet4, ImageView ivBullet5, ScrollView scrollView,
      TextView tvTitle, TextView tvTnc1, TextView tvTnc2, TextView tvTnc3, TextView tvTnc4,
      TextView tvTnc5, View vSeparator1, View vSeparator2, View vSeparator3, View vSeparator4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bProceed = bProceed;
    this.ivBullet1 = ivBullet1;
    this.ivBullet2 = ivBullet2;
    this.ivBullet3 = ivBullet3;
    this.ivBullet4 = ivBullet4;
    this.ivBullet5 = ivBullet5;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvTnc1 = tvTnc1;
    this.tvTnc2 = tvTnc2;
    this.tvTnc3 = tvTnc3;
    this.tvTnc4 = tvTnc4;
    this.tvTnc5 = tvTnc5;
    this.vSeparator1 = vSeparator1;
    this.vSeparator2 = vSeparator2;
    this.vSeparator3 = vSeparator3;
    this.vSeparator4 = vSeparator4;
  }

  @NonNull
  public static DialogTransferToBankAccountConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then takes the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferToBankAccountConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<DialogTransferToBankAccountConsentBinding>inflateInternal(inflater, R.layout.dialog_transfer_to_bank_account_consent, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTransferToBankAccountConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then reaches the two-argument overload, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferToBankAccountConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached. The caller must attach it.
    return ViewDataBinding.<DialogTransferToBankAccountConsentBinding>inflateInternal(inflater, R.layout.dialog_transfer_to_bank_account_consent, null, false, component);
  }

  public static DialogTransferToBankAccountConsentBinding bind(@NonNull View view) {
    // Uses the default component, then reaches the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransferToBankAccountConsentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_transfer_to_bank_account_consent.
    return (DialogTransferToBankAccountConsentBinding)bind(component, view, R.layout.dialog_transfer_to_bank_account_consent);
  }
}
