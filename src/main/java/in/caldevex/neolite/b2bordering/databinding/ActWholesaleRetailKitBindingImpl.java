/*
 * Builds the concrete binding for act_wholesale_retail_kit. A static table maps view ids to slot
 * indexes, mapBindings walks the inflated tree once to fill a 28-slot array, and the private
 * constructor hands those slots to the parent's typed fields. The layout declares no variables, so
 * the only state tracked is a dirty-flag word: bit 0 marks a change reported by the included
 * toolbar binding, and bit 1 marks a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the toolbar binding, so the toolbar
 * refreshes together with this binding.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.BR;
import in.caldevex.neolite.b2bordering.R;

public class ActWholesaleRetailKitBindingImpl extends ActWholesaleRetailKitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count (indexes 0 to 27) and must equal the count passed to
        // mapBindings in the public constructor. setIncludes(0, ...) says the include sits inside
        // slot 0, the root, and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"lyt_toolbar_with_text"},
            new int[] {1},
            new int[] {R.layout.lyt_toolbar_with_text});
        // Slot 0 is the root and slot 1 the toolbar include, so id-bearing views start at 2.
        // Adding a view with an id needs a new slot here and a larger count in both places that
        // use 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvScreenMessage, 2);
        sViewsWithIds.put(R.id.tvWhatIsInKit, 3);
        sViewsWithIds.put(R.id.svHorizontalScrollview, 4);
        sViewsWithIds.put(R.id.ivSetupBox, 5);
        sViewsWithIds.put(R.id.ivPrinter, 6);
        sViewsWithIds.put(R.id.ivLedMonitor, 7);
        sViewsWithIds.put(R.id.tvAboutKit, 8);
        sViewsWithIds.put(R.id.tvKitMessage, 9);
        sViewsWithIds.put(R.id.tvEnjoyTheBest, 10);
        sViewsWithIds.put(R.id.layoutSupplierOrderPaymentManagement, 11);
        sViewsWithIds.put(R.id.ivSupplierOrderAndPaymentManagement, 12);
        sViewsWithIds.put(R.id.tvScreenTitle, 13);
        sViewsWithIds.put(R.id.layoutInvoiceManagementSalesReturn, 14);
        sViewsWithIds.put(R.id.ivInvoiceManagementAndSalesReturn, 15);
        sViewsWithIds.put(R.id.tvInvoiceManagementAndSalesReturn, 16);
        sViewsWithIds.put(R.id.layoutQuickAndSmartSearchOptions, 17);
        sViewsWithIds.put(R.id.ivQuickAndSmartSearchOptions, 18);
        sViewsWithIds.put(R.id.tvQuickAndSmartSearchOptions, 19);
        sViewsWithIds.put(R.id.vDividerTwo, 20);
        sViewsWithIds.put(R.id.layoutManageRegistersAndLedgersEasily, 21);
        sViewsWithIds.put(R.id.ivManageRegistersAndLedgersEasily, 22);
        sViewsWithIds.put(R.id.tvManageRegistersAndLedgersEasily, 23);
        sViewsWithIds.put(R.id.layoutSafety, 24);
        sViewsWithIds.put(R.id.ivSafety, 25);
        sViewsWithIds.put(R.id.tvYourSafetyIsOurPriority, 26);
        sViewsWithIds.put(R.id.tvWeFollowStrictNorms, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActWholesaleRetailKitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the view tree under root once and returns the array the private
        // constructor indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActWholesaleRetailKitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves local field id 0 for the toolbar binding, which
        // onFieldChange handles. Each cast follows the parent constructor's parameter order; for
        // example, the first argument reads slot 15 because R.id.ivInvoiceManagementAndSalesReturn
        // is mapped to 15 above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (in.caldevex.neolite.b2bordering.databinding.LytToolbarWithTextBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag below then records this binding on the root view,
        // so that DataBindingUtil.getBinding on that view returns this object.
        this.mboundView0.setTag(null);
        // Marks this binding as the toolbar's container, so a rebind requested by the toolbar runs
        // through this binding's pass instead of separately.
        setContainedBinding(this.toolbarWholesaleKit);
        setRootTag(root);
        // Called in the constructor so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with bit 1, the full-invalidation bit, and then
                // invalidates the toolbar as well, because its state is not covered by this word.
                mDirtyFlags = 0x2L;
        }
        toolbarWholesaleKit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero word means this binding is dirty; when it is clean, the result depends on
            // whether the toolbar still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarWholesaleKit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the toolbar binding as well, because the base call only covers
        // this binding's own observables.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarWholesaleKit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false, which
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarWholesaleKit((in.caldevex.neolite.b2bordering.databinding.LytToolbarWithTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarWholesaleKit(in.caldevex.neolite.b2bordering.databinding.LytToolbarWithTextBinding ToolbarWholesaleKit, int fieldId) {
        // BR._all means the whole toolbar binding changed. This sets bit 0 and returns true so
        // that the base class schedules a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before doing any work, so a change that arrives
            // during the pass sets new bits and triggers another pass rather than being lost. The
            // toolbar's pending bindings are then run inside this same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarWholesaleKit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarWholesaleKit
        flag 1 (0x2L): null
    flag mapping end*/
}
