/*
 * Concrete cart binding that finds the cart screen's views and records only whether an initial
 * pass is pending. mapBindings uses the static id table to place 24 views into slots 1 to 24 of a
 * 25-element array, with the root in slot 0. The constructor forwards them to the base class and
 * invalidates. With no variables, binding work is limited to clearing the dirty flag.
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

/**
 * Subclass created when frag_cart is inflated or bound through the ViewDataBinding helpers.
 */
public class FragCartBindingImpl extends FragCartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.lytCartItems, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvCartTitle, 3);
    sViewsWithIds.put(R.id.tvCartItemsCount, 4);
    sViewsWithIds.put(R.id.lytSearchFragContainer, 5);
    sViewsWithIds.put(R.id.lytCartWithItems, 6);
    sViewsWithIds.put(R.id.lytCreditLimit, 7);
    sViewsWithIds.put(R.id.tvCreditLimitTitle, 8);
    sViewsWithIds.put(R.id.tvCreditLimit, 9);
    sViewsWithIds.put(R.id.lytCartNudges, 10);
    sViewsWithIds.put(R.id.rvCartNudges, 11);
    sViewsWithIds.put(R.id.rvCartItems, 12);
    sViewsWithIds.put(R.id.gMov, 13);
    sViewsWithIds.put(R.id.lottieViewCelebrations, 14);
    sViewsWithIds.put(R.id.progressBarMov, 15);
    sViewsWithIds.put(R.id.tvMov, 16);
    sViewsWithIds.put(R.id.tvDisclaimer, 17);
    sViewsWithIds.put(R.id.lytTotalAmount, 18);
    sViewsWithIds.put(R.id.tvTotalAmountTitle, 19);
    sViewsWithIds.put(R.id.tvTotalAmount, 20);
    sViewsWithIds.put(R.id.guidelineSeparator, 21);
    sViewsWithIds.put(R.id.bCheckout, 22);
    sViewsWithIds.put(R.id.ivEmptyCart, 23);
    sViewsWithIds.put(R.id.tvCartEmptyMessage, 24);
  }

  /**
   * All bits start set; invalidateAll in the constructor reduces them to 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 slots: the root plus the 24 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private FragCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes views in the base constructor's parameter order, which differs from slot order, for
    // example slot 22 comes first as the checkout button.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[22],(androidx.constraintlayout.widget.Group) bindings[13],(androidx.constraintlayout.widget.Guideline) bindings[21],(androidx.appcompat.widget.AppCompatImageButton) bindings[2],(android.widget.ImageView) bindings[23],(com.airbnb.lottie.LottieAnimationView) bindings[14],(androidx.constraintlayout.widget.ConstraintLayout) bindings[1],(androidx.constraintlayout.widget.ConstraintLayout) bindings[10],(androidx.constraintlayout.widget.ConstraintLayout) bindings[6],(androidx.constraintlayout.widget.ConstraintLayout) bindings[7],(androidx.fragment.app.FragmentContainerView) bindings[5],(androidx.constraintlayout.widget.ConstraintLayout) bindings[18],(com.google.android.material.progressindicator.LinearProgressIndicator) bindings[15],(androidx.recyclerview.widget.RecyclerView) bindings[12],(androidx.recyclerview.widget.RecyclerView) bindings[11],(android.widget.TextView) bindings[24],(android.widget.TextView) bindings[4],(android.widget.TextView) bindings[3],(android.widget.TextView) bindings[9],(android.widget.TextView) bindings[8],(android.widget.TextView) bindings[17],(android.widget.TextView) bindings[16],(android.widget.TextView) bindings[20],(android.widget.TextView) bindings[19]);
    // The root has no public base-class field, so it is kept here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker used to locate the root while mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit only means a pass is pending.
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
    // Reports every id as handled yet stores nothing; the cart layout declares no variables.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, so after one pass hasPendingBindings reports false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
