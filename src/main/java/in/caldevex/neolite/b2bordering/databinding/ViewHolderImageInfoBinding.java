/*
 * Base binding for one page of a captured document. It holds the edit TextView and two bindable
 * model values, an ImageDisplayInfo and a CapturedImage. The setters are abstract, so how a value
 * is stored and applied is left to the concrete subclass. The getters here simply return the
 * protected fields. inflate and bind call ViewDataBinding directly with
 * DataBindingUtil.getDefaultComponent() and R.layout.view_holder_image_info.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.camera.model.CapturedImage;
import in.caldevex.neolite.b2bordering.camera.model.ImageDisplayInfo;

/**
 * One page of a document: its title and hint from imageInfo, and the captured image, if any.
 */
public abstract class ViewHolderImageInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEdit;

  @Bindable
  protected ImageDisplayInfo mImageInfo;

  @Bindable
  protected CapturedImage mCapturedImage;

  protected ViewHolderImageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setImageInfo(@Nullable ImageDisplayInfo imageInfo);

  @Nullable
  public ImageDisplayInfo getImageInfo() {
    // Reads the field directly, without any binding pass.
    return mImageInfo;
  }

  public abstract void setCapturedImage(@Nullable CapturedImage capturedImage);

  @Nullable
  public CapturedImage getCapturedImage() {
    return mCapturedImage;
  }

  @NonNull
  public static ViewHolderImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ViewHolderImageInfoBinding>inflateInternal(inflater, R.layout.view_holder_image_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return inflate(inflater, null, false);
  }

  public static ViewHolderImageInfoBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from view_holder_image_info.
    return (ViewHolderImageInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_image_info);
  }
}
