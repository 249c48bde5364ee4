/*
 * Declares the typed view handles for the payment-ledger layout and the static entry points that
 * create or attach a binding for R.layout.frag_payment_ledger. The fields are final and set once
 * in the protected constructor, which a subclass calls with views it has looked up from the
 * inflated tree. Every inflate and bind overload ends in inflateInternal or bind with that same
 * layout id. The overloads differ only in parent, attach flag and binding component.
 */
package in.caldevex.neolite.b2bordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.caldevex.neolite.b2bordering.R;

public abstract class FragPaymentLedgerBinding extends ViewDataBinding {
    @NonNull
    public final Button bDownloadAsCsv;
    @NonNull
    public final TextInputEditText etDateRange;
    @NonNull
    public final ImageButton ibExportToCsv;
    @NonNull
    public final TextInputLayout lytDateRange;
    @NonNull
    public final ConstraintLayout lytDownloadStatus;
    @NonNull
    public final MaterialRadioButton rbLast3Months;
    @NonNull
    public final MaterialRadioButton rbLastMonth;
    @NonNull
    public final RadioGroup rgFilterType;
    @NonNull
    public final TextView tvFileDownloadStatus;
    @NonNull
    public final TextView tvFilterTitle;
    @NonNull
    public final TextView tvFromToDates;
    @NonNull
    public final TextView tvStartEndTitle;
    @NonNull
    public final TextView tvYourRequest;
    @NonNull
    public final View vwDivider1;
    @NonNull
    public final View vwDivider2;
    /**
     * _localFieldCount tells the base class how many observable fields a subclass will watch. The
     * view arguments must arrive in this parameter order, because each one is stored in the field
     * of the same name; swapping two of the same type still compiles but wires the wrong view.
     */
    protected FragPaymentLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button bDownloadAsCsv, TextInputEditText etDateRange, ImageButton ibExportToCsv,
        TextInputLayout lytDateRange, ConstraintLayout lytDownloadStatus,
        MaterialRadioButton rbLast3Months, MaterialRadioButton rbLastMonth,
        RadioGroup rgFilterType, TextView tvFileDownloadStatus, TextView tvFilterTitle,
        TextView tvFromToDates, TextView tvStartEndTitle, TextView tvYourRequest, View vwDivider1,
        View vwDivider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bDownloadAsCsv = bDownloadAsCsv;
        this.etDateRange = etDateRange;
        this.ibExportToCsv = ibExportToCsv;
        this.lytDateRange = lytDateRange;
        this.lytDownloadStatus = lytDownloadStatus;
        this.rbLast3Months = rbLast3Months;
        this.rbLastMonth = rbLastMonth;
        this.rgFilterType = rgFilterType;
        this.tvFileDownloadStatus = tvFileDownloadStatus;
        this.tvFilterTitle = tvFilterTitle;
        this.tvFromToDates = tvFromToDates;
        this.tvStartEndTitle = tvStartEndTitle;
        this.tvYourRequest = tvYourRequest;
        this.vwDivider1 = vwDivider1;
        this.vwDivider2 = vwDivider2;
    }

    @NonNull
    public static FragPaymentLedgerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so this overload behaves like the
        // deprecated one given that same component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragPaymentLedgerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragPaymentLedgerBinding>inflateInternal(inflater, R.layout.frag_payment_ledger, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragPaymentLedgerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the layout is inflated with a null parent and is not attached, so
        // layout parameters on its root element are not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragPaymentLedgerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragPaymentLedgerBinding>inflateInternal(inflater, R.layout.frag_payment_ledger, null, false, bindingComponent);
    }

    @NonNull
    public static FragPaymentLedgerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragPaymentLedgerBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds a view that is already inflated from frag_payment_ledger instead of inflating a
        // new one, and casts the result to this type.
        return (FragPaymentLedgerBinding)bind(bindingComponent, view, R.layout.frag_payment_ledger);
    }
}
