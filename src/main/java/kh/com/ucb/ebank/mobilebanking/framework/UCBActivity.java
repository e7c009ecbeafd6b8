package kh.com.ucb.ebank.mobilebanking.framework;

import android.content.Intent;
import android.view.View;

import io.reactivex.rxjava3.core.Observable;

import app.ui.AlertActivity;
import app.ui.BaseOverlayActivity;
import app.ui.DialogHelper;
import app.ui.FeatureStatusRequester;
import app.ui.Navigator;
import app.ui.ProgressView2;
import app.ui.ResultCallback8;

/**
 * Base of the app's screens: the overlay guard and window insets of {@link BaseOverlayActivity},
 * plus the loading overlay and the way back to the start that the screens share.
 */
public abstract class UCBActivity extends BaseOverlayActivity implements ProgressView2, Navigator {

    /** The screen's loading overlay; each screen sets it once its layout is in place. */
    public View progressBarLoading;

    /** The log-out request that a screen sends before going back to the start (LogoutObserver). */
    public final ResultCallback8 mLogoutRepository = new FeatureStatusRequester();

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

    /** Shows the overlay when subscribed to, then hands on (the screens' requests start from it). */
    public Observable<Boolean> showProgressbarObservable() {
        return Observable.create(emitter -> {
            showProgressbar();
            emitter.onNext(true);
            emitter.onComplete();
        });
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

    // The navigation that every screen offers (AppNavigator, through its views' interfaces): an error
    // is shown as a dialog; home is the home screen
    // (app.ui.HomeActivity); the ways to the start go back to the language screen, then the log-in.

    static final String HOME_SCREEN = "app.ui.HomeActivity";

    public void gotoHomeScreen() {
        startActivity(new Intent().setClassName(this, HOME_SCREEN));
        finish();
    }

    public void openScreenA(String title, String message) {
        DialogHelper.showConfirmDialog(this, title, message).subscribe();
    }

    public void openScreenB(String title, String message) {
        openScreenA(title, message);
    }

    public void closeScreen() {
        finish();
    }

    public void gotoSplashScreen() {
        gotoLoginActivity();
    }

    public void gotoMainScreen() {
        gotoHomeScreen();
    }

    public void gotoLanguageActivityAndShowNeedUpdateDialog(String title, String message) {
        gotoLoginActivity();
    }

    public void gotoLanguageActivityWithMaintain() {
        gotoLoginActivity();
    }

    public void gotoLoginActivityAndShowBranchesDialog(String title, String message) {
        gotoLoginActivity();
    }

    public void gotoLoginActivityAndShowTokenInvalidDialog(int title, int message) {
        gotoLoginActivity();
    }
}
