package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.Collections;

import kh.com.ucb.ebank.mobilebanking.balance.data.TransactionInfoData;
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;

/**
 * Rules of home-accounts that run in the build today (the screens wait for the big cycle).
 * Plain Application: MainApplication stops at a hidden-name call (NOTES.md).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeAccountsJobsTest {

    @Test
    public void statementFilterSearchesOnlyWithAccountCurrencyAndBothDatesAndHandsThemOn() {
        StatementFilterViewModel3 filter = new StatementFilterViewModel3();
        filter.setMainAccount("001-234");
        filter.setMainAccountCurrency("USD");
        filter.setStartDate("2024-01-01");
        filter.updateCanSearch();
        assertFalse(filter.getCanSearch().getValue());

        filter.setEndDate("2024-01-31");
        filter.setSearchType("1");
        filter.updateCanSearch();
        assertTrue(filter.getCanSearch().getValue());

        FilterInfo info = filter.toFilterInfo();
        assertEquals("001-234", info.getMainAccount());
        assertEquals("USD", info.getMainAccountCurrency());
        assertEquals("2024-01-01", info.getStartDate());
        assertEquals("2024-01-31", info.getEndDate());
        assertEquals("1", info.getSearchType());

        // the search type is not required, the account is
        filter.setMainAccount("");
        filter.updateCanSearch();
        assertFalse(filter.getCanSearch().getValue());
    }

    @Test
    public void accountTransactionsPopupStopsAtTheMappersHiddenTagCheck() {
        // as HomeActivity.openAccountStatement builds it: the account under a key decoded from ""
        Context context = RuntimeEnvironment.getApplication();
        TransactionInfoData account = new TransactionInfoData();
        account.setMainAccountPosition(0);
        account.setCurrency("USD");
        account.setAccountId("001-234");
        account.setTransactionBeans(Collections.emptyList());
        Intent intent = new Intent(context, BalanceDetailPopup.class).putExtra("", account);

        Throwable stop = assertThrows(Throwable.class, () -> Robolectric.buildActivity(BalanceDetailPopup.class, intent).setup());
        // the mapper reads the layout's tag, then compares it with a name decoded from ""
        assertTrue(StartStops.root(stop) instanceof IllegalArgumentException);
        assertTrue(StartStops.root(stop).getMessage().endsWith("layout/activity_new_balance_detail_pop_up_0"));
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(LayoutBinderMapper.class.getName() + ".bindFirstLayoutGroup", at.getClassName() + "." + at.getMethodName());
    }
}
