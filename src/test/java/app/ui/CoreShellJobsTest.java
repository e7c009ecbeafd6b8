package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Push handling: the manifest's messaging service, created and called as the framework calls it.
 * Plain Application: MainApplication stops at a hidden-name call (NOTES.md).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreShellJobsTest {

    @Test
    public void aNewTokenStopsParsingAHiddenNumberAndAMessageAtAHiddenHandlerClass() {
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();

        // the token's log line carries a count decoded from "", which Integer.parseInt refuses
        Throwable tokenStop = assertThrows(NumberFormatException.class, () -> service.onNewToken("token-1"));
        StackTraceElement at = StartStops.projectFrame(tokenStop);
        assertEquals(PushMessagingService.class.getName() + ".onNewToken", at.getClassName() + "." + at.getMethodName());

        Bundle data = new Bundle();
        data.putString("title", "Transfer received");
        Throwable messageStop = assertThrows(ClassNotFoundException.class, () -> service.onMessageReceived(new RemoteMessage(data)));
        at = StartStops.projectFrame(messageStop);
        assertEquals(PushMessagingService.class.getName() + ".onMessageReceived", at.getClassName() + "." + at.getMethodName());
    }
}
