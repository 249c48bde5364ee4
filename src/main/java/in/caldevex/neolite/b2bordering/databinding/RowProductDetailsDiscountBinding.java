/*
 * Holds typed references to the discount row's image, container and title views, plus the Discount
 * they display, and offers static ways to obtain one. inflate builds row_product_details_discount
 * from a LayoutInflater, and bind wraps an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms, which call into ViewDataBinding
 * with the layout id. Data enters through setDiscount. Its subclass implementation marks the
 * binding dirty, so the title text refreshes on the next rebind.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.common.payloads.Discount;

public abstract class RowProductDetailsDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemLevelDiscount;

  @NonNull
  public final ConstraintLayout lytItemLevelDiscount;

  @NonNull
  public final TextView tvItemLevelDiscountTitle;

  /**
   * Written only by the subclass's setDiscount and read back by getDiscount. Null is accepted, and
   * the title text is then set to null.
   */
  @Bindable
  protected Discount mDiscount;

  protected RowProductDetailsDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemLevelDiscount, ConstraintLayout lytItemLevelDiscount,
      TextView tvItemLevelDiscountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemLevelDiscount = ivItemLevelDiscount;
    this.lytItemLevelDiscount = lytItemLevelDiscount;
    this.tvItemLevelDiscountTitle = tvItemLevelDiscountTitle;
  }

  /**
   * The implementation stores the value in mDiscount and schedules a rebind. The title text
   * changes only when the pending bindings execute, not during this call.
   */
  public abstract void setDiscount(@Nullable Discount discount);

  @Nullable
  public Discount getDiscount() {
    return mDiscount;
  }

  @NonNull
  public static RowProductDetailsDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root gives the inflater nothing to attach to, so attachToRoot has no effect and the
    // view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowProductDetailsDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProductDetailsDiscountBinding>inflateInternal(inflater, R.layout.row_product_details_discount, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductDetailsDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowProductDetailsDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowProductDetailsDiscountBinding>inflateInternal(inflater, R.layout.row_product_details_discount, null, false, component);
  }

  @NonNull
  public static RowProductDetailsDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowProductDetailsDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowProductDetailsDiscountBinding)bind(component, view, R.layout.row_product_details_discount);
  }
}
