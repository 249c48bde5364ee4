/*
 * Holds typed references to a banner row's image, timer text and title text, plus the Banner bound
 * to them. It has the same fields as the styled banner binding but is tied to view_holder_banners.
 * Instances come from inflate, which builds the layout from a LayoutInflater, or from bind, which
 * wraps an existing view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms, which reach ViewDataBinding with the layout id. Callers
 * supply data through setBanner, which a subclass implements.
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

public abstract class ViewHolderBannersBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so that the subclass's setter can write it; getBanner returns it as it is, including
   * null.
   */
  @Bindable
  protected Banner mBanner;

  protected ViewHolderBannersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBanner, TextView tvTimer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  public abstract void setBanner(@Nullable Banner banner);

  @Nullable
  public Banner getBanner() {
    return mBanner;
  }

  @NonNull
  public static ViewHolderBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHolderBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderBannersBinding>inflateInternal(inflater, R.layout.view_holder_banners, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHolderBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // parameters until the caller adds it.
    return ViewDataBinding.<ViewHolderBannersBinding>inflateInternal(inflater, R.layout.view_holder_banners, null, false, component);
  }

  @NonNull
  public static ViewHolderBannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHolderBannersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_holder_banners.
    return (ViewHolderBannersBinding)bind(component, view, R.layout.view_holder_banners);
  }
}
