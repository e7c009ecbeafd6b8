/*
 * Data-binding base for the fragment_bakong_qrcode_transfer layout: it holds references to that
 * layout's views plus an optional BakongQrViewModel. The static inflate methods create a binding
 * by inflating the layout, and bind attaches one to a view that already holds it. All of them go
 * through ViewDataBinding, so the object returned is a concrete subclass, and setViewModel is left
 * abstract for that subclass to implement.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FragmentBakongQrcodeTransferBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPayNow;
    @NonNull
    public final AccountSpinner btnTransferFrom;
    @NonNull
    public final app.ui.AmountEditor editorTransferAmount;
    @NonNull
    public final app.ui.EditLayout layoutDescription;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTransferAmount;
    @NonNull
    public final android.widget.TextView tvNotice;
    @NonNull
    public final android.widget.TextView tvTotalAmountSum;
    @NonNull
    public final android.widget.TextView tvTotalAmountSumCurrency;
    @NonNull
    public final android.widget.TextView tvTotalAmountSumTitle;
    @NonNull
    public final android.widget.TextView tvTotalAmountTitle;
    @NonNull
    public final android.widget.TextView tvTransferAmountFix;
    @NonNull
    public final android.widget.TextView tvTransferAmountFixExchangeRate;
    @NonNull
    public final android.widget.TextView tvTransferAmountFixTitle;
    @NonNull
    public final android.widget.TextView tvTransferAmountSum;
    @NonNull
    public final android.widget.TextView tvTransferAmountSumCurrency;
    @NonNull
    public final android.widget.TextView tvTransferAmountSumTitle;
    @NonNull
    public final android.widget.TextView tvTransferFeeSum;
    @NonNull
    public final android.widget.TextView tvTransferFeeSumCurrency;
    @NonNull
    public final android.widget.TextView tvTransferFeeSumTitle;
    /**
     * Held as an ImageView, so code that reaches it must use image calls rather than text calls.
     */
    @NonNull
    public final android.widget.ImageView tvTransferHeader;
    @NonNull
    public final android.widget.TextView tvTransferTo;
    @NonNull
    public final android.widget.TextView tvTransferToTitle;
    @NonNull
    public final android.view.View viewSumDivider;
    @Nullable
    @Bindable
    protected BakongQrViewModel viewModel;

    /**
     * _localFieldCount is the number of observable fields the concrete binding watches, and the
     * base class sizes its listener table from it. The view arguments must arrive in the same
     * order as the fields they fill.
     */
    protected FragmentBakongQrcodeTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnPayNow
        , AccountSpinner btnTransferFrom
        , app.ui.AmountEditor editorTransferAmount
        , app.ui.EditLayout layoutDescription
        , androidx.constraintlayout.widget.ConstraintLayout layoutTransferAmount
        , android.widget.TextView tvNotice
        , android.widget.TextView tvTotalAmountSum
        , android.widget.TextView tvTotalAmountSumCurrency
        , android.widget.TextView tvTotalAmountSumTitle
        , android.widget.TextView tvTotalAmountTitle
        , android.widget.TextView tvTransferAmountFix
        , android.widget.TextView tvTransferAmountFixExchangeRate
        , android.widget.TextView tvTransferAmountFixTitle
        , android.widget.TextView tvTransferAmountSum
        , android.widget.TextView tvTransferAmountSumCurrency
        , android.widget.TextView tvTransferAmountSumTitle
        , android.widget.TextView tvTransferFeeSum
        , android.widget.TextView tvTransferFeeSumCurrency
        , android.widget.TextView tvTransferFeeSumTitle
        , android.widget.ImageView tvTransferHeader
        , android.widget.TextView tvTransferTo
        , android.widget.TextView tvTransferToTitle
        , android.view.View viewSumDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPayNow = btnPayNow;
        this.btnTransferFrom = btnTransferFrom;
        this.editorTransferAmount = editorTransferAmount;
        this.layoutDescription = layoutDescription;
        this.layoutTransferAmount = layoutTransferAmount;
        this.tvNotice = tvNotice;
        this.tvTotalAmountSum = tvTotalAmountSum;
        this.tvTotalAmountSumCurrency = tvTotalAmountSumCurrency;
        this.tvTotalAmountSumTitle = tvTotalAmountSumTitle;
        this.tvTotalAmountTitle = tvTotalAmountTitle;
        this.tvTransferAmountFix = tvTransferAmountFix;
        this.tvTransferAmountFixExchangeRate = tvTransferAmountFixExchangeRate;
        this.tvTransferAmountFixTitle = tvTransferAmountFixTitle;
        this.tvTransferAmountSum = tvTransferAmountSum;
        this.tvTransferAmountSumCurrency = tvTransferAmountSumCurrency;
        this.tvTransferAmountSumTitle = tvTransferAmountSumTitle;
        this.tvTransferFeeSum = tvTransferFeeSum;
        this.tvTransferFeeSumCurrency = tvTransferFeeSumCurrency;
        this.tvTransferFeeSumTitle = tvTransferFeeSumTitle;
        this.tvTransferHeader = tvTransferHeader;
        this.tvTransferTo = tvTransferTo;
        this.tvTransferToTitle = tvTransferToTitle;
        this.viewSumDivider = viewSumDivider;
    }

    @Nullable
    public BakongQrViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Null is accepted, per the annotation.
     */
    public abstract void setViewModel(@Nullable BakongQrViewModel viewModel);

    @NonNull
    public static FragmentBakongQrcodeTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBakongQrcodeTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBakongQrcodeTransferBinding>inflateInternal(inflater, R.layout.fragment_bakong_qrcode_transfer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBakongQrcodeTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBakongQrcodeTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means no parent layout params are applied to the inflated root view.
        return ViewDataBinding.<FragmentBakongQrcodeTransferBinding>inflateInternal(inflater, R.layout.fragment_bakong_qrcode_transfer, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from this layout, using the default
     * component.
     */
    public static FragmentBakongQrcodeTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBakongQrcodeTransferBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for the view, and the cast
        // assumes the view really comes from this layout.
        return (FragmentBakongQrcodeTransferBinding)bind(component, view, R.layout.fragment_bakong_qrcode_transfer);
    }
}
