/*
 * Exposes the dialog_business_ownership_type layout as a binding whose one view, the ListView
 * lvOwnershipType, is supplied by the subclass constructor and never reassigned. The inflate
 * overloads all end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both keyed by R.layout.dialog_business_ownership_type. The shorter forms
 * only supply DataBindingUtil's default component.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public abstract class DialogBusinessOwnershipTypeBinding extends ViewDataBinding {
  /**
   * Final, so it refers to the same ListView for the whole life of the binding.
   */
  @NonNull
  public final ListView lvOwnershipType;

  protected DialogBusinessOwnershipTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvOwnershipType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvOwnershipType = lvOwnershipType;
  }

  @NonNull
  public static DialogBusinessOwnershipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBusinessOwnershipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBusinessOwnershipTypeBinding>inflateInternal(inflater, R.layout.dialog_business_ownership_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBusinessOwnershipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBusinessOwnershipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with neither parent nor attachment, leaving the caller to place the returned view.
    return ViewDataBinding.<DialogBusinessOwnershipTypeBinding>inflateInternal(inflater, R.layout.dialog_business_ownership_type, null, false, component);
  }

  public static DialogBusinessOwnershipTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBusinessOwnershipTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells DataBindingUtil which binding
    // class to build for it.
    return (DialogBusinessOwnershipTypeBinding)bind(component, view, R.layout.dialog_business_ownership_type);
  }
}
