package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kh.com.ucb.ebank.mobilebanking.R;

// The framework's plain Application: MainApplication.onCreate stops at a hidden class name.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {

    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void viewBindingInflatesItsLayoutAndBindsEveryView() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        NewFixedConfirmBinding binding = NewFixedConfirmBinding.inflate(inflater(), parent, true);

        assertTrue(binding.getRoot() instanceof ScrollView);
        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertSame(binding.buttonTransferConfirm, binding.getRoot().findViewById(R.id.button_transfer_confirm));
        assertSame(binding.cbAlert2, binding.getRoot().findViewById(R.id.cb_alert_2));
        assertSame(binding.layoutPayOnMaturityDate, binding.getRoot().findViewById(R.id.layout_pay_on_maturity_date));
    }

    @Test
    public void viewBindingNamesTheFirstMissingView() {
        try {
            NewFixedConfirmBinding.bind(new FrameLayout(RuntimeEnvironment.getApplication()));
            fail();
        } catch (NullPointerException e) {
            // the message's prefix is a hidden string (empty here); the view's resource name follows
            assertEquals("kh.com.ucb.ebank.mobilebanking:id/button_transfer_confirm", e.getMessage());
        }
    }
}
