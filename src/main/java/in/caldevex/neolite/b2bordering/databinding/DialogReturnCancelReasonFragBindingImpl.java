/*
 * Finds the views of dialog_return_cancel_reason_frag once and hands them to
 * DialogReturnCancelReasonFragBinding. mapBindings fills a 9-slot array: slot 0 is the root
 * NestedScrollView stored as svReturnReasons, and slots 1 to 8 follow sViewsWithIds. No variables
 * or observed fields exist, so mDirtyFlags only marks a rebind pending from invalidateAll until
 * executeBindings clears it.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class DialogReturnCancelReasonFragBindingImpl extends DialogReturnCancelReasonFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.clRoot takes slot 1, a child of the root, while the root itself uses slot 0 without
        // an entry.
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.ivSwipe, 2);
        sViewsWithIds.put(R.id.tvReturnCancelReason, 3);
        sViewsWithIds.put(R.id.rgReturnCancelReasons, 4);
        sViewsWithIds.put(R.id.lytOtherReasons, 5);
        sViewsWithIds.put(R.id.etOtherReasons, 6);
        sViewsWithIds.put(R.id.bCancel, 7);
        sViewsWithIds.put(R.id.bSubmit, 8);
    }

    public DialogReturnCancelReasonFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the root plus the eight table ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogReturnCancelReasonFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout changes one of these ids to another view class, the cast fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // svReturnReasons is slot 0, the root, so its tag is cleared before setRootTag records
        // this binding.
        this.svReturnReasons.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with a single pending bit.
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
        // No variables exist here, so the value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only marks the rebind done; no view reads bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
