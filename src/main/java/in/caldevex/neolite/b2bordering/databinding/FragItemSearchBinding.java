/*
 * Holds the views of the item search layout as non-null final fields, including lytError, which is
 * the binding of an included error layout rather than a plain view. The layout declares no
 * bindable variables, so the class offers only view access plus inflate and bind entry points for
 * R.layout.frag_item_search. inflate and bind obtain the concrete subclass through the data
 * binding component, which locates each view in the tree before this constructor stores it.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.util.views.NoReplaceAutoCompleteTextView;

public abstract class FragItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final NoReplaceAutoCompleteTextView etSearch;

  @NonNull
  public final Group gpEmpty;

  @NonNull
  public final ImageButton ibSearchClose;

  @NonNull
  public final ImageView ivEmptySearch;

  @NonNull
  public final ImageView ivPerfiosBanner;

  @NonNull
  public final TextInputLayout layoutSearch;

  /**
   * Binding of the included error layout; its own views are reached through this object, and the
   * subclass forwards invalidation and pending checks to it.
   */
  @NonNull
  public final LytErrorBinding lytError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final RecyclerView rvWidgets;

  @NonNull
  public final NestedScrollView svBanners;

  @NonNull
  public final TextView tvSearchEmptyMessage;

  @NonNull
  public final TextView tvSearchResults;

  /**
   * Fields are assigned once in declaration order; _localFieldCount tells ViewDataBinding how many
   * observed objects the subclass tracks.
   */
  protected FragItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoReplaceAutoCompleteTextView etSearch, Group gpEmpty, ImageButton ibSearchClose,
      ImageView ivEmptySearch, ImageView ivPerfiosBanner, TextInputLayout layoutSearch,
      LytErrorBinding lytError, ProgressBar progressBar, RecyclerView rvItem,
      RecyclerView rvWidgets, NestedScrollView svBanners, TextView tvSearchEmptyMessage,
      TextView tvSearchResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.gpEmpty = gpEmpty;
    this.ibSearchClose = ibSearchClose;
    this.ivEmptySearch = ivEmptySearch;
    this.ivPerfiosBanner = ivPerfiosBanner;
    this.layoutSearch = layoutSearch;
    this.lytError = lytError;
    this.progressBar = progressBar;
    this.rvItem = rvItem;
    this.rvWidgets = rvWidgets;
    this.svBanners = svBanners;
    this.tvSearchEmptyMessage = tvSearchEmptyMessage;
    this.tvSearchResults = tvSearchResults;
  }

  /**
   * Default-component inflation into an optional parent; attachToRoot true adds the new view tree
   * to root.
   */
  @NonNull
  public static FragItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragItemSearchBinding>inflateInternal(inflater, R.layout.frag_item_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static FragItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragItemSearchBinding>inflateInternal(inflater, R.layout.frag_item_search, null, false, component);
  }

  /**
   * Wraps an already inflated frag_item_search view tree instead of inflating one.
   */
  public static FragItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragItemSearchBinding)bind(component, view, R.layout.frag_item_search);
  }
}
