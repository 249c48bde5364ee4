/*
 * Declares the binding for a layout with one text view and a Discount value: the static methods
 * inflate or attach view_holder_item_discount through ViewDataBinding, and a concrete binding
 * implements setDiscount to refresh the text.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.common.payloads.Discount;

public abstract class ViewHolderItemDiscountBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDiscount;
    /**
     * Holds the last discount given to setDiscount, or null before any has been given.
     */
    @Bindable
    protected Discount mDiscount;
    protected ViewHolderItemDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvDiscount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDiscount = tvDiscount;
    }
    /**
     * Implemented by the concrete binding, which decides how a new discount reaches tvDiscount.
     */
    public abstract void setDiscount(@Nullable Discount discount);
    @Nullable
    public Discount getDiscount() {
        return mDiscount;
    }
    /**
     * Passes the default component from DataBindingUtil on to the deprecated overload.
     */
    @NonNull
    public static ViewHolderItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates view_holder_item_discount, optionally attaching it to root, and casts the binding
     * it returns.
     */
    @NonNull
    @Deprecated
    public static ViewHolderItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ViewHolderItemDiscountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_item_discount, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ViewHolderItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ViewHolderItemDiscountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_item_discount, null, false, bindingComponent));
    }
    /**
     * Wraps a view already inflated from this layout in a binding.
     */
    @NonNull
    public static ViewHolderItemDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderItemDiscountBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ViewHolderItemDiscountBinding)bind(bindingComponent, view, R.layout.view_holder_item_discount);
    }
}
