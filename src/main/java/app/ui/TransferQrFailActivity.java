/*
 * Screen shown after a failed QR transfer, with a close button that finishes it.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

public class TransferQrFailActivity extends UCBActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TransferQrFailActivity.class);
        // The caller's onActivityResult receives request code 1 when this screen ends.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_transfer_qrcode_fail);
        // Passes the toolbar and content view so both are adjusted for the window insets.
        setupWindowInsets(findViewById(R.id.toolbar), findViewById(android.R.id.content));
        findViewById(R.id.close_button).setOnClickListener(new FinishClickListener(this));
    }
}
