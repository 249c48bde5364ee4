/*
 * Exposes the eight views of the act_orders layout, among them a search field, a RecyclerView and
 * a MaterialToolbar, as public final fields that the constructor sets once. inflate builds a new
 * view tree and bind wraps a tree that already exists; both end in ViewDataBinding, which returns
 * the concrete subclass. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;

public abstract class ActOrdersBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageButton ibFilter;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final TextInputLayout layoutSearch;

  @NonNull
  public final MaterialToolbar lytToolbar;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvNoOrderInvoices;

  @NonNull
  public final TextView tvScreenTitle;

  /**
   * The subclass passes each view already cast to its field type. _localFieldCount is the number
   * of observable objects it watches.
   */
  protected ActOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etSearch, ImageButton ibFilter, AppCompatImageButton ivBack,
      TextInputLayout layoutSearch, MaterialToolbar lytToolbar, RecyclerView rvOrders,
      TextView tvNoOrderInvoices, TextView tvScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ibFilter = ibFilter;
    this.ivBack = ivBack;
    this.layoutSearch = layoutSearch;
    this.lytToolbar = lytToolbar;
    this.rvOrders = rvOrders;
    this.tvNoOrderInvoices = tvNoOrderInvoices;
    this.tvScreenTitle = tvScreenTitle;
  }

  /**
   * When attachToRoot is true the new tree is added under root. When it is false, root only
   * supplies layout parameters and the caller must add getRoot() itself.
   */
  @NonNull
  public static ActOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActOrdersBinding>inflateInternal(inflater, R.layout.act_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ActOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root view without parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.<ActOrdersBinding>inflateInternal(inflater, R.layout.act_orders, null, false, component);
  }

  public static ActOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.act_orders, so the cast holds only when view is the root of
    // a tree inflated from that layout.
    return (ActOrdersBinding)bind(component, view, R.layout.act_orders);
  }
}
