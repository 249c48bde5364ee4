/*
 * Concrete binding for the license-details layout, where the only bound expression sets a
 * TextView's visibility from mandatoryDlAlert. The dirty flags use two bits: 0x1 is set by
 * setMandatoryDlAlert and 0x2 by invalidateAll. Setters or invalidateAll record bits under the
 * lock and request a rebind. executeBindings then takes and clears the bits atomically and updates
 * the note's visibility whenever either bit was set. setVariable routes the two variable ids to
 * their setters and rejects any other id.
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
 * Slot 1 is the mandatory-license note, shown while mandatoryDlAlert is true. editMode is only
 * held for the fragment; no view is bound to it.
 */
public class FragLicenseDetailsBindingImpl extends FragLicenseDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is absent from this map: the note TextView carries a binding expression and is
        // found through its layout tag, like the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.lytSectionErrorsContainer, 3);
        sViewsWithIds.put(R.id.llKycLicenseItems, 4);
        sViewsWithIds.put(R.id.tvViewMoreLicenses, 5);
        sViewsWithIds.put(R.id.bSaveLicenseDetails, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragLicenseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the note at 0 and 1 through tags, and the five id-mapped views
        // at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragLicenseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the note's layout tag once mapBindings has located it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is dirty. executeBindings tests the mask 0x3, so this
                // alone makes the first pass set the note's visibility even if mandatoryDlAlert
                // was never set.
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
        // The BR constants identify variables by name. A value that is not a Boolean fails the
        // cast here with a ClassCastException.
        if (BR.editMode == variableId) {
            setEditMode((Boolean) variable);
        }
        else if (BR.mandatoryDlAlert == variableId) {
            setMandatoryDlAlert((Boolean) variable);
        }
        else {
            // An unknown id is left unhandled and reported as false so the caller can tell it was
            // not applied.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value. No dirty bit, notification or rebind follows, so nothing on screen
     * changes when edit mode changes.
     */
    public void setEditMode(@Nullable Boolean EditMode) {
        this.mEditMode = EditMode;
    }

    public void setMandatoryDlAlert(@Nullable Boolean MandatoryDlAlert) {
        // Stored before the dirty bit is set, so a pass that picks up the bit also sees the new
        // value.
        this.mMandatoryDlAlert = MandatoryDlAlert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding that mandatoryDlAlert changed.
        notifyPropertyChanged(BR.mandatoryDlAlert);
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
            // Taking and clearing the flags in one locked step means a setter running during the
            // pass sets fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean mandatoryDlAlert = mMandatoryDlAlert;
        int mandatoryDlAlertViewVisibleViewGone = 0;

        // Mask 0x3 covers both the variable's own bit and the invalidate-all bit. For example,
        // flags 0x2 after construction give 0x2 & 0x3 = 2, so the view is updated.
        if ((dirtyFlags & 0x3L) != 0) {
                // read mandatoryDlAlert ? View.VISIBLE : View.GONE
                mandatoryDlAlertViewVisibleViewGone = ViewDataBinding.safeUnbox(mandatoryDlAlert) ? View.VISIBLE : View.GONE;
                // With mMandatoryDlAlert null, safeUnbox gives false, so the note is hidden with
                // GONE and frees its space rather than just turning invisible.
                this.mboundView1.setVisibility(mandatoryDlAlertViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mandatoryDlAlert
        flag 1 (0x2L): null
    flag mapping end*/
}
