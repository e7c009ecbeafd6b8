package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Jobs of transfer whose entries are in the build today, run as far as their own code goes. Plain
 * Application: MainApplication stops at a hidden-name call (NOTES.md).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransferJobsTest {

    @Test
    public void khrAccountTermsOpenAndAgreeingStopsAtTheScreensHiddenCall() {
        Context context = RuntimeEnvironment.getApplication();
        TransferActivity terms = Robolectric.buildActivity(TransferActivity.class,
                new Intent(context, TransferActivity.class)).setup().get();
        assertEquals(context.getString(R.string.text_khr_open_account_application_read_terms_hint_link),
                String.valueOf(terms.getSupportActionBar().getTitle()));

        Throwable stop = assertThrows(ClassNotFoundException.class, () -> terms.findViewById(R.id.btnAgree).performClick());
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(TransferActivity.class.getName() + ".onClick", at.getClassName() + "." + at.getMethodName());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(terms).getResultCode());
        assertFalse(terms.isFinishing());
    }

    @Test
    public void localeChangeReachesTheChannelNameReceiverWhichMatchesItAgainstAHiddenNameAndRenamesNothing() {
        Context context = RuntimeEnvironment.getApplication();
        Intent localeChanged = new Intent(Intent.ACTION_LOCALE_CHANGED);
        assertTrue(context.getPackageManager().queryBroadcastReceivers(localeChanged, 0).stream()
                .anyMatch(r -> r.activityInfo.name.equals(ChannelNameReceiver.class.getName())));

        new ChannelNameReceiver().onReceive(context, localeChanged);
        assertNotEquals(context.getString(R.string.notification_channel_name),
                NotificationChannelHelper.getInstance().getChannelName());
    }
}
