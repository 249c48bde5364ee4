/*
 * Concrete binding for frag_bank_account_form that locates the layout's views once and hands them
 * to the abstract parent. The static sViewsWithIds table gives each view id a slot number. The
 * public constructor has mapBindings walk the inflated hierarchy into a 26-slot array, and the
 * private constructor casts each slot to its field type in the parent's parameter order. No
 * variables are stored and no fields are observed, so the dirty-flag methods only track whether a
 * rebind was requested: invalidateAll sets a flag, requestRebind asks the base class to rebind,
 * and executeBindings clears the flag.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.caldevex.neolite.b2bordering.R;

public class FragBankAccountFormBindingImpl extends FragBankAccountFormBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 25, and slot 0 holds the root RelativeLayout read in the
        // constructor, which gives the 26 array entries requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytToolbar, 1);
        sViewsWithIds.put(R.id.tvScreenTitle, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.svForm, 4);
        sViewsWithIds.put(R.id.lytRoot, 5);
        sViewsWithIds.put(R.id.glLeft, 6);
        sViewsWithIds.put(R.id.glRight, 7);
        sViewsWithIds.put(R.id.lytAccountNumber, 8);
        sViewsWithIds.put(R.id.etAccountNumber, 9);
        sViewsWithIds.put(R.id.lytReEnterAccountNumber, 10);
        sViewsWithIds.put(R.id.etReEnterAccountNumber, 11);
        sViewsWithIds.put(R.id.lytIfscCode, 12);
        sViewsWithIds.put(R.id.etIfscCode, 13);
        sViewsWithIds.put(R.id.lytBankName, 14);
        sViewsWithIds.put(R.id.etBankName, 15);
        sViewsWithIds.put(R.id.lytBranchName, 16);
        sViewsWithIds.put(R.id.etBranchName, 17);
        sViewsWithIds.put(R.id.lytAccountHolderName, 18);
        sViewsWithIds.put(R.id.etAccountHolderName, 19);
        sViewsWithIds.put(R.id.lytBankAccountType, 20);
        sViewsWithIds.put(R.id.tvBankAccountType, 21);
        sViewsWithIds.put(R.id.documentPreviewContainer, 22);
        sViewsWithIds.put(R.id.tvDocumentSizeInstructionText, 23);
        sViewsWithIds.put(R.id.cbBankDeclaration, 24);
        sViewsWithIds.put(R.id.bSaveBankDetails, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public FragBankAccountFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 passed to mapBindings must equal the highest slot plus one; a smaller value would
        // leave bindings[25] out of range when the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragBankAccountFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because nothing here is observed. Arguments follow the
        // parent constructor's parameter order, not slot order: for example, bSaveBankDetails
        // comes first but is read from slot 25.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.CheckBox) bindings[24]
            , (androidx.fragment.app.FragmentContainerView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept in its own field because it has no entry in sViewsWithIds and is not
        // among the parent's view fields.
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag once mapBindings has finished reading the hierarchy.
        this.rootRelativeLayout.setTag(null);
        // Associates this binding with the root view so a later bind on the same view can find it.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones (0xffffffffffffffff); this
        // call narrows it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags uses the instance lock, so each method sees a
        // consistent value across threads.
        synchronized(this) {
                // Only one bit is used: 0x1 means a rebind was requested. It replaces whatever
                // value was there instead of OR-ing into it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: both arguments are ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole rebind. No view is updated here, so view contents are
            // set only through the field references.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
