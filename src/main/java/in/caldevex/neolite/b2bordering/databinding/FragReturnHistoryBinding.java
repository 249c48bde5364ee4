/*
 * Holds references to the four named views of the frag_return_history layout: a TextInputEditText,
 * a CardView, a RecyclerView and a TextView. It declares no bindable variables, so the binding
 * carries views only. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.frag_return_history, and the short forms supply DataBindingUtil.getDefaultComponent().
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import in.caldevex.neolite.b2bordering.R;

public abstract class FragReturnHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final CardView layoutSearch;

  @NonNull
  public final RecyclerView rvReturnHistory;

  @NonNull
  public final TextView tvNoData;

  /**
   * Stores the views handed in by the concrete binding. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragReturnHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etSearch, CardView layoutSearch, RecyclerView rvReturnHistory,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.rvReturnHistory = rvReturnHistory;
    this.tvNoData = tvNoData;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragReturnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragReturnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragReturnHistoryBinding>inflateInternal(inflater, R.layout.frag_return_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragReturnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  @Deprecated
  public static FragReturnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragReturnHistoryBinding>inflateInternal(inflater, R.layout.frag_return_history, null, false, component);
  }

  public static FragReturnHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from frag_return_history.
   */
  @Deprecated
  public static FragReturnHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragReturnHistoryBinding)bind(component, view, R.layout.frag_return_history);
  }
}
