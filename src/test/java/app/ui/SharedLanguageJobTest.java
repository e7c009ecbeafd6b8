package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * The language screen's listeners and the observers of its start-up requests. MainApplication stops
 * at a hidden name, so the framework's plain Application runs the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedLanguageJobTest {

    private AlertActivity screen;

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(AlertActivity.class).setup().get();
    }

    @Test
    public void choosingALanguageStopsAtTheIntegrityCheck() {
        try {
            screen.findViewById(R.id.english_button).performClick();
            fail("the click runs past the hidden integrity check");
        } catch (IllegalStateException e) {
            assertTrue(e.getCause() instanceof ClassNotFoundException);
            boolean fromCheck = false;
            for (StackTraceElement frame : e.getStackTrace()) {
                fromCheck |= frame.getClassName().equals(IntegrityChecker.class.getName())
                        && frame.getMethodName().equals("reportIfTampered");
            }
            assertTrue(fromCheck);
        }
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void logInFollowsOnlyWhenNoStartUpRequestIsPending() {
        BooleanObserver2 first = new BooleanObserver2(screen);
        BooleanObserver2 second = new BooleanObserver2(screen);
        first.onSubscribe(null);
        second.onSubscribe(null);
        AlertActivity.setLanguageFromOther(screen, 1);

        first.onNext(true);
        assertEquals(1, screen.language);
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());

        second.onError(new RuntimeException("request failed"));
        assertEquals(0, screen.language);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals("app.ui.LoginActivity", next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void updateLinkOpensTheStorePageAndDeclineShowsTheScreen() {
        LinkObserver link = new LinkObserver(screen);
        link.onSubscribe(null);
        link.onNext(true);
        Intent store = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Links.TARGET_URI, store.getDataString());
        assertEquals(0, screen.language);

        link.onSubscribe(null);
        link.onNext(false);
        assertEquals(0, screen.language);
        assertFalse(screen.isFinishing());
    }
}
