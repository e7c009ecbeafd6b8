package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kh.com.ucb.ebank.mobilebanking.R;

public abstract class FragmentChangeEmailBinding extends ViewDataBinding {
    public final Button btnSave;
    public final EditText etNewEmail;
    public final EditText etNewEmailConfirm;
    public final Group groupNewEmail;
    public final Group groupNewEmailConfirm;
    public final Guideline guideEnd;
    public final Guideline guideStart;
    public final ImageView imageNewEmailConfirmError;
    public final ImageView imageNewEmailError;
    public final TextView tvEmailConfirmError;
    public final TextView tvHint;
    public final TextView tvNewEmailConfirmHint;
    public final TextView tvNewEmailError;
    public final TextView tvNewEmailHint;
    public final TextView tvOriEmail;
    public final TextView tvOriEmailHint;
    public final View viewNewEmail;
    public final View viewNewEmailConfirm;
    public final View viewOriEmail;
    protected OtpViewModel mViewModel;

    protected FragmentChangeEmailBinding(Object bindingComponent, View root, int localFieldCount, Button btnSave, EditText etNewEmail, EditText etNewEmailConfirm, Group groupNewEmail, Group groupNewEmailConfirm, Guideline guideEnd, Guideline guideStart, ImageView imageNewEmailConfirmError, ImageView imageNewEmailError, TextView tvEmailConfirmError, TextView tvHint, TextView tvNewEmailConfirmHint, TextView tvNewEmailError, TextView tvNewEmailHint, TextView tvOriEmail, TextView tvOriEmailHint, View viewNewEmail, View viewNewEmailConfirm, View viewOriEmail) {
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.etNewEmail = etNewEmail;
        this.etNewEmailConfirm = etNewEmailConfirm;
        this.groupNewEmail = groupNewEmail;
        this.groupNewEmailConfirm = groupNewEmailConfirm;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.imageNewEmailConfirmError = imageNewEmailConfirmError;
        this.imageNewEmailError = imageNewEmailError;
        this.tvEmailConfirmError = tvEmailConfirmError;
        this.tvHint = tvHint;
        this.tvNewEmailConfirmHint = tvNewEmailConfirmHint;
        this.tvNewEmailError = tvNewEmailError;
        this.tvNewEmailHint = tvNewEmailHint;
        this.tvOriEmail = tvOriEmail;
        this.tvOriEmailHint = tvOriEmailHint;
        this.viewNewEmail = viewNewEmail;
        this.viewNewEmailConfirm = viewNewEmailConfirm;
        this.viewOriEmail = viewOriEmail;
    }

    public abstract void setViewModel(OtpViewModel viewModel);

    public OtpViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentChangeEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_change_email, root, attachToRoot);
    }
}
