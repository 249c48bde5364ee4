/*
 * Declares the typed view handle for the license-details layout, with a save button, a back
 * button, the license item container, a fragment container for section errors and a "view more"
 * text. It also carries two nullable Boolean bindable variables whose setters are left to the
 * concrete subclass. The static inflate and bind methods all resolve to
 * R.layout.frag_license_details, and the shorter overloads fill in DataBindingUtil's default
 * component.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import in.caldevex.neolite.b2bordering.R;

/**
 * Binding for frag_license_details. License rows are added to llKycLicenseItems by the fragment;
 * mandatoryDlAlert shows the note on the required license pairs.
 */
public abstract class FragLicenseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button bSaveLicenseDetails;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final LinearLayout llKycLicenseItems;

  @NonNull
  public final FragmentContainerView lytSectionErrorsContainer;

  @NonNull
  public final TextView tvViewMoreLicenses;

  /**
   * Stays null until setEditMode is called. A null value is different from false to anyone who
   * reads it through getEditMode.
   */
  @Bindable
  protected Boolean mEditMode;

  /**
   * Read by the subclass when it rebinds; null there counts as false.
   */
  @Bindable
  protected Boolean mMandatoryDlAlert;

  protected FragLicenseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bSaveLicenseDetails, AppCompatImageButton ivBack, LinearLayout llKycLicenseItems,
      FragmentContainerView lytSectionErrorsContainer, TextView tvViewMoreLicenses) {
    // Passes the local field count supplied by the subclass, which is 0 because no observable
    // fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.bSaveLicenseDetails = bSaveLicenseDetails;
    this.ivBack = ivBack;
    this.llKycLicenseItems = llKycLicenseItems;
    this.lytSectionErrorsContainer = lytSectionErrorsContainer;
    this.tvViewMoreLicenses = tvViewMoreLicenses;
  }

  /**
   * Abstract so the subclass can decide whether a change also triggers a rebind.
   */
  public abstract void setEditMode(@Nullable Boolean editMode);

  @Nullable
  public Boolean getEditMode() {
    // Returns the stored value as is, including null when nothing has been set.
    return mEditMode;
  }

  /**
   * The subclass implementation records a dirty bit and requests a rebind, so a change reaches the
   * note's visibility.
   */
  public abstract void setMandatoryDlAlert(@Nullable Boolean mandatoryDlAlert);

  @Nullable
  public Boolean getMandatoryDlAlert() {
    return mMandatoryDlAlert;
  }

  @NonNull
  public static FragLicenseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil is used when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLicenseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the same layout id, so the concrete class chosen depends
    // only on that layout.
    return ViewDataBinding.<FragLicenseDetailsBinding>inflateInternal(inflater, R.layout.frag_license_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragLicenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragLicenseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragLicenseDetailsBinding>inflateInternal(inflater, R.layout.frag_license_details, null, false, component);
  }

  public static FragLicenseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragLicenseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from frag_license_details for the cast to hold.
    return (FragLicenseDetailsBinding)bind(component, view, R.layout.frag_license_details);
  }
}
