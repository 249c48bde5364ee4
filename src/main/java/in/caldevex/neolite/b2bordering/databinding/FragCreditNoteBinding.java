/*
 * Exposes the credit-note list, the available-credit-notes label and the empty-state text of
 * frag_credit_note as final public fields. Static factories inflate the layout or bind an existing
 * tree through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.frag_credit_note. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import in.caldevex.neolite.b2bordering.R;

public abstract class FragCreditNoteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCreditNotes;

  @NonNull
  public final TextView tvAvailableCreditNotes;

  @NonNull
  public final TextView tvNoCreditNotes;

  /**
   * Only subclasses call this; the views arrive in alphabetical field order, and the subclass must
   * take each one from the right slot.
   */
  protected FragCreditNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCreditNotes, TextView tvAvailableCreditNotes, TextView tvNoCreditNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCreditNotes = rvCreditNotes;
    this.tvAvailableCreditNotes = tvAvailableCreditNotes;
    this.tvNoCreditNotes = tvNoCreditNotes;
  }

  @NonNull
  public static FragCreditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCreditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<FragCreditNoteBinding>inflateInternal(inflater, R.layout.frag_credit_note, root, attachToRoot, component);
  }

  @NonNull
  public static FragCreditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCreditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view returned here has no parent until the caller adds it to one.
    return ViewDataBinding.<FragCreditNoteBinding>inflateInternal(inflater, R.layout.frag_credit_note, null, false, component);
  }

  public static FragCreditNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCreditNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's binding for this layout id to this type.
    return (FragCreditNoteBinding)bind(component, view, R.layout.frag_credit_note);
  }
}
