/*
 * Concrete binding for the document preview layout that copies four bindable values into its views
 * on the next rebind. Each setter stores its value, sets one bit in mDirtyFlags, notifies property
 * listeners and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and updates only the views whose bits are set. Bit 0x10 marks a full refresh: invalidateAll sets
 * it, and it is part of every mask, so all views are written after construction.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.util.Utils;

public class LytDocPreviewBindingImpl extends LytDocPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings has no include or id table to consult for this
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LytDocPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, and the private constructor relies on each slot
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LytDocPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, passed in as lytBottomBar; slots 1 to 3 are the two
        // images and the title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags were only needed to find the views during mapping, so they are cleared
        // afterwards.
        this.docTitleTv.setTag(null);
        this.iv.setTag(null);
        this.ivTick2.setTag(null);
        this.lytBottomBar.setTag(null);
        // Attaches this binding to the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first full bind; this replaces the all-ones initial flag value with the single
        // refresh bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending per-variable bits are dropped,
                // because bit 0x10 already selects every update in executeBindings.
                mDirtyFlags = 0x10L;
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
        // The ids match those passed to notifyPropertyChanged in the setters. Each cast throws
        // ClassCastException for a value of the wrong type, while null passes any cast. An unknown
        // id returns false and changes nothing.
        if (41 == variableId) {
            setShowTick((Boolean) variable);
        }
        else if (19 == variableId) {
            setImageDrawable((Drawable) variable);
        }
        else if (12 == variableId) {
            setDocumentTitle((String) variable);
        }
        else if (15 == variableId) {
            setFilePath((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTick(@Nullable Boolean ShowTick) {
        this.mShowTick = ShowTick;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings. A bit set here is
            // therefore either consumed by a bind already holding the snapshot or left for the
            // next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id that the setVariable dispatch uses for this value.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setImageDrawable(@Nullable Drawable ImageDrawable) {
        this.mImageDrawable = ImageDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setDocumentTitle(@Nullable String DocumentTitle) {
        this.mDocumentTitle = DocumentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setFilePath(@Nullable String FilePath) {
        this.mFilePath = FilePath;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together, so a setter running after this point
            // marks its bit for a later pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showTick = mShowTick;
        android.graphics.drawable.Drawable imageDrawable = mImageDrawable;
        java.lang.String documentTitle = mDocumentTitle;
        java.lang.String filePath = mFilePath;
        boolean showTickGetValue = false;
        // Mask 0x11 combines showTick's bit with the refresh bit. safeUnbox turns a null Boolean
        // into false, so a null showTick reaches showIf as false.
        if ((dirtyFlags & 0x11L) != 0) {
            showTickGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showTick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.docTitleTv.setText(documentTitle);
        }
        // Both the drawable and the file path write to iv. When both bits are set, as after
        // invalidateAll, the file-path call runs second. Setting only a file path sets 0x8, so
        // only the 0x18 test passes.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv, imageDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            Utils.setImageByFilePath(this.iv, filePath);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            Utils.showIf(this.ivTick2, showTickGetValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change is handled
        // here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showTick
        flag 1 (0x2L): imageDrawable
        flag 2 (0x4L): documentTitle
        flag 3 (0x8L): filePath
        flag 4 (0x10L): null
    flag mapping end*/
}
