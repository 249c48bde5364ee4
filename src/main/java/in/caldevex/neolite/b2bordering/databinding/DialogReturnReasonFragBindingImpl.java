/*
 * Fills a return-item dialog from a ReturnItem. The constructor finds the layout's views, hands
 * them to the superclass and schedules a first bind. Assigning a return item sets dirty bit 0x2
 * and asks for a rebind. executeBindings later takes and clears the dirty bits under the lock. If
 * the item bit or the full-invalidate bit is set, it writes the return quantity, item name,
 * formatted invoice amount and ordered quantity into four text views. mDirtyFlags is the only
 * state shared between setters and the bind pass, and every access to it is guarded by
 * synchronized(this).
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class DialogReturnReasonFragBindingImpl extends DialogReturnReasonFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 5 to 15. Slots 0 to 4 are not listed here: they hold the
        // root and the four text views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 5);
        sViewsWithIds.put(R.id.ivSlider, 6);
        sViewsWithIds.put(R.id.tvOrderedQtyTitle, 7);
        sViewsWithIds.put(R.id.tvMrpTitle, 8);
        sViewsWithIds.put(R.id.vDottedLine, 9);
        sViewsWithIds.put(R.id.tvEnterQuantity, 10);
        sViewsWithIds.put(R.id.vDottedLine2, 11);
        sViewsWithIds.put(R.id.tvReturnReason, 12);
        sViewsWithIds.put(R.id.rgReturnReason, 13);
        sViewsWithIds.put(R.id.bCancel, 14);
        sViewsWithIds.put(R.id.bSubmit, 15);
    }

    public DialogReturnReasonFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the size of the view array, one slot for each index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogReturnReasonFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order of the superclass constructor's parameters, each slot
        // going to its matching view field. The 0 declares no observed fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // These five views were located through their tags during mapping. Clearing the tags sets
        // each one back to null once the views are held in fields.
        this.etQuantity.setTag(null);
        this.llRoot.setTag(null);
        this.tvItemName.setTag(null);
        this.tvMrp.setTag(null);
        this.tvOrderedQty.setTag(null);
        setRootTag(root);
        // Called last, after every view field is set, so the first bind pass can write into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the full-invalidate bit, which replaces any earlier bits.
                // executeBindings tests 0x6, so this bit alone refreshes all four texts even when
                // no return item has been set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, from invalidation or a pending return item
            // change, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45: util, 37: returnItem
        if (45 == variableId) {
            setUtil((in.caldevex.neolite.b2bordering.util.Utils) variable);
        }
        else if (37 == variableId) {
            setReturnItem((in.caldevex.neolite.b2bordering.returns.ReturnItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUtil(@Nullable in.caldevex.neolite.b2bordering.util.Utils Util) {
        this.mUtil = Util;
    }
    @Override
    public void setReturnItem(@Nullable in.caldevex.neolite.b2bordering.returns.ReturnItem ReturnItem) {
        // The field is written before the dirty bit is set, so the bind pass that follows reads
        // the new item. Observers of property 37 are notified before the rebind is requested.
        this.mReturnItem = ReturnItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // The bits are copied and zeroed in one locked step. A setter that runs during this pass
        // then marks the bits again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int returnItemItemQuantity = 0;
        double returnItemItemInvoiceAmountIncludingTax = 0.0;
        java.lang.String returnItemItemName = null;
        java.lang.String returnItemReturnQuantityString = null;
        java.lang.String returnQuantityStringValue = null;
        java.lang.String formattedInvoiceAmount = null;
        java.lang.String returnItemItemQuantityToString = null;
        in.caldevex.neolite.b2bordering.returns.ReturnItem returnItem = mReturnItem;
        in.caldevex.neolite.common.payloads.BaseItem<java.lang.String, java.util.Date> returnItemItem = null;

        // 0x6 is 0x2 | 0x4: the return item changed, or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
                    // With a null item, every value keeps its default: strings stay null, the
                    // quantity stays 0 and the amount stays 0.0.
                    if (returnItem != null) {
                        returnItemReturnQuantityString = returnItem.getReturnQuantityString();
                        returnItemItem = returnItem.getItem();
                    }
                    // A null String goes through String.valueOf(Object) and becomes the text
                    // "null". With no item, or a null quantity string, the quantity box shows that
                    // text.
                    returnQuantityStringValue = java.lang.String.valueOf(returnItemReturnQuantityString);
                    if (returnItemItem != null) {
                        returnItemItemQuantity = returnItemItem.getQuantity();
                        returnItemItemInvoiceAmountIncludingTax = returnItemItem.getItemInvoiceAmountIncludingTax();
                        returnItemItemName = returnItemItem.getName();
                    }
                    // With no inner item, this gives "0".
                    returnItemItemQuantityToString = java.lang.String.valueOf(returnItemItemQuantity);
                    // Called statically with the amount and 2, independent of mUtil. It receives
                    // 0.0 when there is no inner item.
                    formattedInvoiceAmount = in.caldevex.neolite.b2bordering.util.Utils.formatCurrency(returnItemItemInvoiceAmountIncludingTax, 2);
        }
        // The same mask as above, so the views are written exactly when the values were just
        // computed.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuantity, returnQuantityStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, returnItemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMrp, formattedInvoiceAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderedQty, returnItemItemQuantityToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): util
        flag 1 (0x2L): returnItem
        flag 2 (0x4L): null
    flag mapping end*/
}
