/*
 * Finds the views of dialog_return_all_items_frag once and passes them to
 * DialogReturnAllItemsFragBinding. mapBindings fills an 11-slot array: slot 0 is the root
 * LinearLayout, which becomes llRoot, and slots 1 to 10 follow sViewsWithIds. With no variables
 * and no observed fields, mDirtyFlags only tracks a pending rebind that invalidateAll sets and
 * executeBindings clears.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class DialogReturnAllItemsFragBindingImpl extends DialogReturnAllItemsFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives each id its slot. For example, R.id.etCartonCount maps to 9, so bindings[9] is
        // cast to EditText for etCartonCount. llRoot has no entry because it fills slot 0.
        sViewsWithIds.put(R.id.ivSlider, 1);
        sViewsWithIds.put(R.id.tvReturnAllItems, 2);
        sViewsWithIds.put(R.id.tvChooseAnyReason, 3);
        sViewsWithIds.put(R.id.rgReturnAllItemReason, 4);
        sViewsWithIds.put(R.id.gError, 5);
        sViewsWithIds.put(R.id.tvError, 6);
        sViewsWithIds.put(R.id.tvErrorMsg, 7);
        sViewsWithIds.put(R.id.tvEnterNocartons, 8);
        sViewsWithIds.put(R.id.etCartonCount, 9);
        sViewsWithIds.put(R.id.bReturnNow, 10);
    }

    public DialogReturnAllItemsFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root plus the ten table ids; an added id needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogReturnAllItemsFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view class no longer matches its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // llRoot is the root, so this clears the root's tag before setRootTag stores the binding
        // on it.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with one pending bit.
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
        // This binding holds no variables, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the pending state; no view depends on bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
