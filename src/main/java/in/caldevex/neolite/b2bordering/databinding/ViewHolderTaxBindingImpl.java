/*
 * Binds one row of the tax breakdown. The type and the currency-formatted amount of a
 * TotalTaxesApplied go into tvCgstTitle and tvCgst. setTax stores the value, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. Both bits lie in the 0x3 mask, so
 * executeBindings rewrites both texts whichever path marked the binding dirty.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.common.payloads.TotalTaxesApplied;

public class ViewHolderTaxBindingImpl extends ViewHolderTaxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The border view gets an id slot only so it can be handed to the parent; it is slot 3 of
        // four.
        sViewsWithIds.put(R.id.vBoarderLine, 3);
    }

    public ViewHolderTaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderTaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.lytCgst.setTag(null);
        this.tvCgst.setTag(null);
        this.tvCgstTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 43, the one setTax notifies, is accepted; any other id returns false, and a
        // value of the wrong type throws at the cast.
        if (43 == variableId) {
            setTax((TotalTaxesApplied) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTax(@Nullable TotalTaxesApplied Tax) {
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside the tax object are not observed, so changing it in place leaves the row
        // stale until setTax is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TotalTaxesApplied tax = mTax;
        java.lang.String taxType = null;
        java.lang.String taxAmountInCurrencyFormat = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null tax leaves both strings null, so the row shows an empty title and amount.
                if (tax != null) {
                    // read tax.type
                    taxType = tax.getType();
                    // read tax.getAmountInCurrencyFormat()
                    taxAmountInCurrencyFormat = tax.getAmountInCurrencyFormat();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The amount string arrives already formatted from getAmountInCurrencyFormat; no
            // formatting happens here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCgst, taxAmountInCurrencyFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCgstTitle, taxType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tax
        flag 1 (0x2L): null
    flag mapping end*/
}
