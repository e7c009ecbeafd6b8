/*
 * Backs the app's main home screen. It builds the navigation drawer's entries, tracks which menu
 * is current, and routes drawer taps, deep-link types and restored state to a MainHomeNavigator.
 * Several steps reach helper classes by reflection. Their class and method names come from the
 * string decoders at run time, and any failure is rethrown unchecked through sneakyThrow.
 * setNavigator must run before the navigation methods, and initRepositories must run before
 * anything that uses the repositories. Dashboard data flows through an RxJava chain that parses
 * JSON with Gson on the io scheduler and delivers results on the Android main thread.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntBinaryOperator;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * AndroidViewModel holding drawer, navigation and session state for the home screen; helper
 * callback classes reach its private interactor and disposables through the static accessors near
 * the end.
 */
public class MainHomeViewModel extends AndroidViewModel {

    static {
        {
            // Each of the eighteen menuTag constants is computed once, when the class initialises,
            // by handing a decoder a key made from a run-time key getter XORed with fixed
            // constants; changing any constant changes the argument and therefore the decoded
            // text.
            int base = BaseKey.get() ^ 0x8e9538b7;
            int shift = ShiftKey.get();
            int mask = MaskKey.get();
            menuTagOne = CharDecoder.decodeShifted("", (short) (mask ^ base),
                    (short) (MaskKey.get() ^ shift ^ 0x7c2f8f4b));
        }
        {
            int mask = MaskKey.get();
            // Only the low 16 bits survive the short cast, so of the two constants only 0x712a ^
            // 0x450a = 0x3420 affects the key.
            menuTagTwo = CharDecoder.decodeSimple("", (short) (BaseKey.get() ^ mask ^ 0x1d4c712a ^ 0x4479450a));
        }
        {
            int mask = MaskKey.get() ^ 0xc387e962 ^ 0x654d261f;
            int mix = 0x1af10d4a ^ 0x26f40a9 ^ 0xe761f17f;
            short first = (short) (ShiftKey.get() ^ mask);
            short second = (short) (ShiftKey.get() ^ mix);
            // first and second are captured by the lambda, so the formula adds first + second +
            // the character's position to each value; at position 3 the added amount is first +
            // second + 3.
            menuTagThree = decode("", (value, index) -> first + index + value + second);
        }
        {
            int offset = OffsetKey.get() ^ 0x1e29eaf9 ^ 0xbf59fdbd;
            int pivot = PivotKey.get();
            menuTagFour = CharDecoder.decodeMixed("", (short) (offset ^ pivot),
                    (short) (PivotKey.get() ^ 0x3fa9cf44 ^ 0xc0565794));
        }
        menuTagFive = ShortDecoder.decodeSimple("", (short) (0x3232d281 ^ 0x5dd00ea ^ 0x37efbca3 ^ MaskKey.get()));
        {
            int shift = ShiftKey.get() ^ 0x83d02d5e;
            int mix = 0x1df70b9a ^ 0x7b1c7cfd ^ 0x9914ef1a;
            int seed = SeedKey.get();
            int seedMask = SeedKey.get();
            menuTagSix = WordDecoder.decode("", (short) (shift ^ seed), (short) (seedMask ^ mix));
        }
        {
            int first = 0x5953dc60 ^ 0x6629ca2e ^ 0xc085be72;
            int second = 0x1067c09 ^ 0x7bf4e6ee ^ 0x850d2b9b;
            int offset = OffsetKey.get();
            int offsetMask = OffsetKey.get();
            menuTagSeven = ShortDecoder.decodeShifted("", (short) (first ^ offset), (short) (second ^ offsetMask));
        }
        menuTagEight = TextDecoder.decode("", (short) (PivotKey.get() ^ 0x5af8b991 ^ 0xa5073860));
        {
            int pivot = PivotKey.get() ^ 0xee3e5c67;
            short key = (short) (PivotKey.get() ^ pivot);
            // The index modulo KEYS.length lets strings longer than the table reuse it from the
            // start; an empty table would make the modulo throw ArithmeticException.
            menuTagNine = decode("",
                    (value, index) -> value - (CipherTable.KEYS[index % CipherTable.KEYS.length] ^ (key + index)));
        }
        {
            int pivot = PivotKey.get() ^ 0x5d5c93fa ^ 0x4c9d3d8f;
            short key = (short) (BaseKey.get() ^ pivot);
            // The key is added three times plus the position, so with key 5 a value of 100 at
            // position 2 becomes 100 - 17 = 83.
            menuTagTen = decode("", (value, index) -> value - (key + key + key + index));
        }
        menuTagEleven = CipherTable.decode("", (short) (ShiftKey.get() ^ 0x7c2fd4ad ^ MaskKey.get()));
        {
            int base = BaseKey.get() ^ 0x3c03fb78 ^ 0xb296a30b;
            short key = (short) (base ^ BaseKey.get());
            menuTagTwelve = decode("", (value, index) -> value - (key ^ index));
        }
        {
            int step = StepKey.get() ^ 0x30381f6 ^ 0x419130c9;
            short key = (short) (step ^ SeedKey.get());
            menuTagThirteen = decode("",
                    (value, index) -> (CipherTable.KEYS[index % CipherTable.KEYS.length] ^ (key + key + index)) + value);
        }
        {
            int seed = SeedKey.get() ^ 0x485ceaaa ^ 0x6c9ba553;
            short key = (short) (OffsetKey.get() ^ seed);
            menuTagFourteen = decode("", (value, index) -> value - (key + key + index));
        }
        {
            int pivot = PivotKey.get() ^ 0x11c1ddb7;
            short key = (short) (MaskKey.get() ^ pivot);
            menuTagFifteen = decode("", (value, index) -> key + key + index + value);
        }
        {
            int shift = ShiftKey.get();
            menuTagSixteen = StringDecoder.decode("",
                    (short) (MaskKey.get() ^ 0x37305539 ^ 0x425fbd21 ^ 0x756fa17e),
                    (short) (MaskKey.get() ^ shift ^ 0x7c2f91da));
        }
        {
            int offset = OffsetKey.get();
            short first = (short) (ShiftKey.get() ^ offset ^ 0x6db4567f ^ 0xccc4533a);
            short second = (short) (ShiftKey.get() ^ 0x681a6150 ^ 0x7e8e2357 ^ 0xe96bbb36);
            menuTagSeventeen = ShortDecoder.decodeMixed("", first, second);
        }
        {
            short key = (short) (SeedKey.get() ^ 0x7faca7af ^ 0x80531a48);
            short offset = (short) (SeedKey.get() ^ 0x7730ec48 ^ 0x88cf0de7);
            // Both key + index and offset are subtracted, so every position is shifted by offset
            // on top of the growing key.
            menuTagEighteen = decode("", (value, index) -> value - (key + index) - offset);
        }
    }

    /**
     * Holds subscriptions made by the helper observers, which reach it through getDisposables.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set by setTurnToMainHome; resetHomeFlag attaches a VisibilityCallback3 that reacts to its
     * changes.
     */
    public ObservableField<Boolean> mainHomeFlag = new ObservableField<>(false);

    /**
     * Replaced wholesale by buildMenuItems; list position equals drawer position.
     */
    private ArrayList<DrawerItem> menuItems = new ArrayList<>();

    /**
     * Fallback returned by getMenuItemAt and findMenuItem when no entry matches; its DEFAULT type
     * falls into the default branch of onMenuItemSelected.
     */
    private DrawerItem defaultMenuItem = new DrawerItem(R.drawable.android_accountbalance, -1, 2, DisplayMode.DEFAULT);

    MainHomeNavigator navigator;

    /**
     * Null until set; navigateToCurrentMenu treats null like any unlisted mode and opens the main
     * home.
     */
    private DisplayMode currentMenu;

    public ObservableField<Boolean> isBusy = new ObservableField<>(false);

    /**
     * Stays null until the last step of initFeatureModules completes; read by other classes
     * through getInteractor.
     */
    private ApiService interactor;

    private FeatureStatusRepository featureStatusRepository;
    private ReportSubmitter transactionRepository;

    public ObservableField<AccountsResponse> accountList = new ObservableField<>();

    private BakongTransferRepository accountRepository;

    public static final String menuTagOne;
    public static final String menuTagTwo;
    public static final String menuTagThree;
    public static final String menuTagFour;

    public static final String menuTagFive;
    public static final String menuTagSix;

    public static final String menuTagSeven;

    public static final String menuTagEight;

    public static final String menuTagNine;

    public static final String menuTagTen;
    public static final String menuTagEleven;
    public static final String menuTagTwelve;
    public static final String menuTagThirteen;

    public static final String menuTagFourteen;

    public static final String menuTagFifteen;
    public static final String menuTagSixteen;
    public static final String menuTagSeventeen;
    public static final String menuTagEighteen;

    /**
     * Queue of items still to show; index 0 is the item currently on screen.
     */
    private List<ListItem> pendingItems = new ArrayList<>();

    public MainHomeViewModel(Application application) {
        super(application);

    }

    public DisplayMode getCurrentMenu() {
        return currentMenu;
    }

    public void setCurrentMenu(DisplayMode lastFragment) {
        currentMenu = lastFragment;
    }


    public void setNavigator(MainHomeNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Keeps the supplied feature repository and builds fresh transaction and account repositories,
     * so calling it again discards the earlier two.
     */
    public void initRepositories(FeatureStatusRepository featureStatusRepository) {
        this.featureStatusRepository = featureStatusRepository;
        this.transactionRepository = new ReportSubmitter();
        this.accountRepository = new BakongTransferRepository();
    }


    /**
     * Order matters: the pending queue and menu are reset first, then three reflective static
     * calls run, then the token store, home fragment and flag are prepared, and finally interactor
     * is built from the token store. Any failure aborts the remaining steps and propagates
     * unchecked.
     */
    public void initFeatureModules(Activity activity) {
        clearPendingItems();
        buildMenuItems();

        try {
            short classKey = (short) (MaskKey.get() ^ 0x4766);
            int classMask = MaskKey.get();
            // getDeclaredMethod finds methods declared on that class whatever their visibility,
            // and setAccessible then allows calling a private one; invoke with a null target only
            // works for a static method.
            Class<?> cla = Class.forName(ShortDecoder.decodeShifted("", classKey, (short) (classMask ^ 0x22aa)));
            Class<?>[] parameterTypes = { Class.forName(TextDecoder.decode("", (short) (PivotKey.get() ^ 0xffffe3eb))) };
            Object[] arguments = new Object[] { activity };
            Method method = cla.getDeclaredMethod(GlyphDecoder.decode("", (short) (SeedKey.get() ^ 0xffffed80)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments );
            } catch (InvocationTargetException invocationTargetException) {
                // Unwrapping rethrows the exception the called method raised rather than the
                // reflection wrapper; the outer catch then passes it on through sneakyThrow.
                throw invocationTargetException.getCause();
            }

            short class2Key = (short) (StepKey.get() ^ 0x1782);
            Class<?> class2 = Class.forName(decode("", (value, index) -> value - (class2Key + class2Key + class2Key + index)));
            Class<?>[] parameterTypes2 = { Class.forName(CipherTable.decode("", (short) (StepKey.get() ^ 0x43f7))) };
            Object[] arguments2 = new Object[] { activity };
            short method2Key = (short) (MaskKey.get() ^ 0x6482);
            Method method2 = class2.getDeclaredMethod(decode("", (value, index) -> value - (method2Key ^ index)), parameterTypes2);
            try {
                method2.setAccessible(true);
                method2.invoke(null, arguments2 );
            } catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }

            short class7Key = (short) (PivotKey.get() ^ 0xffffae04);
            Class<?> class7 = Class.forName(decode("",
                    (value, index) -> (CipherTable.KEYS[index % CipherTable.KEYS.length] ^ (class7Key + class7Key + index)) + value));
            Class<?>[] parameterTypes7 = { };
            Object[] arguments7 = new Object[] { };
            Method method7 = class7.getDeclaredMethod(CipherTable.decodeAlternate("", (short) (BaseKey.get() ^ 0x527b)), parameterTypes7);
            Object invoke = null;
            try {
                method7.setAccessible(true);
                invoke = method7.invoke(null, arguments7);
            } catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
            // The third call's return value must be a StateHandle; anything else fails the cast
            // with ClassCastException before setActive is reached.
            StateHandle scanner = (StateHandle) invoke;
            scanner.setActive(true);


        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

        // The result of this first create call is discarded; the same key is requested again below
        // to get the TokenStore passed to the constructor.
        ReflectiveSingletonFactory.create(ServiceKeys.TOKEN_STORE);
        this.createHomeFragment(activity);
        resetHomeFlag();

        TokenStore tokenModelMB = (TokenStore) ReflectiveSingletonFactory.create(ServiceKeys.TOKEN_STORE);

        Class<?> cla4 = null;

        try {
            short class4Key = (short) (SeedKey.get() ^ 0xffffa25a);
            cla4 = Class.forName(decode("", (value, index) -> class4Key + class4Key + index + value));
            Class<?>[] parameterTypes4 = {Class.forName(StringDecoder.decode("",
                    (short) (ShiftKey.get() ^ 0xffff9a75), (short) (ShiftKey.get() ^ 0xffffd221)))};
            Object[] arguments4 = new Object[]{tokenModelMB};
            // getConstructor only finds public constructors whose single parameter type matches
            // the decoded class.
            Constructor<?> constructor2 = cla4.getConstructor(parameterTypes4);
            try {
                constructor2.setAccessible(true);
                Object obj = constructor2.newInstance(arguments4);
                interactor = (ApiService) obj;
            } catch ( InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Assigns a new list instead of clearing, so a list earlier received from the repository and
     * stored in pendingItems is left untouched.
     */
    private void clearPendingItems() {
        pendingItems = new ArrayList<>();
    }


    /**
     * Entries are appended in drawer order and every entry passes 2 as its third argument.
     */
    private void buildMenuItems() {

        menuItems = new ArrayList<>();
        menuItems.add(new DrawerItem(R.drawable.android_accountbalance,
                R.string.text_deposited_account_title, 2, DisplayMode.ACCOUNTS));
        //Statement
        menuItems.add(new DrawerItem(R.drawable.android_statement,
                R.string.nav_account_statement, 2, DisplayMode.STATEMENT));
        //Cheque
        menuItems.add(new DrawerItem(R.drawable.android_cheque,
                R.string.nav_cheque, 2, DisplayMode.CHEQUE));
        //Card
        menuItems.add(new DrawerItem(R.drawable.android_creditcard,
                R.string.homemainpage_credit_card, 2, DisplayMode.CREDIT_CARD));
        //Top up
        menuItems.add(new DrawerItem(R.drawable.android_top_up,
                R.string.homemainpage_topup, 2, DisplayMode.TOP_UP));
        //Fund Transfer
        menuItems.add(new DrawerItem(R.drawable.android_transfer,
                R.string.nav_transfer, 2, DisplayMode.TRANSFER));

        menuItems.add(new DrawerItem(R.drawable.upload_icon,
                R.string.document_uploading, 2, DisplayMode.DOCUMENT_UPLOAD));

        // The housing-loan entry is optional, which shifts every later position: with the flag on
        // FIXED_DEPOSIT sits at index 8 of 12 entries, with it off at index 7 of 11.
        if (FeatureFlags.housingLoanEnabled) {
            menuItems.add(new DrawerItem(R.drawable.android_ic_home_loan_white,
                    R.string.text_housing_loan_title, 2, DisplayMode.HOUSING_LOAN));
        }

        //Fix Deposit
        menuItems.add(new DrawerItem(R.drawable.android_fixdeposit,
                R.string.nav_fixed_deposit, 2, DisplayMode.FIXED_DEPOSIT));
        //Exchange rate
        menuItems.add(new DrawerItem(R.drawable.exchange_rate,
                R.string.exchange_rates, 2, DisplayMode.EXCHANGE_RATE));

        // Announcement
        menuItems.add(new DrawerItem(R.drawable.android_announcement_base,
                R.string.nav_announcement, 2, DisplayMode.ANNOUNCEMENT));

        //Printed UCB QR
        menuItems.add(new DrawerItem(R.drawable.ic_nav_printed_qr,
                R.string.nav_printed_ucb_qr, 2, DisplayMode.PRINTED_QR));


    }


    public ArrayList<DrawerItem> getMenuItems() {
        return menuItems;
    }

    /**
     * Positions at or past the list size fall back to defaultMenuItem; with 12 entries, position
     * 12 returns the default.
     */
    public DrawerItem getMenuItemAt(int position) {
        if (menuItems != null) {
            if (menuItems.size() > position) {
                return menuItems.get(position);
            }
        }

        return defaultMenuItem;
    }

    /**
     * Returns the first entry whose type matches; HOUSING_LOAN with the feature flag off finds
     * nothing and yields defaultMenuItem.
     */
    public DrawerItem findMenuItem(DisplayMode targetItemEnum) {
        if (menuItems != null) {
            if (menuItems.size() > 0) {
                for (DrawerItem item : menuItems) {
                    if (item.type == targetItemEnum) {
                        return item;
                    }
                }
            }
        }

        return defaultMenuItem;
    }

    /**
     * The value is set before the callback is added, so this reset does not notify the new
     * callback; each call registers one more VisibilityCallback3.
     */
    public void resetHomeFlag() {
        mainHomeFlag.set(false);
        mainHomeFlag.addOnPropertyChangedCallback(new VisibilityCallback3(this));
    }

    /**
     * Calls a static method, found by name at run time, that takes the context, and casts its
     * result to DeviceInfo; invocation failures are rethrown unchecked.
     */
    public DeviceInfo createHomeFragment(Context context) {
        Object invoke;
        Object obj = null;
        try {
            short classKey = (short) (PivotKey.get() ^ 0xffff9c76);
            int classMask = PivotKey.get();
            Class<?> cla = Class.forName(CharDecoder.decodeMixed("", classKey, (short) (classMask ^ 0xffff91e3)));
            short parameterKey = (short) (MaskKey.get() ^ 0x2be);
            Class<?>[] parameterTypes = {Class.forName(decode("", (value, index) -> parameterKey + index + value))};
            Object[] arguments = new Object[]{context};
            short methodKey = (short) (MaskKey.get() ^ 0x2998);
            short methodStep = (short) (MaskKey.get() ^ 0x22f2);
            // The method name is decoded by subtracting (position * methodStep) XOR methodKey from
            // each value, so the subtracted amount changes with each position.
            Method method = cla.getDeclaredMethod(decode("", (value, index) -> value - ((index * methodStep) ^ methodKey)), parameterTypes);
            try {
                method.setAccessible(true);
                invoke = method.invoke(obj, arguments);
            } catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
        return (DeviceInfo) invoke;
    }
    /**
     * Reopens the screen matching currentMenu; any mode other than the four listed, including
     * null, opens the main home. The transfer branch passes a decoded string as the first
     * argument, with the flag false and the other arguments null.
     */
    public void navigateToCurrentMenu() {
        if (currentMenu == DisplayMode.DASHBOARD) {
            navigator.openDashboard();
        } else if (currentMenu == DisplayMode.STATEMENT) {
            navigator.openStatement(true);
        } else if (currentMenu == DisplayMode.TRANSFER) {
            short key = (short) (BaseKey.get() ^ 0x43a0);
            short step = (short) (BaseKey.get() ^ 0x121f);
            navigator.openFundTransfer(decode("",
                    (value, index) -> (CipherTable.KEYS[index % CipherTable.KEYS.length] ^ (key + key + index * step)) + value),
                    false, null, null, null);
        } else if (currentMenu == DisplayMode.FIXED_DEPOSIT) {
            navigator.openFixedDeposit();
        } else {
            navigator.openMainHome();
        }
    }
    /**
     * Returns true whenever a bundle is present, even if it holds no saved menu; in that case
     * currentMenu keeps its value, because instanceof is false for a missing or non-DisplayMode
     * entry.
     */
    public boolean restoreState(Context context, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            int stepKey = StepKey.get();
            int stepMask = StepKey.get();
            String key = SymbolDecoder.decode("", (short) (stepKey ^ 0x4ab9), (short) (stepMask ^ 0x2d4a));
            if (savedInstanceState.getSerializable(key) instanceof DisplayMode) {
                this.setCurrentMenu((DisplayMode) savedInstanceState.getSerializable(key));
            }

            // The home fragment is recreated before navigating, so the restored menu opens after
            // the reflective setup has run.
            this.createHomeFragment(context);
            navigateToCurrentMenu();

            return true;
        }

        return false;
    }

    /**
     * Silently ignores the request while no navigator is attached; type must be non-null because
     * equals is called on it.
     */
    public void handleDeepLink(
            String type,
            String notificationId,
            int notificationType,
            boolean isShowTrueMoney,
            String phoneNumber, String transferAmount, String transferAmountCurrency
    ) {
        if (navigator == null) {
            return;
        }

        boolean isEmptyCode = type.equals(TextDecoder.decode("", (short) (OffsetKey.get() ^ ~0x3041)));
        short homeKey = (short) (PivotKey.get() ^ 0xffffdd08);
        String deeplink_home_menu = decode("",
                (value, index) -> value - (CipherTable.KEYS[index % CipherTable.KEYS.length] ^ (homeKey + index)));

        // Three types lead to the main-home group. With no notification id, the home opens, the
        // landing check runs only for the home-menu type, and fund transfer opens with the phone
        // and amount values when the boolean flag is set. A notification id opens its detail
        // instead.
        if (isEmptyCode || type.equals(deeplink_home_menu) || type.equals("")) {
            if (notificationId == null) { // Navigate to Home Main & redirectToLandingPage
                navigator.openMainHome();
                if (type.equals(deeplink_home_menu)) {
                    navigateToLanding();
                }

                if (isShowTrueMoney) {
                    navigator.openFundTransfer("", true, phoneNumber, transferAmount, transferAmountCurrency);
                }
            } else {
                navigator.openNotificationDetail(notificationId, notificationType);
            }

        } else if (type.equals(fundTransferLinkType())) {
            navigator.openFundTransfer("", false, null, null, null);
        } else if (type.equals(statementLinkType())) {
            navigator.openStatement(true);
        } else if (type.equals(dashboardLinkType())) {
            navigator.openDashboard();
        } else if (type.equals(fixedDepositLinkType())) {
            navigator.openFixedDeposit();
        } else if (type.equals(CipherTable.decodeAlternate("", (short) (PivotKey.get() ^ ~0x75db)))) {
            navigator.openDepositedAccounts();
        } else if (type.equals(topUpLinkType())) {
            navigator.openTopUp();
        } else if (type.equals(StringDecoder.decode("",
                (short) (SaltKey.get() ^ 0x2561), (short) (SaltKey.get() ^ 0x64f1)))) {
            navigator.openBillPayment();
        } else if (type.equals(notificationsLinkType())) {
            navigator.openNotifications();
        } else if (type.equals(cashWithdrawalLinkType())) {
            navigator.openCashWithdrawal();
        } else if (type.equals(bankRegistrationLinkType())) {
            navigator.openBankRegistration();
        } else if (type.equals(creditCardDashboardLinkType())) {
            navigator.openCreditCardDashboard();
        } else if (type.equals(SymbolDecoder.decode("",
                (short) (SaltKey.get() ^ 0x62c8), (short) (SaltKey.get() ^ 0x6648)))) {
            navigator.openCreditCardChooser();
        } else if (type.equals(creditCardDetailLinkType())) {
            navigator.openCreditCardDetail();
        } else if (type.equals(creditCardDetailAlternateLinkType())) {
            navigator.openCreditCardDetail();
        }
    }

    /**
     * Sends the user to onboarding or landing and stops when the tutorial is still pending.
     * Otherwise it asks a reflectively found static method for a StateHandle and requests data
     * with QuickLoginObserver3 only when that handle reports no authentication.
     */
    public void checkLoginAndLoad(QuickLoginRepository3 repository) {
        try {
            // Check Existing User before accessing Deeplink
            OnboardingState state = (OnboardingState) ReflectiveSingletonFactory.create(ServiceKeys.ONBOARDING_STATE);
            if (state.isNeedWatchTutorial()) {
                this.navigateToLanding();
                return;
            }

            Object invoke;
            short classKey = (short) (SeedKey.get() ^ 0xffffa79f);
            short classStep = (short) (SeedKey.get() ^ 0xffffb1e3);
            Class<?> cla = Class.forName(decode("", (value, index) -> value - ((index * classStep) ^ classKey)));
            Class<?>[] parameterTypes = { };
            Object[] arguments = new Object[] { };
            Method method = cla.getDeclaredMethod(ShortDecoder.decodeShifted("",
                    (short) (SeedKey.get() ^ ~0x25c6), (short) (SeedKey.get() ^ 0xffffcac2)), parameterTypes);
            try {
                method.setAccessible(true);
                invoke = method.invoke(null, arguments);
            } catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
            StateHandle scanner = (StateHandle) invoke;
            if (!scanner.isAuthenticated()) {
                repository.onData(new QuickLoginObserver3(this));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }

    }

    /**
     * Same flow as checkLoginAndLoad but with a differently decoded lookup and QuickLoginCallback
     * as the data callback.
     */
    public void checkRestrictedFeatures(QuickLoginRepository3 repository) {
        try {
            // Check Existing User before accessing Deeplink
            OnboardingState state = (OnboardingState) ReflectiveSingletonFactory.create(ServiceKeys.ONBOARDING_STATE);
            if (state.isNeedWatchTutorial()) {
                this.navigateToLanding();
                return;
            }

            Object invoke;
            short classKey = (short) (OffsetKey.get() ^ 0xffffbc08);
            short classStep = (short) (OffsetKey.get() ^ ~0x6840);
            Class<?> cla = Class.forName(decode("", (value, index) -> ((index * classStep) ^ classKey) + value));
            Class<?>[] parameterTypes = { };
            Object[] arguments = new Object[] { };
            Method method = cla.getDeclaredMethod(ShortDecoder.decodeSimple("", (short) (ShiftKey.get() ^ ~0x5a17)), parameterTypes);
            try {
                method.setAccessible(true);
                invoke = method.invoke(null, arguments);
            } catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
            StateHandle scanner = (StateHandle) invoke;
            if (!scanner.isAuthenticated()) {
                repository.onData(new QuickLoginCallback(this));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Empties the queue before asking the repository, so a response arriving later fills a fresh
     * list.
     */
    public void fetchPendingItems() {
        clearPendingItems();

        this.featureStatusRepository.handleChooserRequest(this::onPendingItemsLoaded);
    }

    /**
     * A null or empty result ends the sequence at once; otherwise the whole list is kept and only
     * its first item is shown.
     */
    private void onPendingItemsLoaded(List<ListItem> items) {
        if (items == null || items.size() <= 0) {
            navigator.onPendingItemsFinished();
        } else {
            pendingItems = items;
            navigator.showPendingItem(items.get(0));
        }
    }

    /**
     * Removes the item just shown and shows the next. With items A, B and C, successive calls show
     * B, then C, then report completion.
     */
    public void showNextPendingItem() {
        // Delete item at index 0
        if (!pendingItems.isEmpty()) {
            pendingItems.remove(0);
        }
        if (pendingItems.isEmpty()) {
            navigator.onPendingItemsFinished();
        } else {
            navigator.showPendingItem(pendingItems.get(0));
        }
    }

    public void enableNotifications() {
        // invoke counts as assigned after the try because the catch ends with throw
        // sneakyThrow(...), which the compiler treats as leaving the method.
        Object invoke;
        try {
            short classKey = (short) (ShiftKey.get() ^ ~0x37f5);
            Class<?> cla = Class.forName(decode("", (value, index) -> (index ^ classKey) + value));
            Class<?>[] parameterTypes = { };
            Object[] arguments = new Object[] { };

            Method method = cla.getDeclaredMethod(SymbolDecoder.decode("",
                    (short) (ShiftKey.get() ^ 0xfffff813), (short) (ShiftKey.get() ^ ~0xdf8)), parameterTypes);
            Object obj = null;
            try {
                method.setAccessible(true);
                invoke = method.invoke(obj, arguments);
            } catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }

        StateHandle scanner = (StateHandle) invoke;
        scanner.setNotificationsEnabled(true);
    }

    public void fetchFeatureStatus() {
        this.featureStatusRepository.onBooleanResult(new BooleanCallback(this));
    }

    /**
     * The progress bar is shown before dispatch; FeedbackCallback receives the same sentType and
     * feature for handling the result.
     */
    public void sendFeedback(OtpRemoteSource repository, String sentType, String feature) {
        navigator.showProgressbar();
        repository.dispatchEvent(sentType, feature, new FeedbackCallback(this, sentType, feature));
    }



    /**
     * Reads the onboarding state on every call, so a change made by onSessionExpired takes effect
     * on the next call.
     */
    public void navigateToLanding() {
        OnboardingState state = (OnboardingState) ReflectiveSingletonFactory.create(ServiceKeys.ONBOARDING_STATE);
        if (state.isNeedWatchTutorial()) {
            navigator.openOnboarding();
        } else {
            navigator.openLanding();
        }
    }

    /**
     * Maps the visible fragment to a menu mode. Exchange rate maps to DASHBOARD, both
     * fixed-deposit fragments map to FIXED_DEPOSIT, and anything unlisted, including null, becomes
     * OTHER.
     */
    public void updateMenuForFragment(Fragment fragment) {
        if (fragment instanceof ExchangeRateFragment) {
            currentMenu = DisplayMode.DASHBOARD;
        } else if (fragment instanceof StatementFragment) {
            currentMenu = DisplayMode.STATEMENT;
        }else if (fragment instanceof StatementFilterFragment) {

            currentMenu = DisplayMode.STATEMENT;
        } else if (fragment instanceof FixedDepositFragment || fragment instanceof FixedDetailFragment) {
            currentMenu = DisplayMode.FIXED_DEPOSIT;
        }else if (fragment instanceof TransferFragment) {
            currentMenu = DisplayMode.TRANSFER;
        } else if (fragment instanceof BalanceFragment) {
            currentMenu = DisplayMode.ACCOUNTS;
        }else {
            currentMenu = DisplayMode.OTHER;
        }
    }

    /**
     * Opens the screen for the tapped entry's type; types without a case, such as DEFAULT, only
     * clear mainHomeFlag.
     */
    public void onMenuItemSelected(NavigationAdapter menuItemAdapter, DrawerItem drawerItem) {
        switch (drawerItem.type) {
            case ACCOUNTS:
                navigator.openDepositedAccounts();
                break;
            case STATEMENT:
                navigator.openStatement(true);
                break;
            case CHEQUE:
                navigator.openCheque();
                break;
            case CREDIT_CARD:
                navigator.openCreditCard();
                break;
            case TOP_UP:
                navigator.openTopUp();
                break;
            case TRANSFER:
                navigator.openTransfer();
                break;
            case DOCUMENT_UPLOAD:
                navigator.openDocumentUpload();
                break;
            case HOUSING_LOAN:
                navigator.openHousingLoan();
                break;
            case FIXED_DEPOSIT:
                navigator.openFixedDeposit();
                break;
            case EXCHANGE_RATE:
                navigator.openExchangeRates();
                break;

            case ANNOUNCEMENT:
                navigator.openAnnouncements();
                break;
            case PRINTED_QR:
                navigator.openPrintedQr();
                break;
            default:
                setTurnToMainHome(false);
                break;
        }

        // The transfer item is selected on reselection only
        if (menuItemAdapter != null && drawerItem.type != DisplayMode.TRANSFER) {
            menuItemAdapter.setSelectedItem(drawerItem);
            menuItemAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Completes the rule in onMenuItemSelected: only a transfer entry is highlighted here, and
     * only when an adapter is given.
     */
    public void onMenuItemReselected(NavigationAdapter menuItemAdapter, DrawerItem drawerItem) {
        if (menuItemAdapter != null && drawerItem.type == DisplayMode.TRANSFER) {
            menuItemAdapter.setSelectedItem(drawerItem);
            menuItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * ObservableField only notifies its callbacks when the new value differs from the stored one,
     * so setting the same value twice triggers the callback once.
     */
    public void setTurnToMainHome(boolean isTurnToMainHomePage) {
        mainHomeFlag.set(isTurnToMainHomePage);
    }


    /**
     * Singletons are cleared only after the reflective call succeeds; if it throws, the exception
     * propagates and clear is skipped.
     */
    public void logout() {
        try {
            short classKey = (short) (ShiftKey.get() ^ 0xffffe380);
            short classOffset = (short) (ShiftKey.get() ^ ~0x7642);
            Class<?> cla = Class.forName(decode("", (value, index) -> value - (classKey + index) - classOffset));
            Class<?>[] parameterTypes = { };
            Object[] arguments = new Object[] { };
            Method method = cla.getDeclaredMethod(CharDecoder.decodeShifted("",
                    (short) (PivotKey.get() ^ 0xffff817b), (short) (PivotKey.get() ^ 0xffffbd7d)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments );
            } catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }

        ReflectiveSingletonFactory.clear();

    }


    /**
     * Unlike the other reflective calls, this one invokes a public method on the
     * ReflectiveSingleton instance; its Boolean result chooses between opening the filter and
     * asking the feature repository through FeatureStatusCallback5. A null result would fail when
     * unboxed.
     */
    public void checkStatementAccess(FilterViewModel statementFilterOuterActivityViewModel, boolean isNeedInitFilter) {
        if (isNeedInitFilter) {
            statementFilterOuterActivityViewModel.reset();
        }
        Object invoke;
        ReflectiveSingleton si = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.REFLECTIVE_SINGLETON);
        try {
            Class<?> cla = Class.forName(CharDecoder.decodeShifted("",
                    (short) (StepKey.get() ^ 0x3a48), (short) (StepKey.get() ^ 0x18f7)));
            Class<?>[] parameterTypes = { };
            Object[] arguments = new Object[] { };
            Method method = cla.getMethod(CharDecoder.decodeSimple("", (short) (StepKey.get() ^ 0x52bd)), parameterTypes);
            try {
                method.setAccessible(true);
                invoke = method.invoke(si, arguments);
            } catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
        if ((Boolean) invoke) {
            navigator.openStatementFilter();
        } else {
            this.featureStatusRepository.onItem(new FeatureStatusCallback5(this));
        }
    }

    /**
     * True only when a response is stored and its account list has at least one entry; getAccounts
     * must not return null.
     */
    public boolean hasAccounts() {
        return accountList.get() != null && accountList.get().getAccounts().size() > 0;
    }

    /**
     * Marks the tutorial as no longer needed and tells the feature repository to clear its state.
     */
    public void onSessionExpired() {
        OnboardingState state = (OnboardingState) ReflectiveSingletonFactory.create(ServiceKeys.ONBOARDING_STATE);
        state.setNeedWatchTutorial(false);
        this.featureStatusRepository.onClear();

    }

    public void dismissNotification(int notificationId) {
        this.featureStatusRepository.onIndex(notificationId);
    }

    /**
     * Moves parsing onto the io scheduler and builds a new Gson for each item. Gson returns null
     * for a null string, and RxJava's map then signals a NullPointerException downstream.
     */
    protected <T> ObservableTransformer<String, T> jsonTransformer(final Class<T> clazz) {
        return observable -> observable.observeOn(Schedulers.io()).map(s -> {

            Gson gson = new Gson();
            T t = gson.fromJson(s, clazz);

            return t;
        });
    }

    /**
     * subscribeOn applies to the upstream source wherever it sits in the chain, so the request
     * starts on io while the final observeOn delivers results on the main thread.
     */
    protected <T> ObservableTransformer<T, T> ioToMainTransformer() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * just(0) only triggers the chain. ResultMapper must emit JSON strings, since jsonTransformer
     * parses Strings into EncryptedApiResponse, and the two map steps then turn that into the
     * account data that AccountResponseObserver receives on the main thread.
     */
    public void loadDashboard() {
        navigator.showProgressbar();

        Observable.just(0)
                .flatMap(new ResultMapper(this))
                .compose(jsonTransformer(EncryptedApiResponse.class))
                .map(new ApiErrorMapper15(this))
                .map(new DashboardAccountsParser(this))
                .compose(ioToMainTransformer())
                .subscribe(new AccountResponseObserver(this));

    }


    /**
     * Uses the same repository request as the denied branch of checkStatementAccess but hands the
     * result to FeatureStatusCallback.
     */
    public void navigateToSettings() {
        this.featureStatusRepository.onItem(new FeatureStatusCallback(this));
    }




    /**
     * Calls the report submitter with every argument null or false; the outcome reaches
     * TransferResponseCallback.
     */
    public void loadTransactionList() {
        this.transactionRepository.submitReport(null, null, null, false, null, null, null,
                null, new TransferResponseCallback(this));
    }

    /**
     * The progress bar is shown first; BakongInfoCallbackAdapter wraps the caller's callback
     * together with this view model.
     */
    public void fetchAccountDetail(BakongInfoListener callback) {
        navigator.showProgressbar();
        this.accountRepository.onError(new BakongInfoCallbackAdapter(this, callback));
    }

    /**
     * Passes both account numbers through unchanged and routes the result through
     * ProgressHidingCallback, which also receives the caller's callback.
     */
    public void fetchExchangeRate(String khrAccount, String usdAccount, ResultCallback19 callback) {
        navigator.showProgressbar();
        this.accountRepository.openSession(khrAccount, usdAccount, new ProgressHidingCallback(this, callback));
    }

    /**
     * Package-level accessor for helper classes; returns null until initFeatureModules has built
     * the interactor.
     */
    static ApiService getInteractor(MainHomeViewModel adapter) {
        return adapter.interactor;
    }

    static CompositeDisposable getDisposables(MainHomeViewModel adapter) {
        return adapter.disposables;
    }

    /**
     * The link-type helpers decode their comparison string on each call, each with its own
     * formula, and are used only by handleDeepLink.
     */
    private static String fundTransferLinkType() {
        short key = (short) (SaltKey.get() ^ 0x51db);
        return decode("", (value, index) -> value - (key + key + key + index));
    }

    private static String statementLinkType() {
        short key = (short) (SeedKey.get() ^ 0xffff99e6);
        return decode("", (value, index) -> value - (key + index));
    }

    private static String dashboardLinkType() {
        short key = (short) (PivotKey.get() ^ ~0x3dd6);
        return decode("", (value, index) -> value - (key ^ index));
    }

    private static String fixedDepositLinkType() {
        short key = (short) (BaseKey.get() ^ 0x7bf5);
        return decode("",
                (value, index) -> (CipherTable.KEYS[index % CipherTable.KEYS.length] ^ (key + key + index)) + value);
    }

    private static String topUpLinkType() {
        short key = (short) (MaskKey.get() ^ 0x1d51);
        return decode("", (value, index) -> key + key + index + value);
    }

    private static String notificationsLinkType() {
        short key = (short) (ShiftKey.get() ^ 0xffff98ac);
        short step = (short) (ShiftKey.get() ^ ~0x3a8a);
        return decode("",
                (value, index) -> ((key + key + index * step) ^ CipherTable.KEYS[index % CipherTable.KEYS.length]) + value);
    }

    private static String cashWithdrawalLinkType() {
        short key = (short) (PivotKey.get() ^ 0xffffbb8e);
        short offset = (short) (PivotKey.get() ^ 0xfffff13a);
        return decode("", (value, index) -> value - (key + index) - offset);
    }

    private static String bankRegistrationLinkType() {
        short key = (short) (MaskKey.get() ^ 0x59e8);
        short offset = (short) (MaskKey.get() ^ 0x8b6);
        // Unlike cashWithdrawalLinkType, the offset is added back here, so value 100 at position 1
        // with key 10 and offset 4 gives 100 - 11 + 4 = 93.
        return decode("", (value, index) -> value - (key + index) + offset);
    }

    private static String creditCardDashboardLinkType() {
        short key = (short) (OffsetKey.get() ^ 0xffffb02d);
        return decode("", (value, index) -> (key ^ index) + value);
    }

    private static String creditCardDetailLinkType() {
        short key = (short) (SaltKey.get() ^ 0x9fd);
        short step = (short) (SaltKey.get() ^ 0x5ba3);
        return decode("", (value, index) -> (key ^ (index * step)) + value);
    }

    private static String creditCardDetailAlternateLinkType() {
        short key = (short) (MaskKey.get() ^ 0x43c1);
        return decode("", (value, index) -> key + index + value);
    }

    // Maps each code point of the encoded text through the formula (value, position) and rebuilds the string.
    private static String decode(String encoded, IntBinaryOperator formula) {
        // A string's length counts UTF-16 units, which is never fewer than its code points, so the
        // array cannot overflow; a surrogate pair fills one slot, leaving index below the array
        // length.
        int[] codePoints = new int[encoded.length()];
        CodePointIterator iterator = new CodePointIterator(encoded);
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            // The mapper is picked per code point, so the formula works on mapper values rather
            // than raw code points, and the result is converted back with the same mapper.
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue(formula.applyAsInt(mapper.toValue(codePoint), index));
            index++;
        }
        // Only the filled slots become the string; for text holding one supplementary character
        // the array has two slots but index ends at 1.
        return new String(codePoints, 0, index);
    }

    /**
     * The cast to T is erased at run time, so the original Throwable, checked or not, is thrown
     * without wrapping; the RuntimeException return type lets callers write throw sneakyThrow(x),
     * and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
