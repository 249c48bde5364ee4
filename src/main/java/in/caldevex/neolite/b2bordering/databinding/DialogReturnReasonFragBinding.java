/*
 * Gives typed access to the sixteen views of the dialog_return_reason_frag layout and holds two
 * bindable values, a Utils instance and the ReturnItem shown by the dialog. The view fields are
 * final and set once by the constructor. The two values are set through abstract setters that a
 * concrete subclass implements, and the getters only read the protected fields. The inflate
 * methods create a tree from the layout, and the bind methods wrap an existing one; each returns a
 * concrete subclass through ViewDataBinding.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.returns.ReturnItem;
import in.caldevex.neolite.b2bordering.util.Utils;

public abstract class DialogReturnReasonFragBinding extends ViewDataBinding {
  @NonNull
  public final Button bCancel;

  @NonNull
  public final Button bSubmit;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * parent is a ConstraintLayout stored under that name; it is a field of this binding, not the
   * ViewGroup passed to inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RadioGroup rgReturnReason;

  @NonNull
  public final TextView tvEnterQuantity;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvMrpTitle;

  @NonNull
  public final TextView tvOrderedQty;

  @NonNull
  public final TextView tvOrderedQtyTitle;

  @NonNull
  public final TextView tvReturnReason;

  /**
   * vDottedLine and vDottedLine2 are plain View objects, so only View methods are available on
   * them.
   */
  @NonNull
  public final View vDottedLine;

  @NonNull
  public final View vDottedLine2;

  @Bindable
  protected Utils mUtil;

  /**
   * Holds the return item the layout reads; null until setReturnItem has stored a value.
   */
  @Bindable
  protected ReturnItem mReturnItem;

  /**
   * Sixteen views arrive in a fixed order. Several share a type, such as seven TextViews and two
   * Buttons, so a swapped argument would compile yet bind the wrong view.
   */
  protected DialogReturnReasonFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bCancel, Button bSubmit, EditText etQuantity, ImageView ivSlider,
      LinearLayout llRoot, ConstraintLayout parent, RadioGroup rgReturnReason,
      TextView tvEnterQuantity, TextView tvItemName, TextView tvMrp, TextView tvMrpTitle,
      TextView tvOrderedQty, TextView tvOrderedQtyTitle, TextView tvReturnReason,
      View vDottedLine, View vDottedLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bCancel = bCancel;
    this.bSubmit = bSubmit;
    this.etQuantity = etQuantity;
    this.ivSlider = ivSlider;
    this.llRoot = llRoot;
    this.parent = parent;
    this.rgReturnReason = rgReturnReason;
    this.tvEnterQuantity = tvEnterQuantity;
    this.tvItemName = tvItemName;
    this.tvMrp = tvMrp;
    this.tvMrpTitle = tvMrpTitle;
    this.tvOrderedQty = tvOrderedQty;
    this.tvOrderedQtyTitle = tvOrderedQtyTitle;
    this.tvReturnReason = tvReturnReason;
    this.vDottedLine = vDottedLine;
    this.vDottedLine2 = vDottedLine2;
  }

  /**
   * Abstract, so the concrete subclass decides how util is stored and what follows once the value
   * changes.
   */
  public abstract void setUtil(@Nullable Utils util);

  @Nullable
  public Utils getUtil() {
    // Reads the field directly, so it returns null before any setUtil call.
    return mUtil;
  }

  /**
   * Abstract like setUtil; the concrete subclass handles storing returnItem.
   */
  public abstract void setReturnItem(@Nullable ReturnItem returnItem);

  @Nullable
  public ReturnItem getReturnItem() {
    // Returns null until a ReturnItem has been set.
    return mReturnItem;
  }

  @NonNull
  public static DialogReturnReasonFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnReasonFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned tree stays
    // detached.
    return ViewDataBinding.<DialogReturnReasonFragBinding>inflateInternal(inflater, R.layout.dialog_return_reason_frag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReturnReasonFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnReasonFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view.
    return ViewDataBinding.<DialogReturnReasonFragBinding>inflateInternal(inflater, R.layout.dialog_return_reason_frag, null, false, component);
  }

  public static DialogReturnReasonFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReturnReasonFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from dialog_return_reason_frag.
    return (DialogReturnReasonFragBinding)bind(component, view, R.layout.dialog_return_reason_frag);
  }
}
