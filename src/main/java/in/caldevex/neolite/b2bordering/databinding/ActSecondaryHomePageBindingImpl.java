/*
 * Resolves the act_secondary_home_page views and links the included lyt_error binding as a child
 * that this binding observes. setContainedBinding registers the child as local field 0, so a
 * change it reports reaches onFieldChange, sets bit 0x1 and makes the base class request a rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * child. The layout has no expressions of its own, so a binding pass clears mDirtyFlags and then
 * lets lytError execute its pending bindings.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class ActSecondaryHomePageBindingImpl extends ActSecondaryHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots; the root in slot 0 includes lyt_error, whose binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"lyt_error"},
            new int[] {1},
            new int[] {R.layout.lyt_error});
        // The eight views with ids take slots 2 to 9, after the included layout's slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytToolbar, 2);
        sViewsWithIds.put(R.id.tvScreenTitle, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.lytSearchFragContainer, 5);
        sViewsWithIds.put(R.id.lytWidgets, 6);
        sViewsWithIds.put(R.id.rvWidgets, 7);
        sViewsWithIds.put(R.id.lytFloatingCart, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActSecondaryHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActSecondaryHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, lytError. The casts follow the constructor's parameter order, so ivBack
        // comes from slot 4, lytWidgets from slot 6 and tvScreenTitle from slot 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (in.caldevex.neolite.b2bordering.databinding.LytErrorBinding) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without this registration, changes reported by lytError would not reach onFieldChange.
        setContainedBinding(this.lytError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1; flag 0 (0x1) is kept for changes reported by lytError.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so that a full rebind also covers the included layout.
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
        // Even when this binding's flags are clear, the child may still have work pending, so it
        // is checked as well.
        if (lytError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        lytError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLytError((in.caldevex.neolite.b2bordering.databinding.LytErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytError(in.caldevex.neolite.b2bordering.databinding.LytErrorBinding LytError, int fieldId) {
        // Field id 0 marks the child as changed. Example: with mDirtyFlags at 0, a change reported
        // by lytError ORs in 0x1, giving 0x1, and returns true so a rebind is requested. The next
        // executeBindings resets the flags to 0. Any other field id leaves the flags unchanged.
        switch (fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After the flags are cleared, lytError executes whatever bindings it has pending, so the
        // child is brought up to date in the same pass.
        executeBindingsOn(lytError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytError
        flag 1 (0x2L): null
    flag mapping end*/
}
