/*
 * Exposes the act_why_to_signup layout through twelve final view fields, which the protected
 * constructor assigns once, and static inflate and bind entry points that all route to the data
 * binding library with R.layout.act_why_to_signup. It holds no nested binding: only plain views
 * and two ConstraintLayout Guideline helpers.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public abstract class ActWhyToSignupBinding extends ViewDataBinding {
  @NonNull
  public final Button bSignUp;

  /**
   * Guidelines are invisible ConstraintLayout helpers that other views are constrained to; they
   * draw nothing.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivReasonOne;

  @NonNull
  public final ImageView ivReasonThree;

  @NonNull
  public final ImageView ivReasonTwo;

  @NonNull
  public final TextView tvHeaderMessage;

  @NonNull
  public final TextView tvReasonOne;

  @NonNull
  public final TextView tvReasonThree;

  @NonNull
  public final TextView tvReasonTwo;

  @NonNull
  public final TextView tvReasonsForSignup;

  /**
   * ActWhyToSignupBindingImpl passes 0 local fields, because this layout has nothing observable.
   * Its argument order must match this parameter list, since several parameters share a type and a
   * mismatch would still compile.
   */
  protected ActWhyToSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bSignUp, Guideline glEnd, Guideline glStart, ImageView ivLogo, ImageView ivReasonOne,
      ImageView ivReasonThree, ImageView ivReasonTwo, TextView tvHeaderMessage,
      TextView tvReasonOne, TextView tvReasonThree, TextView tvReasonTwo,
      TextView tvReasonsForSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSignUp = bSignUp;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivLogo = ivLogo;
    this.ivReasonOne = ivReasonOne;
    this.ivReasonThree = ivReasonThree;
    this.ivReasonTwo = ivReasonTwo;
    this.tvHeaderMessage = tvHeaderMessage;
    this.tvReasonOne = tvReasonOne;
    this.tvReasonThree = tvReasonThree;
    this.tvReasonTwo = tvReasonTwo;
    this.tvReasonsForSignup = tvReasonsForSignup;
  }

  /**
   * Uses the default binding component; a null root leaves the layout's root params unresolved
   * against any parent.
   */
  @NonNull
  public static ActWhyToSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWhyToSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActWhyToSignupBinding>inflateInternal(inflater, R.layout.act_why_to_signup, root, attachToRoot, component);
  }

  /**
   * For callers that attach the root view themselves, such as with setContentView.
   */
  @NonNull
  public static ActWhyToSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWhyToSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the view is returned detached.
    return ViewDataBinding.<ActWhyToSignupBinding>inflateInternal(inflater, R.layout.act_why_to_signup, null, false, component);
  }

  public static ActWhyToSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWhyToSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's general return type, with the layout id selecting the
    // binding class.
    return (ActWhyToSignupBinding)bind(component, view, R.layout.act_why_to_signup);
  }
}
