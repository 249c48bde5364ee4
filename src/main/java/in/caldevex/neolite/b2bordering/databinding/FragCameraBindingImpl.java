/*
 * Binds a camera-screen layout to four model objects and keeps two text views in step with them.
 * Setting a variable records a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock and rewrites only the views whose inputs
 * changed. The title shows either the display info's own title or "Image " plus the sequence
 * number, depending on the config's fixed flag. The hint always comes from the display info. The
 * captured image is stored but never read when binding.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.caldevex.neolite.b2bordering.R;

/**
 * Concrete binding behind FragCameraBinding. The dirty bits are 0x2 for the image config, 0x4 for
 * seq, 0x8 for the image info and 0x10 for a full invalidate. Bits 0x20 and 0x40 are set only
 * inside executeBindings, to pick the title branch.
 */
public class FragCameraBindingImpl extends FragCameraBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve beyond the plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array handed to the private
     * constructor. Slots 0 to 2 are absent because those views carry binding expressions and are
     * located by their tags instead of their ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor; a mismatched slot
        // would cast the wrong view and throw ClassCastException.
        sViewsWithIds.put(R.id.glStart, 3);
        sViewsWithIds.put(R.id.glEnd, 4);
        sViewsWithIds.put(R.id.pvCamera, 5);
        sViewsWithIds.put(R.id.viewFinderBackground, 6);
        sViewsWithIds.put(R.id.viewFinderWindow, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
        sViewsWithIds.put(R.id.tvClickPhoto, 9);
        sViewsWithIds.put(R.id.ivFlash, 10);
        sViewsWithIds.put(R.id.ivCapture, 11);
        sViewsWithIds.put(R.id.ivSwitchCamera, 12);
        sViewsWithIds.put(R.id.bUploadFromPhone, 13);
    }

    /**
     * Public entry point: mapBindings walks the inflated tree and fills a 14-element array,
     * covering slots 0 to 13, before the real constructor runs.
     */
    public FragCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands every view slot to the superclass fields; 0 is the count of observable local
        // fields, and onFieldChange never reports a change either.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.camera.view.PreviewView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (in.caldevex.neolite.b2bordering.camera.view.ViewFinderBackground) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clearing the tags on the three expression-bound views (slots 0, 1 and 2) removes the
        // markers that mapBindings used to find them.
        this.layout.setTag(null);
        this.tvHint.setTag(null);
        this.tvImageTitle.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can retrieve it.
        setRootTag(root);
        // Forces the first executeBindings to fill both text views even though no variable has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with the invalidate bit; 0x10 falls inside
                // both the 0x1e and 0x18 masks, so every view is rewritten on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the derived branch bits, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its numeric id; the ids 7, 18, 39 and 20 must stay in step with the
        // property ids passed to notifyPropertyChanged below.
        boolean variableSet = true;
        if (7 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of returning false.
            setCapturedImage((in.caldevex.neolite.b2bordering.camera.model.CapturedImage) variable);
        }
        else if (18 == variableId) {
            setImageConfig((in.caldevex.neolite.b2bordering.camera.model.ImageConfig) variable);
        }
        else if (39 == variableId) {
            // Unboxes the value, so a null variable throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setSeq((int) variable);
        }
        else if (20 == variableId) {
            setImageInfo((in.caldevex.neolite.b2bordering.camera.model.ImageDisplayInfo) variable);
        }
        else {
            // Unknown ids are reported back as not handled, leaving all state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCapturedImage(@Nullable in.caldevex.neolite.b2bordering.camera.model.CapturedImage CapturedImage) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field, so no view changes when it is set.
        this.mCapturedImage = CapturedImage;
    }
    @Override
    public void setImageConfig(@Nullable in.caldevex.neolite.b2bordering.camera.model.ImageConfig ImageConfig) {
        this.mImageConfig = ImageConfig;
        // The lock guards mDirtyFlags against a concurrent executeBindings taking and clearing the
        // bits.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 18, which matches the id this class accepts for the
        // image config in setVariable.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setSeq(int Seq) {
        // The seq feeds only the fallback title, for example seq 3 gives "Image 3" when the config
        // is not fixed.
        this.mSeq = Seq;
        synchronized(this) {
            // Bit 0x4 lies in the 0x1e mask but not in 0x18, so a seq change rewrites the title
            // but leaves the hint alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setImageInfo(@Nullable in.caldevex.neolite.b2bordering.camera.model.ImageDisplayInfo ImageInfo) {
        this.mImageInfo = ImageInfo;
        synchronized(this) {
            // Bit 0x8 lies in both masks, so new display info refreshes both the title and the
            // hint.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and resets them in one locked step, so a setter running
        // during this pass queues a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        in.caldevex.neolite.b2bordering.camera.model.ImageConfig imageConfig = mImageConfig;
        // Defaults apply when a model is null: a null config counts as not fixed, and a null info
        // yields null title and hint.
        boolean imageConfigIsFixed = false;
        java.lang.String imageInfoHint = null;
        int seq = mSeq;
        java.lang.String imageInfoTitle = null;
        in.caldevex.neolite.b2bordering.camera.model.ImageDisplayInfo imageInfo = mImageInfo;
        java.lang.String imageConfigIsFixedTvImageTitleAndroidStringFormatTvImageTitleAndroidStringImageSeqImageInfoTitleTvImageTitle = null;

        // Any change to config, seq, info or a full invalidate re-evaluates the fixed flag,
        // because all three title inputs pass through this branch.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (imageConfig != null) {
                    // read imageConfig.isFixed()
                    imageConfigIsFixed = imageConfig.isFixed();
                }
            if((dirtyFlags & 0x1eL) != 0) {
                // Records which title source to compute; for example, a fixed config sets 0x40 so
                // only getTitle is called, while a non-fixed one sets 0x20 so only the seq string
                // is built.
                if(imageConfigIsFixed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Reads the hint only when the info changed or everything was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {



                if (imageInfo != null) {
                    // read imageInfo.getHint()
                    imageInfoHint = imageInfo.getHint();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {



                // Builds the fallback title by string concatenation, so seq 12 becomes "Image 12".
                imageConfigIsFixedTvImageTitleAndroidStringFormatTvImageTitleAndroidStringImageSeqImageInfoTitleTvImageTitle = "Image " + seq;
        }
        if ((dirtyFlags & 0x40L) != 0) {



                // Runs only on the fixed branch, so getTitle is never called when the config is
                // not fixed.
                if (imageInfo != null) {
                    // read imageInfo.getTitle()
                    imageInfoTitle = imageInfo.getTitle();
                }
        }

        if ((dirtyFlags & 0x1eL) != 0) {

            // Picks between the two title strings computed above; the one not chosen was left null
            // because its branch bit was never set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageTitle, imageConfigIsFixed ? imageInfoTitle : imageConfigIsFixedTvImageTitleAndroidStringFormatTvImageTitleAndroidStringImageSeqImageInfoTitleTvImageTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null hint, from missing display info, is passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, imageInfoHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
