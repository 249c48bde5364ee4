/*
 * Binds one drug-license row: mboundView1 shows the license number and mboundView2 an "Expiry: "
 * line formatted with the util's date formatter, while tvFormType is left to the caller. Each of
 * the two setters stores its value, sets its own bit and requests a rebind, and invalidateAll sets
 * a third bit. All three bits lie in the 0x7 mask, so any one of them recomputes and rewrites both
 * texts in executeBindings.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.util.Utils;
import in.caldevex.neolite.common.payloads.DrugLicenseDetail;

public class ViewHolderUserLicenseDetailsBindingImpl extends ViewHolderUserLicenseDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvFormType is mapped only so the parent can expose it; it is slot 3 of four.
        sViewsWithIds.put(R.id.tvFormType, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewHolderUserLicenseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 are the root and the two text views this class writes itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderUserLicenseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to neither setter but lies inside the 0x7 mask, so the first
                // bind runs even before any variable is set.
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
        // Ids 13 and 45 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (13 == variableId) {
            setDrugLicenseDetail((DrugLicenseDetail) variable);
        }
        else if (45 == variableId) {
            setUtil((Utils.Companion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrugLicenseDetail(@Nullable DrugLicenseDetail DrugLicenseDetail) {
        this.mDrugLicenseDetail = DrugLicenseDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setUtil(@Nullable Utils.Companion Util) {
        this.mUtil = Util;
        synchronized(this) {
            // util has its own bit, so setting it after the license still redraws the expiry line.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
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
        DrugLicenseDetail drugLicenseDetail = mDrugLicenseDetail;
        Utils.Companion util = mUtil;
        java.lang.String drugLicenseDetailNumber = null;
        java.time.LocalDate drugLicenseDetailExpiry = null;
        java.lang.String expiryText = null;

        // Example: with the license set but util null, the number shows and the expiry view is
        // cleared. When setUtil runs later, bit 0x2 re-enters this block and the "Expiry: " line
        // appears.
        if ((dirtyFlags & 0x7L) != 0) {
                if (drugLicenseDetail != null) {
                    // read drugLicenseDetail.number
                    drugLicenseDetailNumber = drugLicenseDetail.getNumber();
                    // read drugLicenseDetail.expiry
                    drugLicenseDetailExpiry = drugLicenseDetail.getExpiry();
                }
                // read ("Expiry: " + util.VIEW_DATE_FORMATTER.format(drugLicenseDetail.expiry)),
                // left empty until both util and the license are set
                if (util != null && drugLicenseDetailExpiry != null) {
                    expiryText = "Expiry: " + util.getVIEW_DATE_FORMATTER().format(drugLicenseDetailExpiry);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, drugLicenseDetailNumber);
            // A null expiryText clears the second text view whenever util or the expiry is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, expiryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drugLicenseDetail
        flag 1 (0x2L): util
        flag 2 (0x4L): null
    flag mapping end*/
}
