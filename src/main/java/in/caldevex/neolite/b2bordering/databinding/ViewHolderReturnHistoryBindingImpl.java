/*
 * Binds one return-history record to a list-row layout whose views are looked up once into a fixed
 * array. A caller sets the record through setReturnHistory or setVariable, which sets a dirty bit
 * and asks for a rebind. executeBindings later takes and clears the bits under the object's lock.
 * From the record's status and credit note number it then sets the bottom padding of the
 * order-details section and whether the cancel text and its second border line show. The
 * constructor starts with a full invalidation, so the first pass runs even if no record is ever
 * set.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class ViewHolderReturnHistoryBindingImpl extends ViewHolderReturnHistoryBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, from 4 to 19. Slots 0 to 3 (root
        // layout, order-details layout, second border line and cancel text) are not keyed by id
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardLayout, 4);
        sViewsWithIds.put(R.id.gEnd, 5);
        sViewsWithIds.put(R.id.tvInvoiceNumber, 6);
        sViewsWithIds.put(R.id.tvTotalItems, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.cpReturnReqStatus, 9);
        sViewsWithIds.put(R.id.vGrpCreditNoteStatus, 10);
        sViewsWithIds.put(R.id.vBoarderLine, 11);
        sViewsWithIds.put(R.id.tvCreditNoteStatus, 12);
        sViewsWithIds.put(R.id.tvCreditNote, 13);
        sViewsWithIds.put(R.id.ibCreditNotePdf, 14);
        sViewsWithIds.put(R.id.lytReturnDetails, 15);
        sViewsWithIds.put(R.id.gEnd2, 16);
        sViewsWithIds.put(R.id.tvRoNumber, 17);
        sViewsWithIds.put(R.id.tvDeliveryChallan, 18);
        sViewsWithIds.put(R.id.ibDeliveryChallanToPdf, 19);
    }

    public ViewHolderReturnHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 to 19, the highest index used in sViewsWithIds and in the
        // super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewHolderReturnHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Each cast must match the widget type at that slot,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            );
        // The tags of the four views not mapped by id are cleared before setRootTag ties the root
        // view to this binding.
        this.clOrderDetails.setTag(null);
        this.lytParent.setTag(null);
        this.tvCancelReturn.setTag(null);
        this.vBoarderLine2.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first executeBindings computes visibility and padding even
        // while the record is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as setReturnHistory and executeBindings, so a flag set during a
        // rebind is not lost when executeBindings clears the flags.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. The field starts at -1 and the constructor replaces it
            // with 0x2, so a new binding reports pending work until its first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is handled, the same id setReturnHistory passes to
        // notifyPropertyChanged, and any other id returns false. A value of another type fails the
        // cast with ClassCastException.
        if (36 == variableId) {
            setReturnHistory((in.caldevex.neolite.common.payloads.ReturnsHistoryResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReturnHistory(@Nullable in.caldevex.neolite.common.payloads.ReturnsHistoryResult ReturnHistory) {
        // Null is allowed. executeBindings then treats the status as not Processing and the credit
        // note number as empty.
        this.mReturnHistory = ReturnHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on id 36 and schedules executeBindings through requestRebind; the
        // views change only when that pass runs.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it in one locked step. Changes made afterwards set fresh
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.caldevex.neolite.common.payloads.ReturnsHistoryResult returnHistory = mReturnHistory;
        // Defaults to View.GONE (8); the 0 chosen below is View.VISIBLE.
        int returnHistoryCancelReturnVisibility = 8;
        float returnHistoryCreditNoteEmptyClOrderDetailsAndroidDimenSpace_1ClOrderDetailsAndroidDimenSpace_8 = 0f;
        boolean returnHistoryReturnReqStatusProcessing = false;
        boolean returnHistoryCreditNoteEmpty = false;
        in.caldevex.neolite.common.payloads.ReturnReqStatus returnHistoryReturnReqStatus = null;
        java.lang.String returnHistoryCreditNoteNumber = null;

        // The mask 0x3 covers both the record bit and the invalidate-all bit, so either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record both reads are skipped. The status stays null, which is not
                // Processing, and the number stays null, which TextUtils.isEmpty counts as empty.
                if (returnHistory != null) {
                    // read returnHistory.returnReqStatus
                    returnHistoryReturnReqStatus = returnHistory.getReturnReqStatus();
                    // read returnHistory.creditNoteNumber
                    returnHistoryCreditNoteNumber = returnHistory.getCreditNoteNumber();
                }

                // read returnHistory.returnReqStatus == ReturnReqStatus.Processing
                returnHistoryReturnReqStatusProcessing = (returnHistoryReturnReqStatus) == (in.caldevex.neolite.common.payloads.ReturnReqStatus.Processing);
                // read TextUtils.isEmpty(returnHistory.creditNoteNumber)
                returnHistoryCreditNoteEmpty = android.text.TextUtils.isEmpty(returnHistoryCreditNoteNumber);
            if((dirtyFlags & 0x3L) != 0) {
                if(returnHistoryReturnReqStatusProcessing) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(returnHistoryCreditNoteEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // cancel option and its border line show only while processing and without a credit note
                returnHistoryCancelReturnVisibility = ((returnHistoryReturnReqStatusProcessing && returnHistoryCreditNoteEmpty) ? (0) : (8));

                // read TextUtils.isEmpty(returnHistory.creditNoteNumber) ? R.dimen.space_8 : R.dimen.space_1
                returnHistoryCreditNoteEmptyClOrderDetailsAndroidDimenSpace_1ClOrderDetailsAndroidDimenSpace_8 = ((returnHistoryCreditNoteEmpty) ? (clOrderDetails.getResources().getDimension(R.dimen.space_8)) : (clOrderDetails.getResources().getDimension(R.dimen.space_1)));
        }
        // Example: status Processing with a null or empty credit note number gives padding space_8
        // and shows both views. A non-empty number gives padding space_1 and hides them, whatever
        // the status.
        if ((dirtyFlags & 0x3L) != 0) {

            // The padding is in pixels, as Resources.getDimension returns for the dimen resource.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.clOrderDetails, returnHistoryCreditNoteEmptyClOrderDetailsAndroidDimenSpace_1ClOrderDetailsAndroidDimenSpace_8);
            this.tvCancelReturn.setVisibility(returnHistoryCancelReturnVisibility);
            // vBoarderLine2 always takes the same visibility as tvCancelReturn.
            this.vBoarderLine2.setVisibility(returnHistoryCancelReturnVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): returnHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
