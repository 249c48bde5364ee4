/*
 * Exposes the two views of frag_bounce_items_dialog, a RecyclerView and a title TextView, as final
 * fields, along with static inflate and bind entry points for that layout. The inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.frag_bounce_items_dialog, and bind ends in
 * ViewDataBinding.bind with the same id. Variants without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies both views through the protected
 * constructor.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.caldevex.neolite.b2bordering.R;

public abstract class FragBounceItemsDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBouncedItems;

  @NonNull
  public final TextView tvTitle;

  /**
   * rvBouncedItems comes before tvTitle, so a subclass must pass them in this order or the fields
   * receive the wrong views.
   */
  protected FragBounceItemsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBouncedItems, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBouncedItems = rvBouncedItems;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself; root may be null.
   */
  @NonNull
  public static FragBounceItemsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_bounce_items_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragBounceItemsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragBounceItemsDialogBinding>inflateInternal(inflater, R.layout.frag_bounce_items_dialog, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false, so the view comes back
   * detached.
   */
  @NonNull
  public static FragBounceItemsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_bounce_items_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragBounceItemsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragBounceItemsDialogBinding>inflateInternal(inflater, R.layout.frag_bounce_items_dialog, null, false, component);
  }

  public static FragBounceItemsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragBounceItemsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from frag_bounce_items_dialog; the layout id tells the base
    // class which binding to produce.
    return (FragBounceItemsDialogBinding)bind(component, view, R.layout.frag_bounce_items_dialog);
  }
}
