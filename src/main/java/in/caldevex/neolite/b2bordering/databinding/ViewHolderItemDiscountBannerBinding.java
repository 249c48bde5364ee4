/*
 * Holds one final reference for each view of the view_holder_item_discount_banner layout, together
 * with the product, source screen and util values a concrete binding reads. The static inflate and
 * bind methods create or attach an instance through ViewDataBinding, and the abstract setters
 * leave storing, dirty marking and rebinding to the implementing class.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.search.view.ProductListSourceScreen;
import in.caldevex.neolite.b2bordering.util.Utils;
import in.caldevex.neolite.common.payloads.product.SearchItem;

public abstract class ViewHolderItemDiscountBannerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flAddToCart;
    @NonNull
    public final Guideline glEnd;
    @NonNull
    public final Guideline glStart;
    @NonNull
    public final CardView itemContainer;
    @NonNull
    public final ImageView ivAddToCart;
    @NonNull
    public final ImageView ivItem;
    @NonNull
    public final ImageView ivOfferTag;
    @NonNull
    public final ImageView ivOutOfStockItem;
    @NonNull
    public final ImageView ivRemoveItem;
    @NonNull
    public final TextView tvExceptionScenario;
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final TextView tvManufacturer;
    @NonNull
    public final TextView tvOfferDetail;
    @NonNull
    public final TextView tvPtrPrice;
    /**
     * The getters return whatever value a setter last stored here, or null before any setter has
     * run.
     */
    @Bindable
    protected Utils mUtil;
    @Bindable
    protected SearchItem mProduct;
    @Bindable
    protected ProductListSourceScreen mSourceScreen;
    /**
     * Receives views already looked up by the implementing class; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected ViewHolderItemDiscountBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flAddToCart, Guideline glEnd, Guideline glStart, CardView itemContainer,
        ImageView ivAddToCart, ImageView ivItem, ImageView ivOfferTag, ImageView ivOutOfStockItem,
        ImageView ivRemoveItem, TextView tvExceptionScenario, TextView tvItemName, TextView tvManufacturer,
        TextView tvOfferDetail, TextView tvPtrPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAddToCart = flAddToCart;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.itemContainer = itemContainer;
        this.ivAddToCart = ivAddToCart;
        this.ivItem = ivItem;
        this.ivOfferTag = ivOfferTag;
        this.ivOutOfStockItem = ivOutOfStockItem;
        this.ivRemoveItem = ivRemoveItem;
        this.tvExceptionScenario = tvExceptionScenario;
        this.tvItemName = tvItemName;
        this.tvManufacturer = tvManufacturer;
        this.tvOfferDetail = tvOfferDetail;
        this.tvPtrPrice = tvPtrPrice;
    }
    /**
     * Implemented by the concrete binding, which decides how a new value reaches the views.
     */
    public abstract void setUtil(@Nullable Utils util);
    @Nullable
    public Utils getUtil() {
        return mUtil;
    }
    public abstract void setProduct(@Nullable SearchItem product);
    @Nullable
    public SearchItem getProduct() {
        return mProduct;
    }
    public abstract void setSourceScreen(@Nullable ProductListSourceScreen sourceScreen);
    @Nullable
    public ProductListSourceScreen getSourceScreen() {
        return mSourceScreen;
    }
    /**
     * Passes the default component from DataBindingUtil on to the deprecated overload.
     */
    @NonNull
    public static ViewHolderItemDiscountBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Asks ViewDataBinding to inflate the layout, optionally attaching it to root, and casts the
     * binding it returns.
     */
    @NonNull
    @Deprecated
    public static ViewHolderItemDiscountBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ViewHolderItemDiscountBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_item_discount_banner, root, attachToRoot, bindingComponent));
    }
    /**
     * Inflates with no parent, so the result is not attached and no parent layout params are
     * applied.
     */
    @NonNull
    public static ViewHolderItemDiscountBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderItemDiscountBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ViewHolderItemDiscountBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_item_discount_banner, null, false, bindingComponent));
    }
    /**
     * Builds a binding over a view that was already inflated from this layout, using the default
     * component.
     */
    @NonNull
    public static ViewHolderItemDiscountBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderItemDiscountBannerBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ViewHolderItemDiscountBannerBinding)bind(bindingComponent, view, R.layout.view_holder_item_discount_banner);
    }
}
