/*
 * Binds the license list row by copying the license type's value into the checkbox label.
 * setLicense stores the license, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and, when either bit is set, reads
 * license.type.value and sets it as the checkbox text. No inverse listener is attached, so
 * checking the box does not write anything back into the license.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;

import in.caldevex.neolite.b2bordering.kyc.payloads.DlType;
import in.caldevex.neolite.b2bordering.kyc.payloads.DrugLicense;

public class ViewHolderKycLicenseListItemBindingImpl extends ViewHolderKycLicenseListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both are null because every view is located through its layout tag rather than by resource
    // id.
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewHolderKycLicenseListItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 2 slots: index 0 holds the root ConstraintLayout and index 1 holds the
    // checkbox.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewHolderKycLicenseListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCheckBox) bindings[1]
        );
    // Tags used to find the views are cleared after mapping, and setRootTag then ties the root
    // view to this binding.
    this.cbLicenseName.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidation needs only bit 0x2, because the text update runs whenever 0x1 or 0x2
        // is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (23 == variableId) {
      setLicense((DrugLicense) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLicense(@Nullable DrugLicense License) {
    this.mLicense = License;
    synchronized(this) {
        // The field is written first, so the rebind reads the new license.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means changes made during the update set new bits and
    // cause another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String licenseTypeValue = null;
    DrugLicense license = mLicense;
    DlType licenseType = null;

    // Mask 0x3 combines the license bit and the full-rebind bit; after setLicense the flags are
    // 0x1, 0x1 & 0x3 = 0x1, and the label is refreshed.
    if ((dirtyFlags & 0x3L) != 0) {

        if (license != null) {
            // read license.type
            licenseType = license.getType();
        }
        // A null license or null type leaves licenseTypeValue null, so the checkbox text is set
        // from null.
        if (licenseType != null) {
            // read license.type.value
            licenseTypeValue = licenseType.getValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.cbLicenseName, licenseTypeValue);
    }
  }

}
