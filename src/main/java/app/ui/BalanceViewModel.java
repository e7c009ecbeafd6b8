/*
 * Drives a balance screen. validateSession asks the API service, fetched from
 * ReflectiveSingletonFactory and called by reflection, whether the login session is valid. On
 * success it fills observable fields with the main account's currency badge, number and alias,
 * then hands the transaction list to the navigator. Every account lookup picks the entry at
 * transactionInfo's main account position from the returned account list. The two build methods
 * reuse that lookup to assemble FilterInfo objects for statement and currency searches over a
 * one-month range. setNavigator must be called before a valid session is reported, because the
 * account path ends by calling the navigator.
 */
package app.ui;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;
import kh.com.ucb.ebank.mobilebanking.balance.data.TransactionInfoData;
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

public class BalanceViewModel extends AppViewModel {

    /**
     * Receives the main account's transactions at the end of loadMainAccount. It stays null until
     * setNavigator runs, and a null value makes that call throw NullPointerException.
     */
    private TransactionsCallback navigator;

    /**
     * Supplies the main account position, the transaction list and the currency used throughout.
     * It starts as an empty TransactionInfoData and, being public, can be replaced by callers.
     */
    public TransactionInfoData transactionInfo;
    /**
     * Badge shown with the balance. It starts as a USD badge, and loadCurrencyDrawable swaps it
     * once the main account's currency is known.
     */
    public ObservableField<Drawable> currencyDrawable;
    public ObservableField<String> accountNumber;
    public ObservableField<String> accountAlias;
    /**
     * Starts true and is set to false in validateSession only when the session check fails.
     */
    public ObservableField<Boolean> isLoaded;
    public ObservableField<Boolean> isVerified;
    public ObservableField<Boolean> hasMoreTransactions;
    /**
     * Holds a string resource id, not text: the more-transaction label by default, replaced by the
     * close label when the session check fails.
     */
    public ObservableField<Integer> moreTransactionText;

    public BalanceViewModel(Application application) {
        super(application);
        this.currencyDrawable = new ObservableField<>(new TextBadgeDrawable(getApplication().getApplicationContext(), false, CurrencyEnumType.USD.getCurrencyString()));
        this.accountNumber = new ObservableField<>();
        this.accountAlias = new ObservableField<>();
        this.isVerified = new ObservableField<>(false);
        this.isLoaded = new ObservableField<>(true);
        this.moreTransactionText = new ObservableField<>(R.string.text_newbalance_pop_up_more_transaction);
        this.transactionInfo = new TransactionInfoData();
        this.hasMoreTransactions = new ObservableField<Boolean>(true);
    }

    public void setNavigator(TransactionsCallback navigator){
        this.navigator = navigator;
    }

    // Class and method names are decoded at runtime and resolved reflectively.
    public void validateSession() throws Throwable {
        // Each reflective call here follows one pattern: fetch the API service instance, resolve a
        // class and a no-argument method by name, invoke it on that instance, and unwrap
        // InvocationTargetException.
        ApiService apiService = (ApiService) ReflectiveSingletonFactory.create(ServiceKeys.API_SERVICE);
        int seed = SeededRandom.nextInt();
        // (seed | K) & (~seed | ~K) equals seed ^ K, so base is the seed XOR a constant, cut to
        // its low 16 bits; widened back to int it is sign-extended.
        short base = (short) ((seed | 0xffff8a2d) & (~seed | ~-30163));
        short step = (short) (SeededRandom.nextInt() ^ 0xffff8b75);
        // One slot per source character. index counts the filled slots, so the String built below
        // takes only those.
        int[] classCodes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharTransformer transformer = CharTransformer.forCode(codePoint);
            int shift = transformer.computeShift(codePoint);
            short keyValue = KeyedCipher.keys[index % KeyedCipher.keys.length];
            // Carry loops perform addition without the + operator.
            int sum = base;
            int carry = base;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The product index * step is added by the same carry loop, so each position gets its
            // own offset.
            int offset = index * step;
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            // (~sum & keyValue | ~keyValue & sum) is sum XOR keyValue. The key is taken cyclically
            // from the table by index modulo its length, and the shift is added afterwards.
            classCodes[index] = transformer.transform((~sum & keyValue | ~keyValue & sum) + shift);
            // (a & b) + (a | b) equals a + b, so this adds one: index 2 gives 0 + 3 = 3, and index
            // 3 gives 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        // The String(int[], int, int) constructor reads the values as Unicode code points, and an
        // invalid one throws IllegalArgumentException.
        Class<?> apiClass = Class.forName(new String(classCodes, 0, index));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int methodSeed = SeededRandom.nextInt();
        // Both keys are a random value XORed with a constant. The empty parameter array means only
        // a no-argument method is matched.
        Method method = apiClass.getMethod(StringCipher.decode("", (short) ((methodSeed | 0xffffd0dd) & (~methodSeed | ~-12067)),
                (short) (SeededRandom.nextInt() ^ 0xffffef93)), parameterTypes);
        Object result;
        try {
            // setAccessible turns off Java language access checks for this Method object before it
            // is invoked.
            method.setAccessible(true);
            result = method.invoke(apiService, arguments);
        } catch (InvocationTargetException e) {
            // Unwrapping hands callers the invoked method's own exception instead of the
            // reflection wrapper, and the throws Throwable clause lets any cause pass through.
            throw e.getCause();
        }
        // Unboxing the result means a null return value throws NullPointerException here.
        boolean isLoginSessionValid = (Boolean) result;
        if (isLoginSessionValid) {
            isVerified.set(false);
            isLoaded.set(true);
            // Order matters on success. The badge is set first, then loadMainAccount fills the
            // number and alias and only afterwards passes the transactions to the navigator.
            loadCurrencyDrawable();
            loadMainAccount();
            return;
        }
        // On an invalid session no account data is fetched. The view is marked not loaded, and the
        // more-transaction text becomes the close label.
        isLoaded.set(false);
        moreTransactionText.set(R.string.close);
    }

    /**
     * Reads the account list through the API service and sets the badge from the main account's
     * currency. Any failure, checked or unchecked, is rethrown unchanged through rethrow.
     */
    private void loadCurrencyDrawable() {
        try {
            ApiService apiService = (ApiService) ReflectiveSingletonFactory.create(ServiceKeys.API_SERVICE);
            int classSeed = SeedProvider.getSeed();
            Class<?> apiClass = Class.forName(TextCipher.decode("", (short) (~-19369 & classSeed | ~classSeed & ~0x4ba8)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int firstSeed = SeedSupplier.getSeed();
            int secondSeed = SeedSupplier.getSeed();
            Method getAccountListMethod = apiClass.getMethod(NameCipher.decode("", (short) (~12291 & firstSeed | ~firstSeed & 0x3003),
                    (short) ((secondSeed | 0x524d) & (~secondSeed | ~21069))), parameterTypes);
            Object accountListResp;
            try {
                getAccountListMethod.setAccessible(true);
                accountListResp = getAccountListMethod.invoke(apiService, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            AccountListResponse allAccounts = (AccountListResponse) accountListResp;
            // The main account position indexes the returned list directly; no bounds check is
            // made here.
            GetAllAccountResponse.AccountBean mainAccount = allAccounts.getAccountList().get(transactionInfo.getMainAccountPosition());
            CurrencyEnumType currencyType = mainAccount.getMoney().getCurrencyEnumType();
            // Any currency other than USD, not only KHR, gets the KHR badge.
            if (currencyType == CurrencyEnumType.USD) {
                currencyDrawable.set(new TextBadgeDrawable(getApplication().getApplicationContext(), false, CurrencyEnumType.USD.getCurrencyString()));
            } else {
                currencyDrawable.set(new TextBadgeDrawable(getApplication().getApplicationContext(), false, CurrencyEnumType.KHR.getCurrencyString()));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Makes up to three reflective account-list calls. The first supplies the account number, the
     * second re-reads the main account, and a third, made only when getMcyAccountInfo() is empty,
     * supplies the alias. It then hands transactionInfo's transactions to the navigator, and
     * failures are rethrown unchanged.
     */
    private void loadMainAccount() {
        try {
            ApiService apiService = (ApiService) ReflectiveSingletonFactory.create(ServiceKeys.API_SERVICE);
            int firstClassSeed = SeedGenerator.getSeedInt();
            int secondClassSeed = SeedGenerator.getSeedInt();
            Class<?> cls = Class.forName(TextCipher.decode("", (short) ((firstClassSeed | 0x2801) & (~firstClassSeed | ~10241)),
                    (short) ((secondClassSeed | 0x348a) & (~secondClassSeed | ~13450))));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short base = (short) (SeededRandom.nextInt() ^ 0xffffe041);
            int offsetSeed = SeededRandom.nextInt();
            // Same identity as elsewhere: (s | K) & (~s | ~K) is s ^ K, truncated to a short.
            short offset = (short) ((offsetSeed | 0xffffc3b8) & (~offsetSeed | ~-15432));
            int[] methodCodes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CharTransformer transformer = CharTransformer.forCode(codePoint);
                // Each code is the character's shift minus (base + index) minus offset, so the
                // result depends on position. For example, shift 100, base 10, index 2 and offset
                // 5 give 100 - 12 - 5 = 83 before transform.
                methodCodes[index] = transformer.transform(transformer.computeShift(codePoint) - (base + index) - offset);
                // This carry loop adds 1 to index. For 5 (binary 101), the first pass gives 4 with
                // carry 2, and the second gives 6 with carry 0.
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            Method accountMethod = cls.getMethod(new String(methodCodes, 0, index), parameterTypes);
            Object accountResult;
            try {
                accountMethod.setAccessible(true);
                accountResult = accountMethod.invoke(apiService, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            GetAllAccountResponse.AccountBean primaryAccount = ((AccountListResponse) accountResult).getAccountList().
                    get(transactionInfo.getMainAccountPosition());
            // The number comes from the first list call; the alias below comes from a later call.
            accountNumber.set(primaryAccount.getAccount());

            ApiService currencyApiService = (ApiService) ReflectiveSingletonFactory.create(ServiceKeys.API_SERVICE);
            Class<?> currencyClass = Class.forName(LabelCipher.decode("", (short) (SeededRandom.nextInt() ^ 0xfffff783),
                    (short) (SeededRandom.nextInt() ^ 0xffff82b6)));
            Class[] currencyParameterTypes = new Class[0];
            Object[] currencyArguments = new Object[0];
            Method currencyMethod = currencyClass.getMethod(LabelCipher.decode("", (short) (SeedHolder.getSeed() ^ 0xfffff049)), currencyParameterTypes);
            Object currencyResult;
            try {
                currencyMethod.setAccessible(true);
                currencyResult = currencyMethod.invoke(currencyApiService, currencyArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // primaryAccount is replaced by the second call's entry at the same position, so the
            // empty check below uses that entry.
            primaryAccount = ((AccountListResponse) currencyResult).getAccountList().
                    get(transactionInfo.getMainAccountPosition());
            // The alias is set only when getMcyAccountInfo() is empty; otherwise accountAlias
            // keeps whatever value it already had.
            if (primaryAccount.getMcyAccountInfo().isEmpty()) {
                ObservableField<String> aliasField = this.accountAlias;
                ApiService aliasApiService = (ApiService) ReflectiveSingletonFactory.create(ServiceKeys.API_SERVICE);
                int baseSeed = SeedGenerator.getSeedInt();
                short aliasBase = (short) (~29309 & baseSeed | ~baseSeed & 0x727d);
                int shiftSeed = SeedGenerator.getSeedInt();
                short aliasShift = (short) ((shiftSeed | 0x3504) & (~shiftSeed | ~13572));
                int[] classCodes = new int["".length()];
                StringCursor aliasCursor = new StringCursor("");
                int aliasIndex = 0;
                while (aliasCursor.hasNext()) {
                    int codePoint = aliasCursor.nextChar();
                    CharTransformer transformer = CharTransformer.forCode(codePoint);
                    // (aliasBase & aliasIndex) + (aliasBase | aliasIndex) equals aliasBase +
                    // aliasIndex. The shift is added here, and aliasShift is added by the carry
                    // loop.
                    int sum = (aliasBase & aliasIndex) + (aliasBase | aliasIndex) + transformer.computeShift(codePoint);
                    int carry = aliasShift;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    classCodes[aliasIndex] = transformer.transform(sum);
                    int indexCarry = 1;
                    while (indexCarry != 0) {
                        int partial = aliasIndex ^ indexCarry;
                        indexCarry = (aliasIndex & indexCarry) << 1;
                        aliasIndex = partial;
                    }
                }
                Class<?> aliasClass = Class.forName(new String(classCodes, 0, aliasIndex));
                Class[] aliasParameterTypes = new Class[0];
                Object[] aliasArguments = new Object[0];
                short methodKey = (short) (SeededRandom.nextInt() ^ 0xfffff0af);
                int methodSeed = SeededRandom.nextInt();
                Method bDecMethod = aliasClass.getMethod(LabelCipher.unmask("", methodKey, (short) (~-6004 & methodSeed | ~methodSeed & ~0x1773)), aliasParameterTypes);
                Object aliasResult;
                try {
                    bDecMethod.setAccessible(true);
                    aliasResult = bDecMethod.invoke(aliasApiService, aliasArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                aliasField.set(((AccountListResponse) aliasResult).getAccountList().
                        get(transactionInfo.getMainAccountPosition()).getAlias());
            }
            // Runs whether or not the alias was fetched. With no navigator set, this throws
            // NullPointerException, which the catch rethrows.
            navigator.showTransactions(transactionInfo.getTransactionBeans());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Builds a statement-search filter for the main account. The account number and alias come
     * from two separate reflective account-list calls, the search type is STATEMENT, and the range
     * runs from one month ago to today with the main account excluded. Failures are rethrown
     * unchanged.
     */
    public FilterInfo buildStatementFilter() {
        try {
            FilterInfo filterInfo = new FilterInfo();
            ApiService apiService = (ApiService) ReflectiveSingletonFactory.create(ServiceKeys.API_SERVICE);
            int classSeed = SeedGenerator.getSeedInt();
            Class<?> seedClass = Class.forName(TextCipher.unmask("", (short) (~21032 & classSeed | ~classSeed & 0x5228),
                    (short) (SeedGenerator.getSeedInt() ^ 0x57b3)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = SeededRandom.nextInt();
            Method accountMethod = seedClass.getMethod(SymbolCipher.decode("", (short) (~-19016 & methodSeed | ~methodSeed & ~0x4a47)), parameterTypes);
            Object accountListResponse;
            try {
                accountMethod.setAccessible(true);
                accountListResponse = accountMethod.invoke(apiService, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            AccountListResponse listData = (AccountListResponse) accountListResponse;
            // Each setter's return value is carried forward, so the chain depends on what the
            // FilterInfo setters return.
            FilterInfo filterInfoResult = filterInfo.setMainAccountWithCurrency(listData.getAccountList().get(
                    transactionInfo.getMainAccountPosition()
            ).getAccount());
            ApiService aliasApiService = (ApiService) ReflectiveSingletonFactory.create(ServiceKeys.API_SERVICE);
            Class<?> aliasClass = Class.forName(TokenCipher.decode("", (short) (SeedGenerator.getSeedInt() ^ 0x6947)));
            Class[] aliasParameterTypes = new Class[0];
            Object[] aliasArguments = new Object[0];
            int aliasSeed = SeedSource.getSeed();
            Method aliasMethod = aliasClass.getMethod(KeyedCipher.decode("", (short) ((aliasSeed | 0x4b93) & (~aliasSeed | ~19347))), aliasParameterTypes);
            Object aliasResult;
            try {
                aliasMethod.setAccessible(true);
                aliasResult = aliasMethod.invoke(aliasApiService, aliasArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            AccountListResponse listData1 = (AccountListResponse) aliasResult;
            FilterInfo filterInfoPartial = filterInfoResult.setMainAccountAlias(listData1.getAccountList().get(
                    transactionInfo.getMainAccountPosition()
            ).getAlias());
            filterInfoPartial = filterInfoPartial.setSearchType(ChequeTypes.STATEMENT.getValue());
            int dateSeed = SeedSupplier.getSeed();
            short dateKey = (short) (~4700 & dateSeed | ~dateSeed & 0x125c);
            int[] dateCodes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CharTransformer transformer = CharTransformer.forCode(codePoint);
                int shift = transformer.computeShift(codePoint);
                // sum starts at dateKey and the carry loop adds index, giving dateKey + index.
                int sum = dateKey;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // For example, shift 120, dateKey 20 and index 3 give 120 - 23 = 97 before
                // transform.
                dateCodes[index] = transformer.transform(shift - sum);
                index = (index & 1) + (index | 1);
            }
            // The same built string is passed to both date helpers, so the start and end dates are
            // formatted from one argument.
            String encryptedDate = new String(dateCodes, 0, index);
            // setIncludeMainAccount(false) is applied only in this method; the currency filter
            // leaves that setting as it is.
            return filterInfoPartial.setStartDate(DateFormatter.formatOneMonthAgo(encryptedDate)).setEndDate(DateFormatter.formatToday(encryptedDate)).setIncludeMainAccount(false);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    /**
     * Builds a currency-search filter using the same account number and alias lookups as the
     * statement filter. The search type is CURRENCY, the currency comes from transactionInfo, and
     * the range runs from one month ago to today. The include-main-account flag is not set, and
     * failures are rethrown unchanged.
     */
    public FilterInfo buildCurrencyFilter() {
        try {
            FilterInfo filterInfo = new FilterInfo();
            ApiService apiService = (ApiService) ReflectiveSingletonFactory.create(ServiceKeys.API_SERVICE);
            int classSeed = SeedProvider.getSeed();
            Class<?> clazz = Class.forName(SymbolCipher.unmask("", (short) (~-23718 & classSeed | ~classSeed & ~0x5ca5)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = SeedHolder.getSeed();
            Method accountMethod = clazz.getMethod(TextCipher.unmask("", (short) ((methodSeed | 0xffffe3b6) & (~methodSeed | ~-7242))), parameterTypes);
            Object accountResult;
            try {
                accountMethod.setAccessible(true);
                accountResult = accountMethod.invoke(apiService, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            AccountListResponse response = (AccountListResponse) accountResult;
            FilterInfo filterWithAccount = filterInfo.setMainAccountWithCurrency(
                    response.getAccountList().get(transactionInfo.getMainAccountPosition()).getAccount()
            );
            ApiService apiService2 = (ApiService) ReflectiveSingletonFactory.create(ServiceKeys.API_SERVICE);
            int aliasClassSeed = SeedState.getSeed();
            Class<?> aliasClass = Class.forName(KeyedCipher.unmask("", (short) (~-11845 & aliasClassSeed | ~aliasClassSeed & ~0x2e44)));
            Class[] aliasParameterTypes = new Class[0];
            Object[] aliasArguments = new Object[0];
            int keySeed = SeedGenerator.getSeedInt();
            short methodKey = (short) (~30806 & keySeed | ~keySeed & 0x7856);
            int[] methodCodes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CharTransformer transformer = CharTransformer.forCode(codePoint);
                int shift = transformer.computeShift(codePoint);
                // offset is 2 * methodKey + index, and (offset & shift) + (offset | shift) below
                // is offset + shift. For example, methodKey 4, index 1 and shift 50 give 9 + 50 =
                // 59.
                int offset = methodKey + methodKey + index;
                methodCodes[index] = transformer.transform((offset & shift) + (offset | shift));
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            Method accountListMethod = aliasClass.getMethod(new String(methodCodes, 0, index), aliasParameterTypes);
            Object aliasResult;
            try {
                accountListMethod.setAccessible(true);
                aliasResult = accountListMethod.invoke(apiService2, aliasArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            AccountListResponse listResponse = (AccountListResponse) aliasResult;
            FilterInfo updatedFilter = filterWithAccount.setMainAccountAlias(
                            listResponse.getAccountList().get(transactionInfo.getMainAccountPosition()).getAlias()
                    )
                    .setSearchType(ChequeTypes.CURRENCY.getValue())
                    .setCurrency(transactionInfo.getCurrency());
            short dateKey = (short) (SeedState.getSeed() ^ 0xfffffa08);
            int dateSeed = SeedState.getSeed();
            // This date argument comes from a single decode call rather than a per-character loop,
            // and both date setters share it.
            String encryptedDate = ValueCipher.decode("", dateKey, (short) ((dateSeed | 0xffffe0df) & (~dateSeed | ~-7969)));
            updatedFilter = updatedFilter.setStartDate(DateFormatter.formatOneMonthAgo(encryptedDate));
            FilterInfo finalFilter = updatedFilter.setEndDate(DateFormatter.formatToday(encryptedDate));

            return finalFilter;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type variable is erased, so nothing is checked at runtime and the original
        // throwable propagates as is. Callers write throw rethrow(e) so the compiler sees the path
        // end, although this method never returns normally.
        throw (T) thrown;
    }
}
