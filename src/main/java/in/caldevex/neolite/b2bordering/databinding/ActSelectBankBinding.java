/*
 * Gives typed access to every view of the bank-selection layout R.layout.act_select_bank, so
 * callers do not need findViewById lookups. Callers get an instance from one of the static inflate
 * methods, which inflate the layout and build the binding, or from bind, which wraps a view
 * already inflated from that layout. Both routes defer to ViewDataBinding and DataBindingUtil,
 * which return the concrete subclass tied to that layout id. The constructor only stores the views
 * handed to it, so the fields never change for the binding's lifetime. The views form a search
 * field with a close button, four fixed bank rows (each a container, an icon and a name) and a
 * RecyclerView for the full list.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;

public abstract class ActSelectBankBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etSearchBank;

  @NonNull
  public final ImageButton ibSearchClose;

  @NonNull
  public final ImageView ivAxisBankIcon;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final ImageView ivHdfcBankIcon;

  @NonNull
  public final ImageView ivIcicBankIcon;

  @NonNull
  public final ImageView ivSbiBankIcon;

  @NonNull
  public final ConstraintLayout layoutAxisBank;

  @NonNull
  public final ConstraintLayout layoutHdfc;

  @NonNull
  public final ConstraintLayout layoutIcic;

  @NonNull
  public final ConstraintLayout layoutSbi;

  @NonNull
  public final TextInputLayout layoutSearchBank;

  @NonNull
  public final RecyclerView rvBankItems;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAllBanks;

  @NonNull
  public final TextView tvAxisBankName;

  @NonNull
  public final TextView tvHdfcBankName;

  @NonNull
  public final TextView tvIcicBankName;

  @NonNull
  public final TextView tvPopularBanks;

  @NonNull
  public final TextView tvSbiBankName;

  @NonNull
  public final TextView tvScreenTitle;

  /**
   * Receives views the subclass has already resolved from the inflated tree. _localFieldCount is
   * passed straight to ViewDataBinding; the subclass passes 0, so no observable fields are
   * tracked.
   */
  protected ActSelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etSearchBank, ImageButton ibSearchClose, ImageView ivAxisBankIcon,
      AppCompatImageButton ivBack, ImageView ivHdfcBankIcon, ImageView ivIcicBankIcon,
      ImageView ivSbiBankIcon, ConstraintLayout layoutAxisBank, ConstraintLayout layoutHdfc,
      ConstraintLayout layoutIcic, ConstraintLayout layoutSbi, TextInputLayout layoutSearchBank,
      RecyclerView rvBankItems, MaterialToolbar toolbar, TextView tvAllBanks,
      TextView tvAxisBankName, TextView tvHdfcBankName, TextView tvIcicBankName,
      TextView tvPopularBanks, TextView tvSbiBankName, TextView tvScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchBank = etSearchBank;
    this.ibSearchClose = ibSearchClose;
    this.ivAxisBankIcon = ivAxisBankIcon;
    this.ivBack = ivBack;
    this.ivHdfcBankIcon = ivHdfcBankIcon;
    this.ivIcicBankIcon = ivIcicBankIcon;
    this.ivSbiBankIcon = ivSbiBankIcon;
    this.layoutAxisBank = layoutAxisBank;
    this.layoutHdfc = layoutHdfc;
    this.layoutIcic = layoutIcic;
    this.layoutSbi = layoutSbi;
    this.layoutSearchBank = layoutSearchBank;
    this.rvBankItems = rvBankItems;
    this.toolbar = toolbar;
    this.tvAllBanks = tvAllBanks;
    this.tvAxisBankName = tvAxisBankName;
    this.tvHdfcBankName = tvHdfcBankName;
    this.tvIcicBankName = tvIcicBankName;
    this.tvPopularBanks = tvPopularBanks;
    this.tvSbiBankName = tvSbiBankName;
    this.tvScreenTitle = tvScreenTitle;
  }

  /**
   * Uses the app-wide default DataBindingComponent. As with LayoutInflater, root supplies layout
   * params, and attachToRoot decides whether the new view is also added to it.
   */
  @NonNull
  public static ActSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to ActSelectBankBinding holds only because the layout id passed here selects this
    // binding's subclass in DataBindingUtil.
    return ViewDataBinding.<ActSelectBankBinding>inflateInternal(inflater, R.layout.act_select_bank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in the hierarchy
   * itself.
   */
  @NonNull
  public static ActSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSelectBankBinding>inflateInternal(inflater, R.layout.act_select_bank, null, false, component);
  }

  /**
   * The view must come from act_select_bank, because bind passes that layout id along to choose
   * the binding class.
   */
  public static ActSelectBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSelectBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Same as the overload above but with an explicit component; the result is cast because the
    // base bind returns a general ViewDataBinding.
    return (ActSelectBankBinding)bind(component, view, R.layout.act_select_bank);
  }
}
