/*
 * Abstract binding for a return-history row layout that exposes twenty views as final fields and
 * one bindable ReturnsHistoryResult. The constructor only stores the views it receives, so a
 * concrete subclass must pass them in exactly the parameter order. setReturnHistory is left to the
 * subclass, which stores the value and refreshes the row; getReturnHistory returns the stored
 * value, or null before anything is set. The static inflate and bind overloads create or wrap the
 * layout and pass the default component on to the deprecated variants.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import in.caldevex.neolite.b2bordering.R;

public abstract class ViewHolderReturnHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final ConstraintLayout clOrderDetails;

  /**
   * The chip that shows the state of the return request.
   */
  @NonNull
  public final Chip cpReturnReqStatus;

  /**
   * Guidelines only position other views and draw nothing.
   */
  @NonNull
  public final Guideline gEnd;

  @NonNull
  public final Guideline gEnd2;

  @NonNull
  public final ImageButton ibCreditNotePdf;

  @NonNull
  public final ImageButton ibDeliveryChallanToPdf;

  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final ConstraintLayout lytReturnDetails;

  @NonNull
  public final TextView tvCancelReturn;

  @NonNull
  public final TextView tvCreditNote;

  @NonNull
  public final TextView tvCreditNoteStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryChallan;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvRoNumber;

  @NonNull
  public final TextView tvTotalItems;

  @NonNull
  public final View vBoarderLine;

  @NonNull
  public final View vBoarderLine2;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references together, so
   * hiding it hides the whole credit-note status block.
   */
  @NonNull
  public final Group vGrpCreditNoteStatus;

  @Bindable
  protected in.caldevex.neolite.common.payloads.ReturnsHistoryResult mReturnHistory;

  protected ViewHolderReturnHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardLayout, ConstraintLayout clOrderDetails,
      Chip cpReturnReqStatus, Guideline gEnd, Guideline gEnd2, ImageButton ibCreditNotePdf,
      ImageButton ibDeliveryChallanToPdf, ConstraintLayout lytParent,
      ConstraintLayout lytReturnDetails, TextView tvCancelReturn, TextView tvCreditNote,
      TextView tvCreditNoteStatus, TextView tvDate, TextView tvDeliveryChallan,
      TextView tvInvoiceNumber, TextView tvRoNumber, TextView tvTotalItems, View vBoarderLine,
      View vBoarderLine2, Group vGrpCreditNoteStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.clOrderDetails = clOrderDetails;
    this.cpReturnReqStatus = cpReturnReqStatus;
    this.gEnd = gEnd;
    this.gEnd2 = gEnd2;
    this.ibCreditNotePdf = ibCreditNotePdf;
    this.ibDeliveryChallanToPdf = ibDeliveryChallanToPdf;
    this.lytParent = lytParent;
    this.lytReturnDetails = lytReturnDetails;
    this.tvCancelReturn = tvCancelReturn;
    this.tvCreditNote = tvCreditNote;
    this.tvCreditNoteStatus = tvCreditNoteStatus;
    this.tvDate = tvDate;
    this.tvDeliveryChallan = tvDeliveryChallan;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvRoNumber = tvRoNumber;
    this.tvTotalItems = tvTotalItems;
    this.vBoarderLine = vBoarderLine;
    this.vBoarderLine2 = vBoarderLine2;
    this.vGrpCreditNoteStatus = vGrpCreditNoteStatus;
  }

  /**
   * Abstract because setting the value must also schedule a rebind, which a plain field write
   * would not do.
   */
  public abstract void setReturnHistory(
      @Nullable in.caldevex.neolite.common.payloads.ReturnsHistoryResult returnHistory);

  /**
   * Returns only the last value passed to setReturnHistory.
   */
  @Nullable
  public in.caldevex.neolite.common.payloads.ReturnsHistoryResult getReturnHistory() {
    return mReturnHistory;
  }

  @NonNull
  public static ViewHolderReturnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderReturnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the return-history layout and returns its concrete binding; attachToRoot decides
    // whether root gains the new row.
    return ViewDataBinding.<ViewHolderReturnHistoryBinding>inflateInternal(inflater, R.layout.view_holder_return_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderReturnHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderReturnHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view and give it layout parameters.
    return ViewDataBinding.<ViewHolderReturnHistoryBinding>inflateInternal(inflater, R.layout.view_holder_return_history, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component.
   */
  public static ViewHolderReturnHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderReturnHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the superclass which concrete binding to build for the view.
    return (ViewHolderReturnHistoryBinding)bind(component, view, R.layout.view_holder_return_history);
  }
}
