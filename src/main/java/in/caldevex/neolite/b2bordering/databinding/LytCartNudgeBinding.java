/*
 * Base binding for a single cart nudge row. It holds the bullet and the nudge text as final
 * TextView fields, and offers factories that inflate lyt_cart_nudge or wrap an existing view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind.
 * LytCartNudgeBindingImpl passes the two TextViews to the protected constructor once it has found
 * them.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

/**
 * Typed handle on lyt_cart_nudge: one cart nudge line and its bullet.
 */
public abstract class LytCartNudgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBulletPoint;

  @NonNull
  public final TextView tvCartNudge;

  /**
   * Both views are TextViews, so the subclass's argument order alone decides which one is the
   * bullet and which the text.
   */
  protected LytCartNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBulletPoint, TextView tvCartNudge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBulletPoint = tvBulletPoint;
    this.tvCartNudge = tvCartNudge;
  }

  @NonNull
  public static LytCartNudgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytCartNudgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root. Either way, a non-null root supplies
    // layout parameters.
    return ViewDataBinding.<LytCartNudgeBinding>inflateInternal(inflater, R.layout.lyt_cart_nudge, root, attachToRoot, component);
  }

  @NonNull
  public static LytCartNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LytCartNudgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and returned detached, so the caller must add the row.
    return ViewDataBinding.<LytCartNudgeBinding>inflateInternal(inflater, R.layout.lyt_cart_nudge, null, false, component);
  }

  public static LytCartNudgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytCartNudgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from lyt_cart_nudge.
    return (LytCartNudgeBinding)bind(component, view, R.layout.lyt_cart_nudge);
  }
}
