/*
 * Wires InvoicesViewModel to three widgets of the invoices-to-pay layout in both directions.
 * executeBindings pushes vm.partPayEnabled into the part-pay checkbox and vm.partPayAmount into
 * the amount field, and shows the warning text only when vm.invoiceType is InvoiceStatus.Due. Two
 * inverse listeners send checkbox and text edits back through the model's setters. The shared
 * mDirtyFlags word, guarded by synchronizing on this, decides what executeBindings refreshes:
 * setVm sets bit 0x1 and invalidateAll sets bit 0x2. Listeners are attached only when bit 0x2 is
 * set, so they are installed on a full invalidation, which the constructor performs, and not on
 * every model change.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class FragInvoicesToPayBindingImpl extends FragInvoicesToPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id of the layout to its slot (4–20) in the bindings array; slots 0–3 hold
        // the root and the three expression-bound views, which are not looked up by id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytNoInvoices, 4);
        sViewsWithIds.put(R.id.tvNoInvoices, 5);
        sViewsWithIds.put(R.id.lytError, 6);
        sViewsWithIds.put(R.id.tvError, 7);
        sViewsWithIds.put(R.id.bRetry, 8);
        sViewsWithIds.put(R.id.lytData, 9);
        sViewsWithIds.put(R.id.cbSelectAll, 10);
        sViewsWithIds.put(R.id.rvInvoices, 11);
        sViewsWithIds.put(R.id.lytEnablePartPayment, 12);
        sViewsWithIds.put(R.id.lytFooter, 13);
        sViewsWithIds.put(R.id.tvTotalAmountTitle, 14);
        sViewsWithIds.put(R.id.tvTotalAmount, 15);
        sViewsWithIds.put(R.id.gTotals, 16);
        sViewsWithIds.put(R.id.tilAmount, 17);
        sViewsWithIds.put(R.id.glFooter, 18);
        sViewsWithIds.put(R.id.bPayNow, 19);
        sViewsWithIds.put(R.id.bTransferInvoices, 20);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbPartPayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.partPayEnabled
            //         is vm.setPartPayEnabled((boolean) callbackArg_0)
            boolean callbackArg_0 = cbPartPay.isChecked();
            // localize variables for thread safety
            // vm
            in.caldevex.neolite.b2bordering.payment.InvoicesViewModel vm = mVm;

            if ((vm) != (null)) {
                vm.setPartPayEnabled(callbackArg_0);
            }
        }
    };
    /**
     * Two-way path for the amount field: each text change is read as a String and passed to
     * vm.setPartPayAmount, again skipped when no model is set.
     */
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.partPayAmount
            //         is vm.setPartPayAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAmount);
            // localize variables for thread safety
            // vm
            in.caldevex.neolite.b2bordering.payment.InvoicesViewModel vm = mVm;

            if ((vm) != (null)) {
                vm.setPartPayAmount(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * mapBindings fills a 21-slot array, one slot for each index 0–20 used below, before the
     * private constructor passes the views to the base class.
     */
    public FragInvoicesToPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragInvoicesToPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable objects are tracked. Each cast takes a view
        // from its mapped slot: for example, slot 0 is the root lytParent and slot 19 is bPayNow.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.Button) bindings[20]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the four expression-bound views now that they are mapped; the root is
        // then tagged with this binding so it can be found from the view again.
        this.cbPartPay.setTag(null);
        this.etAmount.setTag(null);
        this.lytParent.setTag(null);
        this.tvWarning.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the initial values and both inverse listeners are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the all-ones initial value; 0x2 alone
                // makes executeBindings run both its value block and its listener block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set dirty bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the id of the "vm" variable
        if (46 == variableId) {
            setVm((in.caldevex.neolite.b2bordering.payment.InvoicesViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable in.caldevex.neolite.b2bordering.payment.InvoicesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks only the model bit, so the next executeBindings refreshes values without
            // reattaching listeners; notifyPropertyChanged(46) then informs observers of this
            // binding that vm changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step; bits set after this point cause
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.partPayAmount
        java.lang.String vmPartPayAmount1 = null;
        // vm.partPayEnabled
        boolean vmPartPayEnabled1 = false;
        // vm.invoiceType == InvoiceStatus.Due
        boolean vmInvoiceTypeInvJavaLangObjectDue1 = false;
        // vm.invoiceType
        in.caldevex.neolite.common.payloads.InvoiceStatus vmInvoiceType1 = null;
        // vm.invoiceType == InvoiceStatus.Due ? View.VISIBLE : View.GONE
        int vmInvoiceTypeDueViewVisibleViewGone1 = 0;
        // vm
        in.caldevex.neolite.b2bordering.payment.InvoicesViewModel vm = mVm;

            // Example: after setVm, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the three
            // model properties are read; if vm is null they keep the defaults null, false and
            // null.
            if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.partPayAmount
                    vmPartPayAmount1 = vm.getPartPayAmount();
                    // read vm.partPayEnabled
                    vmPartPayEnabled1 = vm.getPartPayEnabled();
                    // read vm.invoiceType
                    vmInvoiceType1 = vm.getInvoiceType();
                }


                    // read vm.invoiceType == InvoiceStatus.Due
                    vmInvoiceTypeInvJavaLangObjectDue1 = (vmInvoiceType1) == (in.caldevex.neolite.common.payloads.InvoiceStatus.Due);
                // Records which branch the visibility choice took: bit 0x8 when the type is Due,
                // bit 0x4 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmInvoiceTypeInvJavaLangObjectDue1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read vm.invoiceType == InvoiceStatus.Due ? View.VISIBLE : View.GONE
                    vmInvoiceTypeDueViewVisibleViewGone1 = ((vmInvoiceTypeInvJavaLangObjectDue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Pushes values to the widgets when either the model bit or the full-invalidation bit is
        // set. A null invoiceType is not Due, so on the first pass before any model is set the
        // warning is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPartPay, vmPartPayEnabled1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAmount, vmPartPayAmount1);
            this.tvWarning.setVisibility(vmInvoiceTypeDueViewVisibleViewGone1);
        }
        // Only on a full invalidation: installs the inverse listeners. The null arguments leave
        // the other text-watcher callbacks and the plain checked-change listener unset.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbPartPay, null, cbPartPayandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, null, null, null, etAmountandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.invoiceType == InvoiceStatus.Due ? View.VISIBLE : View.GONE
        flag 3 (0x8L): vm.invoiceType == InvoiceStatus.Due ? View.VISIBLE : View.GONE
    flag mapping end*/
}
