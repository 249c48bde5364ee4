/*
 * Binds the item search layout, whose only dynamic part is the included error layout. The static
 * tables tell mapBindings where each view goes in a 14-slot array, with slot 1 holding the binding
 * of the included lyt_error. That child is registered as observed local field 0. Invalidation,
 * pending checks, the lifecycle owner and executeBindings are all forwarded to it, so a change
 * inside the error layout marks this binding dirty and the next pass runs the child's bindings.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class FragItemSearchBindingImpl extends FragItemSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes lyt_error, whose binding goes into slot 1; slots 2–13 come
        // from the view ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"lyt_error"},
            new int[] {1},
            new int[] {R.layout.lyt_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutSearch, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.ibSearchClose, 4);
        sViewsWithIds.put(R.id.tvSearchResults, 5);
        sViewsWithIds.put(R.id.rvItem, 6);
        sViewsWithIds.put(R.id.svBanners, 7);
        sViewsWithIds.put(R.id.ivPerfiosBanner, 8);
        sViewsWithIds.put(R.id.rvWidgets, 9);
        sViewsWithIds.put(R.id.gpEmpty, 10);
        sViewsWithIds.put(R.id.ivEmptySearch, 11);
        sViewsWithIds.put(R.id.tvSearchEmptyMessage, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragItemSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 matches the IncludedLayouts size and covers every slot up to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed slot for the included binding.
        super(bindingComponent, root, 1
            , (in.caldevex.neolite.b2bordering.util.views.NoReplaceAutoCompleteTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (in.caldevex.neolite.b2bordering.databinding.LytErrorBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Registers lytError as this binding's child so its changes and rebinds are tied to this
        // one.
        setContainedBinding(this.lytError);
        // Slot 0 is the root ConstraintLayout; its tag is cleared before the root is tagged with
        // this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the full-invalidation bit and passes
                // the invalidation on to the included binding.
                mDirtyFlags = 0x2L;
        }
        lytError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too, even when this binding's own flags
        // are clear.
        if (lytError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so any lifecycle-aware values it observes
        // follow the same lifecycle as this binding.
        lytError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included lytError binding; no other ids are observed.
        switch (localFieldId) {
            case 0 :
                return onChangeLytError((in.caldevex.neolite.b2bordering.databinding.LytErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytError(in.caldevex.neolite.b2bordering.databinding.LytErrorBinding LytError, int fieldId) {
        // fieldId 0 is the catch-all change id: it sets bit 0x1 and returns true so that a rebind
        // is requested.
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This layout has no expressions of its own, so the flags are simply cleared and the pass
        // runs only the included binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(lytError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytError
        flag 1 (0x2L): null
    flag mapping end*/
}
