/*
 * Gives typed access to the act_secondary_home_page layout: toolbar views, two
 * FragmentContainerView hosts, the lytWidgets container with its RecyclerView, a ProgressBar, and
 * lytError, which is the binding of an included layout rather than a view. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.act_secondary_home_page, and the bind
 * overloads wrap a tree already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass resolves each reference and hands it to the
 * protected constructor, which assigns the final fields once.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import in.caldevex.neolite.b2bordering.R;

public abstract class ActSecondaryHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ivBack;

  /**
   * A nested binding, so the included layout's views are reached through its fields.
   */
  @NonNull
  public final LytErrorBinding lytError;

  @NonNull
  public final FragmentContainerView lytFloatingCart;

  @NonNull
  public final FragmentContainerView lytSearchFragContainer;

  @NonNull
  public final MaterialToolbar lytToolbar;

  /**
   * A ConstraintLayout with its own id, distinct from the root view of the layout.
   */
  @NonNull
  public final ConstraintLayout lytWidgets;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWidgets;

  @NonNull
  public final TextView tvScreenTitle;

  /**
   * Parameters follow the alphabetical order of the field names, so the subclass must supply each
   * one from its own slot; _localFieldCount is the number of fields the base class observes.
   */
  protected ActSecondaryHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ivBack, LytErrorBinding lytError, FragmentContainerView lytFloatingCart,
      FragmentContainerView lytSearchFragContainer, MaterialToolbar lytToolbar,
      ConstraintLayout lytWidgets, ProgressBar progressBar, RecyclerView rvWidgets,
      TextView tvScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lytError = lytError;
    this.lytFloatingCart = lytFloatingCart;
    this.lytSearchFragContainer = lytSearchFragContainer;
    this.lytToolbar = lytToolbar;
    this.lytWidgets = lytWidgets;
    this.progressBar = progressBar;
    this.rvWidgets = rvWidgets;
    this.tvScreenTitle = tvScreenTitle;
  }

  @NonNull
  public static ActSecondaryHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSecondaryHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root to the parent itself.
    return ViewDataBinding.<ActSecondaryHomePageBinding>inflateInternal(inflater, R.layout.act_secondary_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActSecondaryHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSecondaryHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActSecondaryHomePageBinding>inflateInternal(inflater, R.layout.act_secondary_home_page, null, false, component);
  }

  public static ActSecondaryHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSecondaryHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on a view inflated from act_secondary_home_page, because the base bind is asked
    // for that layout id before the cast.
    return (ActSecondaryHomePageBinding)bind(component, view, R.layout.act_secondary_home_page);
  }
}
