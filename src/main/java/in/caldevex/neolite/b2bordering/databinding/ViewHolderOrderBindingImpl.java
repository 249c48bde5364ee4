/*
 * Binds one order-and-invoice Result to a list-row layout and writes five texts from it: the order
 * status, the order number, the order item count, the invoice number and the invoice item count.
 * The constructor collects the views into an array, passes them to the superclass and then
 * invalidates everything, so the first rebind runs even if no result is ever set. setVariable and
 * setResult store the result, raise dirty bit 0x1 and schedule a rebind. executeBindings later
 * takes a snapshot of the dirty bits and writes the texts. After construction, every read or write
 * of the dirty bits happens inside a lock on this object, because setters and the bind pass can
 * run at different times.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class ViewHolderOrderBindingImpl extends ViewHolderOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 15 in the bindings array are views found by their layout id. Slots 0 to 5
        // hold the root and the views that executeBindings writes to, which the mapping finds
        // through their tags instead.
        sViewsWithIds.put(R.id.cardLayout, 6);
        sViewsWithIds.put(R.id.clOrderDetails, 7);
        sViewsWithIds.put(R.id.tvOrderDate, 8);
        sViewsWithIds.put(R.id.tvOrderAmount, 9);
        sViewsWithIds.put(R.id.tvInvoiceDetails, 10);
        sViewsWithIds.put(R.id.ibViewInvoiceDetails, 11);
        sViewsWithIds.put(R.id.clInvoiceDetails, 12);
        sViewsWithIds.put(R.id.tvDueNow, 13);
        sViewsWithIds.put(R.id.ibExportToCsv, 14);
        sViewsWithIds.put(R.id.ibExportToPdf, 15);
    }

    public ViewHolderOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: the highest slot used is 15, so there are slots 0
        // to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewHolderOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false. The casts must follow the superclass constructor's parameter order; for example,
        // bindings[3] becomes the status chip.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that let the mapping find these views are cleared once the views are held in
        // fields.
        this.cpOrderStatus.setTag(null);
        this.lytParent.setTag(null);
        this.tvInvoiceNumber.setTag(null);
        this.tvInvoiceTotalItems.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvOrderTotalItems.setTag(null);
        // Attaches this binding to the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Forces a first pass with a null result, which writes "Order ID: null", "Invoice ID:
        // null", "0 Items" twice, and clears the status text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already marks every text as stale;
                // the 0x3 mask in executeBindings reacts to either bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id of the result variable, the same id that setResult passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not taken.
        if (35 == variableId) {
            setResult((in.caldevex.neolite.common.payloads.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResult(@Nullable in.caldevex.neolite.common.payloads.Result Result) {
        this.mResult = Result;
        synchronized(this) {
            // Uses OR so that a full invalidate still pending (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 35 are told first, then a rebind is scheduled; the views only
        // change on a later executeBindings, not inside this call.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setResult that races with this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int resultOrderItemCount = 0;
        java.lang.String resultOrderOrderNumber = null;
        java.lang.String stringValueOfDot = null;
        // mResult is read once, so the rest of the pass uses a single consistent result even if
        // setResult runs meanwhile.
        in.caldevex.neolite.common.payloads.Result result = mResult;
        java.lang.String resultInvoiceInvoiceNumber = null;
        in.caldevex.neolite.common.payloads.Order resultOrder = null;
        java.lang.String resultOrderOrderStatusToString = null;
        java.lang.String resultInvoiceItemCountStringValueOfDotItemsString = null;
        java.lang.String resultOrderItemCountStringValueOfDotItemsString = null;
        in.caldevex.neolite.common.payloads.OrderStatus resultOrderOrderStatus = null;
        java.lang.String stringValueOfDot1 = null;
        in.caldevex.neolite.common.payloads.Invoice resultInvoice = null;
        int resultInvoiceItemCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null guards: a missing result, order or invoice leaves the strings null and the
                // counts 0, which later produce "Order ID: null" and "0 Items" instead of
                // throwing.
                if (result != null) {
                    // read result.order
                    resultOrder = result.getOrder();
                    // read result.invoice
                    resultInvoice = result.getInvoice();
                }


                if (resultOrder != null) {
                    // read result.order.orderNumber
                    resultOrderOrderNumber = resultOrder.getOrderNumber();
                    // read result.order.orderStatus
                    resultOrderOrderStatus = resultOrder.getOrderStatus();
                    // read result.order.itemCount
                    resultOrderItemCount = resultOrder.getItemCount();
                }
                if (resultInvoice != null) {
                    // read result.invoice.invoiceNumber
                    resultInvoiceInvoiceNumber = resultInvoice.getInvoiceNumber();
                    // read result.invoice.itemCount
                    resultInvoiceItemCount = resultInvoice.getItemCount();
                }


                // read ("Order ID: ") + (result.order.orderNumber)
                stringValueOfDot = ("Order ID: ") + (resultOrderOrderNumber);
                // read (result.order.itemCount) + (" Items")
                resultOrderItemCountStringValueOfDotItemsString = (resultOrderItemCount) + (" Items");
                // read ("Invoice ID: ") + (result.invoice.invoiceNumber)
                stringValueOfDot1 = ("Invoice ID: ") + (resultInvoiceInvoiceNumber);
                // read (result.invoice.itemCount) + (" Items")
                resultInvoiceItemCountStringValueOfDotItemsString = (resultInvoiceItemCount) + (" Items");

            if ((dirtyFlags & 0x3L) != 0) {
                // A null status leaves the chip text null. Otherwise the chip shows the enum
                // constant's declared name, not its toString.
                if(resultOrderOrderStatus != null) {
                    // read result.order.orderStatus.name()
                    resultOrderOrderStatusToString = resultOrderOrderStatus.name();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five texts are rewritten whenever either dirty bit is set; the bits do not track
            // the texts one by one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cpOrderStatus, resultOrderOrderStatusToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceNumber, stringValueOfDot1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceTotalItems, resultInvoiceItemCountStringValueOfDotItemsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, stringValueOfDot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTotalItems, resultOrderItemCountStringValueOfDotItemsString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): null
    flag mapping end*/
}
