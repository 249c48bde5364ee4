/*
 * Gives typed access to the views of the document-type layout R.layout.act_select_document_type: a
 * toolbar with a back button and title, a RadioGroup, four radio buttons and a next button.
 * Instances come from the static inflate or bind methods, which defer to ViewDataBinding and
 * DataBindingUtil to inflate the layout or reuse an inflated view, and return the concrete
 * subclass. The constructor only stores the views it is given.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import in.caldevex.neolite.b2bordering.R;

public abstract class ActSelectDocumentTypeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton aadhaarCardRb;

  @NonNull
  public final MaterialRadioButton dlRb;

  @NonNull
  public final RadioGroup docTypeRg;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final MaterialRadioButton passportRb;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final MaterialRadioButton voterIdRb;

  /**
   * Receives views already resolved by the subclass. _localFieldCount goes to ViewDataBinding, and
   * the subclass passes 0.
   */
  protected ActSelectDocumentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton aadhaarCardRb, MaterialRadioButton dlRb,
      RadioGroup docTypeRg, AppCompatImageButton ivBack, MaterialButton nextBtn,
      MaterialRadioButton passportRb, MaterialToolbar toolbar, TextView tvHeaderTitle,
      MaterialRadioButton voterIdRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aadhaarCardRb = aadhaarCardRb;
    this.dlRb = dlRb;
    this.docTypeRg = docTypeRg;
    this.ivBack = ivBack;
    this.nextBtn = nextBtn;
    this.passportRb = passportRb;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
    this.voterIdRb = voterIdRb;
  }

  /**
   * Uses the default DataBindingComponent. root supplies layout params, and attachToRoot decides
   * whether the view is also added to it.
   */
  @NonNull
  public static ActSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because act_select_document_type selects this binding's subclass.
    return ViewDataBinding.<ActSelectDocumentTypeBinding>inflateInternal(inflater, R.layout.act_select_document_type, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSelectDocumentTypeBinding>inflateInternal(inflater, R.layout.act_select_document_type, null, false, component);
  }

  /**
   * The view must be inflated from act_select_document_type, whose id picks the binding class.
   */
  public static ActSelectDocumentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSelectDocumentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned for this layout id.
    return (ActSelectDocumentTypeBinding)bind(component, view, R.layout.act_select_document_type);
  }
}
