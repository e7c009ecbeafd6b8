package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Jobs of bakong-qr whose screens are in the build today, each opened from its Intent and run as far
 * as its own code goes. Plain Application: MainApplication stops at a hidden-name call (NOTES.md).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BakongQrJobsTest {

    private static boolean passes(Throwable stop, Class<?> owner, String method) {
        return Arrays.stream(StartStops.root(stop).getStackTrace()).anyMatch(e ->
                e.getClassName().equals(owner.getName()) && e.getMethodName().equals(method));
    }

    @Test
    public void failedScanScreenOpensForAResultAndItsCloseStopsAtTheIntegrityCheck() {
        FragmentActivity scanner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TransferQrFailActivity.start(scanner);
        Intent opened = shadowOf(scanner).getNextStartedActivityForResult().intent;
        TransferQrFailActivity fail = Robolectric.buildActivity(TransferQrFailActivity.class, opened).setup().get();

        Throwable stop = assertThrows(Throwable.class, () -> fail.findViewById(R.id.close_button).performClick());
        assertTrue(StartStops.root(stop) instanceof ClassNotFoundException);
        assertTrue(passes(stop, IntegrityChecker.class, "reportIfTampered"));
        assertFalse(fail.isFinishing());
    }

    @Test
    public void khqrStandeeScreenStopsWhileShowingItsFormThroughAHiddenHelper() {
        Context context = RuntimeEnvironment.getApplication();
        Throwable stop = assertThrows(ClassNotFoundException.class, () -> Robolectric.buildActivity(KhqrStandActivity.class,
                new Intent(context, KhqrStandActivity.class)).setup());
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(KhqrStandActivity.class.getName() + ".showFragment", at.getClassName() + "." + at.getMethodName());
        assertTrue(passes(stop, KhqrStandActivity.class, "onCreate"));
    }

    @Test
    public void cardScanScreenStopsAtTheMappersHiddenTagCheck() {
        Context context = RuntimeEnvironment.getApplication();
        Throwable stop = assertThrows(Throwable.class, () -> Robolectric.buildActivity(TextRecognitionActivity.class,
                new Intent(context, TextRecognitionActivity.class)).setup());
        // the mapper reads the layout's tag, then compares it with a name decoded from ""
        assertTrue(StartStops.root(stop) instanceof IllegalArgumentException);
        assertTrue(StartStops.root(stop).getMessage().endsWith("layout/activity_text_recognition_camera_0"));
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(LayoutBinderMapper.class.getName() + ".bindFirstLayoutGroup", at.getClassName() + "." + at.getMethodName());
    }
}
