/*
 * Data-binding base for the international transfer detail view, holding value and title TextViews
 * for purpose, receiver address, receiver country and receiver SWIFT code, a top divider and an
 * underline under each receiver row. The four strings are bindable properties: their setters are
 * abstract for the concrete binding, and their getters return the protected fields, which are null
 * until set. Every inflate and bind overload targets view_international_transfer_detail; the
 * non-deprecated ones pass DataBindingUtil's default component.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class InternationalTransferDetailBinding extends ViewDataBinding {
    /**
     * Each row pairs a value TextView with the title TextView declared right after it.
     */
    public final TextView purposeView;

    public final TextView purposeTitleView;

    public final TextView receiverAddressView;

    public final TextView receiverAddressTitleView;

    public final TextView receiverCountryView;

    public final TextView receiverCountryTitleView;

    public final TextView receiverSwiftCodeView;

    public final TextView receiverSwiftCodeTitleView;

    /**
     * Plain Views used as lines: one divider at the top and one underline per receiver row; the
     * purpose row has no underline here.
     */
    public final View topDividerView;

    public final View receiverAddressUnderlineView;

    public final View receiverCountryUnderlineView;

    public final View receiverSwiftCodeUnderlineView;

    /**
     * Backing fields for the bindable properties; only this class and its subclasses can write
     * them, since the setters below are abstract.
     */
    @Bindable
    protected String mReceiverAddress;

    @Bindable
    protected String mReceiverSwiftCode;

    @Bindable
    protected String mPurpose;

    @Bindable
    protected String mReceiverCountry;

    protected InternationalTransferDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView purposeView, TextView purposeTitleView,
            TextView receiverAddressView, TextView receiverAddressTitleView,
            TextView receiverCountryView, TextView receiverCountryTitleView,
            TextView receiverSwiftCodeView, TextView receiverSwiftCodeTitleView,
            View topDividerView, View receiverAddressUnderlineView,
            View receiverCountryUnderlineView, View receiverSwiftCodeUnderlineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.purposeView = purposeView;
        this.purposeTitleView = purposeTitleView;
        this.receiverAddressView = receiverAddressView;
        this.receiverAddressTitleView = receiverAddressTitleView;
        this.receiverCountryView = receiverCountryView;
        this.receiverCountryTitleView = receiverCountryTitleView;
        this.receiverSwiftCodeView = receiverSwiftCodeView;
        this.receiverSwiftCodeTitleView = receiverSwiftCodeTitleView;
        this.topDividerView = topDividerView;
        this.receiverAddressUnderlineView = receiverAddressUnderlineView;
        this.receiverCountryUnderlineView = receiverCountryUnderlineView;
        this.receiverSwiftCodeUnderlineView = receiverSwiftCodeUnderlineView;
    }

    /**
     * Each abstract setter pairs with a concrete getter that reads the matching field, so writes
     * are implemented in the subclass and reads here.
     */
    public abstract void setReceiverAddress(String receiverAddress);

    public String getReceiverAddress() {
        return mReceiverAddress;
    }

    public abstract void setReceiverSwiftCode(String receiverSwiftCode);

    public String getReceiverSwiftCode() {
        return mReceiverSwiftCode;
    }

    public abstract void setPurpose(String purpose);

    public String getPurpose() {
        return mPurpose;
    }

    public abstract void setReceiverCountry(String receiverCountry);

    public String getReceiverCountry() {
        return mReceiverCountry;
    }

    /**
     * With attachToRoot true the inflated view is added to root, which then must not be null.
     */
    public static InternationalTransferDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InternationalTransferDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<InternationalTransferDetailBinding>inflateInternal(inflater, R.layout.view_international_transfer_detail, root, attachToRoot, component);
    }

    /**
     * Parentless inflate: root is null and attachToRoot is false.
     */
    public static InternationalTransferDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InternationalTransferDetailBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<InternationalTransferDetailBinding>inflateInternal(inflater, R.layout.view_international_transfer_detail, null, false, component);
    }

    /**
     * The view should be the root of an inflated view_international_transfer_detail layout.
     */
    public static InternationalTransferDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InternationalTransferDetailBinding bind(View view,
            Object component) {
        return (InternationalTransferDetailBinding)bind(component, view, R.layout.view_international_transfer_detail);
    }
}
