package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Jobs of payments-cards whose screens are in the build today. Plain Application: MainApplication
 * stops at a hidden-name call (NOTES.md).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentsCardsJobsTest {

    @Test
    public void creditCardInformationStopsAtTheDataBindingMapperThatIsNotInTheBuild() {
        Context context = RuntimeEnvironment.getApplication();
        Throwable stop = assertThrows(Throwable.class, () -> Robolectric.buildActivity(CreditCardInfoActivity.class,
                new Intent(context, CreditCardInfoActivity.class)).setup());
        assertTrue(StartStops.root(stop) instanceof ClassNotFoundException);
        assertEquals("androidx.databinding.DataBinderMapperImpl", StartStops.root(stop).getMessage());
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(CreditCardInfoActivity.class.getName() + ".onCreate", at.getClassName() + "." + at.getMethodName());
    }
}
