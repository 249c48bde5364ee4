/*
 * Holds final references to the views of the frag_camera layout, among them a CameraX PreviewView
 * and a ViewFinderBackground. It also carries four bindable values: image display info, a captured
 * image, an image config and an int sequence number. Getters return the protected fields directly,
 * while setters are abstract, so how a written value is stored and applied is left to a subclass.
 * Static inflate overloads end in ViewDataBinding.inflateInternal with R.layout.frag_camera, and
 * bind ends in ViewDataBinding.bind with that id; both use DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.camera.model.CapturedImage;
import in.caldevex.neolite.b2bordering.camera.model.ImageConfig;
import in.caldevex.neolite.b2bordering.camera.model.ImageDisplayInfo;
import in.caldevex.neolite.b2bordering.camera.view.ViewFinderBackground;

/**
 * Abstract because the setters for the four variables have no body here.
 */
public abstract class FragCameraBinding extends ViewDataBinding {
  @NonNull
  public final Button bUploadFromPhone;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * PreviewView from androidx.camera.view is the view CameraX renders a live camera preview into.
   */
  @NonNull
  public final PreviewView pvCamera;

  @NonNull
  public final TextView tvClickPhoto;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvImageTitle;

  @NonNull
  public final ViewFinderBackground viewFinderBackground;

  @NonNull
  public final FrameLayout viewFinderWindow;

  @Bindable
  protected ImageDisplayInfo mImageInfo;

  @Bindable
  protected CapturedImage mCapturedImage;

  @Bindable
  protected ImageConfig mImageConfig;

  /**
   * mSeq is a primitive int, so it reads as 0 before any setSeq call, not null.
   */
  @Bindable
  protected int mSeq;

  /**
   * View arguments arrive in this fixed order and are copied to same-named fields. The four
   * variables are not passed here and stay at their defaults.
   */
  protected FragCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bUploadFromPhone, Guideline glEnd, Guideline glStart, ImageView ivCapture,
      ImageButton ivClose, ImageView ivFlash, ImageView ivSwitchCamera,
      ConstraintLayout layout, PreviewView pvCamera, TextView tvClickPhoto, TextView tvHint,
      TextView tvImageTitle, ViewFinderBackground viewFinderBackground,
      FrameLayout viewFinderWindow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bUploadFromPhone = bUploadFromPhone;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivCapture = ivCapture;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivSwitchCamera = ivSwitchCamera;
    this.layout = layout;
    this.pvCamera = pvCamera;
    this.tvClickPhoto = tvClickPhoto;
    this.tvHint = tvHint;
    this.tvImageTitle = tvImageTitle;
    this.viewFinderBackground = viewFinderBackground;
    this.viewFinderWindow = viewFinderWindow;
  }

  /**
   * Declared without a body; a subclass implements how the value reaches mImageInfo and the views.
   */
  public abstract void setImageInfo(@Nullable ImageDisplayInfo imageInfo);

  /**
   * Returns the field as it stands, which is null until it has been assigned.
   */
  @Nullable
  public ImageDisplayInfo getImageInfo() {
    return mImageInfo;
  }

  public abstract void setCapturedImage(@Nullable CapturedImage capturedImage);

  @Nullable
  public CapturedImage getCapturedImage() {
    return mCapturedImage;
  }

  public abstract void setImageConfig(@Nullable ImageConfig imageConfig);

  @Nullable
  public ImageConfig getImageConfig() {
    return mImageConfig;
  }

  /**
   * Takes an int, so this variable has no null case.
   */
  public abstract void setSeq(int seq);

  public int getSeq() {
    return mSeq;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root (which may be
   * null) is used only for layout parameters.
   */
  @NonNull
  public static FragCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_camera, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragCameraBinding>inflateInternal(inflater, R.layout.frag_camera, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and the default component.
   */
  @NonNull
  public static FragCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_camera, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragCameraBinding>inflateInternal(inflater, R.layout.frag_camera, null, false, component);
  }

  /**
   * For a view already inflated from frag_camera; it uses the default component.
   */
  public static FragCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to look up or create, and the result is
    // cast to FragCameraBinding.
    return (FragCameraBinding)bind(component, view, R.layout.frag_camera);
  }
}
