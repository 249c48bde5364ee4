/*
 * Abstract binding for the lyt_error layout. It exposes the layout's retry button and message text
 * as typed, non-null fields and offers static ways to inflate the layout or bind an existing view.
 * It declares no bindable variables, so callers set the text and click handling directly on the
 * view fields.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public abstract class LytErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView tvMessage;

  /**
   * Stores the views the subclass has already located; the superclass call registers the root
   * first.
   */
  protected LytErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static LytErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LytErrorBinding>inflateInternal(inflater, R.layout.lyt_error, root, attachToRoot, component);
  }

  @NonNull
  public static LytErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result stays detached and ignores a parent's layout params
    // until the caller adds it.
    return ViewDataBinding.<LytErrorBinding>inflateInternal(inflater, R.layout.lyt_error, null, false, component);
  }

  public static LytErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is lyt_error.
    return (LytErrorBinding)bind(component, view, R.layout.lyt_error);
  }
}
