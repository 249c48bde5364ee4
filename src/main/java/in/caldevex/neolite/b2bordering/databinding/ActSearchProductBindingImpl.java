/*
 * Resolves the act_search_product views and links the included lyt_bottom_bar binding as a child
 * whose state this binding follows. The child is registered through setContainedBinding as local
 * field 0, so a change it reports arrives in onFieldChange, sets bit 0x1 and leads to a rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on
 * to the child as well. The layout has no expressions of its own, so a binding pass clears
 * mDirtyFlags and then lets the child execute its pending bindings.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class ActSearchProductBindingImpl extends ActSearchProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the include entry says the root in slot 0 contains lyt_bottom_bar, whose
        // binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"lyt_bottom_bar"},
            new int[] {1},
            new int[] {R.layout.lyt_bottom_bar});
        // The plain views with ids take slots 2 to 4, after the included layout's slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytToolbarContainer, 2);
        sViewsWithIds.put(R.id.lytSearchFragContainer, 3);
        sViewsWithIds.put(R.id.lytFloatingCart, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActSearchProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActSearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which setContainedBinding below registers for
        // observation as local field 0.
        super(bindingComponent, root, 1
            , (in.caldevex.neolite.b2bordering.databinding.LytBottomBarBinding) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without this registration, changes reported by the child would not reach onFieldChange.
        setContainedBinding(this.lytBottomContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1; flag 0 (0x1) is kept for changes reported by lytBottomContainer.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so that a full rebind also covers the included layout.
        lytBottomContainer.invalidateAll();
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
        if (lytBottomContainer.hasPendingBindings()) {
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
        lytBottomContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLytBottomContainer((in.caldevex.neolite.b2bordering.databinding.LytBottomBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytBottomContainer(in.caldevex.neolite.b2bordering.databinding.LytBottomBarBinding LytBottomContainer, int fieldId) {
        // Field id 0 marks the child as changed, and returning true makes the base class request a
        // rebind. Example: with mDirtyFlags at 0, a change from the child sets it to 0x1,
        // hasPendingBindings turns true, and the next executeBindings resets it to 0. Any other
        // field id leaves the flags as they are.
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
        // After the flags are cleared, the child executes whatever bindings it has pending.
        executeBindingsOn(lytBottomContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytBottomContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
