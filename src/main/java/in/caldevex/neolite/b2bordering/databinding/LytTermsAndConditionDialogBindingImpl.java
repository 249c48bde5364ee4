/*
 * Concrete binding for the terms dialog. It finds sixteen child views by id and hands them, with
 * the root scroll view, to the parent's typed fields. It holds no variables, so a rebind only
 * clears the single dirty flag that the constructor sets through invalidateAll.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class LytTermsAndConditionDialogBindingImpl extends LytTermsAndConditionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. Indices run from the title, through
        // bullet, text and separator for each clause, to the button. Index 0 is the root, so 17
        // slots are allocated in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivBullet1, 2);
        sViewsWithIds.put(R.id.tvTnc1, 3);
        sViewsWithIds.put(R.id.vSeparator1, 4);
        sViewsWithIds.put(R.id.ivBullet2, 5);
        sViewsWithIds.put(R.id.tvTnc2, 6);
        sViewsWithIds.put(R.id.vSeparator2, 7);
        sViewsWithIds.put(R.id.ivBullet3, 8);
        sViewsWithIds.put(R.id.tvTnc3, 9);
        sViewsWithIds.put(R.id.vSeparator3, 10);
        sViewsWithIds.put(R.id.ivBullet4, 11);
        sViewsWithIds.put(R.id.tvTnc4, 12);
        sViewsWithIds.put(R.id.vSeparator4, 13);
        sViewsWithIds.put(R.id.ivBullet5, 14);
        sViewsWithIds.put(R.id.tvTnc5, 15);
        sViewsWithIds.put(R.id.bProceed, 16);
    }

    public LytTermsAndConditionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LytTermsAndConditionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the array into the parent's alphabetical parameter order; for example, bProceed
        // comes first but reads slot 16, and ivBullet2 reads slot 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            );
        // Only the root tag is cleared, because the other sixteen views were located through the
        // id table above.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and requests a full pass.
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
        boolean variableSet = true;
            // Stores nothing and returns true for every id.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so clearing the flag is the whole bind and ends
            // the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
