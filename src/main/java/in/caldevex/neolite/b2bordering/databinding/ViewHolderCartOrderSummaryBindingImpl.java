/*
 * Fills the order summary card from a CalculatedOrder: the gross total, the item-level,
 * cash-merchant and cart-value discounts, and whether the taxes list is shown. setCalculateTotals
 * stores the order, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears these bits under the lock. When either bit is set, it
 * recomputes every value from the order and writes all eight bound views at once. A discount row
 * shows only when its amount is above zero, and the taxes list only when it has entries.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class ViewHolderCartOrderSummaryBindingImpl extends ViewHolderCartOrderSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression fill slots 9 to 17; slots 0 to 8 are the
        // tagged views, with slot 0 as the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderSummaryTitle, 9);
        sViewsWithIds.put(R.id.lytGrossTotal, 10);
        sViewsWithIds.put(R.id.tvGrossTotalTitle, 11);
        sViewsWithIds.put(R.id.ivItemLevelDiscount, 12);
        sViewsWithIds.put(R.id.tvItemLevelDiscountTitle, 13);
        sViewsWithIds.put(R.id.ivCashMerchantDiscount, 14);
        sViewsWithIds.put(R.id.tvCashMerchantTitle, 15);
        sViewsWithIds.put(R.id.ivCartValueDiscount, 16);
        sViewsWithIds.put(R.id.tvCartValueDiscountTitle, 17);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ViewHolderCartOrderSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, slots 0 to 17, matching the highest index used
        // in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewHolderCartOrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Layout tags are cleared on the tagged views. The root card in slot 0 is kept in
        // mboundView0 because the parent class declares no field for it.
        this.lytCartValueDiscount.setTag(null);
        this.lytCashMerchantDiscount.setTag(null);
        this.lytItemLevelDiscount.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTaxes.setTag(null);
        this.tvCartValueDiscount.setTag(null);
        this.tvCashMerchant.setTag(null);
        this.tvGrossTotal.setTag(null);
        this.tvItemLevelDiscount.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write every view; with no order set, all amounts are 0.0
        // and every discount row and the taxes list are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone satisfies the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: calculateTotals
        if (5 == variableId) {
            setCalculateTotals((in.caldevex.neolite.common.payloads.CalculatedOrder) variable);
        }
        else {
            // Any id other than 5 is rejected, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCalculateTotals(@Nullable in.caldevex.neolite.common.payloads.CalculatedOrder CalculateTotals) {
        // The field is written first, then bit 0x1 is set under the lock; notifyPropertyChanged(5)
        // tells listeners about calculateTotals and requestRebind schedules executeBindings.
        this.mCalculateTotals = CalculateTotals;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a setter that runs after the lock is released
        // marks new bits and triggers its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double calculateTotalsCartValueDiscount = 0.0;
        boolean hasItemLevelDiscount = false;
        double calculateTotalsOriginalPtrExcludingTax = 0.0;
        // Read once into a local so the whole pass sees a single order, even if setCalculateTotals
        // runs meanwhile.
        in.caldevex.neolite.common.payloads.CalculatedOrder calculateTotals = mCalculateTotals;
        double calculateTotalsCashMerchantDiscount = 0.0;
        boolean isTaxesListVisible = false;
        int totalTaxesAppliedSize = 0;
        boolean hasCartValueDiscount = false;
        int lytCartValueDiscountVisibility = 0;
        int lytCashMerchantDiscountVisibility = 0;
        int lytItemLevelDiscountVisibility = 0;
        int rvTaxesVisibility = 0;
        double calculateTotalsItemLevelDiscount = 0.0;
        boolean hasCashMerchantDiscount = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves every amount at 0.0 and the tax count at 0; a null tax list
                // inside a non-null order also counts as 0 entries.
                if (calculateTotals != null) {
                    // read calculateTotals.originalPtrExcludingTax
                    calculateTotalsOriginalPtrExcludingTax = calculateTotals.getOriginalPtrExcludingTax();
                    // read calculateTotals.totalTaxesApplied
                    java.util.List<in.caldevex.neolite.common.payloads.TotalTaxesApplied> calculateTotalsTotalTaxesApplied = calculateTotals.getTotalTaxesApplied();
                    // read calculateTotals.cartValueDiscount
                    calculateTotalsCartValueDiscount = calculateTotals.getCartValueDiscount();
                    // read calculateTotals.cashMerchantDiscount
                    calculateTotalsCashMerchantDiscount = calculateTotals.getCashMerchantDiscount();
                    // read calculateTotals.itemLevelDiscount
                    calculateTotalsItemLevelDiscount = calculateTotals.getItemLevelDiscount();


                    // read calculateTotals.totalTaxesApplied.size()
                    totalTaxesAppliedSize = calculateTotalsTotalTaxesApplied != null ? calculateTotalsTotalTaxesApplied.size() : 0;
                }


                // read calculateTotals.cartValueDiscount > 0
                hasCartValueDiscount = (calculateTotalsCartValueDiscount) > (0);
                // read calculateTotals.cashMerchantDiscount > 0
                hasCashMerchantDiscount = (calculateTotalsCashMerchantDiscount) > (0);
                // read calculateTotals.itemLevelDiscount > 0
                hasItemLevelDiscount = (calculateTotalsItemLevelDiscount) > (0);
                // read totalTaxesAppliedSize > 0
                isTaxesListVisible = (totalTaxesAppliedSize) > (0);
            // These bits go only into the local copy and are not tested again, so they do not
            // change what gets written.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasCartValueDiscount) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasCashMerchantDiscount) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasItemLevelDiscount) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read hasCartValueDiscount ? View.VISIBLE : View.GONE
                lytCartValueDiscountVisibility = hasCartValueDiscount ? android.view.View.VISIBLE : android.view.View.GONE;
                // read hasCashMerchantDiscount ? View.VISIBLE : View.GONE
                lytCashMerchantDiscountVisibility = hasCashMerchantDiscount ? android.view.View.VISIBLE : android.view.View.GONE;
                // read hasItemLevelDiscount ? View.VISIBLE : View.GONE
                lytItemLevelDiscountVisibility = hasItemLevelDiscount ? android.view.View.VISIBLE : android.view.View.GONE;
            // Only the count of applied taxes matters here: any list with at least one entry shows
            // rvTaxes, while an empty or null list hides it.
            if((dirtyFlags & 0x3L) != 0) {
                if(isTaxesListVisible) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read isTaxesListVisible ? View.VISIBLE : View.GONE
            rvTaxesVisibility = isTaxesListVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // For example, cartValueDiscount 12.5, cashMerchantDiscount 0.0, itemLevelDiscount 0.0 and
        // two applied taxes show the cart-value row and the taxes list and hide the other two
        // rows; a negative amount also fails the > 0 test and hides its row.
        if ((dirtyFlags & 0x3L) != 0) {

                this.lytCartValueDiscount.setVisibility(lytCartValueDiscountVisibility);
                this.lytCashMerchantDiscount.setVisibility(lytCashMerchantDiscountVisibility);
                this.lytItemLevelDiscount.setVisibility(lytItemLevelDiscountVisibility);
                // Only visibility is set on rvTaxes; its entries are not bound by this class.
                this.rvTaxes.setVisibility(rvTaxesVisibility);
                // Amount texts are written whether or not their row is visible, so each row's text
                // always matches the current order.
                in.caldevex.neolite.b2bordering.util.Utils.setAmountText(this.tvCartValueDiscount, calculateTotalsCartValueDiscount);
                in.caldevex.neolite.b2bordering.util.Utils.setAmountText(this.tvCashMerchant, calculateTotalsCashMerchantDiscount);
                // The gross total shows the order's originalPtrExcludingTax and has no visibility
                // rule of its own.
                in.caldevex.neolite.b2bordering.util.Utils.setAmountText(this.tvGrossTotal, calculateTotalsOriginalPtrExcludingTax);
                in.caldevex.neolite.b2bordering.util.Utils.setAmountText(this.tvItemLevelDiscount, calculateTotalsItemLevelDiscount);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
