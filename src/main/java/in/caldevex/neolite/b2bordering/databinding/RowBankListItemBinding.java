package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

/**
 * Typed access to the icon and name views of row_bank_list_item. It has no data variables, so
 * callers set view content directly.
 */
public abstract class RowBankListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final TextView tvBankName;

  /**
   * The views come from the subclass's mapped array, so both fields are fixed for this binding's
   * lifetime.
   */
  protected RowBankListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBankIcon, TextView tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBankIcon = ivBankIcon;
    this.tvBankName = tvBankName;
  }

  @NonNull
  public static RowBankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. Passing one explicitly goes through a deprecated
    // overload.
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
  public static RowBankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RowBankListItemBinding>inflateInternal(inflater, R.layout.row_bank_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowBankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller adds the returned root to a container.
    return ViewDataBinding.<RowBankListItemBinding>inflateInternal(inflater, R.layout.row_bank_list_item, null, false, bindingComponent);
  }

  public static RowBankListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBankListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view being the root of an inflated row_bank_list_item.
    return (RowBankListItemBinding)bind(bindingComponent, view, R.layout.row_bank_list_item);
  }
}
