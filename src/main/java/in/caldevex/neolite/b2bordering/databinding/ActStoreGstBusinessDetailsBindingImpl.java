/*
 * Binds a MerchantApplicationResponse to eight text fields in both directions. executeBindings
 * copies the legal business name and the store's address lines, city, state name, pin code, GSTIN
 * and store name into the views. The inverse listeners copy what the user types back into the same
 * model and its Store. Two dirty bits drive this: bit 0x1 is set when a new model is assigned and
 * refreshes only the texts, while bit 0x2 is set by invalidateAll and also installs the text
 * watchers. The dirty word is read and written only under the instance lock, and requestRebind
 * defers the actual view work to executeBindings.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse;

/**
 * Fills the view fields declared by ActStoreGstBusinessDetailsBinding and owns the binding state:
 * the dirty flags and one inverse listener for each of the eight two-way text fields.
 */
public class ActStoreGstBusinessDetailsBindingImpl extends ActStoreGstBusinessDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so this null is passed unchanged to mapBindings in the public
        // constructor.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings builds. Slots 9 to 51 are
        // filled from this table; slots 0 to 8 are the root and the eight edit texts whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 9, the first index after the tagged views. Each later id takes
        // the next number, up to 51, which is why the array length passed to mapBindings is 52.
        sViewsWithIds.put(R.id.lytToolbar, 9);
        sViewsWithIds.put(R.id.tvScreenTitle, 10);
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.lytSectionErrorsContainer, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.glLeft, 14);
        sViewsWithIds.put(R.id.glRight, 15);
        sViewsWithIds.put(R.id.tvRegisteredGst, 16);
        sViewsWithIds.put(R.id.rgRegisteredGst, 17);
        sViewsWithIds.put(R.id.rbYes, 18);
        sViewsWithIds.put(R.id.rbNo, 19);
        sViewsWithIds.put(R.id.lytProvisionalGstNumber, 20);
        sViewsWithIds.put(R.id.tvBusinessAddressDetails, 21);
        sViewsWithIds.put(R.id.lytAddressLine1, 22);
        sViewsWithIds.put(R.id.lytAddressLine2, 23);
        sViewsWithIds.put(R.id.lytDistrictName, 24);
        sViewsWithIds.put(R.id.etDistrictName, 25);
        sViewsWithIds.put(R.id.lytCityName, 26);
        sViewsWithIds.put(R.id.lytStateName, 27);
        sViewsWithIds.put(R.id.lytPinCode, 28);
        sViewsWithIds.put(R.id.lytCountryName, 29);
        sViewsWithIds.put(R.id.etCountryName, 30);
        sViewsWithIds.put(R.id.lytBusinessName, 31);
        sViewsWithIds.put(R.id.lytShopName, 32);
        sViewsWithIds.put(R.id.tvConfirmStoreName, 33);
        sViewsWithIds.put(R.id.storeImgPreviewContainer, 34);
        sViewsWithIds.put(R.id.tvWorkingHours, 35);
        sViewsWithIds.put(R.id.lytOpeningTime, 36);
        sViewsWithIds.put(R.id.etOpeningTime, 37);
        sViewsWithIds.put(R.id.tvTo, 38);
        sViewsWithIds.put(R.id.lytClosingTime, 39);
        sViewsWithIds.put(R.id.etClosingTime, 40);
        sViewsWithIds.put(R.id.tvErrorWorkingHour, 41);
        sViewsWithIds.put(R.id.tvLunchTime, 42);
        sViewsWithIds.put(R.id.lytLunchStartTime, 43);
        sViewsWithIds.put(R.id.etLunchStartTime, 44);
        sViewsWithIds.put(R.id.tvLunchTo, 45);
        sViewsWithIds.put(R.id.lytLunchEndTime, 46);
        sViewsWithIds.put(R.id.etLunchEndTime, 47);
        sViewsWithIds.put(R.id.tvErrorLunchHour, 48);
        sViewsWithIds.put(R.id.barrierStoreWorkingHours, 49);
        sViewsWithIds.put(R.id.rvDayPicker, 50);
        // Slot 51 is the highest index here; any new entry past it also needs the 52 in the public
        // constructor raised to match.
        sViewsWithIds.put(R.id.bSaveGstBusinessDetails, 51);
    }
    // Inverse binding listeners: push edited text back into the bound model
    private InverseBindingListener etAddress2androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in etAddress2. It stores the current text as the store's
        // second address line. If no model is set, or the model has no Store, the typed text is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of MerchantApplicationResponse.getStore().getAddressLine2()
            //         is merchantApplicationResponse.getStore().setAddressLine2((java.lang.String) callbackArg_0)
            in.caldevex.neolite.b2bordering.kyc.payloads.Store merchantApplicationResponseStore = null;
            // The view's current text is read as a String before any model lookup, so it is taken
            // even when the model turns out to be null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress2);
            // localize variables for thread safety
            in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;
            // merchantApplicationResponse != null
            boolean merchantApplicationResponseJavaLangObjectNull = false;
            // merchantApplicationResponse.getStore() != null
            boolean merchantApplicationResponseStoreJavaLangObjectNull = false;



            // Each step of the model chain is null-checked. Editing before
            // setMerchantApplicationResponse is called therefore leaves nothing in any model.
            merchantApplicationResponseJavaLangObjectNull = (merchantApplicationResponse) != (null);
            if (merchantApplicationResponseJavaLangObjectNull) {


                merchantApplicationResponseStore = merchantApplicationResponse.getStore();

                merchantApplicationResponseStoreJavaLangObjectNull = (merchantApplicationResponseStore) != (null);
                if (merchantApplicationResponseStoreJavaLangObjectNull) {




                    // Only the model is written here. No dirty flag is set, so this edit does not
                    // schedule another pass of executeBindings.
                    merchantApplicationResponseStore.setAddressLine2(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etAddressLine1androidTextAttrChanged = new InverseBindingListener() {
        // Same flow for etAddressLine1: the typed text becomes the store's first address line,
        // behind the same two null checks.
        @Override
        public void onChange() {
            // Inverse of MerchantApplicationResponse.getStore().getAddressLine1()
            //         is merchantApplicationResponse.getStore().setAddressLine1((java.lang.String) callbackArg_0)
            in.caldevex.neolite.b2bordering.kyc.payloads.Store merchantApplicationResponseStore = null;
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressLine1);
            // localize variables for thread safety
            in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;
            // merchantApplicationResponse != null
            boolean merchantApplicationResponseJavaLangObjectNull = false;
            // merchantApplicationResponse.getStore() != null
            boolean merchantApplicationResponseStoreJavaLangObjectNull = false;



            // A null model ends the listener here without touching any view or flag.
            merchantApplicationResponseJavaLangObjectNull = (merchantApplicationResponse) != (null);
            if (merchantApplicationResponseJavaLangObjectNull) {


                merchantApplicationResponseStore = merchantApplicationResponse.getStore();

                merchantApplicationResponseStoreJavaLangObjectNull = (merchantApplicationResponseStore) != (null);
                if (merchantApplicationResponseStoreJavaLangObjectNull) {




                    merchantApplicationResponseStore.setAddressLine1(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etBuisnessNameandroidTextAttrChanged = new InverseBindingListener() {
        // Writes straight to the top-level model rather than to its Store, so only one null check
        // guards it. A model with a null Store still receives the legal business name.
        @Override
        public void onChange() {
            // Inverse of MerchantApplicationResponse.getLegalBusinessName()
            //         is merchantApplicationResponse.setLegalBusinessName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBuisnessName);
            // localize variables for thread safety
            in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;
            // merchantApplicationResponse != null
            boolean merchantApplicationResponseJavaLangObjectNull = false;



            merchantApplicationResponseJavaLangObjectNull = (merchantApplicationResponse) != (null);
            if (merchantApplicationResponseJavaLangObjectNull) {



                // merchantApplicationResponse.setLegalBusinessName((java.lang.String) callbackArg_0)

                merchantApplicationResponse.setLegalBusinessName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etCityNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow for etCityName: the typed text is stored as the Store's city name.
        @Override
        public void onChange() {
            // Inverse of MerchantApplicationResponse.getStore().getCityName()
            //         is merchantApplicationResponse.getStore().setCityName((java.lang.String) callbackArg_0)
            in.caldevex.neolite.b2bordering.kyc.payloads.Store merchantApplicationResponseStore = null;
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCityName);
            // localize variables for thread safety
            in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;
            // merchantApplicationResponse != null
            boolean merchantApplicationResponseJavaLangObjectNull = false;
            // merchantApplicationResponse.getStore() != null
            boolean merchantApplicationResponseStoreJavaLangObjectNull = false;



            merchantApplicationResponseJavaLangObjectNull = (merchantApplicationResponse) != (null);
            if (merchantApplicationResponseJavaLangObjectNull) {


                merchantApplicationResponseStore = merchantApplicationResponse.getStore();

                merchantApplicationResponseStoreJavaLangObjectNull = (merchantApplicationResponseStore) != (null);
                // Without a Store the city text stays only in the view until the next
                // executeBindings overwrites it from the model.
                if (merchantApplicationResponseStoreJavaLangObjectNull) {




                    merchantApplicationResponseStore.setCityName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etGstProvisionalandroidTextAttrChanged = new InverseBindingListener() {
        // etGstProvisional feeds the Store's GSTIN through the same two null checks.
        @Override
        public void onChange() {
            // Inverse of MerchantApplicationResponse.getStore().getGstin()
            //         is merchantApplicationResponse.getStore().setGstin((java.lang.String) callbackArg_0)
            in.caldevex.neolite.b2bordering.kyc.payloads.Store merchantApplicationResponseStore = null;
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGstProvisional);
            // localize variables for thread safety
            in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;
            // merchantApplicationResponse != null
            boolean merchantApplicationResponseJavaLangObjectNull = false;
            // merchantApplicationResponse.getStore() != null
            boolean merchantApplicationResponseStoreJavaLangObjectNull = false;



            merchantApplicationResponseJavaLangObjectNull = (merchantApplicationResponse) != (null);
            if (merchantApplicationResponseJavaLangObjectNull) {


                merchantApplicationResponseStore = merchantApplicationResponse.getStore();

                merchantApplicationResponseStoreJavaLangObjectNull = (merchantApplicationResponseStore) != (null);
                if (merchantApplicationResponseStoreJavaLangObjectNull) {




                    merchantApplicationResponseStore.setGstin(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPinCodeandroidTextAttrChanged = new InverseBindingListener() {
        // The pin code is stored as a String exactly as typed; nothing on this path checks its
        // digits or length.
        @Override
        public void onChange() {
            // Inverse of MerchantApplicationResponse.getStore().getPinCode()
            //         is merchantApplicationResponse.getStore().setPinCode((java.lang.String) callbackArg_0)
            in.caldevex.neolite.b2bordering.kyc.payloads.Store merchantApplicationResponseStore = null;
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPinCode);
            // localize variables for thread safety
            in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;
            // merchantApplicationResponse != null
            boolean merchantApplicationResponseJavaLangObjectNull = false;
            // merchantApplicationResponse.getStore() != null
            boolean merchantApplicationResponseStoreJavaLangObjectNull = false;



            merchantApplicationResponseJavaLangObjectNull = (merchantApplicationResponse) != (null);
            if (merchantApplicationResponseJavaLangObjectNull) {


                merchantApplicationResponseStore = merchantApplicationResponse.getStore();

                merchantApplicationResponseStoreJavaLangObjectNull = (merchantApplicationResponseStore) != (null);
                if (merchantApplicationResponseStoreJavaLangObjectNull) {




                    merchantApplicationResponseStore.setPinCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etShopNameandroidTextAttrChanged = new InverseBindingListener() {
        // etShopName writes the Store's store name, not the legal business name that
        // etBuisnessName handles.
        @Override
        public void onChange() {
            // Inverse of MerchantApplicationResponse.getStore().getStoreName()
            //         is merchantApplicationResponse.getStore().setStoreName((java.lang.String) callbackArg_0)
            in.caldevex.neolite.b2bordering.kyc.payloads.Store merchantApplicationResponseStore = null;
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etShopName);
            // localize variables for thread safety
            in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;
            // merchantApplicationResponse != null
            boolean merchantApplicationResponseJavaLangObjectNull = false;
            // merchantApplicationResponse.getStore() != null
            boolean merchantApplicationResponseStoreJavaLangObjectNull = false;



            merchantApplicationResponseJavaLangObjectNull = (merchantApplicationResponse) != (null);
            if (merchantApplicationResponseJavaLangObjectNull) {


                merchantApplicationResponseStore = merchantApplicationResponse.getStore();

                merchantApplicationResponseStoreJavaLangObjectNull = (merchantApplicationResponseStore) != (null);
                if (merchantApplicationResponseStoreJavaLangObjectNull) {




                    merchantApplicationResponseStore.setStoreName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etStateNameandroidTextAttrChanged = new InverseBindingListener() {
        // etStateName writes the Store's GST state name through the same two null checks.
        @Override
        public void onChange() {
            // Inverse of MerchantApplicationResponse.getStore().getGstStateName()
            //         is merchantApplicationResponse.getStore().setGstStateName((java.lang.String) callbackArg_0)
            in.caldevex.neolite.b2bordering.kyc.payloads.Store merchantApplicationResponseStore = null;
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStateName);
            // localize variables for thread safety
            in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;
            // merchantApplicationResponse != null
            boolean merchantApplicationResponseJavaLangObjectNull = false;
            // merchantApplicationResponse.getStore() != null
            boolean merchantApplicationResponseStoreJavaLangObjectNull = false;



            merchantApplicationResponseJavaLangObjectNull = (merchantApplicationResponse) != (null);
            if (merchantApplicationResponseJavaLangObjectNull) {


                merchantApplicationResponseStore = merchantApplicationResponse.getStore();

                merchantApplicationResponseStoreJavaLangObjectNull = (merchantApplicationResponseStore) != (null);
                if (merchantApplicationResponseStoreJavaLangObjectNull) {




                    merchantApplicationResponseStore.setGstStateName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
     * any pass runs. Bit 0x1 marks a newly assigned model and bit 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once. It returns a 52-slot array of views, placed by
     * their binding tags and by the sViewsWithIds table.
     */
    public ActStoreGstBusinessDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActStoreGstBusinessDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each array
        // slot is cast to its view type and handed to the superclass in that class's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[51]
            , (androidx.constraintlayout.widget.Barrier) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[19]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.ScrollView) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            );
        // Clears the tags on the eight bound edit texts and the root after mapping has located
        // them.
        this.etAddress2.setTag(null);
        this.etAddressLine1.setTag(null);
        this.etBuisnessName.setTag(null);
        this.etCityName.setTag(null);
        this.etGstProvisional.setTag(null);
        this.etPinCode.setTag(null);
        this.etShopName.setTag(null);
        this.etStateName.setTag(null);
        this.lytRoot.setTag(null);
        // setRootTag links this binding to the root view so it can be looked up again from that
        // view.
        setRootTag(root);
        // Sets dirty bit 0x2 and schedules the first executeBindings, which fills the texts and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind only schedules the work; the views change when executeBindings later runs.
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
        if (25 == variableId) {
            setMerchantApplicationResponse((MerchantApplicationResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMerchantApplicationResponse(@Nullable MerchantApplicationResponse MerchantApplicationResponse) {
        // The field is assigned before the lock is taken; the lock guards only the dirty word.
        this.mMerchantApplicationResponse = MerchantApplicationResponse;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 from invalidateAll survives. The next pass then
            // refreshes the texts, and it reinstalls the watchers only if 0x2 was already set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property observers with the same id 25 that setVariable accepts.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A model assigned during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // merchantApplicationResponse.getStore().getAddressLine1()
        java.lang.String merchantApplicationResponseStoreAddressLine1 = null;
        // merchantApplicationResponse.getStore().getAddressLine2()
        java.lang.String merchantApplicationResponseStoreAddressLine2 = null;
        // merchantApplicationResponse.getStore()
        in.caldevex.neolite.b2bordering.kyc.payloads.Store merchantApplicationResponseStore = null;
        // merchantApplicationResponse.getLegalBusinessName()
        java.lang.String merchantApplicationResponseLegalBusinessName = null;
        // merchantApplicationResponse.getStore().getPinCode()
        java.lang.String merchantApplicationResponseStorePinCode = null;
        // merchantApplicationResponse.getStore().getStoreName()
        java.lang.String merchantApplicationResponseStoreStoreName = null;
        // merchantApplicationResponse != null
        boolean merchantApplicationResponseJavaLangObjectNull = false;
        // merchantApplicationResponse.getStore().getGstin()
        java.lang.String merchantApplicationResponseStoreGstin = null;
        // merchantApplicationResponse.getStore().getGstStateName()
        java.lang.String merchantApplicationResponseStoreGstStateName = null;
        // merchantApplicationResponse.getStore().getCityName()
        java.lang.String merchantApplicationResponseStoreCityName = null;
        // merchantApplicationResponse.getStore() != null
        boolean merchantApplicationResponseStoreJavaLangObjectNull = false;
        // merchantApplicationResponse
        in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantApplicationResponse = mMerchantApplicationResponse;

        // Mask 0x3 matches either bit. Worked case: after setMerchantApplicationResponse the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the model is read. Then 0x1 & 0x2 = 0, so the watchers
        // are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model every local stays null, and null is then set into all eight
            // fields.
            merchantApplicationResponseJavaLangObjectNull = (merchantApplicationResponse) != (null);
            if (merchantApplicationResponseJavaLangObjectNull) {






                    // The Store is read once and reused for all seven store values, so the fields
                    // show values from one Store object.
                    merchantApplicationResponseStore = merchantApplicationResponse.getStore();
                    merchantApplicationResponseLegalBusinessName = merchantApplicationResponse.getLegalBusinessName();

                // A model without a Store still shows its legal business name, while the seven
                // store fields get null.
                merchantApplicationResponseStoreJavaLangObjectNull = (merchantApplicationResponseStore) != (null);
                if (merchantApplicationResponseStoreJavaLangObjectNull) {




                    merchantApplicationResponseStorePinCode = merchantApplicationResponseStore.getPinCode();
                    merchantApplicationResponseStoreAddressLine1 = merchantApplicationResponseStore.getAddressLine1();
                    merchantApplicationResponseStoreGstStateName = merchantApplicationResponseStore.getGstStateName();
                    merchantApplicationResponseStoreCityName = merchantApplicationResponseStore.getCityName();
                    merchantApplicationResponseStoreGstin = merchantApplicationResponseStore.getGstin();
                    merchantApplicationResponseStoreAddressLine2 = merchantApplicationResponseStore.getAddressLine2();
                    merchantApplicationResponseStoreStoreName = merchantApplicationResponseStore.getStoreName();
                }
            }
        }
        // All eight texts are written together even if only one value changed, since a single bit
        // covers the whole model.
        if ((dirtyFlags & 0x3L) != 0) {

            // Text set here also reaches any watchers already installed, which then write the same
            // value back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress2, merchantApplicationResponseStoreAddressLine2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressLine1, merchantApplicationResponseStoreAddressLine1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBuisnessName, merchantApplicationResponseLegalBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCityName, merchantApplicationResponseStoreCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGstProvisional, merchantApplicationResponseStoreGstin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPinCode, merchantApplicationResponseStorePinCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShopName, merchantApplicationResponseStoreStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStateName, merchantApplicationResponseStoreGstStateName);
        }
        // Only the invalidateAll bit installs watchers. On the first pass the flags are 0x2, and
        // the texts above are set before these watchers exist, so that first fill does not run the
        // inverse listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            // The three null callbacks leave only the inverse listener, which is invoked when this
            // field's text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddress2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressLine1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressLine1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBuisnessName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBuisnessNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCityName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGstProvisional, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGstProvisionalandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPinCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPinCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShopName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etShopNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStateName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStateNameandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): merchantApplicationResponse
        flag 1 (0x2L): null
        flag mapping end*/
}
