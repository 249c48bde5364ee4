/*
 * Pushes one BasicProductDetails into the product details views. The setter stores the product and
 * sets a dirty bit, and the runtime later calls executeBindings. That method snapshots and clears
 * the bits under a lock, reads each product property once (or keeps defaults when the product is
 * null), derives visibility and text values, and writes them to eleven views in one pass. Branch
 * bits such as quantity == 0 are added only to a local copy of the flags, and they decide which
 * intermediate values get computed at all. invalidateAll and the setter are the two ways to
 * trigger a full refresh; no observable fields are tracked.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.util.Utils;
import in.caldevex.neolite.common.payloads.BasicProductDetails;
import in.caldevex.neolite.common.payloads.product.ExceptionScenario;

public class ActProductDetailsBindingImpl extends ActProductDetailsBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has an id but no binding expression to its slot in the bindings array,
     * slots 12 through 36. Slots 0 to 11 hold the root and the views that receive values, which
     * mapBindings finds through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 12);
        sViewsWithIds.put(R.id.glEnd, 13);
        sViewsWithIds.put(R.id.lytToolbarContainer, 14);
        sViewsWithIds.put(R.id.ivBack, 15);
        sViewsWithIds.put(R.id.tlytManufacturer, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.lytProductDetails, 18);
        sViewsWithIds.put(R.id.glExpiry, 19);
        sViewsWithIds.put(R.id.glPtr, 20);
        sViewsWithIds.put(R.id.tvOriginalPtrExcludingDiscount, 21);
        sViewsWithIds.put(R.id.tvPtr, 22);
        sViewsWithIds.put(R.id.tvExpiry, 23);
        sViewsWithIds.put(R.id.tvPtrPrice, 24);
        sViewsWithIds.put(R.id.tvOffersTitle, 25);
        sViewsWithIds.put(R.id.llDiscounts, 26);
        sViewsWithIds.put(R.id.ivProduct, 27);
        sViewsWithIds.put(R.id.tvDisclaimer, 28);
        sViewsWithIds.put(R.id.gError, 29);
        sViewsWithIds.put(R.id.tvError, 30);
        sViewsWithIds.put(R.id.tvErrorMsg, 31);
        sViewsWithIds.put(R.id.vEmptySpace, 32);
        sViewsWithIds.put(R.id.vSplitter, 33);
        sViewsWithIds.put(R.id.bMinusQuantity, 34);
        sViewsWithIds.put(R.id.bPlusQuantity, 35);
        sViewsWithIds.put(R.id.ibShortBook, 36);
    }

    /**
     * 37 is the total number of slots: 0 to 11 for the tagged views plus the 25 id-only views in
     * sViewsWithIds, so the array reaches the highest slot, 36.
     */
    public ActProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot mapBindings filled for that view, in the exact parameter order
        // of the parent constructor. For example, slot 9 is the add-to-cart button and slot 0 is
        // the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TableLayout) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            );
        // Clears the tags that the layout used to mark the twelve value-receiving views for slot
        // lookup, so those tags are not left on the views.
        this.bAddToCart.setTag(null);
        this.bViewMoreDetails.setTag(null);
        this.cpColdStorage.setTag(null);
        this.cpNoReturn.setTag(null);
        this.etQuantity.setTag(null);
        this.gQuantityStepper.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvExceptionScenario.setTag(null);
        this.tvExpiryDate.setTag(null);
        this.tvManufacturer.setTag(null);
        this.tvMrp.setTag(null);
        this.tvProductLabel.setTag(null);
        // Stores this binding on the root view so that later lookups from that root return this
        // instance.
        setRootTag(root);
        // Forces a first full pass before any product is set, so the views start out with the
        // null-product defaults.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2. executeBindings tests 0x3, so this bit alone recomputes every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit remains, including the all-ones start value of mDirtyFlags before the
     * constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 33 is the id of productDetailResponse. Any other id returns false so the caller knows this
     * layout has no such variable, and the value is ignored. A value that is not a
     * BasicProductDetails fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33: variable id of productDetailResponse
        if (33 == variableId) {
            setProductDetailResponse((BasicProductDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written first, then bit 0x1 is ORed in so that bits already pending are kept.
     * The change notice under id 33 reaches listeners of this property. requestRebind schedules
     * executeBindings instead of running it now, so several setter calls before the next pass fold
     * into one.
     */
    @Override
    public void setProductDetailResponse(@Nullable BasicProductDetails ProductDetailResponse) {
        this.mProductDetailResponse = ProductDetailResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Returns false because the local field count is 0: no observable fields are registered, so
     * there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A setter that runs while views are being updated sets
        // a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These initial values are what the views get when the product is null: quantity 0, every
        // boolean false, strings null, and a null MRP that safeUnbox later turns into 0.0.
        java.lang.Double productDetailResponseGetMrpDisplay = null;
        double safeUnboxProductDetailResponseGetMrpDisplay = 0.0;
        boolean productDetailResponseGetNonReturnable = false;
        int productDetailResponseGetCurrentQuantity = 0;
        boolean productDetailResponseExceptionScenarioError = false;
        java.lang.String tvManufacturerGetResourcesGetStringR_string_by_manufacturerProductDetailResponseGetManufacturerName =
            null;
        java.lang.String productDetailResponseExceptionScenarioToString = null;
        java.lang.String productDetailResponseExceptionScenarioOutOfStockTvExceptionScenarioGetResourcesGetStringR_string_out_of_stockProductDetailResponseExceptionScenarioToString =
            null;
        boolean productDetailResponseExceptionScenarioOutOfStock = false;
        java.lang.String productDetailResponseGetEarliestExpiryStr = null;
        boolean productDetailResponseGetColdStorage = false;
        boolean productDetailResponseIsInStock = false;
        boolean productDetailResponseProductDescriptionUrlNotNull = false;
        int productDetailResponseProductDescriptionUrlNullViewVISIBLEViewGONE = 0;
        boolean productDetailResponseExceptionScenarioNull = false;
        java.lang.String productDetailResponseProductDescriptionUrl = null;
        java.lang.String productDetailResponseItemName = null;
        ExceptionScenario productDetailResponseExceptionScenario = null;
        int productDetailResponseGetColdStorageViewVISIBLEViewGONE = 0;
        java.lang.String productDetailResponseGetManufacturerName = null;
        boolean productDetailResponseExceptionScenarioErrorOrOutOfStock = false;
        int productDetailResponseExceptionScenarioErrorOrOutOfStockViewVISIBLEViewGONE = 0;
        boolean productDetailResponseGetCurrentQuantityGT0AndExceptionScenarioNull = false;
        int productDetailResponseGetCurrentQuantityGT0AndExceptionScenarioNullViewVISIBLEViewGONE = 0;
        int productDetailResponseGetNonReturnableViewVISIBLEViewGONE = 0;
        boolean productDetailResponseGetCurrentQuantityEq0AndExceptionScenarioNull = false;
        int productDetailResponseGetCurrentQuantityEq0AndExceptionScenarioNullViewVISIBLEViewINVISIBLE = 0;

        BasicProductDetails productDetailResponse = mProductDetailResponse;
        java.lang.String stringValueOfProductDetailResponseGetCurrentQuantity = null;
        boolean productDetailResponseGetCurrentQuantityEq0 = false;
        boolean productDetailResponseGetCurrentQuantityGT0 = false;

        // Bit 0x1 (product set) and bit 0x2 (invalidateAll) both mean the whole product may have
        // changed, so every derived value is recomputed whenever either is present.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product none of these getters run and the defaults stay; otherwise
                // each getter is called exactly once per pass.
                if (productDetailResponse != null) {
                    // read productDetailResponse.mrpDisplay
                    productDetailResponseGetMrpDisplay = productDetailResponse.getMrpDisplay();
                    // read productDetailResponse.currentQuantity
                    productDetailResponseGetCurrentQuantity = productDetailResponse.getCurrentQuantity();
                    // read productDetailResponse.productDescriptionUrl
                    productDetailResponseProductDescriptionUrl = productDetailResponse.getProductDescriptionUrl();
                    // read productDetailResponse.exceptionScenario
                    productDetailResponseExceptionScenario = productDetailResponse.getExceptionScenario();
                    // read productDetailResponse.earliestExpiryStr
                    productDetailResponseGetEarliestExpiryStr = productDetailResponse.getEarliestExpiryStr();
                    // read productDetailResponse.manufacturerName
                    productDetailResponseGetManufacturerName = productDetailResponse.getManufacturerName();
                    // read productDetailResponse.inStock
                    productDetailResponseIsInStock = productDetailResponse.isInStock();
                    // read productDetailResponse.nonReturnable
                    productDetailResponseGetNonReturnable = productDetailResponse.getNonReturnable();
                    // read productDetailResponse.coldStorage
                    productDetailResponseGetColdStorage = productDetailResponse.getColdStorage();
                    // read productDetailResponse.itemName
                    productDetailResponseItemName = productDetailResponse.getItemName();
                }


                // read safeUnbox(productDetailResponse.mrpDisplay)
                safeUnboxProductDetailResponseGetMrpDisplay = ViewDataBinding.safeUnbox(productDetailResponseGetMrpDisplay);
                // read java.lang.String.valueOf(productDetailResponse.currentQuantity)
                stringValueOfProductDetailResponseGetCurrentQuantity = java.lang.String.valueOf(productDetailResponseGetCurrentQuantity);
                // Example: quantity 3 gives the text "3", Eq0 false and GT0 true. A negative
                // quantity makes both comparisons false.
                productDetailResponseGetCurrentQuantityEq0 = (productDetailResponseGetCurrentQuantity) == (0);
                productDetailResponseGetCurrentQuantityGT0 = (productDetailResponseGetCurrentQuantity) > (0);
                // read productDetailResponse.productDescriptionUrl != null
                productDetailResponseProductDescriptionUrlNotNull = (productDetailResponseProductDescriptionUrl) != (null);
                // read productDetailResponse.exceptionScenario == ExceptionScenario.Error
                productDetailResponseExceptionScenarioError = (productDetailResponseExceptionScenario) == (ExceptionScenario.Error);
                // read productDetailResponse.exceptionScenario == ExceptionScenario.OutOfStock
                productDetailResponseExceptionScenarioOutOfStock = (productDetailResponseExceptionScenario) == (ExceptionScenario.OutOfStock);
                // read tvManufacturer.getResources().getString(R.string.by_manufacturer, productDetailResponse.getManufacturerName())
                tvManufacturerGetResourcesGetStringR_string_by_manufacturerProductDetailResponseGetManufacturerName = tvManufacturer.getResources().getString(R.string.by_manufacturer, productDetailResponseGetManufacturerName);

            // The blocks below add branch bits to the local copy only, such as 0x80000 for
            // quantity == 0 and 0x40000 otherwise. These bits never reach mDirtyFlags; they only
            // steer which later values are computed.
            if((dirtyFlags & 0x3L) != 0) {
                if(productDetailResponseGetCurrentQuantityEq0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productDetailResponseGetCurrentQuantityGT0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productDetailResponseProductDescriptionUrlNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productDetailResponseExceptionScenarioError) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productDetailResponseExceptionScenarioOutOfStock) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productDetailResponseGetNonReturnable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productDetailResponseGetColdStorage) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // GONE takes the view out of the layout, so the view-more-details button uses no
                // space when the description URL is null. The chips likewise disappear when their
                // flag is false.
                productDetailResponseProductDescriptionUrlNullViewVISIBLEViewGONE = productDetailResponseProductDescriptionUrlNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
                productDetailResponseGetNonReturnableViewVISIBLEViewGONE = productDetailResponseGetNonReturnable ? android.view.View.VISIBLE : android.view.View.GONE;
                productDetailResponseGetColdStorageViewVISIBLEViewGONE = productDetailResponseGetColdStorage ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The null check on exceptionScenario is read only by the two AND expressions, and only
        // when their left side is true. So it runs only when quantity == 0 (0x80000) or quantity >
        // 0 (0x80). Example: quantity -2 sets neither bit, the check is skipped, and both ANDs
        // stay false.
        if ((dirtyFlags & 0x80080L) != 0) {

                // read productDetailResponse.exceptionScenario == null
                productDetailResponseExceptionScenarioNull = (productDetailResponseExceptionScenario) == (null);
        }
        // toString is used only when the scenario is not OutOfStock (bit 0x400). The inner null
        // check stops a null scenario from throwing and leaves the text null; that text is hidden
        // in that case anyway.
        if ((dirtyFlags & 0x400L) != 0) {

                    if (productDetailResponseExceptionScenario != null) {
                        // read productDetailResponse.exceptionScenario.toString()
                        productDetailResponseExceptionScenarioToString = productDetailResponseExceptionScenario.toString();
                    }
        }

        // Error is tested first; if it is false, the OutOfStock result decides. Any other
        // scenario, or null, hides the scenario text.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (exceptionScenario == Error) || (exceptionScenario == OutOfStock)
                productDetailResponseExceptionScenarioErrorOrOutOfStock = productDetailResponseExceptionScenarioError ? true : productDetailResponseExceptionScenarioOutOfStock;
            if((dirtyFlags & 0x3L) != 0) {
                if(productDetailResponseExceptionScenarioErrorOrOutOfStock) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                productDetailResponseExceptionScenarioErrorOrOutOfStockViewVISIBLEViewGONE = productDetailResponseExceptionScenarioErrorOrOutOfStock ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Worked cases. Quantity 2 with no scenario shows the stepper and hides the add button.
        // Quantity 0 with no scenario shows the add button and hides the stepper. Any non-null
        // scenario hides both. OutOfStock text comes from the out_of_stock string resource; other
        // scenarios use their toString.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (currentQuantity > 0) && (exceptionScenario == null)
                productDetailResponseGetCurrentQuantityGT0AndExceptionScenarioNull = productDetailResponseGetCurrentQuantityGT0 ? productDetailResponseExceptionScenarioNull : false;
                // read exceptionScenario == OutOfStock ? tvExceptionScenario.getResources().getString(R.string.out_of_stock) : exceptionScenario.toString()
                productDetailResponseExceptionScenarioOutOfStockTvExceptionScenarioGetResourcesGetStringR_string_out_of_stockProductDetailResponseExceptionScenarioToString = productDetailResponseExceptionScenarioOutOfStock ? tvExceptionScenario.getResources().getString(R.string.out_of_stock) : productDetailResponseExceptionScenarioToString;
                // read (currentQuantity == 0) && (exceptionScenario == null)
                productDetailResponseGetCurrentQuantityEq0AndExceptionScenarioNull = productDetailResponseGetCurrentQuantityEq0 ? productDetailResponseExceptionScenarioNull : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(productDetailResponseGetCurrentQuantityGT0AndExceptionScenarioNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productDetailResponseGetCurrentQuantityEq0AndExceptionScenarioNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                productDetailResponseGetCurrentQuantityGT0AndExceptionScenarioNullViewVISIBLEViewGONE = productDetailResponseGetCurrentQuantityGT0AndExceptionScenarioNull ? android.view.View.VISIBLE : android.view.View.GONE;
                // INVISIBLE, unlike GONE, keeps the add button's space in the layout, so hiding it
                // does not shift the views around it.
                productDetailResponseGetCurrentQuantityEq0AndExceptionScenarioNullViewVISIBLEViewINVISIBLE = productDetailResponseGetCurrentQuantityEq0AndExceptionScenarioNull ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // All view writes happen in this one block, after every value is ready. The add button's
        // enabled state follows inStock on its own, so a visible button can still be disabled.
        // With a null product, for example, quantity 0 makes it visible but inStock is false.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bAddToCart.setEnabled(productDetailResponseIsInStock);
            this.bAddToCart.setVisibility(productDetailResponseGetCurrentQuantityEq0AndExceptionScenarioNullViewVISIBLEViewINVISIBLE);
            this.bViewMoreDetails.setVisibility(productDetailResponseProductDescriptionUrlNullViewVISIBLEViewGONE);
            this.cpColdStorage.setVisibility(productDetailResponseGetColdStorageViewVISIBLEViewGONE);
            this.cpNoReturn.setVisibility(productDetailResponseGetNonReturnableViewVISIBLEViewGONE);
            // The adapter skips the write when the content is unchanged, so an unchanged quantity
            // does not rewrite the field's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuantity, stringValueOfProductDetailResponseGetCurrentQuantity);
            this.gQuantityStepper.setVisibility(productDetailResponseGetCurrentQuantityGT0AndExceptionScenarioNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExceptionScenario, productDetailResponseExceptionScenarioOutOfStockTvExceptionScenarioGetResourcesGetStringR_string_out_of_stockProductDetailResponseExceptionScenarioToString);
            this.tvExceptionScenario.setVisibility(productDetailResponseExceptionScenarioErrorOrOutOfStockViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiryDate, productDetailResponseGetEarliestExpiryStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManufacturer, tvManufacturerGetResourcesGetStringR_string_by_manufacturerProductDetailResponseGetManufacturerName);
            // The MRP is passed already unboxed, so a missing MRP arrives as 0.0.
            Utils.setAmountText(this.tvMrp, safeUnboxProductDetailResponseGetMrpDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductLabel, productDetailResponseItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productDetailResponse
        flag 1 (0x2L): null
        flag 2 (0x4L): productDetailResponse.nonReturnable false
        flag 3 (0x8L): productDetailResponse.nonReturnable true
        flag 4 (0x10L): productDetailResponse.productDescriptionUrl != null false
        flag 5 (0x20L): productDetailResponse.productDescriptionUrl != null true
        flag 6 (0x40L): productDetailResponse.currentQuantity > 0 false
        flag 7 (0x80L): productDetailResponse.currentQuantity > 0 true
        flag 8 (0x100L): exceptionScenario is Error or OutOfStock false
        flag 9 (0x200L): exceptionScenario is Error or OutOfStock true
        flag 10 (0x400L): exceptionScenario == OutOfStock false
        flag 11 (0x800L): exceptionScenario == OutOfStock true
        flag 12 (0x1000L): exceptionScenario == Error false
        flag 13 (0x2000L): exceptionScenario == Error true
        flag 14 (0x4000L): currentQuantity > 0 && exceptionScenario == null false
        flag 15 (0x8000L): currentQuantity > 0 && exceptionScenario == null true
        flag 16 (0x10000L): productDetailResponse.coldStorage false
        flag 17 (0x20000L): productDetailResponse.coldStorage true
        flag 18 (0x40000L): productDetailResponse.currentQuantity == 0 false
        flag 19 (0x80000L): productDetailResponse.currentQuantity == 0 true
        flag 20 (0x100000L): currentQuantity == 0 && exceptionScenario == null false
        flag 21 (0x200000L): currentQuantity == 0 && exceptionScenario == null true
    flag mapping end*/
}
