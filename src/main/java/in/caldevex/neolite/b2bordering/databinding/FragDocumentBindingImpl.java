/*
 * Concrete binding for the document layout. mapBindings fills a seven-slot array: the root in slot
 * 0, four views in slots 1 to 4 that hold bound expressions and are not in the id table, and the
 * back button and list in slots 5 and 6, which are found by id. Two dirty bits coordinate the
 * work: 0x1 is set by setDocument, and 0x2 by invalidateAll. executeBindings takes and clears both
 * under a lock, then reads the document's name and fixed flag to update the title and the
 * visibility of the three buttons.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.caldevex.neolite.b2bordering.R;

public class FragDocumentBindingImpl extends FragDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without bound expressions are registered by id; the others are
        // located by the tags that the constructor clears below.
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.rvDocuments, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root, the four tagged views and the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons come from slots 2, 4 and 3 in alphabetical field order, so bSubmit is slot 4 and
        // bSubmitForm is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The title text view has no public field; it is kept privately because a bound expression
        // writes to it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tags now that mapBindings has used them to place these views.
        this.bAddPage.setTag(null);
        this.bSubmit.setTag(null);
        this.bSubmitForm.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, which still passes the 0x3 mask in executeBindings, so the first pass
        // applies the document even before setDocument is called.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the document id is handled; any other id leaves variableSet false, so the caller
        // learns the variable does not belong to this layout.
        if (in.caldevex.neolite.b2bordering.BR.document == variableId) {
            setDocument((in.caldevex.neolite.b2bordering.camera.model.Document) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1 under the lock, notifies observers of the document property,
     * and then schedules a pass; the views change only when that pass runs.
     */
    public void setDocument(@Nullable in.caldevex.neolite.b2bordering.camera.model.Document Document) {
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(in.caldevex.neolite.b2bordering.BR.document);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step, so a setDocument call made
            // during this pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.caldevex.neolite.b2bordering.camera.model.Document document = mDocument;
        java.lang.String documentName = null;
        // These defaults apply when document is null: the name is null, and the fixed flag is
        // false.
        boolean documentConfigIsFixed = false;

        // 0x3 matches either bit; for example, after setDocument alone the flags are 0x1, and 0x1
        // & 0x3 = 1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null document skips both reads, so the defaults above are bound.
                if (document != null) {
                    // read document.name
                    documentName = document.getName();
                    // read document.config.isFixed
                    documentConfigIsFixed = document.getConfig().isFixed();
                }
        }
        // A fixed set of images is submitted as it is; a form can take more pages first.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: if isFixed is true, bAddPage is GONE, bSubmit is VISIBLE and bSubmitForm is
            // GONE; if it is false or the document is null, the three are reversed.
            this.bAddPage.setVisibility(documentConfigIsFixed ? android.view.View.GONE : android.view.View.VISIBLE);
            this.bSubmit.setVisibility(documentConfigIsFixed ? android.view.View.VISIBLE : android.view.View.GONE);
            this.bSubmitForm.setVisibility(documentConfigIsFixed ? android.view.View.GONE : android.view.View.VISIBLE);
            // Sets the title through the data-binding text adapter, passing null when no document
            // is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, documentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): document
        flag 1 (0x2L): null
    flag mapping end*/
}
