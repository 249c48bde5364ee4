/*
 * Exposes final, non-null references to the seven views of frag_select_drug_licenses. A subclass
 * sets them once through the constructor. Callers reach an instance through two routes. The
 * inflate overloads build the view tree from the layout resource. The bind overloads wrap an
 * existing view. Each short overload fills in DataBindingUtil's default component and hands off to
 * its longer twin, which passes the layout id to the base class.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Callers use this type; the concrete subclass provides the actual views.
 */
public abstract class FragSelectDrugLicensesBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button bAddDrugLicenses;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton ivBack;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar lytToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvKycSelectLicenseItems;
    @NonNull
    public final android.widget.TextView tvScreenTitle;
    @NonNull
    public final android.widget.TextView tvSelectAtleastOneLicense;
    /**
     * vHorizontal is declared as a plain View, so only View methods apply to it without a cast.
     */
    @NonNull
    public final View vHorizontal;
    /**
     * The three TextView-typed parameters, tvScreenTitle and tvSelectAtleastOneLicense among them,
     * sit next to each other. The subclass must keep this order, because the compiler cannot catch
     * a swap between same-typed arguments.
     */
    protected FragSelectDrugLicensesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bAddDrugLicenses
        , androidx.appcompat.widget.AppCompatImageButton ivBack
        , com.google.android.material.appbar.MaterialToolbar lytToolbar
        , androidx.recyclerview.widget.RecyclerView rvKycSelectLicenseItems
        , android.widget.TextView tvScreenTitle
        , android.widget.TextView tvSelectAtleastOneLicense
        , View vHorizontal
    ) {
        // The local field count goes to the base class first, then each view is stored once.
        super(_bindingComponent, _root, _localFieldCount);
        this.bAddDrugLicenses = bAddDrugLicenses;
        this.ivBack = ivBack;
        this.lytToolbar = lytToolbar;
        this.rvKycSelectLicenseItems = rvKycSelectLicenseItems;
        this.tvScreenTitle = tvScreenTitle;
        this.tvSelectAtleastOneLicense = tvSelectAtleastOneLicense;
        this.vHorizontal = vHorizontal;
    }

    @NonNull
    public static FragSelectDrugLicensesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragSelectDrugLicensesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates frag_select_drug_licenses under root and attaches the result to root only when
        // attachToRoot is true.
        return (FragSelectDrugLicensesBinding)androidx.databinding.ViewDataBinding.<FragSelectDrugLicensesBinding>inflateInternal(inflater, in.caldevex.neolite.b2bordering.R.layout.frag_select_drug_licenses, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragSelectDrugLicensesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the two-argument form, so no parent is used.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragSelectDrugLicensesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree that the caller must
        // place.
        return (FragSelectDrugLicensesBinding)androidx.databinding.ViewDataBinding.<FragSelectDrugLicensesBinding>inflateInternal(inflater, in.caldevex.neolite.b2bordering.R.layout.frag_select_drug_licenses, null, false, bindingComponent);
    }
    /**
     * Takes the root of a hierarchy already inflated from frag_select_drug_licenses.
     */
    public static FragSelectDrugLicensesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragSelectDrugLicensesBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id selects the matching binding type before the cast.
        return (FragSelectDrugLicensesBinding)bind(bindingComponent, view, in.caldevex.neolite.b2bordering.R.layout.frag_select_drug_licenses);
    }
}
