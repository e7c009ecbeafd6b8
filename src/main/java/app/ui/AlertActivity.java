package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import io.reactivex.rxjava3.core.Observable;

import java.util.Timer;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

/**
 * The launcher: the language screen (logo, EN/KH/CN buttons, version). It is the view of the
 * open-app check ({@link SecurityCheckPresenter}: function switches and pop-ups), runs the device
 * checks, shows the pop-ups, and once nothing is pending and a language is chosen it hands on to
 * the log-in screen, with the extras of a push notification that started it.
 */
public class AlertActivity extends UCBActivity implements TransferView6 {

    /** Requests and dialogs still open; the observers count themselves in and out. */
    int language;
    /** Started from a push notification: its extras go on to the log-in screen. */
    boolean fromNotification;
    SecurityCheckPresenter presenter;
    /** Flags for {@link SecurityCheckPresenter#setFilterVisibility}: API called, arxan, hook, dynamic library. */
    boolean tag;
    boolean key = true;
    boolean query = true;
    boolean callback = true;

    private ActivityLanguageBinding binding;
    private AlertDialog hiddenDialog;
    private int chosenLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.versionCode.setText(versionName());
        binding.englishButton.setOnClickListener(new PageClickListener(this));
        binding.khmerButton.setOnClickListener(new ModeSwitchClickListener(this));
        binding.chineseButton.setOnClickListener(new ViewReflectiveClickListener(this));
        Bundle extras = getIntent().getExtras();
        fromNotification = extras != null && !extras.isEmpty();
        initializeModules();
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Runs the device checks off the main thread. */
    void initializeModules() {
        new Timer(true).schedule(new RefreshTimerTask(this), 0);
    }

    void startupTasksFromOther() {
        try {
            SecurityChecks.runStartupChecks();
        } catch (Exception e) {
            throw rethrow(e);
        }
        if (presenter != null) {
            new ActivityUiCallback(this).onUiRefresh();
        }
    }

    static void refreshFromOther(AlertActivity activity) {
        activity.refreshView();
    }

    static int getLanguage(AlertActivity activity) {
        return activity.language;
    }

    static void setLanguageValue(AlertActivity activity, int value) {
        activity.language = value;
    }

    static AlertDialog getHiddenDialog(AlertActivity activity) {
        return activity.hiddenDialog;
    }

    /** Remembers the language chosen on this screen; the start goes on once nothing is pending. */
    static void setLanguageFromOther(AlertActivity activity, int languageIndex) {
        activity.chosenLanguage = languageIndex;
    }

    void applyLanguage(int languageIndex) {
        new LanguageManager().setLanguage(this, languageIndex, false);
    }

    void setLanguageFromUser(int languageIndex) {
        applyLanguage(languageIndex);
    }

    void setLang(int languageIndex) {
        applyLanguage(languageIndex);
    }

    /** With nothing pending: on to the log-in once a language is chosen, else the language buttons. */
    @Override
    public void showContent() {
        if (language != 0) {
            return;
        }
        hideProgressbar();
        if (chosenLanguage != 0 || fromNotification) {
            continueLaunch();
        }
    }

    @Override
    public void refreshView() {
        showContent();
    }

    @Override
    public void finishSecurityCheck() {
        tag = true;
    }

    /** Shows the pop-ups of the open-app answer; an update pop-up offers the store link. */
    @Override
    public void handleOpenAppResponse(AppResponse appResponse) {
        for (PopUpSettings popUp : appResponse.getData().getPopUpList()) {
            AlertDialogData dialog = popUp.getPopUp();
            if (popUp.isUpdate()) {
                DialogHelper.showOkCancelDialog(this, dialog.getTitle(), dialog.getMessage()).subscribe(new LinkObserver(this));
            } else {
                DialogHelper.showConfirmDialog(this, dialog.getTitle(), dialog.getMessage()).subscribe(new BooleanObserver2(this));
            }
        }
    }

    /** A failed security check: the message, then the app closes. */
    @Override
    public void showError(String errorMessage) {
        DialogHelper.showConfirmDialog(this, getString(R.string.app_name), errorMessage).subscribe(new ExitOnNextObserver(this));
    }

    @Override
    public void continueLaunch() {
        if (language != 0 || (chosenLanguage == 0 && !fromNotification)) {
            showContent();
            return;
        }
        Intent intent = new Intent().setClassName(this, LOGIN_SCREEN);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }

    /** The log-in screen (app.ui.LoginActivity). */
    static final String LOGIN_SCREEN = "app.ui.LoginActivity";

    @Override
    public Observable<Boolean> showProgressbarObservable() {
        return Observable.create(emitter -> {
            showProgressbar();
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    @Override
    public void gotoHomeScreen() {
        continueLaunch();
    }

    @Override
    public void openScreenA(String title, String message) {
        DialogHelper.showConfirmDialog(this, title, message).subscribe(new BooleanObserver2(this));
    }

    @Override
    public void openScreenB(String title, String message) {
        DialogHelper.showConfirmDialog(this, title, message).subscribe(new BooleanObserver2(this));
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void gotoSplashScreen() {
        gotoLoginActivity();
    }

    @Override
    public void gotoMainScreen() {
        continueLaunch();
    }

    @Override
    public void gotoLanguageActivityAndShowNeedUpdateDialog(String versionName, String message) {
        DialogHelper.showOkCancelDialog(this, versionName, message).subscribe(new LinkObserver(this));
    }

    @Override
    public void gotoLoginActivityAndShowBranchesDialog(String title, String message) {
        DialogHelper.showConfirmDialog(this, title, message).subscribe(new BooleanObserver2(this));
    }

    @Override
    public void gotoLoginActivityAndShowTokenInvalidDialog(int title, int message) {
        DialogHelper.showConfirmDialog(this, getString(title), getString(message)).subscribe(new BooleanObserver2(this));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
