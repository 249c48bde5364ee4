/*
 * Implements the details-row binding by pushing a DrugLicense's expiry, number and type into the
 * row's text fields and writing user edits back into that same license. Setters record what
 * changed as bits in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits under the lock and updates only the views the bits cover. Two InverseBindingListener
 * fields are attached as text watchers on the first full bind, so typing in the expiry or number
 * field calls the current license's setters. Dirty bits used: 0x4 license, 0x8 utils, 0x10 full
 * invalidation.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair;
import in.caldevex.neolite.b2bordering.kyc.payloads.DlType;
import in.caldevex.neolite.b2bordering.kyc.payloads.DrugLicense;
import in.caldevex.neolite.b2bordering.util.Utils;

import java.util.Date;

public class ViewHolderKycLicenseDetailsBindingImpl extends ViewHolderKycLicenseDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with no binding tag are found by resource id and stored at indexes 5 to 7 of the
    // bindings array; all other slots come from layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDelete, 5);
    sViewsWithIds.put(R.id.lytExpiryDate, 6);
    sViewsWithIds.put(R.id.documentPreviewFragment, 7);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Starts with every bit set, and the constructor's invalidateAll call replaces this with the
   * single full-rebind bit 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewHolderKycLicenseDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 8 slots: 0 is the root ConstraintLayout, 1 to 4 are the tagged
    // views and 5 to 7 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewHolderKycLicenseDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[7]
        , (TextInputEditText) bindings[4]
        , (TextInputEditText) bindings[3]
        , (AppCompatImageButton) bindings[5]
        , (TextInputLayout) bindings[6]
        , (TextInputLayout) bindings[2]
        , (TextView) bindings[1]
        );
    // Tags used to locate views are cleared once the views are mapped; ivDelete, lytExpiryDate and
    // documentPreviewFragment were found by id and keep their tags.
    this.etExpiryDate.setTag(null);
    this.etLicenseNumber.setTag(null);
    this.lytLicenseNumber.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvFormType.setTag(null);
    setRootTag(root);
    // Runs last so every view field is already set when the first bind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough because 0x10 is tested on its own and also falls
        // inside the 0x14 mask, so one full bind redraws the texts and attaches the watchers.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings has not yet consumed a change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids fall through to the else branch and return false, leaving every field untouched.
    if (14 == variableId) {
      setEditMode((Boolean) variable);
    }
    else if (11 == variableId) {
      setDocument((DocumentImagesPair) variable);
    }
    else if (23 == variableId) {
      setLicense((DrugLicense) variable);
    }
    else if (45 == variableId) {
      setUtil((Utils) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value; no dirty bit is set and no rebind is requested here.
   */
  public void setEditMode(@Nullable Boolean EditMode) {
    this.mEditMode = EditMode;
  }

  public void setDocument(@Nullable DocumentImagesPair Document) {
    this.mDocument = Document;
  }

  public void setLicense(@Nullable DrugLicense License) {
    this.mLicense = License;
    // The field is written before the bit is set, so a rebind triggered by the flag reads the new
    // license.
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  public void setUtil(@Nullable Utils Util) {
    this.mUtil = Util;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and cleared in one locked step; a setter that runs during the update
    // sets fresh bits and gets its own later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String licenseExpiryText = null;
    String licenseNumberHint = null;
    Date licenseExpiry = null;
    String licenseNumber = null;
    DrugLicense license = mLicense;
    String typeValue = null;
    DlType licenseType = null;

    // 0x14 covers a license change (0x4) or a full invalidation (0x10): after setLicense alone the
    // flags are 0x4, and 0x4 & 0x14 = 0x4, so this block runs.
    if ((dirtyFlags & 0x14L) != 0) {

        // With a null license, expiry, type and number all stay null and typeValue is never read.
        if (license != null) {
            // read license.expiry
            licenseExpiry = license.getExpiry();
            // read license.type
            licenseType = license.getType();
            // read license.number
            licenseNumber = license.getNumber();
        }
        if (licenseType != null) {
            // read license.type.value
            typeValue = licenseType.getValue();
        }
        // read Utils.Companion.dateToString(license.expiry)
        licenseExpiryText = Utils.Companion.dateToString(licenseExpiry);

        // read ("License number for " + license.type.value)
        licenseNumberHint = (new StringBuilder().append("License number for ").append(typeValue)).toString();
    }
    if ((dirtyFlags & 0x14L) != 0) {

        TextViewBindingAdapter.setText(this.etExpiryDate, licenseExpiryText);
        TextViewBindingAdapter.setText(this.etLicenseNumber, licenseNumber);
        this.lytLicenseNumber.setHint(licenseNumberHint);
        TextViewBindingAdapter.setText(this.tvFormType, typeValue);
    }
    // Only a full invalidation attaches the watchers; with flags 0x4 after setLicense, 0x4 & 0x10
    // = 0 and the listeners already in place are kept.
    if ((dirtyFlags & 0x10L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.etExpiryDate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etExpiryDateandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.etLicenseNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etLicenseNumberandroidTextAttrChanged);
    }
  }

  /**
   * Runs on each text change in the expiry field, parses the text with
   * Utils.Companion.stringToDate and stores the resulting date on whatever license mLicense holds
   * at that moment.
   */
  private  InverseBindingListener etExpiryDateandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of license.expiry
          //         is license.setExpiry(Utils.Companion.stringToDate(text))
          String expiryText = TextViewBindingAdapter.getTextString(etExpiryDate);
          // localize variables for thread safety
          // license
          DrugLicense license = mLicense;
          // licenseUtil
          Utils licenseUtil = mUtil;
          // license.expiry
          Date parsedExpiry = null;

          // When no license is bound the typed text is dropped and nothing is written.
          if (license != null && Utils.Companion != null) {

              Utils.Companion.stringToDate(expiryText);

              parsedExpiry = Utils.Companion.stringToDate(expiryText);
              license.setExpiry(parsedExpiry);
          }
      }
  };
  /**
   * Copies the number field's text straight into the bound license with no conversion.
   */
  private  InverseBindingListener etLicenseNumberandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of license.number
          //         is license.setNumber((java.lang.String) callbackArg_0)
          String numberText = TextViewBindingAdapter.getTextString(etLicenseNumber);
          // localize variables for thread safety
          // license != null
          boolean licenseJavaLangObjectNull = false;
          // license
          DrugLicense license = mLicense;

          // The field is copied into a local before the check, so a concurrent setLicense cannot
          // swap it between the null test and the setNumber call.
          licenseJavaLangObjectNull = (license) != (null);
          if (licenseJavaLangObjectNull) {

              license.setNumber(numberText);
          }
      }
  };

}
