/*
 * Binds the view_holder_item layout, a product row with buttons, a quantity EditText with stepper
 * buttons, chips, error text and other text fields, to typed fields. It also holds three bindable
 * variables: a Utils instance, the SearchItem shown and a ProductListSourceScreen. The inflate and
 * bind overloads resolve the layout through ViewDataBinding and pass the views to the protected
 * constructor in a fixed order. Setters for the three variables are abstract, so a concrete
 * subclass stores them and decides how they reach the views. The getters only read back the
 * protected fields.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.search.view.ProductListSourceScreen;
import in.caldevex.neolite.b2bordering.util.Utils;
import in.caldevex.neolite.common.payloads.product.SearchItem;

public abstract class ViewHolderItemBinding extends ViewDataBinding {
  @NonNull
  public final Button bOutOfStock;

  @NonNull
  public final Button bSuspended;

  /**
   * Barriers, Guidelines and Groups are ConstraintLayout helpers kept here with the content views.
   * They position or group other views rather than show anything.
   */
  @NonNull
  public final Barrier barrierBorder;

  @NonNull
  public final Barrier barrierDiscount;

  @NonNull
  public final Button btAddToCart;

  @NonNull
  public final AppCompatImageButton btMinusQuantity;

  @NonNull
  public final AppCompatImageButton btPlusQuantity;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final Chip cpColdStorage;

  @NonNull
  public final Chip cpNoReturn;

  @NonNull
  public final EditText etQuantity;

  /**
   * gError and gQuantityStepper are ConstraintLayout Groups, so a visibility set on either applies
   * to every view it references.
   */
  @NonNull
  public final Group gError;

  @NonNull
  public final Group gQuantityStepper;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final AppCompatImageButton ibDelete;

  @NonNull
  public final AppCompatImageButton ibShortBook;

  @NonNull
  public final MaterialCardView itemContainer;

  @NonNull
  public final LinearLayout lytFlagChips;

  @NonNull
  public final TextView tvDiscountMore;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvMrpTitle;

  @NonNull
  public final TextView tvOffer1;

  @NonNull
  public final TextView tvOffer2;

  @NonNull
  public final TextView tvPtrExcludingTax;

  @NonNull
  public final TextView tvPtrExcludingTaxTitle;

  @NonNull
  public final View vBorderLine;

  @Bindable
  protected Utils mUtil;

  @Bindable
  protected SearchItem mProduct;

  @Bindable
  protected ProductListSourceScreen mSourceScreen;

  /**
   * Thirty views arrive by position. Arguments of the same type, such as the three Barriers, the
   * four AppCompatImageButtons or the many TextViews, can be swapped without a compile error, so
   * the caller's order must match the field each one is meant for.
   */
  protected ViewHolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bOutOfStock, Button bSuspended, Barrier barrierBorder, Barrier barrierDiscount,
      Button btAddToCart, AppCompatImageButton btMinusQuantity,
      AppCompatImageButton btPlusQuantity, Barrier buttonBarrier, Chip cpColdStorage, Chip cpNoReturn,
      EditText etQuantity, Group gError, Group gQuantityStepper, Guideline glEnd,
      Guideline glStart, AppCompatImageButton ibDelete, AppCompatImageButton ibShortBook,
      MaterialCardView itemContainer, LinearLayout lytFlagChips, TextView tvDiscountMore,
      TextView tvError, TextView tvErrorMsg, TextView tvItemName, TextView tvMrp,
      TextView tvMrpTitle, TextView tvOffer1, TextView tvOffer2, TextView tvPtrExcludingTax,
      TextView tvPtrExcludingTaxTitle, View vBorderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bOutOfStock = bOutOfStock;
    this.bSuspended = bSuspended;
    this.barrierBorder = barrierBorder;
    this.barrierDiscount = barrierDiscount;
    this.btAddToCart = btAddToCart;
    this.btMinusQuantity = btMinusQuantity;
    this.btPlusQuantity = btPlusQuantity;
    this.buttonBarrier = buttonBarrier;
    this.cpColdStorage = cpColdStorage;
    this.cpNoReturn = cpNoReturn;
    this.etQuantity = etQuantity;
    this.gError = gError;
    this.gQuantityStepper = gQuantityStepper;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ibDelete = ibDelete;
    this.ibShortBook = ibShortBook;
    this.itemContainer = itemContainer;
    this.lytFlagChips = lytFlagChips;
    this.tvDiscountMore = tvDiscountMore;
    this.tvError = tvError;
    this.tvErrorMsg = tvErrorMsg;
    this.tvItemName = tvItemName;
    this.tvMrp = tvMrp;
    this.tvMrpTitle = tvMrpTitle;
    this.tvOffer1 = tvOffer1;
    this.tvOffer2 = tvOffer2;
    this.tvPtrExcludingTax = tvPtrExcludingTax;
    this.tvPtrExcludingTaxTitle = tvPtrExcludingTaxTitle;
    this.vBorderLine = vBorderLine;
  }

  /**
   * Abstract, so the concrete subclass decides how a new value is stored and when the views
   * update. mUtil stays null until a value is set.
   */
  public abstract void setUtil(@Nullable Utils util);

  @Nullable
  public Utils getUtil() {
    // Returns the stored field only; nothing is read back from the views.
    return mUtil;
  }

  /**
   * A null product is accepted, as the annotation shows, so the subclass must cope with an empty
   * row.
   */
  public abstract void setProduct(@Nullable SearchItem product);

  @Nullable
  public SearchItem getProduct() {
    // Returns the last SearchItem stored in mProduct, or null if none has been set.
    return mProduct;
  }

  /**
   * Like the other two setters, its effect on the views lies entirely in the concrete subclass.
   */
  public abstract void setSourceScreen(@Nullable ProductListSourceScreen sourceScreen);

  @Nullable
  public ProductListSourceScreen getSourceScreen() {
    return mSourceScreen;
  }

  @NonNull
  public static ViewHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated row is
    // also added to it.
    return ViewDataBinding.<ViewHolderItemBinding>inflateInternal(inflater, R.layout.view_holder_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ViewHolderItemBinding>inflateInternal(inflater, R.layout.view_holder_item, null, false, component);
  }

  public static ViewHolderItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated view_holder_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns this binding type for the view_holder_item
    // layout id.
    return (ViewHolderItemBinding)bind(component, view, R.layout.view_holder_item);
  }
}
