package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;
import kh.com.ucb.ebank.mobilebanking.otp.data.OTPBundleData;

/**
 * Jobs of auth run from their entries as far as their own code goes. Plain Application:
 * the manifest's MainApplication stops at a hidden-name call in its static initializer. The screens that show the part's
 * fragments (LoginActivity, ErrorActivity, FirstLoginActivity, OtpActivity) stop at a hidden-name
 * call before they show one, so a fragment is shown in {@link Host}, a screen with the contracts
 * that those screens offer their fragments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthJobsTest {

    /** The contracts that the log-in, first log-in and forgotten-password screens offer their fragments. */
    public static class Host extends UCBActivity implements HomeNavigator, NavigationView2, FundsTransferView,
            LifecycleHook, PluginLoader2 {
        public void openForgotPasswordForUser(String userName) { }
        public void gotoLoginFragment() { }
        public void gotoMainScreenFromIntent() { }
        public void openSignUp() { }
        public void showDefaultAccountDialog() { }
        public void showQuickLoginHint() { }
        public void openForgotPassword() { }
        public void openBranchLocator() { }
        public void gotoLoginFragmentWithMessage(String title, String message) { }
        public void proceed() { }
        public void onLockEnabled() { }
        public void loadAccounts() { }
        public void showLoading() { }
        public void hideLoading() { }
        public void prepare() { }
        public void invokeByReflection() { }
        public void release() { }
    }

    /** The first log-in screen that shows the tips (ErrorActivity stops before it shows them). */
    public static class TipsHost extends FragmentActivity implements ReflectiveAction2 {
        int agreed;

        @Override
        public void execute() {
            agreed++;
        }
    }

    private static Host host() {
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    /** Shows the fragment in the host as its screen would, and returns where it stopped. */
    private static Throwable show(FragmentActivity host, Fragment fragment) {
        return assertThrows(Throwable.class, () -> host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow());
    }

    private static <T extends android.app.Activity> Throwable open(Class<T> screen, Intent intent) {
        return assertThrows(Throwable.class, () -> Robolectric.buildActivity(screen, intent).setup());
    }

    private static void assertStop(Class<? extends Throwable> type, Class<?> owner, String method, Throwable stop) {
        assertTrue(StartStops.describe(stop), type.isInstance(StartStops.root(stop)));
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(owner.getName() + "." + method, at.getClassName() + "." + at.getMethodName());
    }

    @Test
    public void logInStopsAtItsScreensGuardHookAndItsFormsPresenterFactory() {
        // as HomeActivity.openLoginWithExtras builds it
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertStop(ClassNotFoundException.class, LoginActivity.class, "onCreate", open(LoginActivity.class, intent));

        LoginFragment form = new LoginFragment();
        assertStop(ClassNotFoundException.class, LoginFragment.class, "onViewCreated", show(host(), form));
        assertNotNull(form.getView().findViewById(R.id.edit_usercode));
        assertNotNull(form.getView().findViewById(R.id.btn_login));
    }

    @Test
    public void quickLogInStopsAtItsPresenterAndTheFingerprintDialogAtTheMappersHiddenTagCheck() {
        QuickTradeFragment quick = new QuickTradeFragment();
        assertStop(ClassNotFoundException.class, QuickTradeFragment.class, "onViewCreated", show(host(), quick));
        assertNotNull(quick.getView().findViewById(R.id.pattern_lock_view));

        Host host = host();
        FingerprintDialog dialog = new FingerprintDialog(() -> { });
        Throwable stop = assertThrows(Throwable.class, () -> {
            dialog.show(host.getSupportFragmentManager(), null);
            host.getSupportFragmentManager().executePendingTransactions();
        });
        assertTrue(StartStops.root(stop).getMessage().endsWith("layout/dialog_quick_trade_0"));
        assertStop(IllegalArgumentException.class, LayoutBinderMapper.class, "bindFirstLayoutGroup", stop);
    }

    @Test
    public void firstLogInStopsAtItsGuardHookAndThePasswordChangeAtItsPresenterThenRatesATypedPassword() {
        // as HomeActivity.showLoading builds it: the reason under a key decoded from ""
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, ErrorActivity.class).putExtra("", ChangeReason.USER_REQUEST);
        assertStop(ClassNotFoundException.class, ErrorActivity.class, "onCreate", open(ErrorActivity.class, intent));

        ChangePasswordFragment change = ChangePasswordFragment.newInstance(ChangeReason.FIRST_TIME_LOGIN, "");
        assertStop(ClassNotFoundException.class, ChangePasswordFragment.class, "onViewCreated", show(host(), change));
        // its watchers are set before the stop: a typed password is rated, then its colour is read
        // through AppContext, which MainApplication.onCreate fills only after its own stop
        EditText password = change.getView().findViewById(R.id.edit_new_password);
        Throwable colour = assertThrows(NullPointerException.class, () -> password.setText("Abc12345"));
        assertEquals(AppContext.class.getName(), colour.getStackTrace()[0].getClassName());
        TextView level = change.getView().findViewById(R.id.text_password_level);
        assertEquals(View.VISIBLE, level.getVisibility());
        assertEquals(context.getString(R.string.strong), level.getText().toString());
    }

    @Test
    public void securityTipsShowTheAgreeButtonAndAgreeingStopsAtTheIntegrityCheck() {
        TipsHost host = Robolectric.buildActivity(TipsHost.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SecurityTipsFragment.newInstance(true)).commitNow();
        View agree = host.findViewById(R.id.text_agree);
        assertEquals(View.VISIBLE, agree.getVisibility());

        Throwable stop = assertThrows(Throwable.class, agree::performClick);
        assertTrue(StartStops.root(stop) instanceof ClassNotFoundException);
        assertTrue(Arrays.stream(StartStops.root(stop).getStackTrace()).anyMatch(e ->
                e.getClassName().equals(IntegrityChecker.class.getName()) && e.getMethodName().equals("reportIfTampered")));
        assertEquals(0, host.agreed);
    }

    @Test
    public void forgottenPasswordStopsAtItsGuardHookItsFormAtTheRepositoryAndItsResultGoesBackToTheStart() {
        Context context = RuntimeEnvironment.getApplication();
        assertStop(ClassNotFoundException.class, FirstLoginActivity.class, "onCreate",
                open(FirstLoginActivity.class, new Intent(context, FirstLoginActivity.class)));

        // the form's view model builds its repository, which looks up a hidden name
        assertStop(ClassNotFoundException.class, TransferRepository2.class, "<init>", show(host(), new PasswordFragment()));

        Host host = host();
        ForgotPasswordFragment result = new ForgotPasswordFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, result).commitNow();
        assertEquals(context.getString(R.string.forgot_password_hint_reset_failed),
                ((TextView) result.getView().findViewById(R.id.message_text)).getText().toString());
        result.getView().findViewById(R.id.primary_button).performClick();
        assertEquals(AlertActivity.class.getName(),
                Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void signUpOpensItsEntryScreenWhichOnlyNamesTheChosenEntryAndCloses() {
        // as LoginActivity.openSignUp builds it: the mode under a key decoded from ""
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, RegistrationActivity.class).putExtra("", RegistrationMode.SIGN_UP);
        RegistrationActivity entry = Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
        assertEquals(context.getString(R.string.sign_up_title),
                ((TextView) entry.findViewById(R.id.text_entry_title)).getText().toString());
        assertFalse(entry.isFinishing());

        entry.findViewById(R.id.btn_entry_close).performClick();
        assertTrue(entry.isFinishing());
    }

    @Test
    public void otpScreenOpensThenStopsShowingItsFormWhichStopsAtTheMappersHiddenTagCheck() {
        // as OtpActivity.start opens it (OtpNavigator builds the Intent)
        Host caller = host();
        OtpActivity.Companion.start(caller, new OTPBundleData(OTPBundleData.OTP_SENT_TYPE_SMS, "", "", -1, "", ""));
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(OtpActivity.class.getName(), intent.getComponent().getClassName());
        assertStop(ClassNotFoundException.class, OtpActivity.class, "onCreate", open(OtpActivity.class, intent));

        Throwable stop = show(host(), ScreenFragmentFactory.INSTANCE.newInstance(intent.getExtras()));
        assertTrue(StartStops.root(stop).getMessage().endsWith("layout/fragment_otp_0"));
        assertStop(IllegalArgumentException.class, LayoutBinderMapper.class, "bindThirdLayoutGroup", stop);
    }

    @Test
    public void aSlideByTheViewsWidthMovesTheViewByThatShare() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 200, 100);
        Animator slide = new BaseLoginState().withFromXRelative(0f).withToXRelative(0.5f).withToYAbsolute(0).buildAnimator(false);
        slide.setTarget(view);
        slide.start();
        slide.end();
        assertEquals(100f, view.getTranslationX(), 0f);
    }
}
