/*
 * Concrete binding that shows a banner's caption as the title and sets the title's visibility from
 * whether the caption has text. setBanner, or setVariable with id 3, stores the banner, sets bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags, reads the caption and sets one of two local bits, one for null and one for non-null. It
 * then writes both the text and the visibility to the title in one step.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.util.Utils;
import in.caldevex.neolite.common.payloads.Banner;

public class ViewHolderBannerStyledBindingImpl extends ViewHolderBannerStyledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Image and timer are found by id. Slot 0 holds the card root and slot 1 the title; these
        // are the two views whose tags the constructor clears.
        sViewsWithIds.put(R.id.ivBanner, 2);
        sViewsWithIds.put(R.id.tvTimer, 3);
    }
    @NonNull
    private final CardView mboundView0;

    public ViewHolderBannerStyledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: card root, title, image and timer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderBannerStyledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            if (3 == variableId) {
                setBanner((Banner) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable Banner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String captionBannerCaption = null;
        Banner banner = mBanner;
        boolean bannerCaptionNotNull = false;
        boolean bannerCaptionNotEmpty = false;
        boolean captionVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (banner != null) {
                    // read banner.caption
                    captionBannerCaption = banner.getCaption();
                }

                // read (banner.caption) != (null)
                bannerCaptionNotNull = (captionBannerCaption) != (null);
            // These local bits only choose which later branch runs. They live in the snapshot and
            // never in mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(bannerCaptionNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the emptiness check only runs on the non-null branch
        if ((dirtyFlags & 0x8L) != 0) {
                // Worked cases: caption "Sale" takes bit 0x8 and isEmpty is false, so
                // bannerCaptionNotEmpty is true. Caption "" also takes 0x8 but gives false. A null
                // caption takes 0x4 and skips this line, leaving the value false.
                bannerCaptionNotEmpty = !((captionBannerCaption) != (null) ? captionBannerCaption.isEmpty() : false);
        }
        // Visibility can become true only on the non-null path, so a null caption or a null banner
        // always passes false to showIf.
        if ((dirtyFlags & 0x3L) != 0 && bannerCaptionNotNull) {
                captionVisible = bannerCaptionNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and visibility are applied together. A caption that becomes null sets the text
            // to null and passes false to showIf in the same pass.
            TextViewBindingAdapter.setText(this.tvTitle, captionBannerCaption);
            Utils.showIf(this.tvTitle, captionVisible);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
        flag 2 (0x4L): banner.caption == null
        flag 3 (0x8L): banner.caption != null
    flag mapping end*/
}
