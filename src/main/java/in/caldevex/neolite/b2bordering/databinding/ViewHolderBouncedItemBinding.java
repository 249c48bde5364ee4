/*
 * Abstract binding for the bounced-item row layout. It exposes the card, the quantity container
 * and six text views as public final fields, each set once by the constructor. Static inflate and
 * bind factories all resolve to the view_holder_bounced_item layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and the deprecated ones accept an
 * explicit component.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.caldevex.neolite.b2bordering.R;

public abstract class ViewHolderBouncedItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final ConstraintLayout lytQty;

  @NonNull
  public final TextView tvItemManufacturerName;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvOrderQty;

  @NonNull
  public final TextView tvQtyTitle;

  @NonNull
  public final TextView tvShippedQty;

  @NonNull
  public final TextView tvShippedTitle;

  protected ViewHolderBouncedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardLayout, ConstraintLayout lytQty, TextView tvItemManufacturerName,
      TextView tvItemName, TextView tvOrderQty, TextView tvQtyTitle, TextView tvShippedQty,
      TextView tvShippedTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks. The concrete row
    // passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.lytQty = lytQty;
    this.tvItemManufacturerName = tvItemManufacturerName;
    this.tvItemName = tvItemName;
    this.tvOrderQty = tvOrderQty;
    this.tvQtyTitle = tvQtyTitle;
    this.tvShippedQty = tvShippedQty;
    this.tvShippedTitle = tvShippedTitle;
  }

  @NonNull
  public static ViewHolderBouncedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the row takes its layout params from the parent
    // without being added to it. RecyclerView holders usually need exactly this.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderBouncedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The result is cast to this type, so the id and
    // the class must stay paired.
    return ViewDataBinding.<ViewHolderBouncedItemBinding>inflateInternal(inflater, R.layout.view_holder_bounced_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderBouncedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderBouncedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the layout_* attributes on the layout's root element get no parent
    // params to resolve against until the view is attached somewhere.
    return ViewDataBinding.<ViewHolderBouncedItemBinding>inflateInternal(inflater, R.layout.view_holder_bounced_item, null, false, component);
  }

  public static ViewHolderBouncedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderBouncedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated view_holder_bounced_item layout, because the
    // binding is looked up for that layout id and then cast to this class.
    return (ViewHolderBouncedItemBinding)bind(component, view, R.layout.view_holder_bounced_item);
  }
}
