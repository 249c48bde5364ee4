/*
 * Binds one cart line item to its card layout. The constructor maps the inflated view tree into a
 * 31-slot array, hands the views to the superclass, clears their binding tags and marks everything
 * dirty. setItem then stores the item and schedules a rebind. executeBindings takes a snapshot of
 * the dirty bits and clears them under the lock, then reads the item's quantity, prices, flags and
 * discount list. It turns these into texts and visibilities and writes them all to the views in
 * one pass. Bit 0x1 of mDirtyFlags means the item changed and 0x4 means a full refresh; the views
 * are written only when one of them (mask 0x5) is set.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class ViewHolderCartItemBindingImpl extends ViewHolderCartItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; each value is that view's slot in the
        // bindings array, so slots 13 to 30 come from this map while slots 0 to 12 are the tagged
        // views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lytItemDetail, 13);
        sViewsWithIds.put(R.id.cpFreeForTop, 14);
        sViewsWithIds.put(R.id.gItemName, 15);
        sViewsWithIds.put(R.id.ibDelete, 16);
        sViewsWithIds.put(R.id.ibShortBook, 17);
        sViewsWithIds.put(R.id.gFlags, 18);
        sViewsWithIds.put(R.id.tlytManufacturer, 19);
        sViewsWithIds.put(R.id.lvOfferPrompt, 20);
        sViewsWithIds.put(R.id.vgFreeQty, 21);
        sViewsWithIds.put(R.id.tvFreeQtyText, 22);
        sViewsWithIds.put(R.id.vgQuantity, 23);
        sViewsWithIds.put(R.id.btMinusQuantity, 24);
        sViewsWithIds.put(R.id.btPlusQuantity, 25);
        sViewsWithIds.put(R.id.gError, 26);
        sViewsWithIds.put(R.id.tvError, 27);
        sViewsWithIds.put(R.id.tvErrorMsg, 28);
        sViewsWithIds.put(R.id.ivTick, 29);
        sViewsWithIds.put(R.id.rvDiscounts, 30);
    }

    public ViewHolderCartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the length of the bindings array, slots 0 to 30, matching the highest index used
        // below; mapBindings walks the view tree under root and fills each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ViewHolderCartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[25]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ListView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TableLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            );
        // Only slots 0 to 12, the views that receive bound values, have their layout tags cleared
        // here; setRootTag then links root back to this binding.
        this.cpColdStorage.setTag(null);
        this.cpNoReturn.setTag(null);
        this.cvParent.setTag(null);
        this.etQuantity.setTag(null);
        this.ivExpandMore.setTag(null);
        this.lytDiscountHeader.setTag(null);
        this.tvDiscountCount.setTag(null);
        this.tvFreeQty.setTag(null);
        this.tvItemName.setTag(null);
        this.tvManufacturer.setTag(null);
        this.tvOffer.setTag(null);
        this.tvOriginalPtrExcludingTax.setTag(null);
        this.tvRate.setTag(null);
        setRootTag(root);
        // Setting the full-refresh bit makes the first executeBindings fill every view even before
        // setItem is called; with no item, every value stays at its default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags; 0x4 alone is enough because executeBindings tests
        // the 0x5 mask as a whole.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value the field starts with.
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
        // 22: item, 45: util
        if (22 == variableId) {
            setItem((in.caldevex.neolite.common.payloads.Item) variable);
        }
        else if (45 == variableId) {
            setUtil((in.caldevex.neolite.b2bordering.util.Utils) variable);
        }
        else {
            // Any id other than 22 or 45 is rejected, so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable in.caldevex.neolite.common.payloads.Item Item) {
        // The field is written before the lock, then bit 0x1 marks the item as changed;
        // notifyPropertyChanged(22) tells listeners about the item property and requestRebind
        // schedules executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setUtil(@Nullable in.caldevex.neolite.b2bordering.util.Utils Util) {
        // Only stores the reference; unlike setItem it sets no dirty bit, notifies nobody and
        // requests no rebind.
        this.mUtil = Util;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field reports here
        // and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under the same lock the setters use, so a setter that
        // runs after this point sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<in.caldevex.neolite.common.payloads.Discount> itemDiscounts = null;
        double itemAmtExclTax = 0.0;
        boolean isColdStorage = false;
        int iscolodStorageVisibility = 0;
        boolean itemNonReturnable = false;
        java.lang.String moreDiscounts = null;
        int itemQuantity = 0;
        int nonReturnableVisibility = 0;
        java.lang.String manufacturerName = null;
        // Read once into a local so the whole pass works on one item, even if setItem runs
        // meanwhile.
        in.caldevex.neolite.common.payloads.Item item = mItem;
        java.lang.String itemValueOfQty = null;
        boolean isDiscountedPtrSame = false;
        int originalPtrExclTaxVisibility = 0;
        in.caldevex.neolite.common.payloads.Discount firstDiscount = null;
        double itemFinalRate = 0.0;
        boolean isNoDiscounts = false;
        boolean isNoDiscountsForVisibility = false;
        java.lang.String itemName = null;
        int moreDiscountsVisibility = 0;
        boolean hasMoreDiscounts = false;
        java.lang.String itemOfferTitle = null;
        int size = 0;
        double itemOriginalNormalPriceWT = 0.0;
        int ifHeaderGoneVisibility = 0;
        double itemAmtExclTaxMinusDiscount = 0.0;
        boolean isDiscountsEmpty = false;
        int otherDiscountsCount = 0;

        // True when the item changed (0x1) or a full refresh was asked for (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value keeps its default: zero prices, quantity 0, both
                // flags false, null name and manufacturer, and no discounts.
                if (item != null) {
                    // read item.itemOriginalPtrExcludingTax
                    itemOriginalNormalPriceWT = item.getItemOriginalPtrExcludingTax();
                    // read item.originalAmtExcludingTax
                    itemAmtExclTaxMinusDiscount = item.getOriginalAmtExcludingTax();
                    // read item.coldStorage
                    isColdStorage = item.getColdStorage();
                    // read item.totalItemTaxableAmount
                    itemAmtExclTax = item.getTotalItemTaxableAmount();
                    // read item.discounts
                    itemDiscounts = item.getDiscounts();
                    // read item.nonReturnable
                    itemNonReturnable = item.getNonReturnable();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.discountedPtrExcludingTax
                    itemFinalRate = item.getDiscountedPtrExcludingTax();
                    // read item.manufacturerName
                    manufacturerName = item.getManufacturerName();
                    // read item.name
                    itemName = item.getName();
                }


                // read CalculatedOrderExtKt.getMoreDiscountsCountsForDisplay(item)
                moreDiscounts = in.caldevex.neolite.b2bordering.cart.CalculatedOrderExtKt.getMoreDiscountsCountsForDisplay(item);


                // Each flag maps straight to VISIBLE or GONE; with GONE the chip also takes no
                // space in the layout.
                if(isColdStorage) {
                    iscolodStorageVisibility = android.view.View.VISIBLE;
                } else {
                    iscolodStorageVisibility = android.view.View.GONE;
                }
                if(itemNonReturnable) {
                    nonReturnableVisibility = android.view.View.VISIBLE;
                } else {
                    nonReturnableVisibility = android.view.View.GONE;
                }
                // read String.valueOf(itemQuantity)
                itemValueOfQty = java.lang.String.valueOf(itemQuantity);


                // read item.discountedPtrExcludingTax == item.itemOriginalPtrExcludingTax
                isDiscountedPtrSame = itemFinalRate == itemOriginalNormalPriceWT;
                // Exact double comparison. For example, a discounted rate of 90.0 against an
                // original of 100.0 shows the original-amount view, 100.0 against 100.0 hides it,
                // and a null item gives 0.0 == 0.0 and hides it.
                if(isDiscountedPtrSame) {
                    originalPtrExclTaxVisibility = android.view.View.GONE;
                } else {
                    originalPtrExclTaxVisibility = android.view.View.VISIBLE;
                }
            // These bits are set only on the local copy; of the bits added in this block, only
            // 0x80 is tested again below.
            if((dirtyFlags & 0x5L) != 0) {
                if(isColdStorage) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNonReturnable) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isDiscountedPtrSame) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read itemDiscounts.size()
            size = itemDiscounts != null ? itemDiscounts.size() : 0;


            // read (size > 0) ? itemDiscounts.get(0) : null
            firstDiscount = (size > 0) ? getFromList(itemDiscounts, 0) : null;


            // read size == 0
            isNoDiscounts = (size) == (0);
            // read size - 1
            otherDiscountsCount = (size) - (1);
            // 0x80 records a non-empty list and gates the isEmpty read below. For example, 3
            // discounts give size 3, the title of index 0, otherDiscountsCount 2 and
            // hasMoreDiscounts true. 1 discount gives otherDiscountsCount 0 and hides the
            // more-discounts views. None gives -1, a null offer title and hidden views.
            if((dirtyFlags & 0x5L) != 0) {
                if(isNoDiscounts) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read firstDiscount.getTitle()
            itemOfferTitle = (firstDiscount != null) ? firstDiscount.getTitle() : null;


            // read otherDiscountsCount > 0
            hasMoreDiscounts = (otherDiscountsCount) > (0);
            // hasMoreDiscounts drives the visibility of both ivExpandMore and tvDiscountCount.
            if((dirtyFlags & 0x5L) != 0) {
                if(hasMoreDiscounts) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read hasMoreDiscounts ? View.VISIBLE : View.GONE
            moreDiscountsVisibility = hasMoreDiscounts ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Reached only when size was non-zero, so for that same list isEmpty returns false;
        // otherwise isDiscountsEmpty keeps its false default.
        if ((dirtyFlags & 0x80L) != 0) {

                    if (itemDiscounts != null) {
                        // read itemDiscounts.isEmpty()
                        isDiscountsEmpty = itemDiscounts.isEmpty();
                    }
        }

        // The discount header is GONE when there are no discounts (a null item or list included)
        // and VISIBLE otherwise, whether or not the more-discounts views show.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isNoDiscounts ? true : itemDiscounts.isEmpty()
                isNoDiscountsForVisibility = isNoDiscounts ? true : isDiscountsEmpty;
            if((dirtyFlags & 0x5L) != 0) {
                if(isNoDiscountsForVisibility) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isNoDiscountsForVisibility ? View.GONE : View.VISIBLE
                ifHeaderGoneVisibility = isNoDiscountsForVisibility ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Every view is written in this one block; etQuantity and tvFreeQty both receive the
        // quantity as the same string, and amounts go through Utils.setAmountText.
        if ((dirtyFlags & 0x5L) != 0) {

                this.cpColdStorage.setVisibility(iscolodStorageVisibility);
                this.cpNoReturn.setVisibility(nonReturnableVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuantity, itemValueOfQty);
                this.ivExpandMore.setVisibility(moreDiscountsVisibility);
                this.lytDiscountHeader.setVisibility(ifHeaderGoneVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountCount, moreDiscounts);
                this.tvDiscountCount.setVisibility(moreDiscountsVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeQty, itemValueOfQty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, itemName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManufacturer, manufacturerName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffer, itemOfferTitle);
                // The text is the line's originalAmtExcludingTax, while its visibility comes from
                // comparing the per-unit discounted and original rates above.
                in.caldevex.neolite.b2bordering.util.Utils.setAmountText(this.tvOriginalPtrExcludingTax, itemAmtExclTaxMinusDiscount);
                this.tvOriginalPtrExcludingTax.setVisibility(originalPtrExclTaxVisibility);
                // tvRate shows the item's total taxable amount as read from
                // getTotalItemTaxableAmount, not a per-unit value.
                in.caldevex.neolite.b2bordering.util.Utils.setAmountText(this.tvRate, itemAmtExclTax);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
