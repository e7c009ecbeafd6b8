package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Push handling: the manifest's messaging service, created and called as the framework calls it;
 * a finger on a screen of the app, as the window hands it to the screen.
 * Plain Application: the manifest's MainApplication stops at a hidden-name call in its static
 * initializer, so no screen would open under it.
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

    @Test
    public void aTouchOnAScreenOfTheAppStopsAtTheBaseActivitysHiddenHook() {
        // the language screen, like every screen of the app, is a BaseOverlayActivity (through UCBActivity)
        AlertActivity screen = Robolectric.buildActivity(AlertActivity.class).setup().get();
        View english = screen.findViewById(R.id.english_button);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, english.getX() + 1, english.getY() + 1, 0);

        // the window hands the touch to the screen, whose dispatchTouchEvent first calls a hidden class
        Throwable stop = assertThrows(Throwable.class, () -> screen.getWindow().getDecorView().dispatchTouchEvent(down));
        assertEquals(ClassNotFoundException.class, StartStops.root(stop).getClass());
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(BaseOverlayActivity.class.getName() + ".dispatchTouchEvent", at.getClassName() + "." + at.getMethodName());
    }
}
