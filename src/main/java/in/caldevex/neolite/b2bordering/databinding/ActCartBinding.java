package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import in.caldevex.neolite.b2bordering.R;

/**
 * Binding for act_cart: the item-adding message and the cart nav host that CartAct shows in turn.
 */
public abstract class ActCartBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView cartNavHostFragment;

  @NonNull
  public final TextView tvItemAddingTitle;

  protected ActCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView cartNavHostFragment, TextView tvItemAddingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartNavHostFragment = cartNavHostFragment;
    this.tvItemAddingTitle = tvItemAddingTitle;
  }

  @NonNull
  public static ActCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCartBinding>inflateInternal(inflater, R.layout.act_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCartBinding>inflateInternal(inflater, R.layout.act_cart, null, false, component);
  }

  public static ActCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCartBinding)bind(component, view, R.layout.act_cart);
  }
}
