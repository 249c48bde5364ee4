/*
 * Binds a toolbar layout to two variables, a back-button flag and a title, and copies their values
 * onto four views when the binding framework calls executeBindings. Each setter stores its value,
 * sets a bit in mDirtyFlags (0x1 for the flag, 0x2 for the title), notifies the property id and
 * requests a rebind. executeBindings takes a copy of the flags and clears them under the lock,
 * then updates only the views whose mask matches. invalidateAll sets 0x4, which both masks 0x5 and
 * 0x6 contain, so it refreshes every bound view.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import in.caldevex.neolite.b2bordering.R;

public class LytToolbarBindingImpl extends LytToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get fixed slots 5 to 8 in the bindings array;
        // slots 0 to 4 hold the views the expressions touch, and the casts in the private
        // constructor depend on these indices matching.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivNotification, 5);
        sViewsWithIds.put(R.id.tvNotificationBadge, 6);
        sViewsWithIds.put(R.id.ivCart, 7);
        sViewsWithIds.put(R.id.tvCartBadge, 8);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LytToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, one slot for each index 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LytToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[4]
            , (AppCompatImageButton) bindings[7]
            , (ShapeableImageView) bindings[2]
            , (AppCompatImageButton) bindings[5]
            , (MaterialToolbar) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.ibBack.setTag(null);
        this.ivLogo.setTag(null);
        this.toolbar.setTag(null);
        this.tvProfile.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass with both variables null: safeUnbox gives false, so ibBack is
        // GONE and tvProfile VISIBLE, while the null title leaves ivLogo VISIBLE and tvTitle
        // empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this lock, so a bit set by a setter while
        // executeBindings is swapping the flags is not lost.
        synchronized(this) {
                // 0x4 is a bit no setter uses, and both view masks include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 44 are the same numbers the setters pass to notifyPropertyChanged; any other
        // id returns false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            setBackButton((Boolean) variable);
        }
        else if (44 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackButton(@Nullable Boolean BackButton) {
        // The value is stored before the bit is set, so a pass that sees the bit also reads the
        // new value.
        this.mBackButton = BackButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are watched, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags together means a setter running after this point sets its
        // bit again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean backButton = mBackButton;
        String title = mTitle;
        // backButton ? View.VISIBLE : View.GONE
        int backButtonViewVisibleViewGone = 0;
        // backButton ? View.INVISIBLE : View.VISIBLE
        int backButtonViewInvisibleViewVisible = 0;
        // title != null
        boolean titleNotNull = false;
        // title == null
        boolean titleNull = false;
        // (title == null) ? View.VISIBLE : View.INVISIBLE
        int titleNullViewVisibleViewInvisible = View.INVISIBLE;
        // (title != null) ? title : ""
        String titleNotNullTitleEmpty = null;

        // Mask 0x5 matches a back-button change or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(backButton)
                boolean backButtonBoolean = ViewDataBinding.safeUnbox(backButton);
            if((dirtyFlags & 0x5L) != 0) {
                if(backButtonBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }

                // Example: true gives ibBack VISIBLE and tvProfile INVISIBLE; false gives GONE and
                // VISIBLE, so the back button and the profile view replace each other.
                backButtonViewVisibleViewGone = ((backButtonBoolean) ? (View.VISIBLE) : (View.GONE));
                backButtonViewInvisibleViewVisible = ((backButtonBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

                titleNotNull = (title) != (null);
                titleNull = (title) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(titleNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(titleNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The logo shows only when there is no title: null gives VISIBLE, any non-null
                // title, even an empty one, gives INVISIBLE.
                titleNullViewVisibleViewInvisible = ((titleNull) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        else {
                // This value is never applied, because the ivLogo update below uses the same 0x6
                // mask that failed here.
                titleNullViewVisibleViewInvisible = View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null title is shown as empty text, so old text on tvTitle is replaced rather
                // than left in place.
                titleNotNullTitleEmpty = ((titleNotNull) ? (title) : (""));
        }
        // Each group of views is touched only for its own mask, so setting just the title leaves
        // ibBack and tvProfile alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ibBack.setVisibility(backButtonViewVisibleViewGone);
            this.tvProfile.setVisibility(backButtonViewInvisibleViewVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivLogo.setVisibility(titleNullViewVisibleViewInvisible);
            TextViewBindingAdapter.setText(this.tvTitle, titleNotNullTitleEmpty);
        }
    }
}
