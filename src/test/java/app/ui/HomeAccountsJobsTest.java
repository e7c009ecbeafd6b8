package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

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
 * The jobs of home-accounts, each from its entry up to where it stops.
 * Plain Application: the manifest's MainApplication stops at a hidden-name call in its static
 * initializer, so no screen would open under it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeAccountsJobsTest {

    /**
     * Hosts a home screen fragment in HomeActivity's place (HomeActivity stops while it is attached, see
     * the first test): it is what BaseMessageFragment.onAttach asks of its host, and does nothing.
     */
    public static class HomeHost extends AppCompatActivity implements ProgressView2, Navigator {
        public void showProgressbar() {
        }

        public Observable<Boolean> showProgressbarObservable() {
            return Observable.just(true);
        }

        public void hideProgressbar() {
        }

        public void gotoLanguageActivityAndShowNeedUpdateDialog(String msg, String force) {
        }

        public void gotoLanguageActivityWithMaintain() {
        }

        public void gotoLoginActivityAndShowTokenInvalidDialog(int title, int message) {
        }

        public void gotoLoginActivityAndShowBranchesDialog(String msg, String branchData) {
        }
    }

    private static Throwable showInHome(Fragment fragment) {
        HomeHost host = Robolectric.buildActivity(HomeHost.class).setup().get();
        // as HomeActivity.showInContainer shows it (into its container)
        return assertThrows(Throwable.class, () -> {
            ShowFragmentKt.showFragment(host.getSupportFragmentManager(), fragment, android.R.id.content);
            host.getSupportFragmentManager().executePendingTransactions();
        });
    }

    private static String stopAt(Throwable stop) {
        StackTraceElement at = StartStops.projectFrame(stop);
        return at.getClassName() + "." + at.getMethodName();
    }

    @Test
    public void homeScreenStopsWhileAttachedAtTheLanguageSourcesHiddenName() {
        // as LoginActivity starts it after the log-in: the source under a key decoded from ""
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, HomeActivity.class).putExtra("", "");

        Throwable stop = assertThrows(Throwable.class, () -> Robolectric.buildActivity(HomeActivity.class, intent));
        assertTrue(StartStops.root(stop) instanceof ClassNotFoundException);
        assertEquals(HomeActivity.class.getName() + ".attachBaseContext", stopAt(stop));
    }

    @Test
    public void balancesPageStopsAtTheMappersHiddenTagCheck() {
        Throwable stop = showInHome(new BalanceFragment());
        assertTrue(StartStops.root(stop).getMessage().endsWith("layout/fragment_balance_0"));
        assertEquals(LayoutBinderMapper.class.getName() + ".bindFirstLayoutGroup", stopAt(stop));
    }

    @Test
    public void statementFindsItsViewsThenStopsAtTheApiFactorysHiddenName() {
        StatementFragment statement = new StatementFragment();
        Throwable stop = showInHome(statement);
        assertTrue(StartStops.root(stop) instanceof ClassNotFoundException);
        assertEquals(StatementFragment.class.getName() + ".onCreateView", stopAt(stop));
        // the layout was inflated and its views found before
        assertEquals(android.view.View.GONE, statement.searchLayout.getVisibility());
        assertTrue(statement.statementList != null);
    }

    @Test
    public void eCollectFormStopsAtTheMappersHiddenTagCheck() {
        Throwable stop = showInHome(new MerchantInfoFragment());
        assertTrue(StartStops.root(stop).getMessage().endsWith("layout/fragment_merchant_info_0"));
        assertEquals(LayoutBinderMapper.class.getName() + ".bindSecondLayoutGroup", stopAt(stop));
    }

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
