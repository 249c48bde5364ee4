/*
 * Locates the fifteen id'd views of the payment-ledger layout once and exposes them through the
 * FragPaymentLedgerBinding fields. It binds no variables and observes nothing. The dirty-flag word
 * only tracks whether a rebind is pending: invalidateAll sets it, and executeBindings clears it
 * without setting any view value.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class FragPaymentLedgerBindingImpl extends FragPaymentLedgerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so only sViewsWithIds drives mapBindings.
        sIncludes = null;
        // Slots 1 to 15 hold the id'd views and slot 0 holds the root, which gives the 16 passed
        // to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgFilterType, 1);
        sViewsWithIds.put(R.id.rbLastMonth, 2);
        sViewsWithIds.put(R.id.rbLast3Months, 3);
        sViewsWithIds.put(R.id.vwDivider1, 4);
        sViewsWithIds.put(R.id.tvFilterTitle, 5);
        sViewsWithIds.put(R.id.lytDateRange, 6);
        sViewsWithIds.put(R.id.etDateRange, 7);
        sViewsWithIds.put(R.id.vwDivider2, 8);
        sViewsWithIds.put(R.id.tvYourRequest, 9);
        sViewsWithIds.put(R.id.lytDownloadStatus, 10);
        sViewsWithIds.put(R.id.tvFileDownloadStatus, 11);
        sViewsWithIds.put(R.id.tvStartEndTitle, 12);
        sViewsWithIds.put(R.id.ibExportToCsv, 13);
        sViewsWithIds.put(R.id.tvFromToDates, 14);
        sViewsWithIds.put(R.id.bDownloadAsCsv, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragPaymentLedgerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragPaymentLedgerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields means onFieldChange has no id to handle. The casts follow the
        // superclass parameter order, so bindings[15] comes first for bDownloadAsCsv.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageButton) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to root for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only bit, so any nonzero value means a rebind is pending.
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
        // Stores nothing and answers every variableId with true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view here takes a bound value.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
