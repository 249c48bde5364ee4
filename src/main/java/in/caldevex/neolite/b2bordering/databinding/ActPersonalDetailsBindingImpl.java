/*
 * Binds the personal details form. It pulls 23 views out of the inflated hierarchy and pushes
 * fields of a MerchantApplicationResponse into five text inputs and three views that depend on
 * edit mode. It also copies the user's edits in those inputs back into the same object.
 * setMerchantApplicationResponse and invalidateAll record work in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later snapshots and clears the flags and runs only
 * the blocks whose bits are set. Of the seven variables, only the response is read there; the
 * other six setters just store their value, and the five inverse listeners are attached only on a
 * full rebind.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class ActPersonalDetailsBindingImpl extends ActPersonalDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 9 to 22. Slots 1 to 8
        // belong to the eight views whose tags the constructor clears, and slot 0 is the root,
        // which makes 23 entries in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lytToolbar, 9);
        sViewsWithIds.put(R.id.tvScreenTitle, 10);
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.lytSectionErrorsContainer, 12);
        sViewsWithIds.put(R.id.lytScrollView, 13);
        sViewsWithIds.put(R.id.glLeft, 14);
        sViewsWithIds.put(R.id.glRight, 15);
        sViewsWithIds.put(R.id.dlPreviewContainer, 16);
        sViewsWithIds.put(R.id.lytFirstName, 17);
        sViewsWithIds.put(R.id.lytMidName, 18);
        sViewsWithIds.put(R.id.lytLastName, 19);
        sViewsWithIds.put(R.id.photographPreviewContainer, 20);
        sViewsWithIds.put(R.id.tvOptionalEmail, 21);
        sViewsWithIds.put(R.id.bSavePersonalDetails, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inverse listener for etDlNumber: on each text change it reads the input's current text and
     * stores it as the response's identification document number. It reads
     * mMerchantApplicationResponse at call time, so it always writes into the object most recently
     * passed to setMerchantApplicationResponse.
     */
    private androidx.databinding.InverseBindingListener etDlNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of merchantApplicationResponse.identificationDocNumber
            //         is merchantApplicationResponse.setIdentificationDocNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDlNumber);
            // merchantApplicationResponse != null
            boolean merchantApplicationResponseJavaLangObjectNull = false;
            // merchantApplicationResponse
            in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;



            // While no response is set, the typed text is dropped. A later
            // setMerchantApplicationResponse then overwrites the input with the new object's value
            // on the next rebind.
            merchantApplicationResponseJavaLangObjectNull = (merchantApplicationResponse) != (null);
            if (merchantApplicationResponseJavaLangObjectNull) {




                // Writing to the model sets no dirty bit, so no rebind follows and the input keeps
                // the user's text and cursor as typed.
                merchantApplicationResponse.setIdentificationDocNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Follows the same pattern as the document number listener: it writes the email input's text
     * into emailAddress and does nothing while the response is null.
     */
    private androidx.databinding.InverseBindingListener etEnterEmailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of merchantApplicationResponse.emailAddress
            //         is merchantApplicationResponse.setEmailAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEnterEmailAddress);
            // merchantApplicationResponse != null
            boolean merchantApplicationResponseJavaLangObjectNull = false;
            // merchantApplicationResponse
            in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;



            merchantApplicationResponseJavaLangObjectNull = (merchantApplicationResponse) != (null);
            if (merchantApplicationResponseJavaLangObjectNull) {




                merchantApplicationResponse.setEmailAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etFirstName's text into firstName on each change. Edits made while no response is set
     * are lost.
     */
    private androidx.databinding.InverseBindingListener etFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of merchantApplicationResponse.firstName
            //         is merchantApplicationResponse.setFirstName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // merchantApplicationResponse != null
            boolean merchantApplicationResponseJavaLangObjectNull = false;
            // merchantApplicationResponse
            in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;



            merchantApplicationResponseJavaLangObjectNull = (merchantApplicationResponse) != (null);
            if (merchantApplicationResponseJavaLangObjectNull) {




                merchantApplicationResponse.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etLastName's text into lastName, with the same null guard as the other listeners.
     */
    private androidx.databinding.InverseBindingListener etLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of merchantApplicationResponse.lastName
            //         is merchantApplicationResponse.setLastName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // merchantApplicationResponse != null
            boolean merchantApplicationResponseJavaLangObjectNull = false;
            // merchantApplicationResponse
            in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;



            merchantApplicationResponseJavaLangObjectNull = (merchantApplicationResponse) != (null);
            if (merchantApplicationResponseJavaLangObjectNull) {




                merchantApplicationResponse.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etMidName's text into middleName, with the same null guard as the other listeners.
     */
    private androidx.databinding.InverseBindingListener etMidNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of merchantApplicationResponse.middleName
            //         is merchantApplicationResponse.setMiddleName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMidName);
            // merchantApplicationResponse != null
            boolean merchantApplicationResponseJavaLangObjectNull = false;
            // merchantApplicationResponse
            in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;



            merchantApplicationResponseJavaLangObjectNull = (merchantApplicationResponse) != (null);
            if (merchantApplicationResponseJavaLangObjectNull) {




                merchantApplicationResponse.setMiddleName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActPersonalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-entry array, one entry per slot, from the view tags and the
        // id-to-slot map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActPersonalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot, and the arguments follow the superclass parameter
        // order, not slot order; for example, etLastName comes from slot 7 and etMidName from slot
        // 6. A view of another type in a slot makes its cast throw ClassCastException. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[22]
            , (TextView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (ScrollView) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (TextView) bindings[10]
            );
        // Clears the tags used to find these eight views while mapping. setRootTag then records
        // this binding on root so bind can find it later.
        this.currentIdTypeTv.setTag(null);
        this.etDlNumber.setTag(null);
        this.etEnterEmailAddress.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etMidName.setTag(null);
        this.idTypeChangeBtn.setTag(null);
        this.lytEnterDl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts a full 0x80 pass, so the first executeBindings both fills the inputs and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 replaces any pending flags rather than adding to them. That is enough
                // because the 0x84 mask in executeBindings includes 0x80, so one full pass
                // refreshes every bound view and attaches the watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each setMerchantApplicationResponse or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id routes to one setter and the method returns true; any other id changes
        // nothing and returns false. A value of the wrong type makes the cast throw
        // ClassCastException, while null passes straight through to the setter.
        if (30 == variableId) {
            setPhotoGraphDocument((in.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair) variable);
        }
        else if (31 == variableId) {
            setPhotoGraphDocumentSubmitted((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setMerchantApplicationResponse((in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse) variable);
        }
        else if (9 == variableId) {
            setDlDocument((in.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair) variable);
        }
        else if (10 == variableId) {
            setDlDocumentSubmitted((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setGenderTypes((in.caldevex.neolite.b2bordering.kyc.payloads.GenderTypes) variable);
        }
        else if (17 == variableId) {
            setIdentificationTypes((in.caldevex.neolite.b2bordering.kyc.payloads.IdentificationType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoGraphDocument(@Nullable in.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair PhotoGraphDocument) {
        // Stored only: this sets no dirty bit and requests no rebind, and executeBindings never
        // reads this value.
        this.mPhotoGraphDocument = PhotoGraphDocument;
    }
    public void setPhotoGraphDocumentSubmitted(@Nullable java.lang.Boolean PhotoGraphDocumentSubmitted) {
        this.mPhotoGraphDocumentSubmitted = PhotoGraphDocumentSubmitted;
    }
    public void setMerchantApplicationResponse(@Nullable in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse MerchantApplicationResponse) {
        // Bit 0x4 is OR-ed in, so a pending full rebind (0x80) is kept. notifyPropertyChanged uses
        // the same id that setVariable maps to this setter, and requestRebind schedules
        // executeBindings.
        this.mMerchantApplicationResponse = MerchantApplicationResponse;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setDlDocument(@Nullable in.caldevex.neolite.b2bordering.camera.view.DocumentImagesPair DlDocument) {
        // Like the other stored-only setters, this value never reaches a view through
        // executeBindings.
        this.mDlDocument = DlDocument;
    }
    public void setDlDocumentSubmitted(@Nullable java.lang.Boolean DlDocumentSubmitted) {
        this.mDlDocumentSubmitted = DlDocumentSubmitted;
    }
    public void setGenderTypes(@Nullable in.caldevex.neolite.b2bordering.kyc.payloads.GenderTypes GenderTypes) {
        // Stored for the getter only; changing it does not refresh the screen.
        this.mGenderTypes = GenderTypes;
    }
    public void setIdentificationTypes(@Nullable in.caldevex.neolite.b2bordering.kyc.payloads.IdentificationType IdentificationTypes) {
        this.mIdentificationTypes = IdentificationTypes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the response object are not
        // seen. The views refresh only when setMerchantApplicationResponse installs a value or
        // invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs while this
        // method executes sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // merchantApplicationResponse.emailAddress
        java.lang.String merchantApplicationResponseEmailAddress = null;
        // merchantApplicationResponse.firstName
        java.lang.String merchantApplicationResponseFirstName = null;
        // merchantApplicationResponse.editMode
        boolean merchantApplicationResponseEditMode = false;
        // merchantApplicationResponse
        in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;
        // merchantApplicationResponse.identificationDocNumber
        java.lang.String merchantApplicationResponseIdentificationDocNumber = null;
        // merchantApplicationResponse.currentIdTypeDisplayName
        java.lang.String merchantApplicationResponseCurrentIdTypeDisplayName = null;
        // Stays null when neither bit in 0x84 is set, but it is used only inside the block guarded
        // by that same mask.
        java.lang.String currentIdTypeTvText = null;
        // merchantApplicationResponse.middleName
        java.lang.String merchantApplicationResponseMiddleName = null;
        // merchantApplicationResponse.lastName
        java.lang.String merchantApplicationResponseLastName = null;

        // 0x84 combines the response-changed bit 0x4 with the full-rebind bit 0x80. For example,
        // after only setMerchantApplicationResponse the flags are 0x4. 0x4 & 0x84 is nonzero, so
        // the text is refreshed, while 0x4 & 0x80 is zero, so the watchers are not attached again.
        if ((dirtyFlags & 0x84L) != 0) {



                // With a null response every string stays null and editMode stays false, so the
                // inputs are given null text and the negation below yields true.
                if (merchantApplicationResponse != null) {
                    // read merchantApplicationResponse.emailAddress
                    merchantApplicationResponseEmailAddress = merchantApplicationResponse.getEmailAddress();
                    // read merchantApplicationResponse.firstName
                    merchantApplicationResponseFirstName = merchantApplicationResponse.getFirstName();
                    // read merchantApplicationResponse.currentIdTypeDisplayName
                    merchantApplicationResponseCurrentIdTypeDisplayName = merchantApplicationResponse.getCurrentIdTypeDisplayName();
                    // read merchantApplicationResponse.editMode
                    merchantApplicationResponseEditMode = merchantApplicationResponse.isEditMode();
                    // read merchantApplicationResponse.identificationDocNumber
                    merchantApplicationResponseIdentificationDocNumber = merchantApplicationResponse.getIdentificationDocNumber();
                    // read merchantApplicationResponse.middleName
                    merchantApplicationResponseMiddleName = merchantApplicationResponse.getMiddleName();
                    // read merchantApplicationResponse.lastName
                    merchantApplicationResponseLastName = merchantApplicationResponse.getLastName();
                }


                // read @string/kyc_document_colon_x
                currentIdTypeTvText = currentIdTypeTv.getResources().getString(R.string.kyc_document_colon_x, merchantApplicationResponseCurrentIdTypeDisplayName);


                // read !(merchantApplicationResponse.editMode)
                merchantApplicationResponseEditMode = !merchantApplicationResponseEditMode;
        }
        // The negated editMode drives three views. When editMode is true, Utils.isVisible gets
        // false for currentIdTypeTv and idTypeChangeBtn, and lytEnterDl is disabled. When editMode
        // is false or the response is null, all three get true.
        if ((dirtyFlags & 0x84L) != 0) {

            in.caldevex.neolite.b2bordering.util.Utils.isVisible(this.currentIdTypeTv, merchantApplicationResponseEditMode);
                // The text is the kyc_document_colon_x string resource formatted with the current
                // id type's display name, which may be null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentIdTypeTv, currentIdTypeTvText);
            // TextViewBindingAdapter.setText leaves an input untouched when its text already
            // matches. Values that just arrived through an inverse listener therefore do not reset
            // the cursor or loop back through the listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDlNumber, merchantApplicationResponseIdentificationDocNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnterEmailAddress, merchantApplicationResponseEmailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, merchantApplicationResponseFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, merchantApplicationResponseLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMidName, merchantApplicationResponseMiddleName);
            in.caldevex.neolite.b2bordering.util.Utils.isVisible(this.idTypeChangeBtn, merchantApplicationResponseEditMode);
            this.lytEnterDl.setEnabled(merchantApplicationResponseEditMode);
        }
        // Watchers are attached only on a full rebind (0x80), which comes from the constructor's
        // invalidateAll or any later invalidateAll; a response change alone never registers them
        // again.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the inverse listener is supplied, and the before, on and after callbacks are
            // null. setTextWatcher removes the watcher it added earlier to the same view, so
            // repeated full rebinds do not stack listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDlNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDlNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnterEmailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEnterEmailAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMidName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMidNameandroidTextAttrChanged);
        }
    }
    // 0x4L: merchantApplicationResponse changed, 0x80L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
