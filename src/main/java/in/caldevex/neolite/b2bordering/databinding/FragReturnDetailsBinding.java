/*
 * Declares the binding for the frag_return_details layout: one final reference per named view,
 * plus two bindable values, a Utils and an InvoiceDetail. The setters for those values are
 * abstract and left to a subclass such as FragReturnDetailsBindingImpl. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.frag_return_details. Every bind overload
 * ends in ViewDataBinding.bind with the same layout. The short forms supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.b2bordering.util.Utils;
import in.caldevex.neolite.common.payloads.InvoiceDetail;

public abstract class FragReturnDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Chip cReturnAllItems;

  @NonNull
  public final ConstraintLayout clReturnNow;

  @NonNull
  public final Chip cpInvoiceStatus;

  @NonNull
  public final CardView cvInvoice;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final Guideline gStart;

  @NonNull
  public final ImageButton ibSearchClose;

  @NonNull
  public final RecyclerView rvReturnItems;

  @NonNull
  public final View splitter;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvInvoiceError;

  @NonNull
  public final TextView tvInvoiceItemTitle;

  @NonNull
  public final TextView tvItemsCount;

  @NonNull
  public final TextView tvReturnItemsCount;

  @NonNull
  public final TextView tvReturnNow;

  /**
   * Protected so the subclass setter can assign it. getUtil returns it as is, so it stays null
   * until setUtil is called.
   */
  @Bindable
  protected Utils mUtil;

  /**
   * Read by the subclass's executeBindings to fill the invoice views. It is null until setInvoice
   * is called.
   */
  @Bindable
  protected InvoiceDetail mInvoice;

  /**
   * Only stores the views it is given. _localFieldCount goes straight to ViewDataBinding, and
   * FragReturnDetailsBindingImpl passes 0.
   */
  protected FragReturnDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip cReturnAllItems, ConstraintLayout clReturnNow, Chip cpInvoiceStatus, CardView cvInvoice,
      TextInputEditText etSearch, Guideline gEnd, Guideline gStart, ImageButton ibSearchClose,
      RecyclerView rvReturnItems, View splitter, TextInputLayout tilSearch, MaterialToolbar toolbar,
      TextView tvInvoice, TextView tvInvoiceAmount, TextView tvInvoiceDate, TextView tvInvoiceError,
      TextView tvInvoiceItemTitle, TextView tvItemsCount, TextView tvReturnItemsCount,
      TextView tvReturnNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cReturnAllItems = cReturnAllItems;
    this.clReturnNow = clReturnNow;
    this.cpInvoiceStatus = cpInvoiceStatus;
    this.cvInvoice = cvInvoice;
    this.etSearch = etSearch;
    this.gEnd = gEnd;
    this.gStart = gStart;
    this.ibSearchClose = ibSearchClose;
    this.rvReturnItems = rvReturnItems;
    this.splitter = splitter;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvInvoiceError = tvInvoiceError;
    this.tvInvoiceItemTitle = tvInvoiceItemTitle;
    this.tvItemsCount = tvItemsCount;
    this.tvReturnItemsCount = tvReturnItemsCount;
    this.tvReturnNow = tvReturnNow;
  }

  /**
   * Left abstract so the subclass decides whether a new value triggers a redraw. In
   * FragReturnDetailsBindingImpl, setUtil only stores the value, while setInvoice also sets a
   * dirty bit and requests a rebind.
   */
  public abstract void setUtil(@Nullable Utils Util);

  @Nullable
  public Utils getUtil() {
    return mUtil;
  }

  public abstract void setInvoice(@Nullable InvoiceDetail Invoice);

  @Nullable
  public InvoiceDetail getInvoice() {
    return mInvoice;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static FragReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes a caller-chosen binding component instead of the default one, and the
   * others delegate to it.
   */
  @NonNull
  @Deprecated
  public static FragReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragReturnDetailsBinding>inflateInternal(inflater, R.layout.frag_return_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragReturnDetailsBinding>inflateInternal(inflater, R.layout.frag_return_details, null, false, component);
  }

  /**
   * Binds a view already inflated from frag_return_details using the default component. The cast
   * in the overload below assumes the result is this type.
   */
  public static FragReturnDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragReturnDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragReturnDetailsBinding)bind(component, view, R.layout.frag_return_details);
  }
}
