package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

/**
 * Typed access to the single text view of row_bankbranch_and_ifsc. No data variables are declared,
 * so text is set directly on tvBankName.
 */
public abstract class RowBankbranchAndIfscBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBankName;

  /**
   * tvBankName is taken from slot 1 of the subclass's mapped array and never reassigned.
   */
  protected RowBankbranchAndIfscBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBankName = tvBankName;
  }

  @NonNull
  public static RowBankbranchAndIfscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The explicit-component variant is deprecated.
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
  public static RowBankbranchAndIfscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RowBankbranchAndIfscBinding>inflateInternal(inflater, R.layout.row_bankbranch_and_ifsc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowBankbranchAndIfscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBankbranchAndIfscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller attaches the root view.
    return ViewDataBinding.<RowBankbranchAndIfscBinding>inflateInternal(inflater, R.layout.row_bankbranch_and_ifsc, null, false, bindingComponent);
  }

  public static RowBankbranchAndIfscBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBankbranchAndIfscBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects view to be the root of an inflated row_bankbranch_and_ifsc.
    return (RowBankbranchAndIfscBinding)bind(bindingComponent, view, R.layout.row_bankbranch_and_ifsc);
  }
}
