/*
 * Data-binding class for the international transfer detail share layout. It exposes four
 * title/text pairs, for purpose, receiver address, country and SWIFT code, along with a top
 * divider, one underline view per pair and four bindable strings. A subclass implements the
 * setters; the getters only read the protected fields. The inflate and bindView overloads create
 * or wrap view_international_transfer_detail_share, and those without a component use
 * DataBindingUtil's default one.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class InternationalTransferDetailShareBinding extends ViewDataBinding {
    @NonNull
    public final TextView purposeText;
    @NonNull
    public final TextView purposeTitle;
    @NonNull
    public final TextView receiverAddressText;
    @NonNull
    public final TextView receiverAddressTitle;
    @NonNull
    public final TextView receiverCountryText;
    @NonNull
    public final TextView receiverCountryTitle;
    @NonNull
    public final TextView receiverSwiftCodeText;
    @NonNull
    public final TextView receiverSwiftCodeTitle;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View purposeUnderline;
    @NonNull
    public final View receiverAddressUnderline;
    @NonNull
    public final View receiverCountryUnderline;
    @NonNull
    public final View receiverSwiftCodeUnderline;

    /**
     * Nothing in this class assigns these four fields, so each getter returns null until a
     * subclass setter stores a value.
     */
    @Bindable
    protected String receiverAddress;
    @Bindable
    protected String purpose;
    @Bindable
    protected String receiverSwiftCode;
    @Bindable
    protected String receiverCountry;

    /**
     * Arguments of the same type are matched only by position, so two swapped TextView or View
     * arguments would still compile but would attach the wrong view to a field.
     */
    protected InternationalTransferDetailShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView purposeText, TextView purposeTitle, TextView receiverAddressText, TextView receiverAddressTitle,
            TextView receiverCountryText, TextView receiverCountryTitle, TextView receiverSwiftCodeText,
            TextView receiverSwiftCodeTitle, View topDivider, View purposeUnderline, View receiverAddressUnderline,
            View receiverCountryUnderline, View receiverSwiftCodeUnderline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.purposeText = purposeText;
        this.purposeTitle = purposeTitle;
        this.receiverAddressText = receiverAddressText;
        this.receiverAddressTitle = receiverAddressTitle;
        this.receiverCountryText = receiverCountryText;
        this.receiverCountryTitle = receiverCountryTitle;
        this.receiverSwiftCodeText = receiverSwiftCodeText;
        this.receiverSwiftCodeTitle = receiverSwiftCodeTitle;
        this.topDivider = topDivider;
        this.purposeUnderline = purposeUnderline;
        this.receiverAddressUnderline = receiverAddressUnderline;
        this.receiverCountryUnderline = receiverCountryUnderline;
        this.receiverSwiftCodeUnderline = receiverSwiftCodeUnderline;
    }

    /**
     * These setters are declared here and given bodies by a subclass; this class only reads the
     * backing fields, through the getters below.
     */
    public abstract void setReceiverSwiftCode(@Nullable String receiverSwiftCode);
    public abstract void setReceiverCountry(@Nullable String receiverCountry);
    public abstract void setReceiverAddress(@Nullable String receiverAddress);
    public abstract void setPurpose(@Nullable String purpose);


    @Nullable
    public String getReceiverAddress() {
        return receiverAddress;
    }
    @Nullable
    public String getReceiverCountry() {
        return receiverCountry;
    }
    @Nullable
    public String getPurpose() {
        return purpose;
    }
    @Nullable
    public String getReceiverSwiftCode() {
        return receiverSwiftCode;
    }
    /**
     * Uses the default binding component, so callers need not supply one.
     */
    @NonNull
    public static InternationalTransferDetailShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InternationalTransferDetailShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; false leaves it detached and uses root
        // only for layout parameters.
        return ((InternationalTransferDetailShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_international_transfer_detail_share, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static InternationalTransferDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InternationalTransferDetailShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view has no parent layout parameters until the
        // caller adds it to a container.
        return ((InternationalTransferDetailShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_international_transfer_detail_share, null, false, bindingComponent));
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating it again.
     */
    public static InternationalTransferDetailShareBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InternationalTransferDetailShareBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes bind yields a binding of this type for
        // view_international_transfer_detail_share, the layout id passed here.
        return (InternationalTransferDetailShareBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_international_transfer_detail_share);
    }

}
