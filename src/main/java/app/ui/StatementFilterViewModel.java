/*
 * Holds the state of a statement filter screen, namely start and end dates, the chosen account and
 * the flags that bindings observe, and reports outcomes to a navigator of subclass type T. Dates
 * arrive through onDateChosen or setDateRange, which store the raw string, update the bound text
 * and selected flag, then either check the range or pick the matching quick-range chip.
 * getStartDate and getEndDate fall back to today's date when nothing is stored. Account data comes
 * from the repository through prepareMainAccount, or reflectively through getAccountList.
 * setNavigator and setRepository must run before any method that uses those fields, since both
 * start null.
 */
package app.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;

public abstract class StatementFilterViewModel<T extends AccountListView2> extends AppViewModel {
    /**
     * Built once in the constructor by TextCodec.decode, with two keys mixed from fresh
     * SecureRandomSource values.
     */
    private final String emptyPlaceholder;
    /**
     * Bound texts for the dates one, two and three months before construction time; set once by
     * the constructor and only exposed through getters.
     */
    private final ObservableField<String> oneMonthAgoDate = new ObservableField<>("");
    private final ObservableField<String> twoMonthsAgoDate = new ObservableField<>("");
    private final ObservableField<String> threeMonthsAgoDate = new ObservableField<>("");
    public ObservableField<Boolean> accountFilterEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> startDateSelected = new ObservableField<>(false);
    public ObservableField<Boolean> endDateSelected = new ObservableField<>(false);
    public ObservableField<Boolean> mainAccountSelected = new ObservableField<>(false);
    /**
     * Starts at -1; selectAccountIndex replaces it with the caller's index or with 0.
     */
    public ObservableField<Integer> selectedAccountIndex = new ObservableField<>(-1);
    public final ObservableField<String> startDateText = new ObservableField<>("");
    public final ObservableField<String> endDateText = new ObservableField<>("");
    public static final int DATE_TYPE_START = 0;
    public static final int DATE_TYPE_END = 1;
    /**
     * Raw date strings where empty means unset; getStartDate and getEndDate then replace the empty
     * value with today's date in their own format.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Cached by selectMainAccount for getAccountNumber and getAccountAlias; empty until an account
     * is chosen.
     */
    private String accountNumber = "";
    private String accountAlias = "";
    protected Boolean accountSelectedFlag = false;
    public T navigator;
    private AllAccountsPresenter repository;
    private FilterViewModel outerViewModel;

    public StatementFilterViewModel(Application application) {
        super(application);
        int seed = SecureRandomSource.nextInt2();
        int seed2 = SecureRandomSource.nextInt2();
        emptyPlaceholder = TextCodec.decode("", (short) ((seed | 0xffff85be) & (~seed | ~-31298)), (short) (~-14299 & seed2 | ~seed2 & ~0x37da));
        // Only mainAccountSelected, startDateText and endDateText get callbacks, so setting the
        // three month fields below triggers none of them.
        registerCallbacks();
        // One Calendar is walked back a month at a time, so each date depends on the step before
        // it. Calendar clamps the day: from day 31 into a 30-day month the first step lands on day
        // 30 and the next step keeps day 30. Subtracting two months from day 31 in one step into a
        // 31-day month keeps day 31 instead, as getTwoMonthsAgoCalendar does.
        Calendar oneMonthAgo = Calendar.getInstance();
        oneMonthAgo.add(Calendar.MONTH, -1);
        oneMonthAgoDate.set(DateFormatter.formatDate(oneMonthAgo));
        oneMonthAgo.add(Calendar.MONTH, -1);
        twoMonthsAgoDate.set(DateFormatter.formatDate(oneMonthAgo));
        oneMonthAgo.add(Calendar.MONTH, -1);
        threeMonthsAgoDate.set(DateFormatter.formatDate(oneMonthAgo));
    }

    /**
     * Shows s and marks the start date chosen when s is non-null and its interned form is a
     * different reference from the interned empty string. A null s, or one whose interned form is
     * that same reference, clears both the text and the flag.
     */
    public void updateStartDateDisplay(String s) {
        String emptyText = "";
        if (s != null) {
            String aString = StringUtils3.intern(s);
            emptyText = StringUtils3.intern("");
            if (aString != emptyText) {
                startDateText.set(aString);
                startDateSelected.set(true);
                return;
            }
        }
        startDateText.set(emptyText);
        startDateSelected.set(false);
    }

    /**
     * Same rule as updateStartDateDisplay, applied to endDateText and endDateSelected.
     */
    public void updateEndDateDisplay(String s) {
        String emptyText = "";
        if (s != null) {
            String aString = StringUtils3.intern(s);
            emptyText = StringUtils3.intern("");
            if (aString != emptyText) {
                endDateText.set(aString);
                endDateSelected.set(true);
                return;
            }
        }
        endDateText.set(emptyText);
        endDateSelected.set(false);
    }

    public void selectAccountIndex(int index) {
        // Boolean.TRUE.equals treats a null field value as disabled, so the index is forced to 0
        // unless the account filter is explicitly enabled.
        if (Boolean.TRUE.equals(accountFilterEnabled.get())) {
            selectedAccountIndex.set(index);
        } else {
            selectedAccountIndex.set(0);
        }
    }

    public FilterViewModel getOuterViewModel() {
        return outerViewModel;
    }

    public void setOuterViewModel(FilterViewModel outerViewModel) {
        this.outerViewModel = outerViewModel;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountAlias() {
        return accountAlias;
    }

    /**
     * Left to subclasses; nothing in this class calls it.
     */
    public abstract int parseAccountIndex(String accountNumberWithCurrency);

    public String getStartDate() {
        // When the stored value is empty, it is replaced by today's date formatted with the
        // pattern built below. The result is stored, so later calls return it until setStartDate2
        // or assignStartDate overwrite it. A null stored value makes this equals call throw
        // NullPointerException.
        if (startDate.equals("")) {
            int seed = SeedGenerator.getSeedInt();
            // Key and offset are 16-bit values mixed from fresh seeds, so the built pattern
            // depends on SeedGenerator's output.
            short key = (short) ((seed | 0x54b1) & (~seed | ~21681));
            int seed2 = SeedGenerator.getSeedInt();
            short offset = (short) ((seed2 | 0x402f) & (~seed2 | ~16431));
            // Decode the date pattern
            int[] patternCodes = new int["".length()];
            CharCursor patternCursor = new CharCursor("");
            int patternLength = 0;
            // For each cursor character: decode it, add key plus index (since (a & b) + (a | b)
            // equals a + b) through a carry loop that adds with XOR and shifted AND, subtract the
            // offset, then re-encode.
            while (patternCursor.hasNext()) {
                int ch = patternCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                int sum = (key & patternLength) + (key | patternLength);
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                patternCodes[patternLength] = codec.encode(sum - offset);
                // Another carry loop, here only adding one to patternLength.
                int carry = 1;
                while (carry != 0) {
                    int next = patternLength ^ carry;
                    carry = (patternLength & carry) << 1;
                    patternLength = next;
                }
            }
            // patternLength is also the count of built characters, so the String covers exactly
            // the filled part of the array.
            String pattern = new String(patternCodes, 0, patternLength);
            // SimpleDateFormat uses the default locale and time zone; if DateFormatter.parseDate
            // cannot read this result, the range checks below end in their catch blocks.
            startDate = new SimpleDateFormat(pattern).format(new Date());
        }
        return startDate;
    }

    public void setStartDate2(String sdate) {
        startDate = sdate;
    }

    public String getEndDate() {
        // Same lazy default as getStartDate, but the pattern comes from CommonUtils.decodeText
        // with two seed-derived keys; the seeds are assigned inside the argument expressions.
        if (endDate.equals("")) {
            int seed;
            int seed2;
            endDate = new SimpleDateFormat(CommonUtils.decodeText("", (short) (~6131 & (seed = SeedHolder.getSeedInt()) | ~seed & 0x17f3), (short) (~29593 & (seed2 = SeedHolder.getSeedInt()) | ~seed2 & 0x7399))).format(new Date());
        }
        return endDate;
    }

    public void setEndDate2(String edate) {
        endDate = edate;
    }

    public AllAccountsPresenter getRepository() {
        return repository;
    }

    public void setRepository(AllAccountsPresenter repository) {
        this.repository = repository;
    }

    /**
     * Subclass hook; not called in this class.
     */
    public abstract void refreshFilter();

    public void setNavigator(T navigator) {
        this.navigator = navigator;
    }

    /**
     * Gives each of the three observed fields its own callback object holding this view model;
     * called only from the constructor.
     */
    private void registerCallbacks() {
        mainAccountSelected.addOnPropertyChangedCallback(new PropertyChangeCallback2(this));
        startDateText.addOnPropertyChangedCallback(new FieldChangeCallback2(this));
        endDateText.addOnPropertyChangedCallback(new PropertyChangeCallback3(this));
    }

    public void prepareMainAccount(final boolean whenClickSelectAccount, final boolean isNeedInitMainAccountField, final PreparationListener prepareMainAccountCallback) {
        // Hides the navigator's loading indicator first, then hands the flags and the caller's
        // listener to the repository inside an AccountLoadCallback. If setNavigator or
        // setRepository has not run, this throws NullPointerException.
        navigator.hideLoading();
        getRepository().onResultReceived(new AccountLoadCallback(this, whenClickSelectAccount, isNeedInitMainAccountField, prepareMainAccountCallback));
    }

    public List<GetAllAccountResponse.AccountBean> getAccountList() {
        try {
            // The service object comes from a factory keyed by ServiceKeys.accountServiceKey; the
            // method to call on it is found by a name built at run time.
            ReflectiveSingleton mobileBankingService = (ReflectiveSingleton) ReflectiveSingletonFactory.create(ServiceKeys.accountServiceKey);

            int seed = RandomSource2.nextInt();
            short key = (short) ((seed | 0x6099) & (~seed | ~24729));
            int seed2 = RandomSource2.nextInt();
            short step = (short) ((seed2 | 0x4b59) & (~seed2 | ~19289));
            // Decode the service class name
            int[] classNameCodes = new int["".length()];
            CharCursor classNameCursor = new CharCursor("");
            int classNameLength = 0;
            // For each character: XOR the key with index times step, add the result to the decoded
            // code with (a & b) + (a | b), then re-encode. The index then advances by (i & 1) + (i
            // | 1), which equals i + 1.
            while (classNameCursor.hasNext()) {
                int ch = classNameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                int product = classNameLength * step;
                int mixed = ~key & product | ~product & key;
                classNameCodes[classNameLength] = codec.encode((mixed & code) + (mixed | code));
                classNameLength = (classNameLength & 1) + (classNameLength | 1);
            }
            Class<?> serviceClass = Class.forName(new String(classNameCodes, 0, classNameLength));
            // Empty parameter and argument arrays, so the looked-up method takes no arguments.
            Class[] classArray = new Class[0];
            Object[] arguments = new Object[0];
            // The method-name key is one random value XORed with a constant; each character is
            // shifted by that key plus its index.
            short methodKey = (short) (RandomSource3.nextInt3() ^ 0xffffe6b5);
            // Decode the method name
            int[] methodNameCodes = new int["".length()];
            CharCursor methodNameCursor = new CharCursor("");
            int methodNameLength = 0;
            while (methodNameCursor.hasNext()) {
                int ch = methodNameCursor.next();
                CharCodec codec = CharCodec.of(ch);
                methodNameCodes[methodNameLength] = codec.encode((methodKey & methodNameLength) + (methodKey | methodNameLength) + codec.decode(ch));
                methodNameLength++;
            }
            // getMethod finds only public methods, inherited ones included, and throws
            // NoSuchMethodException when none matches; that exception leaves through the outer
            // catch.
            Method accountsMethod = serviceClass.getMethod(new String(methodNameCodes, 0, methodNameLength), classArray);
            Object result;
            try {
                // An InvocationTargetException is unwrapped, so the caller sees the exception the
                // service method itself threw.
                accountsMethod.setAccessible(true);
                result = accountsMethod.invoke(mobileBankingService, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast throws ClassCastException for any other result type; a null result becomes
            // a new empty list rather than null.
            AccountListResponse response = (AccountListResponse) result;
            if (response != null) {
                return response.getAccountList();
            } else {
                return new ArrayList<>();
            }
        } catch (Throwable ex) {
            // Any Throwable leaves unchanged, checked or not. Putting throw in front of rethrow
            // lets the compiler accept that no return is missing.
            throw rethrow(ex);
        }
    }

    public void selectMainAccount(String accountAccount, String accountAccountAlias, ObservableField<Boolean> mainAccountIsSelected, ObservableField<String> mainAccountContent) {
        // Writes into the fields the caller passes, not this class's own mainAccountSelected, then
        // caches number and alias.
        mainAccountIsSelected.set(true);
        mainAccountContent.set(accountAccount);
        accountNumber = accountAccount;
        accountAlias = accountAccountAlias;
    }

    /**
     * Returns true only when both dates are selected and non-empty, the end is not before the
     * start, and the start is no earlier than end minus 91 days. Example: an end on day 100 gives
     * a limit of day 9, so a start on day 9 passes and a start on day 8 is RANGE_TOO_LONG. If
     * parsing throws, the status stays VALID and the method returns true.
     */
    protected boolean isDateRangeValid() {
        // getStartDate and getEndDate may store today's date here when the selected value is
        // empty, so this check can change startDate or endDate.
        String from = startDateSelected.get() ? getStartDate() : "";
        String to = endDateSelected.get() ? getEndDate() : "";
        DateRangeStatus dateRangeStatus = DateRangeStatus.VALID;

        if (!from.equals("")) {
            if (!to.equals("")) {
                try {
                    Calendar startDateCalendar = DateFormatter.parseDate(from);
                    Calendar endDateCalendar = DateFormatter.parseDate(to);
                    // Check if the end date is before the start date
                    if ((endDateCalendar.getTimeInMillis() - startDateCalendar.getTimeInMillis()) < 0L) {
                        dateRangeStatus = DateRangeStatus.END_BEFORE_START;
                    } else {
                        Calendar ninetyDaysBeforeEndDate = shiftBackNinetyOneDays(endDateCalendar);
                        // Check if the start date is older than 91 days before the end date
                        if (startDateCalendar.getTimeInMillis() < ninetyDaysBeforeEndDate.getTimeInMillis()) {
                            dateRangeStatus = DateRangeStatus.RANGE_TOO_LONG;
                        }
                    }
                } catch (Exception ignored) {

                }


                if (!dateRangeStatus.equals(DateRangeStatus.VALID)) {
                    return false;
                } else {
                    return true;
                }
            }
        }


        // Reached when either date is unselected or empty.
        return false;
    }

    /**
     * Stores and displays the chosen date for the given type; any other type value changes
     * nothing. Then, if both dates are selected, it reports the range status to the navigator.
     * Nothing is reported when a date is missing or parsing throws.
     */
    public void onDateChosen(int chooseDateType, String selectedDateString) {
        if (chooseDateType == DATE_TYPE_START) {
            setStartDate2(selectedDateString);
            updateStartDateDisplay(selectedDateString);
        } else if (chooseDateType == DATE_TYPE_END) {
            setEndDate2(selectedDateString);
            updateEndDateDisplay(selectedDateString);
        }

        // Re-reads both ends, so the check pairs the just-stored value with the other end's
        // current value.
        String from = startDateSelected.get() ? getStartDate() : "";
        String to = endDateSelected.get() ? getEndDate() : "";

        DateRangeStatus dateRangeStatus = DateRangeStatus.VALID;

        if (!from.equals("")) {
            if (!to.equals("")) {

                // set start date cal
                if (chooseDateType == DATE_TYPE_START) {
                    from = getStartDate();
                }
                // set end date cal
                else if (chooseDateType == DATE_TYPE_END) {
                    to = getEndDate();
                }

                try {
                    Calendar startDateCalendar = DateFormatter.parseDate(from);
                    Calendar endDateCalendar = DateFormatter.parseDate(to);

                    // END_BEFORE_START takes precedence; the 91-day test runs only when the end is
                    // on or after the start.
                    if ((endDateCalendar.getTimeInMillis() - startDateCalendar.getTimeInMillis()) < 0L) {
                        if (chooseDateType == DATE_TYPE_START) {
                            startDateCalendar = (Calendar) startDateCalendar.clone();
                            dateRangeStatus = DateRangeStatus.END_BEFORE_START;
                        } else if (chooseDateType == DATE_TYPE_END) {
                            endDateCalendar = (Calendar) endDateCalendar.clone();
                            dateRangeStatus = DateRangeStatus.END_BEFORE_START;
                        }
                    }
                    // Check if chosen start date is more than 91 days before chosen end date
                    else {
                        Calendar sNinetyDaysBeforeEndDate = shiftBackNinetyOneDays(endDateCalendar);

                        // Same bound as isDateRangeValid: a start strictly before end minus 91
                        // days fails.
                        if (startDateCalendar.getTimeInMillis() < sNinetyDaysBeforeEndDate.getTimeInMillis()) {
                            // If chosen date is startDate
                            if (chooseDateType == DATE_TYPE_START) {
                                startDateCalendar = (Calendar) startDateCalendar.clone();
                                startDateCalendar.add(Calendar.DAY_OF_MONTH, 91);
                                dateRangeStatus = DateRangeStatus.RANGE_TOO_LONG;
                            } else if (chooseDateType == DATE_TYPE_END) {
                                endDateCalendar = (Calendar) endDateCalendar.clone();
                                endDateCalendar.add(Calendar.DAY_OF_MONTH, -91);
                                dateRangeStatus = DateRangeStatus.RANGE_TOO_LONG;
                            }
                        }
                    }

                    // Sent after every successful parse, so the navigator also receives VALID when
                    // the range passes.
                    notifyDateRangeStatus(dateRangeStatus);
                } catch (Exception ignored) {

                }
            }
        }
    }

    /**
     * Works on a clone so the caller's end-date Calendar is not moved; adding to DAY_OF_MONTH
     * carries over month and year boundaries.
     */
    private Calendar shiftBackNinetyOneDays(Calendar endDateCalendar) {
        Calendar ninetyDaysBeforeEndDate = (Calendar) endDateCalendar.clone();
        ninetyDaysBeforeEndDate.add(Calendar.DAY_OF_MONTH, -91);
        return ninetyDaysBeforeEndDate;
    }

    /**
     * Every status goes through navigator.showErrorResponse, so the navigator must be set first.
     */
    public void notifyDateRangeStatus(DateRangeStatus setType) {
        navigator.showErrorResponse(setType);
    }

    /**
     * Stores both dates, updates both displays, then selects the chip; unlike onDateChosen it runs
     * no range check. A null string passes the display updates but throws in updateDateChip on
     * equalsIgnoreCase.
     */
    public void setDateRange(String startDate, String endDate) {
        setStartDate2(startDate);
        setEndDate2(endDate);
        updateStartDateDisplay(startDate);
        updateEndDateDisplay(endDate);
        updateDateChip(startDate, endDate);
    }

    /**
     * Picks the first matching chip in order. First today to today, then today with
     * formatOneMonthAgo, then today with formatThreeMonthsAgo. After that come the month-start and
     * month-end strings of the calendars one, two and three months back; anything else clears the
     * chip. Matching is by case-insensitive string comparison, so the inputs must use
     * DateFormatter's output format.
     */
    public void updateDateChip(String startDateString, String endDateString) {
        int seed = SeedSource.getSeed();
        // Built with a key from one seed, and passed to each of the today-relative formatters
        // below.
        String pattern = ZipUtil.decodeString("", (short) (~5123 & seed | ~seed & 0x1403));
        if (endDateString.equalsIgnoreCase(DateFormatter.formatToday(pattern)) && startDateString.equalsIgnoreCase(DateFormatter.formatToday(pattern))) {
            navigator.showErrorCode(R.id.chip_today);
        } else if (endDateString.equalsIgnoreCase(DateFormatter.formatToday(pattern)) && startDateString.equalsIgnoreCase(DateFormatter.formatOneMonthAgo(pattern))) {
            navigator.showErrorCode(R.id.chip_last_month);
        } else if (endDateString.equalsIgnoreCase(DateFormatter.formatToday(pattern)) && startDateString.equalsIgnoreCase(DateFormatter.formatThreeMonthsAgo(pattern))) {
            navigator.showErrorCode(R.id.chip_last_3month);
        } else if (endDateString.equalsIgnoreCase(DateFormatter.formatMonthEnd(getOneMonthAgoCalendar())) && startDateString.equalsIgnoreCase(DateFormatter.formatMonthStart(getOneMonthAgoCalendar()))) {
            navigator.showErrorCode(R.id.chip_section_1);
        } else if (endDateString.equalsIgnoreCase(DateFormatter.formatMonthEnd(getTwoMonthsAgoCalendar())) && startDateString.equalsIgnoreCase(DateFormatter.formatMonthStart(getTwoMonthsAgoCalendar()))) {
            navigator.showErrorCode(R.id.chip_section_2);
        } else if (endDateString.equalsIgnoreCase(DateFormatter.formatMonthEnd(getThreeMonthsAgoCalendar())) && startDateString.equalsIgnoreCase(DateFormatter.formatMonthStart(getThreeMonthsAgoCalendar()))) {
            navigator.showErrorCode(R.id.chip_section_3);
        } else {
            navigator.clearDateChip();
        }
    }

    public ObservableField<String> getOneMonthAgoDate() {
        return oneMonthAgoDate;
    }

    public ObservableField<String> getTwoMonthsAgoDate() {
        return twoMonthsAgoDate;
    }

    public ObservableField<String> getThreeMonthsAgoDate() {
        return threeMonthsAgoDate;
    }

    public Calendar getOneMonthAgoCalendar() {
        // Computed on each call from the current time, independent of the month dates the
        // constructor stored.
        Calendar oneMonthAgo = Calendar.getInstance();
        oneMonthAgo.add(Calendar.MONTH, -1);

        return oneMonthAgo;
    }

    public Calendar getTwoMonthsAgoCalendar() {
        Calendar twoMonthAgo = Calendar.getInstance();
        twoMonthAgo.add(Calendar.MONTH, -2);
        return twoMonthAgo;
    }

    public Calendar getThreeMonthsAgoCalendar() {
        Calendar threeMonthAgo = Calendar.getInstance();
        threeMonthAgo.add(Calendar.MONTH, -3);
        return threeMonthAgo;
    }

    /**
     * Static package-level write of the private start date that skips startDateText and
     * startDateSelected, so bound views do not change.
     */
    static void assignStartDate(StatementFilterViewModel viewModel, String startDate) {
        viewModel.startDate = startDate;
    }

    static void assignEndDate(StatementFilterViewModel viewModel, String endDate) {
        viewModel.endDate = endDate;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
