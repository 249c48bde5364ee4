/*
 * Exposes six views of the act_payment_status layout as public final fields: a Button, two image
 * views, the ConstraintLayout lytOrderParent and two TextViews. Instances come from inflate, which
 * creates the tree, or from bind, which wraps an existing one. Both go through ViewDataBinding,
 * and the forms without a component use DataBindingUtil.getDefaultComponent() before forwarding to
 * the deprecated overloads.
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

public abstract class ActPaymentStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button bContinue;

  @NonNull
  public final ImageView ivPerfiosBanner;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final ConstraintLayout lytOrderParent;

  @NonNull
  public final TextView tvStatusMessage;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * The arguments arrive already cast, and lytOrderParent receives the root of the tree.
   * _localFieldCount is the number of observable objects tracked.
   */
  protected ActPaymentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bContinue, ImageView ivPerfiosBanner, AppCompatImageView ivSuccess,
      ConstraintLayout lytOrderParent, TextView tvStatusMessage, TextView tvStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bContinue = bContinue;
    this.ivPerfiosBanner = ivPerfiosBanner;
    this.ivSuccess = ivSuccess;
    this.lytOrderParent = lytOrderParent;
    this.tvStatusMessage = tvStatusMessage;
    this.tvStatusTitle = tvStatusTitle;
  }

  @NonNull
  public static ActPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is attached to root. When it is false, root is used
    // only to resolve layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPaymentStatusBinding>inflateInternal(inflater, R.layout.act_payment_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent, so the caller must place getRoot() into a container.
    return ViewDataBinding.<ActPaymentStatusBinding>inflateInternal(inflater, R.layout.act_payment_status, null, false, component);
  }

  public static ActPaymentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPaymentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a tree inflated from act_payment_status.
    return (ActPaymentStatusBinding)bind(component, view, R.layout.act_payment_status);
  }
}
