/*
 * Gives typed access to the eight views of the act_search_result layout, including the
 * RecyclerView rvItem, two FragmentContainerView hosts and vSnackBarAnchor, which is held only as
 * a plain View. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.act_search_result, and the bind overloads wrap a tree already inflated from that
 * layout. The overloads that take no component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated forms, which do the actual work. The fields are assigned once in the protected
 * constructor from views resolved by the subclass.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import in.caldevex.neolite.b2bordering.R;

public abstract class ActSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final FragmentContainerView lytFloatingCart;

  @NonNull
  public final FragmentContainerView lytSearchFragContainer;

  @NonNull
  public final MaterialToolbar lytToolbar;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvNoItemsFound;

  @NonNull
  public final TextView tvScreenTitle;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View vSnackBarAnchor;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so the subclass must pick each one from its own slot.
   */
  protected ActSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ivBack, FragmentContainerView lytFloatingCart,
      FragmentContainerView lytSearchFragContainer, MaterialToolbar lytToolbar,
      RecyclerView rvItem, TextView tvNoItemsFound, TextView tvScreenTitle, View vSnackBarAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lytFloatingCart = lytFloatingCart;
    this.lytSearchFragContainer = lytSearchFragContainer;
    this.lytToolbar = lytToolbar;
    this.rvItem = rvItem;
    this.tvNoItemsFound = tvNoItemsFound;
    this.tvScreenTitle = tvScreenTitle;
    this.vSnackBarAnchor = vSnackBarAnchor;
  }

  @NonNull
  public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root parent is not given the view, and the caller must add it.
    return ViewDataBinding.<ActSearchResultBinding>inflateInternal(inflater, R.layout.act_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActSearchResultBinding>inflateInternal(inflater, R.layout.act_search_result, null, false, component);
  }

  public static ActSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on a view inflated from act_search_result, because the base bind is asked for
    // that layout id before the cast.
    return (ActSearchResultBinding)bind(component, view, R.layout.act_search_result);
  }
}
