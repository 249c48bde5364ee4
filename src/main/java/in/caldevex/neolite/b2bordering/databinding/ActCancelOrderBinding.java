package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

/**
 * Binding for act_cancel_order: the outcome image, title, message and the continue/retry button.
 */
public abstract class ActCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button bContinue;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final TextView tvStatusMessage;

  @NonNull
  public final TextView tvStatusTitle;

  protected ActCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bContinue, AppCompatImageView ivSuccess, TextView tvStatusMessage,
      TextView tvStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bContinue = bContinue;
    this.ivSuccess = ivSuccess;
    this.tvStatusMessage = tvStatusMessage;
    this.tvStatusTitle = tvStatusTitle;
  }

  @NonNull
  public static ActCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCancelOrderBinding>inflateInternal(inflater, R.layout.act_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCancelOrderBinding>inflateInternal(inflater, R.layout.act_cancel_order, null, false, component);
  }

  public static ActCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCancelOrderBinding)bind(component, view, R.layout.act_cancel_order);
  }
}
