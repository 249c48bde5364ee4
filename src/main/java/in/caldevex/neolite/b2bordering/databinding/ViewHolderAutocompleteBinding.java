/*
 * Wraps the view_holder_autocomplete layout, whose only view is a single TextView, and gives typed
 * access to it. Instances come from inflate, which builds the layout from a LayoutInflater, or
 * from bind, which wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts, which call ViewDataBinding
 * with this layout's id.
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

import in.caldevex.neolite.b2bordering.R;

public abstract class ViewHolderAutocompleteBinding extends ViewDataBinding {
  /**
   * This is the same view that serves as the layout's root, because the subclass fills it from
   * slot 0 of its bindings array.
   */
  @NonNull
  public final TextView textView;

  protected ViewHolderAutocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ViewHolderAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHolderAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderAutocompleteBinding>inflateInternal(inflater, R.layout.view_holder_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHolderAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller decides where the view
    // goes.
    return ViewDataBinding.<ViewHolderAutocompleteBinding>inflateInternal(inflater, R.layout.view_holder_autocomplete, null, false, component);
  }

  @NonNull
  public static ViewHolderAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHolderAutocompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderAutocompleteBinding)bind(component, view, R.layout.view_holder_autocomplete);
  }
}
