package app.ui;

import android.os.Bundle;
import android.widget.TextView;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

/** Branch-activation entry opened from the login screen (the flow itself is not in the source). */
public class BranchActivationActivity extends UCBActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_entry);
        ((TextView) findViewById(R.id.text_entry_title)).setText(R.string.branch_activation_title);
        findViewById(R.id.btn_entry_close).setOnClickListener(v -> finish());
    }
}
