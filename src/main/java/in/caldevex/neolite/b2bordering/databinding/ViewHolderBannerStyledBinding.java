/*
 * Holds typed references to a banner card's image, timer text and title text, together with the
 * Banner it displays. inflate builds view_holder_banner_styled from a LayoutInflater, and bind
 * wraps a view that is already inflated. The plain overloads pass DataBindingUtil's default
 * component to the deprecated ones. Data enters through setBanner, implemented in the subclass. It
 * schedules a rebind that fills the title from the banner's caption and sets the title's
 * visibility.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.common.payloads.Banner;

public abstract class ViewHolderBannerStyledBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through setBanner and returned by getBanner. Null is accepted, and the rebind then
   * passes false to the visibility helper for the title.
   */
  @Bindable
  protected Banner mBanner;

  protected ViewHolderBannerStyledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivBanner, TextView tvTimer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  /**
   * Takes effect on the next rebind; the title view is not changed during this call.
   */
  public abstract void setBanner(@Nullable Banner banner);

  @Nullable
  public Banner getBanner() {
    return mBanner;
  }

  @NonNull
  public static ViewHolderBannerStyledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHolderBannerStyledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When used from a RecyclerView adapter, pass the parent with attachToRoot false, because the
    // list attaches item views itself.
    return ViewDataBinding.<ViewHolderBannerStyledBinding>inflateInternal(inflater, R.layout.view_holder_banner_styled, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderBannerStyledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHolderBannerStyledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderBannerStyledBinding>inflateInternal(inflater, R.layout.view_holder_banner_styled, null, false, component);
  }

  @NonNull
  public static ViewHolderBannerStyledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHolderBannerStyledBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderBannerStyledBinding)bind(component, view, R.layout.view_holder_banner_styled);
  }
}
