package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
}
