/*
 * Binds an image-info row. The title and hint of an ImageDisplayInfo go into two text views, and
 * the path of a CapturedImage goes into an image view through Utils.setImageByFilePath. Each
 * setter stores its variable, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the object lock and writes only the views
 * whose inputs changed. invalidateAll sets a third bit that both of its masks contain, so a full
 * invalidation rewrites every view.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.camera.model.CapturedImage;
import in.caldevex.neolite.b2bordering.camera.model.ImageDisplayInfo;
import in.caldevex.neolite.b2bordering.util.Utils;

public class ViewHolderImageInfoBindingImpl extends ViewHolderImageInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvEdit is the only view mapped by id, and index 4 puts it in the last of the five slots
        // that mapBindings fills; the private constructor hands that slot to the parent.
        sViewsWithIds.put(R.id.tvEdit, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewHolderImageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array: slots 0 to 3 are the views this
        // class writes, and slot 4 is tvEdit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHolderImageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Scheduling a full bind here fills the views even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x4, which both masks
                // 0x5 and 0x6 in executeBindings contain, so every view is rebound.
                mDirtyFlags = 0x4L;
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
        // The accepted ids are the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws at the cast.
        if (20 == variableId) {
            setImageInfo((ImageDisplayInfo) variable);
        }
        else if (7 == variableId) {
            setCapturedImage((CapturedImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageInfo(@Nullable ImageDisplayInfo ImageInfo) {
        this.mImageInfo = ImageInfo;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5 but not 0x6, so this setter alone refreshes only the
            // title and hint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCapturedImage(@Nullable CapturedImage CapturedImage) {
        this.mCapturedImage = CapturedImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside imageInfo or capturedImage
        // redraw nothing until a setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a setter that runs during the bind
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageDisplayInfo imageInfo = mImageInfo;
        CapturedImage capturedImage = mCapturedImage;
        java.lang.String imageInfoTitle = null;
        java.lang.String imageInfoHint = null;
        java.lang.String capturedImagePath = null;

        // Example: after only setImageInfo, dirtyFlags is 0x1, which matches 0x5 but not 0x6, so
        // the texts update and the image is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                if (imageInfo != null) {
                    // read imageInfo.title
                    imageInfoTitle = imageInfo.getTitle();
                    // read imageInfo.hint
                    imageInfoHint = imageInfo.getHint();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (capturedImage != null) {
                    // read capturedImage.path
                    capturedImagePath = capturedImage.getPath();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null path leaves the placeholder or the image already shown.
            Utils.setImageByFilePath(this.mboundView1, capturedImagePath);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When imageInfo is null, title and hint stay null and both text views are cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, imageInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, imageInfoHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageInfo
        flag 1 (0x2L): capturedImage
        flag 2 (0x4L): null
    flag mapping end*/
}
