/*
 * Binds a product and the screen it is listed on to one product card: it reads the product's
 * exception scenario, quantity, flags, price, name and discounts, and turns them into text and
 * visibility on the card's views. setProduct and setSourceScreen store the value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock, computes only the values the set bits need, and writes them to the views. Bit 0x1
 * marks the product, 0x2 the source screen and 0x8 a full invalidation, so a source-screen change
 * alone touches only the delete button.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.search.view.ProductListSourceScreen;
import in.caldevex.neolite.b2bordering.util.Utils;
import in.caldevex.neolite.common.payloads.product.ExceptionScenario;

public class ViewHolderItemBindingImpl extends ViewHolderItemBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression get slots 15 to 29 of the bindings array,
        // after the fifteen bound views in slots 0 to 14; together they fill the 30 slots passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 15);
        sViewsWithIds.put(R.id.glEnd, 16);
        sViewsWithIds.put(R.id.ibShortBook, 17);
        sViewsWithIds.put(R.id.tvMrpTitle, 18);
        sViewsWithIds.put(R.id.tvPtrExcludingTaxTitle, 19);
        sViewsWithIds.put(R.id.tvPtrExcludingTax, 20);
        sViewsWithIds.put(R.id.barrierDiscount, 21);
        sViewsWithIds.put(R.id.buttonBarrier, 22);
        sViewsWithIds.put(R.id.lytFlagChips, 23);
        sViewsWithIds.put(R.id.btMinusQuantity, 24);
        sViewsWithIds.put(R.id.btPlusQuantity, 25);
        sViewsWithIds.put(R.id.tvError, 26);
        sViewsWithIds.put(R.id.tvErrorMsg, 27);
        sViewsWithIds.put(R.id.barrierBorder, 28);
        sViewsWithIds.put(R.id.vBorderLine, 29);
    }

    public ViewHolderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 30-slot array, where index n holds
        // the view given slot n; the private constructor then hands that array on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ViewHolderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, or a field would
        // hold the wrong view or the cast would throw; the 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[29]
            );
        // Clears the tags that let mapBindings place these fifteen views in slots 0 to 14.
        this.bOutOfStock.setTag(null);
        this.bSuspended.setTag(null);
        this.btAddToCart.setTag(null);
        this.cpColdStorage.setTag(null);
        this.cpNoReturn.setTag(null);
        this.etQuantity.setTag(null);
        this.gError.setTag(null);
        this.gQuantityStepper.setTag(null);
        this.ibDelete.setTag(null);
        this.itemContainer.setTag(null);
        this.tvDiscountMore.setTag(null);
        this.tvItemName.setTag(null);
        this.tvMrp.setTag(null);
        this.tvOffer1.setTag(null);
        this.tvOffer2.setTag(null);
        // Stores this binding on the root view, so a later binding lookup on that view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty. If the first pass runs before any setter, a null product yields
        // quantity text for 0, a zero amount, no badges, chips, offers or delete button, and a
        // visible add-to-cart button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 falls inside both the product mask 0x9
                // and the source-screen mask 0xa, so it covers any single bits already pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches id 32 to setProduct, 42 to setSourceScreen and 45 to setUtil. Any other id
        // changes nothing and returns false, and a value of the wrong type for a matching id fails
        // at the cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setProduct((in.caldevex.neolite.common.payloads.product.SearchItem) variable);
        }
        else if (42 == variableId) {
            setSourceScreen((in.caldevex.neolite.b2bordering.search.view.ProductListSourceScreen) variable);
        }
        else if (45 == variableId) {
            setUtil((in.caldevex.neolite.b2bordering.util.Utils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable in.caldevex.neolite.common.payloads.product.SearchItem Product) {
        // The field is stored before the bit is set, so any rebind that the bit triggers reads the
        // new product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSourceScreen(@Nullable in.caldevex.neolite.b2bordering.search.view.ProductListSourceScreen SourceScreen) {
        // Stores the screen, then sets bit 0x2, which only the delete-button step reads.
        this.mSourceScreen = SourceScreen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setUtil(@Nullable in.caldevex.neolite.b2bordering.util.Utils Util) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so this call
        // by itself refreshes no view.
        this.mUtil = Util;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock; a setter running during
        // this pass sets fresh bits and asks for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works from one consistent pair even if a
        // setter replaces them meanwhile.
        in.caldevex.neolite.common.payloads.product.SearchItem product = mProduct;
        ProductListSourceScreen sourceScreen = mSourceScreen;
        // These defaults are what the product-driven views get when product is null: no scenario,
        // quantity 0, both flags false, null name and discounts, and mrp 0.0.
        java.lang.Double productMrp = null;
        ExceptionScenario productExceptionScenario = null;
        int productCurrentQuantity = 0;
        boolean productColdStorage = false;
        java.util.List<in.caldevex.neolite.common.payloads.Discount> productDiscounts = null;
        boolean productNonReturnable = false;
        java.lang.String productItemName = null;
        boolean productCurrentQuantityIsPositive = false;
        boolean productCurrentQuantityIsZero = false;
        boolean productDiscountsNull = false;
        int productDiscountsSize = 0;
        double productMrpSafeUnbox = 0.0;
        java.lang.String productCurrentQuantityText = null;
        java.lang.String tvDiscountMoreText = null;
        int bSuspendedVisibility = 0;
        int bOutOfStockVisibility = 0;
        int gErrorVisibility = 0;
        int cpColdStorageVisibility = 0;
        int cpNoReturnVisibility = 0;

        // Product-derived values are computed only when the product changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x9L) != 0) {


                // A null product keeps the defaults above, so the tests below treat it as having
                // no scenario, zero quantity and no discounts.
                if (product != null) {
                    // read product.exceptionScenario
                    productExceptionScenario = product.getExceptionScenario();
                    // read product.currentQuantity
                    productCurrentQuantity = product.getCurrentQuantity();
                    // read product.coldStorage
                    productColdStorage = product.getColdStorage();
                    // read product.discounts
                    productDiscounts = product.getDiscounts();
                    // read product.nonReturnable
                    productNonReturnable = product.getNonReturnable();
                    // read product.mrp
                    productMrp = product.getMrp();
                    // read product.itemName
                    productItemName = product.getItemName();
                }


                // read product.exceptionScenario == ExceptionScenario.Error
                boolean productExceptionScenarioEqualsError = (productExceptionScenario) == (ExceptionScenario.Error);
                // read product.exceptionScenario == ExceptionScenario.OutOfStock
                boolean productExceptionScenarioEqualsOutOfStock = (productExceptionScenario) == (ExceptionScenario.OutOfStock);
                // read product.exceptionScenario != null
                boolean productExceptionScenarioNotNull = (productExceptionScenario) != (null);
                // read product.currentQuantity > 0
                productCurrentQuantityIsPositive = (productCurrentQuantity) > (0);
                // read product.currentQuantity == 0
                productCurrentQuantityIsZero = (productCurrentQuantity) == (0);
                // read Utils.Companion.intToString(product.currentQuantity)
                productCurrentQuantityText = Utils.Companion.intToString(productCurrentQuantity);
                // read product.coldStorage == true
                boolean productColdStorageTrue = (productColdStorage) == (true);
                // read product.discounts == null
                productDiscountsNull = (productDiscounts) == (null);
                // read product.nonReturnable == true
                boolean productNonReturnableTrue = (productNonReturnable) == (true);
                // read unbox(product.mrp)
                productMrpSafeUnbox = ViewDataBinding.safeUnbox(productMrp);
                // Each test records its outcome as one bit of a pair in the local flag copy. Later
                // steps check these bits to decide which extra reads are allowed; for example,
                // 0x80000000 or 0x20000000, quantity above or at zero, allows the scenario-is-null
                // check.
                if((dirtyFlags & 0x9L) != 0) {
                    if(productExceptionScenarioEqualsError) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(productExceptionScenarioEqualsOutOfStock) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(productExceptionScenarioNotNull) {
                            dirtyFlags |= 0x2000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000L;
                        }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(productCurrentQuantityIsPositive) {
                            dirtyFlags |= 0x80000000L;
                        }
                        else {
                            dirtyFlags |= 0x40000000L;
                        }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(productCurrentQuantityIsZero) {
                            dirtyFlags |= 0x20000000L;
                        }
                        else {
                            dirtyFlags |= 0x10000000L;
                        }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(productColdStorageTrue) {
                            dirtyFlags |= 0x200000000L;
                        }
                        else {
                            dirtyFlags |= 0x100000000L;
                        }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    // Discounts that are not null set 0x4000, which allows the isEmpty read below,
                    // and 0x400000, which allows the size-below-two check.
                    if(productDiscountsNull) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(productNonReturnableTrue) {
                            dirtyFlags |= 0x80000L;
                        }
                        else {
                            dirtyFlags |= 0x40000L;
                        }
                }
            // Size stays 0 when discounts are null, and that later reads as empty.
            if (productDiscounts != null) {
                // read product.discounts.size()
                productDiscountsSize = productDiscounts.size();
            }


                // The suspended badge shows only for the Error scenario and the out-of-stock badge
                // only for OutOfStock. The error group shows for any non-null scenario, and each
                // chip shows only when its flag is true.
                bSuspendedVisibility = productExceptionScenarioEqualsError ? View.VISIBLE : View.GONE;
                bOutOfStockVisibility = productExceptionScenarioEqualsOutOfStock ? View.VISIBLE : View.GONE;
                gErrorVisibility = productExceptionScenarioNotNull ? View.VISIBLE : View.GONE;
                cpColdStorageVisibility = productColdStorageTrue ? View.VISIBLE : View.GONE;
                cpNoReturnVisibility = productNonReturnableTrue ? View.VISIBLE : View.GONE;

            // read tvDiscountMore.getResources().getString(R.string.discount_more, product.discounts.size() - 2)
            tvDiscountMoreText = tvDiscountMore.getResources().getString(R.string.discount_more, productDiscountsSize - 2);
        }

        int ibDeleteVisibility = 0;

        // Runs only on a source-screen change or full invalidation. The delete button shows just
        // for SHORT_BOOK_SEARCH and is gone for any other screen, null included.
        if ((dirtyFlags & 0xaL) != 0) {


                // read sourceScreen == ProductListSourceScreen.SHORT_BOOK_SEARCH
                boolean sourceScreenEqualsSHORTBOOKSEARCH = (sourceScreen) == (ProductListSourceScreen.SHORT_BOOK_SEARCH);


                if((dirtyFlags & 0xaL) != 0) {
                    if(sourceScreenEqualsSHORTBOOKSEARCH) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                }



                if (sourceScreenEqualsSHORTBOOKSEARCH) {
                    ibDeleteVisibility = View.VISIBLE;
                }
                else {
                    ibDeleteVisibility = View.GONE;
                }
        }

        boolean productDiscountsIsEmpty = false;
        // isEmpty is read only when bit 0x4000 says discounts are present; the null case is forced
        // to true below.
        if ((dirtyFlags & 0x4000L) != 0 && productDiscounts != null) {
            // read product.discounts.isEmpty()
            productDiscountsIsEmpty = productDiscounts.isEmpty();
        }
        // read product.exceptionScenario == null, only needed while a quantity flag is set
        boolean productExceptionScenarioNull = (dirtyFlags & 0xa0000000L) != 0 && productExceptionScenario == null;
        // read product.discounts.size() < 2
        boolean productDiscountsSizeLessThanTwo = (dirtyFlags & 0x400000L) != 0 && productDiscountsSize < 2;

        // Add-to-cart needs quantity exactly 0 and no scenario, and the stepper needs quantity
        // above 0 and no scenario, so a negative quantity or any scenario hides both. For example,
        // quantity 3 with no scenario shows the stepper and hides the button.
        int tvOffer1Visibility = 0;
        int tvOffer2Visibility = 0;
        int btAddToCartVisibility = 0;
        int gQuantityStepperVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // Null discounts count as empty and as fewer than two, since neither value was
            // computed for them above.
            if (productDiscountsNull) {
                productDiscountsIsEmpty = true;
                productDiscountsSizeLessThanTwo = true;
            }
            boolean showAddToCart = productCurrentQuantityIsZero ? productExceptionScenarioNull : false;
            boolean showQuantityStepper = productCurrentQuantityIsPositive ? productExceptionScenarioNull : false;

            // More outcome bits: 0x4000000, at least two discounts, allows reading element 1, and
            // 0x400000000, not empty, allows element 0, so get never runs past the end of the
            // list.
            if((dirtyFlags & 0x9L) != 0) {
                if(productDiscountsIsEmpty) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(productDiscountsSizeLessThanTwo) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(showAddToCart) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(showQuantityStepper) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
            }

            // The first offer line shows with one or more discounts and the second with two or
            // more.
            tvOffer1Visibility = productDiscountsIsEmpty ? View.GONE : View.VISIBLE;
            tvOffer2Visibility = productDiscountsSizeLessThanTwo ? View.GONE : View.VISIBLE;
            btAddToCartVisibility = showAddToCart ? View.VISIBLE : View.GONE;
            gQuantityStepperVisibility = showQuantityStepper ? View.VISIBLE : View.GONE;
        }

        java.lang.String productDiscounts1Title = null;
        // Reached only when size is at least 2, so index 1 exists; a null element leaves the title
        // null.
        if ((dirtyFlags & 0x4000000L) != 0) {
                in.caldevex.neolite.common.payloads.Discount productDiscounts1 = null;
                if(productDiscounts != null) {
                    // read productDiscounts[1]
                    productDiscounts1 = productDiscounts.get(1);
                }

                if(productDiscounts1 != null) {
                    // read productDiscounts[1].title
                    productDiscounts1Title = productDiscounts1.getTitle();
                }
        }
        // read product.discounts.size() < 3
        boolean productDiscountsSizeLessThanThree = (dirtyFlags & 0x4000000000L) != 0 && productDiscountsSize < 3;
        java.lang.String productDiscounts0Title = null;
        // Reached only for a non-empty list, so index 0 exists.
        if ((dirtyFlags & 0x400000000L) != 0) {
                in.caldevex.neolite.common.payloads.Discount productDiscounts0 = null;
                if(productDiscounts != null) {
                    // read productDiscounts[0]
                    productDiscounts0 = productDiscounts.get(0);
                }

                if(productDiscounts0 != null) {
                    // read productDiscounts[0].title
                    productDiscounts0Title = productDiscounts0.getTitle();
                }
        }

        java.lang.String tvOffer2Text = null;
        int tvDiscountMoreVisibility = 0;

        // With 2 discounts, tvOffer1 gets title 0 and tvOffer2 title 1, and the more line stays
        // hidden because size is below 3; with 4 discounts, the more line shows with argument 2.
        if ((dirtyFlags & 0x9L) != 0) {
            // A hidden second line gets the empty string, not null.
            tvOffer2Text = productDiscountsSizeLessThanTwo ? "" : productDiscounts1Title;
            // An empty or null list blanks the first offer and hides the more line without
            // consulting the size.
            if (productDiscountsIsEmpty) {
                productDiscounts0Title = "";
                productDiscountsSizeLessThanThree = true;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(productDiscountsSizeLessThanThree) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
            }
            tvDiscountMoreVisibility = productDiscountsSizeLessThanThree ? View.GONE : View.VISIBLE;
        }
        else {
            // The product did not change; nothing is written below in that case, because every
            // product view update also requires 0x9.
            productDiscounts0Title = null;
        }

        // Every product-driven view is rewritten together whenever 0x9 is set, even when its value
        // is unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

                this.bOutOfStock.setVisibility(bOutOfStockVisibility);
                this.bSuspended.setVisibility(bSuspendedVisibility);
                this.btAddToCart.setVisibility(btAddToCartVisibility);
                this.cpColdStorage.setVisibility(cpColdStorageVisibility);
                this.cpNoReturn.setVisibility(cpNoReturnVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuantity, productCurrentQuantityText);
                this.gError.setVisibility(gErrorVisibility);
                this.gQuantityStepper.setVisibility(gQuantityStepperVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountMore, tvDiscountMoreText);
                this.tvDiscountMore.setVisibility(tvDiscountMoreVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, productItemName);
                // safeUnbox turns a null mrp into 0.0 before Utils.setAmountText writes it.
                in.caldevex.neolite.b2bordering.util.Utils.setAmountText(this.tvMrp, productMrpSafeUnbox);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffer1, productDiscounts0Title);
                this.tvOffer1.setVisibility(tvOffer1Visibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffer2, tvOffer2Text);
                this.tvOffer2.setVisibility(tvOffer2Visibility);
        }
        // The delete button is written only under 0xa, so a product change alone leaves it as it
        // was.
        if ((dirtyFlags & 0xaL) != 0) {

                this.ibDelete.setVisibility(ibDeleteVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
