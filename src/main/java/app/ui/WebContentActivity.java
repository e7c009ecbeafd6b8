package app.ui;

import android.os.Bundle;
import android.widget.TextView;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

/** The public information page (contact us, branch locator, exchange rate) opened from the login screen; its content is not in the source. */
public class WebContentActivity extends UCBActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_entry);
        WebContentType type = EntryScreenExtras.find(getIntent(), WebContentType.class);
        int title = R.string.contact_us_title;
        if (type == WebContentType.BRANCH_LOCATOR) {
            title = R.string.branch_locator_title;
        } else if (type == WebContentType.EXCHANGE_RATE) {
            title = R.string.exchange_rate_title;
        }
        ((TextView) findViewById(R.id.text_entry_title)).setText(title);
        findViewById(R.id.btn_entry_close).setOnClickListener(v -> finish());
    }
}
