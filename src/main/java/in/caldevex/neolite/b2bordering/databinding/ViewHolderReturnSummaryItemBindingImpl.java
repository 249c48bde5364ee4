/*
 * Binds a return summary row by showing the item's name and quantity from a ReturnItem on two text
 * views. setReturnItem and invalidateAll set dirty bits under this object's lock and request a
 * rebind, and executeBindings copies and clears the bits before writing both texts. The
 * constructor maps a 7-slot view array, clears the tags on the three slot-0-to-2 views and
 * schedules the first bind.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class ViewHolderReturnSummaryItemBindingImpl extends ViewHolderReturnSummaryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are reached by view id. Slots 0 to 2 hold cvInvoice, tvItemName and tvQty,
        // the three views whose tags the constructor clears.
        sViewsWithIds.put(R.id.gItemName, 3);
        sViewsWithIds.put(R.id.tvPtrTitle, 4);
        sViewsWithIds.put(R.id.tvPtrValue, 5);
        sViewsWithIds.put(R.id.tvQtyTitle, 6);
    }

    public ViewHolderReturnSummaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0 to 6. A new view needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHolderReturnSummaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: cvInvoice from 0, gItemName
        // from 3, tvItemName from 1, tvPtrTitle from 4, tvPtrValue from 5, tvQty from 2 and
        // tvQtyTitle from 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.cvInvoice.setTag(null);
        this.tvItemName.setTag(null);
        this.tvQty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this class 0x2 is the full-rebind bit, not the item bit it is in the return
                // item binding.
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
        // Only id 37 is accepted, with a cast to ReturnItem. Any other id returns false and
        // changes nothing.
        if (37 == variableId) {
            setReturnItem((in.caldevex.neolite.b2bordering.returns.ReturnItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReturnItem(@Nullable in.caldevex.neolite.b2bordering.returns.ReturnItem ReturnItem) {
        this.mReturnItem = ReturnItem;
        synchronized(this) {
            // Sets bit 0x1 before notifying id 37 and requesting a rebind, so the pending pass
            // picks up the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together lets a setter that runs during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String returnItemItemName = null;
        in.caldevex.neolite.b2bordering.returns.ReturnItem returnItem = mReturnItem;
        java.lang.String stringValueOfReturnItemItemQuantity = null;
        int integerValueOfReturnItemItemQuantity2 = 0;

        // Either bit 0x1 or bit 0x2 recomputes both texts.
        if ((dirtyFlags & 0x3L) != 0) {
                // When returnItem or its item is null, the name stays null and the quantity stays
                // 0. tvQty then shows "0" and tvItemName gets null text.
                if (returnItem != null) {
                    // read returnItem.item
                    in.caldevex.neolite.common.payloads.BaseItem<java.lang.String,java.util.Date> returnItemItem = returnItem.getItem();
                    if (returnItemItem != null) {
                        // read returnItem.item.name
                        returnItemItemName = returnItemItem.getName();
                        // read returnItem.item.quantity
                        integerValueOfReturnItemItemQuantity2 = returnItemItem.getQuantity();
                    }
                }
                // read String.valueOf(returnItem.item.quantity)
                stringValueOfReturnItemItemQuantity = java.lang.String.valueOf(integerValueOfReturnItemItemQuantity2);
        }
        // batch execute
        if ((dirtyFlags & 0x3L) != 0) {
            // Only tvItemName and tvQty are written here. The other views keep their layout
            // defaults.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, returnItemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQty, stringValueOfReturnItemItemQuantity);
        }
    }
    // 0x1: returnItem changed, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
