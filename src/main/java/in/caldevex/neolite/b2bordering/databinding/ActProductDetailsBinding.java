/*
 * Declares the typed handle for the product details screen. It has one final field per view with
 * an id, plus the bindable BasicProductDetails whose values fill those views. Callers get an
 * instance through the static inflate or bind methods, each of which resolves to the
 * act_product_details layout and lets the data binding runtime build the concrete subclass. They
 * then pass a product to setProductDetailResponse, which the subclass implements to store it and
 * schedule a refresh of the views. The view fields are assigned once in the constructor and never
 * change afterwards.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.common.payloads.BasicProductDetails;

/**
 * Abstract so that the setter can be supplied by the implementation that pushes product values
 * into the views; callers depend only on the fields and factories declared here.
 */
public abstract class ActProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button bAddToCart;

  @NonNull
  public final MaterialButton bMinusQuantity;

  @NonNull
  public final MaterialButton bPlusQuantity;

  @NonNull
  public final Button bViewMoreDetails;

  @NonNull
  public final Chip cpColdStorage;

  @NonNull
  public final Chip cpNoReturn;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final Group gError;

  @NonNull
  public final Group gQuantityStepper;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glExpiry;

  @NonNull
  public final Guideline glPtr;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final AppCompatImageButton ibShortBook;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout llDiscounts;

  @NonNull
  public final ConstraintLayout lytProductDetails;

  @NonNull
  public final FragmentContainerView lytToolbarContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TableLayout tlytManufacturer;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvExceptionScenario;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvOffersTitle;

  @NonNull
  public final TextView tvOriginalPtrExcludingDiscount;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvPtr;

  @NonNull
  public final TextView tvPtrPrice;

  @NonNull
  public final View vEmptySpace;

  @NonNull
  public final View vSplitter;

  /**
   * Last product given to the setter, null until one is set; the getter returns it as is. Marked
   * bindable so that listeners can be told when it changes under its variable id.
   */
  @Bindable
  protected BasicProductDetails mProductDetailResponse;

  /**
   * Each view parameter is copied into the field of the same name, so the argument order must
   * match what the implementation passes. Swapping two arguments of the same type, such as two
   * TextViews, would still compile but would point a field at the wrong view. _localFieldCount is
   * the number of observable fields the binding tracks.
   */
  protected ActProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bAddToCart, MaterialButton bMinusQuantity, MaterialButton bPlusQuantity,
      Button bViewMoreDetails, Chip cpColdStorage, Chip cpNoReturn, EditText etQuantity, Group gError,
      Group gQuantityStepper, Guideline glEnd, Guideline glExpiry, Guideline glPtr,
      Guideline glStart, AppCompatImageButton ibShortBook, AppCompatImageButton ivBack,
      ImageView ivProduct, ConstraintLayout layoutRoot, LinearLayout llDiscounts,
      ConstraintLayout lytProductDetails, FragmentContainerView lytToolbarContainer,
      NestedScrollView scrollView, TableLayout tlytManufacturer, TextView tvDisclaimer,
      TextView tvError, TextView tvErrorMsg, TextView tvExceptionScenario, TextView tvExpiry,
      TextView tvExpiryDate, TextView tvManufacturer, TextView tvMrp, TextView tvOffersTitle,
      TextView tvOriginalPtrExcludingDiscount, TextView tvProductLabel, TextView tvPtr,
      TextView tvPtrPrice, View vEmptySpace, View vSplitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bAddToCart = bAddToCart;
    this.bMinusQuantity = bMinusQuantity;
    this.bPlusQuantity = bPlusQuantity;
    this.bViewMoreDetails = bViewMoreDetails;
    this.cpColdStorage = cpColdStorage;
    this.cpNoReturn = cpNoReturn;
    this.etQuantity = etQuantity;
    this.gError = gError;
    this.gQuantityStepper = gQuantityStepper;
    this.glEnd = glEnd;
    this.glExpiry = glExpiry;
    this.glPtr = glPtr;
    this.glStart = glStart;
    this.ibShortBook = ibShortBook;
    this.ivBack = ivBack;
    this.ivProduct = ivProduct;
    this.layoutRoot = layoutRoot;
    this.llDiscounts = llDiscounts;
    this.lytProductDetails = lytProductDetails;
    this.lytToolbarContainer = lytToolbarContainer;
    this.scrollView = scrollView;
    this.tlytManufacturer = tlytManufacturer;
    this.tvDisclaimer = tvDisclaimer;
    this.tvError = tvError;
    this.tvErrorMsg = tvErrorMsg;
    this.tvExceptionScenario = tvExceptionScenario;
    this.tvExpiry = tvExpiry;
    this.tvExpiryDate = tvExpiryDate;
    this.tvManufacturer = tvManufacturer;
    this.tvMrp = tvMrp;
    this.tvOffersTitle = tvOffersTitle;
    this.tvOriginalPtrExcludingDiscount = tvOriginalPtrExcludingDiscount;
    this.tvProductLabel = tvProductLabel;
    this.tvPtr = tvPtr;
    this.tvPtrPrice = tvPtrPrice;
    this.vEmptySpace = vEmptySpace;
    this.vSplitter = vSplitter;
  }

  /**
   * The implementation records the product, marks it dirty and requests a rebind. Null is
   * accepted, and the views then show their default values.
   */
  public abstract void setProductDetailResponse(@Nullable BasicProductDetails productDetailResponse);

  @Nullable
  public BasicProductDetails getProductDetailResponse() {
    return mProductDetailResponse;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params and the caller adds the root itself.
   */
  @NonNull
  public static ActProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant for callers that pass their own binding component. The view tree is built from
   * act_product_details, and its root becomes this binding's root.
   */
  @NonNull
  @Deprecated
  public static ActProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActProductDetailsBinding>inflateInternal(inflater, R.layout.act_product_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it to one.
   */
  @NonNull
  public static ActProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActProductDetailsBinding>inflateInternal(inflater, R.layout.act_product_details, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from act_product_details. The cast in the
   * component variant expects the view to be that layout's root.
   */
  public static ActProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActProductDetailsBinding)bind(component, view, R.layout.act_product_details);
  }
}
