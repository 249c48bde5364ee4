/*
 * Concrete binding for the act_order_details layout: it locates every view once, then copies
 * fields of the bound ResultDetail into six views whenever that variable changes. A static table
 * maps view ids to slots of the array that mapBindings fills, and the private constructor hands
 * those slots to the base class by position. State is shared through mDirtyFlags.
 * setOrderDetailsResult and invalidateAll set bits under the object lock and call requestRebind.
 * executeBindings later takes and clears those bits, derives texts and a visibility from the
 * variable, and writes them to the views. No observable fields are tracked, so only a new variable
 * value or a full invalidation causes work.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.common.payloads.InvoiceDetail;
import in.caldevex.neolite.common.payloads.OrderDetail;
import in.caldevex.neolite.common.payloads.OrderStatus;
import in.caldevex.neolite.common.payloads.ResultDetail;

public class ActOrderDetailsBindingImpl extends ActOrderDetailsBinding {

    /**
     * No layout is included here, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 6 are absent from this table: they
     * hold the root and the six views that receive bound values, whose tags are cleared in the
     * constructor. Slots 7 to 59 hold views known only by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytHeader, 7);
        sViewsWithIds.put(R.id.lytToolbar, 8);
        sViewsWithIds.put(R.id.tvScreenTitle, 9);
        sViewsWithIds.put(R.id.ibSupportTicket, 10);
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.lytData, 12);
        sViewsWithIds.put(R.id.cvInvoiceHeader, 13);
        sViewsWithIds.put(R.id.clOrderDetails, 14);
        sViewsWithIds.put(R.id.tvOrderDate, 15);
        sViewsWithIds.put(R.id.ivPoint1, 16);
        sViewsWithIds.put(R.id.ibOrderExportToPdf, 17);
        sViewsWithIds.put(R.id.tvDueNow, 18);
        sViewsWithIds.put(R.id.ibExportToCsv, 19);
        sViewsWithIds.put(R.id.ibExportToPdf, 20);
        sViewsWithIds.put(R.id.vwDivider, 21);
        sViewsWithIds.put(R.id.ivPoint2, 22);
        sViewsWithIds.put(R.id.tvPaySuggestion, 23);
        sViewsWithIds.put(R.id.tvInvoiceDetailsTitle, 24);
        sViewsWithIds.put(R.id.btnGreenOutLined, 25);
        sViewsWithIds.put(R.id.btnRedOutLined, 26);
        sViewsWithIds.put(R.id.btnBouncedItem, 27);
        sViewsWithIds.put(R.id.cvInvoiceDetails, 28);
        sViewsWithIds.put(R.id.rvInvoiceItem, 29);
        sViewsWithIds.put(R.id.bLoadMoreItems, 30);
        sViewsWithIds.put(R.id.tvInvSummery, 31);
        sViewsWithIds.put(R.id.vSeparator, 32);
        sViewsWithIds.put(R.id.lytInvoiceTotal, 33);
        sViewsWithIds.put(R.id.tvInvoiceTotalTitle, 34);
        sViewsWithIds.put(R.id.tvInvoiceTotal, 35);
        sViewsWithIds.put(R.id.lytItemLevelDiscount, 36);
        sViewsWithIds.put(R.id.tvItemLevelDiscountTitle, 37);
        sViewsWithIds.put(R.id.tvItemLevelDiscount, 38);
        sViewsWithIds.put(R.id.lytTotaltax, 39);
        sViewsWithIds.put(R.id.tvTotalTaxTitle, 40);
        sViewsWithIds.put(R.id.tvTotalTaxAmount, 41);
        sViewsWithIds.put(R.id.lytRoundOff, 42);
        sViewsWithIds.put(R.id.tvRoundOffTitle, 43);
        sViewsWithIds.put(R.id.tvRoundOffAmount, 44);
        sViewsWithIds.put(R.id.vSumSeparator, 45);
        sViewsWithIds.put(R.id.lytInvoiceAmount, 46);
        sViewsWithIds.put(R.id.tvInvoiceAmountTitle, 47);
        sViewsWithIds.put(R.id.tvInvoiceAmount, 48);
        sViewsWithIds.put(R.id.lytBalanceAmount, 49);
        sViewsWithIds.put(R.id.tvBalanceAmountTitle, 50);
        sViewsWithIds.put(R.id.tvBalanceAmount, 51);
        sViewsWithIds.put(R.id.lytError, 52);
        sViewsWithIds.put(R.id.tvError, 53);
        sViewsWithIds.put(R.id.bRetry, 54);
        sViewsWithIds.put(R.id.lytTotalAmount, 55);
        sViewsWithIds.put(R.id.tvTotalAmountTitle, 56);
        sViewsWithIds.put(R.id.tvTotalAmount, 57);
        sViewsWithIds.put(R.id.guidelineSeparator, 58);
        sViewsWithIds.put(R.id.bPayAmount, 59);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills an array of 60 slots. The count has to exceed every
     * slot index used below, the highest being 59.
     */
    public ActOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    /**
     * Passes each located view to the base constructor by slot index, in the base class parameter
     * order; each slot must match both the cast and the position of its parameter. Local field
     * count 0 agrees with onFieldChange always returning false.
     */
    private ActOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[30]
                , (android.widget.Button) bindings[59]
                , (androidx.appcompat.widget.AppCompatButton) bindings[54]
                , (android.widget.Button) bindings[27]
                , (android.widget.Button) bindings[25]
                , (android.widget.Button) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (com.google.android.material.chip.Chip) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[28]
                , (com.google.android.material.card.MaterialCardView) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[58]
                , (android.widget.ImageButton) bindings[19]
                , (android.widget.ImageButton) bindings[20]
                , (android.widget.ImageButton) bindings[17]
                , (android.widget.ImageButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[40]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[45]
                , (android.view.View) bindings[21]
        );

        // initialize view
        clInvoiceDetails.setTag(null);
        // Removes the lookup tags from the views that receive bound values; their references are
        // already held in fields.
        cpOrderStatus.setTag(null);
        // Slot 0 is the layout root; it has no public field and is kept only here.
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        tvInvoiceNumber.setTag(null);
        tvInvoiceTotalItems.setTag(null);
        tvOrderNumber.setTag(null);
        tvOrderTotalItems.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all six views even if no
        // variable was ever set, giving the null-input values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them. This replaces the all-ones starting
        // value and any pending 0x1 bit, which is still covered because executeBindings tests the
        // mask 0x3.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a set or invalidate and the next
        // executeBindings. The read takes the same lock as the writers.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry by variable id: only id 28 is accepted and routed to the typed setter. Any
     * other id returns false and leaves the binding unchanged; a value of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setOrderDetailsResult((in.caldevex.neolite.common.payloads.ResultDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderDetailsResult(@Nullable in.caldevex.neolite.common.payloads.ResultDetail OrderDetailsResult) {
        // Stores the value before raising the dirty bit, so a pass that runs right afterwards sees
        // the new object. Setting the same object again still marks the binding dirty and rebinds,
        // because there is no equality check.
        this.mOrderDetailsResult = OrderDetailsResult;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that variable 28 changed; the rebind is
        // requested only after that.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field or object is registered, so no change callback ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs on the rebind pass scheduled through requestRebind, working on snapshots of the
        // flags and of the variable.
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked block means a setter that runs after this
        // point sets fresh bits, which the next pass handles instead of them being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when a link in the chain is null: null strings, zero counts and a null
        // invoice, which lead to a hidden invoice section and "0 Items" texts.
        java.lang.String mOrderDetailsResultInvoiceInvoiceNumber = null;
        java.lang.String mOrderDetailsResultInvoiceInvoiceNumberBand1 = null;
        boolean mOrderDetailsResultInvoiceJavaLangObjectNull = false;
        int mOrderDetailsResultInvoiceGONE = 0;
        java.lang.String mOrderDetailsResultOrderOrderNumberBand1 = null;
        java.lang.String mOrderDetailsResultOrderOrderNumber = null;
        InvoiceDetail mOrderDetailsResultInvoice = null;
        OrderStatus mOrderDetailsResultOrderOrderStatus = null;
        java.lang.String mOrderDetailsResultOrderOrderStatusName = null;
        ResultDetail mOrderDetailsResult = this.mOrderDetailsResult;
        int mOrderDetailsResultOrderItemCount = 0;
        OrderDetail mOrderDetailsResultOrder = null;
        java.lang.String mOrderDetailsResultOrderItemCountTostring = null;
        int mOrderDetailsResultInvoiceItemCount = 0;
        java.lang.String mOrderDetailsResultInvoiceItemCountTostring = null;

        // Mask 0x3 covers both the variable-changed bit and the invalidate-all bit, so either one
        // recomputes everything; with neither set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null result leaves both invoice and order null, so every later read falls back
                // to its default.
                if (mOrderDetailsResult != null) {
                    // read orderDetailsResult.invoice
                    mOrderDetailsResultInvoice = mOrderDetailsResult.getInvoice();
                    // read orderDetailsResult.order
                    mOrderDetailsResultOrder = mOrderDetailsResult.getOrder();
                }

                // read orderDetailsResult.invoice == null
                mOrderDetailsResultInvoiceJavaLangObjectNull = (mOrderDetailsResultInvoice) == (null);
            // Records in the local copy which branch of the visibility condition holds: 0x8 for a
            // null invoice and 0x4 otherwise, matching flags 3 and 2 of the mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(mOrderDetailsResultInvoiceJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // For an invoice with number INV-7 and item count 3, the texts become "Invoice ID:
                // INV-7" and "3 Items". With a null invoice, Java string concatenation yields
                // "Invoice ID: null" and "0 Items", while the invoice section is hidden.
                if (mOrderDetailsResultInvoice != null) {
                    // read orderDetailsResult.invoice.invoiceNumber
                    mOrderDetailsResultInvoiceInvoiceNumber = mOrderDetailsResultInvoice.getInvoiceNumber();
                    // read orderDetailsResult.invoice.itemCount
                    mOrderDetailsResultInvoiceItemCount = mOrderDetailsResultInvoice.getItemCount();
                }
                // Same pattern for the order: with a null order the number text reads "Order ID:
                // null", the count reads "0 Items", and the status stays null.
                if (mOrderDetailsResultOrder != null) {
                    // read orderDetailsResult.order.orderNumber
                    mOrderDetailsResultOrderOrderNumber = mOrderDetailsResultOrder.getOrderNumber();
                    // read orderDetailsResult.order.itemCount
                    mOrderDetailsResultOrderItemCount = mOrderDetailsResultOrder.getItemCount();
                    // read orderDetailsResult.order.orderStatus
                    mOrderDetailsResultOrderOrderStatus = mOrderDetailsResultOrder.getOrderStatus();
                }

                // read orderDetailsResult.invoice == null ? View.GONE : View.VISIBLE
                mOrderDetailsResultInvoiceGONE = ((mOrderDetailsResultInvoiceJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // read (("Invoice ID: ") + (orderDetailsResult.invoice.invoiceNumber))
                mOrderDetailsResultInvoiceInvoiceNumberBand1 = (("Invoice ID: ") + (mOrderDetailsResultInvoiceInvoiceNumber));
                // read (orderDetailsResult.invoice.itemCount) + (" Items")
                mOrderDetailsResultInvoiceItemCountTostring = (mOrderDetailsResultInvoiceItemCount) + (" Items");
                // read (("Order ID: ") + (orderDetailsResult.order.orderNumber))
                mOrderDetailsResultOrderOrderNumberBand1 = (("Order ID: ") + (mOrderDetailsResultOrderOrderNumber));
                // read (orderDetailsResult.order.itemCount) + (" Items")
                mOrderDetailsResultOrderItemCountTostring = (mOrderDetailsResultOrderItemCount) + (" Items");
                // The status text is the status object's name(); with no order or no status, the
                // chip receives null.
                if (mOrderDetailsResultOrderOrderStatus != null) {
                    // read orderDetailsResult.order.orderStatus.name
                    mOrderDetailsResultOrderOrderStatusName = mOrderDetailsResultOrderOrderStatus.name();
                }
        }
        // All six views are written under the same mask, so they always reflect the same snapshot
        // of the variable.
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE rather than INVISIBLE, so the invoice section takes up no space when there is
            // no invoice.
            this.clInvoiceDetails.setVisibility(mOrderDetailsResultInvoiceGONE);
            // The chip is written through the same text adapter as the TextViews and is given the
            // status name string.
            TextViewBindingAdapter.setText(this.cpOrderStatus, mOrderDetailsResultOrderOrderStatusName);
            TextViewBindingAdapter.setText(this.tvInvoiceNumber, mOrderDetailsResultInvoiceInvoiceNumberBand1);
            TextViewBindingAdapter.setText(this.tvInvoiceTotalItems, mOrderDetailsResultInvoiceItemCountTostring);
            TextViewBindingAdapter.setText(this.tvOrderNumber, mOrderDetailsResultOrderOrderNumberBand1);
            TextViewBindingAdapter.setText(this.tvOrderTotalItems, mOrderDetailsResultOrderItemCountTostring);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): orderDetailsResult
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): orderDetailsResult.invoice == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): orderDetailsResult.invoice == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
