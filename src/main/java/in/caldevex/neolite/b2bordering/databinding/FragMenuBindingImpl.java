/*
 * Binds the menu screen's inflated view tree to typed view fields and to one included toolbar
 * layout, and keeps the toolbar's bindings running in step with this one. The static tables tell
 * mapBindings which of 39 slots each included layout or id'd view lands in, and the private
 * constructor passes those slots to the superclass. One dirty-flag word, read and written while
 * synchronized on this, records pending work. invalidateAll and toolbar change events set bits,
 * and executeBindings clears them and runs the toolbar's pending bindings. No value is set on this
 * layout's own views.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.BR;
import in.caldevex.neolite.b2bordering.R;

public class FragMenuBindingImpl extends FragMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the toolbar binding and slots 2 to 38 are the id'd views,
        // which gives 39. This count and the one passed to mapBindings must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // Inside the view in slot 0, the include tagged lyt_toolbar_with_text is inflated from
        // R.layout.lyt_toolbar_with_text, and its binding goes in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"lyt_toolbar_with_text"},
            new int[] {1},
            new int[] {R.layout.lyt_toolbar_with_text});
        // Each slot number must be unique and below 39, or mapBindings would overwrite another
        // view or index past the end of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lytFirstRow, 2);
        sViewsWithIds.put(R.id.lytMyOrders, 3);
        sViewsWithIds.put(R.id.lytMyOrdersIcon, 4);
        sViewsWithIds.put(R.id.tvMyOrderTitle, 5);
        sViewsWithIds.put(R.id.lytMakePayments, 6);
        sViewsWithIds.put(R.id.lytMakePaymentsIcon, 7);
        sViewsWithIds.put(R.id.tvMakePaymentsTitle, 8);
        sViewsWithIds.put(R.id.lytSecnodRow, 9);
        sViewsWithIds.put(R.id.lytPaymentLedger, 10);
        sViewsWithIds.put(R.id.lytPaymentLedgerIcon, 11);
        sViewsWithIds.put(R.id.tvlytPaymentLedgerTitle, 12);
        sViewsWithIds.put(R.id.lytReturns, 13);
        sViewsWithIds.put(R.id.lytReturnsIcon, 14);
        sViewsWithIds.put(R.id.tvReturnsTitle, 15);
        sViewsWithIds.put(R.id.lytThirdRow, 16);
        sViewsWithIds.put(R.id.lytShortBook, 17);
        sViewsWithIds.put(R.id.lytShortbookIcon, 18);
        sViewsWithIds.put(R.id.tvShortBookTitle, 19);
        sViewsWithIds.put(R.id.lytJioMartPartner, 20);
        sViewsWithIds.put(R.id.lytJiomartIcon, 21);
        sViewsWithIds.put(R.id.tvJiomartTitle, 22);
        sViewsWithIds.put(R.id.lytYourWallet, 23);
        sViewsWithIds.put(R.id.lytYourBankAccount, 24);
        sViewsWithIds.put(R.id.tvYourBankAccount, 25);
        sViewsWithIds.put(R.id.tvSettingsTitle, 26);
        sViewsWithIds.put(R.id.lytSettingsFirstRow, 27);
        sViewsWithIds.put(R.id.lytMyProfile, 28);
        sViewsWithIds.put(R.id.lytProfileIcon, 29);
        sViewsWithIds.put(R.id.tvMyProfile, 30);
        sViewsWithIds.put(R.id.lytChangePwd, 31);
        sViewsWithIds.put(R.id.lytChangePwdIcon, 32);
        sViewsWithIds.put(R.id.tvChangePwdTitle, 33);
        sViewsWithIds.put(R.id.lytSettingsSecondRow, 34);
        sViewsWithIds.put(R.id.lytHelp, 35);
        sViewsWithIds.put(R.id.lytHelpIcon, 36);
        sViewsWithIds.put(R.id.tvlytHelpTitle, 37);
        sViewsWithIds.put(R.id.guideline2, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, as field 0. The
        // casts follow the superclass parameter order, not slot order, so bindings[38], the
        // guideline2 view, comes first.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (in.caldevex.neolite.b2bordering.databinding.LytToolbarWithTextBinding) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            );
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
        // up through this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as root's tag so it can be found again from the view.
        setRootTag(root);
        // Starts with everything dirty and a rebind scheduled, so the toolbar is bound once even
        // if no change event ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), replacing the initial all-ones value. The toolbar keeps
                // its own flags, so it is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, and any other id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((in.caldevex.neolite.b2bordering.databinding.LytToolbarWithTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(in.caldevex.neolite.b2bordering.databinding.LytToolbarWithTextBinding LayoutToolbar, int fieldId) {
        // Only a BR._all notification sets flag 0 (0x1) and returns true to ask for a rebind. A
        // change to one named property of the toolbar returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the toolbar runs, so a change that arrives during
        // executeBindingsOn sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
