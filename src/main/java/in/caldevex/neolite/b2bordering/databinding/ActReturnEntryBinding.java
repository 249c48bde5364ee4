/*
 * Typed handle for the act_return_entry layout, which exposes no views and no variables. The
 * static inflate and bind methods differ only in parent, attach flag and binding component. All of
 * them resolve to that layout, so the runtime builds the concrete subclass.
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

public abstract class ActReturnEntryBinding extends ViewDataBinding {
  /**
   * Holds no fields of its own; the local field count passes straight to the base class.
   */
  protected ActReturnEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActReturnEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReturnEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActReturnEntryBinding>inflateInternal(inflater, R.layout.act_return_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActReturnEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReturnEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ActReturnEntryBinding>inflateInternal(inflater, R.layout.act_return_entry, null, false, component);
  }

  public static ActReturnEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActReturnEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a tree inflated from act_return_entry.
    return (ActReturnEntryBinding)bind(component, view, R.layout.act_return_entry);
  }
}
