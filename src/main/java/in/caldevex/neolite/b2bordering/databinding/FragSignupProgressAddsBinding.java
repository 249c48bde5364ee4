/*
 * Holds final, non-null references to the logo image and the two welcome texts of
 * frag_signup_progress_adds. A subclass sets them through the constructor. Callers get an instance
 * from an inflate overload, which builds the tree from the layout, or from bind, which wraps a
 * tree that already exists. Short overloads add DataBindingUtil's default component and forward to
 * their twins.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The abstract type lists the views; the subclass supplies them.
 */
public abstract class FragSignupProgressAddsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.TextView tvWelcomeSubtext;
    @NonNull
    public final android.widget.TextView tvWelcomeText;
    /**
     * tvWelcomeSubtext and tvWelcomeText are both TextViews, so a swap in the subclass would
     * compile but mix up the two texts.
     */
    protected FragSignupProgressAddsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLogo
        , android.widget.TextView tvWelcomeSubtext
        , android.widget.TextView tvWelcomeText
    ) {
        // The base class is set up with the local field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvWelcomeSubtext = tvWelcomeSubtext;
        this.tvWelcomeText = tvWelcomeText;
    }

    @NonNull
    public static FragSignupProgressAddsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragSignupProgressAddsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates frag_signup_progress_adds and adds it to root only when attachToRoot is true.
        return (FragSignupProgressAddsBinding)androidx.databinding.ViewDataBinding.<FragSignupProgressAddsBinding>inflateInternal(inflater, in.caldevex.neolite.b2bordering.R.layout.frag_signup_progress_adds, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragSignupProgressAddsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses no parent, so the returned tree is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragSignupProgressAddsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false: the caller must attach the root itself.
        return (FragSignupProgressAddsBinding)androidx.databinding.ViewDataBinding.<FragSignupProgressAddsBinding>inflateInternal(inflater, in.caldevex.neolite.b2bordering.R.layout.frag_signup_progress_adds, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from frag_signup_progress_adds.
     */
    public static FragSignupProgressAddsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragSignupProgressAddsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the binding type for this layout.
        return (FragSignupProgressAddsBinding)bind(bindingComponent, view, in.caldevex.neolite.b2bordering.R.layout.frag_signup_progress_adds);
    }
}
