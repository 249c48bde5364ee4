/*
 * Base binding for one credit note row. It holds the share ImageButton and the note, amount and
 * date TextViews as final fields. No overload takes a component: inflate and bind call
 * ViewDataBinding's inflateInternal and bind directly with DataBindingUtil.getDefaultComponent()
 * and R.layout.view_holder_credit_note.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

/**
 * Gives typed access to the views of view_holder_credit_note. It declares no variables.
 */
public abstract class ViewHolderCreditNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final TextView tvCN;

  @NonNull
  public final TextView tvCnAmount;

  @NonNull
  public final TextView tvCnDate;

  /**
   * The three TextViews share a type, so the subclass must supply tvCN, tvCnAmount and tvCnDate in
   * exactly this order.
   */
  protected ViewHolderCreditNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibShare, TextView tvCN, TextView tvCnAmount, TextView tvCnDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibShare = ibShare;
    this.tvCN = tvCN;
    this.tvCnAmount = tvCnAmount;
    this.tvCnDate = tvCnDate;
  }

  @NonNull
  public static ViewHolderCreditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the row.
    return ViewDataBinding.<ViewHolderCreditNoteBinding>inflateInternal(inflater, R.layout.view_holder_credit_note, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderCreditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the row comes back detached with its top-level layout
    // parameters unresolved.
    return inflate(inflater, null, false);
  }

  public static ViewHolderCreditNoteBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from view_holder_credit_note.
    return (ViewHolderCreditNoteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_credit_note);
  }
}
