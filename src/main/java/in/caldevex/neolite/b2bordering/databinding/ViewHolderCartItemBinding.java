/*
 * Holds the view references and two bindable variables for a cart row. The views include quantity
 * controls, delete and short-book buttons, flag chips, an offer list, a discount RecyclerView with
 * its header, error and free-quantity groups, and texts for item name, manufacturer and rate. The
 * constructor stores each view once in a final field. setItem and setUtil are abstract, while
 * getItem and getUtil read back mItem and mUtil. Static inflate and bind factories tie the class
 * to the view_holder_cart_item layout, and the overloads without a component use the default
 * component.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.util.Utils;
import in.caldevex.neolite.common.payloads.Item;

public abstract class ViewHolderCartItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btMinusQuantity;

  @NonNull
  public final AppCompatImageButton btPlusQuantity;

  @NonNull
  public final Chip cpColdStorage;

  @NonNull
  public final Chip cpFreeForTop;

  @NonNull
  public final Chip cpNoReturn;

  @NonNull
  public final MaterialCardView cvParent;

  @NonNull
  public final EditText etQuantity;

  /**
   * This is a ConstraintLayout Group: a visibility set on it carries over to every view it
   * references, so those views are shown or hidden together.
   */
  @NonNull
  public final Group gError;

  /**
   * Guidelines only position other views and hold no content. gItemName plays the same role.
   */
  @NonNull
  public final Guideline gFlags;

  @NonNull
  public final Guideline gItemName;

  @NonNull
  public final AppCompatImageButton ibDelete;

  @NonNull
  public final AppCompatImageButton ibShortBook;

  @NonNull
  public final ImageView ivExpandMore;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ListView lvOfferPrompt;

  @NonNull
  public final ConstraintLayout lytDiscountHeader;

  @NonNull
  public final ConstraintLayout lytItemDetail;

  @NonNull
  public final RecyclerView rvDiscounts;

  @NonNull
  public final TableLayout tlytManufacturer;

  @NonNull
  public final TextView tvDiscountCount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvFreeQty;

  @NonNull
  public final TextView tvFreeQtyText;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvOriginalPtrExcludingTax;

  @NonNull
  public final TextView tvRate;

  /**
   * This is also a Group: a visibility set on vgFreeQty, or on vgQuantity below, applies to each
   * view it references.
   */
  @NonNull
  public final Group vgFreeQty;

  @NonNull
  public final Group vgQuantity;

  @Bindable
  protected Utils mUtil;

  /**
   * Layout expressions that read item see null until setItem stores a value.
   */
  @Bindable
  protected Item mItem;

  protected ViewHolderCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btMinusQuantity, AppCompatImageButton btPlusQuantity,
      Chip cpColdStorage, Chip cpFreeForTop, Chip cpNoReturn, MaterialCardView cvParent,
      EditText etQuantity, Group gError, Guideline gFlags, Guideline gItemName,
      AppCompatImageButton ibDelete, AppCompatImageButton ibShortBook, ImageView ivExpandMore,
      ImageView ivTick, ListView lvOfferPrompt, ConstraintLayout lytDiscountHeader,
      ConstraintLayout lytItemDetail, RecyclerView rvDiscounts, TableLayout tlytManufacturer,
      TextView tvDiscountCount, TextView tvError, TextView tvErrorMsg, TextView tvFreeQty,
      TextView tvFreeQtyText, TextView tvItemName, TextView tvManufacturer, TextView tvOffer,
      TextView tvOriginalPtrExcludingTax, TextView tvRate, Group vgFreeQty, Group vgQuantity) {
    // The parent records how many observable fields the subclass tracks, and each remaining
    // argument is a view already resolved from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btMinusQuantity = btMinusQuantity;
    this.btPlusQuantity = btPlusQuantity;
    this.cpColdStorage = cpColdStorage;
    this.cpFreeForTop = cpFreeForTop;
    this.cpNoReturn = cpNoReturn;
    this.cvParent = cvParent;
    this.etQuantity = etQuantity;
    this.gError = gError;
    this.gFlags = gFlags;
    this.gItemName = gItemName;
    this.ibDelete = ibDelete;
    this.ibShortBook = ibShortBook;
    this.ivExpandMore = ivExpandMore;
    this.ivTick = ivTick;
    this.lvOfferPrompt = lvOfferPrompt;
    this.lytDiscountHeader = lytDiscountHeader;
    this.lytItemDetail = lytItemDetail;
    this.rvDiscounts = rvDiscounts;
    this.tlytManufacturer = tlytManufacturer;
    this.tvDiscountCount = tvDiscountCount;
    this.tvError = tvError;
    this.tvErrorMsg = tvErrorMsg;
    this.tvFreeQty = tvFreeQty;
    this.tvFreeQtyText = tvFreeQtyText;
    this.tvItemName = tvItemName;
    this.tvManufacturer = tvManufacturer;
    this.tvOffer = tvOffer;
    this.tvOriginalPtrExcludingTax = tvOriginalPtrExcludingTax;
    this.tvRate = tvRate;
    this.vgFreeQty = vgFreeQty;
    this.vgQuantity = vgQuantity;
  }

  /**
   * getUtil returns whatever an implementation last stored in mUtil, or null before any call.
   */
  public abstract void setUtil(@Nullable Utils util);

  @Nullable
  public Utils getUtil() {
    return mUtil;
  }

  /**
   * As with setUtil, getItem only reflects what an implementation stores in mItem.
   */
  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  @NonNull
  public static ViewHolderCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the row gets its parent's layout params without
    // being added to it, which is the usual case for a RecyclerView holder.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and the cast must stay paired: the object is built for view_holder_cart_item
    // and returned as this type.
    return ViewDataBinding.<ViewHolderCartItemBinding>inflateInternal(inflater, R.layout.view_holder_cart_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the root element's layout_* attributes unresolved until the
    // view is attached.
    return ViewDataBinding.<ViewHolderCartItemBinding>inflateInternal(inflater, R.layout.view_holder_cart_item, null, false, component);
  }

  public static ViewHolderCartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderCartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_holder_cart_item layout, because lookup is by
    // that layout id before the cast.
    return (ViewHolderCartItemBinding)bind(component, view, R.layout.view_holder_cart_item);
  }
}
