package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Jobs of info-settings, each run from its entry up to where it stops. The sandbox uses the framework's
 * plain Application: MainApplication stops at a hidden-name call in its static initializer. The pages that the app shows
 * through its hidden fragment helper are added where that helper would put them (the settings screen's
 * R.id.setting_layout); those of the home screen, whose HomeActivity stops in attachBaseContext, are shown
 * in the settings screen too, and a page that asks for the home screen's roles in {@link HomeHost}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InfoSettingsJobsTest {

    /** The screen that hosts the branch finder (NoticesActivity in the app; it stops in attachBaseContext). */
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

    /** The settings screen as HomeActivity.setLoggedIn opens it: the type under a key decoded from "". */
    private static <T extends SettingActivity> ActivityController<T> settingScreen(Class<T> screen, ChequeFileArgs type) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("", type));
    }

    /** A page added to the settings screen (DEFAULT: no page of its own) where the hidden helper puts it. */
    private static Throwable stopOfPage(Class<? extends SettingActivity> screen, Fragment page) {
        SettingActivity host = settingScreen(screen, ChequeFileArgs.DEFAULT).setup().get();
        return assertThrows(Throwable.class, () ->
                host.getSupportFragmentManager().beginTransaction().add(R.id.setting_layout, page).commitNow());
    }

    private static void assertStop(Throwable stop, Class<? extends Throwable> type, Class<?> owner, String method) {
        Throwable root = StartStops.root(stop);
        assertTrue(root.toString(), type.isInstance(root));
        StackTraceElement at = StartStops.projectFrame(stop);
        assertEquals(owner.getName() + "." + method, at.getClassName() + "." + at.getMethodName());
    }

    /** The home screen's roles (ProgressView, DrawerViewCallbacks) that its pages ask of their host. */
    public static class HomeHost extends SettingActivity implements ProgressView, DrawerViewCallbacks {
        @Override public void reflectiveCall(int methodNum) { }
        @Override public void restoreState(Bundle savedInstanceState) { }
        @Override public void setLoggedIn(boolean isLoggedIn) { }
        @Override public void hideLoading() { }
        @Override public void showLoading() { }
        @Override public void showMessage(String message) { }
        @Override public void showErrorDialog() { }
        @Override public void gotoLoginFragment() { }
        @Override public void openFingerprintSetting() { }
    }

    @Test
    public void exchangeRatePagesStopAtTheMappersTagCheckAndTheMarketingLoadersHiddenName() {
        // the rates list (HomeActivity.openDefaultFragment): its data-binding layout's tag meets a name decoded from ""
        Throwable list = stopOfPage(SettingActivity.class, ExchangeRatesFragment.getInstance());
        assertStop(list, IllegalArgumentException.class, LayoutBinderMapper.class, "bindSecondLayoutGroup");
        assertTrue(StartStops.root(list).getMessage().endsWith("layout/fragment_exchange_rates_0"));
        // the home page with the rate bar: its view model creates the marketing loader by a hidden class name
        assertStop(stopOfPage(SettingActivity.class, new ExchangeRateFragment()), ClassNotFoundException.class,
                MarketingViewModel.class, "<init>");
    }

    @Test
    public void branchListOpensTheBranchPageThenStopsAtTheFragmentHelperAndTheMapAtItsPermissionName() {
        // HomeActivity.openSecondaryScreen: the settings screen with BRANCH_LIST
        ActivityController<SettingActivity> screen = settingScreen(SettingActivity.class, ChequeFileArgs.BRANCH_LIST);
        assertStop(assertThrows(Throwable.class, screen::setup), ClassNotFoundException.class, SettingActivity.class, "showBranchList");
        assertEquals(screen.get().getString(R.string.branch),
                ((TextView) screen.get().findViewById(R.id.toolbar_text)).getText().toString());
        // the map page itself: map view set up, then the location permission is asked under a name decoded from ""
        assertStop(stopOfPage(SettingActivity.class, ui.BranchListFragment.create()), IllegalArgumentException.class,
                ui.BranchListFragment.class, "requestPermissionDirectly");
    }

    @Test
    public void announcementListAndBannerStopAtTheirApiLookupAndTheMappersTagCheck() {
        assertStop(stopOfPage(HomeHost.class, new AnnouncementFragment()), ClassNotFoundException.class,
                AnnouncementFragment.class, "onViewCreated");
        Throwable banner = stopOfPage(SettingActivity.class, new AdBannerItemFragment());
        assertStop(banner, IllegalArgumentException.class, LayoutBinderMapper.class, "bindFirstLayoutGroup");
        assertTrue(StartStops.root(banner).getMessage().endsWith("layout/fragment_ad_item_0"));
        // an announcement's page (HomeActivity's list click)
        Throwable detail = stopOfPage(SettingActivity.class, new AnnouncementDetailFragment());
        assertStop(detail, IllegalArgumentException.class, LayoutBinderMapper.class, "bindFirstLayoutGroup");
        assertTrue(StartStops.root(detail).getMessage().endsWith("layout/fragment_announcement_detail_0"));
    }

    @Test
    public void announcementsLoadedAfterLogOutAreKeptForTheList() {
        // log-out clears the announcements; the list that the presenter receives next goes into the manager
        AnnouncementManager.getInstance().clearAnnouncementData();
        FavoriteListView view = (FavoriteListView) Proxy.newProxyInstance(FavoriteListView.class.getClassLoader(),
                new Class<?>[]{FavoriteListView.class}, (proxy, method, args) -> null);
        AnnouncementItem item = new AnnouncementItem();
        new AnnouncementListObserver(new ListPresenter(view, null)).onNext(Collections.singletonList(item));
        assertEquals(Collections.singletonList(item), AnnouncementManager.getInstance().getAnnouncementData().getAnnouncementList());
    }

    @Test
    public void messageBoxStopsWhereTheSettingsScreenHandsItselfToAHiddenClass() {
        // HomeActivity.openNotificationsScreen: the settings screen with MESSAGE_LIST, before its layout
        assertStop(assertThrows(Throwable.class, settingScreen(SettingActivity.class, ChequeFileArgs.MESSAGE_LIST)::setup),
                ClassNotFoundException.class, SettingActivity.class, "handleSettingType");
        // the message page that showMessageList would add: its repository comes from a hidden factory
        assertStop(stopOfPage(SettingActivity.class, new MessageCategoryFragment()), ClassNotFoundException.class,
                MessageCategoryFragment.class, "onViewCreated");
    }

    @Test
    public void settingsPageStopsAtItsRepositoryFactoryLookup() {
        assertStop(stopOfPage(HomeHost.class, new SettingFragment()), ClassNotFoundException.class,
                SettingFragment.class, "onViewCreated");
    }

    @Test
    public void emailChangeScreenStopsWherePlacingTheOtpPage() {
        // as ActivityLauncher4.launchWithExtra builds it: the new e-mail under a key decoded from ""
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeEmailActivity.class).putExtra("", "new@example.com");
        assertStop(assertThrows(Throwable.class, () -> Robolectric.buildActivity(ChangeEmailActivity.class, intent).setup()),
                ClassNotFoundException.class, ChangeEmailActivity.class, "onCreate");
    }

    @Test
    public void htmlPageStopsAtTheMappersHiddenTagCheck() {
        // as CommonHtmlActivity.startHtmlActivity builds it: title and page type under keys decoded from ""
        Bundle extras = new Bundle();
        extras.putString("", "Terms");
        extras.putSerializable("", HtmlType.TRANSFER_TERMS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonHtmlActivity.class).putExtras(extras);
        Throwable stop = assertThrows(Throwable.class, () -> Robolectric.buildActivity(CommonHtmlActivity.class, intent).setup());
        assertStop(stop, IllegalArgumentException.class, LayoutBinderMapper.class, "bindFirstLayoutGroup");
        assertTrue(StartStops.root(stop).getMessage().endsWith("layout/activity_common_html_0"));
    }

    @Test
    public void noticesScreenStopsAtItsLanguageProviderLookup() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticesActivity.class);
        assertStop(assertThrows(Throwable.class, () -> Robolectric.buildActivity(NoticesActivity.class, intent).setup()),
                ClassNotFoundException.class, NoticesActivity.class, "attachBaseContext");
    }

    @Test
    public void contactPageOpensItsHostThatStopsAtTheMappersTagCheck() {
        // HomeActivity.openContactScreen: FragmentHostActivity.start with CONTACT, from a screen of the app
        SettingActivity from = settingScreen(SettingActivity.class, ChequeFileArgs.DEFAULT).setup().get();
        FragmentHostActivity.Companion.start(from, DialogMessages.CONTACT);
        Intent started = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(FragmentHostActivity.class.getName(), started.getComponent().getClassName());
        Throwable host = assertThrows(Throwable.class, () -> Robolectric.buildActivity(FragmentHostActivity.class, started).setup());
        assertStop(host, IllegalArgumentException.class, LayoutBinderMapper.class, "bindFirstLayoutGroup");
        assertTrue(StartStops.root(host).getMessage().endsWith("layout/activity_bottom_sheet_0"));
        // the contact page that it would show
        Throwable page = stopOfPage(SettingActivity.class, new ContactUsFragment());
        assertStop(page, IllegalArgumentException.class, LayoutBinderMapper.class, "bindSecondLayoutGroup");
        assertTrue(StartStops.root(page).getMessage().endsWith("layout/fragment_contacts_us_0"));
    }
}
