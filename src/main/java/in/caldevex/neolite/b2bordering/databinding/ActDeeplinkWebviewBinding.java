/*
 * Exposes the web view of the act_deeplink_webview layout and offers static factories that either
 * inflate that layout or wrap a view already inflated from it. Each factory without a component
 * argument fetches DataBindingUtil's default component and passes it to its deprecated twin. Both
 * paths therefore end in the same ViewDataBinding call for this layout id. The web view itself
 * reaches the class through the constructor, supplied by the concrete subclass.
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
 * Binding for act_deeplink_webview, a single web view.
 */
public abstract class ActDeeplinkWebviewBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so callers reach the page view through this field
   * instead of a findViewById lookup.
   */
  @NonNull
  public final WebView webView;

  protected ActDeeplinkWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActDeeplinkWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDeeplinkWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the matching binding.
    return ViewDataBinding.<ActDeeplinkWebviewBinding>inflateInternal(inflater, R.layout.act_deeplink_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActDeeplinkWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDeeplinkWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActDeeplinkWebviewBinding>inflateInternal(inflater, R.layout.act_deeplink_webview, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_deeplink_webview, using the default component.
   */
  public static ActDeeplinkWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDeeplinkWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActDeeplinkWebviewBinding)bind(component, view, R.layout.act_deeplink_webview);
  }
}
