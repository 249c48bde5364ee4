/*
 * Wraps the store image layout, whose root is the single ShapeableImageView at slot 0. Its setters
 * store drugLicenseDetail and util. setVariable dispatches by id, and invalidateAll marks a full
 * rebind and requests one. executeBindings writes nothing to ivStoreImage, so any image is loaded
 * by code outside this binding.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHolderStoreImageBindingImpl extends ViewHolderStoreImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the only view, the root, is reached as slot 0 without an id lookup.
        sViewsWithIds = null;
    }

    public ViewHolderStoreImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array holds the root image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewHolderStoreImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[0]
            );
        // Clears the root view's tag and then tags the root with this binding.
        this.ivStoreImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Until executeBindings runs, hasPendingBindings reports true.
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
        // Id 13 casts to DrugLicenseDetail and id 45 casts to Utils.Companion; a value of another
        // type throws ClassCastException. Other ids return false.
        if (13 == variableId) {
            setDrugLicenseDetail((in.caldevex.neolite.common.payloads.DrugLicenseDetail) variable);
        }
        else if (45 == variableId) {
            setUtil((in.caldevex.neolite.b2bordering.util.Utils.Companion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrugLicenseDetail(@Nullable in.caldevex.neolite.common.payloads.DrugLicenseDetail DrugLicenseDetail) {
        // Stores the value without setting a dirty bit or requesting a rebind; setUtil below does
        // the same.
        this.mDrugLicenseDetail = DrugLicenseDetail;
    }
    @Override
    public void setUtil(@Nullable in.caldevex.neolite.b2bordering.util.Utils.Companion Util) {
        this.mUtil = Util;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every field id returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // nothing is bound from the variables, only the pending state is cleared
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
