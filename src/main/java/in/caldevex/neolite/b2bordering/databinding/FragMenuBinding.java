/*
 * Holds typed, final references to the frag_menu layout: 37 views and one nested binding for the
 * toolbar. The views are one Guideline, ten MaterialCardView cards, fifteen ConstraintLayouts and
 * eleven TextViews. Static factories inflate or bind the layout. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to deprecated siblings, which give the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass finds each view and
 * passes all 38 references through the protected constructor, which only stores them.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.caldevex.neolite.b2bordering.R;

public abstract class FragMenuBinding extends ViewDataBinding {
  /**
   * Fields are declared in character-code order of their names, with uppercase letters before
   * lowercase. That is why tvYourBankAccount comes before tvlytHelpTitle. A new field slotted
   * elsewhere still works, as long as the constructor parameter list is changed the same way.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * This field is a binding, not a view, because its type is another ViewDataBinding subclass.
   * Views inside the toolbar are reached through layoutToolbar, not as direct fields here.
   */
  @NonNull
  public final LytToolbarWithTextBinding layoutToolbar;

  /**
   * Ten of the fields are MaterialCardView cards, so card methods such as setCardBackgroundColor
   * apply to them. The matching ...Icon and row fields are plain ConstraintLayouts.
   */
  @NonNull
  public final MaterialCardView lytChangePwd;

  @NonNull
  public final ConstraintLayout lytChangePwdIcon;

  @NonNull
  public final ConstraintLayout lytFirstRow;

  @NonNull
  public final MaterialCardView lytHelp;

  @NonNull
  public final ConstraintLayout lytHelpIcon;

  @NonNull
  public final MaterialCardView lytJioMartPartner;

  @NonNull
  public final ConstraintLayout lytJiomartIcon;

  @NonNull
  public final MaterialCardView lytMakePayments;

  @NonNull
  public final ConstraintLayout lytMakePaymentsIcon;

  @NonNull
  public final MaterialCardView lytMyOrders;

  @NonNull
  public final ConstraintLayout lytMyOrdersIcon;

  @NonNull
  public final MaterialCardView lytMyProfile;

  @NonNull
  public final MaterialCardView lytPaymentLedger;

  @NonNull
  public final ConstraintLayout lytPaymentLedgerIcon;

  @NonNull
  public final ConstraintLayout lytProfileIcon;

  @NonNull
  public final MaterialCardView lytReturns;

  @NonNull
  public final ConstraintLayout lytReturnsIcon;

  /**
   * The name is spelled lytSecnodRow. Code elsewhere must use this exact spelling, because a
   * search for "Second" will not find it.
   */
  @NonNull
  public final ConstraintLayout lytSecnodRow;

  @NonNull
  public final ConstraintLayout lytSettingsFirstRow;

  @NonNull
  public final ConstraintLayout lytSettingsSecondRow;

  @NonNull
  public final MaterialCardView lytShortBook;

  @NonNull
  public final ConstraintLayout lytShortbookIcon;

  @NonNull
  public final ConstraintLayout lytThirdRow;

  /**
   * Despite the lyt prefix shared with the cards, this is a ConstraintLayout, not a
   * MaterialCardView as lytYourWallet is. Card-specific methods are therefore not available on it.
   */
  @NonNull
  public final ConstraintLayout lytYourBankAccount;

  @NonNull
  public final MaterialCardView lytYourWallet;

  @NonNull
  public final TextView tvChangePwdTitle;

  @NonNull
  public final TextView tvJiomartTitle;

  @NonNull
  public final TextView tvMakePaymentsTitle;

  @NonNull
  public final TextView tvMyOrderTitle;

  @NonNull
  public final TextView tvMyProfile;

  @NonNull
  public final TextView tvReturnsTitle;

  @NonNull
  public final TextView tvSettingsTitle;

  @NonNull
  public final TextView tvShortBookTitle;

  /**
   * A TextView, distinct from the ConstraintLayout lytYourBankAccount despite the shared suffix.
   */
  @NonNull
  public final TextView tvYourBankAccount;

  @NonNull
  public final TextView tvlytHelpTitle;

  @NonNull
  public final TextView tvlytPaymentLedgerTitle;

  /**
   * Takes 38 references by position, in the same order as the fields. Many neighbouring parameters
   * share a type: eleven TextViews, fifteen ConstraintLayouts and ten cards. Swapping two of them
   * would compile but would silently store the wrong view, so any change here must match the
   * caller's argument order exactly.
   */
  protected FragMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2, LytToolbarWithTextBinding layoutToolbar,
      MaterialCardView lytChangePwd, ConstraintLayout lytChangePwdIcon,
      ConstraintLayout lytFirstRow, MaterialCardView lytHelp, ConstraintLayout lytHelpIcon,
      MaterialCardView lytJioMartPartner, ConstraintLayout lytJiomartIcon,
      MaterialCardView lytMakePayments, ConstraintLayout lytMakePaymentsIcon,
      MaterialCardView lytMyOrders, ConstraintLayout lytMyOrdersIcon,
      MaterialCardView lytMyProfile, MaterialCardView lytPaymentLedger,
      ConstraintLayout lytPaymentLedgerIcon, ConstraintLayout lytProfileIcon,
      MaterialCardView lytReturns, ConstraintLayout lytReturnsIcon,
      ConstraintLayout lytSecnodRow, ConstraintLayout lytSettingsFirstRow,
      ConstraintLayout lytSettingsSecondRow, MaterialCardView lytShortBook,
      ConstraintLayout lytShortbookIcon, ConstraintLayout lytThirdRow,
      ConstraintLayout lytYourBankAccount, MaterialCardView lytYourWallet,
      TextView tvChangePwdTitle, TextView tvJiomartTitle, TextView tvMakePaymentsTitle,
      TextView tvMyOrderTitle, TextView tvMyProfile, TextView tvReturnsTitle,
      TextView tvSettingsTitle, TextView tvShortBookTitle, TextView tvYourBankAccount,
      TextView tvlytHelpTitle, TextView tvlytPaymentLedgerTitle) {
    // _localFieldCount tells the superclass how many observable fields are tracked. It is passed
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.layoutToolbar = layoutToolbar;
    this.lytChangePwd = lytChangePwd;
    this.lytChangePwdIcon = lytChangePwdIcon;
    this.lytFirstRow = lytFirstRow;
    this.lytHelp = lytHelp;
    this.lytHelpIcon = lytHelpIcon;
    this.lytJioMartPartner = lytJioMartPartner;
    this.lytJiomartIcon = lytJiomartIcon;
    this.lytMakePayments = lytMakePayments;
    this.lytMakePaymentsIcon = lytMakePaymentsIcon;
    this.lytMyOrders = lytMyOrders;
    this.lytMyOrdersIcon = lytMyOrdersIcon;
    this.lytMyProfile = lytMyProfile;
    this.lytPaymentLedger = lytPaymentLedger;
    this.lytPaymentLedgerIcon = lytPaymentLedgerIcon;
    this.lytProfileIcon = lytProfileIcon;
    this.lytReturns = lytReturns;
    this.lytReturnsIcon = lytReturnsIcon;
    this.lytSecnodRow = lytSecnodRow;
    this.lytSettingsFirstRow = lytSettingsFirstRow;
    this.lytSettingsSecondRow = lytSettingsSecondRow;
    this.lytShortBook = lytShortBook;
    this.lytShortbookIcon = lytShortbookIcon;
    this.lytThirdRow = lytThirdRow;
    this.lytYourBankAccount = lytYourBankAccount;
    this.lytYourWallet = lytYourWallet;
    this.tvChangePwdTitle = tvChangePwdTitle;
    this.tvJiomartTitle = tvJiomartTitle;
    this.tvMakePaymentsTitle = tvMakePaymentsTitle;
    this.tvMyOrderTitle = tvMyOrderTitle;
    this.tvMyProfile = tvMyProfile;
    this.tvReturnsTitle = tvReturnsTitle;
    this.tvSettingsTitle = tvSettingsTitle;
    this.tvShortBookTitle = tvShortBookTitle;
    this.tvYourBankAccount = tvYourBankAccount;
    this.tvlytHelpTitle = tvlytHelpTitle;
    this.tvlytPaymentLedgerTitle = tvlytPaymentLedgerTitle;
  }

  @NonNull
  public static FragMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragMenuBinding>inflateInternal(inflater, R.layout.frag_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FragMenuBinding>inflateInternal(inflater, R.layout.frag_menu, null, false, component);
  }

  public static FragMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for the view. The cast is valid only for a view
    // inflated from frag_menu.
    return (FragMenuBinding)bind(component, view, R.layout.frag_menu);
  }
}
