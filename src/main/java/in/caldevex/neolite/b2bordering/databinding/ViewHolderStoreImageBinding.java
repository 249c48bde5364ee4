/*
 * Holds the store image view of a single-image card layout and two bindable values: a
 * Utils.Companion helper and a DrugLicenseDetail. The static inflate and bind methods resolve to
 * ViewDataBinding helpers for view_holder_store_image, and the forms without a component use
 * DataBindingUtil's default. A subclass supplies both setters.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.util.Utils;
import in.caldevex.neolite.common.payloads.DrugLicenseDetail;

public abstract class ViewHolderStoreImageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivStoreImage;

  /**
   * Typed as the Utils companion object rather than Utils, so setVariable casts must match this
   * type.
   */
  @Bindable
  protected Utils.Companion mUtil;

  /**
   * Set only through the abstract setDrugLicenseDetail; the getter returns the last value, which
   * may be null.
   */
  @Bindable
  protected DrugLicenseDetail mDrugLicenseDetail;

  protected ViewHolderStoreImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivStoreImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStoreImage = ivStoreImage;
  }

  /**
   * A subclass decides whether setting this schedules a rebind.
   */
  public abstract void setUtil(@Nullable Utils.Companion util);

  @Nullable
  public Utils.Companion getUtil() {
    return mUtil;
  }

  /**
   * Same as setUtil: the subclass decides whether a rebind follows.
   */
  public abstract void setDrugLicenseDetail(@Nullable DrugLicenseDetail drugLicenseDetail);

  @Nullable
  public DrugLicenseDetail getDrugLicenseDetail() {
    return mDrugLicenseDetail;
  }

  /**
   * Uses the default component. The parent and attachToRoot go to the inflater, and a RecyclerView
   * adapter passes false.
   */
  @NonNull
  public static ViewHolderStoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderStoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderStoreImageBinding>inflateInternal(inflater, R.layout.view_holder_store_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderStoreImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderStoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from the root element are not resolved
    // against a container.
    return ViewDataBinding.<ViewHolderStoreImageBinding>inflateInternal(inflater, R.layout.view_holder_store_image, null, false, component);
  }

  /**
   * Binds a view already inflated from view_holder_store_image, using the default component.
   */
  public static ViewHolderStoreImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderStoreImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHolderStoreImageBinding)bind(component, view, R.layout.view_holder_store_image);
  }
}
