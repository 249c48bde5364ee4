/*
 * Holds final references to the seven views of the return summary card and the returnItem value
 * that a subclass renders. The static inflate and bind methods all resolve to ViewDataBinding
 * helpers for the view_holder_return_summary_item layout. The two-argument and three-argument
 * forms fill in DataBindingUtil's default component, and the forms that take a component are
 * marked deprecated. Values reach the views only through the abstract setReturnItem, which a
 * subclass implements.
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

import com.google.android.material.card.MaterialCardView;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.returns.ReturnItem;

public abstract class ViewHolderReturnSummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvInvoice;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline gItemName;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPtrTitle;

  @NonNull
  public final TextView tvPtrValue;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQtyTitle;

  /**
   * Written only by a subclass through setReturnItem; getReturnItem returns whatever was last set,
   * including null.
   */
  @Bindable
  protected ReturnItem mReturnItem;

  /**
   * Each view is assigned once here, and the fields are final, so a binding keeps the same views
   * for its whole life.
   */
  protected ViewHolderReturnSummaryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvInvoice,
      androidx.constraintlayout.widget.Guideline gItemName, TextView tvItemName,
      TextView tvPtrTitle, TextView tvPtrValue, TextView tvQty, TextView tvQtyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInvoice = cvInvoice;
    this.gItemName = gItemName;
    this.tvItemName = tvItemName;
    this.tvPtrTitle = tvPtrTitle;
    this.tvPtrValue = tvPtrValue;
    this.tvQty = tvQty;
    this.tvQtyTitle = tvQtyTitle;
  }

  /**
   * A subclass stores the item and schedules a rebind. No view text changes until that rebind
   * runs.
   */
  public abstract void setReturnItem(@Nullable ReturnItem returnItem);

  @Nullable
  public ReturnItem getReturnItem() {
    return mReturnItem;
  }

  /**
   * Passes the default component on, so callers need not supply one.
   */
  @NonNull
  public static ViewHolderReturnSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderReturnSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are handed to the inflater. With attachToRoot true the card is
    // added to the parent immediately, so a RecyclerView adapter passes false.
    return ViewDataBinding.<ViewHolderReturnSummaryItemBinding>inflateInternal(inflater, R.layout.view_holder_return_summary_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderReturnSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderReturnSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from the root element are not resolved against
    // any container.
    return ViewDataBinding.<ViewHolderReturnSummaryItemBinding>inflateInternal(inflater, R.layout.view_holder_return_summary_item, null, false, component);
  }

  /**
   * For a view that was already inflated from view_holder_return_summary_item, this binds it using
   * the default component.
   */
  public static ViewHolderReturnSummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderReturnSummaryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the library bind call is cast to this type.
    return (ViewHolderReturnSummaryItemBinding)bind(component, view, R.layout.view_holder_return_summary_item);
  }
}
