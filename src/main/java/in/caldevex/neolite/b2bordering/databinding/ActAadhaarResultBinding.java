/*
 * Declares the binding for act_aadhaar_result: final references to its views, the included
 * document-preview binding xmlPreview, and one bindable MerchantApplicationResponse variable.
 * Callers set that response through the abstract setter, which the concrete subclass implements so
 * that the screen's text fields refresh; the getter returns the stored reference. The static
 * inflate and bind overloads route to ViewDataBinding with R.layout.act_aadhaar_result, using the
 * default component unless one is supplied.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.kyc.payloads.MerchantApplicationResponse;

public abstract class ActAadhaarResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentIdTypeTv;

  @NonNull
  public final TextInputEditText etDlNumber;

  @NonNull
  public final TextInputEditText etEnterEmailAddress;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Button idTypeChangeBtn;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final TextInputLayout lytEnterAadhaar;

  @NonNull
  public final TextInputLayout lytFullName;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final FragmentContainerView photographPreviewContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextInputLayout tvOptionalEmail;

  /**
   * Holds the binding of the included preview layout rather than a plain view. The subclass
   * forwards invalidation, the lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final LytDocPreviewBinding xmlPreview;

  /**
   * Holds the last response passed to the setter and may be null. The subclass reads it when
   * evaluating bindings and writes the edited email back into it.
   */
  @Bindable
  protected MerchantApplicationResponse mMerchantApplicationResponse;

  /**
   * Stores each view or nested binding resolved by the subclass; _localFieldCount sizes the
   * observer slots that ViewDataBinding keeps for watched fields.
   */
  protected ActAadhaarResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentIdTypeTv, TextInputEditText etDlNumber, TextInputEditText etEnterEmailAddress,
      TextInputEditText etFullName, Guideline glLeft, Guideline glRight, Button idTypeChangeBtn,
      AppCompatImageButton ivBack, TextInputLayout lytEnterAadhaar, TextInputLayout lytFullName,
      Button nextBtn, FragmentContainerView photographPreviewContainer, MaterialToolbar toolbar,
      TextView tvHeaderTitle, TextInputLayout tvOptionalEmail, LytDocPreviewBinding xmlPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentIdTypeTv = currentIdTypeTv;
    this.etDlNumber = etDlNumber;
    this.etEnterEmailAddress = etEnterEmailAddress;
    this.etFullName = etFullName;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.idTypeChangeBtn = idTypeChangeBtn;
    this.ivBack = ivBack;
    this.lytEnterAadhaar = lytEnterAadhaar;
    this.lytFullName = lytFullName;
    this.nextBtn = nextBtn;
    this.photographPreviewContainer = photographPreviewContainer;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvOptionalEmail = tvOptionalEmail;
    this.xmlPreview = xmlPreview;
  }

  /**
   * The subclass stores the value and schedules a rebind; a null response is accepted.
   */
  public abstract void setMerchantApplicationResponse(
      @Nullable MerchantApplicationResponse merchantApplicationResponse);

  /**
   * Returns the stored reference itself, so changes made through it, such as the email write-back,
   * are seen by the binding.
   */
  @Nullable
  public MerchantApplicationResponse getMerchantApplicationResponse() {
    return mMerchantApplicationResponse;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the inflated hierarchy.
   */
  @NonNull
  public static ActAadhaarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAadhaarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAadhaarResultBinding>inflateInternal(inflater, R.layout.act_aadhaar_result, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, through the same default-component path.
   */
  @NonNull
  public static ActAadhaarResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAadhaarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAadhaarResultBinding>inflateInternal(inflater, R.layout.act_aadhaar_result, null, false, component);
  }

  /**
   * Builds the binding around a view already inflated from act_aadhaar_result.
   */
  public static ActAadhaarResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAadhaarResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAadhaarResultBinding)bind(component, view, R.layout.act_aadhaar_result);
  }
}
