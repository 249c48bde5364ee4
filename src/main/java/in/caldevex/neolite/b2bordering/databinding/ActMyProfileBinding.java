/*
 * Holds typed references to the views of the act_my_profile layout, plus two bindable models that
 * the layout's expressions can read: a merchant application response and a merchant detail.
 * Callers get an instance either from inflate, which builds a new view tree from the layout
 * resource, or from bind, which wraps a tree already inflated from it. Every overload without a
 * component argument passes DataBindingUtil's default component. The constructor assigns each view
 * field once and the fields are final, so view references stay fixed for the binding's lifetime.
 * The two models change only through the abstract setters and are read back through the getters.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse;
import in.caldevex.neolite.common.payloads.MerchantDetail;

/**
 * Declared abstract because the two model setters have no body here, so any instance returned by
 * inflate or bind must at runtime be a concrete subclass that implements them.
 */
public abstract class ActMyProfileBinding extends ViewDataBinding {
    @NonNull
    public final Barrier bBusinessDetails;

    @NonNull
    public final Button bEditKycDetails;

    @NonNull
    public final Barrier bPersonalDetails;

    @NonNull
    public final Barrier bShopDetails;

    @NonNull
    public final Button btChangePassword;

    @NonNull
    public final Button btLogout;

    @NonNull
    public final Chip cpMerchantApplicationStatus;

    @NonNull
    public final MaterialCardView cvBusinessDetails;

    @NonNull
    public final MaterialCardView cvEditDetails;

    @NonNull
    public final MaterialCardView cvLicenseDetails;

    @NonNull
    public final MaterialCardView cvPersonalDetails;

    @NonNull
    public final MaterialCardView cvShopDetails;

    /**
     * A ConstraintLayout Group applies one visibility or elevation change to every view it
     * references, so toggling gBusinessDetails or gShopDetails affects a whole set of views in one
     * call.
     */
    @NonNull
    public final Group gBusinessDetails;

    @NonNull
    public final Group gShopDetails;

    /**
     * Guidelines draw nothing. glStart and glEnd are exposed so code can read or move the
     * positions that other views are constrained to.
     */
    @NonNull
    public final Guideline glEnd;

    @NonNull
    public final Guideline glStart;

    @NonNull
    public final HorizontalScrollView hsvStoreImage;

    @NonNull
    public final ImageView ivBusinessDetailExpand;

    @NonNull
    public final ImageView ivImageSwipe;

    @NonNull
    public final ImageView ivLicenseExpand;

    @NonNull
    public final ShapeableImageView ivProfilePhoto;

    @NonNull
    public final ImageView ivShopDetailExpand;

    @NonNull
    public final LinearLayout llLicenseItems;

    @NonNull
    public final LinearLayout llStoreImage;

    /**
     * The container hosts a fragment. This field reaches only the container view; the fragment
     * inside it is found through a FragmentManager.
     */
    @NonNull
    public final FragmentContainerView lytSectionErrorsContainer;

    /**
     * A RecyclerView shows no rows until an adapter and a layout manager are set, and this class
     * sets neither.
     */
    @NonNull
    public final RecyclerView rvLenders;

    @NonNull
    public final ScrollView svProfile;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvBusinessDetails;

    @NonNull
    public final TextView tvBusinessName;

    @NonNull
    public final TextView tvBusinessNameTitle;

    @NonNull
    public final TextView tvEditDetails;

    @NonNull
    public final TextView tvEmailId;

    @NonNull
    public final TextView tvEmailTitle;

    @NonNull
    public final TextView tvExpandedShopAddress;

    @NonNull
    public final TextView tvExpandedShopAddressTitle;

    @NonNull
    public final TextView tvExpandedShopName;

    @NonNull
    public final TextView tvExpandedShopNameTitle;

    @NonNull
    public final TextView tvGstNumber;

    @NonNull
    public final TextView tvGstNumberTitle;

    @NonNull
    public final TextView tvLicenseDetails;

    @NonNull
    public final TextView tvOwnerShip;

    @NonNull
    public final TextView tvOwnerShipTitle;

    @NonNull
    public final TextView tvPanNumber;

    @NonNull
    public final TextView tvPanNumberTitle;

    @NonNull
    public final TextView tvPersonalDetails;

    @NonNull
    public final TextView tvShopAddress;

    @NonNull
    public final TextView tvShopDetails;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvUserMobileNumber;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final View vSeparatorFive;

    @NonNull
    public final View vSeparatorOne;

    @NonNull
    public final View vSeparatorSix;

    @NonNull
    public final View vSeparatorTwo;

    @Bindable
    protected MerchantApplicationResponse mMerchantRes;

    /**
     * Backing field for the merchant detail model. It also starts as null and is read by
     * getMerchantDetail.
     */
    @Bindable
    protected MerchantDetail mMerchantDetail;

    /**
     * Receives the root view and every child view already looked up. _localFieldCount goes to the
     * ViewDataBinding base, which uses it to size its tracking of observable local fields.
     * Parameters follow the field order, and many share a type (for example, the TextViews), so
     * swapping two arguments of the same type would compile but wire the wrong views.
     */
    protected ActMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier bBusinessDetails, Button bEditKycDetails, Barrier bPersonalDetails,
        Barrier bShopDetails, Button btChangePassword, Button btLogout,
        Chip cpMerchantApplicationStatus, MaterialCardView cvBusinessDetails,
        MaterialCardView cvEditDetails, MaterialCardView cvLicenseDetails,
        MaterialCardView cvPersonalDetails, MaterialCardView cvShopDetails, Group gBusinessDetails,
        Group gShopDetails, Guideline glEnd, Guideline glStart,
        HorizontalScrollView hsvStoreImage, ImageView ivBusinessDetailExpand, ImageView ivImageSwipe,
        ImageView ivLicenseExpand, ShapeableImageView ivProfilePhoto,
        ImageView ivShopDetailExpand, LinearLayout llLicenseItems, LinearLayout llStoreImage,
        FragmentContainerView lytSectionErrorsContainer, RecyclerView rvLenders, ScrollView svProfile,
        MaterialToolbar toolbar, TextView tvBusinessDetails, TextView tvBusinessName,
        TextView tvBusinessNameTitle, TextView tvEditDetails, TextView tvEmailId,
        TextView tvEmailTitle, TextView tvExpandedShopAddress, TextView tvExpandedShopAddressTitle,
        TextView tvExpandedShopName, TextView tvExpandedShopNameTitle, TextView tvGstNumber,
        TextView tvGstNumberTitle, TextView tvLicenseDetails, TextView tvOwnerShip,
        TextView tvOwnerShipTitle, TextView tvPanNumber, TextView tvPanNumberTitle,
        TextView tvPersonalDetails, TextView tvShopAddress, TextView tvShopDetails,
        TextView tvShopName, TextView tvUserMobileNumber, TextView tvUserName, View vSeparatorFive,
        View vSeparatorOne, View vSeparatorSix, View vSeparatorTwo) {
        // Java requires the superclass constructor to run before any field of this class is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bBusinessDetails = bBusinessDetails;
        this.bEditKycDetails = bEditKycDetails;
        this.bPersonalDetails = bPersonalDetails;
        this.bShopDetails = bShopDetails;
        this.btChangePassword = btChangePassword;
        this.btLogout = btLogout;
        this.cpMerchantApplicationStatus = cpMerchantApplicationStatus;
        this.cvBusinessDetails = cvBusinessDetails;
        this.cvEditDetails = cvEditDetails;
        this.cvLicenseDetails = cvLicenseDetails;
        this.cvPersonalDetails = cvPersonalDetails;
        this.cvShopDetails = cvShopDetails;
        this.gBusinessDetails = gBusinessDetails;
        this.gShopDetails = gShopDetails;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.hsvStoreImage = hsvStoreImage;
        this.ivBusinessDetailExpand = ivBusinessDetailExpand;
        this.ivImageSwipe = ivImageSwipe;
        this.ivLicenseExpand = ivLicenseExpand;
        this.ivProfilePhoto = ivProfilePhoto;
        this.ivShopDetailExpand = ivShopDetailExpand;
        this.llLicenseItems = llLicenseItems;
        this.llStoreImage = llStoreImage;
        this.lytSectionErrorsContainer = lytSectionErrorsContainer;
        this.rvLenders = rvLenders;
        this.svProfile = svProfile;
        this.toolbar = toolbar;
        this.tvBusinessDetails = tvBusinessDetails;
        this.tvBusinessName = tvBusinessName;
        this.tvBusinessNameTitle = tvBusinessNameTitle;
        this.tvEditDetails = tvEditDetails;
        this.tvEmailId = tvEmailId;
        this.tvEmailTitle = tvEmailTitle;
        this.tvExpandedShopAddress = tvExpandedShopAddress;
        this.tvExpandedShopAddressTitle = tvExpandedShopAddressTitle;
        this.tvExpandedShopName = tvExpandedShopName;
        this.tvExpandedShopNameTitle = tvExpandedShopNameTitle;
        this.tvGstNumber = tvGstNumber;
        this.tvGstNumberTitle = tvGstNumberTitle;
        this.tvLicenseDetails = tvLicenseDetails;
        this.tvOwnerShip = tvOwnerShip;
        this.tvOwnerShipTitle = tvOwnerShipTitle;
        this.tvPanNumber = tvPanNumber;
        this.tvPanNumberTitle = tvPanNumberTitle;
        this.tvPersonalDetails = tvPersonalDetails;
        this.tvShopAddress = tvShopAddress;
        this.tvShopDetails = tvShopDetails;
        this.tvShopName = tvShopName;
        this.tvUserMobileNumber = tvUserMobileNumber;
        this.tvUserName = tvUserName;
        this.vSeparatorFive = vSeparatorFive;
        this.vSeparatorOne = vSeparatorOne;
        this.vSeparatorSix = vSeparatorSix;
        this.vSeparatorTwo = vSeparatorTwo;
    }

    /**
     * Abstract here, so how the value is stored and when the views refresh is decided by the
     * implementing subclass. Null is allowed, per the annotation.
     */
    public abstract void setMerchantRes(@Nullable MerchantApplicationResponse merchantRes);

    /**
     * Returns whatever is currently in mMerchantRes, which is null before any value has been
     * stored.
     */
    @Nullable
    public MerchantApplicationResponse getMerchantRes() {
        return mMerchantRes;
    }

    /**
     * Abstract like setMerchantRes. It accepts null to clear the merchant detail.
     */
    public abstract void setMerchantDetail(@Nullable MerchantDetail merchantDetail);

    /**
     * Returns the current mMerchantDetail, or null if none has been stored.
     */
    @Nullable
    public MerchantDetail getMerchantDetail() {
        return mMerchantDetail;
    }

    /**
     * Fills in the default component and delegates to the four-argument overload. With
     * attachToRoot true, the new tree is added to root. With false, root (if not null) only
     * supplies layout parameters and the tree stays detached.
     */
    @NonNull
    public static ActMyProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit component. inflateInternal inflates
     * R.layout.act_my_profile into root as directed and returns the binding typed as
     * ActMyProfileBinding.
     */
    @NonNull
    @Deprecated
    public static ActMyProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActMyProfileBinding>inflateInternal(inflater, R.layout.act_my_profile, root, attachToRoot, component);
    }

    /**
     * Creates a detached tree with no parent. Tracing inflate(inflater): it calls
     * inflate(inflater, defaultComponent), which calls inflateInternal(inflater,
     * R.layout.act_my_profile, null, false, component), so the root has no parent layout
     * parameters.
     */
    @NonNull
    public static ActMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that fixes root to null and attachToRoot to false, passing the given
     * component through unchanged.
     */
    @NonNull
    @Deprecated
    public static ActMyProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActMyProfileBinding>inflateInternal(inflater, R.layout.act_my_profile, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from act_my_profile instead of inflating a new tree,
     * and uses the default component.
     */
    public static ActMyProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form. The base bind call returns a ViewDataBinding for the view against
     * R.layout.act_my_profile, and the cast narrows it to this type so callers get the typed view
     * fields and model accessors.
     */
    @Deprecated
    public static ActMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActMyProfileBinding)bind(component, view, R.layout.act_my_profile);
    }
}
