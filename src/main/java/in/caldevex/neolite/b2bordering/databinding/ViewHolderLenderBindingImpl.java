/*
 * Fills the views of view_holder_lender into the abstract binding and runs the dirty-flag cycle
 * for a layout that has no variables or expressions. A static table maps each view id to a slot
 * index. The public constructor has mapBindings walk the root tree once and place every matching
 * view in a 45-slot array, and the private constructor casts each slot to the type the parent
 * constructor expects. The root ConstraintLayout sits in slot 0. After construction, invalidateAll
 * marks the binding dirty and requests a rebind. executeBindings later only clears the flags,
 * because there is nothing to evaluate.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class ViewHolderLenderBindingImpl extends ViewHolderLenderBinding {

    /**
     * No included layouts are declared, so mapBindings gets a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to the slot mapBindings writes that view into. The indices 1 to 44 are
     * unique, and 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are assigned in layout order. Adding a view with an id means adding an entry here,
        // raising the slot count passed to mapBindings, and passing the new slot to the parent
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvCreditLimitStatus, 1);
        sViewsWithIds.put(R.id.lytCreditLimitStatus, 2);
        sViewsWithIds.put(R.id.tvCreditLimitApplicationStatusTitle, 3);
        sViewsWithIds.put(R.id.ivCreditLimitStatusExpand, 4);
        sViewsWithIds.put(R.id.gCreditLimitStatus, 5);
        sViewsWithIds.put(R.id.vSeparatorCreditLimitStatus, 6);
        sViewsWithIds.put(R.id.tvCreditLimitStatusTitle, 7);
        sViewsWithIds.put(R.id.tvCreditLimitStatus, 8);
        sViewsWithIds.put(R.id.cvCreditLimitDetails, 9);
        sViewsWithIds.put(R.id.lytCreditLimit, 10);
        sViewsWithIds.put(R.id.tvCreditLimitDetails, 11);
        sViewsWithIds.put(R.id.ivCreditLimitExpand, 12);
        sViewsWithIds.put(R.id.gCreditLimit, 13);
        sViewsWithIds.put(R.id.vSeparatorOne, 14);
        sViewsWithIds.put(R.id.tvEligibleCreditLimitTitle, 15);
        sViewsWithIds.put(R.id.tvEligibleCreditLimit, 16);
        sViewsWithIds.put(R.id.tvAvailableCreditLimitTitle, 17);
        sViewsWithIds.put(R.id.tvAvailableCreditLimit, 18);
        sViewsWithIds.put(R.id.lytOutstandingPaymentForRRL, 19);
        sViewsWithIds.put(R.id.gOutstandingPaymentForRRL, 20);
        sViewsWithIds.put(R.id.vSeparatorTwo, 21);
        sViewsWithIds.put(R.id.tvOutstandingPaymentTitle, 22);
        sViewsWithIds.put(R.id.tvOutstandingPayment, 23);
        sViewsWithIds.put(R.id.lytPayOutstanding, 24);
        sViewsWithIds.put(R.id.tvPayOutstandingAmountHere, 25);
        sViewsWithIds.put(R.id.tilAmount, 26);
        sViewsWithIds.put(R.id.etAmount, 27);
        sViewsWithIds.put(R.id.bPayNow, 28);
        sViewsWithIds.put(R.id.tvPayOutstandingAmountTerms, 29);
        sViewsWithIds.put(R.id.vBottomPadding, 30);
        sViewsWithIds.put(R.id.lytPaymentBankAccount, 31);
        sViewsWithIds.put(R.id.tvPaymentBankAccount, 32);
        sViewsWithIds.put(R.id.gPaymentBankAccount, 33);
        sViewsWithIds.put(R.id.vSeparatorBank1, 34);
        sViewsWithIds.put(R.id.tvPaymentBankAccountNote, 35);
        sViewsWithIds.put(R.id.vSeparatorBank2, 36);
        sViewsWithIds.put(R.id.bPaymentBankAccount, 37);
        sViewsWithIds.put(R.id.tvAccountNumberTitle, 38);
        sViewsWithIds.put(R.id.tvAccountNumber, 39);
        sViewsWithIds.put(R.id.tvBeneficiaryNameTitle, 40);
        sViewsWithIds.put(R.id.tvBeneficiaryName, 41);
        sViewsWithIds.put(R.id.tvIfscCodeTitle, 42);
        sViewsWithIds.put(R.id.tvIfscCode, 43);
        sViewsWithIds.put(R.id.bPaySuperMoney, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHolderLenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the array size: slots 1 through 44 from the table plus slot 0 for the root, so any
        // index above 44 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ViewHolderLenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because the binding observes nothing, which matches
        // onFieldChange always returning false. Each argument is a slot picked by the table; for
        // example bindings[28] is bPayNow because R.id.bPayNow maps to 28.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[44]
            , (androidx.constraintlayout.widget.Barrier) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view once the slots are filled.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding on the same view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it stands for "rebind everything".
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means executeBindings has not yet run since the last
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored, and true is reported
        // for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
