/*
 * Provides static factories that inflate act_drug_license or attach a binding to a view already
 * inflated from it. The binding exposes no child view fields, so callers reach the layout's
 * contents through the root view or other lookups. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which make the
 * actual ViewDataBinding calls.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

/**
 * Binding for act_drug_license, which holds only the drug-licence nav host; DrugLicenseDetailsAct finds it through the fragment manager.
 */
public abstract class ActDrugLicenseBinding extends ViewDataBinding {
  /**
   * The local field count is forwarded unchanged, and the concrete subclass passes zero because
   * nothing is observed.
   */
  protected ActDrugLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActDrugLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDrugLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDrugLicenseBinding>inflateInternal(inflater, R.layout.act_drug_license, root, attachToRoot, component);
  }

  @NonNull
  public static ActDrugLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDrugLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is detached. The caller must
    // add it to a view hierarchy itself, for example through setContentView.
    return ViewDataBinding.<ActDrugLicenseBinding>inflateInternal(inflater, R.layout.act_drug_license, null, false, component);
  }

  public static ActDrugLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDrugLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActDrugLicenseBinding)bind(component, view, R.layout.act_drug_license);
  }
}
