/*
 * Holds the search field, the search-type label and switch button, the invoice list, its
 * constraint group and the empty-state text of frag_create_return as final public fields. Static
 * factories either inflate the layout or bind an existing tree. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.frag_create_return. The
 * non-deprecated ones supply DataBindingUtil.getDefaultComponent().
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.caldevex.neolite.b2bordering.R;

public abstract class FragCreateReturnBinding extends ViewDataBinding {
  @NonNull
  public final Button bSwitchSearchType;

  @NonNull
  public final EditText etSearch;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to every view it references, so
   * those views can be shown or hidden together.
   */
  @NonNull
  public final Group gpInvoices;

  @NonNull
  public final RecyclerView rvInvoices;

  @NonNull
  public final TextView tvCurrentSearchType;

  @NonNull
  public final TextView tvNoData;

  /**
   * Arguments arrive alphabetically by field name; the subclass must map each one from its own
   * slot.
   */
  protected FragCreateReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bSwitchSearchType, EditText etSearch, Group gpInvoices, RecyclerView rvInvoices,
      TextView tvCurrentSearchType, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSwitchSearchType = bSwitchSearchType;
    this.etSearch = etSearch;
    this.gpInvoices = gpInvoices;
    this.rvInvoices = rvInvoices;
    this.tvCurrentSearchType = tvCurrentSearchType;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragCreateReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCreateReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root still gives the inflated tree its
    // layout parameters.
    return ViewDataBinding.<FragCreateReturnBinding>inflateInternal(inflater, R.layout.frag_create_return, root, attachToRoot, component);
  }

  @NonNull
  public static FragCreateReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCreateReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built with no parent, so the tree gets no container layout parameters until the caller adds
    // it.
    return ViewDataBinding.<FragCreateReturnBinding>inflateInternal(inflater, R.layout.frag_create_return, null, false, component);
  }

  public static FragCreateReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCreateReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a tree already inflated from frag_create_return, cast to this type.
    return (FragCreateReturnBinding)bind(component, view, R.layout.frag_create_return);
  }
}
