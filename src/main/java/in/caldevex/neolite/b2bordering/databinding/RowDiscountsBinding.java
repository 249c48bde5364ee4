/*
 * Abstract binding for the row_discounts layout, exposing five views and one bindable Discount
 * variable. The subclass implements setDiscount and writes the discount onto the views during its
 * binding pass, while getDiscount returns the stored value. The inflate and bind factories all
 * resolve to the row_discounts resource, and the overloads without a component argument pass the
 * default binding component.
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

public abstract class RowDiscountsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpandMore;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ConstraintLayout lytDiscountHeader;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvOffer;

  /**
   * Holds the value last given to setDiscount; the subclass assigns it and reads it in its binding
   * pass.
   */
  @Bindable
  protected Discount mDiscount;

  /**
   * Takes views already looked up by the subclass and stores them in the public final fields.
   */
  protected RowDiscountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpandMore, ImageView ivTick, ConstraintLayout lytDiscountHeader,
      TextView tvAddMore, TextView tvOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpandMore = ivExpandMore;
    this.ivTick = ivTick;
    this.lytDiscountHeader = lytDiscountHeader;
    this.tvAddMore = tvAddMore;
    this.tvOffer = tvOffer;
  }

  /**
   * An implementation must store the value in mDiscount and schedule a rebind for the views to
   * change.
   */
  public abstract void setDiscount(@Nullable Discount discount);

  @Nullable
  public Discount getDiscount() {
    // Returns null until setDiscount has been called.
    return mDiscount;
  }

  @NonNull
  public static RowDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the following parameters:
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param root The view group that will eventually be the parent for this layout.
   * @param attachToRoot If true, attaches the layout to the given view group automatically.
   */
  @NonNull
  @Deprecated
  public static RowDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates row_discounts, attaches it to root only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<RowDiscountsBinding>inflateInternal(inflater, R.layout.row_discounts, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false leaves the view detached with no parent layout parameters.
    return ViewDataBinding.<RowDiscountsBinding>inflateInternal(inflater, R.layout.row_discounts, null, false, bindingComponent);
  }

  public static RowDiscountsBinding bind(@NonNull View view) {
    // The view passed in must be the root of row_discounts for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDiscountsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (RowDiscountsBinding)bind(bindingComponent, view, R.layout.row_discounts);
  }
}
