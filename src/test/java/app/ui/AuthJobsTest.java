package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
 * Jobs of auth whose screens are in the build today, run as far as their own code goes. Plain
 * Application: MainApplication stops at a hidden-name call (NOTES.md).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthJobsTest {

    /** The first log-in screen that shows the tips (ErrorActivity, FirstLoginActivity: still outside the build). */
    public static class TipsHost extends FragmentActivity implements ReflectiveAction2 {
        int agreed;

        @Override
        public void execute() {
            agreed++;
        }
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
}
