/*
 * Exposes the activity_short_book layout through nine final view fields, which the protected
 * constructor assigns once, and static inflate and bind entry points that all route to the data
 * binding library with R.layout.activity_short_book. Besides plain views it holds a RecyclerView,
 * a FragmentContainerView, a ConstraintLayout Group and the Material text input types, so its
 * views come from several libraries.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;

public abstract class ActivityShortBookBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etSearch;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so those views
   * should be shown or hidden through it rather than one by one.
   */
  @NonNull
  public final Group gpEmpty;

  @NonNull
  public final ImageButton ibSearchClose;

  @NonNull
  public final ImageView ivEmptyShortBook;

  @NonNull
  public final TextInputLayout layoutSearch;

  /**
   * A FragmentContainerView hosts a fragment, whose views are added at runtime and are not fields
   * of this binding.
   */
  @NonNull
  public final FragmentContainerView lytToolbarContainer;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvShortBookEmptyMessage;

  @NonNull
  public final View vSnackBarAnchor;

  /**
   * The subclass must pass the views in this exact order. Several are plain View or TextView
   * types, so a swap would compile but bind the wrong view.
   */
  protected ActivityShortBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etSearch, Group gpEmpty, ImageButton ibSearchClose,
      ImageView ivEmptyShortBook, TextInputLayout layoutSearch,
      FragmentContainerView lytToolbarContainer, RecyclerView rvItem,
      TextView tvShortBookEmptyMessage, View vSnackBarAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.gpEmpty = gpEmpty;
    this.ibSearchClose = ibSearchClose;
    this.ivEmptyShortBook = ivEmptyShortBook;
    this.layoutSearch = layoutSearch;
    this.lytToolbarContainer = lytToolbarContainer;
    this.rvItem = rvItem;
    this.tvShortBookEmptyMessage = tvShortBookEmptyMessage;
    this.vSnackBarAnchor = vSnackBarAnchor;
  }

  /**
   * Uses the default binding component; with attachToRoot true the view is added to root.
   */
  @NonNull
  public static ActivityShortBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShortBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShortBookBinding>inflateInternal(inflater, R.layout.activity_short_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShortBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component. The null root and false return the
   * view detached.
   */
  @Deprecated
  @NonNull
  public static ActivityShortBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShortBookBinding>inflateInternal(inflater, R.layout.activity_short_book, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_short_book, such as one set with setContentView.
   */
  public static ActivityShortBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShortBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's general ViewDataBinding result to this layout's type.
    return (ActivityShortBookBinding)bind(component, view, R.layout.activity_short_book);
  }
}
