/*
 * Exposes the dialog_multiple_error layout as a binding with three views: an action Button, a
 * ListView of errors and a TextView for a request id. The subclass constructor supplies them in
 * that parameter order, and they are kept as final fields. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both keyed by
 * R.layout.dialog_multiple_error. The two-argument forms add DataBindingUtil's default component.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public abstract class DialogMultipleErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button bErrorAction;

  @NonNull
  public final ListView lvError;

  @NonNull
  public final TextView tvRequestId;

  /**
   * Receives the views already cast by the subclass; it only stores them after the superclass
   * records the root.
   */
  protected DialogMultipleErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bErrorAction, ListView lvError, TextView tvRequestId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bErrorAction = bErrorAction;
    this.lvError = lvError;
    this.tvRequestId = tvRequestId;
  }

  @NonNull
  public static DialogMultipleErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultipleErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_multiple_error under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DialogMultipleErrorBinding>inflateInternal(inflater, R.layout.dialog_multiple_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMultipleErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultipleErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<DialogMultipleErrorBinding>inflateInternal(inflater, R.layout.dialog_multiple_error, null, false, component);
  }

  public static DialogMultipleErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultipleErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from dialog_multiple_error, since that layout id decides the
    // binding class.
    return (DialogMultipleErrorBinding)bind(component, view, R.layout.dialog_multiple_error);
  }
}
