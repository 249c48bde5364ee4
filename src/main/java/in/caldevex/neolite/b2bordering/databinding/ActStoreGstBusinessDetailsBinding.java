/*
 * Exposes the views of the act_store_gst_business_details layout as public final fields and holds
 * one bindable variable of type MerchantApplicationResponse. Callers get an instance from the
 * static inflate or bind factories, each of which ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.act_store_gst_business_details. Data is then passed in through
 * setMerchantApplicationResponse. Unlike the bank details binding, the toolbar here is a plain
 * MaterialToolbar view rather than an included binding. The setter is abstract, so storing the
 * value and refreshing views fall to a concrete subclass, while this class keeps only the field
 * and its getter.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse;

/**
 * The view fields are set once in the constructor and never reassigned. Only
 * mMerchantApplicationResponse can change after construction.
 */
@SuppressWarnings("unchecked")
public abstract class ActStoreGstBusinessDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button bSaveGstBusinessDetails;

  /**
   * A ConstraintLayout barrier draws nothing. It takes its position from the farthest edge of the
   * views it references, and other views are constrained to it.
   */
  @NonNull
  public final Barrier barrierStoreWorkingHours;

  @NonNull
  public final TextInputEditText etAddress2;

  @NonNull
  public final TextInputEditText etAddressLine1;

  @NonNull
  public final TextInputEditText etBuisnessName;

  /**
   * Typed as AutoCompleteTextView rather than TextInputEditText, so code that handles the address
   * inputs together must not cast this field to the type its neighbours use.
   */
  @NonNull
  public final AutoCompleteTextView etCityName;

  @NonNull
  public final TextInputEditText etClosingTime;

  @NonNull
  public final TextInputEditText etCountryName;

  @NonNull
  public final TextInputEditText etDistrictName;

  @NonNull
  public final TextInputEditText etGstProvisional;

  @NonNull
  public final TextInputEditText etLunchEndTime;

  @NonNull
  public final TextInputEditText etLunchStartTime;

  @NonNull
  public final TextInputEditText etOpeningTime;

  @NonNull
  public final TextInputEditText etPinCode;

  @NonNull
  public final TextInputEditText etShopName;

  @NonNull
  public final TextInputEditText etStateName;

  /**
   * Guidelines are invisible ConstraintLayout anchors. They only align other views and hold no
   * user input.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final TextInputLayout lytAddressLine1;

  @NonNull
  public final TextInputLayout lytAddressLine2;

  @NonNull
  public final TextInputLayout lytBusinessName;

  @NonNull
  public final TextInputLayout lytCityName;

  @NonNull
  public final TextInputLayout lytClosingTime;

  @NonNull
  public final TextInputLayout lytCountryName;

  @NonNull
  public final TextInputLayout lytDistrictName;

  @NonNull
  public final TextInputLayout lytLunchEndTime;

  @NonNull
  public final TextInputLayout lytLunchStartTime;

  @NonNull
  public final TextInputLayout lytOpeningTime;

  @NonNull
  public final TextInputLayout lytPinCode;

  @NonNull
  public final TextInputLayout lytProvisionalGstNumber;

  @NonNull
  public final ConstraintLayout lytRoot;

  /**
   * Both FragmentContainerView fields only host fragments placed by the code that owns this
   * binding. This class keeps the references and never adds or removes fragments.
   */
  @NonNull
  public final FragmentContainerView lytSectionErrorsContainer;

  @NonNull
  public final TextInputLayout lytShopName;

  @NonNull
  public final TextInputLayout lytStateName;

  /**
   * A plain MaterialToolbar view, so unlike an included layout there is no nested binding to
   * invalidate or give a lifecycle owner.
   */
  @NonNull
  public final MaterialToolbar lytToolbar;

  @NonNull
  public final MaterialRadioButton rbNo;

  @NonNull
  public final MaterialRadioButton rbYes;

  @NonNull
  public final RadioGroup rgRegisteredGst;

  /**
   * A RecyclerView shows nothing until its owner sets an adapter and a layout manager; this class
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvDayPicker;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FragmentContainerView storeImgPreviewContainer;

  @NonNull
  public final TextView tvBusinessAddressDetails;

  @NonNull
  public final TextView tvConfirmStoreName;

  @NonNull
  public final TextView tvErrorLunchHour;

  @NonNull
  public final TextView tvErrorWorkingHour;

  @NonNull
  public final TextView tvLunchTime;

  @NonNull
  public final TextView tvLunchTo;

  @NonNull
  public final TextView tvRegisteredGst;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvWorkingHours;

  @Bindable
  protected MerchantApplicationResponse mMerchantApplicationResponse;

  /**
   * Each view is stored unchanged, and the subclass must pass them in exactly this order. The
   * parameters follow ASCII order of the field names. For example, bSaveGstBusinessDetails
   * precedes barrierStoreWorkingHours because uppercase S sorts before lowercase a, and etAddress2
   * precedes etAddressLine1 because 2 sorts before L. _localFieldCount tells ViewDataBinding how
   * many observable slots to keep change listeners for.
   */
  protected ActStoreGstBusinessDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bSaveGstBusinessDetails, Barrier barrierStoreWorkingHours,
      TextInputEditText etAddress2, TextInputEditText etAddressLine1,
      TextInputEditText etBuisnessName, AutoCompleteTextView etCityName,
      TextInputEditText etClosingTime, TextInputEditText etCountryName,
      TextInputEditText etDistrictName, TextInputEditText etGstProvisional,
      TextInputEditText etLunchEndTime, TextInputEditText etLunchStartTime,
      TextInputEditText etOpeningTime, TextInputEditText etPinCode, TextInputEditText etShopName,
      TextInputEditText etStateName, Guideline glLeft, Guideline glRight,
      AppCompatImageButton ivBack, TextInputLayout lytAddressLine1, TextInputLayout lytAddressLine2,
      TextInputLayout lytBusinessName, TextInputLayout lytCityName, TextInputLayout lytClosingTime,
      TextInputLayout lytCountryName, TextInputLayout lytDistrictName,
      TextInputLayout lytLunchEndTime, TextInputLayout lytLunchStartTime,
      TextInputLayout lytOpeningTime, TextInputLayout lytPinCode,
      TextInputLayout lytProvisionalGstNumber, ConstraintLayout lytRoot,
      FragmentContainerView lytSectionErrorsContainer, TextInputLayout lytShopName,
      TextInputLayout lytStateName, MaterialToolbar lytToolbar, MaterialRadioButton rbNo,
      MaterialRadioButton rbYes, RadioGroup rgRegisteredGst, RecyclerView rvDayPicker,
      ScrollView scrollView, FragmentContainerView storeImgPreviewContainer,
      TextView tvBusinessAddressDetails, TextView tvConfirmStoreName, TextView tvErrorLunchHour,
      TextView tvErrorWorkingHour, TextView tvLunchTime, TextView tvLunchTo,
      TextView tvRegisteredGst, TextView tvScreenTitle, TextView tvTo, TextView tvWorkingHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSaveGstBusinessDetails = bSaveGstBusinessDetails;
    this.barrierStoreWorkingHours = barrierStoreWorkingHours;
    this.etAddress2 = etAddress2;
    this.etAddressLine1 = etAddressLine1;
    this.etBuisnessName = etBuisnessName;
    this.etCityName = etCityName;
    this.etClosingTime = etClosingTime;
    this.etCountryName = etCountryName;
    this.etDistrictName = etDistrictName;
    this.etGstProvisional = etGstProvisional;
    this.etLunchEndTime = etLunchEndTime;
    this.etLunchStartTime = etLunchStartTime;
    this.etOpeningTime = etOpeningTime;
    this.etPinCode = etPinCode;
    this.etShopName = etShopName;
    this.etStateName = etStateName;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivBack = ivBack;
    this.lytAddressLine1 = lytAddressLine1;
    this.lytAddressLine2 = lytAddressLine2;
    this.lytBusinessName = lytBusinessName;
    this.lytCityName = lytCityName;
    this.lytClosingTime = lytClosingTime;
    this.lytCountryName = lytCountryName;
    this.lytDistrictName = lytDistrictName;
    this.lytLunchEndTime = lytLunchEndTime;
    this.lytLunchStartTime = lytLunchStartTime;
    this.lytOpeningTime = lytOpeningTime;
    this.lytPinCode = lytPinCode;
    this.lytProvisionalGstNumber = lytProvisionalGstNumber;
    this.lytRoot = lytRoot;
    this.lytSectionErrorsContainer = lytSectionErrorsContainer;
    this.lytShopName = lytShopName;
    this.lytStateName = lytStateName;
    this.lytToolbar = lytToolbar;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgRegisteredGst = rgRegisteredGst;
    this.rvDayPicker = rvDayPicker;
    this.scrollView = scrollView;
    this.storeImgPreviewContainer = storeImgPreviewContainer;
    this.tvBusinessAddressDetails = tvBusinessAddressDetails;
    this.tvConfirmStoreName = tvConfirmStoreName;
    this.tvErrorLunchHour = tvErrorLunchHour;
    this.tvErrorWorkingHour = tvErrorWorkingHour;
    this.tvLunchTime = tvLunchTime;
    this.tvLunchTo = tvLunchTo;
    this.tvRegisteredGst = tvRegisteredGst;
    this.tvScreenTitle = tvScreenTitle;
    this.tvTo = tvTo;
    this.tvWorkingHours = tvWorkingHours;
  }

  /**
   * Left to the concrete binding for this layout, which decides how the value reaches
   * mMerchantApplicationResponse and the views. Passing null is allowed by the annotation.
   */
  public abstract void setMerchantApplicationResponse(
      @Nullable MerchantApplicationResponse merchantApplicationResponse);

  @Nullable
  public MerchantApplicationResponse getMerchantApplicationResponse() {
    // Returns whatever the subclass's setter last stored, or null if nothing has been stored.
    return mMerchantApplicationResponse;
  }

  @NonNull
  public static ActStoreGstBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is whatever DataBindingUtil.setDefaultComponent
    // last registered, or null if nothing was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStoreGstBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_store_gst_business_details through the data binding machinery. root supplies
    // layout params and, when attachToRoot is true, also becomes the parent of the new tree.
    return ViewDataBinding.<ActStoreGstBusinessDetailsBinding>inflateInternal(inflater, R.layout.act_store_gst_business_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActStoreGstBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container, and the caller
    // attaches it elsewhere, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStoreGstBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument variant with root null and attachToRoot false. The returned tree
    // is detached until the caller adds it.
    return ViewDataBinding.<ActStoreGstBusinessDetailsBinding>inflateInternal(inflater, R.layout.act_store_gst_business_details, null, false, component);
  }

  public static ActStoreGstBusinessDetailsBinding bind(@NonNull View view) {
    // Intended for a view tree already inflated from act_store_gst_business_details. The view
    // passed in must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStoreGstBusinessDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is a subclass of this type.
    return (ActStoreGstBusinessDetailsBinding)bind(component, view, R.layout.act_store_gst_business_details);
  }
}
