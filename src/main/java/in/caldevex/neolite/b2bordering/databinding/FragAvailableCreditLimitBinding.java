/*
 * Gives typed access to the close button and the two credit-limit text views of the
 * frag_available_credit_limit layout. It also offers static entry points that either inflate that
 * layout or bind an existing view tree to it. Each entry point ends in a ViewDataBinding library
 * call keyed by R.layout.frag_available_credit_limit, so the concrete binding object comes from
 * the library and not from a constructor call here. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() and forward.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public abstract class FragAvailableCreditLimitBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvAvailableCreditLimit;

  @NonNull
  public final TextView tvMaxEligibleCreditLimit;

  /**
   * Only subclasses call this, passing views already located in the inflated tree; the fields are
   * final, so each keeps the view it was given for the binding's lifetime.
   */
  protected FragAvailableCreditLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, TextView tvAvailableCreditLimit, TextView tvMaxEligibleCreditLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.tvAvailableCreditLimit = tvAvailableCreditLimit;
    this.tvMaxEligibleCreditLimit = tvMaxEligibleCreditLimit;
  }

  @NonNull
  public static FragAvailableCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAvailableCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root; when
    // attachToRoot is false, root only lends its layout parameters.
    return ViewDataBinding.<FragAvailableCreditLimitBinding>inflateInternal(inflater, R.layout.frag_available_credit_limit, root, attachToRoot, component);
  }

  @NonNull
  public static FragAvailableCreditLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAvailableCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view has no parent yet, and the caller must
    // add it to a container.
    return ViewDataBinding.<FragAvailableCreditLimitBinding>inflateInternal(inflater, R.layout.frag_available_credit_limit, null, false, component);
  }

  public static FragAvailableCreditLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAvailableCreditLimitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id, and the cast narrows that result to
    // this type.
    return (FragAvailableCreditLimitBinding)bind(component, view, R.layout.frag_available_credit_limit);
  }
}
