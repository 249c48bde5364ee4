/*
 * Abstract binding for a quantity layout with one text view and a bindable int quantity. The
 * concrete class implements setQuantity, which stores the value and schedules a refresh;
 * getQuantity only reads the stored field. The static inflate and bind overloads create or wrap
 * the layout and pass the default component to the deprecated variants that take an explicit one.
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

public abstract class ViewHolderQuantityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuantityValue;

  @Bindable
  protected int mQuantity;

  protected ViewHolderQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuantityValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuantityValue = tvQuantityValue;
  }

  /**
   * Abstract so that the concrete class can also raise its dirty bit and schedule a rebind; a
   * plain field write would not update the view.
   */
  public abstract void setQuantity(int quantity);

  public int getQuantity() {
    return mQuantity;
  }

  @NonNull
  public static ViewHolderQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout's resource and returns its concrete binding, optionally attached to
    // root.
    return ViewDataBinding.<ViewHolderQuantityBinding>inflateInternal(inflater, R.layout.view_holder_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the view and supplies its layout parameters.
    return ViewDataBinding.<ViewHolderQuantityBinding>inflateInternal(inflater, R.layout.view_holder_quantity, null, false, component);
  }

  public static ViewHolderQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return (ViewHolderQuantityBinding)bind(component, view, R.layout.view_holder_quantity);
  }
}
