/*
 * Exposes the dialog_prod_details_webview_frag layout as a binding with a single WebView, supplied
 * by the subclass constructor and kept in a final field. The inflate overloads lead to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, both using
 * R.layout.dialog_prod_details_webview_frag. The shorter forms only add DataBindingUtil's default
 * component.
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

public abstract class DialogProdDetailsWebviewFragBinding extends ViewDataBinding {
  /**
   * Final, so it refers to the same WebView for the binding's whole life.
   */
  @NonNull
  public final WebView webView;

  /**
   * The superclass records the root and field count first; the WebView is stored after that.
   */
  protected DialogProdDetailsWebviewFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static DialogProdDetailsWebviewFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProdDetailsWebviewFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step, returning the binding rather than
    // the view.
    return ViewDataBinding.<DialogProdDetailsWebviewFragBinding>inflateInternal(inflater, R.layout.dialog_prod_details_webview_frag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProdDetailsWebviewFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProdDetailsWebviewFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogProdDetailsWebviewFragBinding>inflateInternal(inflater, R.layout.dialog_prod_details_webview_frag, null, false, component);
  }

  public static DialogProdDetailsWebviewFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProdDetailsWebviewFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here decides which binding class is built for the view, so the cast
    // matches only that layout.
    return (DialogProdDetailsWebviewFragBinding)bind(component, view, R.layout.dialog_prod_details_webview_frag);
  }
}
