/*
 * Gives typed access to the act_search_product layout: three FragmentContainerView hosts and
 * lytBottomContainer, which is the binding of an included layout rather than a plain view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.act_search_product, and
 * the bind overloads wrap a tree already inflated from that layout. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The subclass resolves the references and hands them
 * to the protected constructor.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import in.caldevex.neolite.b2bordering.R;

public abstract class ActSearchProductBinding extends ViewDataBinding {
  /**
   * A nested binding, so the included layout's views are reached through its fields, not directly
   * from this class.
   */
  @NonNull
  public final LytBottomBarBinding lytBottomContainer;

  @NonNull
  public final FragmentContainerView lytFloatingCart;

  @NonNull
  public final FragmentContainerView lytSearchFragContainer;

  @NonNull
  public final FragmentContainerView lytToolbarContainer;

  /**
   * Stores the references handed in by the subclass; the base class receives the number of local
   * fields it must observe.
   */
  protected ActSearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LytBottomBarBinding lytBottomContainer, FragmentContainerView lytFloatingCart,
      FragmentContainerView lytSearchFragContainer, FragmentContainerView lytToolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytBottomContainer = lytBottomContainer;
    this.lytFloatingCart = lytFloatingCart;
    this.lytSearchFragContainer = lytSearchFragContainer;
    this.lytToolbarContainer = lytToolbarContainer;
  }

  @NonNull
  public static ActSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller is responsible for adding the returned root to the
    // parent.
    return ViewDataBinding.<ActSearchProductBinding>inflateInternal(inflater, R.layout.act_search_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<ActSearchProductBinding>inflateInternal(inflater, R.layout.act_search_product, null, false, component);
  }

  public static ActSearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on a view inflated from act_search_product, because the base bind is asked for
    // that layout id before the cast.
    return (ActSearchProductBinding)bind(component, view, R.layout.act_search_product);
  }
}
