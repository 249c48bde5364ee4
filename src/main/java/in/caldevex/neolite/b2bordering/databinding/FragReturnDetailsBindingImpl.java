/*
 * Implements the return-details binding. The constructor maps 21 views into an array by id or
 * binding tag, passes them to FragReturnDetailsBinding, and queues a first pass. setInvoice stores
 * the invoice, sets dirty bit 0x1 and requests a rebind. executeBindings then writes the invoice
 * number, date, total, status and item count into five views. Every method that touches
 * mDirtyFlags holds the lock on this binding, and setUtil changes no flag.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class FragReturnDetailsBindingImpl extends FragReturnDetailsBinding  {

    /**
     * Null because this layout includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 20 are views found by id. Slots 0 to 5 come from binding tags: 0 is the root, 1
     * tvInvoice, 2 tvItemsCount, 3 tvInvoiceDate, 4 cpInvoiceStatus and 5 tvInvoiceAmount, as the
     * casts below show.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gStart, 6);
        sViewsWithIds.put(R.id.gEnd, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.cvInvoice, 9);
        sViewsWithIds.put(R.id.splitter, 10);
        sViewsWithIds.put(R.id.tvInvoiceError, 11);
        sViewsWithIds.put(R.id.tvInvoiceItemTitle, 12);
        sViewsWithIds.put(R.id.cReturnAllItems, 13);
        sViewsWithIds.put(R.id.tilSearch, 14);
        sViewsWithIds.put(R.id.etSearch, 15);
        sViewsWithIds.put(R.id.ibSearchClose, 16);
        sViewsWithIds.put(R.id.rvReturnItems, 17);
        sViewsWithIds.put(R.id.clReturnNow, 18);
        sViewsWithIds.put(R.id.tvReturnItemsCount, 19);
        sViewsWithIds.put(R.id.tvReturnNow, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The size 21 is one more than the highest slot index, 20, which holds tvReturnNow.
     */
    public FragReturnDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragReturnDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the order of the FragReturnDetailsBinding constructor
        // parameters; for example, slot 4 is the status Chip and slot 13 the return-all Chip. The
        // 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // The tags cleared here are exactly those of the root and the five views that
        // executeBindings writes.
        this.cpInvoiceStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInvoice.setTag(null);
        this.tvInvoiceAmount.setTag(null);
        this.tvInvoiceDate.setTag(null);
        this.tvItemsCount.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4, so the first pass runs and fills the five
        // views even if no invoice has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1. Nothing is lost, because 0x4 alone passes
                // the 0x5 test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, which lasts until executeBindings copies and clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids here are 21 for invoice and 45 for util. An unknown id returns false and changes
     * nothing, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // invoice
        if (21 == variableId) {
            setInvoice((in.caldevex.neolite.common.payloads.InvoiceDetail) variable);
        }
        // util
        else if (45 == variableId) {
            setUtil((in.caldevex.neolite.b2bordering.util.Utils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoice(@Nullable in.caldevex.neolite.common.payloads.InvoiceDetail Invoice) {
        this.mInvoice = Invoice;
        synchronized(this) {
            // 0x1 is the invoice bit. ORing keeps an already pending 0x4.
            mDirtyFlags |= 0x1L;
        }
        // Property id 21 matches the id setVariable uses for invoice.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setUtil(@Nullable in.caldevex.neolite.b2bordering.util.Utils Util) {
        // Stores only, with no dirty bit or rebind request, so setting util alone redraws nothing.
        this.mUtil = Util;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setInvoice made during this pass
        // schedules a fresh pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mInvoice is read after the lock is released, so the pass uses the latest invoice set.
        in.caldevex.neolite.common.payloads.InvoiceDetail invoice = mInvoice;
        java.lang.String invoiceInvoiceNumber = null;
        java.lang.String dateToStringInvoiceInvoiceDateUtilsGetSDF_DATE_VIEW = null;
        java.lang.String invoiceTvItemsCountAndroidStringReturnItemsCountInvoiceItemCount = null;
        int invoiceItemCount = 0;
        java.lang.String invoiceInvoiceStatusToString = null;
        java.lang.String invoiceTvInvoiceAndroidStringReturnInvoiceInvoiceInvoiceNumber = null;
        java.util.Date invoiceInvoiceDate = null;
        in.caldevex.neolite.common.payloads.InvoiceStatus invoiceInvoiceStatus = null;
        double invoiceFinalAmountIncludingTax = 0.0;
        java.lang.String formatCurrencyInvoiceFinalAmountIncludingTax2 = null;
        java.text.SimpleDateFormat getSDF_DATE_VIEW = null;

        // 0x5 combines the invoice bit 0x1 with the invalidate-all bit 0x4. The date format is
        // fetched from Utils.Companion on every pass and handed to Utils.dateToString.
        if ((dirtyFlags & 0x5L) != 0) {


                // read Utils.Companion.getSDF_DATE_VIEW()
                getSDF_DATE_VIEW = in.caldevex.neolite.b2bordering.util.Utils.Companion.getSDF_DATE_VIEW();


                // With a null invoice the defaults stay: item count 0, amount 0.0, and number,
                // status and date all null. The formatting calls after this block still run with
                // those values. Example: itemCount 3 gives getString(R.string.return_items_count,
                // Integer.valueOf(3)) through the view's own resources, and the amount goes to
                // Utils.formatCurrency with the literal 2 as its second argument.
                if (invoice != null) {
                    // read invoice.itemCount
                    invoiceItemCount = invoice.getItemCount();
                    // read invoice.finalAmountIncludingTax
                    invoiceFinalAmountIncludingTax = invoice.getFinalAmountIncludingTax();
                    // read invoice.invoiceNumber
                    invoiceInvoiceNumber = invoice.getInvoiceNumber();
                    // read invoice.invoiceStatus
                    invoiceInvoiceStatus = invoice.getInvoiceStatus();
                    // read invoice.invoiceDate
                    invoiceInvoiceDate = invoice.getInvoiceDate();
            }


                // read @string/return_items_count with invoice.itemCount
                invoiceTvItemsCountAndroidStringReturnItemsCountInvoiceItemCount = this.tvItemsCount.getResources().getString(R.string.return_items_count, java.lang.Integer.valueOf(invoiceItemCount));
                // read Utils.formatCurrency(invoice.finalAmountIncludingTax, 2)
                formatCurrencyInvoiceFinalAmountIncludingTax2 = in.caldevex.neolite.b2bordering.util.Utils.formatCurrency(invoiceFinalAmountIncludingTax, 2);
                // read @string/return_invoice with invoice.invoiceNumber
                invoiceTvInvoiceAndroidStringReturnInvoiceInvoiceInvoiceNumber = this.tvInvoice.getResources().getString(R.string.return_invoice, invoiceInvoiceNumber);
                // read Utils.dateToString(invoice.invoiceDate, Utils.Companion.getSDF_DATE_VIEW())
                dateToStringInvoiceInvoiceDateUtilsGetSDF_DATE_VIEW = in.caldevex.neolite.b2bordering.util.Utils.dateToString(invoiceInvoiceDate, getSDF_DATE_VIEW);
                // Only the status is null-checked before use, so a missing status gives the chip
                // null text instead of a NullPointerException.
                if (invoiceInvoiceStatus != null) {
                    // read invoice.invoiceStatus.toString()
                    invoiceInvoiceStatusToString = invoiceInvoiceStatus.toString();
                }
        }
        // All five texts are written whenever either bit was set. The status Chip takes its text
        // through TextViewBindingAdapter because a Chip is a TextView.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cpInvoiceStatus, invoiceInvoiceStatusToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoice, invoiceTvInvoiceAndroidStringReturnInvoiceInvoiceInvoiceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceAmount, formatCurrencyInvoiceFinalAmountIncludingTax2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceDate, dateToStringInvoiceInvoiceDateUtilsGetSDF_DATE_VIEW);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemsCount, invoiceTvItemsCountAndroidStringReturnItemsCountInvoiceItemCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoice
        flag 2 (0x4L): null
    flag mapping end*/
}
