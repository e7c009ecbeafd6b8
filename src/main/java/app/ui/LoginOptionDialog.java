package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import kh.com.ucb.ebank.mobilebanking.R;

/** The login screen's other options: activation, sign-up and the public information pages. */
public class LoginOptionDialog extends Dialog implements View.OnClickListener {
    private final ReferenceCheckView view;
    final LoginOptionViewModel viewModel;

    public LoginOptionDialog(Context context, ReferenceCheckView view, LoginOptionViewModel viewModel) {
        super(context);
        this.view = view;
        this.viewModel = viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_option);
        int[] ids = {R.id.btn_card_activation, R.id.btn_account_activation, R.id.btn_branch_activation,
                R.id.btn_contact_us, R.id.btn_branch_locator, R.id.btn_exchange_rate};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_card_activation) {
            view.openCardActivation();
        } else if (id == R.id.btn_account_activation) {
            view.openAccountActivation();
        } else if (id == R.id.btn_branch_activation) {
            view.openBranchActivation();
        } else if (id == R.id.btn_contact_us) {
            view.openContactUs();
        } else if (id == R.id.btn_branch_locator) {
            view.openBranchLocator();
        } else if (id == R.id.btn_exchange_rate) {
            view.openExchangeRate();
        }
        dismiss();
    }
}
