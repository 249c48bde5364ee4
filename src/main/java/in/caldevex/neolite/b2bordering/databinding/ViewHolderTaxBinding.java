/*
 * Declares the views of a one-row tax layout (a ConstraintLayout with a title text, a value text
 * and a border view) and a bindable TotalTaxesApplied value. The static inflate and bind methods
 * resolve to ViewDataBinding helpers for view_holder_tax, and the forms without a component use
 * DataBindingUtil's default. A subclass implements setTax and decides how the tax fills the views.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.common.payloads.TotalTaxesApplied;

public abstract class ViewHolderTaxBinding extends ViewDataBinding {
  /**
   * These four view references are assigned once in the constructor and never change.
   */
  @NonNull
  public final ConstraintLayout lytCgst;

  @NonNull
  public final TextView tvCgst;

  @NonNull
  public final TextView tvCgstTitle;

  @NonNull
  public final View vBoarderLine;

  /**
   * Written only through the abstract setTax; getTax returns the last value, which may be null.
   */
  @Bindable
  protected TotalTaxesApplied mTax;

  /**
   * The subclass passes the views in this exact order: container, value text, title text, border.
   */
  protected ViewHolderTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lytCgst, TextView tvCgst, TextView tvCgstTitle, View vBoarderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytCgst = lytCgst;
    this.tvCgst = tvCgst;
    this.tvCgstTitle = tvCgstTitle;
    this.vBoarderLine = vBoarderLine;
  }

  /**
   * The subclass stores the tax and decides whether a rebind is scheduled.
   */
  public abstract void setTax(@Nullable TotalTaxesApplied tax);

  @Nullable
  public TotalTaxesApplied getTax() {
    return mTax;
  }

  @NonNull
  public static ViewHolderTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot go to the inflater. Passing true adds the row to the parent at
    // once.
    return ViewDataBinding.<ViewHolderTaxBinding>inflateInternal(inflater, R.layout.view_holder_tax, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from the root element are not resolved
    // against a container.
    return ViewDataBinding.<ViewHolderTaxBinding>inflateInternal(inflater, R.layout.view_holder_tax, null, false, component);
  }

  public static ViewHolderTaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderTaxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from view_holder_tax and casts the result to this type.
    return (ViewHolderTaxBinding)bind(component, view, R.layout.view_holder_tax);
  }
}
