/*
 * Declares the abstract binding for R.layout.act_personal_details. It has one final field per view
 * with an id, seven @Bindable variables with getters and abstract setters, and static inflate and
 * bind factories. The constructor only stores views that the subclass has already pulled from its
 * bindings array and cast. Whether a setter schedules a rebind is left to the subclass. The short
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated overloads,
 * and those resolve the concrete binding through ViewDataBinding.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair;
import in.caldevex.neolite.b2bordering.kyc.payloads.GenderTypes;
import in.caldevex.neolite.b2bordering.kyc.payloads.IdentificationType;
import in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse;

public abstract class ActPersonalDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once in the constructor, so it refers to the
   * same view for the whole life of the binding.
   */
  @NonNull
  public final Button bSavePersonalDetails;

  @NonNull
  public final TextView currentIdTypeTv;

  @NonNull
  public final FragmentContainerView dlPreviewContainer;

  @NonNull
  public final TextInputEditText etDlNumber;

  @NonNull
  public final TextInputEditText etEnterEmailAddress;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etMidName;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Button idTypeChangeBtn;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final TextInputLayout lytEnterDl;

  @NonNull
  public final TextInputLayout lytFirstName;

  @NonNull
  public final TextInputLayout lytLastName;

  @NonNull
  public final TextInputLayout lytMidName;

  @NonNull
  public final ScrollView lytScrollView;

  @NonNull
  public final FragmentContainerView lytSectionErrorsContainer;

  @NonNull
  public final MaterialToolbar lytToolbar;

  @NonNull
  public final FragmentContainerView photographPreviewContainer;

  @NonNull
  public final TextInputLayout tvOptionalEmail;

  @NonNull
  public final TextView tvScreenTitle;

  @Bindable
  protected DocumentImagesPair mDlDocument;

  @Bindable
  protected DocumentImagesPair mPhotoGraphDocument;

  /**
   * The submitted flags are boxed Booleans, so null is a third state apart from true and false,
   * and callers unboxing a getter result must handle it.
   */
  @Bindable
  protected Boolean mDlDocumentSubmitted;

  @Bindable
  protected Boolean mPhotoGraphDocumentSubmitted;

  @Bindable
  protected MerchantApplicationResponse mMerchantApplicationResponse;

  @Bindable
  protected IdentificationType mIdentificationTypes;

  @Bindable
  protected GenderTypes mGenderTypes;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass tracks. The
   * views arrive already cast, and the subclass must pass them in exactly this parameter order.
   */
  protected ActPersonalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bSavePersonalDetails, TextView currentIdTypeTv, FragmentContainerView dlPreviewContainer,
      TextInputEditText etDlNumber, TextInputEditText etEnterEmailAddress,
      TextInputEditText etFirstName, TextInputEditText etLastName, TextInputEditText etMidName,
      Guideline glLeft, Guideline glRight, Button idTypeChangeBtn, AppCompatImageButton ivBack,
      TextInputLayout lytEnterDl, TextInputLayout lytFirstName, TextInputLayout lytLastName,
      TextInputLayout lytMidName, ScrollView lytScrollView,
      FragmentContainerView lytSectionErrorsContainer, MaterialToolbar lytToolbar,
      FragmentContainerView photographPreviewContainer, TextInputLayout tvOptionalEmail,
      TextView tvScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSavePersonalDetails = bSavePersonalDetails;
    this.currentIdTypeTv = currentIdTypeTv;
    this.dlPreviewContainer = dlPreviewContainer;
    this.etDlNumber = etDlNumber;
    this.etEnterEmailAddress = etEnterEmailAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMidName = etMidName;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.idTypeChangeBtn = idTypeChangeBtn;
    this.ivBack = ivBack;
    this.lytEnterDl = lytEnterDl;
    this.lytFirstName = lytFirstName;
    this.lytLastName = lytLastName;
    this.lytMidName = lytMidName;
    this.lytScrollView = lytScrollView;
    this.lytSectionErrorsContainer = lytSectionErrorsContainer;
    this.lytToolbar = lytToolbar;
    this.photographPreviewContainer = photographPreviewContainer;
    this.tvOptionalEmail = tvOptionalEmail;
    this.tvScreenTitle = tvScreenTitle;
  }

  /**
   * The setters are abstract so the subclass decides whether a new value marks the binding dirty
   * and requests a rebind. The getters here only read the stored field.
   */
  public abstract void setDlDocument(@Nullable DocumentImagesPair dlDocument);

  @Nullable
  public DocumentImagesPair getDlDocument() {
    return mDlDocument;
  }

  public abstract void setPhotoGraphDocument(@Nullable DocumentImagesPair photoGraphDocument);

  @Nullable
  public DocumentImagesPair getPhotoGraphDocument() {
    return mPhotoGraphDocument;
  }

  public abstract void setDlDocumentSubmitted(@Nullable Boolean dlDocumentSubmitted);

  @Nullable
  public Boolean getDlDocumentSubmitted() {
    return mDlDocumentSubmitted;
  }

  public abstract void setPhotoGraphDocumentSubmitted(
      @Nullable Boolean photoGraphDocumentSubmitted);

  @Nullable
  public Boolean getPhotoGraphDocumentSubmitted() {
    return mPhotoGraphDocumentSubmitted;
  }

  public abstract void setMerchantApplicationResponse(
      @Nullable MerchantApplicationResponse merchantApplicationResponse);

  @Nullable
  public MerchantApplicationResponse getMerchantApplicationResponse() {
    return mMerchantApplicationResponse;
  }

  public abstract void setIdentificationTypes(@Nullable IdentificationType identificationTypes);

  @Nullable
  public IdentificationType getIdentificationTypes() {
    return mIdentificationTypes;
  }

  public abstract void setGenderTypes(@Nullable GenderTypes genderTypes);

  @Nullable
  public GenderTypes getGenderTypes() {
    return mGenderTypes;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated hierarchy to root, while false
   * uses root only for layout parameters. root may be null.
   */
  @NonNull
  public static ActPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_personal_details and returns the binding created for
    // that layout, typed to this class.
    return ViewDataBinding.<ActPersonalDetailsBinding>inflateInternal(inflater, R.layout.act_personal_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPersonalDetailsBinding>inflateInternal(inflater, R.layout.act_personal_details, null, false, component);
  }

  @NonNull
  public static ActPersonalDetailsBinding bind(@NonNull View view) {
    // bind attaches a binding to a view tree that is already inflated instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPersonalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated act_personal_details hierarchy. The layout id tells
    // DataBindingUtil which binding to create, and the result is cast to this type.
    return (ActPersonalDetailsBinding)bind(component, view, R.layout.act_personal_details);
  }
}
