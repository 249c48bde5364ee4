/*
 * Abstract binding for the terms and conditions dialog layout, exposing its views as typed,
 * non-null fields. These are a title, five bullet images with five clause texts, four separator
 * views, a proceed button and the scrolling container. It declares no bindable variables, so
 * callers fill the views or react to them directly. Instances come from the inflate overloads, or
 * from bind on a view already inflated from the same layout.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public abstract class LytTermsAndConditionDialogBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatButton rather than Button, so AppCompat-specific methods are available
   * without a cast.
   */
  @NonNull
  public final AppCompatButton bProceed;

  @NonNull
  public final ImageView ivBullet1;

  @NonNull
  public final ImageView ivBullet2;

  @NonNull
  public final ImageView ivBullet3;

  @NonNull
  public final ImageView ivBullet4;

  @NonNull
  public final ImageView ivBullet5;

  /**
   * In the concrete class this is the layout's root view, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTnc1;

  @NonNull
  public final TextView tvTnc2;

  @NonNull
  public final TextView tvTnc3;

  @NonNull
  public final TextView tvTnc4;

  @NonNull
  public final TextView tvTnc5;

  /**
   * Plain View fields, so only generic View methods such as visibility and background are
   * available without casting.
   */
  @NonNull
  public final View vSeparator1;

  @NonNull
  public final View vSeparator2;

  @NonNull
  public final View vSeparator3;

  @NonNull
  public final View vSeparator4;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass must pass each view
   * in the matching position, since several share a type and a swap would still compile.
   */
  protected LytTermsAndConditionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton bProceed, ImageView ivBullet1, ImageView ivBullet2,
      ImageView ivBullet3, ImageView ivBullet4, ImageView ivBullet5, ScrollView scrollView,
      TextView tvTitle, TextView tvTnc1, TextView tvTnc2, TextView tvTnc3, TextView tvTnc4,
      TextView tvTnc5, View vSeparator1, View vSeparator2, View vSeparator3, View vSeparator4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bProceed = bProceed;
    this.ivBullet1 = ivBullet1;
    this.ivBullet2 = ivBullet2;
    this.ivBullet3 = ivBullet3;
    this.ivBullet4 = ivBullet4;
    this.ivBullet5 = ivBullet5;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvTnc1 = tvTnc1;
    this.tvTnc2 = tvTnc2;
    this.tvTnc3 = tvTnc3;
    this.tvTnc4 = tvTnc4;
    this.tvTnc5 = tvTnc5;
    this.vSeparator1 = vSeparator1;
    this.vSeparator2 = vSeparator2;
    this.vSeparator3 = vSeparator3;
    this.vSeparator4 = vSeparator4;
  }

  @NonNull
  public static LytTermsAndConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the deprecated four-argument form, which
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytTermsAndConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LytTermsAndConditionDialogBinding>inflateInternal(inflater, R.layout.lyt_terms_and_condition_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LytTermsAndConditionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytTermsAndConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached, so parent layout params are not applied.
    return ViewDataBinding.<LytTermsAndConditionDialogBinding>inflateInternal(inflater, R.layout.lyt_terms_and_condition_dialog, null, false, component);
  }

  public static LytTermsAndConditionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytTermsAndConditionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from lyt_terms_and_condition_dialog.
    return (LytTermsAndConditionDialogBinding)bind(component, view, R.layout.lyt_terms_and_condition_dialog);
  }
}
