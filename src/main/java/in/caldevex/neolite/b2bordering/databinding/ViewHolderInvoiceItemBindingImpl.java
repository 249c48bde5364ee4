/*
 * Supplies the concrete binding for the invoice item row. A static table maps each child view id
 * to a slot, mapBindings fills a 14-slot array from the inflated tree, and the private constructor
 * passes those slots to the parent class in its parameter order. The layout has no variables or
 * expressions, so the dirty-flag cycle only marks and clears: invalidateAll sets a flag and
 * requests a rebind, and executeBindings resets it to zero.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class ViewHolderInvoiceItemBindingImpl extends ViewHolderInvoiceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included in this row, so there is nothing to map for them.
        sIncludes = null;
        // Slot 0 is kept for the root view (lytParent), so the ids take slots 1 through 13. The 14
        // passed to mapBindings is those 13 slots plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytCardView, 1);
        sViewsWithIds.put(R.id.tvFreeForTop, 2);
        sViewsWithIds.put(R.id.tvItemName, 3);
        sViewsWithIds.put(R.id.lytPtrPrice, 4);
        sViewsWithIds.put(R.id.tvPtrPriceTitle, 5);
        sViewsWithIds.put(R.id.tvPtrPrice, 6);
        sViewsWithIds.put(R.id.lytItemQty, 7);
        sViewsWithIds.put(R.id.tvQtyTitle, 8);
        sViewsWithIds.put(R.id.tvItemQty, 9);
        sViewsWithIds.put(R.id.lytDiscountedPrice, 10);
        sViewsWithIds.put(R.id.tvDiscountedPrice, 11);
        sViewsWithIds.put(R.id.tvManufacturer, 12);
        sViewsWithIds.put(R.id.rvItemDiscounts, 13);
    }

    public ViewHolderInvoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewHolderInvoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must match the slot given to that id above. For example,
        // R.id.tvPtrPrice is put at 6, so bindings[6] becomes tvPtrPrice. The 0 passed before the
        // views is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's tag, then setRootTag marks root with this binding.
        this.lytParent.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind never sees an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones start value. That one bit keeps
                // hasPendingBindings true until executeBindings runs.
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
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever leads to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so running the bindings only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
