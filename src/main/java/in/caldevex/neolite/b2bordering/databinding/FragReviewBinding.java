/*
 * Holds final, non-null handles to five views of the frag_review layout: two buttons, a back image
 * button, an image view and a text view. A subclass fills them through the constructor. Callers
 * get an instance either by inflating frag_review with one of the inflate overloads or by wrapping
 * an existing view with bind. Overloads without a component argument forward to their twins with
 * DataBindingUtil's default component.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The abstract type fixes the field set; the concrete subclass supplies the views.
 */
public abstract class FragReviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button bOk;
    @NonNull
    public final Button bRetry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton ivBack;
    @NonNull
    public final android.widget.ImageView ivDocument;
    @NonNull
    public final android.widget.TextView tvReview;
    /**
     * bOk and bRetry are both Buttons, so the subclass must keep them in this order. Swapped
     * arguments would compile but wire the wrong buttons.
     */
    protected FragReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bOk
        , Button bRetry
        , androidx.appcompat.widget.AppCompatImageButton ivBack
        , android.widget.ImageView ivDocument
        , android.widget.TextView tvReview
    ) {
        // The base class receives the local field count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bOk = bOk;
        this.bRetry = bRetry;
        this.ivBack = ivBack;
        this.ivDocument = ivDocument;
        this.tvReview = tvReview;
    }

    @NonNull
    public static FragReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates frag_review, adding the new tree to root only when attachToRoot is true.
        return (FragReviewBinding)androidx.databinding.ViewDataBinding.<FragReviewBinding>inflateInternal(inflater, in.caldevex.neolite.b2bordering.R.layout.frag_review, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragReviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the result comes back detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the caller must attach the returned root itself.
        return (FragReviewBinding)androidx.databinding.ViewDataBinding.<FragReviewBinding>inflateInternal(inflater, in.caldevex.neolite.b2bordering.R.layout.frag_review, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from frag_review instead of building a new tree.
     */
    public static FragReviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragReviewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passing the layout id lets the library choose the binding type for this layout.
        return (FragReviewBinding)bind(bindingComponent, view, in.caldevex.neolite.b2bordering.R.layout.frag_review);
    }
}
