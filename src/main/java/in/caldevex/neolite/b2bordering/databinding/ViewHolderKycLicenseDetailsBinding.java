/*
 * Declares the typed binding for the KYC drug-license details row: it keeps final references to
 * the row's views and the four bindable variables (edit mode, document pair, license, utils), with
 * abstract setters so the subclass decides how setting each one schedules a rebind. Static inflate
 * methods build an instance by inflating view_holder_kyc_license_details, and bind wraps a view
 * that was already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair;
import in.caldevex.neolite.b2bordering.kyc.payloads.DrugLicense;
import in.caldevex.neolite.b2bordering.util.Utils;

/**
 * The getters only return the protected fields, so a value read back is whatever the subclass
 * setter last stored, or null before any call.
 */
public abstract class ViewHolderKycLicenseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView documentPreviewFragment;

  @NonNull
  public final TextInputEditText etExpiryDate;

  @NonNull
  public final TextInputEditText etLicenseNumber;

  @NonNull
  public final AppCompatImageButton ivDelete;

  @NonNull
  public final TextInputLayout lytExpiryDate;

  @NonNull
  public final TextInputLayout lytLicenseNumber;

  @NonNull
  public final TextView tvFormType;

  /**
   * These backing fields start null and are written only by the subclass setters; the getters
   * below read them directly.
   */
  @Bindable
  protected Boolean mEditMode;

  @Bindable
  protected DocumentImagesPair mDocument;

  @Bindable
  protected DrugLicense mLicense;

  @Bindable
  protected Utils mUtil;

  /**
   * The subclass locates the views and hands them in here, so each view field is assigned once and
   * cannot change for the life of the binding; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ViewHolderKycLicenseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView documentPreviewFragment,
      TextInputEditText etExpiryDate, TextInputEditText etLicenseNumber,
      AppCompatImageButton ivDelete, TextInputLayout lytExpiryDate,
      TextInputLayout lytLicenseNumber, TextView tvFormType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentPreviewFragment = documentPreviewFragment;
    this.etExpiryDate = etExpiryDate;
    this.etLicenseNumber = etLicenseNumber;
    this.ivDelete = ivDelete;
    this.lytExpiryDate = lytExpiryDate;
    this.lytLicenseNumber = lytLicenseNumber;
    this.tvFormType = tvFormType;
  }

  public abstract void setEditMode(@Nullable Boolean editMode);

  @Nullable
  public Boolean getEditMode() {
    return mEditMode;
  }

  public abstract void setDocument(@Nullable DocumentImagesPair document);

  public abstract void setLicense(@Nullable DrugLicense license);

  @Nullable
  public DrugLicense getLicense() {
    return mLicense;
  }

  @Nullable
  public DocumentImagesPair getDocument() {
    return mDocument;
  }

  public abstract void setUtil(@Nullable Utils util);

  @Nullable
  public Utils getUtil() {
    return mUtil;
  }

  /**
   * Lets the caller choose the parent and whether to attach; when attachToRoot is false the
   * returned root view is not added to root.
   */
  @NonNull
  public static ViewHolderKycLicenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKycLicenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderKycLicenseDetailsBinding>inflateInternal(inflater, R.layout.view_holder_kyc_license_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view gets no layout params
   * from a parent.
   */
  @NonNull
  public static ViewHolderKycLicenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKycLicenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderKycLicenseDetailsBinding>inflateInternal(inflater, R.layout.view_holder_kyc_license_details, null, false, component);
  }

  /**
   * The view is expected to come from view_holder_kyc_license_details, because the result of the
   * base bind is cast to this type.
   */
  public static ViewHolderKycLicenseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderKycLicenseDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderKycLicenseDetailsBinding)bind(component, view, R.layout.view_holder_kyc_license_details);
  }
}
