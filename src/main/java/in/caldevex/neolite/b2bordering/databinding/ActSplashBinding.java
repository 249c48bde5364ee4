/*
 * Gives typed access to the views of the splash layout R.layout.act_splash: a logo, a horizontal
 * progress indicator, an error container holding a message and a retry button, and three text
 * views. Instances are created through the static inflate or bind methods, which defer to
 * ViewDataBinding and DataBindingUtil and return the concrete subclass for that layout id. The
 * constructor stores each view once, and the fields are final.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import in.caldevex.neolite.b2bordering.R;

public abstract class ActSplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bRetry;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout lytError;

  @NonNull
  public final LinearProgressIndicator progressHorizontal;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGitBranchName;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Receives the views resolved by the subclass. _localFieldCount goes to ViewDataBinding, and the
   * subclass passes 0.
   */
  protected ActSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton bRetry, ImageView ivLogo, ConstraintLayout lytError,
      LinearProgressIndicator progressHorizontal, TextView tvError, TextView tvGitBranchName,
      TextView tvVersionCode, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bRetry = bRetry;
    this.ivLogo = ivLogo;
    this.lytError = lytError;
    this.progressHorizontal = progressHorizontal;
    this.tvError = tvError;
    this.tvGitBranchName = tvGitBranchName;
    this.tvVersionCode = tvVersionCode;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot keep their LayoutInflater
   * meaning.
   */
  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on act_splash selecting this binding's subclass.
    return ViewDataBinding.<ActSplashBinding>inflateInternal(inflater, R.layout.act_splash, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSplashBinding>inflateInternal(inflater, R.layout.act_splash, null, false, component);
  }

  /**
   * The view must come from act_splash, since that layout id chooses the binding class.
   */
  public static ActSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned for this layout.
    return (ActSplashBinding)bind(component, view, R.layout.act_splash);
  }
}
