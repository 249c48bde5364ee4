/*
 * Declares the typed view holder for the application progress layout: it exposes eight views from
 * that layout as final fields and one bindable Boolean that a concrete subclass turns into view
 * visibility. Callers get an instance through the static inflate or bind factories, which all pass
 * R.layout.act_kyc_application_progress to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, with DataBindingUtil's default component when none is given. The caller
 * then sets the flag through setShowThankYouScreen. The getter only reads back the stored value,
 * and the abstract setter is where the subclass records the change and schedules a rebind.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import in.caldevex.neolite.b2bordering.R;

public abstract class ActKycApplicationProgressBinding extends ViewDataBinding {
  @NonNull
  public final Button bAction;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FragmentContainerView thankYouContainer;

  @NonNull
  public final TextView tvApplicationId;

  @NonNull
  public final TextView tvApplicationStatus;

  @NonNull
  public final TextView tvApplicationStatusLabel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected Boolean mShowThankYouScreen;

  /**
   * Receives each view already located by the caller and assigns them in parameter order;
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActKycApplicationProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bAction, DotsIndicator dotsIndicator, FragmentContainerView thankYouContainer,
      TextView tvApplicationId, TextView tvApplicationStatus, TextView tvApplicationStatusLabel,
      TextView tvInfo, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bAction = bAction;
    this.dotsIndicator = dotsIndicator;
    this.thankYouContainer = thankYouContainer;
    this.tvApplicationId = tvApplicationId;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvApplicationStatusLabel = tvApplicationStatusLabel;
    this.tvInfo = tvInfo;
    this.viewPager = viewPager;
  }

  /**
   * Null is accepted here, so implementations must handle it when deriving view state from the
   * flag.
   */
  public abstract void setShowThankYouScreen(@Nullable Boolean showThankYouScreen);

  @Nullable
  public Boolean getShowThankYouScreen() {
    return mShowThankYouScreen;
  }

  @NonNull
  public static ActKycApplicationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for 
   * backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_kyc_application_progress, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActKycApplicationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActKycApplicationProgressBinding>inflateInternal(inflater, R.layout.act_kyc_application_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActKycApplicationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view tree is left detached and its root layout params
    // are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for 
   * backwards compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_kyc_application_progress, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActKycApplicationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActKycApplicationProgressBinding>inflateInternal(inflater, R.layout.act_kyc_application_progress, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout; the layout id tells the library which
   * binding to build for it.
   */
  public static ActKycApplicationProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for 
   * backwards compatibility
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActKycApplicationProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the inherited bind returns for the layout
    // id.
    return (ActKycApplicationProgressBinding)bind(component, view, R.layout.act_kyc_application_progress);
  }
}
