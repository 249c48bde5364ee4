/*
 * Holds the payment web view from act_jio_one_pay_web_view and offers static factories to inflate
 * that layout or bind a view that already contains it. The view reference arrives once through the
 * constructor from the concrete subclass and never changes. Factories without a component argument
 * take DataBindingUtil's default component and pass it to the deprecated overloads, which perform
 * the ViewDataBinding call with this layout id.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

/**
 * Binding for act_jio_one_pay_web_view, a single web view that shows the payment form.
 */
public abstract class ActJioOnePayWebViewBinding extends ViewDataBinding {
  /**
   * This is the view inflated under the wvJioOnePay id.
   */
  @NonNull
  public final WebView wvJioOnePay;

  protected ActJioOnePayWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvJioOnePay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvJioOnePay = wvJioOnePay;
  }

  @NonNull
  public static ActJioOnePayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActJioOnePayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActJioOnePayWebViewBinding>inflateInternal(inflater, R.layout.act_jio_one_pay_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActJioOnePayWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActJioOnePayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root has no parent, ready to be set as an activity's content view.
    return ViewDataBinding.<ActJioOnePayWebViewBinding>inflateInternal(inflater, R.layout.act_jio_one_pay_web_view, null, false, component);
  }

  public static ActJioOnePayWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActJioOnePayWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActJioOnePayWebViewBinding)bind(component, view, R.layout.act_jio_one_pay_web_view);
  }
}
