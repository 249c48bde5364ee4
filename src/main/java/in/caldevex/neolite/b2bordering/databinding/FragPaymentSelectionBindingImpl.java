/*
 * Connects the frag_payment_selection layout to a CalculatedOrder. The constructor resolves the
 * layout's views into one fixed-size array, hands each slot to the parent binding, and queues a
 * first pass. setCalculatedOrder stores the order, sets a dirty bit and requests a rebind.
 * executeBindings later reads the order and writes the credit-limit text, the third-party credit
 * label and balance, and the invoice total into four views. The bits in mDirtyFlags are state
 * shared by the setters, invalidateAll, hasPendingBindings and executeBindings, and each of them
 * reads or writes those bits only while holding the lock on this binding.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class FragPaymentSelectionBindingImpl extends FragPaymentSelectionBinding  {

    /**
     * Null because this layout includes no other layout, and it is passed as-is to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view that has no binding expression to its slot in the bindings array.
     * Slots 0 to 4 are absent because the root and the four views written by executeBindings are
     * found by their binding tags instead, which is why the constructor clears exactly those five
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentGroup, 5);
        sViewsWithIds.put(R.id.lytPaymentOptions, 6);
        sViewsWithIds.put(R.id.ibBack, 7);
        sViewsWithIds.put(R.id.tvPaymentOptionsTitle, 8);
        sViewsWithIds.put(R.id.tvCartItemsCount, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.cvCreditLimit, 11);
        sViewsWithIds.put(R.id.lytCreditLimit, 12);
        sViewsWithIds.put(R.id.glStartCreditLimit, 13);
        sViewsWithIds.put(R.id.glEndCreditLimit, 14);
        sViewsWithIds.put(R.id.rbCreditLimit, 15);
        sViewsWithIds.put(R.id.tvCreditBalanceTitle, 16);
        sViewsWithIds.put(R.id.tvCLNudge, 17);
        sViewsWithIds.put(R.id.cvOnlinePayment, 18);
        sViewsWithIds.put(R.id.lytOnlinePayment, 19);
        sViewsWithIds.put(R.id.glStartOnlinePayment, 20);
        sViewsWithIds.put(R.id.glEndOnlinePayment, 21);
        sViewsWithIds.put(R.id.rbOnlinePayment, 22);
        sViewsWithIds.put(R.id.tvOPNudge, 23);
        sViewsWithIds.put(R.id.cvCod, 24);
        sViewsWithIds.put(R.id.lytCod, 25);
        sViewsWithIds.put(R.id.glStartCod, 26);
        sViewsWithIds.put(R.id.glEndCod, 27);
        sViewsWithIds.put(R.id.rbCod, 28);
        sViewsWithIds.put(R.id.tvCodNudge, 29);
        sViewsWithIds.put(R.id.cvThirdPartyCreditLimit, 30);
        sViewsWithIds.put(R.id.lytThirdPartyCreditLimit, 31);
        sViewsWithIds.put(R.id.glStartThirdPartyCreditLimit, 32);
        sViewsWithIds.put(R.id.glEndThirdPartyCreditLimit, 33);
        sViewsWithIds.put(R.id.tvThirdPartyCreditBalanceTitle, 34);
        sViewsWithIds.put(R.id.tvThirdPartyCLNudge, 35);
        sViewsWithIds.put(R.id.vSplitter, 36);
        sViewsWithIds.put(R.id.lytTotalOrderAmount, 37);
        sViewsWithIds.put(R.id.tvtTotalOrderAmountTitle, 38);
        sViewsWithIds.put(R.id.lytPaymentModeDiscount, 39);
        sViewsWithIds.put(R.id.ivDiscountPercent, 40);
        sViewsWithIds.put(R.id.tvPaymentModeNudgeDiscount, 41);
        sViewsWithIds.put(R.id.lytPaymentModeSurcharge, 42);
        sViewsWithIds.put(R.id.ivWarning, 43);
        sViewsWithIds.put(R.id.tvPaymentModeNudgeSurcharge, 44);
        sViewsWithIds.put(R.id.lytAmountPaid, 45);
        sViewsWithIds.put(R.id.tvAmountPaidTitle, 46);
        sViewsWithIds.put(R.id.tvAmountToBePaid, 47);
        sViewsWithIds.put(R.id.bPlaceOrder, 48);
        sViewsWithIds.put(R.id.vSeparator, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The size 50 is one more than the highest slot index, 49, used in sViewsWithIds.
     */
    public FragPaymentSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragPaymentSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no local fields are observed, which matches onFieldChange always
        // returning false. Each cast below must line up with the parameter order of the parent
        // constructor, or it fails with ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[36]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag and the tags of the four bound views are
        // cleared once mapping is done, and setRootTag then ties the root back to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbThirdPartyCreditLimit.setTag(null);
        this.tvCreditBalance.setTag(null);
        this.tvThirdPartyCreditBalance.setTag(null);
        this.tvtTotalOrderAmount.setTag(null);
        setRootTag(root);
        // Field initializers run before this point, so invalidateAll replaces the all-ones
        // starting value of mDirtyFlags with 0x4. That bit passes the 0x6 test, so the first pass
        // fills every bound view even before an order is set, giving null texts and amounts of
        // 0.0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x2 bit is dropped. Nothing is lost,
                // because 0x4 alone still passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so the views
        // change on a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x4 bit set by invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by the numeric variable id used in the layout: 45 is util and 6 is
     * calculatedOrder. Any other id returns false and changes nothing. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // util
        if (45 == variableId) {
            setUtil((in.caldevex.neolite.b2bordering.util.Utils) variable);
        }
        // calculatedOrder
        else if (6 == variableId) {
            setCalculatedOrder((in.caldevex.neolite.common.payloads.CalculatedOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference, with no dirty bit and no rebind request, so setting util alone
     * redraws no view.
     */
    @Override
    public void setUtil(@Nullable in.caldevex.neolite.b2bordering.util.Utils Util) {
        this.mUtil = Util;
    }
    @Override
    public void setCalculatedOrder(@Nullable in.caldevex.neolite.common.payloads.CalculatedOrder CalculatedOrder) {
        // The field is written outside the lock, and executeBindings also reads it outside its
        // lock, so a pass uses whatever order was set last.
        this.mCalculatedOrder = CalculatedOrder;
        synchronized(this) {
            // 0x2 is the calculatedOrder bit from the mapping at the bottom. ORing keeps an
            // already pending 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Property id 6 is the same id setVariable uses for calculatedOrder, and listeners are
        // told before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Always false, since the binding registers no observable local fields, so no field change
     * ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit again and gets its own later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null or 0.0, so each missing link in the chain from the order
        // through paymentOptions to creditLimit or thirdPartyCredit leaves its outputs at these
        // defaults instead of throwing.
        in.caldevex.neolite.common.payloads.CalculatedOrder calculatedOrder = mCalculatedOrder;
        java.lang.String creditLimitAvailableAmountInCurrencyFormat = null;
        in.caldevex.neolite.common.payloads.CreditLimit creditLimitCalCreditLimit = null;
        in.caldevex.neolite.common.payloads.PaymentOptions creditLimit = null;
        double creditLimitCurrentAvailableAmount = 0.0;
        double finalInvoiceAmountIncludingTax = 0.0;
        in.caldevex.neolite.common.payloads.ThirdPartyCredit creditLimitThirdPartyCredit = null;
        java.lang.String creditLimitThirdPartyCreditPaymentLabel = null;

        // 0x6 covers both the calculatedOrder bit 0x2 and the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (calculatedOrder != null) {
                    // read calculatedOrder.paymentOptions
                    creditLimit = calculatedOrder.getPaymentOptions();
                    // read calculatedOrder.finalInvoiceAmountIncludingTax
                    finalInvoiceAmountIncludingTax = calculatedOrder.getFinalInvoiceAmountIncludingTax();
            }
            // The local named creditLimit holds the PaymentOptions. Each nested read below has its
            // own null check.
            if (creditLimit != null) {
                // read creditLimit.thirdPartyCredit
                creditLimitThirdPartyCredit = creditLimit.getThirdPartyCredit();
                // read creditLimit.creditLimit
                creditLimitCalCreditLimit = creditLimit.getCreditLimit();
            }
            // Example: paymentOptions present but thirdPartyCredit null leaves the label null and
            // the balance 0.0, while the credit-limit text is still read below if getCreditLimit
            // returned non-null.
            if (creditLimitThirdPartyCredit != null) {
                // read creditLimit.thirdPartyCredit.currentAvailableAmount
                creditLimitCurrentAvailableAmount = creditLimitThirdPartyCredit.getCurrentAvailableAmount();
                // read creditLimit.thirdPartyCredit.paymentLabel
                creditLimitThirdPartyCreditPaymentLabel = creditLimitThirdPartyCredit.getPaymentLabel();
            }
            if (creditLimitCalCreditLimit != null) {
                // read creditLimit.creditLimit.availableAmountInCurrencyFormat
                creditLimitAvailableAmountInCurrencyFormat = creditLimitCalCreditLimit.getAvailableAmountInCurrencyFormat();
            }
        }
        // Same test as the read block, so the four views are written exactly when their values
        // were recomputed. With a null order the two texts become null and both amounts are passed
        // 0.0.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbThirdPartyCreditLimit, creditLimitThirdPartyCreditPaymentLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditBalance, creditLimitAvailableAmountInCurrencyFormat);
            // The two numeric values go through the static Utils.setAmountText, while the two
            // string values are set directly through TextViewBindingAdapter.
            in.caldevex.neolite.b2bordering.util.Utils.setAmountText(this.tvThirdPartyCreditBalance, creditLimitCurrentAvailableAmount);
            in.caldevex.neolite.b2bordering.util.Utils.setAmountText(this.tvtTotalOrderAmount, finalInvoiceAmountIncludingTax);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): calculatedOrder
        flag 2 (0x4L): null
    flag mapping end*/
}
