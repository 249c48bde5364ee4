/*
 * Connects the invoice-transfer consent dialog's fourteen views to
 * DialogTransferInvoicesConsentBinding and declares no data variables. The constructor maps the
 * view tree into fourteen slots using sViewsWithIds, passes them in the superclass's parameter
 * order and schedules one bind. With nothing to bind, executeBindings just clears the single dirty
 * bit. The lock on this guards that bit in every method that reads or writes it.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class DialogTransferInvoicesConsentBindingImpl extends DialogTransferInvoicesConsentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 are found by id. Slot 0 is the root ScrollView, which is tagged and not
        // listed here.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivBullet1, 2);
        sViewsWithIds.put(R.id.tvTnc1, 3);
        sViewsWithIds.put(R.id.vSeparator1, 4);
        sViewsWithIds.put(R.id.ivBullet2, 5);
        sViewsWithIds.put(R.id.tvTnc2, 6);
        sViewsWithIds.put(R.id.vSeparator2, 7);
        sViewsWithIds.put(R.id.ivBullet3, 8);
        sViewsWithIds.put(R.id.tvTnc3, 9);
        sViewsWithIds.put(R.id.vSeparator3, 10);
        sViewsWithIds.put(R.id.ivBullet4, 11);
        sViewsWithIds.put(R.id.tvTnc4, 12);
        sViewsWithIds.put(R.id.bProceed, 13);
    }

    public DialogTransferInvoicesConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogTransferInvoicesConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters. For example, slot 13, the
        // proceed button, goes first, and slot 0 goes to scrollView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // The root ScrollView was found through its tag. The tag is cleared once the view is held
        // in scrollView.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit. It keeps hasPendingBindings true until the bind pass runs.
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
        // Accepts every id without storing anything, since no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work of the pass, because no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
