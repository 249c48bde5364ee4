/*
 * Builds the KYC orientation layout's binding from a 28-slot array. Slot 0 is the root, slot 5 the
 * included toolbar binding, and slots 6 to 27 are views found by id; slots 1 to 4 are the four
 * section TextViews that carry binding tags. setApplication marks the application dirty and
 * schedules a pass, and executeBindings then reads the four section statuses and hands each one,
 * with its TextView, to Utils.setSectionStatus. The included toolbar is observed as local field 0
 * and kept in step through invalidateAll, hasPendingBindings and setLifecycleOwner. It is always
 * executed at the end of a pass.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.caldevex.neolite.b2bordering.BR;
import in.caldevex.neolite.b2bordering.R;

/**
 * Binds the four section numbers to the application's section statuses. Dirty bits: 0x1 the
 * included toolbar, 0x2 the application, 0x4 a full bind.
 */
public class ActKycOrientationBindingImpl extends ActKycOrientationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    // Registers one include on the root, slot 0: the lyt_toolbar_with_text layout, whose binding
    // mapBindings places at slot 5.
    sIncludes.setIncludes(0
        , new String[] {"lyt_toolbar_with_text"}
        , new int[] {5}
        , new int[] {R.layout.lyt_toolbar_with_text});
    // Ids map to slots 6 to 27. Slots 1 to 4 are absent here because those views are found by
    // their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lytSectionErrorsContainer, 6);
    sViewsWithIds.put(R.id.vScrollView, 7);
    sViewsWithIds.put(R.id.glStart, 8);
    sViewsWithIds.put(R.id.glEnd, 9);
    sViewsWithIds.put(R.id.tvMessage, 10);
    sViewsWithIds.put(R.id.vPersonalDetails, 11);
    sViewsWithIds.put(R.id.tvPersonalDetails, 12);
    sViewsWithIds.put(R.id.ivPersonalSection, 13);
    sViewsWithIds.put(R.id.vBusinessPanDetails, 14);
    sViewsWithIds.put(R.id.tvBusinessDetails, 15);
    sViewsWithIds.put(R.id.ivPanSection, 16);
    sViewsWithIds.put(R.id.vGstDetails, 17);
    sViewsWithIds.put(R.id.tvGSTDetails, 18);
    sViewsWithIds.put(R.id.ivGstSection, 19);
    sViewsWithIds.put(R.id.vLicenseDetails, 20);
    sViewsWithIds.put(R.id.tvStoreLicenseDetails, 21);
    sViewsWithIds.put(R.id.ivLicenseDetails, 22);
    sViewsWithIds.put(R.id.lytReferralCode, 23);
    sViewsWithIds.put(R.id.etReferralCode, 24);
    sViewsWithIds.put(R.id.tvSelfDeclaration, 25);
    sViewsWithIds.put(R.id.cbTermsAndCondition, 26);
    sViewsWithIds.put(R.id.bSubmit, 27);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActKycOrientationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ActKycOrientationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count; the single observed field is the toolbar binding, which
    // onFieldChange treats as field 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[27]
        , (android.widget.CheckBox) bindings[26]
        , (com.google.android.material.textfield.TextInputEditText) bindings[24]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[13]
        , (in.caldevex.neolite.b2bordering.databinding.LytToolbarWithTextBinding) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[23]
        , (androidx.fragment.app.FragmentContainerView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[11]
        , (android.widget.ScrollView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSectionOne.setTag(null);
    this.tvSectionTwo.setTag(null);
    this.tvSectionThree.setTag(null);
    this.tvSectionFour.setTag(null);
    // Makes the toolbar binding route its rebind requests through this binding, so both execute in
    // one pass.
    setContainedBinding(this.layoutToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating the toolbar as well means a full rebind also refreshes the included layout, not
    // only the section numbers.
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even with none of its own flags set, this binding still reports pending work if the toolbar
    // has some.
    return layoutToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // A value of the wrong type throws ClassCastException at the cast, and an unknown id returns
    // false.
    if (BR.sectionStatus == variableId) {
      setSectionStatus((in.caldevex.neolite.b2bordering.kyc.payloads.SectionStatus) variable);
    }
    else if (BR.application == variableId) {
      setApplication((in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * No expression reads sectionStatus, so setting it schedules no rebind.
   */
  @Override
  public void setSectionStatus(@Nullable in.caldevex.neolite.b2bordering.kyc.payloads.SectionStatus SectionStatus) {
    mSectionStatus = SectionStatus;
  }

  @Override
  public void setApplication(@Nullable in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse Application) {
    // The flag is set before requestRebind so the scheduled pass sees it. notifyPropertyChanged
    // lets any observer of this binding learn of the new application.
    mApplication = Application;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.application);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarding the owner to the toolbar lets its observed values follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change of the toolbar counts. Any other property id returns false, and
    // no rebind is requested.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
    // fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so all four statuses come from the same object even if
    // setApplication runs during the pass.
    in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse application = mApplication;
    in.caldevex.neolite.b2bordering.kyc.payloads.SectionStatus personalDetailsSectionStatus = null;
    in.caldevex.neolite.b2bordering.kyc.payloads.SectionStatus panDetailsSectionStatus = null;
    in.caldevex.neolite.b2bordering.kyc.payloads.SectionStatus gstSectionStatus = null;
    in.caldevex.neolite.b2bordering.kyc.payloads.SectionStatus licenseSectionStatus = null;

    // A null application leaves each number as it is, since the adapter ignores a null status.
    if ((dirtyFlags & 0x6L) != 0) {
      if (application != null) {
        personalDetailsSectionStatus = application.getPersonalDetailsSectionStatus();
        panDetailsSectionStatus = application.getPanDetailsSectionStatus();
        gstSectionStatus = application.getGstSectionStatus();
        licenseSectionStatus = application.getLicenseSectionStatus();
      }
      // Example: setApplication leaves 0x2, and 0x2 & 0x6 = 0x2, so the numbers are set. A
      // toolbar-only change leaves 0x1, and 0x1 & 0x6 = 0, so this block is skipped and only the
      // toolbar runs.
      in.caldevex.neolite.b2bordering.util.Utils.setSectionStatus(this.tvSectionOne, personalDetailsSectionStatus);
      in.caldevex.neolite.b2bordering.util.Utils.setSectionStatus(this.tvSectionTwo, panDetailsSectionStatus);
      in.caldevex.neolite.b2bordering.util.Utils.setSectionStatus(this.tvSectionThree, gstSectionStatus);
      in.caldevex.neolite.b2bordering.util.Utils.setSectionStatus(this.tvSectionFour, licenseSectionStatus);
    }
    // Runs on every pass, whatever bits were set, so pending toolbar changes are applied after the
    // section numbers.
    executeBindingsOn(layoutToolbar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutToolbar
      flag 1 (0x2L): application
      flag 2 (0x4L): null
    flag mapping end*/
}
