/*
 * Holds typed references to the five views of the row_home_section layout and offers static ways
 * to obtain one. The views are a title bar holding a title and a view-all text, an item list and a
 * page indicator. The inflate overloads build the layout from a LayoutInflater, and bind wraps a
 * view that is already inflated. Each overload without a component passes DataBindingUtil's
 * default component to its deprecated counterpart, which calls into ViewDataBinding with this
 * layout's resource id.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.indicator.IndicatorView;

import in.caldevex.neolite.b2bordering.R;

public abstract class RowHomeSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final IndicatorView rvIndicator;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  /**
   * The view arguments arrive already cast by the subclass, which takes them out of its mapped
   * bindings array. The fields are final, so each binding keeps the same views for its whole life.
   */
  protected RowHomeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rlTitle, IndicatorView rvIndicator, RecyclerView rvItems, TextView tvTitle,
      TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitle = rlTitle;
    this.rvIndicator = rvIndicator;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public static RowHomeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflater takes layout parameters from root
    // but does not add the view, so the caller must attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeSectionBinding>inflateInternal(inflater, R.layout.row_home_section, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root receives no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowHomeSectionBinding>inflateInternal(inflater, R.layout.row_home_section, null, false, component);
  }

  @NonNull
  public static RowHomeSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowHomeSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHomeSectionBinding)bind(component, view, R.layout.row_home_section);
  }
}
