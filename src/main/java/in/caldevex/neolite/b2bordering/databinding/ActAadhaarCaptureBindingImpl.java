/*
 * Builds the concrete binding for act_aadhaar_capture. It maps the layout's views into an array,
 * hands each slot to the parent constructor, and then tracks a word of dirty flags. The layout has
 * no variables or observed fields, so a binding pass only clears the flags; the class mainly
 * resolves views once and reports whether a rebind is pending.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class ActAadhaarCaptureBindingImpl extends ActAadhaarCaptureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers are the array indexes mapBindings fills, and slot 0 is the root. For example,
    // R.id.aadhaarEt lands in slot 14, which the private constructor passes as the aadhaarEt
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.glLeft, 1);
    sViewsWithIds.put(R.id.glRight, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.tvHeaderTitle, 5);
    sViewsWithIds.put(R.id.viewSwitcher, 6);
    sViewsWithIds.put(R.id.enterNameAadhaarView, 7);
    sViewsWithIds.put(R.id.shareConsentTv, 8);
    sViewsWithIds.put(R.id.lytFullNameEt, 9);
    sViewsWithIds.put(R.id.fullNameEt, 10);
    sViewsWithIds.put(R.id.consentCb, 11);
    sViewsWithIds.put(R.id.aadhaarTv, 12);
    sViewsWithIds.put(R.id.lytAadhaarEt, 13);
    sViewsWithIds.put(R.id.aadhaarEt, 14);
    sViewsWithIds.put(R.id.shareConsentBtn, 15);
    sViewsWithIds.put(R.id.enterOtpView, 16);
    sViewsWithIds.put(R.id.otpTv, 17);
    sViewsWithIds.put(R.id.lytOtpEt, 18);
    sViewsWithIds.put(R.id.otpEt, 19);
    sViewsWithIds.put(R.id.submitBtn, 20);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActAadhaarCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for 21 slots, the root plus the 20 ids mapped above; no included layouts
    // are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActAadhaarCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable objects are watched, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.CheckBox) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[19]
        , (android.widget.TextView) bindings[17]
        , (android.widget.Button) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[20]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ViewSwitcher) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root, so the view can
    // later be matched back to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x1 is the only flag; setting it makes hasPendingBindings report true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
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
      // Returns true for every variableId without storing anything.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock is the whole binding pass, since the layout has no
      // expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
