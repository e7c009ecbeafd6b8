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
    public void creditCardInformationStopsAtTheMappersHiddenTagCheck() {
        Context context = RuntimeEnvironment.getApplication();
        Throwable stop = assertThrows(Throwable.class, () -> Robolectric.buildActivity(CreditCardInfoActivity.class,
                new Intent(context, CreditCardInfoActivity.class)).setup());
        // the mapper reads the layout's tag, then compares it with a name decoded from ""
        assertTrue(StartStops.root(stop) instanceof IllegalArgumentException);
        assertTrue(StartStops.root(stop).getMessage().endsWith("layout/activity_credit_card_more_information_0"));
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(LayoutBinderMapper.class.getName() + ".bindFirstLayoutGroup", at.getClassName() + "." + at.getMethodName());
    }
}
