/*
 * Abstract binding for the toolbar layout. It exposes the back, cart and notification buttons, the
 * logo, the badge texts, and the profile and title views. It also holds two bindable values, a
 * title string and a back-button flag. A subclass implements the setters to store these values in
 * the protected fields and apply them; the getters only return the stored values. Static inflate
 * and bind overloads create or attach an instance for lyt_toolbar.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import in.caldevex.neolite.b2bordering.R;

public abstract class LytToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageButton ivCart;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final AppCompatImageButton ivNotification;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCartBadge;

  @NonNull
  public final TextView tvNotificationBadge;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  /**
   * A boxed Boolean: null is a third state besides true and false, and unboxing it directly would
   * throw NullPointerException.
   */
  @Bindable
  protected Boolean mBackButton;

  /**
   * View parameters are in alphabetical order. Three share AppCompatImageButton and four share
   * TextView, so the subclass must keep the positions aligned, or views are silently swapped.
   */
  protected LytToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ibBack, AppCompatImageButton ivCart, ShapeableImageView ivLogo,
      AppCompatImageButton ivNotification, MaterialToolbar toolbar, TextView tvCartBadge,
      TextView tvNotificationBadge, TextView tvProfile, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.ivCart = ivCart;
    this.ivLogo = ivLogo;
    this.ivNotification = ivNotification;
    this.toolbar = toolbar;
    this.tvCartBadge = tvCartBadge;
    this.tvNotificationBadge = tvNotificationBadge;
    this.tvProfile = tvProfile;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must write mTitle, because getTitle only reads that field; setBackButton and
   * mBackButton follow the same rule.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBackButton(@Nullable Boolean backButton);

  @Nullable
  public Boolean getBackButton() {
    return mBackButton;
  }

  @NonNull
  public static LytToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LytToolbarBinding>inflateInternal(inflater, R.layout.lyt_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LytToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the toolbar root stays detached until the caller adds it.
    return ViewDataBinding.<LytToolbarBinding>inflateInternal(inflater, R.layout.lyt_toolbar, null, false, component);
  }

  public static LytToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from lyt_toolbar.
    return (LytToolbarBinding)bind(component, view, R.layout.lyt_toolbar);
  }
}
