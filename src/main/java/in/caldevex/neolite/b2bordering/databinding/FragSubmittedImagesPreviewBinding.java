/*
 * Declares the typed view handle for the submitted-images preview layout, with two image views,
 * two tick images, a "see more" text and an add button. It also holds one bindable Document
 * variable. The concrete subclass provides setDocument, and getDocument returns the stored value.
 * The static inflate and bind methods all resolve to R.layout.frag_submitted_images_preview, and
 * the short forms supply DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.camera.model.Document;

/**
 * Typed handle on frag_submitted_images_preview: two image slots with their ticks, the "more"
 * count and the add or edit button. document holds the document the images belong to.
 */
public abstract class FragSubmittedImagesPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button addBtn;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivTick1;

  @NonNull
  public final ImageView ivTick2;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * Null until setDocument is called, and only the subclass setter writes it.
   */
  @Bindable
  protected Document mDocument;

  protected FragSubmittedImagesPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addBtn, ImageView iv1, ImageView iv2, ImageView ivTick1,
      ImageView ivTick2, TextView tvSeeMore) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivTick1 = ivTick1;
    this.ivTick2 = ivTick2;
    this.tvSeeMore = tvSeeMore;
  }

  /**
   * Left abstract so the concrete class decides whether setting a document causes a rebind.
   */
  public abstract void setDocument(@Nullable Document document);

  @Nullable
  public Document getDocument() {
    // Returns whatever the last setDocument stored, or null if none has been set.
    return mDocument;
  }

  @NonNull
  public static FragSubmittedImagesPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSubmittedImagesPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path passes this same layout id, so the concrete binding class depends only on
    // the layout.
    return ViewDataBinding.<FragSubmittedImagesPreviewBinding>inflateInternal(inflater, R.layout.frag_submitted_images_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragSubmittedImagesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSubmittedImagesPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragSubmittedImagesPreviewBinding>inflateInternal(inflater, R.layout.frag_submitted_images_preview, null, false, component);
  }

  public static FragSubmittedImagesPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSubmittedImagesPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from frag_submitted_images_preview for this cast to
    // succeed.
    return (FragSubmittedImagesPreviewBinding)bind(component, view, R.layout.frag_submitted_images_preview);
  }
}
