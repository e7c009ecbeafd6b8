package kh.com.ucb.ebank.mobilebanking.framework;

import android.content.Intent;
import android.view.View;

import app.ui.AlertActivity;
import app.ui.BaseOverlayActivity;

/**
 * Base of the app's screens: the overlay guard and window insets of {@link BaseOverlayActivity},
 * plus the loading overlay and the way back to the start that the screens share.
 */
public abstract class UCBActivity extends BaseOverlayActivity {

    /** The screen's loading overlay; each screen sets it once its layout is in place. */
    public View progressBarLoading;

    public void showProgressbar() {
        if (progressBarLoading != null) {
            progressBarLoading.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressbar() {
        if (progressBarLoading != null) {
            progressBarLoading.setVisibility(View.INVISIBLE);
        }
    }

    public void showProgressBar(boolean show) {
        if (show) {
            showProgressbar();
        } else {
            hideProgressbar();
        }
    }

    /** Back to the start (language screen, then log-in) in a new task, as the home screen does. */
    public void gotoLoginActivity() {
        Intent intent = new Intent(this, AlertActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void gotoLoginPageByLogOutProcess() {
        gotoLoginActivity();
    }
}
