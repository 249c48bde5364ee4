/*
 * Abstract binding for a product-discount row layout that holds two views, a frame and a title
 * text, and declares no variables. The static inflate overloads build it from the layout resource
 * through a LayoutInflater, either with a parent or on its own. bind wraps a view that has already
 * been inflated. The overloads without a component parameter pass DataBindingUtil's default
 * component on to the deprecated overloads that take one.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public abstract class ViewHolderProductDetailsDiscountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDicount;

  @NonNull
  public final TextView tvItemLevelDiscountTitle;

  /**
   * _localFieldCount tells the superclass how many observable fields it watches; the concrete
   * class passes 0.
   */
  protected ViewHolderProductDetailsDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flDicount, TextView tvItemLevelDiscountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDicount = flDicount;
    this.tvItemLevelDiscountTitle = tvItemLevelDiscountTitle;
  }

  @NonNull
  public static ViewHolderProductDetailsDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is the usual entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderProductDetailsDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding is built. attachToRoot decides whether the new
    // row is added to root or only uses root for its layout parameters.
    return ViewDataBinding.<ViewHolderProductDetailsDiscountBinding>inflateInternal(inflater, R.layout.view_holder_product_details_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderProductDetailsDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderProductDetailsDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes have no parent to apply to, so the
    // caller must set layout parameters when adding the row.
    return ViewDataBinding.<ViewHolderProductDetailsDiscountBinding>inflateInternal(inflater, R.layout.view_holder_product_details_discount, null, false, component);
  }

  public static ViewHolderProductDetailsDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderProductDetailsDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from this layout without inflating it again.
    return (ViewHolderProductDetailsDiscountBinding)bind(component, view, R.layout.view_holder_product_details_discount);
  }
}
