/*
 * Declares typed, non-null handles to the twelve views of the frag_return_summary layout and gives
 * callers ways to obtain them. The handles are final and set once by the constructor that a
 * subclass calls with views taken from the inflated hierarchy. Two routes lead there. The inflate
 * overloads build the view tree from the layout resource. The bind overloads wrap a view that was
 * already inflated. Every overload without a component argument forwards to its component-taking
 * twin with DataBindingUtil's default component.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Callers work only with this abstract type; the concrete subclass fills the fields.
 */
public abstract class FragReturnSummaryBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is final and assigned exactly once in the constructor, so it cannot be
     * swapped after construction.
     */
    @NonNull
    public final Button bConfirm;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrderDetails;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etCartonCount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lytConfirm;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItems;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilCartonCount;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final android.widget.TextView tvReturnSummaryTitle;
    @NonNull
    public final android.widget.TextView tvTotalItems;
    @NonNull
    public final android.widget.TextView tvTotalItemsTitle;
    /**
     * vBoarderLine is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View vBoarderLine;
    /**
     * The subclass must pass the views in exactly this parameter order. Two arguments of the same
     * type, such as clOrderDetails and lytConfirm, would compile if swapped but bind the wrong
     * views.
     */
    protected FragReturnSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bConfirm
        , com.google.android.material.card.MaterialCardView cardLayout
        , androidx.constraintlayout.widget.ConstraintLayout clOrderDetails
        , com.google.android.material.textfield.TextInputEditText etCartonCount
        , androidx.constraintlayout.widget.ConstraintLayout lytConfirm
        , androidx.recyclerview.widget.RecyclerView rvItems
        , com.google.android.material.textfield.TextInputLayout tilCartonCount
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , android.widget.TextView tvReturnSummaryTitle
        , android.widget.TextView tvTotalItems
        , android.widget.TextView tvTotalItemsTitle
        , View vBoarderLine
    ) {
        // The local field count is handed to the base class before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bConfirm = bConfirm;
        this.cardLayout = cardLayout;
        this.clOrderDetails = clOrderDetails;
        this.etCartonCount = etCartonCount;
        this.lytConfirm = lytConfirm;
        this.rvItems = rvItems;
        this.tilCartonCount = tilCartonCount;
        this.toolbar = toolbar;
        this.tvReturnSummaryTitle = tvReturnSummaryTitle;
        this.tvTotalItems = tvTotalItems;
        this.tvTotalItemsTitle = tvTotalItemsTitle;
        this.vBoarderLine = vBoarderLine;
    }

    @NonNull
    public static FragReturnSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragReturnSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates layout frag_return_summary under root. When attachToRoot is true, the new tree
        // is added to root.
        return (FragReturnSummaryBinding)androidx.databinding.ViewDataBinding.<FragReturnSummaryBinding>inflateInternal(inflater, in.caldevex.neolite.b2bordering.R.layout.frag_return_summary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragReturnSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component, so no parent is used.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragReturnSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the tree is built unattached, and the caller
        // must add it to a container.
        return (FragReturnSummaryBinding)androidx.databinding.ViewDataBinding.<FragReturnSummaryBinding>inflateInternal(inflater, in.caldevex.neolite.b2bordering.R.layout.frag_return_summary, null, false, bindingComponent);
    }
    /**
     * Expects the root view of a frag_return_summary hierarchy that has already been inflated.
     */
    public static FragReturnSummaryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragReturnSummaryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the binding type for this layout before the result
        // is cast.
        return (FragReturnSummaryBinding)bind(bindingComponent, view, in.caldevex.neolite.b2bordering.R.layout.frag_return_summary);
    }
}
