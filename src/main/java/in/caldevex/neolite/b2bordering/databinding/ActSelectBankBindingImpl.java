/*
 * Builds the bank-selection binding by walking the inflated view tree once. mapBindings uses
 * sViewsWithIds to put each view that has an id into a fixed slot of a 22-slot array. The private
 * constructor then passes those slots to the parent as typed fields. Slot 0 is the root
 * ConstraintLayout, and slots 1 to 21 follow the id table. The layout binds no variables or
 * observables, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only
 * sets and clears one bit and never touches a view.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class ActSelectBankBindingImpl extends ActSelectBankBinding {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. These slot numbers must match the
     * indexes the private constructor reads: R.id.etSearchBank goes to slot 5, which is cast to
     * TextInputEditText for etSearchBank.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvScreenTitle, 3);
        sViewsWithIds.put(R.id.layoutSearchBank, 4);
        sViewsWithIds.put(R.id.etSearchBank, 5);
        sViewsWithIds.put(R.id.ibSearchClose, 6);
        sViewsWithIds.put(R.id.tvPopularBanks, 7);
        sViewsWithIds.put(R.id.layoutHdfc, 8);
        sViewsWithIds.put(R.id.ivHdfcBankIcon, 9);
        sViewsWithIds.put(R.id.tvHdfcBankName, 10);
        sViewsWithIds.put(R.id.layoutAxisBank, 11);
        sViewsWithIds.put(R.id.ivAxisBankIcon, 12);
        sViewsWithIds.put(R.id.tvAxisBankName, 13);
        sViewsWithIds.put(R.id.layoutIcic, 14);
        sViewsWithIds.put(R.id.ivIcicBankIcon, 15);
        sViewsWithIds.put(R.id.tvIcicBankName, 16);
        sViewsWithIds.put(R.id.layoutSbi, 17);
        sViewsWithIds.put(R.id.ivSbiBankIcon, 18);
        sViewsWithIds.put(R.id.tvSbiBankName, 19);
        sViewsWithIds.put(R.id.tvAllBanks, 20);
        sViewsWithIds.put(R.id.rvBankItems, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActSelectBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover the root in slot 0 plus the 21 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActSelectBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, which is alphabetical by
        // field name rather than by slot. For example, the third argument, ivAxisBankIcon, reads
        // slot 12.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping, then setRootTag records this binding on
        // root so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use. It is assigned rather than OR-ed because
                // nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use for their
        // writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since no binding variable is kept here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
