/*
 * Base binding for lyt_autocomplete_window. It exposes no view fields, only the root that
 * ViewDataBinding keeps, plus factories to inflate the layout or wrap an existing view. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones. Those pass R.layout.lyt_autocomplete_window to ViewDataBinding's
 * inflateInternal or bind. Callers reach the container through getRoot().
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

/**
 * Binding for lyt_autocomplete_window, a bare container with no views of its own.
 */
public abstract class LytAutocompleteWindowBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count reach ViewDataBinding; the implementation passes 0.
   */
  protected LytAutocompleteWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LytAutocompleteWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytAutocompleteWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters for the top
    // element, but the tree is not added to it.
    return ViewDataBinding.<LytAutocompleteWindowBinding>inflateInternal(inflater, R.layout.lyt_autocomplete_window, root, attachToRoot, component);
  }

  @NonNull
  public static LytAutocompleteWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytAutocompleteWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns the tree detached, so the caller must attach the root
    // itself.
    return ViewDataBinding.<LytAutocompleteWindowBinding>inflateInternal(inflater, R.layout.lyt_autocomplete_window, null, false, component);
  }

  public static LytAutocompleteWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytAutocompleteWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from lyt_autocomplete_window.
    return (LytAutocompleteWindowBinding)bind(component, view, R.layout.lyt_autocomplete_window);
  }
}
