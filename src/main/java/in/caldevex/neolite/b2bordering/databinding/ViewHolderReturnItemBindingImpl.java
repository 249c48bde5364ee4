/*
 * Binds one return line item to its card view by reading the item, its return details and its
 * error message from a ReturnItem, formatting them, and setting text and visibility on eleven
 * views. setReturnItem and invalidateAll set dirty bits under this object's lock and request a
 * rebind. executeBindings then copies and clears those bits, computes every value when the item
 * bit or the full-rebind bit is set, and applies them all in one batch. The constructor maps a
 * 24-slot view array and then schedules the first bind.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class ViewHolderReturnItemBindingImpl extends ViewHolderReturnItemBinding  {

    /**
     * No included layouts exist, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the 24-entry bindings array. Slots 11 to 23 are the
        // views reached by id. Slots 0 to 10 have no entry here; they are the eleven views whose
        // tags the constructor clears and that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vFreeItemLine, 11);
        sViewsWithIds.put(R.id.tvFreeItem, 12);
        sViewsWithIds.put(R.id.gItemName, 13);
        sViewsWithIds.put(R.id.barrierItem, 14);
        sViewsWithIds.put(R.id.tvQtyTitle, 15);
        sViewsWithIds.put(R.id.barrierQty, 16);
        sViewsWithIds.put(R.id.vDottedLine, 17);
        sViewsWithIds.put(R.id.gExpiryDate, 18);
        sViewsWithIds.put(R.id.gMrp, 19);
        sViewsWithIds.put(R.id.tvBatchNoTitle, 20);
        sViewsWithIds.put(R.id.tvExpiryDateTitle, 21);
        sViewsWithIds.put(R.id.tvMrpTitle, 22);
        sViewsWithIds.put(R.id.bRemoveItem, 23);
    }

    public ViewHolderReturnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 must exceed the highest slot used, 23. A new view needs a new slot and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewHolderReturnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the base constructor expects, in its parameter order.
        // The 0 is the local field count, so no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            );
        // Clears the tags on the eleven bound views and tags the root with this binding.
        // invalidateAll then queues the first executeBindings.
        this.clReturnDetails.setTag(null);
        this.cvInvoice.setTag(null);
        this.gFreeItem.setTag(null);
        this.tvBatchNo.setTag(null);
        this.tvExpiryDate.setTag(null);
        this.tvInvoiceError.setTag(null);
        this.tvItemName.setTag(null);
        this.tvItemReason.setTag(null);
        this.tvItemReturnQty.setTag(null);
        this.tvMrp.setTag(null);
        this.tvQty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites all pending bits with the full-rebind bit 0x4, under the lock that the
        // setters and executeBindings share.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones starting value.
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
        // Id 45 goes to setUtil and id 37 to setReturnItem, each with a cast, so a value of the
        // wrong type throws ClassCastException. Any other id changes nothing and returns false.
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
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings calls Utils statically instead of reading mUtil.
        this.mUtil = Util;
    }
    @Override
    public void setReturnItem(@Nullable in.caldevex.neolite.b2bordering.returns.ReturnItem ReturnItem) {
        // Sets bit 0x2 before notifying id 37 and requesting a rebind, so the scheduled pass sees
        // the new item. A null item is allowed and renders default values.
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
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorSuffixErrorMessage = null;
        java.lang.String returnItemItemName = null;
        int freeItemVisibility = 0;
        int invoiceErrorVisibility = 0;
        java.lang.String expiryDateText = null;
        java.lang.String quantityText = null;
        java.lang.String returnQuantityText = null;
        java.lang.String reasonText = null;
        java.lang.String returnItemItemBatchNo = null;
        int returnDetailsVisibility = 0;
        java.lang.String mrpText = null;
        // mReturnItem is read once, so every value in this pass comes from the same item even if
        // setReturnItem runs meanwhile.
        in.caldevex.neolite.b2bordering.returns.ReturnItem returnItem = mReturnItem;

        // Either bit 0x2 (item set) or bit 0x4 (full rebind) triggers recomputing every value from
        // returnItem.
        if ((dirtyFlags & 0x6L) != 0) {
                // The expiry format is fetched on each recompute and later passed with
                // item.expiryDate to Utils.dateToString. A null expiry date is passed on
                // unchanged.
                java.text.SimpleDateFormat sdfDateExpiryView = in.caldevex.neolite.b2bordering.util.Utils.Companion.getSDF_DATE_EXPIRY_VIEW();
                in.caldevex.neolite.b2bordering.returns.ReturnItemDetails returnItemDetails = null;
                in.caldevex.neolite.common.payloads.BaseItem<java.lang.String,java.util.Date> returnItemItem = null;
                java.lang.String returnItemErrorMessage = null;
                // With a null returnItem, details, item and errorMessage all stay null. The steps
                // below then fall back to defaults: clReturnDetails and tvInvoiceError are hidden
                // and the quantity text is "0".
                if (returnItem != null) {
                    // read returnItem.details
                    returnItemDetails = returnItem.getDetails();
                    // read returnItem.item
                    returnItemItem = returnItem.getItem();
                    // read returnItem.errorMessage
                    returnItemErrorMessage = returnItem.getErrorMessage();
                }
                // Without details the return quantity stays 0 and the reason stays null. Both are
                // still formatted into strings while clReturnDetails is set to GONE.
                int returnItemDetailsReturnQuantity = 0;
                in.caldevex.neolite.common.payloads.Reason returnItemDetailsReason = null;
                if (returnItemDetails != null) {
                    // read returnItem.details.returnQuantity
                    returnItemDetailsReturnQuantity = returnItemDetails.getReturnQuantity();
                    // read returnItem.details.reason
                    returnItemDetailsReason = returnItemDetails.getReason();
                }
                // These two tests set visibility below: clReturnDetails is VISIBLE only when
                // details exist, and tvInvoiceError only when errorMessage is non-null. The error
                // string is built even for a null message, but the view is then GONE.
                boolean hasDetails = returnItemDetails != null;
                boolean hasErrorMessage = returnItemErrorMessage != null;
                // read @string/error_suffix(returnItem.errorMessage)
                errorSuffixErrorMessage = this.tvInvoiceError.getResources().getString(R.string.error_suffix, returnItemErrorMessage);
                if((dirtyFlags & 0x6L) != 0) {
                    if(hasDetails) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(hasErrorMessage) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Item fields keep null, false and 0 when item is null. For example, quantity 0
                // gives quantityText "0", and isDependentItem false leaves gFreeItem GONE.
                java.util.Date returnItemItemExpiryDate = null;
                boolean returnItemItemIsDependentItem = false;
                int returnItemItemQuantity = 0;
                double returnItemItemItemInvoiceAmountIncludingTax = 0.0;
                if (returnItemItem != null) {
                    // read returnItem.item.expiryDate
                    returnItemItemExpiryDate = returnItemItem.getExpiryDate();
                    // read returnItem.item.name
                    returnItemItemName = returnItemItem.getName();
                    // read returnItem.item.isDependentItem
                    returnItemItemIsDependentItem = returnItemItem.isDependentItem();
                    // read returnItem.item.quantity
                    returnItemItemQuantity = returnItemItem.getQuantity();
                    // read returnItem.item.itemInvoiceAmountIncludingTax
                    returnItemItemItemInvoiceAmountIncludingTax = returnItemItem.getItemInvoiceAmountIncludingTax();
                    // read returnItem.item.batchNo
                    returnItemItemBatchNo = returnItemItem.getBatchNo();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(returnItemItemIsDependentItem) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read @string/return_quantity_count(returnItem.details.returnQuantity)
                returnQuantityText = this.tvItemReturnQty.getResources().getString(R.string.return_quantity_count, java.lang.Integer.valueOf(returnItemDetailsReturnQuantity));
                // read returnItem.details != null ? View.VISIBLE : View.GONE
                returnDetailsVisibility = hasDetails ? android.view.View.VISIBLE : android.view.View.GONE;
                // read returnItem.errorMessage != null ? View.VISIBLE : View.GONE
                invoiceErrorVisibility = hasErrorMessage ? android.view.View.VISIBLE : android.view.View.GONE;
                // read Utils.dateToString(returnItem.item.expiryDate, Utils.SDF_DATE_EXPIRY_VIEW)
                expiryDateText = in.caldevex.neolite.b2bordering.util.Utils.dateToString(returnItemItemExpiryDate, sdfDateExpiryView);
                // read returnItem.item.isDependentItem ? View.VISIBLE : View.GONE
                freeItemVisibility = returnItemItemIsDependentItem ? android.view.View.VISIBLE : android.view.View.GONE;
                // read String.valueOf(returnItem.item.quantity)
                quantityText = java.lang.String.valueOf(returnItemItemQuantity);
                // read Utils.formatCurrency(returnItem.item.itemInvoiceAmountIncludingTax, 2)
                mrpText = in.caldevex.neolite.b2bordering.util.Utils.formatCurrency(returnItemItemItemInvoiceAmountIncludingTax, 2);
                // read returnItem.details.reason.title
                java.lang.String returnItemDetailsReasonTitle = returnItemDetailsReason != null ? returnItemDetailsReason.getTitle() : null;
                // read @string/return_item_reason(returnItem.details.reason.title)
                reasonText = this.tvItemReason.getResources().getString(R.string.return_item_reason, returnItemDetailsReasonTitle);
        }
        // batch execute
        if ((dirtyFlags & 0x6L) != 0) {
            // Every computed value is applied in one batch under the same mask that guarded the
            // computation. Views in slots 11 to 23 are never touched here.
            this.clReturnDetails.setVisibility(returnDetailsVisibility);
            this.gFreeItem.setVisibility(freeItemVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatchNo, returnItemItemBatchNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiryDate, expiryDateText);
            this.tvInvoiceError.setVisibility(invoiceErrorVisibility);
            // tvInvoiceError receives both its visibility and its text, so a later item with no
            // error hides the previous error text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceError, errorSuffixErrorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, returnItemItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemReason, reasonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemReturnQty, returnQuantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMrp, mrpText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQty, quantityText);
        }
    }
    // 0x2: returnItem changed, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
