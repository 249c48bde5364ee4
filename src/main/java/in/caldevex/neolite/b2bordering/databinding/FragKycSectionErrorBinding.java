/*
 * Declares the typed view handle for the KYC section-error layout. It holds a constraint group, a
 * ListView, the ConstraintLayout that is also the layout root, and two text views. Static inflate
 * and bind methods create or attach a binding against R.layout.frag_kyc_section_error. The
 * overloads without a component parameter delegate to the deprecated ones using DataBindingUtil's
 * default component.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

/**
 * Carries no bindable variables, only the five view references set once in the constructor.
 */
public abstract class FragKycSectionErrorBinding extends ViewDataBinding {
  @NonNull
  public final Group gMultipleErrors;

  @NonNull
  public final ListView lvError;

  @NonNull
  public final ConstraintLayout lytGlobalErrors;

  @NonNull
  public final TextView tvErrorViewMore;

  @NonNull
  public final TextView tvMultipleErrorMsg;

  /**
   * Parameters arrive in alphabetical order of the field names, and each is stored unchanged in
   * its final field.
   */
  protected FragKycSectionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gMultipleErrors, ListView lvError, ConstraintLayout lytGlobalErrors,
      TextView tvErrorViewMore, TextView tvMultipleErrorMsg) {
    // The base class receives the local field count; the concrete subclass passes 0 because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.gMultipleErrors = gMultipleErrors;
    this.lvError = lvError;
    this.lytGlobalErrors = lytGlobalErrors;
    this.tvErrorViewMore = tvErrorViewMore;
    this.tvMultipleErrorMsg = tvMultipleErrorMsg;
  }

  @NonNull
  public static FragKycSectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragKycSectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // left unattached.
    return ViewDataBinding.<FragKycSectionErrorBinding>inflateInternal(inflater, R.layout.frag_kyc_section_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragKycSectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragKycSectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<FragKycSectionErrorBinding>inflateInternal(inflater, R.layout.frag_kyc_section_error, null, false, component);
  }

  public static FragKycSectionErrorBinding bind(@NonNull View view) {
    // Attaches to a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragKycSectionErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from frag_kyc_section_error; the layout id
    // is passed so the base class can look up the matching binding type.
    return (FragKycSectionErrorBinding)bind(component, view, R.layout.frag_kyc_section_error);
  }
}
