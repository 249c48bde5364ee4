/*
 * Declares the views of the act_transaction_status layout as final fields, together with static
 * factories that inflate that layout or attach to an existing view of it. Each overload without a
 * component argument forwards to the one that takes DataBindingUtil's default component. That
 * overload then calls ViewDataBinding's internal inflate or bind with
 * R.layout.act_transaction_status.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

/**
 * Abstract: a concrete subclass maps the views and passes them to the protected constructor, which
 * keeps them in these fields.
 */
public abstract class ActTransactionStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button bContinue;

  @NonNull
  public final ImageView ivPerfiosBanner;

  @NonNull
  public final AppCompatImageView ivStatusImage;

  @NonNull
  public final ConstraintLayout lytOrderParent;

  @NonNull
  public final TextView tvStatusMessage;

  @NonNull
  public final TextView tvStatusTitle;

  protected ActTransactionStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bContinue, ImageView ivPerfiosBanner, AppCompatImageView ivStatusImage,
      ConstraintLayout lytOrderParent, TextView tvStatusMessage, TextView tvStatusTitle) {
    // _localFieldCount is passed straight to ViewDataBinding; the views are stored exactly as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.bContinue = bContinue;
    this.ivPerfiosBanner = ivPerfiosBanner;
    this.ivStatusImage = ivStatusImage;
    this.lytOrderParent = lytOrderParent;
    this.tvStatusMessage = tvStatusMessage;
    this.tvStatusTitle = tvStatusTitle;
  }

  @NonNull
  public static ActTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActTransactionStatusBinding>inflateInternal(inflater, R.layout.act_transaction_status, parent, attachToParent, component);
  }

  @NonNull
  public static ActTransactionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActTransactionStatusBinding>inflateInternal(inflater, R.layout.act_transaction_status, null, false, component);
  }

  public static ActTransactionStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTransactionStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id on the given view, and the cast narrows that
    // result to this type.
    return (ActTransactionStatusBinding)bind(component, view, R.layout.act_transaction_status);
  }
}
