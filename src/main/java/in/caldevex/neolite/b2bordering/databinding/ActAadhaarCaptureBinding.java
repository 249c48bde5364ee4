/*
 * Gives typed, final references to the views of the act_aadhaar_capture layout, plus static
 * factories that inflate that layout or attach to one already inflated. It declares no bindable
 * variables, so it only carries views; a concrete subclass looks the views up and passes them to
 * the protected constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.act_aadhaar_capture, using
 * the default binding component unless one is given.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;

public abstract class ActAadhaarCaptureBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText aadhaarEt;

  @NonNull
  public final TextView aadhaarTv;

  @NonNull
  public final CheckBox consentCb;

  @NonNull
  public final ConstraintLayout enterNameAadhaarView;

  @NonNull
  public final ConstraintLayout enterOtpView;

  @NonNull
  public final TextInputEditText fullNameEt;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final TextInputLayout lytAadhaarEt;

  @NonNull
  public final TextInputLayout lytFullNameEt;

  @NonNull
  public final TextInputLayout lytOtpEt;

  @NonNull
  public final TextInputEditText otpEt;

  @NonNull
  public final TextView otpTv;

  @NonNull
  public final Button shareConsentBtn;

  @NonNull
  public final TextView shareConsentTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Receives each view already resolved by the subclass and stores it as given. _localFieldCount
   * is the number of observable fields the subclass watches, and ViewDataBinding uses it to size
   * its observer slots.
   */
  protected ActAadhaarCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText aadhaarEt, TextView aadhaarTv, CheckBox consentCb,
      ConstraintLayout enterNameAadhaarView, ConstraintLayout enterOtpView,
      TextInputEditText fullNameEt, Guideline glLeft, Guideline glRight,
      AppCompatImageButton ivBack, TextInputLayout lytAadhaarEt, TextInputLayout lytFullNameEt,
      TextInputLayout lytOtpEt, TextInputEditText otpEt, TextView otpTv, Button shareConsentBtn,
      TextView shareConsentTv, Button submitBtn, MaterialToolbar toolbar, TextView tvHeaderTitle,
      ViewSwitcher viewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aadhaarEt = aadhaarEt;
    this.aadhaarTv = aadhaarTv;
    this.consentCb = consentCb;
    this.enterNameAadhaarView = enterNameAadhaarView;
    this.enterOtpView = enterOtpView;
    this.fullNameEt = fullNameEt;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivBack = ivBack;
    this.lytAadhaarEt = lytAadhaarEt;
    this.lytFullNameEt = lytFullNameEt;
    this.lytOtpEt = lytOtpEt;
    this.otpEt = otpEt;
    this.otpTv = otpTv;
    this.shareConsentBtn = shareConsentBtn;
    this.shareConsentTv = shareConsentTv;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters. Uses the default binding component.
   */
  @NonNull
  public static ActAadhaarCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared inflate path: the component is passed to inflateInternal together with the fixed layout
   * id, so the caller's root and attach choice reach the inflater unchanged.
   */
  @Deprecated
  @NonNull
  public static ActAadhaarCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAadhaarCaptureBinding>inflateInternal(inflater, R.layout.act_aadhaar_capture, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and gets no layout parameters from a
   * container until the caller adds it.
   */
  @NonNull
  public static ActAadhaarCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAadhaarCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAadhaarCaptureBinding>inflateInternal(inflater, R.layout.act_aadhaar_capture, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating a new hierarchy.
   */
  public static ActAadhaarCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAadhaarCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_aadhaar_capture; the layout id tells the inherited
    // bind which binding type to build.
    return (ActAadhaarCaptureBinding)bind(component, view, R.layout.act_aadhaar_capture);
  }
}
