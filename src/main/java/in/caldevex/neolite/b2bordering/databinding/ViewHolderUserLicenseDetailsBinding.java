/*
 * Abstract binding for view_holder_user_license_details. It exposes tvFormType as a field and
 * holds the two bindable variables with their getters. It leaves the setters to the generated
 * subclass, which marks each change dirty and rebinds. The static inflate and bind methods hand
 * the layout to the data binding runtime to obtain that subclass.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.util.Utils;
import in.caldevex.neolite.common.payloads.DrugLicenseDetail;

/**
 * One drug license of the profile: its number and expiry from drugLicenseDetail; the caller
 * writes tvFormType.
 */
public abstract class ViewHolderUserLicenseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFormType;

  /**
   * Written by the subclass's setDrugLicenseDetail and read both by the getter and by
   * executeBindings.
   */
  @Bindable
  protected DrugLicenseDetail mDrugLicenseDetail;

  /**
   * Its VIEW_DATE_FORMATTER formats the expiry date in the subclass; until util is set, the expiry
   * text stays empty.
   */
  @Bindable
  protected Utils.Companion mUtil;

  protected ViewHolderUserLicenseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFormType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFormType = tvFormType;
  }

  public abstract void setDrugLicenseDetail(@Nullable DrugLicenseDetail drugLicenseDetail);

  @Nullable
  public DrugLicenseDetail getDrugLicenseDetail() {
    return mDrugLicenseDetail;
  }

  public abstract void setUtil(@Nullable Utils.Companion util);

  @Nullable
  public Utils.Companion getUtil() {
    return mUtil;
  }

  @NonNull
  public static ViewHolderUserLicenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; when attachToRoot is false, root is used only
    // for layout params.
    return ViewDataBinding.<ViewHolderUserLicenseDetailsBinding>inflateInternal(inflater, R.layout.view_holder_user_license_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderUserLicenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewHolderUserLicenseDetailsBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the cast relies on the binding found for
    // it being of this type.
    return (ViewHolderUserLicenseDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_user_license_details);
  }
}
