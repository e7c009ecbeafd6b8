/*
 * Keeps the OTP screen's views in step with an OtpViewModel2 through Android data binding. Setting
 * the view model, or a change in any of its eight observed LiveData values, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, re-reads
 * and re-registers only the LiveData they name, and writes only the views that depend on them.
 * Edits in the OTP field flow the other way, through an inverse listener, into the model's OTP
 * number. After construction, every read and write of mDirtyFlags happens inside a block
 * synchronized on the binding.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Binds an OtpViewModel2 to the OTP screen. The bits of mDirtyFlags are: 0x1 expire time, 0x2
 * enable verify, 0x4 prefix, 0x8 email, 0x10 error hint, 0x20 length error, 0x40 OTP number, 0x80
 * can resend, 0x100 a new view model, and 0x200 full invalidation.
 */
public class OtpVerificationBinding extends OtpFragmentBinding {

    /**
     * No included layouts, so mapBindings has no include tags to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id instead of by binding tag, each with the slot it lands in within the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout from slot 0; it has no bound values, and its tag is cleared in the
     * constructor.
     */
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The verification hint goes into slot 11 and is handed to the superclass, but no
        // expression in executeBindings writes to it.
        sViewsWithIds.put(R.id.tv_verification_hint, 11);
    }

    // two-way binding: writes the edited text back into the view model's OTP number
    private InverseBindingListener editOtpNumbertextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String; this runs from the text watcher that
            // executeBindings attaches, once per edit.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editOtpNumber);
            // localize variables for thread safety
            OtpViewModel2 viewModel = OtpVerificationBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<String> viewModelOtpNumber = null;

            // With no view model yet, the typed text is dropped rather than stored; the same
            // happens when getOtpNumber returns null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOtpNumber = viewModel.getOtpNumber();

                if (viewModelOtpNumber != null) {
                    viewModelOtpNumber.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true before any bind; the
     * constructor's invalidateAll then replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    public OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers 12 views, slots 0 to 11, from the tagged layout plus the id map
        // above, and the private constructor casts them by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local field ids, 0 to 7, used by
        // updateLiveDataRegistration and onFieldChange. The casts follow the superclass
        // constructor's parameter order, which is why the slot numbers are out of sequence.
        super(bindingComponent, root, 8
                , (Button) bindings[9]
                , (EditText) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (Button) bindings[10]
        );
        // Each view's binding tag is cleared once it has been mapped; setRootTag then marks the
        // root so the binding can be looked up from it.
        this.btnResend.setTag(null);
        this.editOtpNumber.setTag(null);
        this.editOtpNumberUnderline.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvError24HrHint.setTag(null);
        this.tvErrorHint.setTag(null);
        this.tvOtpExpireHint.setTag(null);
        this.tvOtpLengthError.setTag(null);
        this.tvOtpPrefix.setTag(null);
        this.tvVerify.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads every LiveData and writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x200 alone is enough, because every section mask in
            // executeBindings includes it.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the 0x100 and 0x200 bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 41 is the id of the viewModel variable
        if (41 == variableId) {
            setViewModel((OtpViewModel2) variable);
        } else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OtpViewModel2 ViewModel) {
        // The field is stored before the bit is set, so a pass triggered by that bit already sees
        // the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x100 is in every section mask, so the next pass re-reads all eight LiveData from
            // the new model and moves each observer onto them.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that variable 41 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1 << n; for example, slot 5, the length-error flag, sets 0x20. Returning true means
        // a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onExpireTimeChanged((LiveData<String>) object, fieldId);
            case 1:
                return onEnableVerifyOtpChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onOtpPrefixChanged((LiveData<String>) object, fieldId);
            case 3:
                return onEmailChanged((LiveData<String>) object, fieldId);
            case 4:
                return onErrorHintChanged((MutableLiveData<String>) object, fieldId);
            case 5:
                return onShowOtpLengthErrorChanged((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onOtpNumberChanged((MutableLiveData<String>) object, fieldId);
            case 7:
                return onCanResendChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }

    private boolean onExpireTimeChanged(LiveData<String> ViewModelOtpCodeAliveTimeFormatWording, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false. The seven handlers below
        // repeat this pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnableVerifyOtpChanged(MutableLiveData<Boolean> ViewModelEnableVerifyOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onOtpPrefixChanged(LiveData<String> ViewModelOtpPrefixWording, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmailChanged(LiveData<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorHintChanged(MutableLiveData<String> ViewModelErrorHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowOtpLengthErrorChanged(MutableLiveData<Boolean> ViewModelShowOtpCodeLengthError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onOtpNumberChanged(MutableLiveData<String> ViewModelOtpNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onCanResendChanged(MutableLiveData<Boolean> ViewModelCanResend, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under one lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every section below works on the same model even if
        // setViewModel runs meanwhile.
        OtpViewModel2 viewModel = this.viewModel;
        String otpExpireHintText = null;
        boolean viewModelEnableVerifyOtpGetValue = false;
        String viewModelOtpPrefixWordingGetValue = null;
        String viewModelEmailGetValue = null;
        String viewModelErrorHintGetValue = null;
        int errorHintVisibility = 0;
        int editOtpNumberUnderlineColor = 0;
        int otpLengthErrorVisibility = 0;
        String viewModelOtpNumberGetValue = null;
        boolean viewModelCanResendGetValue = false;

        // 0x3ff covers bits 0 to 9, every source bit; with none of them set, nothing is read and
        // every view write below is skipped as well.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each section mask is its own bit plus 0x300. For example, setViewModel leaves 0x100,
            // and 0x100 & 0x301 is nonzero, so this expire-time section runs; a lone email change,
            // 0x8, skips it, since 0x8 & 0x301 is 0.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<String> viewModelOtpCodeAliveTimeFormatWording = null;
                if (viewModel != null) {
                    viewModelOtpCodeAliveTimeFormatWording = viewModel.getOtpCodeAliveTimeFormatWording();
                }
                // Re-registering slot 0 whenever this section runs points the observer at the
                // current model's LiveData, so the LiveData of a replaced model stops triggering
                // this binding.
                updateLiveDataRegistration(0, viewModelOtpCodeAliveTimeFormatWording);

                String viewModelOtpCodeAliveTimeFormatWordingGetValue = null;
                if (viewModelOtpCodeAliveTimeFormatWording != null) {
                    viewModelOtpCodeAliveTimeFormatWordingGetValue = viewModelOtpCodeAliveTimeFormatWording.getValue();
                }

                // The resource string is formatted with the current wording, which is null when
                // there is no model, no LiveData or no value yet.
                otpExpireHintText = String.format(tvOtpExpireHint.getResources().getString(R.string.text_otp_expire_time), viewModelOtpCodeAliveTimeFormatWordingGetValue);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData<Boolean> viewModelEnableVerifyOtp = null;
                if (viewModel != null) {
                    viewModelEnableVerifyOtp = viewModel.getEnableVerifyOtp();
                }
                updateLiveDataRegistration(1, viewModelEnableVerifyOtp);

                // safeUnbox turns a null Boolean into false, so the verify control stays disabled
                // until the model reports true.
                viewModelEnableVerifyOtpGetValue = ViewDataBinding.safeUnbox(viewModelEnableVerifyOtp != null ? viewModelEnableVerifyOtp.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<String> viewModelOtpPrefixWording = null;
                if (viewModel != null) {
                    viewModelOtpPrefixWording = viewModel.getOtpPrefixWording();
                }
                updateLiveDataRegistration(2, viewModelOtpPrefixWording);

                if (viewModelOtpPrefixWording != null) {
                    viewModelOtpPrefixWordingGetValue = viewModelOtpPrefixWording.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(3, viewModelEmail);

                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                MutableLiveData<String> viewModelErrorHint = null;
                if (viewModel != null) {
                    viewModelErrorHint = viewModel.getErrorHint();
                }
                updateLiveDataRegistration(4, viewModelErrorHint);

                if (viewModelErrorHint != null) {
                    viewModelErrorHintGetValue = viewModelErrorHint.getValue();
                }

                // Null and the empty string both count as no error.
                boolean viewModelErrorHintNotEmpty = ((viewModelErrorHintGetValue != null) ? viewModelErrorHintGetValue.length() : 0) > 0;
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelErrorHintNotEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                }

                // the error hints are shown and the underline turns red while an error text is present
                errorHintVisibility = viewModelErrorHintNotEmpty ? View.VISIBLE : View.GONE;
                // Without an error, the underline takes the green color instead; both colors are
                // resolved from resources each time this section runs.
                editOtpNumberUnderlineColor = viewModelErrorHintNotEmpty ? getColorFromResource(editOtpNumberUnderline, R.color.red_E37174) : getColorFromResource(editOtpNumberUnderline, R.color.green_3DB0A2);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData<Boolean> viewModelShowOtpCodeLengthError = null;
                if (viewModel != null) {
                    viewModelShowOtpCodeLengthError = viewModel.getShowOtpCodeLengthError();
                }
                updateLiveDataRegistration(5, viewModelShowOtpCodeLengthError);

                // A null flag unboxes to false, which hides the length error.
                boolean viewModelShowOtpCodeLengthErrorGetValue = ViewDataBinding.safeUnbox(viewModelShowOtpCodeLengthError != null ? viewModelShowOtpCodeLengthError.getValue() : null);
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelShowOtpCodeLengthErrorGetValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                otpLengthErrorVisibility = viewModelShowOtpCodeLengthErrorGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                MutableLiveData<String> viewModelOtpNumber = null;
                if (viewModel != null) {
                    viewModelOtpNumber = viewModel.getOtpNumber();
                }
                updateLiveDataRegistration(6, viewModelOtpNumber);

                if (viewModelOtpNumber != null) {
                    viewModelOtpNumberGetValue = viewModelOtpNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                MutableLiveData<Boolean> viewModelCanResend = null;
                if (viewModel != null) {
                    viewModelCanResend = viewModel.getCanResend();
                }
                updateLiveDataRegistration(7, viewModelCanResend);

                // Null unboxes to false, which leaves resend disabled.
                viewModelCanResendGetValue = ViewDataBinding.safeUnbox(viewModelCanResend != null ? viewModelCanResend.getValue() : null);
            }
        }
        // For a long, -1L - x equals ~x, so this is ~(~dirtyFlags | ~0x380), which by De Morgan is
        // dirtyFlags & 0x380: the same test that the other writes use.
        if (-1L - (-1L - dirtyFlags | -1L - 0x380L) != 0) {
            this.btnResend.setEnabled(viewModelCanResendGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, so a
            // value the inverse listener has just stored does not echo back through the watcher
            // into the model.
            TextViewBindingAdapter.setText(this.editOtpNumber, viewModelOtpNumberGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The watcher is attached only on full invalidation, not on each view model change. A
            // new model is still picked up, because the listener reads this.viewModel on every edit.
            TextViewBindingAdapter.setTextWatcher(this.editOtpNumber, null, null, null, editOtpNumbertextAttrChanged);
        }
        // The underline color, the visibility of both hint views and the error text all come from
        // the one error-hint value, so they change together.
        if ((dirtyFlags & 0x310L) != 0) {
            ViewBindingAdapter.setBackground(this.editOtpNumberUnderline, Converters.convertColorToDrawable(editOtpNumberUnderlineColor));
            this.tvError24HrHint.setVisibility(errorHintVisibility);
            TextViewBindingAdapter.setText(this.tvErrorHint, viewModelErrorHintGetValue);
            this.tvErrorHint.setVisibility(errorHintVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.tvEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.tvOtpExpireHint, otpExpireHintText);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.tvOtpLengthError.setVisibility(otpLengthErrorVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.tvOtpPrefix, viewModelOtpPrefixWordingGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.tvVerify.setEnabled(viewModelEnableVerifyOtpGetValue);
        }
    }
}
