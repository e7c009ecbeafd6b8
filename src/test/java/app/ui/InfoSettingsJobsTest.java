package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Jobs of info-settings that run in the build today. The sandbox uses the framework's plain
 * Application: MainApplication stops at a hidden-name call (NOTES.md).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InfoSettingsJobsTest {

    /** The screen that hosts the branch finder (NoticesActivity in the app, still outside the build). */
    public static class BranchHost extends FragmentActivity implements BranchFinderListener {
        int opened;

        @Override
        public void openSecondaryActivity() {
            opened++;
        }
    }

    @Test
    public void branchFinderShowsWhyTheUserGoesToABranchThenItsButtonsStopAtTheirHiddenHook() {
        for (BranchFinderType type : new BranchFinderType[]{BranchFinderType.FORGOT_PASSWORD, BranchFinderType.MOBILE_BANKING_SERVICE}) {
            BranchHost host = Robolectric.buildActivity(BranchHost.class).setup().get();
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, BranchFinderFragment.newInstance(type)).commitNow();
            String hint = ((TextView) host.findViewById(R.id.text_branch_hint)).getText().toString();
            int expected = type == BranchFinderType.FORGOT_PASSWORD ? R.string.forgot_password_hint : R.string.mobile_banking_service_hint;
            assertEquals(host.getString(expected), hint);

            // "find a branch" first runs a static hook whose class name is decoded from ""
            Throwable stop = assertThrows(Throwable.class, () -> host.findViewById(R.id.btn_find_branch).performClick());
            assertTrue(stop instanceof ClassNotFoundException);
            assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(e ->
                    e.getClassName().equals(BranchFinderFragment.class.getName()) && e.getMethodName().equals("onClick")));
            assertEquals(0, host.opened);
        }
    }

    @Test
    public void branchFinderRefusesAHostThatCannotOpenTheBranchList() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertThrows(RuntimeException.class, () -> host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, BranchFinderFragment.newInstance(BranchFinderType.FORGOT_PASSWORD)).commitNow());
    }

    private static CurrencyRate rate(String currency, double buy, double mid, double sell) {
        CurrencyRate r = new CurrencyRate();
        r.setCurrency(currency);
        r.setOriginalBuyRate(buy);
        r.setOriginalMidRate(mid);
        r.setOriginalSellRate(sell);
        return r;
    }

    @Test
    public void exchangeRateTableConvertsThroughTheBaseSecondRateAndCrossCurrencies() {
        ExchangeRateTable table = new ExchangeRateTable(Arrays.asList(
                rate("KHR", 4090, 4100, 4110),
                rate("THB", 0.028, 0.029, 0.030),
                rate("GBP", 1.25, 1.26, 1.27),
                rate("EUR", 1.08, 1.09, 1.10)));

        // from or to the base currency: the other currency's sell or buy rate
        assertEquals(0, new BigDecimal("4110").compareTo(table.getExchangeRate("USD", "KHR")));
        assertEquals(0, new BigDecimal("4090").compareTo(table.getExchangeRate("KHR", "USD")));
        // second-rate to second-rate: buy of the one over mid of the other, 4 places half-up
        assertEquals(new BigDecimal("0.0000"), table.getExchangeRate("THB", "KHR"));
        assertEquals(new BigDecimal("141034.4828"), table.getExchangeRate("KHR", "THB"));
        // second-rate to cross: buy times mid; cross to second-rate: mid times sell
        assertEquals(0, new BigDecimal("4090").multiply(new BigDecimal("1.26")).compareTo(table.getExchangeRate("KHR", "GBP")));
        assertEquals(0, new BigDecimal("1.26").multiply(new BigDecimal("4110")).compareTo(table.getExchangeRate("GBP", "KHR")));
        // cross to cross: mid of the one over buy of the other
        assertEquals(new BigDecimal("1.1667"), table.getExchangeRate("GBP", "EUR"));

        // nothing to convert, a currency without a rate, or one the table does not know
        assertNull(table.getExchangeRate("KHR", "KHR"));
        assertNull(table.getExchangeRate(null, "KHR"));
        assertNull(table.getExchangeRate("USD", "JPY"));
        assertNull(table.getExchangeRate("XYZ", "KHR"));
    }

    @Test
    public void openingAMessageStopsWhereItsPresenterLooksUpTheReadStoreByAHiddenName() {
        NotificationItem message = new NotificationItem();
        message.setId(7);
        Throwable stop = assertThrows(Throwable.class,
                () -> new NotificationListPresenter(Collections.singletonList(message), 0));
        assertTrue(stop instanceof ClassNotFoundException);
        StackTraceElement at = Arrays.stream(stop.getStackTrace())
                .filter(e -> e.getClassName().startsWith("app.ui.")).findFirst().get();
        assertEquals(NotificationListPresenter.class.getName() + ".<init>", at.getClassName() + "." + at.getMethodName());
        assertFalse(message.isHasRead());
    }
}
