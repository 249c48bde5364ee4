/*
 * Binds a banner payload to a list row. It keeps the root and three child views and holds the
 * Banner passed to setBanner or setVariable. On the next rebind it writes the banner caption into
 * tvTitle and passes a visibility flag for it to Utils.showIf. A bit mask of pending changes is
 * shared across calls and guarded by synchronizing on the binding: setters and invalidateAll set
 * bits and request a rebind, and executeBindings takes and clears the mask before touching any
 * view.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.util.Utils;

public class ViewHolderBannersBindingImpl extends ViewHolderBannersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id, which fills slots 2 and 3. Slot 1,
        // tvTitle, is not listed here because it is located through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBanner, 2);
        sViewsWithIds.put(R.id.tvTimer, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHolderBannersBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, indexes 0 to 3, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderBannersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate the root and tvTitle during mapping are cleared, so they do not
        // stay on the views.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale and replaces any pending bits. executeBindings
                // masks with 0x3, so either this bit or the banner bit 0x1 triggers the same full
                // update.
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
        // Only id 3 belongs to this layout's banner variable. Any other id leaves state unchanged
        // and returns false, so the caller knows the value was not applied.
        if (3 == variableId) {
            setBanner((in.caldevex.neolite.common.payloads.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable in.caldevex.neolite.common.payloads.Banner Banner) {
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
            // The mask is copied and zeroed under the lock. A setter that runs during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerCaption = null;
        boolean showTitle = false;
        in.caldevex.neolite.common.payloads.Banner banner = mBanner;

        if ((dirtyFlags & 0x3L) != 0) {
                if (banner != null) {
                    // read banner.caption
                    bannerCaption = banner.getCaption();
                }
                // the title is shown only for a non-empty caption
                showTitle = bannerCaption != null && !bannerCaption.isEmpty();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, caption "Sale" sets the text and passes true. A null banner, a null
            // caption or "" sets null or empty text and passes false.
            TextViewBindingAdapter.setText(this.tvTitle, bannerCaption);
            Utils.showIf(this.tvTitle, showTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
