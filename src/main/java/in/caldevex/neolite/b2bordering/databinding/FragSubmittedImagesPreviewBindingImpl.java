/*
 * Concrete binding for the submitted-images preview layout. Its six child views are found by id
 * and the LinearLayout root by its layout tag. The constructor fills a seven-slot array, passes
 * the typed views up, tags the root with this binding and queues one pass. setVariable accepts
 * only the document id and stores the value without marking anything dirty. A pass only takes and
 * clears the single dirty flag.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.BR;
import in.caldevex.neolite.b2bordering.R;

/**
 * document is held for the fragment only; no view is bound to it.
 */
public class FragSubmittedImagesPreviewBindingImpl extends FragSubmittedImagesPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 follow the views' layout order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 1);
        sViewsWithIds.put(R.id.ivTick1, 2);
        sViewsWithIds.put(R.id.iv2, 3);
        sViewsWithIds.put(R.id.ivTick2, 4);
        sViewsWithIds.put(R.id.tvSeeMore, 5);
        sViewsWithIds.put(R.id.addBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragSubmittedImagesPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six mapped ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragSubmittedImagesPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is alphabetical: iv2 from slot 3 comes before ivTick1 from slot 2, so
        // slots and parameters do not line up one to one.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag on the root is cleared once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests the first pass.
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
        // A value that is not a Document fails the cast here with a ClassCastException.
        if (BR.document == variableId) {
            setDocument((in.caldevex.neolite.b2bordering.camera.model.Document) variable);
        }
        else {
            // Returns false so callers can tell the id does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setDocument(@Nullable in.caldevex.neolite.b2bordering.camera.model.Document Document) {
        // Only stores the value. No dirty bit, notification or rebind follows, so no view changes
        // as a result.
        this.mDocument = Document;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock that the other flag methods share, so
            // hasPendingBindings returns false after this pass.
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
