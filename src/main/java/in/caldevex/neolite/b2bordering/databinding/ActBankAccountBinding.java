/*
 * Gives typed access to four views of the act_bank_account layout: a toolbar, a screen title, a
 * back image button and a FrameLayout that holds fragments. It also creates or attaches the
 * binding for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.act_bank_account, and each bind overload ends in ViewDataBinding.bind. Where no
 * component is given, DataBindingUtil.getDefaultComponent() is used. The final view fields are
 * filled once by the protected constructor from views a subclass has already found.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import in.caldevex.neolite.b2bordering.R;

public abstract class ActBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final MaterialToolbar lytToolbar;

  @NonNull
  public final TextView tvScreenTitle;

  /**
   * Only a subclass that has located the views can call this. The parameter order must match the
   * field each view is meant for, because the cast views are assigned by position.
   */
  protected ActBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, AppCompatImageButton ivBack, MaterialToolbar lytToolbar,
      TextView tvScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.lytToolbar = lytToolbar;
    this.tvScreenTitle = tvScreenTitle;
  }

  @NonNull
  public static ActBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout becomes a child of
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_bank_account through inflateInternal. The result is typed by the generic
    // argument, so the layout must map to this binding class.
    return ViewDataBinding.<ActBankAccountBinding>inflateInternal(inflater, R.layout.act_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied and the root view is left
    // unattached for the caller to place.
    return ViewDataBinding.<ActBankAccountBinding>inflateInternal(inflater, R.layout.act_bank_account, null, false, component);
  }

  public static ActBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an inflated act_bank_account layout.
    return (ActBankAccountBinding)bind(component, view, R.layout.act_bank_account);
  }
}
