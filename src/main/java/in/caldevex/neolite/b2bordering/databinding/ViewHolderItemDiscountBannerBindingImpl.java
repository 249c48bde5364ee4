/*
 * Binds a product card from a SearchItem: name, manufacturer, price before tax, first discount
 * title, exception message and the visibility of the add, remove, offer and out-of-stock views.
 * setProduct stores the item, sets bit 0x1 and requests a rebind, while setSourceScreen and
 * setUtil only store their values. invalidateAll sets bit 0x2, and both bits fall inside the 0x3
 * mask. Either path therefore recomputes and rewrites every card view together in one
 * executeBindings pass.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.search.view.ProductListSourceScreen;
import in.caldevex.neolite.b2bordering.util.Utils;
import in.caldevex.neolite.common.payloads.Discount;
import in.caldevex.neolite.common.payloads.product.ExceptionScenario;
import in.caldevex.neolite.common.payloads.product.SearchItem;

/**
 * A home-page product card. Only product drives the views; sourceScreen and util are stored.
 */
public class ViewHolderItemDiscountBannerBindingImpl extends ViewHolderItemDiscountBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two guidelines and the item image take slots 11 to 13, after the eleven bound views
        // in slots 0 to 10, for fourteen slots in all.
        sViewsWithIds.put(R.id.glStart, 11);
        sViewsWithIds.put(R.id.glEnd, 12);
        sViewsWithIds.put(R.id.ivItem, 13);
    }

    public ViewHolderItemDiscountBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewHolderItemDiscountBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the parent's parameters by position; for example slot 0, the
        // CardView root, is passed fourth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the binding markers that mapBindings used on the eleven views
        // this class writes.
        this.flAddToCart.setTag(null);
        this.itemContainer.setTag(null);
        this.ivAddToCart.setTag(null);
        this.ivOfferTag.setTag(null);
        this.ivOutOfStockItem.setTag(null);
        this.ivRemoveItem.setTag(null);
        this.tvExceptionScenario.setTag(null);
        this.tvItemName.setTag(null);
        this.tvManufacturer.setTag(null);
        this.tvOfferDetail.setTag(null);
        this.tvPtrPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is not setProduct's bit but lies inside the 0x3 mask, so the first bind
                // runs and applies the defaults even while product is null.
                mDirtyFlags = 0x2L;
        }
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
        // Id 32 is the one setProduct notifies. Ids 42 and 45 are accepted, but their setters only
        // store the value.
        if (32 == variableId) {
            setProduct((SearchItem) variable);
        }
        else if (42 == variableId) {
            setSourceScreen((ProductListSourceScreen) variable);
        }
        else if (45 == variableId) {
            setUtil((Utils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable SearchItem Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSourceScreen(@Nullable ProductListSourceScreen SourceScreen) {
        // Neither this setter nor setUtil marks the binding dirty, and executeBindings never reads
        // either field.
        this.mSourceScreen = SourceScreen;
    }
    @Override
    public void setUtil(@Nullable Utils Util) {
        this.mUtil = Util;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchItem product = mProduct;
        // The defaults below are what a null product shows: no texts, price 0.0, offer,
        // out-of-stock, exception and remove views gone, and both add views visible.
        java.lang.String productItemName = null;
        java.lang.String productManufacturerName = null;
        double productMaxPtrExcludingTax = 0.0;
        java.lang.String productDiscounts0Title = null;
        java.lang.String exceptionScenarioText = null;
        int offerVisibility = View.GONE;
        int outOfStockVisibility = View.GONE;
        int exceptionScenarioVisibility = View.GONE;
        int flAddToCartVisibility = View.VISIBLE;
        int ivAddToCartVisibility = View.VISIBLE;
        int ivRemoveItemVisibility = View.GONE;

        if ((dirtyFlags & 0x3L) != 0) {
                ExceptionScenario productExceptionScenario = null;
                java.util.List<Discount> productDiscounts = null;
                int productCurrentQuantity = 0;
                if (product != null) {
                    productItemName = product.getItemName();
                    productManufacturerName = product.getManufacturerName();
                    productMaxPtrExcludingTax = product.getMaxPtrExcludingTax();
                    productDiscounts = product.getDiscounts();
                    productExceptionScenario = product.getExceptionScenario();
                    productCurrentQuantity = product.getCurrentQuantity();
                }
                // The first discount is the offer shown on the card; with none, the offer tag hides.
                if (productDiscounts != null && !productDiscounts.isEmpty()) {
                    productDiscounts0Title = productDiscounts.get(0).getTitle();
                    offerVisibility = View.VISIBLE;
                }
                // Example: OutOfStock picks the out_of_stock string and, below, also shows
                // ivOutOfStockItem. Any other scenario picks item_error_message and keeps the
                // out-of-stock icon hidden.
                if (productExceptionScenario != null) {
                    exceptionScenarioText = tvExceptionScenario.getResources().getString(
                            productExceptionScenario == ExceptionScenario.OutOfStock ? R.string.out_of_stock : R.string.item_error_message);
                    exceptionScenarioVisibility = View.VISIBLE;
                    // An item with an exception scenario cannot be added, so its cart buttons hide.
                    flAddToCartVisibility = View.GONE;
                }
                outOfStockVisibility = productExceptionScenario == ExceptionScenario.OutOfStock ? View.VISIBLE : View.GONE;
                // An item in the cart offers removal instead of adding.
                ivAddToCartVisibility = productCurrentQuantity > 0 ? View.GONE : View.VISIBLE;
                // Example: a current quantity of 3 hides ivAddToCart and shows ivRemoveItem; a
                // quantity of 0 or less does the reverse.
                ivRemoveItemVisibility = productCurrentQuantity > 0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.flAddToCart.setVisibility(flAddToCartVisibility);
            this.ivAddToCart.setVisibility(ivAddToCartVisibility);
            // offerVisibility drives both ivOfferTag and tvOfferDetail, so the tag and the
            // discount title always appear and hide together.
            this.ivOfferTag.setVisibility(offerVisibility);
            this.ivOutOfStockItem.setVisibility(outOfStockVisibility);
            this.ivRemoveItem.setVisibility(ivRemoveItemVisibility);
            // With no scenario, the text is null and the view is gone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExceptionScenario, exceptionScenarioText);
            this.tvExceptionScenario.setVisibility(exceptionScenarioVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, productItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManufacturer, productManufacturerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferDetail, productDiscounts0Title);
            this.tvOfferDetail.setVisibility(offerVisibility);
            // Utils.setAmountText receives the raw double; a null product passes 0.0.
            Utils.setAmountText(this.tvPtrPrice, productMaxPtrExcludingTax);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
