/*
 * Exposes the views of the act_wholesale_retail_kit layout as typed final fields, and provides
 * static entry points that either inflate that layout or attach to a view tree already inflated
 * from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.act_wholesale_retail_kit, so the object returned is the
 * concrete subclass the data binding library maps to that layout, such as
 * ActWholesaleRetailKitBindingImpl. The protected constructor assigns each field once and nothing
 * reassigns it, so a caller may keep references for as long as it holds the binding. The toolbar
 * is held as its own nested binding rather than as a plain view.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

/**
 * Abstract so that only a subclass that has already located every view can build it; callers
 * obtain instances through inflate or bind, never through the constructor.
 */
public abstract class ActWholesaleRetailKitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInvoiceManagementAndSalesReturn;

  @NonNull
  public final ImageView ivLedMonitor;

  @NonNull
  public final ImageView ivManageRegistersAndLedgersEasily;

  @NonNull
  public final ImageView ivPrinter;

  @NonNull
  public final ImageView ivQuickAndSmartSearchOptions;

  @NonNull
  public final ImageView ivSafety;

  @NonNull
  public final ImageView ivSetupBox;

  @NonNull
  public final ImageView ivSupplierOrderAndPaymentManagement;

  @NonNull
  public final ConstraintLayout layoutInvoiceManagementSalesReturn;

  @NonNull
  public final ConstraintLayout layoutManageRegistersAndLedgersEasily;

  @NonNull
  public final ConstraintLayout layoutQuickAndSmartSearchOptions;

  @NonNull
  public final ConstraintLayout layoutSafety;

  @NonNull
  public final ConstraintLayout layoutSupplierOrderPaymentManagement;

  @NonNull
  public final HorizontalScrollView svHorizontalScrollview;

  /**
   * The toolbar is an included layout, so it is reached through its own binding object, and its
   * inner views are fields of LytToolbarWithTextBinding rather than of this class.
   */
  @NonNull
  public final LytToolbarWithTextBinding toolbarWholesaleKit;

  @NonNull
  public final TextView tvAboutKit;

  @NonNull
  public final TextView tvEnjoyTheBest;

  @NonNull
  public final TextView tvInvoiceManagementAndSalesReturn;

  @NonNull
  public final TextView tvKitMessage;

  @NonNull
  public final TextView tvManageRegistersAndLedgersEasily;

  @NonNull
  public final TextView tvQuickAndSmartSearchOptions;

  @NonNull
  public final TextView tvScreenMessage;

  @NonNull
  public final TextView tvScreenTitle;

  @NonNull
  public final TextView tvWeFollowStrictNorms;

  @NonNull
  public final TextView tvWhatIsInKit;

  @NonNull
  public final TextView tvYourSafetyIsOurPriority;

  @NonNull
  public final View vDividerTwo;

  /**
   * Takes views the subclass has already found, and passes _localFieldCount to the base class as
   * the number of observable slots to track; ActWholesaleRetailKitBindingImpl passes 1, for the
   * toolbar binding. Many parameters share a type, so the subclass's argument order must match
   * this list exactly: swapping two ImageView arguments still compiles but wires the wrong view to
   * the field.
   */
  protected ActWholesaleRetailKitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInvoiceManagementAndSalesReturn, ImageView ivLedMonitor,
      ImageView ivManageRegistersAndLedgersEasily, ImageView ivPrinter,
      ImageView ivQuickAndSmartSearchOptions, ImageView ivSafety, ImageView ivSetupBox,
      ImageView ivSupplierOrderAndPaymentManagement,
      ConstraintLayout layoutInvoiceManagementSalesReturn,
      ConstraintLayout layoutManageRegistersAndLedgersEasily,
      ConstraintLayout layoutQuickAndSmartSearchOptions, ConstraintLayout layoutSafety,
      ConstraintLayout layoutSupplierOrderPaymentManagement,
      HorizontalScrollView svHorizontalScrollview, LytToolbarWithTextBinding toolbarWholesaleKit,
      TextView tvAboutKit, TextView tvEnjoyTheBest, TextView tvInvoiceManagementAndSalesReturn,
      TextView tvKitMessage, TextView tvManageRegistersAndLedgersEasily,
      TextView tvQuickAndSmartSearchOptions, TextView tvScreenMessage, TextView tvScreenTitle,
      TextView tvWeFollowStrictNorms, TextView tvWhatIsInKit, TextView tvYourSafetyIsOurPriority,
      View vDividerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInvoiceManagementAndSalesReturn = ivInvoiceManagementAndSalesReturn;
    this.ivLedMonitor = ivLedMonitor;
    this.ivManageRegistersAndLedgersEasily = ivManageRegistersAndLedgersEasily;
    this.ivPrinter = ivPrinter;
    this.ivQuickAndSmartSearchOptions = ivQuickAndSmartSearchOptions;
    this.ivSafety = ivSafety;
    this.ivSetupBox = ivSetupBox;
    this.ivSupplierOrderAndPaymentManagement = ivSupplierOrderAndPaymentManagement;
    this.layoutInvoiceManagementSalesReturn = layoutInvoiceManagementSalesReturn;
    this.layoutManageRegistersAndLedgersEasily = layoutManageRegistersAndLedgersEasily;
    this.layoutQuickAndSmartSearchOptions = layoutQuickAndSmartSearchOptions;
    this.layoutSafety = layoutSafety;
    this.layoutSupplierOrderPaymentManagement = layoutSupplierOrderPaymentManagement;
    this.svHorizontalScrollview = svHorizontalScrollview;
    this.toolbarWholesaleKit = toolbarWholesaleKit;
    this.tvAboutKit = tvAboutKit;
    this.tvEnjoyTheBest = tvEnjoyTheBest;
    this.tvInvoiceManagementAndSalesReturn = tvInvoiceManagementAndSalesReturn;
    this.tvKitMessage = tvKitMessage;
    this.tvManageRegistersAndLedgersEasily = tvManageRegistersAndLedgersEasily;
    this.tvQuickAndSmartSearchOptions = tvQuickAndSmartSearchOptions;
    this.tvScreenMessage = tvScreenMessage;
    this.tvScreenTitle = tvScreenTitle;
    this.tvWeFollowStrictNorms = tvWeFollowStrictNorms;
    this.tvWhatIsInKit = tvWhatIsInKit;
    this.tvYourSafetyIsOurPriority = tvYourSafetyIsOurPriority;
    this.vDividerTwo = vDividerTwo;
  }

  /**
   * Uses the library's default component. With attachToRoot true the inflated view is added to
   * root, and with a null root the layout's root params are not resolved against a parent.
   */
  @NonNull
  public static ActWholesaleRetailKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  @NonNull
  public static ActWholesaleRetailKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActWholesaleRetailKitBinding>inflateInternal(inflater, R.layout.act_wholesale_retail_kit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, for cases such as Activity.setContentView where the caller places
   * the root view itself.
   */
  @NonNull
  public static ActWholesaleRetailKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWholesaleRetailKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false leave the view detached, matching the parent-less overload that
    // delegates here.
    return ViewDataBinding.<ActWholesaleRetailKitBinding>inflateInternal(inflater, R.layout.act_wholesale_retail_kit, null, false, component);
  }

  public static ActWholesaleRetailKitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWholesaleRetailKitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed to the general ViewDataBinding, so the cast narrows it to this
    // layout's type; the layout id tells the library which binding class to build.
    return (ActWholesaleRetailKitBinding)bind(component, view, R.layout.act_wholesale_retail_kit);
  }
}
