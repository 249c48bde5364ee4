/*
 * Concrete credit note row binding. mapBindings fills five slots: the root LinearLayout at 0 and
 * the note, date, amount and share views at 1 to 4. The private constructor reorders them into the
 * base constructor's order. With no variables or expressions, the remaining methods keep one dirty
 * bit under the instance lock. invalidateAll sets it and requests a rebind, executeBindings clears
 * it, hasPendingBindings reads it, and setVariable refuses every id by returning false.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

/**
 * The views are found once, and nothing in this class writes to them.
 */
public class ViewHolderCreditNoteBindingImpl extends ViewHolderCreditNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: tvCN 1, tvCnDate 2, tvCnAmount 3, ibShare 4; slot 0 is the root.
        sViewsWithIds.put(R.id.tvCN, 1);
        sViewsWithIds.put(R.id.tvCnDate, 2);
        sViewsWithIds.put(R.id.tvCnAmount, 3);
        sViewsWithIds.put(R.id.ibShare, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewHolderCreditNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHolderCreditNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is ibShare, tvCN, tvCnAmount, tvCnDate, so the slots are taken as 4, 1,
        // 3, 2. Slot 4 must hold the ImageButton or the cast fails. Slots 1 to 3 are all
        // TextViews, so swapping them would exchange fields without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag before setRootTag records the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x1 marks a rebind as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
