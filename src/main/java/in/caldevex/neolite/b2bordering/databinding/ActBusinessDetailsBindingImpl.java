/*
 * Concrete binding for the business-details layout that keeps the PAN number and PAN name fields
 * in two-way sync with the merchant application response. From model to view,
 * setMerchantApplicationResponse stores the response, raises dirty bit 0x2 and requests a rebind;
 * executeBindings then copies the response's PAN name and number into the two edit texts. From
 * view to model, text watchers installed on the first pass call the two inverse listeners, which
 * write the edited text back through the response's setters. The two document variables are only
 * stored: they set no dirty bit and touch no view. mDirtyFlags, guarded by synchronizing on this,
 * is the state shared by the setters, invalidateAll and executeBindings.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;

public class ActBusinessDetailsBindingImpl extends ActBusinessDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 3 to 20. Slot 0 is the root. Slots 1 and 2 (etPanNo, etPanName) are
        // absent because mapBindings finds views that carry bound expressions by their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytToolbar, 3);
        sViewsWithIds.put(R.id.tvScreenTitle, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.lytSectionErrorsContainer, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.glStart, 8);
        sViewsWithIds.put(R.id.glEnd, 9);
        sViewsWithIds.put(R.id.tvRequiredTransaction, 10);
        sViewsWithIds.put(R.id.lytBusinessOwnershipType, 11);
        sViewsWithIds.put(R.id.etBusinessOwnershipType, 12);
        sViewsWithIds.put(R.id.gBoardResolution, 13);
        sViewsWithIds.put(R.id.tvBoardResolutionTitle, 14);
        sViewsWithIds.put(R.id.boardPreviewContainer, 15);
        sViewsWithIds.put(R.id.lytEnterPanNo, 16);
        sViewsWithIds.put(R.id.tvOwnerShipTip, 17);
        sViewsWithIds.put(R.id.lytEnterPanName, 18);
        sViewsWithIds.put(R.id.panPreviewContainer, 19);
        sViewsWithIds.put(R.id.bSaveBusinessDetails, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPanNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever etPanNo's text changes once the watcher is in place. It reads the current
        // text as a String and stores it as the response's business PAN number.
        @Override
        public void onChange() {
            // Inverse of merchantApplicationResponse.businessPanNumber
            //         is merchantApplicationResponse.setBusinessPanNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPanNo);
            // localize variables for thread safety
            // merchantApplicationResponse
            in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;
            // merchantApplicationResponse != null
            boolean merchantApplicationResponseJavaLangObjectNull = false;

            // The response was read once into a local, so a concurrent
            // setMerchantApplicationResponse cannot swap the object between this check and the
            // setter call.
            merchantApplicationResponseJavaLangObjectNull = (merchantApplicationResponse) != (null);
            // With no response set, the typed text stays only in the view and is stored nowhere
            // else.
            if (merchantApplicationResponseJavaLangObjectNull) {
                merchantApplicationResponse.setBusinessPanNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPanNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the PAN number listener: text from etPanName goes to setBusinessPanName on the
        // current response, and is dropped when the response is null.
        @Override
        public void onChange() {
            // Inverse of merchantApplicationResponse.businessPanName
            //         is merchantApplicationResponse.setBusinessPanName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPanName);
            // localize variables for thread safety
            // merchantApplicationResponse
            in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;
            // merchantApplicationResponse != null
            boolean merchantApplicationResponseJavaLangObjectNull = false;

            merchantApplicationResponseJavaLangObjectNull = (merchantApplicationResponse) != (null);
            if (merchantApplicationResponseJavaLangObjectNull) {
                merchantApplicationResponse.setBusinessPanName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActBusinessDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots in total: the root, the two bound edit texts and the 18 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActBusinessDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so the mapping goes by name.
        // etPanName is slot 2 and etPanNo is slot 1, the reverse of their order in the argument
        // list.
        super(bindingComponent, root, 0
            , (Button) bindings[20]
            , (FragmentContainerView) bindings[15]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[1]
            , (Group) bindings[13]
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (AppCompatImageButton) bindings[5]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[16]
            , (FragmentContainerView) bindings[6]
            , (MaterialToolbar) bindings[3]
            , (FragmentContainerView) bindings[19]
            , (ScrollView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these two views.
        this.etPanName.setTag(null);
        this.etPanNo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set. The first executeBindings uses it both to fill the text fields
        // and to attach the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. Bit 0x8 alone is enough, because every
                // branch in executeBindings tests a mask that includes it.
                mDirtyFlags = 0x8L;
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
        // Dispatches by variable id: 29 for the PAN card document, 25 for the response (the same
        // id its setter passes to notifyPropertyChanged) and 4 for the board document. Any other
        // id returns false, so callers can tell the variable was not handled.
        if (29 == variableId) {
            setPanCardDocument((in.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair) variable);
        }
        else if (25 == variableId) {
            setMerchantApplicationResponse((in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse) variable);
        }
        else if (4 == variableId) {
            setBoardDocument((in.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPanCardDocument(@Nullable in.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair PanCardDocument) {
        // Only stored. No dirty bit or rebind follows, so setting this value later changes no
        // view.
        this.mPanCardDocument = PanCardDocument;
    }
    public void setMerchantApplicationResponse(@Nullable in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse MerchantApplicationResponse) {
        this.mMerchantApplicationResponse = MerchantApplicationResponse;
        synchronized(this) {
            // Bit 0x2 marks the response as changed. The requested rebind refreshes the two PAN
            // fields but not the watchers, since 0x2 & 0x8 is 0.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that property 25 changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setBoardDocument(@Nullable in.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair BoardDocument) {
        this.mBoardDocument = BoardDocument;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock. A setter that runs during this pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // merchantApplicationResponse.businessPanName
        java.lang.String merchantApplicationResponseBusinessPanName = null;
        // merchantApplicationResponse
        in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;
        // merchantApplicationResponse.businessPanNumber
        java.lang.String merchantApplicationResponseBusinessPanNumber = null;

        // 0xa is 0x2 | 0x8. After setMerchantApplicationResponse the snapshot is 0x2, and 0x2 &
        // 0xa = 0x2, so both PAN strings are read. After invalidateAll the snapshot is 0x8 and
        // they are read as well.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null response leaves both strings null, so the next block gives both fields
                // null text.
                if (merchantApplicationResponse != null) {
                    // read merchantApplicationResponse.businessPanName
                    merchantApplicationResponseBusinessPanName = merchantApplicationResponse.getBusinessPanName();
                    // read merchantApplicationResponse.businessPanNumber
                    merchantApplicationResponseBusinessPanNumber = merchantApplicationResponse.getBusinessPanNumber();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Pushes the model's name and number into the edit texts using the same mask as the
            // read above, so fields are written only on a pass where the strings were freshly
            // read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPanName, merchantApplicationResponseBusinessPanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPanNo, merchantApplicationResponseBusinessPanNumber);
        }
        // Runs on the first pass and after invalidateAll; a response change alone (0x2) does not
        // reinstall the watchers. Passing null for the before, on and after callbacks leaves only
        // the inverse listener attached to each field.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPanName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etPanNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPanNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etPanNoandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
