/*
 * Shows a Discount's title in a discount row. setDiscount stores the value and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings writes the title into tvOffer when either bit is set
 * (mask 0x3). The other views are only looked up by id and handed to the parent. The constructor
 * calls invalidateAll, so a first pass runs even before any discount is set.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import in.caldevex.neolite.b2bordering.R;
import in.caldevex.neolite.common.payloads.Discount;

public class RowDiscountsBindingImpl extends RowDiscountsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 come from these ids; slot 0 is the root header layout and slot 1 is
        // tvOffer, the view the expression updates.
        sViewsWithIds.put(R.id.ivTick, 2);
        sViewsWithIds.put(R.id.tvAddMore, 3);
        sViewsWithIds.put(R.id.ivExpandMore, 4);
    }
    private long mDirtyFlags = -1L;

    public RowDiscountsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowDiscountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings used on the two views that took part in the mapping by tag.
        this.lytDiscountHeader.setTag(null);
        this.tvOffer.setTag(null);
        setRootTag(root);
        // The first pass runs with mDiscount null, so tvOffer is given a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 matches the number setDiscount passes to notifyPropertyChanged; a value that is not
        // a Discount makes the cast throw ClassCastException.
        if (8 == variableId) {
            setDiscount((Discount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscount(@Nullable Discount Discount) {
        // Stored before the dirty bit is set, so a pass that sees the bit reads the new discount.
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Discount is not observed, so changing its title after setDiscount does not refresh
        // the row until setDiscount or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; a setDiscount that runs afterwards sets its
        // bit again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Discount discount = mDiscount;
        String discountTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null discount leaves the title null rather than failing on getTitle.
                if (discount != null) {
                    // read discount.getTitle()
                    discountTitle = discount.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when the discount changed or everything was invalidated, so an unrelated
            // rebind leaves tvOffer as it is.
            TextViewBindingAdapter.setText(this.tvOffer, discountTitle);
        }
    }
}
