/*
 * Data-binding class for the fragment_otp layout that exposes its views as final fields and
 * carries an OtpViewModel2. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout, using DataBindingUtil's default
 * component unless one is passed in. A concrete subclass implements setViewModel and fills the
 * view fields through the protected constructor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class OtpFragmentBinding extends ViewDataBinding {

    @Bindable
    protected OtpViewModel2 viewModel;
    /**
     * Each view field is assigned once in the constructor from its argument and never changes
     * afterwards.
     */
    @NonNull
    public final Button btnResend;
    @NonNull
    public final EditText editOtpNumber;
    @NonNull
    public final View editOtpNumberUnderline;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvError24HrHint;
    @NonNull
    public final TextView tvErrorHint;
    @NonNull
    public final TextView tvOtpExpireHint;
    @NonNull
    public final TextView tvOtpLengthError;
    @NonNull
    public final TextView tvOtpPrefix;
    @NonNull
    public final TextView tvVerificationHint;
    @NonNull
    public final Button tvVerify;

    @NonNull
    @Deprecated
    public static OtpFragmentBinding inflateOtpWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, also becomes the parent
        // of the inflated views.
        return (OtpFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
    }

    /**
     * Implemented by the concrete binding; until it runs, getViewModel returns null.
     */
    public abstract void setViewModel(@Nullable OtpViewModel2 viewModel);

    protected OtpFragmentBinding(@Nullable Object component, @NonNull View root, int localFieldCount, @NonNull Button btnResend,
            @NonNull EditText editOtpNumber, @NonNull View editOtpNumberUnderline, @NonNull TextView tvEmail,
            @NonNull TextView tvError24HrHint, @NonNull TextView tvErrorHint, @NonNull TextView tvOtpExpireHint,
            @NonNull TextView tvOtpLengthError, @NonNull TextView tvOtpPrefix, @NonNull TextView tvVerificationHint,
            @NonNull Button tvVerify) {
        super(component, root, localFieldCount);
        this.btnResend = btnResend;
        this.editOtpNumber = editOtpNumber;
        this.editOtpNumberUnderline = editOtpNumberUnderline;
        this.tvEmail = tvEmail;
        this.tvError24HrHint = tvError24HrHint;
        this.tvErrorHint = tvErrorHint;
        this.tvOtpExpireHint = tvOtpExpireHint;
        this.tvOtpLengthError = tvOtpLengthError;
        this.tvOtpPrefix = tvOtpPrefix;
        this.tvVerificationHint = tvVerificationHint;
        this.tvVerify = tvVerify;
    }

    @Nullable
    public OtpViewModel2 getViewModel() {
        return viewModel;
    }

    @NonNull
    public static OtpFragmentBinding inflateOtp(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument deprecated form, with the default component.
        return inflateOtpWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtpFragmentBinding inflateOtp(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is attached.
        return inflateOtpWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OtpFragmentBinding inflateOtpWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the caller must add the returned root view to a
        // hierarchy itself.
        return (OtpFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
    }

    @NonNull
    public static OtpFragmentBinding bindOtp(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating one; the view must come from
        // fragment_otp for the cast to succeed.
        return bindOtpWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OtpFragmentBinding bindOtpWithComponent(@NonNull View view, @Nullable Object component) {
        return (OtpFragmentBinding) bind(component, view, R.layout.fragment_otp);
    }
}
