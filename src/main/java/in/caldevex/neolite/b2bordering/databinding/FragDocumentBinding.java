/*
 * Binds the frag_document layout, exposing three buttons, a back button and a document list as
 * final public fields, plus a nullable Document variable. A caller sets that variable through
 * setDocument, and the subclass uses it to drive button visibility and a title text. Static
 * factories inflate the layout or bind an existing tree through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.frag_document. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.camera.model.Document;

public abstract class FragDocumentBinding extends ViewDataBinding {
  @NonNull
  public final Button bAddPage;

  @NonNull
  public final Button bSubmit;

  @NonNull
  public final Button bSubmitForm;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RecyclerView rvDocuments;

  /**
   * Protected so that the subclass's setDocument can write it; it is null until setDocument is
   * first called.
   */
  @Nullable
  @Bindable
  protected Document mDocument;

  /**
   * Views come in alphabetical field order; mDocument is not a parameter and is only set later
   * through setDocument.
   */
  protected FragDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bAddPage, Button bSubmit, Button bSubmitForm, ImageButton ivBack,
      RecyclerView rvDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bAddPage = bAddPage;
    this.bSubmit = bSubmit;
    this.bSubmitForm = bSubmitForm;
    this.ivBack = ivBack;
    this.rvDocuments = rvDocuments;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; any null check is left
   * to the binding pass.
   */
  public abstract void setDocument(@Nullable Document document);

  @Nullable
  public Document getDocument() {
    // Returns the last value given to setDocument, or null if none has been set.
    return mDocument;
  }

  @NonNull
  public static FragDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragDocumentBinding>inflateInternal(inflater, R.layout.frag_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a parentless root view that the caller must attach.
    return ViewDataBinding.<FragDocumentBinding>inflateInternal(inflater, R.layout.frag_document, null, false, component);
  }

  public static FragDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's binding for this layout id to this type.
    return (FragDocumentBinding)bind(component, view, R.layout.frag_document);
  }
}
