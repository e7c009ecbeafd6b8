package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.BaseType;

/**
 * Jobs of transfer, each run from its entry as the app starts it, as far as its own code goes. Plain
 * Application: the manifest's MainApplication stops at a hidden-name call in its static initializer.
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

    @Test
    public void everyTransferKindThatHomeOpensStopsAtTheHostsHookBeforeItsLayout() {
        Context context = RuntimeEnvironment.getApplication();
        // as HomeActivity's openers build it: the kind under a key decoded from ""
        BaseType[] kinds = {BaseType.TransferToUCBAccount, BaseType.TransferToLocalBank, BaseType.RealTimeLocalTransfer,
                BaseType.InternationalTransfers, BaseType.BakongWalletTransfer, BaseType.BakongLocalBankTransfer,
                BaseType.BakongQRCodeTransfer, BaseType.TrueMoneyWalletTransfer};
        for (BaseType kind : kinds) {
            ActivityController<HostActivity> host = Robolectric.buildActivity(HostActivity.class,
                    new Intent(context, HostActivity.class).putExtra("", kind));
            Throwable stop = assertThrows(Throwable.class, host::setup);
            // the static hook of onCreate: Class.forName of a decoded ""
            assertTrue(StartStops.root(stop) instanceof ClassNotFoundException);
            StackTraceElement at = StartStops.projectFrame(stop);
            assertEquals(HostActivity.class.getName() + ".onCreate", at.getClassName() + "." + at.getMethodName());
            assertNull(host.get().findViewById(R.id.toolbar));
            assertEquals(BaseType.Default, host.get().transferType);
        }
    }

    @Test
    public void manualAddFavouriteOpensItsLayoutThenStopsWhereItShowsTheFormAndAtClose() {
        Context context = RuntimeEnvironment.getApplication();
        // as ManualAddFavoriteActivity.start builds it: the list's type under a key decoded from ""
        Bundle extras = new Bundle();
        extras.putInt("", 0);
        ActivityController<ManualAddFavoriteActivity> screen = Robolectric.buildActivity(ManualAddFavoriteActivity.class,
                new Intent(context, ManualAddFavoriteActivity.class).putExtras(extras));
        Throwable stop = assertThrows(Throwable.class, screen::setup);
        assertTrue(StartStops.root(stop) instanceof ClassNotFoundException);
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(ManualAddFavoriteActivity.class.getName() + ".onCreate", at.getClassName() + "." + at.getMethodName());
        ManualAddFavoriteActivity activity = screen.get();
        assertNotNull(activity.findViewById(R.id.favoriteContent));
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());

        Throwable close = assertThrows(ClassNotFoundException.class, () -> activity.findViewById(R.id.close_button).performClick());
        at = StartStops.projectFrame(close);
        assertEquals(DismissClickListener3.class.getName() + ".onClick", at.getClassName() + "." + at.getMethodName());
        assertFalse(activity.isFinishing());
    }
}
