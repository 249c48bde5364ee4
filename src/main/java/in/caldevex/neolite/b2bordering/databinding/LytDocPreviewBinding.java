/*
 * Abstract binding for the lyt_doc_preview layout. It holds typed references to four views (a
 * title text, two images and a bottom-bar container) and four bindable values that a subclass
 * pushes into those views. Callers get an instance through inflate or bind, then set values
 * through the abstract setters. The getters return whatever was last stored in the protected
 * fields, not what the views currently show.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public abstract class LytDocPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView docTitleTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivTick2;

  @NonNull
  public final ConstraintLayout lytBottomBar;

  /**
   * Stored as a boxed Boolean, so it can be null as well as true or false, and reading code must
   * not unbox it directly.
   */
  @Bindable
  protected Boolean mShowTick;

  @Nullable
  @Bindable
  protected Drawable mImageDrawable;

  @Nullable
  @Bindable
  protected String mFilePath;

  @Nullable
  @Bindable
  protected String mDocumentTitle;

  /**
   * Only stores the view references, after the superclass has registered the root and the local
   * field count; the subclass locates the views and passes them in.
   */
  protected LytDocPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView docTitleTv, ImageView iv, ImageView ivTick2, ConstraintLayout lytBottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docTitleTv = docTitleTv;
    this.iv = iv;
    this.ivTick2 = ivTick2;
    this.lytBottomBar = lytBottomBar;
  }

  /**
   * Implementations must store the value in mShowTick, because getShowTick only reads that field;
   * the same pattern holds for the other three setter and getter pairs.
   */
  public abstract void setShowTick(@Nullable Boolean showTick);

  @Nullable
  public Boolean getShowTick() {
    return mShowTick;
  }

  public abstract void setImageDrawable(@Nullable Drawable imageDrawable);

  @Nullable
  public Drawable getImageDrawable() {
    return mImageDrawable;
  }

  public abstract void setFilePath(@Nullable String filePath);

  @Nullable
  public String getFilePath() {
    return mFilePath;
  }

  public abstract void setDocumentTitle(@Nullable String documentTitle);

  @Nullable
  public String getDocumentTitle() {
    return mDocumentTitle;
  }

  @NonNull
  public static LytDocPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the four-argument
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytDocPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LytDocPreviewBinding>inflateInternal(inflater, R.layout.lyt_doc_preview, root, attachToRoot, component);
  }

  @NonNull
  public static LytDocPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytDocPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root is inflated detached, and layout params that a parent
    // would supply are not applied.
    return ViewDataBinding.<LytDocPreviewBinding>inflateInternal(inflater, R.layout.lyt_doc_preview, null, false, component);
  }

  public static LytDocPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytDocPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from lyt_doc_preview.
    return (LytDocPreviewBinding)bind(component, view, R.layout.lyt_doc_preview);
  }
}
