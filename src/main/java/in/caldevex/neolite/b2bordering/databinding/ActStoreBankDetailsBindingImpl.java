/*
 * Concrete binding for act_store_bank_details. On construction it walks the inflated tree once,
 * collects the identified views and the included toolbar binding into a 26-slot array, and hands
 * them to the abstract parent in a fixed order. executeBindings sets no view values of its own, so
 * the dirty flags track only two things: a full refresh and a change reported by the toolbar
 * binding. Each rebind just delegates to that toolbar binding. Every read and write of mDirtyFlags
 * happens inside synchronized(this).
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.caldevex.neolite.b2bordering.R;

public class ActStoreBankDetailsBindingImpl extends ActStoreBankDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot count of 26 matches the bindings array: index 0 holds the root, index 1 the toolbar
    // include, and indices 2 to 25 the views listed below. setIncludes records that the view at
    // index 0 contains the lyt_toolbar_with_text include, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(0, 
        new String[] {"lyt_toolbar_with_text"},
        new int[] {1},
        new int[] {R.layout.lyt_toolbar_with_text});
    // mapBindings looks up each view id here to choose the array slot for that view. Adding a view
    // to the parent class needs a new entry here and a matching cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvMessage, 2);
    sViewsWithIds.put(R.id.lytEnterIfscCode, 3);
    sViewsWithIds.put(R.id.etEnterIfscCode, 4);
    sViewsWithIds.put(R.id.tvDontRemberIfsc, 5);
    sViewsWithIds.put(R.id.tvGetIfscCode, 6);
    sViewsWithIds.put(R.id.lytSelectBank, 7);
    sViewsWithIds.put(R.id.etSelectBank, 8);
    sViewsWithIds.put(R.id.lytEnterAccountNumber, 9);
    sViewsWithIds.put(R.id.etEnterAccountNumber, 10);
    sViewsWithIds.put(R.id.lytConfirmBankAccNumber, 11);
    sViewsWithIds.put(R.id.etConfirmBankAccNumber, 12);
    sViewsWithIds.put(R.id.lytEnterAccountHolderName, 13);
    sViewsWithIds.put(R.id.etEnterAccountHolderName, 14);
    sViewsWithIds.put(R.id.cbAccountNameIsSameAsBusinessName, 15);
    sViewsWithIds.put(R.id.selectBankProof, 16);
    sViewsWithIds.put(R.id.lytRadio, 17);
    sViewsWithIds.put(R.id.rbCancelledCheque, 18);
    sViewsWithIds.put(R.id.rbBankStatement, 19);
    sViewsWithIds.put(R.id.rbFirstPageOfPassbook, 20);
    sViewsWithIds.put(R.id.vUploadContainer, 21);
    sViewsWithIds.put(R.id.ivUploadDoc, 22);
    sViewsWithIds.put(R.id.tvDocName, 23);
    sViewsWithIds.put(R.id.bUploadDl, 24);
    sViewsWithIds.put(R.id.bSave, 25);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings fills the 26-element array from root using the two static tables before the
   * private constructor runs.
   */
  public ActStoreBankDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActStoreBankDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must line up with the parent's parameter order. For example, bSave is the first
    // parameter and is read from slot 25, where sViewsWithIds placed R.id.bSave. The 1 reserves a
    // single observable slot, id 0, for the toolbar binding.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[25]
      , (android.widget.Button) bindings[24]
      , (android.widget.CheckBox) bindings[15]
      , (com.google.android.material.textfield.TextInputEditText) bindings[12]
      , (com.google.android.material.textfield.TextInputEditText) bindings[14]
      , (com.google.android.material.textfield.TextInputEditText) bindings[10]
      , (com.google.android.material.textfield.TextInputEditText) bindings[4]
      , (com.google.android.material.textfield.TextInputEditText) bindings[8]
      , (android.widget.ImageView) bindings[22]
      , (in.caldevex.neolite.b2bordering.databinding.LytToolbarWithTextBinding) bindings[1]
      , (com.google.android.material.textfield.TextInputLayout) bindings[11]
      , (com.google.android.material.textfield.TextInputLayout) bindings[13]
      , (com.google.android.material.textfield.TextInputLayout) bindings[9]
      , (com.google.android.material.textfield.TextInputLayout) bindings[3]
      , (android.widget.RadioGroup) bindings[17]
      , (com.google.android.material.textfield.TextInputLayout) bindings[7]
      , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[19]
      , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[18]
      , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[20]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[21]
      );
    // Slot 0 is the root ConstraintLayout. Its tag marks the layout for mapBindings and is cleared
    // once mapping is done.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the toolbar binding, so rebind requests from the toolbar
    // are routed through this binding.
    setContainedBinding(this.layoutToolbar);
    // Stores this binding as a tag on the root, so DataBindingUtil.getBinding(root) can return it
    // later.
    setRootTag(root);
    // Overwrites the all-ones initial value of mDirtyFlags and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only value written here, and bit 0x1 is set only by
        // onChangeLayoutToolbar. Assigning rather than OR-ing drops any earlier bits.
        mDirtyFlags = 0x2L;
    }
    // executeBindingsOn only runs work the toolbar already has pending, so the toolbar must be
    // marked dirty here for a full refresh to reach it.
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
    if (layoutToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored and the id is not examined; every call returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both bindings then observe LiveData against the same lifecycle.
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field, and it holds the toolbar binding. Any other id
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutToolbar((in.caldevex.neolite.b2bordering.databinding.LytToolbarWithTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutToolbar(in.caldevex.neolite.b2bordering.databinding.LytToolbarWithTextBinding LayoutToolbar, int fieldId) {
    switch (fieldId) {
      // 0 means every property of the included binding changed
      case 0: {
        synchronized(this) {
          // Bit 0x1 records the toolbar change. Returning true makes ViewDataBinding schedule a
          // rebind, while any other fieldId returns false and sets nothing.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the work runs, so a change reported while the toolbar rebinds
      // sets a fresh bit and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // Runs the toolbar binding's pending bindings; this is the only work a rebind does.
    executeBindingsOn(layoutToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
