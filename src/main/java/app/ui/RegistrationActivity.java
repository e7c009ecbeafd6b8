package app.ui;

import android.os.Bundle;
import android.widget.TextView;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

/** Sign-up and forgotten-password entry opened from the login screen (the flows themselves are not in the source). */
public class RegistrationActivity extends UCBActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_entry);
        RegistrationMode mode = EntryScreenExtras.find(getIntent(), RegistrationMode.class);
        ((TextView) findViewById(R.id.text_entry_title)).setText(
                mode == RegistrationMode.FORGOT_PASSWORD ? R.string.forgot_password_title : R.string.sign_up_title);
        findViewById(R.id.btn_entry_close).setOnClickListener(v -> finish());
    }
}
