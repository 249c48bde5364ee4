/*
 * Gives typed access to the eleven views of the dialog_quantity_search_frag layout, each held in a
 * final field set once by the constructor. The static inflate methods build a new view tree from
 * that layout, and the bind methods attach to a tree already inflated from it. Both go through
 * ViewDataBinding, and because this class is abstract the object they return is a concrete
 * subclass. Callers then reach the buttons, quantity field, list and text views through these
 * fields instead of looking them up by id.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.caldevex.neolite.b2bordering.R;

public abstract class DialogQuantitySearchFragBinding extends ViewDataBinding {
  @NonNull
  public final Button bAddToCart;

  @NonNull
  public final MaterialButton bMinusQuantity;

  @NonNull
  public final MaterialButton bPlusQuantity;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final RecyclerView rvQuantity;

  @NonNull
  public final TextView tvEnterQuantity;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Receives views a subclass has already found and stores each one in its field. bMinusQuantity
   * and bPlusQuantity share a type, as do the three TextViews, so swapped arguments would still
   * compile and bind the wrong view.
   */
  protected DialogQuantitySearchFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bAddToCart, MaterialButton bMinusQuantity, MaterialButton bPlusQuantity,
      EditText etQuantity, Guideline glEnd, Guideline glStart, ImageView ivSlider,
      RecyclerView rvQuantity, TextView tvEnterQuantity, TextView tvProductName,
      TextView tvProductPrice) {
    // DialogQuantitySearchFragBindingImpl passes 0 here as _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.bAddToCart = bAddToCart;
    this.bMinusQuantity = bMinusQuantity;
    this.bPlusQuantity = bPlusQuantity;
    this.etQuantity = etQuantity;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivSlider = ivSlider;
    this.rvQuantity = rvQuantity;
    this.tvEnterQuantity = tvEnterQuantity;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @NonNull
  public static DialogQuantitySearchFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuantitySearchFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params and the caller adds the view itself.
    return ViewDataBinding.<DialogQuantitySearchFragBinding>inflateInternal(inflater, R.layout.dialog_quantity_search_frag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuantitySearchFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuantitySearchFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root gets no container layout params
    // and the caller must add it somewhere.
    return ViewDataBinding.<DialogQuantitySearchFragBinding>inflateInternal(inflater, R.layout.dialog_quantity_search_frag, null, false, component);
  }

  public static DialogQuantitySearchFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuantitySearchFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from dialog_quantity_search_frag, because the
    // result is cast to this binding type.
    return (DialogQuantitySearchFragBinding)bind(component, view, R.layout.dialog_quantity_search_frag);
  }
}
