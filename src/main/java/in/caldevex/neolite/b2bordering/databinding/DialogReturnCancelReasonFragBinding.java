/*
 * Gives typed access to the nine views of the dialog_return_cancel_reason_frag layout: a reason
 * radio group, an other-reasons text input, cancel and submit buttons, and their surrounding
 * containers. Each is held in a final field that the constructor sets once. The inflate and bind
 * methods return a concrete subclass through ViewDataBinding, either from a freshly inflated tree
 * or from one already inflated from this layout.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;

public abstract class DialogReturnCancelReasonFragBinding extends ViewDataBinding {
  @NonNull
  public final Button bCancel;

  @NonNull
  public final Button bSubmit;

  /**
   * Despite its name, clRoot is not the tree's root: the Impl fills it from slot 1 and
   * svReturnReasons from slot 0.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextInputEditText etOtherReasons;

  @NonNull
  public final ImageView ivSwipe;

  @NonNull
  public final TextInputLayout lytOtherReasons;

  @NonNull
  public final RadioGroup rgReturnCancelReasons;

  /**
   * The NestedScrollView is the root of the inflated tree, so every other view here is inside it.
   */
  @NonNull
  public final NestedScrollView svReturnReasons;

  @NonNull
  public final TextView tvReturnCancelReason;

  /**
   * Stores views a subclass has already found. bCancel and bSubmit share a type, so swapping them
   * compiles but reverses the two buttons.
   */
  protected DialogReturnCancelReasonFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bCancel, Button bSubmit, ConstraintLayout clRoot,
      TextInputEditText etOtherReasons, ImageView ivSwipe, TextInputLayout lytOtherReasons,
      RadioGroup rgReturnCancelReasons, NestedScrollView svReturnReasons,
      TextView tvReturnCancelReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bCancel = bCancel;
    this.bSubmit = bSubmit;
    this.clRoot = clRoot;
    this.etOtherReasons = etOtherReasons;
    this.ivSwipe = ivSwipe;
    this.lytOtherReasons = lytOtherReasons;
    this.rgReturnCancelReasons = rgReturnCancelReasons;
    this.svReturnReasons = svReturnReasons;
    this.tvReturnCancelReason = tvReturnCancelReason;
  }

  @NonNull
  public static DialogReturnCancelReasonFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnCancelReasonFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the new tree.
    return ViewDataBinding.<DialogReturnCancelReasonFragBinding>inflateInternal(inflater, R.layout.dialog_return_cancel_reason_frag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReturnCancelReasonFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnCancelReasonFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root.
    return ViewDataBinding.<DialogReturnCancelReasonFragBinding>inflateInternal(inflater, R.layout.dialog_return_cancel_reason_frag, null, false, component);
  }

  public static DialogReturnCancelReasonFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReturnCancelReasonFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting is valid only when view came from dialog_return_cancel_reason_frag.
    return (DialogReturnCancelReasonFragBinding)bind(component, view, R.layout.dialog_return_cancel_reason_frag);
  }
}
