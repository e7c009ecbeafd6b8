/*
 * Data-binding base class for the fragment_cheque_stop_result layout. It exposes each view as a
 * public final field assigned once by the constructor, plus a bindable StopChequeViewModel2 that
 * concrete subclasses set through setViewModel. The static inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, while bind97 and bind98 attach to a view that is
 * already inflated. Overloads without a component parameter pass DataBindingUtil's default
 * component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FragmentChequeStopResultBinding extends ViewDataBinding {
    /**
     * Both guidelines are exposed like any other view of the layout.
     */
    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    /**
     * A status image, kept apart from the per-row icons that follow.
     */
    @NonNull
    public final ImageView imageTransferFail;

    /**
     * Icons for seven detail rows, in this order: charged account, cheque number, stop reason,
     * stop time, current account, drawer name and fee.
     */
    @NonNull
    public final ImageView imgChargedAccount;

    @NonNull
    public final ImageView imgChequeNumber;

    @NonNull
    public final ImageView imgChequeStopReason;

    @NonNull
    public final ImageView imgChequeStopTime;

    @NonNull
    public final ImageView imgCurrentAccount;

    @NonNull
    public final ImageView imgDrawerName;

    @NonNull
    public final ImageView imgFee;

    @NonNull
    public final ConstraintLayout layoutStatus;

    /**
     * Each detail row has a value TextView and a matching Title TextView, with the pairs in the
     * same seven-row order as the icons.
     */
    @NonNull
    public final TextView tvChargedAccount;

    @NonNull
    public final TextView tvChargedAccountTitle;

    @NonNull
    public final TextView tvChequeNumber;

    @NonNull
    public final TextView tvChequeNumberTitle;

    @NonNull
    public final TextView tvChequeStopReason;

    @NonNull
    public final TextView tvChequeStopReasonTitle;

    @NonNull
    public final TextView tvChequeStopTime;

    @NonNull
    public final TextView tvChequeStopTimeTitle;

    @NonNull
    public final TextView tvCurrentAccount;

    @NonNull
    public final TextView tvCurrentAccountTitle;

    @NonNull
    public final TextView tvDrawerName;

    @NonNull
    public final TextView tvDrawerNameTitle;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvFeeTitle;

    /**
     * Three standalone text views outside the seven rows.
     */
    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvStopChequeHint;

    @NonNull
    public final TextView tvTransferSuccess;

    /**
     * One plain View per row in the same order; for example, viewFee shares the Fee suffix with
     * imgFee, tvFee and tvFeeTitle.
     */
    @NonNull
    public final View viewChargedAccount;

    @NonNull
    public final View viewChequeNumber;

    @NonNull
    public final View viewChequeStopReason;

    @NonNull
    public final View viewChequeStopTime;

    @NonNull
    public final View viewCurrentAccount;

    @NonNull
    public final View viewDrawerName;

    @NonNull
    public final View viewFee;

    /**
     * Read by getViewModel; only subclasses write it, since setViewModel is abstract.
     */
    @Bindable
    protected StopChequeViewModel2 viewModel;

    /**
     * The concrete subclass calls this with views already found in the inflated layout;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentChequeStopResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline guideEnd, Guideline guideStart,
            ImageView imageTransferFail, ImageView imgChargedAccount, ImageView imgChequeNumber,
            ImageView imgChequeStopReason, ImageView imgChequeStopTime,
            ImageView imgCurrentAccount, ImageView imgDrawerName, ImageView imgFee,
            ConstraintLayout layoutStatus, TextView tvChargedAccount, TextView tvChargedAccountTitle,
            TextView tvChequeNumber, TextView tvChequeNumberTitle, TextView tvChequeStopReason,
            TextView tvChequeStopReasonTitle, TextView tvChequeStopTime,
            TextView tvChequeStopTimeTitle, TextView tvCurrentAccount,
            TextView tvCurrentAccountTitle, TextView tvDrawerName, TextView tvDrawerNameTitle,
            TextView tvFee, TextView tvFeeTitle, TextView tvShare, TextView tvStopChequeHint,
            TextView tvTransferSuccess, View viewChargedAccount, View viewChequeNumber,
            View viewChequeStopReason, View viewChequeStopTime, View viewCurrentAccount,
            View viewDrawerName, View viewFee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.imageTransferFail = imageTransferFail;
        this.imgChargedAccount = imgChargedAccount;
        this.imgChequeNumber = imgChequeNumber;
        this.imgChequeStopReason = imgChequeStopReason;
        this.imgChequeStopTime = imgChequeStopTime;
        this.imgCurrentAccount = imgCurrentAccount;
        this.imgDrawerName = imgDrawerName;
        this.imgFee = imgFee;
        this.layoutStatus = layoutStatus;
        this.tvChargedAccount = tvChargedAccount;
        this.tvChargedAccountTitle = tvChargedAccountTitle;
        this.tvChequeNumber = tvChequeNumber;
        this.tvChequeNumberTitle = tvChequeNumberTitle;
        this.tvChequeStopReason = tvChequeStopReason;
        this.tvChequeStopReasonTitle = tvChequeStopReasonTitle;
        this.tvChequeStopTime = tvChequeStopTime;
        this.tvChequeStopTimeTitle = tvChequeStopTimeTitle;
        this.tvCurrentAccount = tvCurrentAccount;
        this.tvCurrentAccountTitle = tvCurrentAccountTitle;
        this.tvDrawerName = tvDrawerName;
        this.tvDrawerNameTitle = tvDrawerNameTitle;
        this.tvFee = tvFee;
        this.tvFeeTitle = tvFeeTitle;
        this.tvShare = tvShare;
        this.tvStopChequeHint = tvStopChequeHint;
        this.tvTransferSuccess = tvTransferSuccess;
        this.viewChargedAccount = viewChargedAccount;
        this.viewChequeNumber = viewChequeNumber;
        this.viewChequeStopReason = viewChequeStopReason;
        this.viewChequeStopTime = viewChequeStopTime;
        this.viewCurrentAccount = viewCurrentAccount;
        this.viewDrawerName = viewDrawerName;
        this.viewFee = viewFee;
    }

    /**
     * The concrete subclass implements this; getViewModel returns whatever was last stored in
     * viewModel.
     */
    public abstract void setViewModel(@Nullable StopChequeViewModel2 viewModel);

    @Nullable
    public StopChequeViewModel2 getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentChequeStopResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated root is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChequeStopResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // Always inflates R.layout.fragment_cheque_stop_result; the explicit type argument sets
        // the return type, so no cast is needed here.
        return ViewDataBinding.<FragmentChequeStopResultBinding>inflateInternal(inflater, R.layout.fragment_cheque_stop_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChequeStopResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChequeStopResultBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and no attachment, so no parent supplies layout params for the
        // root.
        return ViewDataBinding.<FragmentChequeStopResultBinding>inflateInternal(inflater, R.layout.fragment_cheque_stop_result, null, false, component);
    }

    public static FragmentChequeStopResultBinding bind97(@NonNull View view) {
        return bind98(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChequeStopResultBinding bind98(@NonNull View view, Object component) {
        // The base bind call resolves the binding for this layout on the given view, and its
        // result is cast to this class.
        return (FragmentChequeStopResultBinding)bind(component, view, R.layout.fragment_cheque_stop_result);
    }
}
