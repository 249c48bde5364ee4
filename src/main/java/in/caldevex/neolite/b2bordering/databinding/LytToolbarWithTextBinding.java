/*
 * Abstract binding for the lyt_toolbar_with_text layout that exposes its back button, toolbar and
 * screen-title view as public final fields. Every inflate and bind factory ends in a
 * ViewDataBinding call with that layout resource and casts the result to this type; the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * resolves the views and passes them to the protected constructor.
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

import com.google.android.material.appbar.MaterialToolbar;

import in.caldevex.neolite.b2bordering.R;

public abstract class LytToolbarWithTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvScreenTittle;

  /**
   * Receives views already looked up by the subclass; _localFieldCount is the number of observed
   * objects, which the subclass passes as 0.
   */
  protected LytToolbarWithTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ivBack, MaterialToolbar toolbar, TextView tvScreenTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvScreenTittle = tvScreenTittle;
  }

  @NonNull
  public static LytToolbarWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the following parameters:
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param root The view group that will eventually be the parent for this layout.
   * @param attachToRoot If true, attaches the layout to the given view group automatically.
   */
  @NonNull
  @Deprecated
  public static LytToolbarWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding object created for that layout.
    return ViewDataBinding.<LytToolbarWithTextBinding>inflateInternal(inflater, R.layout.lyt_toolbar_with_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LytToolbarWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytToolbarWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the view is inflated detached, so no parent supplies its
    // layout parameters.
    return ViewDataBinding.<LytToolbarWithTextBinding>inflateInternal(inflater, R.layout.lyt_toolbar_with_text, null, false, bindingComponent);
  }

  public static LytToolbarWithTextBinding bind(@NonNull View view) {
    // Wraps an already inflated view; it must be the root of lyt_toolbar_with_text for the cast to
    // this type to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytToolbarWithTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding found for the layout id being of this type.
    return (LytToolbarWithTextBinding)bind(bindingComponent, view, R.layout.lyt_toolbar_with_text);
  }
}
