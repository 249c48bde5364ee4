/*
 * Concrete binding for the cancel-order OTP layout that locates its views and tracks only whether
 * a first pass is still pending. The static id table tells mapBindings which slot of a ten-element
 * array each view goes to, with the root in slot 0. The constructor hands those views to the base
 * class and marks everything dirty. The layout has no variables, so executeBindings only clears
 * the flag.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import in.caldevex.neolite.b2bordering.R;

/**
 * Subclass used when this layout is inflated or bound through the ViewDataBinding helpers.
 */
public class FragCancelOrderOtpBindingImpl extends FragCancelOrderOtpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.lytToolbar, 1);
    sViewsWithIds.put(R.id.tvScreenTitle, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.lytRoot, 4);
    sViewsWithIds.put(R.id.tvEnterOtpTitle, 5);
    sViewsWithIds.put(R.id.lytEnterOtp, 6);
    sViewsWithIds.put(R.id.etEnterOtp, 7);
    sViewsWithIds.put(R.id.tvDidNotReceiveOtp, 8);
    sViewsWithIds.put(R.id.bCancelConfirm, 9);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragCancelOrderOtpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots cover the root plus the nine id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragCancelOrderOtpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.Button) bindings[9],(TextInputEditText) bindings[7],(androidx.appcompat.widget.AppCompatImageButton) bindings[3],(com.google.android.material.textfield.TextInputLayout) bindings[6],(androidx.constraintlayout.widget.ConstraintLayout) bindings[4],(com.google.android.material.appbar.MaterialToolbar) bindings[1],(android.widget.TextView) bindings[8],(android.widget.TextView) bindings[5],(android.widget.TextView) bindings[2]);
    // The root is kept privately because it has no public field in the base class.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag removes the marker used to find it during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses; it just signals that a pass is due.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for every id while storing nothing, since the layout declares no variables.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to bind, so the pass only marks the binding clean, which makes hasPendingBindings
      // return false.
      mDirtyFlags = 0;
    }
  }
}
