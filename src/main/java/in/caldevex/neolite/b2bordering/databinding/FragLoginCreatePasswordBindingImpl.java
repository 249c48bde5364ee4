/*
 * Concrete binding for the create-password layout. All eleven child views are found by id and
 * exposed to the base class, and the LinearLayout root is reached through its layout tag. The
 * constructor fills a twelve-slot array, passes the typed views up, tags the root with this
 * binding and schedules a pass. With nothing bound, a pass only takes and clears the dirty flags.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

/**
 * No expressions: every view is found by id and driven by the fragment.
 */
public class FragLoginCreatePasswordBindingImpl extends FragLoginCreatePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 11 follow the views' listed order; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etNewPassword, 1);
        sViewsWithIds.put(R.id.pbPwdStrength, 2);
        sViewsWithIds.put(R.id.tvPwdStrengthTitle, 3);
        sViewsWithIds.put(R.id.tvAssertCharacters, 4);
        sViewsWithIds.put(R.id.tvAssertSpecialCharacters, 5);
        sViewsWithIds.put(R.id.tvAssertLowerCaseCharacters, 6);
        sViewsWithIds.put(R.id.tvAssertUpperCaseCharacters, 7);
        sViewsWithIds.put(R.id.tvAssertNumbers, 8);
        sViewsWithIds.put(R.id.lytConfirmPwd, 9);
        sViewsWithIds.put(R.id.etConfirmPwd, 10);
        sViewsWithIds.put(R.id.bSubmit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragLoginCreatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragLoginCreatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical order, not slot order. For example,
        // bSubmit comes from slot 11 first, and etNewPassword from slot 1 third.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is dropped now that mapping is finished.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and queues one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id is reported as set, and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock that invalidateAll and
        // hasPendingBindings use, so hasPendingBindings turns false after this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
