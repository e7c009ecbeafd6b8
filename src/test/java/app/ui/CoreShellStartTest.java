package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * The start job: the app as the manifest joins it. The sandbox runs with the framework's plain
 * Application, since MainApplication stops at a hidden-name call in its static initializer; the manifest's
 * application is created, attached and started in the test, as the host would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreShellStartTest {

    @Test
    public void startStopsInMainApplicationAndTheProviderAtTheirHiddenTextsThenTheLauncherShowsTheLanguageScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(MainApplication.class.getName(), StartStops.manifestApplication());

        // MainApplication's static initializer checks a decoded text; the encoded text is empty,
        // so the check reads past its end before onCreate can run
        Throwable stop = assertThrows(ExceptionInInitializerError.class,
                () -> StartStops.create(StartStops.manifestApplication(), context));
        assertTrue(StartStops.root(stop) instanceof StringIndexOutOfBoundsException);
        StackTraceElement[] trace = StartStops.root(stop).getStackTrace();
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(ByteUtils.class.getName() + ".isValidChecksum", at.getClassName() + "." + at.getMethodName());
        assertTrue(java.util.Arrays.stream(trace).anyMatch(e -> e.getClassName().equals(MainApplication.class.getName())
                && e.getMethodName().equals("<clinit>")));

        // the manifest's provider: ActivityTracker.initialize looks up a class by a decoded, empty name
        Throwable providerStop = assertThrows(Throwable.class, () -> Robolectric.setupContentProvider(InitContentProvider.class));
        assertTrue(StartStops.root(providerStop) instanceof ClassNotFoundException);
        assertEquals(ActivityTracker.class.getName(), StartStops.projectFrame(providerStop).getClassName());

        // the launcher, opened under the plain Application
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(AlertActivity.class.getName(), launch.getComponent().getClassName());
        AlertActivity launcher = Robolectric.buildActivity(AlertActivity.class, launch).setup().get();
        assertEquals("English", ((Button) launcher.findViewById(R.id.english_button)).getText().toString());
        assertEquals("ខ្មែរ", ((Button) launcher.findViewById(R.id.khmer_button)).getText().toString());
        assertEquals("中文", ((Button) launcher.findViewById(R.id.chinese_button)).getText().toString());
        assertEquals("1.0", ((TextView) launcher.findViewById(R.id.version_code)).getText().toString());
        assertNotNull(launcher.findViewById(R.id.imageView_ucb));

        // its device checks (RefreshTimerTask runs them on a thread of their own) stop in LicenseGuard:
        // the lock is read from a field whose name is decoded from "", so it is null
        Throwable checks = assertThrows(Throwable.class, launcher::startupTasksFromOther);
        assertTrue(StartStops.root(checks) instanceof NullPointerException);
        at = StartStops.projectFrame(checks);
        assertEquals(LicenseGuard.class.getName() + ".runGuardedCheck", at.getClassName() + "." + at.getMethodName());
    }

    @Test
    public void launcherGoesOnToLogInOnlyWhenNothingIsPendingAndItWasStartedByANotification() {
        Intent fromPush = new Intent(RuntimeEnvironment.getApplication(), AlertActivity.class).putExtra("push", "message");
        AlertActivity launcher = Robolectric.buildActivity(AlertActivity.class, fromPush).setup().get();
        BooleanObserver2 firstPopUp = new BooleanObserver2(launcher);
        BooleanObserver2 secondPopUp = new BooleanObserver2(launcher);
        firstPopUp.onSubscribe(null);
        secondPopUp.onSubscribe(null);

        firstPopUp.onNext(true);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(launcher.isFinishing());

        secondPopUp.onError(new IllegalStateException());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals("app.ui.LoginActivity", next.getComponent().getClassName());
        assertEquals("message", next.getStringExtra("push"));
        assertTrue(launcher.isFinishing());

        AlertActivity plainStart = Robolectric.buildActivity(AlertActivity.class).setup().get();
        BooleanObserver2 popUp = new BooleanObserver2(plainStart);
        popUp.onSubscribe(null);
        popUp.onNext(true);
        assertNull(shadowOf(plainStart).getNextStartedActivity());
    }
}
