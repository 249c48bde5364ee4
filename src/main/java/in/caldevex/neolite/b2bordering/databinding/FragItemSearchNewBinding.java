/*
 * Exposes four views of the frag_item_search_new layout as non-null final fields: a
 * TextInputLayout with its TextInputEditText, an ImageButton and a RecyclerView. There are no
 * bindable variables. inflate and bind obtain the concrete subclass from the data binding
 * component, which finds each view before this constructor stores it.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;

public abstract class FragItemSearchNewBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageButton ibSearchClose;

  @NonNull
  public final TextInputLayout layoutSearch;

  @NonNull
  public final RecyclerView rvItem;

  /**
   * Views arrive already located and are assigned once; nothing here observes data.
   */
  protected FragItemSearchNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etSearch, ImageButton ibSearchClose, TextInputLayout layoutSearch,
      RecyclerView rvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ibSearchClose = ibSearchClose;
    this.layoutSearch = layoutSearch;
    this.rvItem = rvItem;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static FragItemSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragItemSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragItemSearchNewBinding>inflateInternal(inflater, R.layout.frag_item_search_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static FragItemSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragItemSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragItemSearchNewBinding>inflateInternal(inflater, R.layout.frag_item_search_new, null, false, component);
  }

  /**
   * Binds an existing frag_item_search_new view tree instead of inflating a new one.
   */
  public static FragItemSearchNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragItemSearchNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragItemSearchNewBinding)bind(component, view, R.layout.frag_item_search_new);
  }
}
