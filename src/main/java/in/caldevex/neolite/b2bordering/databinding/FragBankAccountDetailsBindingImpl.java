/*
 * Concrete binding for the bank-account layout, built from one mapBindings walk that fills a
 * ten-slot array. Slot 0 holds the root LinearLayout, and slots 1 to 9 hold the views registered
 * by id below. The private constructor then reorders those slots into the parent's alphabetical
 * parameter list. With no variables or expressions, the remaining methods only manage the pending
 * flag that invalidateAll sets and executeBindings clears.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class FragBankAccountDetailsBindingImpl extends FragBankAccountDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow registration order, but the parent constructor takes views
        // alphabetically; for example, tvIfscCode is slot 5 yet the last argument, and
        // ivCancelledCheque is slot 9 yet the second.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.lytBankAccount, 2);
        sViewsWithIds.put(R.id.tvAccountHolderName, 3);
        sViewsWithIds.put(R.id.tvAccountNumber, 4);
        sViewsWithIds.put(R.id.tvIfscCode, 5);
        sViewsWithIds.put(R.id.tvBankAccountType, 6);
        sViewsWithIds.put(R.id.tvBankName, 7);
        sViewsWithIds.put(R.id.tvBranchName, 8);
        sViewsWithIds.put(R.id.ivCancelledCheque, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragBankAccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragBankAccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange below never
        // reports a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only tag cleared, since the other nine views are found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into the single 0x1 bit and schedules a first pass,
        // which has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables in this layout.
        boolean variableSet = true;
            // Accepts any id and returns true, though there is no variable to set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; a pass only clears the flags.
        synchronized(this) {
            // After this, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
