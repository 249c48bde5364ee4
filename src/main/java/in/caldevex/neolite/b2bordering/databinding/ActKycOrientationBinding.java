/*
 * Exposes the views of the orientation layout as final fields, including a nested toolbar binding,
 * and holds two bindable variables, a SectionStatus and a MerchantApplicationResponse. Instances
 * come from the static inflate and bind factories, which pass R.layout.act_kyc_orientation to
 * ViewDataBinding.inflateInternal or bind along with a binding component, falling back to
 * DataBindingUtil's default component. After creation a caller sets the two variables through the
 * abstract setters. The getters return the stored references, which are null until set.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse;
import in.caldevex.neolite.b2bordering.kyc.payloads.SectionStatus;

public abstract class ActKycOrientationBinding extends ViewDataBinding {
  @NonNull
  public final Button bSubmit;

  @NonNull
  public final CheckBox cbTermsAndCondition;

  @NonNull
  public final TextInputEditText etReferralCode;

  /**
   * The guidelines appear as fields because the layout gives them ids; they only serve as anchors
   * for positioning other views.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivGstSection;

  @NonNull
  public final ImageView ivLicenseDetails;

  @NonNull
  public final ImageView ivPanSection;

  @NonNull
  public final ImageView ivPersonalSection;

  /**
   * A nested binding for an included toolbar layout rather than a plain view, so the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final LytToolbarWithTextBinding layoutToolbar;

  @NonNull
  public final TextInputLayout lytReferralCode;

  /**
   * Fragments placed in this host are managed by a FragmentManager, not by this binding.
   */
  @NonNull
  public final FragmentContainerView lytSectionErrorsContainer;

  @NonNull
  public final TextView tvBusinessDetails;

  @NonNull
  public final TextView tvGSTDetails;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPersonalDetails;

  @NonNull
  public final TextView tvSectionFour;

  @NonNull
  public final TextView tvSectionOne;

  @NonNull
  public final TextView tvSectionThree;

  @NonNull
  public final TextView tvSectionTwo;

  @NonNull
  public final TextView tvSelfDeclaration;

  @NonNull
  public final TextView tvStoreLicenseDetails;

  @NonNull
  public final View vBusinessPanDetails;

  @NonNull
  public final View vGstDetails;

  @NonNull
  public final View vLicenseDetails;

  @NonNull
  public final View vPersonalDetails;

  @NonNull
  public final ScrollView vScrollView;

  @Bindable
  protected SectionStatus mSectionStatus;

  @Bindable
  protected MerchantApplicationResponse mApplication;

  /**
   * Views are assigned strictly in parameter order, so a subclass must pass them in exactly this
   * sequence; swapping two TextView arguments would still compile but bind the wrong views to the
   * fields.
   */
  protected ActKycOrientationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bSubmit, CheckBox cbTermsAndCondition, TextInputEditText etReferralCode, Guideline glEnd,
      Guideline glStart, ImageView ivGstSection, ImageView ivLicenseDetails, ImageView ivPanSection,
      ImageView ivPersonalSection, LytToolbarWithTextBinding layoutToolbar,
      TextInputLayout lytReferralCode, FragmentContainerView lytSectionErrorsContainer,
      TextView tvBusinessDetails, TextView tvGSTDetails, TextView tvMessage,
      TextView tvPersonalDetails, TextView tvSectionFour, TextView tvSectionOne,
      TextView tvSectionThree, TextView tvSectionTwo, TextView tvSelfDeclaration,
      TextView tvStoreLicenseDetails, View vBusinessPanDetails, View vGstDetails, View vLicenseDetails,
      View vPersonalDetails, ScrollView vScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSubmit = bSubmit;
    this.cbTermsAndCondition = cbTermsAndCondition;
    this.etReferralCode = etReferralCode;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivGstSection = ivGstSection;
    this.ivLicenseDetails = ivLicenseDetails;
    this.ivPanSection = ivPanSection;
    this.ivPersonalSection = ivPersonalSection;
    this.layoutToolbar = layoutToolbar;
    this.lytReferralCode = lytReferralCode;
    this.lytSectionErrorsContainer = lytSectionErrorsContainer;
    this.tvBusinessDetails = tvBusinessDetails;
    this.tvGSTDetails = tvGSTDetails;
    this.tvMessage = tvMessage;
    this.tvPersonalDetails = tvPersonalDetails;
    this.tvSectionFour = tvSectionFour;
    this.tvSectionOne = tvSectionOne;
    this.tvSectionThree = tvSectionThree;
    this.tvSectionTwo = tvSectionTwo;
    this.tvSelfDeclaration = tvSelfDeclaration;
    this.tvStoreLicenseDetails = tvStoreLicenseDetails;
    this.vBusinessPanDetails = vBusinessPanDetails;
    this.vGstDetails = vGstDetails;
    this.vLicenseDetails = vLicenseDetails;
    this.vPersonalDetails = vPersonalDetails;
    this.vScrollView = vScrollView;
  }

  /**
   * getSectionStatus only returns mSectionStatus, so an implementation has to write that field for
   * the getter to see the new value.
   */
  public abstract void setSectionStatus(@Nullable SectionStatus sectionStatus);

  @Nullable
  public SectionStatus getSectionStatus() {
    return mSectionStatus;
  }

  /**
   * Same contract as setSectionStatus: the value must land in mApplication for getApplication to
   * return it.
   */
  public abstract void setApplication(@Nullable MerchantApplicationResponse application);

  @Nullable
  public MerchantApplicationResponse getApplication() {
    return mApplication;
  }

  @NonNull
  public static ActKycOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null, following LayoutInflater; with a root
    // but false, the root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for 
   * backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_kyc_orientation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActKycOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ActKycOrientationBinding>inflateInternal(inflater, R.layout.act_kyc_orientation, root, attachToRoot, component);
  }

  @NonNull
  public static ActKycOrientationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, so the returned tree is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for 
   * backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_kyc_orientation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActKycOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActKycOrientationBinding>inflateInternal(inflater, R.layout.act_kyc_orientation, null, false, component);
  }

  public static ActKycOrientationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the layout id
    // selects which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for 
   * backwards compatibility
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActKycOrientationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for the layout id to this type.
    return (ActKycOrientationBinding)bind(component, view, R.layout.act_kyc_orientation);
  }
}
