/*
 * Declares the typed binding for the KYC license list row, which has a single MaterialCheckBox and
 * one bindable DrugLicense. setLicense is abstract, and the subclass turns each call into a
 * scheduled rebind. The static inflate methods inflate view_holder_kyc_license_list_item, bind
 * wraps an existing view, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.kyc.payloads.DrugLicense;

public abstract class ViewHolderKycLicenseListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbLicenseName;

  /**
   * Set only through the subclass's setLicense and read back unchanged by getLicense; it stays
   * null until the first call.
   */
  @Bindable
  protected DrugLicense mLicense;

  /**
   * The checkbox reference is fixed at construction and the subclass supplies it from the mapped
   * views.
   */
  protected ViewHolderKycLicenseListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox cbLicenseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLicenseName = cbLicenseName;
  }

  public abstract void setLicense(@Nullable DrugLicense license);

  @Nullable
  public DrugLicense getLicense() {
    return mLicense;
  }

  /**
   * Inflates into root using the default component; with attachToRoot false the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static ViewHolderKycLicenseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKycLicenseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderKycLicenseListItemBinding>inflateInternal(inflater, R.layout.view_holder_kyc_license_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view carries no parent-derived layout params.
   */
  @NonNull
  public static ViewHolderKycLicenseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderKycLicenseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderKycLicenseListItemBinding>inflateInternal(inflater, R.layout.view_holder_kyc_license_list_item, null, false, component);
  }

  /**
   * Expects a view inflated from view_holder_kyc_license_list_item, since the base result is cast
   * to this type.
   */
  public static ViewHolderKycLicenseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderKycLicenseListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderKycLicenseListItemBinding)bind(component, view, R.layout.view_holder_kyc_license_list_item);
  }
}
