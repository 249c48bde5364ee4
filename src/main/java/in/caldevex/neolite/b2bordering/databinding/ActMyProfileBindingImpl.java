/*
 * Binds a profile screen layout to two nullable inputs, a merchant detail and a merchant
 * application response, and pushes their values into the text, visibility, enablement and color of
 * views found in advance. The constructor collects 56 views into slots, hands them to the base
 * class and marks every group dirty. Each setter stores its input, raises its own dirty bit and
 * requests a rebind. executeBindings later takes a snapshot of the bits, recomputes only the
 * groups whose input changed and writes to the views. Bit 0x1 covers merchant detail, 0x2 the
 * application response, and 0x4 a full refresh that falls under both groups.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class ActMyProfileBindingImpl extends ActMyProfileBinding {

    /**
     * No included layouts exist, so sIncludes stays null and mapBindings finds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of each view that has no expression to a fixed slot in the bindings array.
        // Slots start at 17 because slots 0 to 16 hold the tagged views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar takes slot 17, which matches bindings[17] being cast to MaterialToolbar in
        // the constructor. If a slot changes here, the matching cast must change too, or the cast
        // fails at runtime.
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.svProfile, 18);
        sViewsWithIds.put(R.id.glStart, 19);
        sViewsWithIds.put(R.id.glEnd, 20);
        sViewsWithIds.put(R.id.tvEditDetails, 21);
        sViewsWithIds.put(R.id.cvPersonalDetails, 22);
        sViewsWithIds.put(R.id.tvPersonalDetails, 23);
        sViewsWithIds.put(R.id.vSeparatorOne, 24);
        sViewsWithIds.put(R.id.vSeparatorTwo, 25);
        sViewsWithIds.put(R.id.bPersonalDetails, 26);
        sViewsWithIds.put(R.id.tvEmailTitle, 27);
        sViewsWithIds.put(R.id.rvLenders, 28);
        sViewsWithIds.put(R.id.cvBusinessDetails, 29);
        sViewsWithIds.put(R.id.tvBusinessDetails, 30);
        sViewsWithIds.put(R.id.ivBusinessDetailExpand, 31);
        sViewsWithIds.put(R.id.gBusinessDetails, 32);
        sViewsWithIds.put(R.id.vSeparatorFive, 33);
        sViewsWithIds.put(R.id.bBusinessDetails, 34);
        sViewsWithIds.put(R.id.tvBusinessNameTitle, 35);
        sViewsWithIds.put(R.id.tvOwnerShipTitle, 36);
        sViewsWithIds.put(R.id.tvOwnerShip, 37);
        sViewsWithIds.put(R.id.tvPanNumberTitle, 38);
        sViewsWithIds.put(R.id.cvShopDetails, 39);
        sViewsWithIds.put(R.id.tvShopDetails, 40);
        sViewsWithIds.put(R.id.ivShopDetailExpand, 41);
        sViewsWithIds.put(R.id.ivImageSwipe, 42);
        sViewsWithIds.put(R.id.llStoreImage, 43);
        sViewsWithIds.put(R.id.gShopDetails, 44);
        sViewsWithIds.put(R.id.vSeparatorSix, 45);
        sViewsWithIds.put(R.id.bShopDetails, 46);
        sViewsWithIds.put(R.id.tvExpandedShopNameTitle, 47);
        sViewsWithIds.put(R.id.tvExpandedShopAddressTitle, 48);
        sViewsWithIds.put(R.id.tvGstNumberTitle, 49);
        sViewsWithIds.put(R.id.cvLicenseDetails, 50);
        sViewsWithIds.put(R.id.tvLicenseDetails, 51);
        sViewsWithIds.put(R.id.ivLicenseExpand, 52);
        sViewsWithIds.put(R.id.llLicenseItems, 53);
        sViewsWithIds.put(R.id.btChangePassword, 54);
        // btLogout takes slot 55, the highest slot, which is why mapBindings is asked for 56
        // entries.
        sViewsWithIds.put(R.id.btLogout, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 56-entry array, finding views by tag for
     * slots 0 to 16 and through sViewsWithIds for the rest. The private constructor then unpacks
     * that array.
     */
    public ActMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. None are watched, which
        // is why onFieldChange handles nothing. The array entries follow the base class's
        // parameter order, so each index must equal the slot recorded for that view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[46]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[55]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[50]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[52]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ScrollView) bindings[18]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[25]
            );
        // Once the lookup has found the tagged views, their tags are no longer needed and are
        // reset to null. This runs for every tagged slot, 0 through 16.
        this.bEditKycDetails.setTag(null);
        this.cpMerchantApplicationStatus.setTag(null);
        this.cvEditDetails.setTag(null);
        this.hsvStoreImage.setTag(null);
        this.ivProfilePhoto.setTag(null);
        this.lytSectionErrorsContainer.setTag(null);
        // Slot 0 is the root ConstraintLayout, which has no field in the base class, so this class
        // keeps it in mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBusinessName.setTag(null);
        this.tvEmailId.setTag(null);
        this.tvExpandedShopAddress.setTag(null);
        this.tvExpandedShopName.setTag(null);
        this.tvGstNumber.setTag(null);
        this.tvPanNumber.setTag(null);
        this.tvShopAddress.setTag(null);
        this.tvShopName.setTag(null);
        this.tvUserMobileNumber.setTag(null);
        this.tvUserName.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views, even though both inputs are
        // still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits instead of OR-ing into them.
                // executeBindings tests 0x4 inside both the 0x5 and 0x6 masks, so this one bit
                // recomputes everything: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, both non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag word is read under the same lock the setters and executeBindings use, so the
        // check never sees a half-finished update. The field starts at -1L with all bits set, so
        // pending work is reported until the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter. Id 26 is merchantDetail and 27 is
        // merchantRes, the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (26 == variableId) {
            setMerchantDetail((in.caldevex.neolite.common.payloads.MerchantDetail) variable);
        }
        else if (27 == variableId) {
            setMerchantRes((in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMerchantDetail(@Nullable in.caldevex.neolite.common.payloads.MerchantDetail MerchantDetail) {
        // The field is written before the dirty bit is raised under the lock. A pass that later
        // takes the lock and sees bit 0x1 therefore also sees the new value.
        this.mMerchantDetail = MerchantDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 26, then schedules a rebind. The views change only when
        // executeBindings runs, not here.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setMerchantRes(@Nullable in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse MerchantRes) {
        // Same order as setMerchantDetail, using bit 0x2 and property 27.
        this.mMerchantRes = MerchantRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step. A setter called while the views
        // are being written then raises fresh bits and triggers another pass, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read into locals once, so the whole pass works on one consistent pair
        // even if a setter replaces a field midway.
        in.caldevex.neolite.common.payloads.MerchantDetail merchantDetail = mMerchantDetail;
        in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse merchantRes = mMerchantRes;
        java.lang.String merchantDetailMobile = null;
        java.lang.String merchantDetailEmailAddress = null;
        java.lang.String merchantDetailLegalBusinessName = null;
        boolean merchantDetailMobileNotNull = false;
        in.caldevex.neolite.common.payloads.StoreDetail firstStore = null;
        boolean firstStoreCityNameNotNull = false;
        int hsvStoreImageVisibility = 0;
        java.lang.String merchantDetailBusinessPanNumber = null;
        int ivProfilePhotoVisibility = 0;
        java.lang.String merchantDetailUserName = null;
        java.lang.String firstStoreStoreAddress = null;
        java.lang.String firstStoreGstin = null;
        java.lang.String firstStoreCityName = null;
        java.lang.String firstStoreStoreName = null;

        // This merchant-detail group runs when bit 0x1 (setMerchantDetail) or 0x4 (full refresh)
        // is set. A null merchantDetail leaves every value null, so the texts are cleared and the
        // profile photo is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String merchantDetailProfileImageUrl = null;
            java.util.List<in.caldevex.neolite.common.payloads.StoreDetail> merchantDetailStores = null;

                if (merchantDetail != null) {
                    // read merchantDetail.mobile
                    merchantDetailMobile = merchantDetail.getMobile();
                    // read merchantDetail.emailAddress
                    merchantDetailEmailAddress = merchantDetail.getEmailAddress();
                    // read merchantDetail.businessPanNumber
                    merchantDetailBusinessPanNumber = merchantDetail.getBusinessPanNumber();
                    // read merchantDetail.profileImageUrl
                    merchantDetailProfileImageUrl = merchantDetail.getProfileImageUrl();
                    // read merchantDetail.userName
                    merchantDetailUserName = merchantDetail.getUserName();
                    // read merchantDetail.stores
                    merchantDetailStores = merchantDetail.getStores();
                    // read merchantDetail.legalBusinessName
                    merchantDetailLegalBusinessName = merchantDetail.getLegalBusinessName();
                }

                // read merchantDetail.mobile != null
                merchantDetailMobileNotNull = (merchantDetailMobile != null);
                // read merchantDetail.profileImageUrl != null
                boolean merchantDetailProfileImageUrlNotNull = (merchantDetailProfileImageUrl != null);
            // Bits above 0x4 are local branch markers and are never stored back into mDirtyFlags.
            // They record which side of a null check was taken, so later steps compute only the
            // value that is actually shown. Here 0x40000 means a mobile number exists and the
            // prefixed string must be built.
            if((dirtyFlags & 0x5L) != 0) {
                if(merchantDetailMobileNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(merchantDetailProfileImageUrlNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            in.caldevex.neolite.common.payloads.StoreDetail storeDetailFirstStore = null;
                // Both locals hold element 0 of the stores list. The library's getFromList yields
                // null for an index past the end, so a merchant with an empty or null stores list
                // gets blank shop fields.
                if (merchantDetailStores != null) {
                    // read getFromList(merchantDetail.stores, 0)
                    firstStore = getFromList(merchantDetailStores, 0);
                    // read getFromList(merchantDetail.stores, 0)
                    storeDetailFirstStore = getFromList(merchantDetailStores, 0);
                }

            // read merchantDetail.profileImageUrl != null ? View.VISIBLE : View.GONE
            ivProfilePhotoVisibility = ((merchantDetailProfileImageUrlNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (firstStore != null) {
                    // read getFromList(merchantDetail.stores, 0).storeAddress
                    firstStoreStoreAddress = firstStore.getStoreAddress();
                    // read getFromList(merchantDetail.stores, 0).gstin
                    firstStoreGstin = firstStore.getGstin();
                    // read getFromList(merchantDetail.stores, 0).storeName
                    firstStoreStoreName = firstStore.getStoreName();
                    // read getFromList(merchantDetail.stores, 0).cityName
                    firstStoreCityName = firstStore.getCityName();
                }

            java.util.List<java.lang.String> firstStoreImageUrls = null;
                if (storeDetailFirstStore != null) {
                    // read getFromList(merchantDetail.stores, 0).imageUrls
                    firstStoreImageUrls = storeDetailFirstStore.getImageUrls();
                }

                // read getFromList(merchantDetail.stores, 0).cityName != null
                firstStoreCityNameNotNull = (firstStoreCityName != null);
            // 0x100 marks a known city name. Only then is the combined city and state text built
            // further down.
            if((dirtyFlags & 0x5L) != 0) {
                if(firstStoreCityNameNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            boolean firstStoreImageUrlsIsEmpty = false;
            // If imageUrls is null, or there is no first store, isEmpty stays false and the image
            // strip stays VISIBLE. The strip is hidden only for a list that exists and is empty.
            // For example, imageUrls = [] gives GONE, while imageUrls = null gives VISIBLE.
            if (firstStoreImageUrls != null) {
                // read getFromList(merchantDetail.stores, 0).imageUrls.isEmpty()
                firstStoreImageUrlsIsEmpty = firstStoreImageUrls.isEmpty();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(firstStoreImageUrlsIsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read imageUrls.isEmpty() ? View.GONE : View.VISIBLE
            hsvStoreImageVisibility = ((firstStoreImageUrlsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        in.caldevex.neolite.b2bordering.kyc.payloads.ApplicationStatus merchantResStatus = null;
        java.lang.String applicationStatusTextForProfile = null;
        boolean merchantResNotFormPending = false;
        boolean merchantResStatusNull = false;
        boolean merchantResStatusNotNull = false;
        int merchantResStatusVisibility = 0;
        // This application group runs for bit 0x2 (setMerchantRes) or 0x4. A null merchantRes
        // reads as not form-pending with a null status.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean merchantResFormPending = false;

                if (merchantRes != null) {
                    // read merchantRes.isFormPending
                    merchantResFormPending = merchantRes.isFormPending();
                    // read merchantRes.status
                    merchantResStatus = merchantRes.getStatus();
                }

                // read !(merchantRes.isFormPending)
                merchantResNotFormPending = !merchantResFormPending;
                // read merchantRes.status == null
                merchantResStatusNull = (merchantResStatus == null);
                // The status text comes from a static helper on MyProfileAct. It is called even
                // when the status is null, so that helper decides the text shown for a missing
                // status.
                applicationStatusTextForProfile = in.caldevex.neolite.b2bordering.myprofile.view.MyProfileAct.getApplicationStatusTextForProfile(merchantResStatus);
                // read merchantRes.status != null
                merchantResStatusNotNull = (merchantResStatus != null);
            if((dirtyFlags & 0x6L) != 0) {
                if(merchantResNotFormPending) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // A present status sets both 0x800 (here) and 0x400 (next check). The later test
            // against mask 0xc00 therefore passes exactly when the status is non-null. A null
            // status sets 0x1000 and 0x200 instead, which lie outside that mask, so the ONHOLD
            // comparison is skipped and reads false.
            if((dirtyFlags & 0x6L) != 0) {
                if(merchantResStatusNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(merchantResStatusNotNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
            }
            // 0x4000000 marks a present status. That is the only case in which isFormPending is
            // read again for the chip's default color.
            if((dirtyFlags & 0x6L) != 0) {
                if(merchantResStatusNotNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // read merchantRes.status != null ? View.VISIBLE : View.GONE
            merchantResStatusVisibility = ((merchantResStatusNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // read merchantRes.status == ApplicationStatus.ONHOLD
        boolean merchantResStatusOnHold = ((dirtyFlags & 0xc00L) != 0) && (merchantResStatus == in.caldevex.neolite.b2bordering.kyc.payloads.ApplicationStatus.ONHOLD);

        java.lang.String firstStoreCityNameCommaFirstStoreGstStateName = null;
        // Runs only under bit 0x100, so cityName is non-null here. For example, cityName "A" and a
        // state name "B" give "A, B".
        if ((dirtyFlags & 0x100L) != 0) {
            // read cityName + ", " + gstStateName
            firstStoreCityNameCommaFirstStoreGstStateName = (firstStoreCityName + ", ") + ((firstStore != null) ? (firstStore.getGstStateName()) : (null));
        }

        boolean merchantResFormPendingForColor = false;
        if ((dirtyFlags & 0x4000000L) != 0) {
            // read merchantRes != null ? merchantRes.isFormPending : false
            merchantResFormPendingForColor = ((merchantRes != null) ? (merchantRes.isFormPending()) : (false));
        }

        java.lang.String mobileNumberWithPrefix = null;
        // The mobile number is passed as the format argument of the string resource. This runs
        // only when a number exists, so the formatter never receives a null number from this path.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read @string/mobile_number_with_prefix
            mobileNumberWithPrefix = tvUserMobileNumber.getResources().getString(R.string.mobile_number_with_prefix, merchantDetailMobile);
        }

        java.lang.String tvUserMobileNumberText = null;
        java.lang.String tvShopAddressText = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // A missing mobile number, or a missing city, yields an empty string rather than null,
            // so those TextViews show blank text.
            tvUserMobileNumberText = ((merchantDetailMobileNotNull) ? (mobileNumberWithPrefix) : (""));
            tvShopAddressText = ((firstStoreCityNameNotNull) ? (firstStoreCityNameCommaFirstStoreGstStateName) : (""));
        }

        boolean merchantResStatusNotNullAndOnHold = false;
        int lytSectionErrorsContainerVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // True only for a present status equal to ONHOLD. The ONHOLD comparison above already
            // reads false when the status is absent, because of the 0xc00 gate.
            merchantResStatusNotNullAndOnHold = ((merchantResStatusNotNull) ? (merchantResStatusOnHold) : (false));
            boolean merchantResStatusNullOrOnHold = ((merchantResStatusNull) ? (true) : (merchantResStatusOnHold));
            if((dirtyFlags & 0x6L) != 0) {
                // 0x40 means on hold, so the chip goes red. 0x20 means not on hold, which is the
                // only case where the default color below is computed.
                if(merchantResStatusNotNullAndOnHold) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(merchantResStatusNullOrOnHold) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // The error container shows when there is no status at all, or when the status is
            // ONHOLD. It is hidden for every other present status.
            lytSectionErrorsContainerVisibility = ((merchantResStatusNullOrOnHold) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        int cpMerchantApplicationStatusDefaultColor = 0;
        if ((dirtyFlags & 0x20L) != 0) {
            // With no status, the default color is forced to primary. The chip is GONE in that
            // case anyway.
            if (!merchantResStatusNotNull) {
                merchantResFormPendingForColor = false;
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(merchantResFormPendingForColor) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // read isFormPending ? @color/secondary_color : @color/primary
            cpMerchantApplicationStatusDefaultColor = ((merchantResFormPendingForColor) ? (getColorFromResource(cpMerchantApplicationStatus, R.color.secondary_color)) : (getColorFromResource(cpMerchantApplicationStatus, R.color.primary)));
        }

        int cpMerchantApplicationStatusColor = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // on-hold applications are shown in red
            cpMerchantApplicationStatusColor = ((merchantResStatusNotNullAndOnHold) ? (getColorFromResource(cpMerchantApplicationStatus, R.color.red)) : (cpMerchantApplicationStatusDefaultColor));
        }

        // The application views are written only when that group was recomputed. A change to
        // merchant detail alone leaves the chip, edit card, button and error container untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // read !(merchantRes.isFormPending)
                bEditKycDetails.setEnabled(merchantResNotFormPending);
                // The chip's text, text color, visibility and stroke are all set together, so they
                // always reflect the same status.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cpMerchantApplicationStatus, applicationStatusTextForProfile);
                this.cpMerchantApplicationStatus.setTextColor(cpMerchantApplicationStatusColor);
                // read merchantRes.status != null ? View.VISIBLE : View.GONE
                this.cpMerchantApplicationStatus.setVisibility(merchantResStatusVisibility);
                // The stroke setter needs a ColorStateList, so the single computed color is
                // converted. The stroke then matches the text color exactly.
                this.cpMerchantApplicationStatus.setChipStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(cpMerchantApplicationStatusColor));
                // The edit-details card shares the chip's visibility, so both appear only when a
                // status exists.
                this.cvEditDetails.setVisibility(merchantResStatusVisibility);
                this.lytSectionErrorsContainer.setVisibility(lytSectionErrorsContainerVisibility);
        }
        // These merchant-detail writes run for bits 0x1 or 0x4. tvShopName and tvExpandedShopName
        // both receive the first store's name.
        if ((dirtyFlags & 0x5L) != 0) {

                this.hsvStoreImage.setVisibility(hsvStoreImageVisibility);
                // read merchantDetail.profileImageUrl != null ? View.VISIBLE : View.GONE
                this.ivProfilePhoto.setVisibility(ivProfilePhotoVisibility);
                // read merchantDetail.legalBusinessName
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessName, merchantDetailLegalBusinessName);
                // read merchantDetail.emailAddress
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailId, merchantDetailEmailAddress);
                // read getFromList(merchantDetail.stores, 0).storeAddress
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpandedShopAddress, firstStoreStoreAddress);
                // read getFromList(merchantDetail.stores, 0).storeName
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpandedShopName, firstStoreStoreName);
                // read getFromList(merchantDetail.stores, 0).gstin
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGstNumber, firstStoreGstin);
                // read merchantDetail.businessPanNumber
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPanNumber, merchantDetailBusinessPanNumber);
                // Receives either "A, B" style text or an empty string, never null, so the shop
                // address line blanks out cleanly without a city.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopAddress, tvShopAddressText);
                // read getFromList(merchantDetail.stores, 0).storeName
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, firstStoreStoreName);
                // Receives the prefixed mobile string or an empty string, depending on whether a
                // mobile number was present.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserMobileNumber, tvUserMobileNumberText);
                // read merchantDetail.userName
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, merchantDetailUserName);
        }
    }

}
