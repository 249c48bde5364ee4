/*
 * Gives typed access to the eleven views of the dialog_return_all_items_frag layout: the return
 * button, carton count field, reason radio group, error views and titles. Each view is held in a
 * final field that the constructor sets once. The inflate methods build a new tree from that
 * layout, and the bind methods attach to a tree already inflated from it. Both return a concrete
 * subclass through ViewDataBinding.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public abstract class DialogReturnAllItemsFragBinding extends ViewDataBinding {
  @NonNull
  public final Button bReturnNow;

  @NonNull
  public final EditText etCartonCount;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * lists, all together.
   */
  @NonNull
  public final Group gError;

  @NonNull
  public final ImageView ivSlider;

  /**
   * The Impl fills llRoot from slot 0, the root of the inflated tree, so it is the same view the
   * binding reports as its root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RadioGroup rgReturnAllItemReason;

  @NonNull
  public final TextView tvChooseAnyReason;

  @NonNull
  public final TextView tvEnterNocartons;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvReturnAllItems;

  /**
   * Stores views a subclass has already located. Four parameters are TextViews, so a swap among
   * them would compile and bind the wrong text view.
   */
  protected DialogReturnAllItemsFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bReturnNow, EditText etCartonCount, Group gError,
      ImageView ivSlider, LinearLayout llRoot, RadioGroup rgReturnAllItemReason,
      TextView tvChooseAnyReason, TextView tvEnterNocartons, TextView tvError, TextView tvErrorMsg,
      TextView tvReturnAllItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bReturnNow = bReturnNow;
    this.etCartonCount = etCartonCount;
    this.gError = gError;
    this.ivSlider = ivSlider;
    this.llRoot = llRoot;
    this.rgReturnAllItemReason = rgReturnAllItemReason;
    this.tvChooseAnyReason = tvChooseAnyReason;
    this.tvEnterNocartons = tvEnterNocartons;
    this.tvError = tvError;
    this.tvErrorMsg = tvErrorMsg;
    this.tvReturnAllItems = tvReturnAllItems;
  }

  @NonNull
  public static DialogReturnAllItemsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnAllItemsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root is not added
    // to it.
    return ViewDataBinding.<DialogReturnAllItemsFragBinding>inflateInternal(inflater, R.layout.dialog_return_all_items_frag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReturnAllItemsFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnAllItemsFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<DialogReturnAllItemsFragBinding>inflateInternal(inflater, R.layout.dialog_return_all_items_frag, null, false, component);
  }

  public static DialogReturnAllItemsFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReturnAllItemsFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_return_all_items_frag.
    return (DialogReturnAllItemsFragBinding)bind(component, view, R.layout.dialog_return_all_items_frag);
  }
}
