/*
 * Turns a layout resource id plus an inflated root view into the binding object for that layout,
 * and also answers two reverse questions: which layout a tag string names, and which name a
 * numeric binding id has. getDataBinder maps the R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to
 * a local id from 1 to 124. It then switches on that local id and checks the root view's tag
 * against the one string that layout must carry before it constructs the matching BindingImpl
 * class. getLayoutId and convertBrIdToString read two nested holder classes whose tables fill on
 * first use, and collectDependencies hands back one further mapper from the androidx base adapters
 * library. All tables are filled once in static initializers, and the methods here only read them.
 */
package in.caldevex.neolite.b2bordering;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.databinding.ActAadhaarCaptureBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActAadhaarResultBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActAppOnboardingBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActBankAccountBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActBusinessDetailsBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActCameraBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActCancelOrderBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActCartBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActCreatePasswordLandingBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActDeeplinkWebviewBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActDrugLicenseBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActGetBankBranchAndIfscDetailsBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActHomeBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActInterimOrderStatusCheckerBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActJioOnePayWebViewBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActKycApplicationProgressBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActKycOrientationBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActLoginBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActMyProfileBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActOrderDetailsBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActOrdersBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActPaymentBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActPaymentLedgerBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActPaymentStatusBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActPaymentStatusCheckerBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActPersonalDetailsBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActProductDetailsBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActReturnEntryBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActReturnsBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActSearchProductBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActSearchResultBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActSecondaryHomePageBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActSelectBankBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActSelectDocumentTypeBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActSplashBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActStoreBankDetailsBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActStoreGstBusinessDetailsBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActTransactionStatusBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActWholesaleRetailKitBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActWhyToSignupBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ActivityShortBookBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.DialogBusinessOwnershipTypeBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.DialogLoanSelfDeclarationBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.DialogMultipleErrorBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.DialogProdDetailsWebviewFragBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.DialogQuantitySearchFragBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.DialogReturnAllItemsFragBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.DialogReturnCancelReasonFragBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.DialogReturnReasonFragBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.DialogSelectBankFragBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.DialogTransferInvoicesConsentBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.DialogTransferToBankAccountConsentBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragAppOnboardingBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragAvailableCreditLimitBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragBankAccountDetailsBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragBankAccountFormBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragBounceItemsDialogBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragCameraBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragCancelOrderOtpBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragCartBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragCreateReturnBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragCreditNoteBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragDocumentBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragFloatingCartBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragInvoicesToPayBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragItemSearchBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragItemSearchNewBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragKycSectionErrorBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragLicenseDetailsBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragLoginCreatePasswordBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragLoginMobileNumberBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragLoginMobilePasswordBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragLoginOtpBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragMenuBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragPaymentLedgerBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragPaymentSelectionBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragReturnDetailsBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragReturnHistoryBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragReturnSummaryBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragReviewBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragSelectDrugLicensesBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragSignupProgressAddsBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragSubmittedImagesPreviewBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.FragThirdPartyCreditPaymentBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.LytAutocompleteWindowBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.LytBottomBarBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.LytCartNudgeBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.LytDocPreviewBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.LytErrorBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.LytTermsAndConditionDialogBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.LytToolbarBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.LytToolbarWithTextBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.RowBankListItemBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.RowBankbranchAndIfscBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.RowDiscountsBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.RowHomeSectionBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.RowProductDetailsDiscountBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderAutocompleteBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderBannerStyledBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderBannersBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderBouncedItemBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderCartItemBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderCartOrderSummaryBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderCreditNoteBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderDayPickerBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderImageInfoBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderInvoiceBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderInvoiceItemBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderItemBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderItemDiscountBannerBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderItemDiscountBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderKycLicenseDetailsBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderKycLicenseListItemBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderLenderBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderOrderBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderProductDetailsDiscountBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderQuantityBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderReturnHistoryBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderReturnInvoicesBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderReturnItemBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderReturnSummaryItemBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderStoreImageBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderTaxBindingImpl;
import in.caldevex.neolite.b2bordering.databinding.ViewHolderUserLicenseDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers identically. All lookups go through static
 * tables shared by the whole class, and the only object created per call is the binding or list
 * being returned.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as "not one of these layouts". No layout may therefore be given 0,
   * and no two layouts may share a number, or one case would shadow the other.
   */
  private static final int LAYOUT_ACTAADHAARCAPTURE = 1;

  private static final int LAYOUT_ACTAADHAARRESULT = 2;

  /**
   * The numbers rise by one per layout with no gaps up to 124, which is the same count used as the
   * starting capacity of INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_ACTAPPONBOARDING = 3;

  private static final int LAYOUT_ACTBANKACCOUNT = 4;

  private static final int LAYOUT_ACTBUSINESSDETAILS = 5;

  private static final int LAYOUT_ACTCAMERA = 6;

  private static final int LAYOUT_ACTCANCELORDER = 7;

  /**
   * Used in the worked traces below: R.layout.act_cart is put into the lookup with this value 8,
   * and case 8 in getDataBinder accepts only the tag layout/act_cart_0 and builds
   * ActCartBindingImpl.
   */
  private static final int LAYOUT_ACTCART = 8;

  private static final int LAYOUT_ACTCREATEPASSWORDLANDING = 9;

  private static final int LAYOUT_ACTDEEPLINKWEBVIEW = 10;

  private static final int LAYOUT_ACTDRUGLICENSE = 11;

  private static final int LAYOUT_ACTGETBANKBRANCHANDIFSCDETAILS = 12;

  private static final int LAYOUT_ACTHOME = 13;

  private static final int LAYOUT_ACTINTERIMORDERSTATUSCHECKER = 14;

  private static final int LAYOUT_ACTJIOONEPAYWEBVIEW = 15;

  private static final int LAYOUT_ACTKYCAPPLICATIONPROGRESS = 16;

  private static final int LAYOUT_ACTKYCORIENTATION = 17;

  private static final int LAYOUT_ACTLOGIN = 18;

  private static final int LAYOUT_ACTMYPROFILE = 19;

  /**
   * act_order_details is 20 and act_orders is 21 because the names are ordered with the underscore
   * sorting below the letter s. Only distinctness and a value above zero matter to the lookups,
   * since both the put and the case refer to the constant rather than to the literal number.
   */
  private static final int LAYOUT_ACTORDERDETAILS = 20;

  private static final int LAYOUT_ACTORDERS = 21;

  /**
   * The three payment layouts at 22, 24 and 25 get separate ids even though their names share a
   * start. Matching is always by the whole resource id and the whole tag string, never by a name
   * prefix.
   */
  private static final int LAYOUT_ACTPAYMENT = 22;

  private static final int LAYOUT_ACTPAYMENTLEDGER = 23;

  /**
   * act_payment_status (24) and act_payment_status_checker (25) must stay distinct. If they shared
   * a value, the switch would hold duplicate case labels and would not compile.
   */
  private static final int LAYOUT_ACTPAYMENTSTATUS = 24;

  private static final int LAYOUT_ACTPAYMENTSTATUSCHECKER = 25;

  private static final int LAYOUT_ACTPERSONALDETAILS = 26;

  private static final int LAYOUT_ACTPRODUCTDETAILS = 27;

  /**
   * act_return_entry is 28 and act_returns is 29. The two are unrelated in the switch even though
   * one name nearly contains the other.
   */
  private static final int LAYOUT_ACTRETURNENTRY = 28;

  private static final int LAYOUT_ACTRETURNS = 29;

  private static final int LAYOUT_ACTSEARCHPRODUCT = 30;

  private static final int LAYOUT_ACTSEARCHRESULT = 31;

  private static final int LAYOUT_ACTSECONDARYHOMEPAGE = 32;

  private static final int LAYOUT_ACTSELECTBANK = 33;

  private static final int LAYOUT_ACTSELECTDOCUMENTTYPE = 34;

  private static final int LAYOUT_ACTSPLASH = 35;

  private static final int LAYOUT_ACTSTOREBANKDETAILS = 36;

  private static final int LAYOUT_ACTSTOREGSTBUSINESSDETAILS = 37;

  private static final int LAYOUT_ACTTRANSACTIONSTATUS = 38;

  private static final int LAYOUT_ACTWHOLESALERETAILKIT = 39;

  /**
   * act_why_to_signup takes 40 after act_wholesale_retail_kit at 39 because o sorts below y at the
   * third letter of the second word.
   */
  private static final int LAYOUT_ACTWHYTOSIGNUP = 40;

  /**
   * This name starts with activity_ rather than act_, and it sorts after every act_ name because
   * the underscore is below the letter i. The prefix changes nothing about how getDataBinder
   * treats it.
   */
  private static final int LAYOUT_ACTIVITYSHORTBOOK = 41;

  /**
   * Dialog layouts occupy 42 to 52. The name prefix groups them only for reading, and the switch
   * handles them exactly like the screen layouts before them.
   */
  private static final int LAYOUT_DIALOGBUSINESSOWNERSHIPTYPE = 42;

  private static final int LAYOUT_DIALOGLOANSELFDECLARATION = 43;

  private static final int LAYOUT_DIALOGMULTIPLEERROR = 44;

  private static final int LAYOUT_DIALOGPRODDETAILSWEBVIEWFRAG = 45;

  private static final int LAYOUT_DIALOGQUANTITYSEARCHFRAG = 46;

  private static final int LAYOUT_DIALOGRETURNALLITEMSFRAG = 47;

  private static final int LAYOUT_DIALOGRETURNCANCELREASONFRAG = 48;

  private static final int LAYOUT_DIALOGRETURNREASONFRAG = 49;

  private static final int LAYOUT_DIALOGSELECTBANKFRAG = 50;

  private static final int LAYOUT_DIALOGTRANSFERINVOICESCONSENT = 51;

  /**
   * 52 closes the dialog group. The next value, 53, starts the frag_ layouts, so inserting a
   * dialog here would mean renumbering every later constant to keep the run gap-free.
   */
  private static final int LAYOUT_DIALOGTRANSFERTOBANKACCOUNTCONSENT = 52;

  /**
   * Fragment layouts occupy 53 to 84, the largest group. frag_app_onboarding here and
   * act_app_onboarding at 3 are separate layouts with separate binding classes.
   */
  private static final int LAYOUT_FRAGAPPONBOARDING = 53;

  private static final int LAYOUT_FRAGAVAILABLECREDITLIMIT = 54;

  private static final int LAYOUT_FRAGBANKACCOUNTDETAILS = 55;

  private static final int LAYOUT_FRAGBANKACCOUNTFORM = 56;

  /**
   * frag_bounce_items_dialog ends in dialog but carries the frag_ prefix, so it is numbered among
   * the fragment layouts at 57. Only the prefix decided its place in the order.
   */
  private static final int LAYOUT_FRAGBOUNCEITEMSDIALOG = 57;

  /**
   * frag_camera at 58 and act_camera at 6 are two different layouts. Confusing their constants
   * would send one layout's id to the other layout's tag check, which would then throw.
   */
  private static final int LAYOUT_FRAGCAMERA = 58;

  private static final int LAYOUT_FRAGCANCELORDEROTP = 59;

  private static final int LAYOUT_FRAGCART = 60;

  private static final int LAYOUT_FRAGCREATERETURN = 61;

  private static final int LAYOUT_FRAGCREDITNOTE = 62;

  private static final int LAYOUT_FRAGDOCUMENT = 63;

  private static final int LAYOUT_FRAGFLOATINGCART = 64;

  private static final int LAYOUT_FRAGINVOICESTOPAY = 65;

  /**
   * frag_item_search (66) and frag_item_search_new (67) are both live entries, each with its own
   * put and its own case.
   */
  private static final int LAYOUT_FRAGITEMSEARCH = 66;

  private static final int LAYOUT_FRAGITEMSEARCHNEW = 67;

  private static final int LAYOUT_FRAGKYCSECTIONERROR = 68;

  private static final int LAYOUT_FRAGLICENSEDETAILS = 69;

  private static final int LAYOUT_FRAGLOGINCREATEPASSWORD = 70;

  private static final int LAYOUT_FRAGLOGINMOBILENUMBER = 71;

  private static final int LAYOUT_FRAGLOGINMOBILEPASSWORD = 72;

  private static final int LAYOUT_FRAGLOGINOTP = 73;

  private static final int LAYOUT_FRAGMENU = 74;

  private static final int LAYOUT_FRAGPAYMENTLEDGER = 75;

  private static final int LAYOUT_FRAGPAYMENTSELECTION = 76;

  private static final int LAYOUT_FRAGRETURNDETAILS = 77;

  private static final int LAYOUT_FRAGRETURNHISTORY = 78;

  private static final int LAYOUT_FRAGRETURNSUMMARY = 79;

  private static final int LAYOUT_FRAGREVIEW = 80;

  private static final int LAYOUT_FRAGSELECTDRUGLICENSES = 81;

  private static final int LAYOUT_FRAGSIGNUPPROGRESSADDS = 82;

  private static final int LAYOUT_FRAGSUBMITTEDIMAGESPREVIEW = 83;

  /**
   * 84 closes the fragment group. lyt_autocomplete_window at 85 begins the lyt_ layouts.
   */
  private static final int LAYOUT_FRAGTHIRDPARTYCREDITPAYMENT = 84;

  /**
   * lyt_ layouts occupy 85 to 92. They are looked up the same way as screens, so an included
   * toolbar or bottom bar gets its own binding object through this mapper.
   */
  private static final int LAYOUT_LYTAUTOCOMPLETEWINDOW = 85;

  private static final int LAYOUT_LYTBOTTOMBAR = 86;

  private static final int LAYOUT_LYTCARTNUDGE = 87;

  private static final int LAYOUT_LYTDOCPREVIEW = 88;

  private static final int LAYOUT_LYTERROR = 89;

  private static final int LAYOUT_LYTTERMSANDCONDITIONDIALOG = 90;

  private static final int LAYOUT_LYTTOOLBAR = 91;

  /**
   * lyt_toolbar_with_text is 92 and lyt_toolbar is 91. Keeping them apart matters because a tag
   * check for one never accepts the other's root.
   */
  private static final int LAYOUT_LYTTOOLBARWITHTEXT = 92;

  /**
   * row_ layouts occupy 93 to 97, and view_holder_ layouts follow from 98.
   */
  private static final int LAYOUT_ROWBANKLISTITEM = 93;

  /**
   * row_bankbranch_and_ifsc is 94, after row_bank_list_item at 93, because after bank the
   * underscore sorts below the letter b.
   */
  private static final int LAYOUT_ROWBANKBRANCHANDIFSC = 94;

  private static final int LAYOUT_ROWDISCOUNTS = 95;

  private static final int LAYOUT_ROWHOMESECTION = 96;

  private static final int LAYOUT_ROWPRODUCTDETAILSDISCOUNT = 97;

  /**
   * view_holder_ layouts occupy 98 to 124, the last 27 local ids.
   */
  private static final int LAYOUT_VIEWHOLDERAUTOCOMPLETE = 98;

  /**
   * view_holder_banner_styled is 99 and view_holder_banners is 100. After banner, the underscore
   * sorts below s, which puts the styled variant first.
   */
  private static final int LAYOUT_VIEWHOLDERBANNERSTYLED = 99;

  private static final int LAYOUT_VIEWHOLDERBANNERS = 100;

  private static final int LAYOUT_VIEWHOLDERBOUNCEDITEM = 101;

  private static final int LAYOUT_VIEWHOLDERCARTITEM = 102;

  private static final int LAYOUT_VIEWHOLDERCARTORDERSUMMARY = 103;

  private static final int LAYOUT_VIEWHOLDERCREDITNOTE = 104;

  private static final int LAYOUT_VIEWHOLDERDAYPICKER = 105;

  private static final int LAYOUT_VIEWHOLDERIMAGEINFO = 106;

  private static final int LAYOUT_VIEWHOLDERINVOICE = 107;

  private static final int LAYOUT_VIEWHOLDERINVOICEITEM = 108;

  private static final int LAYOUT_VIEWHOLDERITEM = 109;

  /**
   * view_holder_item (109), view_holder_item_discount (110) and view_holder_item_discount_banner
   * (111) form three separate entries. A longer name never inherits the shorter one's binding.
   */
  private static final int LAYOUT_VIEWHOLDERITEMDISCOUNT = 110;

  private static final int LAYOUT_VIEWHOLDERITEMDISCOUNTBANNER = 111;

  private static final int LAYOUT_VIEWHOLDERKYCLICENSEDETAILS = 112;

  private static final int LAYOUT_VIEWHOLDERKYCLICENSELISTITEM = 113;

  private static final int LAYOUT_VIEWHOLDERLENDER = 114;

  private static final int LAYOUT_VIEWHOLDERORDER = 115;

  private static final int LAYOUT_VIEWHOLDERPRODUCTDETAILSDISCOUNT = 116;

  private static final int LAYOUT_VIEWHOLDERQUANTITY = 117;

  private static final int LAYOUT_VIEWHOLDERRETURNHISTORY = 118;

  private static final int LAYOUT_VIEWHOLDERRETURNINVOICES = 119;

  private static final int LAYOUT_VIEWHOLDERRETURNITEM = 120;

  private static final int LAYOUT_VIEWHOLDERRETURNSUMMARYITEM = 121;

  private static final int LAYOUT_VIEWHOLDERSTOREIMAGE = 122;

  private static final int LAYOUT_VIEWHOLDERTAX = 123;

  /**
   * 124 is the highest local id, matching the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP. A new
   * layout would take 125 and need the capacities raised to keep them equal to the count.
   */
  private static final int LAYOUT_VIEWHOLDERUSERLICENSEDETAILS = 124;

  /**
   * Keys are R.layout resource ids and values are the local ids above. SparseIntArray keeps its
   * keys in a sorted int array and finds them by binary search, so no Integer boxing happens on
   * the lookup in getDataBinder. A key that was never put reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call reads it. Adding a layout needs three matching edits: a constant, a put here and a case
    // in the switch. Without the put the layout silently returns null, and without the case it
    // also returns null, but only after the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_aadhaar_capture, LAYOUT_ACTAADHAARCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_aadhaar_result, LAYOUT_ACTAADHAARRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_app_onboarding, LAYOUT_ACTAPPONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_bank_account, LAYOUT_ACTBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_business_details, LAYOUT_ACTBUSINESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_camera, LAYOUT_ACTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_cancel_order, LAYOUT_ACTCANCELORDER);
    // Trace: getDataBinder(component, root, R.layout.act_cart) reads 8 from this entry. Any
    // resource id not put in this block reads 0 and gets null back without its view being touched.
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_cart, LAYOUT_ACTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_create_password_landing, LAYOUT_ACTCREATEPASSWORDLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_deeplink_webview, LAYOUT_ACTDEEPLINKWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_drug_license, LAYOUT_ACTDRUGLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_get_bank_branch_and_ifsc_details, LAYOUT_ACTGETBANKBRANCHANDIFSCDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_home, LAYOUT_ACTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_interim_order_status_checker, LAYOUT_ACTINTERIMORDERSTATUSCHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_jio_one_pay_web_view, LAYOUT_ACTJIOONEPAYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_kyc_application_progress, LAYOUT_ACTKYCAPPLICATIONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_kyc_orientation, LAYOUT_ACTKYCORIENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_my_profile, LAYOUT_ACTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_order_details, LAYOUT_ACTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_orders, LAYOUT_ACTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_payment, LAYOUT_ACTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_payment_ledger, LAYOUT_ACTPAYMENTLEDGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_payment_status, LAYOUT_ACTPAYMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_payment_status_checker, LAYOUT_ACTPAYMENTSTATUSCHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_personal_details, LAYOUT_ACTPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_product_details, LAYOUT_ACTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_return_entry, LAYOUT_ACTRETURNENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_returns, LAYOUT_ACTRETURNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_search_product, LAYOUT_ACTSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_search_result, LAYOUT_ACTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_secondary_home_page, LAYOUT_ACTSECONDARYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_select_bank, LAYOUT_ACTSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_select_document_type, LAYOUT_ACTSELECTDOCUMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_store_bank_details, LAYOUT_ACTSTOREBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_store_gst_business_details, LAYOUT_ACTSTOREGSTBUSINESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_transaction_status, LAYOUT_ACTTRANSACTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_wholesale_retail_kit, LAYOUT_ACTWHOLESALERETAILKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.act_why_to_signup, LAYOUT_ACTWHYTOSIGNUP);
    // Puts activity_short_book at 41. This is the only layout here whose name begins with
    // activity_, and its key is its own resource id like every other entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.activity_short_book, LAYOUT_ACTIVITYSHORTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.dialog_business_ownership_type, LAYOUT_DIALOGBUSINESSOWNERSHIPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.dialog_loan_self_declaration, LAYOUT_DIALOGLOANSELFDECLARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.dialog_multiple_error, LAYOUT_DIALOGMULTIPLEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.dialog_prod_details_webview_frag, LAYOUT_DIALOGPRODDETAILSWEBVIEWFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.dialog_quantity_search_frag, LAYOUT_DIALOGQUANTITYSEARCHFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.dialog_return_all_items_frag, LAYOUT_DIALOGRETURNALLITEMSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.dialog_return_cancel_reason_frag, LAYOUT_DIALOGRETURNCANCELREASONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.dialog_return_reason_frag, LAYOUT_DIALOGRETURNREASONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.dialog_select_bank_frag, LAYOUT_DIALOGSELECTBANKFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.dialog_transfer_invoices_consent, LAYOUT_DIALOGTRANSFERINVOICESCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.dialog_transfer_to_bank_account_consent, LAYOUT_DIALOGTRANSFERTOBANKACCOUNTCONSENT);
    // From here the frag_ entries run in the same order as their constants, 53 first. The order of
    // puts does not affect lookups, since the array sorts keys by resource id as they are
    // inserted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_app_onboarding, LAYOUT_FRAGAPPONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_available_credit_limit, LAYOUT_FRAGAVAILABLECREDITLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_bank_account_details, LAYOUT_FRAGBANKACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_bank_account_form, LAYOUT_FRAGBANKACCOUNTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_bounce_items_dialog, LAYOUT_FRAGBOUNCEITEMSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_camera, LAYOUT_FRAGCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_cancel_order_otp, LAYOUT_FRAGCANCELORDEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_cart, LAYOUT_FRAGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_create_return, LAYOUT_FRAGCREATERETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_credit_note, LAYOUT_FRAGCREDITNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_document, LAYOUT_FRAGDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_floating_cart, LAYOUT_FRAGFLOATINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_invoices_to_pay, LAYOUT_FRAGINVOICESTOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_item_search, LAYOUT_FRAGITEMSEARCH);
    // frag_item_search_new gets its own key and value 67. Its resource id differs from
    // frag_item_search's, so neither put overwrites the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_item_search_new, LAYOUT_FRAGITEMSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_kyc_section_error, LAYOUT_FRAGKYCSECTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_license_details, LAYOUT_FRAGLICENSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_login_create_password, LAYOUT_FRAGLOGINCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_login_mobile_number, LAYOUT_FRAGLOGINMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_login_mobile_password, LAYOUT_FRAGLOGINMOBILEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_login_otp, LAYOUT_FRAGLOGINOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_menu, LAYOUT_FRAGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_payment_ledger, LAYOUT_FRAGPAYMENTLEDGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_payment_selection, LAYOUT_FRAGPAYMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_return_details, LAYOUT_FRAGRETURNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_return_history, LAYOUT_FRAGRETURNHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_return_summary, LAYOUT_FRAGRETURNSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_review, LAYOUT_FRAGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_select_drug_licenses, LAYOUT_FRAGSELECTDRUGLICENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_signup_progress_adds, LAYOUT_FRAGSIGNUPPROGRESSADDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_submitted_images_preview, LAYOUT_FRAGSUBMITTEDIMAGESPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.frag_third_party_credit_payment, LAYOUT_FRAGTHIRDPARTYCREDITPAYMENT);
    // The lyt_ entries start here with 85. These layouts share this one table with screens and
    // list rows.
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.lyt_autocomplete_window, LAYOUT_LYTAUTOCOMPLETEWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.lyt_bottom_bar, LAYOUT_LYTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.lyt_cart_nudge, LAYOUT_LYTCARTNUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.lyt_doc_preview, LAYOUT_LYTDOCPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.lyt_error, LAYOUT_LYTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.lyt_terms_and_condition_dialog, LAYOUT_LYTTERMSANDCONDITIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.lyt_toolbar, LAYOUT_LYTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.lyt_toolbar_with_text, LAYOUT_LYTTOOLBARWITHTEXT);
    // row_bank_list_item is put with 93. Its case later builds RowBankListItemBindingImpl, and
    // that case is separate from the case for row_bankbranch_and_ifsc.
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.row_bank_list_item, LAYOUT_ROWBANKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.row_bankbranch_and_ifsc, LAYOUT_ROWBANKBRANCHANDIFSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.row_discounts, LAYOUT_ROWDISCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.row_home_section, LAYOUT_ROWHOMESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.row_product_details_discount, LAYOUT_ROWPRODUCTDETAILSDISCOUNT);
    // The view_holder_ entries start here with 98 and run to the end of the block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_autocomplete, LAYOUT_VIEWHOLDERAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_banner_styled, LAYOUT_VIEWHOLDERBANNERSTYLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_banners, LAYOUT_VIEWHOLDERBANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_bounced_item, LAYOUT_VIEWHOLDERBOUNCEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_cart_item, LAYOUT_VIEWHOLDERCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_cart_order_summary, LAYOUT_VIEWHOLDERCARTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_credit_note, LAYOUT_VIEWHOLDERCREDITNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_day_picker, LAYOUT_VIEWHOLDERDAYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_image_info, LAYOUT_VIEWHOLDERIMAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_invoice, LAYOUT_VIEWHOLDERINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_invoice_item, LAYOUT_VIEWHOLDERINVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_item, LAYOUT_VIEWHOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_item_discount, LAYOUT_VIEWHOLDERITEMDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_item_discount_banner, LAYOUT_VIEWHOLDERITEMDISCOUNTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_kyc_license_details, LAYOUT_VIEWHOLDERKYCLICENSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_kyc_license_list_item, LAYOUT_VIEWHOLDERKYCLICENSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_lender, LAYOUT_VIEWHOLDERLENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_order, LAYOUT_VIEWHOLDERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_product_details_discount, LAYOUT_VIEWHOLDERPRODUCTDETAILSDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_quantity, LAYOUT_VIEWHOLDERQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_return_history, LAYOUT_VIEWHOLDERRETURNHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_return_invoices, LAYOUT_VIEWHOLDERRETURNINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_return_item, LAYOUT_VIEWHOLDERRETURNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_return_summary_item, LAYOUT_VIEWHOLDERRETURNSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_store_image, LAYOUT_VIEWHOLDERSTOREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_tax, LAYOUT_VIEWHOLDERTAX);
    // The last put, for 124. After this line the array holds 124 entries, which equals its
    // starting capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(in.caldevex.neolite.b2bordering.R.layout.view_holder_user_license_details, LAYOUT_VIEWHOLDERUSERLICENSEDETAILS);
  }

  /**
   * Builds the binding for one inflated root. It returns null when layoutId is not among the 124
   * ids put into INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the root has no tag,
   * and IllegalArgumentException when the tag is not the exact string for that layout. Otherwise
   * it returns a new BindingImpl built from component and view. Nothing is cached, so two calls
   * with the same view produce two distinct objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is a resource id, not a local id, so it cannot be switched on directly. This
    // translation to 1..124, or to 0 on a miss, is what the switch relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The membership check comes before the tag is read. A view from a layout this mapper does not
    // know is answered with null without its tag being read, so in that case even a null view is
    // never dereferenced.
    if(localizedLayoutId > 0) {
      // getTag returns Object. The checks below compare it against String literals and never cast
      // it.
      final Object tag = view.getTag();
      // A missing tag throws instead of falling through to a null result. That keeps "known
      // layout, broken view" distinct from "layout not handled here".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns or throws, so no case falls into the next. A local id with no
      // case leaves the switch and reaches the final return null.
      switch(localizedLayoutId) {
        // Local id 1. The case body follows the shape used throughout the switch: one exact tag
        // comparison, one constructor call, one exception.
        case  LAYOUT_ACTAADHAARCAPTURE: {
          // The literal comes first in the equals call. A tag that is not a String simply compares
          // false and leads to IllegalArgumentException below, not ClassCastException.
          if ("layout/act_aadhaar_capture_0".equals(tag)) {
            return new ActAadhaarCaptureBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which prints the tag's toString. A root tagged for another layout is
          // therefore reported with that other tag visible.
          throw new IllegalArgumentException("The tag for act_aadhaar_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAADHAARRESULT: {
          if ("layout/act_aadhaar_result_0".equals(tag)) {
            return new ActAadhaarResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_aadhaar_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAPPONBOARDING: {
          if ("layout/act_app_onboarding_0".equals(tag)) {
            return new ActAppOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_app_onboarding is invalid. Received: " + tag);
        }
        // The layoutId passed in picks the case, and the tag only confirms it. A root tagged
        // layout/frag_bank_account_form_0 that arrives with R.layout.act_bank_account throws here
        // instead of being rerouted.
        case  LAYOUT_ACTBANKACCOUNT: {
          if ("layout/act_bank_account_0".equals(tag)) {
            return new ActBankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bank_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBUSINESSDETAILS: {
          if ("layout/act_business_details_0".equals(tag)) {
            return new ActBusinessDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_business_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCAMERA: {
          if ("layout/act_camera_0".equals(tag)) {
            return new ActCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCANCELORDER: {
          if ("layout/act_cancel_order_0".equals(tag)) {
            return new ActCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_cancel_order is invalid. Received: " + tag);
        }
        // Worked path: R.layout.act_cart gives 8, which reaches this case. The tag
        // layout/act_cart_0 passes, and ActCartBindingImpl(component, view) is returned. The same
        // tag is a key in InnerLayoutIdLookup, so getLayoutId on it returns R.layout.act_cart
        // again.
        case  LAYOUT_ACTCART: {
          if ("layout/act_cart_0".equals(tag)) {
            return new ActCartBindingImpl(component, view);
          }
          // A root tagged layout/frag_cart_0 that arrives with R.layout.act_cart ends here,
          // because frag_cart has its own case at local id 60 and is never consulted from this
          // one.
          throw new IllegalArgumentException("The tag for act_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCREATEPASSWORDLANDING: {
          if ("layout/act_create_password_landing_0".equals(tag)) {
            return new ActCreatePasswordLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_create_password_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDEEPLINKWEBVIEW: {
          if ("layout/act_deeplink_webview_0".equals(tag)) {
            return new ActDeeplinkWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_deeplink_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDRUGLICENSE: {
          if ("layout/act_drug_license_0".equals(tag)) {
            return new ActDrugLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_drug_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGETBANKBRANCHANDIFSCDETAILS: {
          if ("layout/act_get_bank_branch_and_ifsc_details_0".equals(tag)) {
            return new ActGetBankBranchAndIfscDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_get_bank_branch_and_ifsc_details is invalid. Received: " + tag);
        }
        // component is never checked or changed in this method. Whatever the caller supplies,
        // including null, reaches the constructor as is.
        case  LAYOUT_ACTHOME: {
          if ("layout/act_home_0".equals(tag)) {
            return new ActHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINTERIMORDERSTATUSCHECKER: {
          if ("layout/act_interim_order_status_checker_0".equals(tag)) {
            return new ActInterimOrderStatusCheckerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_interim_order_status_checker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTJIOONEPAYWEBVIEW: {
          if ("layout/act_jio_one_pay_web_view_0".equals(tag)) {
            return new ActJioOnePayWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_jio_one_pay_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTKYCAPPLICATIONPROGRESS: {
          if ("layout/act_kyc_application_progress_0".equals(tag)) {
            return new ActKycApplicationProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_kyc_application_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTKYCORIENTATION: {
          if ("layout/act_kyc_orientation_0".equals(tag)) {
            return new ActKycOrientationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_kyc_orientation is invalid. Received: " + tag);
        }
        // act_login and the four frag_login_ layouts each have their own case. A tag from any of
        // those fragments on this root fails the comparison and throws.
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYPROFILE: {
          if ("layout/act_my_profile_0".equals(tag)) {
            return new ActMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORDERDETAILS: {
          if ("layout/act_order_details_0".equals(tag)) {
            return new ActOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_order_details is invalid. Received: " + tag);
        }
        // The comparison is exact. layout/act_order_details_0 never satisfies this case even
        // though both names begin with act_order.
        case  LAYOUT_ACTORDERS: {
          if ("layout/act_orders_0".equals(tag)) {
            return new ActOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_orders is invalid. Received: " + tag);
        }
        // layout/act_payment_status_0 and layout/act_payment_status_checker_0 both fail this test.
        // No startsWith or prefix matching is done anywhere in the switch.
        case  LAYOUT_ACTPAYMENT: {
          if ("layout/act_payment_0".equals(tag)) {
            return new ActPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPAYMENTLEDGER: {
          if ("layout/act_payment_ledger_0".equals(tag)) {
            return new ActPaymentLedgerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_payment_ledger is invalid. Received: " + tag);
        }
        // Sits between act_payment_ledger and act_payment_status_checker. Each of the three
        // accepts only its own full tag.
        case  LAYOUT_ACTPAYMENTSTATUS: {
          if ("layout/act_payment_status_0".equals(tag)) {
            return new ActPaymentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_payment_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPAYMENTSTATUSCHECKER: {
          if ("layout/act_payment_status_checker_0".equals(tag)) {
            return new ActPaymentStatusCheckerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_payment_status_checker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPERSONALDETAILS: {
          if ("layout/act_personal_details_0".equals(tag)) {
            return new ActPersonalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_personal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRODUCTDETAILS: {
          if ("layout/act_product_details_0".equals(tag)) {
            return new ActProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRETURNENTRY: {
          if ("layout/act_return_entry_0".equals(tag)) {
            return new ActReturnEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_return_entry is invalid. Received: " + tag);
        }
        // act_returns and act_return_entry differ by more than a suffix, and each case accepts
        // only its own tag.
        case  LAYOUT_ACTRETURNS: {
          if ("layout/act_returns_0".equals(tag)) {
            return new ActReturnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_returns is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHPRODUCT: {
          if ("layout/act_search_product_0".equals(tag)) {
            return new ActSearchProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_product is invalid. Received: " + tag);
        }
        // act_search_result and act_search_product are separate layouts at 31 and 30. Passing the
        // wrong resource id for a root throws instead of building the other binding.
        case  LAYOUT_ACTSEARCHRESULT: {
          if ("layout/act_search_result_0".equals(tag)) {
            return new ActSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSECONDARYHOMEPAGE: {
          if ("layout/act_secondary_home_page_0".equals(tag)) {
            return new ActSecondaryHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_secondary_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSELECTBANK: {
          if ("layout/act_select_bank_0".equals(tag)) {
            return new ActSelectBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_select_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSELECTDOCUMENTTYPE: {
          if ("layout/act_select_document_type_0".equals(tag)) {
            return new ActSelectDocumentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_select_document_type is invalid. Received: " + tag);
        }
        // Only the root's tag is examined here. Whatever the layout's inner views need is left to
        // the BindingImpl constructor.
        case  LAYOUT_ACTSPLASH: {
          if ("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSTOREBANKDETAILS: {
          if ("layout/act_store_bank_details_0".equals(tag)) {
            return new ActStoreBankDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_store_bank_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSTOREGSTBUSINESSDETAILS: {
          if ("layout/act_store_gst_business_details_0".equals(tag)) {
            return new ActStoreGstBusinessDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_store_gst_business_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTRANSACTIONSTATUS: {
          if ("layout/act_transaction_status_0".equals(tag)) {
            return new ActTransactionStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_transaction_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWHOLESALERETAILKIT: {
          if ("layout/act_wholesale_retail_kit_0".equals(tag)) {
            return new ActWholesaleRetailKitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_wholesale_retail_kit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWHYTOSIGNUP: {
          if ("layout/act_why_to_signup_0".equals(tag)) {
            return new ActWhyToSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_why_to_signup is invalid. Received: " + tag);
        }
        // The tag keeps the full activity_ prefix, so a string such as layout/act_short_book_0
        // would be rejected by this case.
        case  LAYOUT_ACTIVITYSHORTBOOK: {
          if ("layout/activity_short_book_0".equals(tag)) {
            return new ActivityShortBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_short_book is invalid. Received: " + tag);
        }
        // First dialog case, local id 42. Dialog roots go through the same null-tag check and
        // exact tag comparison as screen roots.
        case  LAYOUT_DIALOGBUSINESSOWNERSHIPTYPE: {
          if ("layout/dialog_business_ownership_type_0".equals(tag)) {
            return new DialogBusinessOwnershipTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_business_ownership_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOANSELFDECLARATION: {
          if ("layout/dialog_loan_self_declaration_0".equals(tag)) {
            return new DialogLoanSelfDeclarationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loan_self_declaration is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMULTIPLEERROR: {
          if ("layout/dialog_multiple_error_0".equals(tag)) {
            return new DialogMultipleErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multiple_error is invalid. Received: " + tag);
        }
        // The trailing _frag is part of the layout name, so it appears inside the tag before the
        // _0 ending.
        case  LAYOUT_DIALOGPRODDETAILSWEBVIEWFRAG: {
          if ("layout/dialog_prod_details_webview_frag_0".equals(tag)) {
            return new DialogProdDetailsWebviewFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prod_details_webview_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUANTITYSEARCHFRAG: {
          if ("layout/dialog_quantity_search_frag_0".equals(tag)) {
            return new DialogQuantitySearchFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quantity_search_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRETURNALLITEMSFRAG: {
          if ("layout/dialog_return_all_items_frag_0".equals(tag)) {
            return new DialogReturnAllItemsFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_return_all_items_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRETURNCANCELREASONFRAG: {
          if ("layout/dialog_return_cancel_reason_frag_0".equals(tag)) {
            return new DialogReturnCancelReasonFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_return_cancel_reason_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRETURNREASONFRAG: {
          if ("layout/dialog_return_reason_frag_0".equals(tag)) {
            return new DialogReturnReasonFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_return_reason_frag is invalid. Received: " + tag);
        }
        // dialog_select_bank_frag and act_select_bank (33) are separate layouts, and each builds a
        // different binding class.
        case  LAYOUT_DIALOGSELECTBANKFRAG: {
          if ("layout/dialog_select_bank_frag_0".equals(tag)) {
            return new DialogSelectBankFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_bank_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSFERINVOICESCONSENT: {
          if ("layout/dialog_transfer_invoices_consent_0".equals(tag)) {
            return new DialogTransferInvoicesConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transfer_invoices_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSFERTOBANKACCOUNTCONSENT: {
          if ("layout/dialog_transfer_to_bank_account_consent_0".equals(tag)) {
            return new DialogTransferToBankAccountConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transfer_to_bank_account_consent is invalid. Received: " + tag);
        }
        // The fragment counterpart of act_app_onboarding at local id 3. Both exist, and the
        // resource id decides which case runs.
        case  LAYOUT_FRAGAPPONBOARDING: {
          if ("layout/frag_app_onboarding_0".equals(tag)) {
            return new FragAppOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_app_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGAVAILABLECREDITLIMIT: {
          if ("layout/frag_available_credit_limit_0".equals(tag)) {
            return new FragAvailableCreditLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_available_credit_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBANKACCOUNTDETAILS: {
          if ("layout/frag_bank_account_details_0".equals(tag)) {
            return new FragBankAccountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_bank_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBANKACCOUNTFORM: {
          if ("layout/frag_bank_account_form_0".equals(tag)) {
            return new FragBankAccountFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_bank_account_form is invalid. Received: " + tag);
        }
        // Despite the dialog ending, this case is entered for local id 57 like any other fragment
        // layout.
        case  LAYOUT_FRAGBOUNCEITEMSDIALOG: {
          if ("layout/frag_bounce_items_dialog_0".equals(tag)) {
            return new FragBounceItemsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_bounce_items_dialog is invalid. Received: " + tag);
        }
        // frag_camera and act_camera build FragCameraBindingImpl and ActCameraBindingImpl
        // respectively. The tag has to match the layout actually inflated.
        case  LAYOUT_FRAGCAMERA: {
          if ("layout/frag_camera_0".equals(tag)) {
            return new FragCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCANCELORDEROTP: {
          if ("layout/frag_cancel_order_otp_0".equals(tag)) {
            return new FragCancelOrderOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_cancel_order_otp is invalid. Received: " + tag);
        }
        // Local id 60. This is the case a layout/frag_cart_0 root must reach, which needs
        // R.layout.frag_cart as the layoutId.
        case  LAYOUT_FRAGCART: {
          if ("layout/frag_cart_0".equals(tag)) {
            return new FragCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCREATERETURN: {
          if ("layout/frag_create_return_0".equals(tag)) {
            return new FragCreateReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_create_return is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCREDITNOTE: {
          if ("layout/frag_credit_note_0".equals(tag)) {
            return new FragCreditNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_credit_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDOCUMENT: {
          if ("layout/frag_document_0".equals(tag)) {
            return new FragDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFLOATINGCART: {
          if ("layout/frag_floating_cart_0".equals(tag)) {
            return new FragFloatingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_floating_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGINVOICESTOPAY: {
          if ("layout/frag_invoices_to_pay_0".equals(tag)) {
            return new FragInvoicesToPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_invoices_to_pay is invalid. Received: " + tag);
        }
        // layout/frag_item_search_new_0 is not equal to layout/frag_item_search_0, so a root of
        // the newer layout passed with the older resource id throws here.
        case  LAYOUT_FRAGITEMSEARCH: {
          if ("layout/frag_item_search_0".equals(tag)) {
            return new FragItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_item_search is invalid. Received: " + tag);
        }
        // Separate case for the _new layout at 67, building FragItemSearchNewBindingImpl.
        case  LAYOUT_FRAGITEMSEARCHNEW: {
          if ("layout/frag_item_search_new_0".equals(tag)) {
            return new FragItemSearchNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_item_search_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGKYCSECTIONERROR: {
          if ("layout/frag_kyc_section_error_0".equals(tag)) {
            return new FragKycSectionErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_kyc_section_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLICENSEDETAILS: {
          if ("layout/frag_license_details_0".equals(tag)) {
            return new FragLicenseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_license_details is invalid. Received: " + tag);
        }
        // First of four frag_login_ cases at 70 to 73. Each is reached only through its own
        // resource id.
        case  LAYOUT_FRAGLOGINCREATEPASSWORD: {
          if ("layout/frag_login_create_password_0".equals(tag)) {
            return new FragLoginCreatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_login_create_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLOGINMOBILENUMBER: {
          if ("layout/frag_login_mobile_number_0".equals(tag)) {
            return new FragLoginMobileNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_login_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLOGINMOBILEPASSWORD: {
          if ("layout/frag_login_mobile_password_0".equals(tag)) {
            return new FragLoginMobilePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_login_mobile_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLOGINOTP: {
          if ("layout/frag_login_otp_0".equals(tag)) {
            return new FragLoginOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_login_otp is invalid. Received: " + tag);
        }
        // Local id 74. A miss on the tag throws with frag_menu named in the message, which helps
        // tell which layout id was passed.
        case  LAYOUT_FRAGMENU: {
          if ("layout/frag_menu_0".equals(tag)) {
            return new FragMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPAYMENTLEDGER: {
          if ("layout/frag_payment_ledger_0".equals(tag)) {
            return new FragPaymentLedgerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_payment_ledger is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPAYMENTSELECTION: {
          if ("layout/frag_payment_selection_0".equals(tag)) {
            return new FragPaymentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_payment_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRETURNDETAILS: {
          if ("layout/frag_return_details_0".equals(tag)) {
            return new FragReturnDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_return_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRETURNHISTORY: {
          if ("layout/frag_return_history_0".equals(tag)) {
            return new FragReturnHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_return_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRETURNSUMMARY: {
          if ("layout/frag_return_summary_0".equals(tag)) {
            return new FragReturnSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_return_summary is invalid. Received: " + tag);
        }
        // Local id 80. Like the other cases, a successful match returns at once, so nothing after
        // the switch runs.
        case  LAYOUT_FRAGREVIEW: {
          if ("layout/frag_review_0".equals(tag)) {
            return new FragReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSELECTDRUGLICENSES: {
          if ("layout/frag_select_drug_licenses_0".equals(tag)) {
            return new FragSelectDrugLicensesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_select_drug_licenses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSIGNUPPROGRESSADDS: {
          if ("layout/frag_signup_progress_adds_0".equals(tag)) {
            return new FragSignupProgressAddsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_signup_progress_adds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSUBMITTEDIMAGESPREVIEW: {
          if ("layout/frag_submitted_images_preview_0".equals(tag)) {
            return new FragSubmittedImagesPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_submitted_images_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTHIRDPARTYCREDITPAYMENT: {
          if ("layout/frag_third_party_credit_payment_0".equals(tag)) {
            return new FragThirdPartyCreditPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_third_party_credit_payment is invalid. Received: " + tag);
        }
        // lyt_autocomplete_window (85) and view_holder_autocomplete (98) are separate layouts. An
        // item row's root passed with the window's id throws here.
        case  LAYOUT_LYTAUTOCOMPLETEWINDOW: {
          if ("layout/lyt_autocomplete_window_0".equals(tag)) {
            return new LytAutocompleteWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyt_autocomplete_window is invalid. Received: " + tag);
        }
        case  LAYOUT_LYTBOTTOMBAR: {
          if ("layout/lyt_bottom_bar_0".equals(tag)) {
            return new LytBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyt_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LYTCARTNUDGE: {
          if ("layout/lyt_cart_nudge_0".equals(tag)) {
            return new LytCartNudgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyt_cart_nudge is invalid. Received: " + tag);
        }
        case  LAYOUT_LYTDOCPREVIEW: {
          if ("layout/lyt_doc_preview_0".equals(tag)) {
            return new LytDocPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyt_doc_preview is invalid. Received: " + tag);
        }
        // lyt_error is its own layout, unrelated to dialog_multiple_error or
        // frag_kyc_section_error, and only layout/lyt_error_0 passes.
        case  LAYOUT_LYTERROR: {
          if ("layout/lyt_error_0".equals(tag)) {
            return new LytErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyt_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LYTTERMSANDCONDITIONDIALOG: {
          if ("layout/lyt_terms_and_condition_dialog_0".equals(tag)) {
            return new LytTermsAndConditionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyt_terms_and_condition_dialog is invalid. Received: " + tag);
        }
        // lyt_toolbar accepts only layout/lyt_toolbar_0. A root inflated from
        // lyt_toolbar_with_text has a longer tag and fails.
        case  LAYOUT_LYTTOOLBAR: {
          if ("layout/lyt_toolbar_0".equals(tag)) {
            return new LytToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyt_toolbar is invalid. Received: " + tag);
        }
        // The with-text variant at 92 builds LytToolbarWithTextBindingImpl, a different class from
        // the plain toolbar's.
        case  LAYOUT_LYTTOOLBARWITHTEXT: {
          if ("layout/lyt_toolbar_with_text_0".equals(tag)) {
            return new LytToolbarWithTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lyt_toolbar_with_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBANKLISTITEM: {
          if ("layout/row_bank_list_item_0".equals(tag)) {
            return new RowBankListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_bank_list_item is invalid. Received: " + tag);
        }
        // Local id 94. The tag spells bankbranch as one word, exactly as the layout name does.
        case  LAYOUT_ROWBANKBRANCHANDIFSC: {
          if ("layout/row_bankbranch_and_ifsc_0".equals(tag)) {
            return new RowBankbranchAndIfscBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_bankbranch_and_ifsc is invalid. Received: " + tag);
        }
        // row_discounts is distinct from view_holder_item_discount and
        // row_product_details_discount. Each has its own tag and binding class.
        case  LAYOUT_ROWDISCOUNTS: {
          if ("layout/row_discounts_0".equals(tag)) {
            return new RowDiscountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_discounts is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMESECTION: {
          if ("layout/row_home_section_0".equals(tag)) {
            return new RowHomeSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_section is invalid. Received: " + tag);
        }
        // row_product_details_discount (97) and view_holder_product_details_discount (116) are two
        // layouts with near-identical names. Only the prefix separates their tags.
        case  LAYOUT_ROWPRODUCTDETAILSDISCOUNT: {
          if ("layout/row_product_details_discount_0".equals(tag)) {
            return new RowProductDetailsDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_details_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERAUTOCOMPLETE: {
          if ("layout/view_holder_autocomplete_0".equals(tag)) {
            return new ViewHolderAutocompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_autocomplete is invalid. Received: " + tag);
        }
        // Local id 99. The tag layout/view_holder_banners_0 does not pass here.
        case  LAYOUT_VIEWHOLDERBANNERSTYLED: {
          if ("layout/view_holder_banner_styled_0".equals(tag)) {
            return new ViewHolderBannerStyledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_banner_styled is invalid. Received: " + tag);
        }
        // Local id 100, the plural banners layout, which builds ViewHolderBannersBindingImpl.
        case  LAYOUT_VIEWHOLDERBANNERS: {
          if ("layout/view_holder_banners_0".equals(tag)) {
            return new ViewHolderBannersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_banners is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERBOUNCEDITEM: {
          if ("layout/view_holder_bounced_item_0".equals(tag)) {
            return new ViewHolderBouncedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_bounced_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCARTITEM: {
          if ("layout/view_holder_cart_item_0".equals(tag)) {
            return new ViewHolderCartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCARTORDERSUMMARY: {
          if ("layout/view_holder_cart_order_summary_0".equals(tag)) {
            return new ViewHolderCartOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_cart_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCREDITNOTE: {
          if ("layout/view_holder_credit_note_0".equals(tag)) {
            return new ViewHolderCreditNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_credit_note is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDAYPICKER: {
          if ("layout/view_holder_day_picker_0".equals(tag)) {
            return new ViewHolderDayPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_day_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERIMAGEINFO: {
          if ("layout/view_holder_image_info_0".equals(tag)) {
            return new ViewHolderImageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_image_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERINVOICE: {
          if ("layout/view_holder_invoice_0".equals(tag)) {
            return new ViewHolderInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERINVOICEITEM: {
          if ("layout/view_holder_invoice_item_0".equals(tag)) {
            return new ViewHolderInvoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_invoice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERITEM: {
          if ("layout/view_holder_item_0".equals(tag)) {
            return new ViewHolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_item is invalid. Received: " + tag);
        }
        // Local id 110. A root of view_holder_item_discount_banner carries a longer tag and throws
        // if passed with this layout's id.
        case  LAYOUT_VIEWHOLDERITEMDISCOUNT: {
          if ("layout/view_holder_item_discount_0".equals(tag)) {
            return new ViewHolderItemDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_item_discount is invalid. Received: " + tag);
        }
        // Local id 111, the longest of the three item names, with its own binding class.
        case  LAYOUT_VIEWHOLDERITEMDISCOUNTBANNER: {
          if ("layout/view_holder_item_discount_banner_0".equals(tag)) {
            return new ViewHolderItemDiscountBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_item_discount_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERKYCLICENSEDETAILS: {
          if ("layout/view_holder_kyc_license_details_0".equals(tag)) {
            return new ViewHolderKycLicenseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_kyc_license_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERKYCLICENSELISTITEM: {
          if ("layout/view_holder_kyc_license_list_item_0".equals(tag)) {
            return new ViewHolderKycLicenseListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_kyc_license_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLENDER: {
          if ("layout/view_holder_lender_0".equals(tag)) {
            return new ViewHolderLenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_lender is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERORDER: {
          if ("layout/view_holder_order_0".equals(tag)) {
            return new ViewHolderOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_order is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPRODUCTDETAILSDISCOUNT: {
          if ("layout/view_holder_product_details_discount_0".equals(tag)) {
            return new ViewHolderProductDetailsDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_product_details_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERQUANTITY: {
          if ("layout/view_holder_quantity_0".equals(tag)) {
            return new ViewHolderQuantityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERRETURNHISTORY: {
          if ("layout/view_holder_return_history_0".equals(tag)) {
            return new ViewHolderReturnHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_return_history is invalid. Received: " + tag);
        }
        // The tag uses the plural invoices. A string ending in return_invoice_0 would be rejected.
        case  LAYOUT_VIEWHOLDERRETURNINVOICES: {
          if ("layout/view_holder_return_invoices_0".equals(tag)) {
            return new ViewHolderReturnInvoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_return_invoices is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERRETURNITEM: {
          if ("layout/view_holder_return_item_0".equals(tag)) {
            return new ViewHolderReturnItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_return_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERRETURNSUMMARYITEM: {
          if ("layout/view_holder_return_summary_item_0".equals(tag)) {
            return new ViewHolderReturnSummaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_return_summary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSTOREIMAGE: {
          if ("layout/view_holder_store_image_0".equals(tag)) {
            return new ViewHolderStoreImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_store_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERTAX: {
          if ("layout/view_holder_tax_0".equals(tag)) {
            return new ViewHolderTaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_tax is invalid. Received: " + tag);
        }
        // The last case, local id 124. After it the switch ends with no default branch.
        case  LAYOUT_VIEWHOLDERUSERLICENSEDETAILS: {
          if ("layout/view_holder_user_license_details_0".equals(tag)) {
            return new ViewHolderUserLicenseDetailsBindingImpl(component, view);
          }
          // Final exception site. Like the others, it is reached only when the layout is known and
          // the tag is present but different.
          throw new IllegalArgumentException("The tag for view_holder_user_license_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, or when a local id has
    // no case. Null here means this mapper has no binding for the id, while the exceptions above
    // mean the layout is known but the view does not match it.
    return null;
  }

  /**
   * Takes several root views but reads only the tag of the first. Because the switch below has no
   * cases, every input that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come before views[0] is read. An empty array would otherwise throw
    // ArrayIndexOutOfBoundsException, and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: a resource id not put into the table gives 0 and
    // skips straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is inspected, and views[1] onward are never read. A null element at index 0
      // throws NullPointerException here when the layout is known.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view method: a known layout whose first view has no tag throws,
        // even though no binding could be returned afterwards.
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so control always continues past the switch to the null return.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layouts and, through the empty switch, for known ones with a tagged
    // first view.
    return null;
  }

  /**
   * Reverses the tag checks in getDataBinder. A tag string such as layout/act_cart_0 gives
   * R.layout.act_cart, and a null or unknown tag gives 0. Since no R.layout id is 0, feeding a
   * miss into getDataBinder returns null there as well.
   */
  @Override
  public int getLayoutId(String tag) {
    // This early return keeps null out of the HashMap. The map stores no null key, so the answer
    // would be 0 either way, but returning here also avoids initializing InnerLayoutIdLookup just
    // to answer null.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer. Its 124 puts therefore
    // happen on the first non-null call, not when DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. In this conditional tmpVal is unboxed to int, which
    // would throw NullPointerException for a missing key if it were unboxed without the check.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric id from 0 to 46 to its name, for example 22 to item and 46 to vm. Any other
   * value, including negatives, returns null, because SparseArray.get yields null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and fills its 47 entries. Later calls only read the
    // array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The result may be null and is passed on without a fallback. Callers must handle null for ids
    // outside 0 to 46.
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of the base adapters mapper. That
   * class shares this class's simple name but is a different class in another package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because the bare name DataBinderMapperImpl inside this file would mean this
    // class itself, and the list would then hold another copy of this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on its first use. The language guarantees that class
   * initialization runs once and finishes before any thread reads sKeys, so convertBrIdToString
   * needs no locking.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 47 equals the number of puts, ids 0 through 46, so the backing arrays need
     * not grow while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Id 0 maps to _all. The names for ids 1 to 46 follow character-code order, with capitals
      // sorting below lower-case letters.
      sKeys.put(0, "_all");
      sKeys.put(1, "application");
      sKeys.put(2, "backButton");
      sKeys.put(3, "banner");
      sKeys.put(4, "boardDocument");
      // calculateTotals is 5 and calculatedOrder is 6 because, after calculate, the capital T has
      // a lower character code than the lower-case d.
      sKeys.put(5, "calculateTotals");
      sKeys.put(6, "calculatedOrder");
      sKeys.put(7, "capturedImage");
      sKeys.put(8, "discount");
      sKeys.put(9, "dlDocument");
      sKeys.put(10, "dlDocumentSubmitted");
      sKeys.put(11, "document");
      sKeys.put(12, "documentTitle");
      sKeys.put(13, "drugLicenseDetail");
      sKeys.put(14, "editMode");
      sKeys.put(15, "filePath");
      sKeys.put(16, "genderTypes");
      sKeys.put(17, "identificationTypes");
      sKeys.put(18, "imageConfig");
      sKeys.put(19, "imageDrawable");
      sKeys.put(20, "imageInfo");
      sKeys.put(21, "invoice");
      // convertBrIdToString(22) returns this string. Id 21, one below, gives invoice.
      sKeys.put(22, "item");
      sKeys.put(23, "license");
      sKeys.put(24, "mandatoryDlAlert");
      sKeys.put(25, "merchantApplicationResponse");
      sKeys.put(26, "merchantDetail");
      sKeys.put(27, "merchantRes");
      sKeys.put(28, "orderDetailsResult");
      sKeys.put(29, "panCardDocument");
      sKeys.put(30, "photoGraphDocument");
      sKeys.put(31, "photoGraphDocumentSubmitted");
      sKeys.put(32, "product");
      sKeys.put(33, "productDetailResponse");
      sKeys.put(34, "quantity");
      sKeys.put(35, "result");
      sKeys.put(36, "returnHistory");
      sKeys.put(37, "returnItem");
      sKeys.put(38, "sectionStatus");
      sKeys.put(39, "seq");
      sKeys.put(40, "showThankYouScreen");
      sKeys.put(41, "showTick");
      sKeys.put(42, "sourceScreen");
      sKeys.put(43, "tax");
      sKeys.put(44, "title");
      sKeys.put(45, "util");
      // The highest id, 46. convertBrIdToString(47) returns null.
      sKeys.put(46, "vm");
    }
  }

  /**
   * Maps each tag string that getDataBinder checks back to its R.layout id. The keys here and the
   * literals in the switch must stay identical, character for character, or getLayoutId and
   * getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are strings, so a HashMap is used here where the id tables use sparse arrays. The 124
     * passed in is one slot per layout tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

    static {
      // The value is the R.layout id, not the local id 1, so a getLayoutId result can go straight
      // back into getDataBinder as its layoutId.
      sKeys.put("layout/act_aadhaar_capture_0", in.caldevex.neolite.b2bordering.R.layout.act_aadhaar_capture);
      sKeys.put("layout/act_aadhaar_result_0", in.caldevex.neolite.b2bordering.R.layout.act_aadhaar_result);
      sKeys.put("layout/act_app_onboarding_0", in.caldevex.neolite.b2bordering.R.layout.act_app_onboarding);
      sKeys.put("layout/act_bank_account_0", in.caldevex.neolite.b2bordering.R.layout.act_bank_account);
      sKeys.put("layout/act_business_details_0", in.caldevex.neolite.b2bordering.R.layout.act_business_details);
      sKeys.put("layout/act_camera_0", in.caldevex.neolite.b2bordering.R.layout.act_camera);
      sKeys.put("layout/act_cancel_order_0", in.caldevex.neolite.b2bordering.R.layout.act_cancel_order);
      // Round trip: getLayoutId("layout/act_cart_0") returns R.layout.act_cart. getDataBinder then
      // maps that id to 8, and case 8 accepts this same tag.
      sKeys.put("layout/act_cart_0", in.caldevex.neolite.b2bordering.R.layout.act_cart);
      sKeys.put("layout/act_create_password_landing_0", in.caldevex.neolite.b2bordering.R.layout.act_create_password_landing);
      sKeys.put("layout/act_deeplink_webview_0", in.caldevex.neolite.b2bordering.R.layout.act_deeplink_webview);
      sKeys.put("layout/act_drug_license_0", in.caldevex.neolite.b2bordering.R.layout.act_drug_license);
      sKeys.put("layout/act_get_bank_branch_and_ifsc_details_0", in.caldevex.neolite.b2bordering.R.layout.act_get_bank_branch_and_ifsc_details);
      sKeys.put("layout/act_home_0", in.caldevex.neolite.b2bordering.R.layout.act_home);
      sKeys.put("layout/act_interim_order_status_checker_0", in.caldevex.neolite.b2bordering.R.layout.act_interim_order_status_checker);
      sKeys.put("layout/act_jio_one_pay_web_view_0", in.caldevex.neolite.b2bordering.R.layout.act_jio_one_pay_web_view);
      sKeys.put("layout/act_kyc_application_progress_0", in.caldevex.neolite.b2bordering.R.layout.act_kyc_application_progress);
      sKeys.put("layout/act_kyc_orientation_0", in.caldevex.neolite.b2bordering.R.layout.act_kyc_orientation);
      sKeys.put("layout/act_login_0", in.caldevex.neolite.b2bordering.R.layout.act_login);
      sKeys.put("layout/act_my_profile_0", in.caldevex.neolite.b2bordering.R.layout.act_my_profile);
      sKeys.put("layout/act_order_details_0", in.caldevex.neolite.b2bordering.R.layout.act_order_details);
      sKeys.put("layout/act_orders_0", in.caldevex.neolite.b2bordering.R.layout.act_orders);
      sKeys.put("layout/act_payment_0", in.caldevex.neolite.b2bordering.R.layout.act_payment);
      sKeys.put("layout/act_payment_ledger_0", in.caldevex.neolite.b2bordering.R.layout.act_payment_ledger);
      sKeys.put("layout/act_payment_status_0", in.caldevex.neolite.b2bordering.R.layout.act_payment_status);
      sKeys.put("layout/act_payment_status_checker_0", in.caldevex.neolite.b2bordering.R.layout.act_payment_status_checker);
      sKeys.put("layout/act_personal_details_0", in.caldevex.neolite.b2bordering.R.layout.act_personal_details);
      sKeys.put("layout/act_product_details_0", in.caldevex.neolite.b2bordering.R.layout.act_product_details);
      sKeys.put("layout/act_return_entry_0", in.caldevex.neolite.b2bordering.R.layout.act_return_entry);
      sKeys.put("layout/act_returns_0", in.caldevex.neolite.b2bordering.R.layout.act_returns);
      sKeys.put("layout/act_search_product_0", in.caldevex.neolite.b2bordering.R.layout.act_search_product);
      sKeys.put("layout/act_search_result_0", in.caldevex.neolite.b2bordering.R.layout.act_search_result);
      sKeys.put("layout/act_secondary_home_page_0", in.caldevex.neolite.b2bordering.R.layout.act_secondary_home_page);
      sKeys.put("layout/act_select_bank_0", in.caldevex.neolite.b2bordering.R.layout.act_select_bank);
      sKeys.put("layout/act_select_document_type_0", in.caldevex.neolite.b2bordering.R.layout.act_select_document_type);
      sKeys.put("layout/act_splash_0", in.caldevex.neolite.b2bordering.R.layout.act_splash);
      sKeys.put("layout/act_store_bank_details_0", in.caldevex.neolite.b2bordering.R.layout.act_store_bank_details);
      sKeys.put("layout/act_store_gst_business_details_0", in.caldevex.neolite.b2bordering.R.layout.act_store_gst_business_details);
      sKeys.put("layout/act_transaction_status_0", in.caldevex.neolite.b2bordering.R.layout.act_transaction_status);
      sKeys.put("layout/act_wholesale_retail_kit_0", in.caldevex.neolite.b2bordering.R.layout.act_wholesale_retail_kit);
      sKeys.put("layout/act_why_to_signup_0", in.caldevex.neolite.b2bordering.R.layout.act_why_to_signup);
      // The key keeps the activity_ prefix, matching the literal in case LAYOUT_ACTIVITYSHORTBOOK.
      sKeys.put("layout/activity_short_book_0", in.caldevex.neolite.b2bordering.R.layout.activity_short_book);
      sKeys.put("layout/dialog_business_ownership_type_0", in.caldevex.neolite.b2bordering.R.layout.dialog_business_ownership_type);
      sKeys.put("layout/dialog_loan_self_declaration_0", in.caldevex.neolite.b2bordering.R.layout.dialog_loan_self_declaration);
      sKeys.put("layout/dialog_multiple_error_0", in.caldevex.neolite.b2bordering.R.layout.dialog_multiple_error);
      sKeys.put("layout/dialog_prod_details_webview_frag_0", in.caldevex.neolite.b2bordering.R.layout.dialog_prod_details_webview_frag);
      sKeys.put("layout/dialog_quantity_search_frag_0", in.caldevex.neolite.b2bordering.R.layout.dialog_quantity_search_frag);
      sKeys.put("layout/dialog_return_all_items_frag_0", in.caldevex.neolite.b2bordering.R.layout.dialog_return_all_items_frag);
      sKeys.put("layout/dialog_return_cancel_reason_frag_0", in.caldevex.neolite.b2bordering.R.layout.dialog_return_cancel_reason_frag);
      sKeys.put("layout/dialog_return_reason_frag_0", in.caldevex.neolite.b2bordering.R.layout.dialog_return_reason_frag);
      sKeys.put("layout/dialog_select_bank_frag_0", in.caldevex.neolite.b2bordering.R.layout.dialog_select_bank_frag);
      sKeys.put("layout/dialog_transfer_invoices_consent_0", in.caldevex.neolite.b2bordering.R.layout.dialog_transfer_invoices_consent);
      sKeys.put("layout/dialog_transfer_to_bank_account_consent_0", in.caldevex.neolite.b2bordering.R.layout.dialog_transfer_to_bank_account_consent);
      sKeys.put("layout/frag_app_onboarding_0", in.caldevex.neolite.b2bordering.R.layout.frag_app_onboarding);
      sKeys.put("layout/frag_available_credit_limit_0", in.caldevex.neolite.b2bordering.R.layout.frag_available_credit_limit);
      sKeys.put("layout/frag_bank_account_details_0", in.caldevex.neolite.b2bordering.R.layout.frag_bank_account_details);
      sKeys.put("layout/frag_bank_account_form_0", in.caldevex.neolite.b2bordering.R.layout.frag_bank_account_form);
      sKeys.put("layout/frag_bounce_items_dialog_0", in.caldevex.neolite.b2bordering.R.layout.frag_bounce_items_dialog);
      sKeys.put("layout/frag_camera_0", in.caldevex.neolite.b2bordering.R.layout.frag_camera);
      sKeys.put("layout/frag_cancel_order_otp_0", in.caldevex.neolite.b2bordering.R.layout.frag_cancel_order_otp);
      sKeys.put("layout/frag_cart_0", in.caldevex.neolite.b2bordering.R.layout.frag_cart);
      sKeys.put("layout/frag_create_return_0", in.caldevex.neolite.b2bordering.R.layout.frag_create_return);
      sKeys.put("layout/frag_credit_note_0", in.caldevex.neolite.b2bordering.R.layout.frag_credit_note);
      sKeys.put("layout/frag_document_0", in.caldevex.neolite.b2bordering.R.layout.frag_document);
      sKeys.put("layout/frag_floating_cart_0", in.caldevex.neolite.b2bordering.R.layout.frag_floating_cart);
      sKeys.put("layout/frag_invoices_to_pay_0", in.caldevex.neolite.b2bordering.R.layout.frag_invoices_to_pay);
      sKeys.put("layout/frag_item_search_0", in.caldevex.neolite.b2bordering.R.layout.frag_item_search);
      // A separate key from layout/frag_item_search_0. A HashMap lookup matches only the whole
      // string, so neither tag finds the other's layout.
      sKeys.put("layout/frag_item_search_new_0", in.caldevex.neolite.b2bordering.R.layout.frag_item_search_new);
      sKeys.put("layout/frag_kyc_section_error_0", in.caldevex.neolite.b2bordering.R.layout.frag_kyc_section_error);
      sKeys.put("layout/frag_license_details_0", in.caldevex.neolite.b2bordering.R.layout.frag_license_details);
      sKeys.put("layout/frag_login_create_password_0", in.caldevex.neolite.b2bordering.R.layout.frag_login_create_password);
      sKeys.put("layout/frag_login_mobile_number_0", in.caldevex.neolite.b2bordering.R.layout.frag_login_mobile_number);
      sKeys.put("layout/frag_login_mobile_password_0", in.caldevex.neolite.b2bordering.R.layout.frag_login_mobile_password);
      sKeys.put("layout/frag_login_otp_0", in.caldevex.neolite.b2bordering.R.layout.frag_login_otp);
      sKeys.put("layout/frag_menu_0", in.caldevex.neolite.b2bordering.R.layout.frag_menu);
      sKeys.put("layout/frag_payment_ledger_0", in.caldevex.neolite.b2bordering.R.layout.frag_payment_ledger);
      sKeys.put("layout/frag_payment_selection_0", in.caldevex.neolite.b2bordering.R.layout.frag_payment_selection);
      sKeys.put("layout/frag_return_details_0", in.caldevex.neolite.b2bordering.R.layout.frag_return_details);
      sKeys.put("layout/frag_return_history_0", in.caldevex.neolite.b2bordering.R.layout.frag_return_history);
      sKeys.put("layout/frag_return_summary_0", in.caldevex.neolite.b2bordering.R.layout.frag_return_summary);
      sKeys.put("layout/frag_review_0", in.caldevex.neolite.b2bordering.R.layout.frag_review);
      sKeys.put("layout/frag_select_drug_licenses_0", in.caldevex.neolite.b2bordering.R.layout.frag_select_drug_licenses);
      sKeys.put("layout/frag_signup_progress_adds_0", in.caldevex.neolite.b2bordering.R.layout.frag_signup_progress_adds);
      sKeys.put("layout/frag_submitted_images_preview_0", in.caldevex.neolite.b2bordering.R.layout.frag_submitted_images_preview);
      sKeys.put("layout/frag_third_party_credit_payment_0", in.caldevex.neolite.b2bordering.R.layout.frag_third_party_credit_payment);
      sKeys.put("layout/lyt_autocomplete_window_0", in.caldevex.neolite.b2bordering.R.layout.lyt_autocomplete_window);
      sKeys.put("layout/lyt_bottom_bar_0", in.caldevex.neolite.b2bordering.R.layout.lyt_bottom_bar);
      sKeys.put("layout/lyt_cart_nudge_0", in.caldevex.neolite.b2bordering.R.layout.lyt_cart_nudge);
      sKeys.put("layout/lyt_doc_preview_0", in.caldevex.neolite.b2bordering.R.layout.lyt_doc_preview);
      sKeys.put("layout/lyt_error_0", in.caldevex.neolite.b2bordering.R.layout.lyt_error);
      sKeys.put("layout/lyt_terms_and_condition_dialog_0", in.caldevex.neolite.b2bordering.R.layout.lyt_terms_and_condition_dialog);
      sKeys.put("layout/lyt_toolbar_0", in.caldevex.neolite.b2bordering.R.layout.lyt_toolbar);
      // This key and layout/lyt_toolbar_0 map to two different resource ids. Looking up the
      // shorter tag never returns this entry.
      sKeys.put("layout/lyt_toolbar_with_text_0", in.caldevex.neolite.b2bordering.R.layout.lyt_toolbar_with_text);
      sKeys.put("layout/row_bank_list_item_0", in.caldevex.neolite.b2bordering.R.layout.row_bank_list_item);
      sKeys.put("layout/row_bankbranch_and_ifsc_0", in.caldevex.neolite.b2bordering.R.layout.row_bankbranch_and_ifsc);
      sKeys.put("layout/row_discounts_0", in.caldevex.neolite.b2bordering.R.layout.row_discounts);
      sKeys.put("layout/row_home_section_0", in.caldevex.neolite.b2bordering.R.layout.row_home_section);
      sKeys.put("layout/row_product_details_discount_0", in.caldevex.neolite.b2bordering.R.layout.row_product_details_discount);
      sKeys.put("layout/view_holder_autocomplete_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_autocomplete);
      sKeys.put("layout/view_holder_banner_styled_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_banner_styled);
      sKeys.put("layout/view_holder_banners_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_banners);
      sKeys.put("layout/view_holder_bounced_item_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_bounced_item);
      sKeys.put("layout/view_holder_cart_item_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_cart_item);
      sKeys.put("layout/view_holder_cart_order_summary_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_cart_order_summary);
      sKeys.put("layout/view_holder_credit_note_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_credit_note);
      sKeys.put("layout/view_holder_day_picker_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_day_picker);
      sKeys.put("layout/view_holder_image_info_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_image_info);
      sKeys.put("layout/view_holder_invoice_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_invoice);
      sKeys.put("layout/view_holder_invoice_item_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_invoice_item);
      sKeys.put("layout/view_holder_item_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_item);
      sKeys.put("layout/view_holder_item_discount_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_item_discount);
      sKeys.put("layout/view_holder_item_discount_banner_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_item_discount_banner);
      sKeys.put("layout/view_holder_kyc_license_details_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_kyc_license_details);
      sKeys.put("layout/view_holder_kyc_license_list_item_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_kyc_license_list_item);
      sKeys.put("layout/view_holder_lender_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_lender);
      sKeys.put("layout/view_holder_order_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_order);
      sKeys.put("layout/view_holder_product_details_discount_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_product_details_discount);
      sKeys.put("layout/view_holder_quantity_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_quantity);
      sKeys.put("layout/view_holder_return_history_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_return_history);
      sKeys.put("layout/view_holder_return_invoices_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_return_invoices);
      sKeys.put("layout/view_holder_return_item_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_return_item);
      sKeys.put("layout/view_holder_return_summary_item_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_return_summary_item);
      sKeys.put("layout/view_holder_store_image_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_store_image);
      sKeys.put("layout/view_holder_tax_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_tax);
      // The last entry, making 124 keys, one for each case in getDataBinder's switch.
      sKeys.put("layout/view_holder_user_license_details_0", in.caldevex.neolite.b2bordering.R.layout.view_holder_user_license_details);
    }
  }
}
