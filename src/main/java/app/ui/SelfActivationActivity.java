package app.ui;

import android.os.Bundle;
import android.widget.TextView;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

/** Self-activation entry opened from the login screen (the flow itself is not in the source). */
public class SelfActivationActivity extends UCBActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_entry);
        SelfActivationType type = EntryScreenExtras.find(getIntent(), SelfActivationType.class);
        ((TextView) findViewById(R.id.text_entry_title)).setText(
                type == SelfActivationType.ACTIVATE_BY_CARD ? R.string.activate_by_card_title : R.string.activate_by_account_title);
        findViewById(R.id.btn_entry_close).setOnClickListener(v -> finish());
    }
}
