/*
 * Declares the payment-selection screen's typed view handles and two bindable layout variables, a
 * CalculatedOrder and a Utils helper, along with static factories for
 * R.layout.frag_payment_selection. The views are stored once in the protected constructor and
 * never reassigned. The variables live in protected fields that a subclass fills through the
 * abstract setters. The getters only read those fields, so they return null until a setter
 * implementation assigns them. Each inflate and bind overload resolves to inflateInternal or bind
 * with the same layout id, and they differ only in parent, attach flag and binding component.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.util.Utils;
import in.caldevex.neolite.common.payloads.CalculatedOrder;

public abstract class FragPaymentSelectionBinding extends ViewDataBinding {
    @Bindable
    protected CalculatedOrder mCalculatedOrder;
    /**
     * Holds the Utils helper handed to the layout. Like mCalculatedOrder, it stays null until
     * setUtil's implementation stores a value.
     */
    @Bindable
    protected Utils mUtil;
    @NonNull
    public final Button bPlaceOrder;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing
     * this one field shows or hides all of them at once.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final MaterialCardView cvCod;
    @NonNull
    public final MaterialCardView cvCreditLimit;
    @NonNull
    public final MaterialCardView cvOnlinePayment;
    @NonNull
    public final MaterialCardView cvThirdPartyCreditLimit;
    /**
     * ConstraintLayout guidelines are zero-size positioning helpers. Four start and four end
     * guidelines are kept as fields, so their positions can be adjusted in code.
     */
    @NonNull
    public final Guideline glEndCod;
    @NonNull
    public final Guideline glEndCreditLimit;
    @NonNull
    public final Guideline glEndOnlinePayment;
    @NonNull
    public final Guideline glEndThirdPartyCreditLimit;
    @NonNull
    public final Guideline glStartCod;
    @NonNull
    public final Guideline glStartCreditLimit;
    @NonNull
    public final Guideline glStartOnlinePayment;
    @NonNull
    public final Guideline glStartThirdPartyCreditLimit;
    @NonNull
    public final AppCompatImageButton ibBack;
    @NonNull
    public final ImageView ivDiscountPercent;
    @NonNull
    public final ImageView ivWarning;
    @NonNull
    public final ConstraintLayout lytAmountPaid;
    @NonNull
    public final ConstraintLayout lytCod;
    @NonNull
    public final ConstraintLayout lytCreditLimit;
    @NonNull
    public final ConstraintLayout lytOnlinePayment;
    @NonNull
    public final ConstraintLayout lytPaymentModeDiscount;
    @NonNull
    public final ConstraintLayout lytPaymentModeSurcharge;
    @NonNull
    public final ConstraintLayout lytPaymentOptions;
    @NonNull
    public final ConstraintLayout lytThirdPartyCreditLimit;
    @NonNull
    public final ConstraintLayout lytTotalOrderAmount;
    /**
     * Four RadioButton fields, one for each MaterialCardView above. This class does nothing to
     * keep only one of them checked.
     */
    @NonNull
    public final RadioButton rbCod;
    @NonNull
    public final RadioButton rbCreditLimit;
    @NonNull
    public final RadioButton rbOnlinePayment;
    @NonNull
    public final RadioButton rbThirdPartyCreditLimit;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvAmountPaidTitle;
    @NonNull
    public final TextView tvAmountToBePaid;
    @NonNull
    public final TextView tvCLNudge;
    @NonNull
    public final TextView tvCartItemsCount;
    @NonNull
    public final TextView tvCodNudge;
    @NonNull
    public final TextView tvCreditBalance;
    @NonNull
    public final TextView tvCreditBalanceTitle;
    @NonNull
    public final TextView tvOPNudge;
    @NonNull
    public final TextView tvPaymentModeNudgeDiscount;
    @NonNull
    public final TextView tvPaymentModeNudgeSurcharge;
    @NonNull
    public final TextView tvPaymentOptionsTitle;
    @NonNull
    public final TextView tvThirdPartyCLNudge;
    @NonNull
    public final TextView tvThirdPartyCreditBalance;
    @NonNull
    public final TextView tvThirdPartyCreditBalanceTitle;
    @NonNull
    public final TextView tvtTotalOrderAmount;
    @NonNull
    public final TextView tvtTotalOrderAmountTitle;
    @NonNull
    public final View vSeparator;
    @NonNull
    public final View vSplitter;
    /**
     * The subclass call must match this long parameter list in order, because each argument is
     * stored in the field of the same name. Swapping two arguments of the same type still compiles
     * but wires the wrong view.
     */
    protected FragPaymentSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button bPlaceOrder, Group contentGroup, MaterialCardView cvCod,
        MaterialCardView cvCreditLimit, MaterialCardView cvOnlinePayment,
        MaterialCardView cvThirdPartyCreditLimit, Guideline glEndCod, Guideline glEndCreditLimit,
        Guideline glEndOnlinePayment, Guideline glEndThirdPartyCreditLimit, Guideline glStartCod,
        Guideline glStartCreditLimit, Guideline glStartOnlinePayment,
        Guideline glStartThirdPartyCreditLimit, AppCompatImageButton ibBack,
        ImageView ivDiscountPercent, ImageView ivWarning, ConstraintLayout lytAmountPaid,
        ConstraintLayout lytCod, ConstraintLayout lytCreditLimit,
        ConstraintLayout lytOnlinePayment, ConstraintLayout lytPaymentModeDiscount,
        ConstraintLayout lytPaymentModeSurcharge, ConstraintLayout lytPaymentOptions,
        ConstraintLayout lytThirdPartyCreditLimit, ConstraintLayout lytTotalOrderAmount,
        RadioButton rbCod, RadioButton rbCreditLimit, RadioButton rbOnlinePayment,
        RadioButton rbThirdPartyCreditLimit, ScrollView scrollView, TextView tvAmountPaidTitle,
        TextView tvAmountToBePaid, TextView tvCLNudge, TextView tvCartItemsCount,
        TextView tvCodNudge, TextView tvCreditBalance, TextView tvCreditBalanceTitle,
        TextView tvOPNudge, TextView tvPaymentModeNudgeDiscount,
        TextView tvPaymentModeNudgeSurcharge, TextView tvPaymentOptionsTitle,
        TextView tvThirdPartyCLNudge, TextView tvThirdPartyCreditBalance,
        TextView tvThirdPartyCreditBalanceTitle, TextView tvtTotalOrderAmount,
        TextView tvtTotalOrderAmountTitle, View vSeparator, View vSplitter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bPlaceOrder = bPlaceOrder;
        this.contentGroup = contentGroup;
        this.cvCod = cvCod;
        this.cvCreditLimit = cvCreditLimit;
        this.cvOnlinePayment = cvOnlinePayment;
        this.cvThirdPartyCreditLimit = cvThirdPartyCreditLimit;
        this.glEndCod = glEndCod;
        this.glEndCreditLimit = glEndCreditLimit;
        this.glEndOnlinePayment = glEndOnlinePayment;
        this.glEndThirdPartyCreditLimit = glEndThirdPartyCreditLimit;
        this.glStartCod = glStartCod;
        this.glStartCreditLimit = glStartCreditLimit;
        this.glStartOnlinePayment = glStartOnlinePayment;
        this.glStartThirdPartyCreditLimit = glStartThirdPartyCreditLimit;
        this.ibBack = ibBack;
        this.ivDiscountPercent = ivDiscountPercent;
        this.ivWarning = ivWarning;
        this.lytAmountPaid = lytAmountPaid;
        this.lytCod = lytCod;
        this.lytCreditLimit = lytCreditLimit;
        this.lytOnlinePayment = lytOnlinePayment;
        this.lytPaymentModeDiscount = lytPaymentModeDiscount;
        this.lytPaymentModeSurcharge = lytPaymentModeSurcharge;
        this.lytPaymentOptions = lytPaymentOptions;
        this.lytThirdPartyCreditLimit = lytThirdPartyCreditLimit;
        this.lytTotalOrderAmount = lytTotalOrderAmount;
        this.rbCod = rbCod;
        this.rbCreditLimit = rbCreditLimit;
        this.rbOnlinePayment = rbOnlinePayment;
        this.rbThirdPartyCreditLimit = rbThirdPartyCreditLimit;
        this.scrollView = scrollView;
        this.tvAmountPaidTitle = tvAmountPaidTitle;
        this.tvAmountToBePaid = tvAmountToBePaid;
        this.tvCLNudge = tvCLNudge;
        this.tvCartItemsCount = tvCartItemsCount;
        this.tvCodNudge = tvCodNudge;
        this.tvCreditBalance = tvCreditBalance;
        this.tvCreditBalanceTitle = tvCreditBalanceTitle;
        this.tvOPNudge = tvOPNudge;
        this.tvPaymentModeNudgeDiscount = tvPaymentModeNudgeDiscount;
        this.tvPaymentModeNudgeSurcharge = tvPaymentModeNudgeSurcharge;
        this.tvPaymentOptionsTitle = tvPaymentOptionsTitle;
        this.tvThirdPartyCLNudge = tvThirdPartyCLNudge;
        this.tvThirdPartyCreditBalance = tvThirdPartyCreditBalance;
        this.tvThirdPartyCreditBalanceTitle = tvThirdPartyCreditBalanceTitle;
        this.tvtTotalOrderAmount = tvtTotalOrderAmount;
        this.tvtTotalOrderAmountTitle = tvtTotalOrderAmountTitle;
        this.vSeparator = vSeparator;
        this.vSplitter = vSplitter;
    }

    /**
     * Abstract, so storing the value and any rebind it triggers are left to the subclass. The
     * annotation allows a null order.
     */
    public abstract void setCalculatedOrder(@Nullable CalculatedOrder calculatedOrder);

    /**
     * Returns whatever mCalculatedOrder currently holds, or null before any value is set.
     */
    @Nullable
    public CalculatedOrder getCalculatedOrder() {
        return mCalculatedOrder;
    }

    /**
     * Same contract as setCalculatedOrder, applied to the Utils helper.
     */
    public abstract void setUtil(@Nullable Utils util);

    @Nullable
    public Utils getUtil() {
        return mUtil;
    }

    @NonNull
    public static FragPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, matching the deprecated overload when
        // that component is passed to it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragPaymentSelectionBinding>inflateInternal(inflater, R.layout.frag_payment_selection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attach set to false, so layout parameters on the root
        // element are not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragPaymentSelectionBinding>inflateInternal(inflater, R.layout.frag_payment_selection, null, false, bindingComponent);
    }

    @NonNull
    public static FragPaymentSelectionBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from frag_payment_selection instead of inflating
        // again, and casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragPaymentSelectionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragPaymentSelectionBinding)bind(bindingComponent, view, R.layout.frag_payment_selection);
    }
}
