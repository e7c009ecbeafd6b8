/*
 * Backs a credit card bill screen by holding observable text fields that the layout binds to,
 * asking a bill presenter for bill data, and turning one month's bill into summary fields plus a
 * list of row view models for the navigator. Control starts in loadBills or
 * getBillInfoListByMonth, which either reuse data the presenter already holds or call onConfirm
 * with a callback. From there it reaches selectPosition, which changes selectedPosition or, for a
 * repeated position, calls bindBillAt directly. bindBillAt and resetBill format amounts through
 * static methods looked up by reflection, and toViewModels builds the transaction rows with card
 * headers between card groups. Both presenter setters should run before any loading, because
 * several paths use billRepository without a null check.
 */
package app.ui;

import android.app.Application;

import androidx.core.util.Pair;
import androidx.databinding.ObservableField;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.PaymentData;
import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccStatusType;
import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;

/**
 * ItemListView is the navigator type; setNavigator stores it in the inherited model field, and
 * every call to the view goes through that field.
 */
public class CreditCardBillViewModel extends BaseViewModel<ItemListView> {

    /**
     * Used only by checkSpecifyAccountUsd, and only when the cached status is NO_CALLED; it stays
     * null until setSpecifyAccountRepository runs.
     */
    private FilterAccountPresenter specifyAccountRepository;
    /**
     * Provides the bill list, the account label list and the payment data. getItemAt, splitItemAt
     * and getPaymentData use it without a null check, so it must be set before those are called.
     */
    private CreditCardBillPresenter billRepository;

    /**
     * Starts true; bindBillAt copies the bill's isCurrent into it and resetBill sets it to false.
     */
    public ObservableField<Boolean> isSelected = new ObservableField<>(true);

    public ObservableField<String> accountNumber = new ObservableField<>("");
    public ObservableField<String> amountText = new ObservableField<>("");
    public ObservableField<String> openingBalanceText = new ObservableField<>("");
    public ObservableField<String> minPaymentText = new ObservableField<>("");
    public ObservableField<String> dueDateText = new ObservableField<>("");
    public ObservableField<Boolean> canPay = new ObservableField<>(true);
    public ObservableField<String> dateText = new ObservableField<>("");
    /**
     * Starts at -1, so the first selectPosition(0) counts as a change and not a repeat. It
     * therefore goes through the registered observer instead of calling bindBillAt directly.
     */
    public ObservableField<Integer> selectedPosition = new ObservableField<>(-1);

    private final String constantText;

    public CreditCardBillViewModel(Application application) {
        super(application);
        // Decoded once at construction from the cipher helper, using two keys taken from
        // KeySource.
        constantText = StringCipher.decode("", (short) (KeySource.get() ^ 0x7568), (short) (KeySource.get() ^ 0xee6));
        // Registered once in the constructor with this view model passed in; each later set of a
        // different value notifies that observer.
        selectedPosition.addOnPropertyChangedCallback(new SelectionObserver(this));
    }

    public void setSpecifyAccountRepository(FilterAccountPresenter specifyAccountRepository) {
        this.specifyAccountRepository = specifyAccountRepository;
    }

    public void setCreditCardBillRepository(CreditCardBillPresenter creditCardBillRepository) {
        this.billRepository = creditCardBillRepository;
    }

    /**
     * Appends a fixed suffix, decoded from CipherTable, to the content. It does nothing when
     * either the field or the content is null, so a null formatter result leaves the field's
     * previous text in place.
     */
    private void setTextWithSuffix(final ObservableField<String> target, String content) {
        if (target != null && content != null) {
            target.set(content + CipherTable.decode("", (short) (KeyVault.get() ^ 0xba3)));
        }
    }

    //region INTERACT VIEW
    @Override
    public void setNavigator(ItemListView navigator) {
        // showProgress and hideProgress check this field for null, but openPaymentDetail and
        // checkSpecifyAccountUsd call it directly, so those need a navigator set first.
        this.model = navigator;
    }

    /**
     * Shows progress first. If bills are already held, it selects the first label, calls
     * openPaymentDetail and hides progress in the same call. Otherwise it requests bills with
     * empty year and month and fake false, and leaves progress visible for BillInfoCallback. With
     * no presenter set, only showProgress happens.
     */
    public void loadBills() {
        showProgress();
        if(billRepository != null) {
            if (hasBillData()) {
                selectPosition(0);
                openPaymentDetail();
                hideProgress();
            } else {
                billRepository.onConfirm(new BillInfoCallback(CreditCardBillViewModel.this)
                , "", "", false);
            }
        }
    }

    public void getBillInfoListByMonth(String year, String month, boolean fake) {
        showProgress();
        // An AtomicBoolean lets the lambda record a result. If several bills match the year and
        // month, the isLoaded flag of the last match wins.
        AtomicBoolean isLoaded = new AtomicBoolean(false);
        // hasBillData has already confirmed that billRepository and its bill list are non-null, so
        // the stream cannot fail on those.
        if (hasBillData()) billRepository.getSelectedItem().getCardBillList().stream().forEach(item -> {
            if(item.getYear().equals(year) &&
                    item.getMonth().equals(month)) {
                isLoaded.set(item.isLoaded());
            }
        });
        if(billRepository != null) {
            // Held data is reused only when a bill for that year and month exists and its loaded
            // flag is true. A bill that exists but is not loaded still triggers a request.
            if(checkHaveRepositoryDataByYearMonth(year, month) && isLoaded.get()) {

                int position = 0;
                // Builds the label to look for from a decoded format string, filled with month
                // first and then year. If no label equals it, position stays 0 and the first label
                // is selected.
                String monthItem = String.format(CipherTable.decodeShifted("", (short) (KeyRing.get() ^ 0xffffb64a)), month, year);

                for (int i = 0; i < getItems().size(); i++) {
                    if(getItems().get(i).equals(monthItem)) {
                        position = i;
                        break;
                    }
                }
                selectPosition(position);
                hideProgress();
            } else {
                // The year, the month and the fake flag go to the presenter unchanged.
                // CardBillCallback keeps the same year and month for when the reply arrives.
                billRepository.onConfirm(new CardBillCallback(CreditCardBillViewModel.this, year, month),
                        year,month, fake);
            }
        }

    }

    /**
     * Calls onBackPressed on the navigator only when the presenter returns payment data; a null
     * result leaves the screen as it is.
     */
    public void openPaymentDetail(){
        PaymentData data = getPaymentData();
        if(data != null){
            model.onBackPressed();
        }
    }

    private void showProgress() {
        if(model != null) {
            model.showProgressbar();
        }
    }
    private void hideProgress() {
        if(model != null) {
            model.hideProgressbar();
        }
    }

    /**
     * Builds the rows for one bill. Each transaction gets a detail view model, and a card header
     * item goes at the start of the list and wherever the card number changes between neighbouring
     * transactions. Any throwable, including checked reflection exceptions, leaves through
     * sneakyThrow unchanged.
     */
    private ArrayList<ContextViewModel> toViewModels(List<CardTransaction> fromApiData) {
        try {
            ArrayList<ContextViewModel> items = new ArrayList<>();

            for(int i = 0; i < fromApiData.size(); i++) {
                CardTransaction item = fromApiData.get(i);
                CreditCardBillDetailViewModel viewModel = new CreditCardBillDetailViewModel();
                // The card number is kept in note because the header logic below compares it with
                // the next transaction's card number.
                viewModel.note.set(item.getCardNumber());
                viewModel.title.set(item.getDescription());
                viewModel.subtitle.set(DateFormatter.format(item.getTradeDT()));

                // The amount formatter class, its parameter type and method name are resolved at runtime
                BigDecimal usdPayAmount = item.getUsdPayAmount();
                Class<?> amountFormatter = Class.forName(StringCipher.decodeSingle("", (short) (KeyTable.get() ^ 0xffffd119)));
                short typeBase = (short) (KeyChain.get() ^ 0xffffe91d);
                short typeOffset = (short) (KeyChain.get() ^ 0xffffac1c);
                // Each of these loops walks an encoded string with CharReader and rebuilds every
                // character through the CharCodec for that character, shifted by keys and the
                // index. The array is sized from the encoded length, and new String takes only the
                // filled count.
                int[] typeCodes = new int["".length()];
                CharReader typeReader = new CharReader("");
                int typeLength = 0;
                while (typeReader.hasNext()) {
                    int ch = typeReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    typeCodes[typeLength] = codec.fromCode(typeBase + typeLength + codec.toCode(ch) + typeOffset);
                    typeLength++;
                }
                // The parameter list has exactly one entry, so the lookup matches only a
                // one-argument method of that type.
                Class<?>[] amountTypes = {Class.forName(new String(typeCodes, 0, typeLength))};
                short nameKey = (short) (KeyRing.get() ^ 0xffffff5d);
                short nameStep = (short) (KeyRing.get() ^ 0xffffdbc6);
                int[] nameCodes = new int["".length()];
                CharReader nameReader = new CharReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int ch = nameReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    nameCodes[nameLength] = codec.fromCode((nameLength * nameStep ^ nameKey) + codec.toCode(ch));
                    nameLength++;
                }
                // getDeclaredMethod finds only methods declared by that class itself, and
                // setAccessible lets a non-public one be called. Invoking with a null receiver
                // requires the method to be static.
                Method formatAmount = amountFormatter.getDeclaredMethod(new String(nameCodes, 0, nameLength), amountTypes);
                Object formattedAmount;
                try {
                    formatAmount.setAccessible(true);
                    formattedAmount = formatAmount.invoke(null, usdPayAmount);
                } catch (InvocationTargetException e) {
                    // Unwraps the formatter's own exception so that callers see it instead of
                    // InvocationTargetException.
                    throw e.getCause();
                }
                viewModel.amount.set((String) formattedAmount);
                // The row is visible for a zero or positive USD amount; a negative amount such as
                // -0.01 hides it.
                viewModel.isVisible.set(item.getUsdPayAmount().doubleValue() >= 0);

                // The original-currency line appears only for a strictly positive original amount
                // with a non-null currency. getOriginalPayAmount is read before the currency
                // check, so it must not return null.
                if(item.getOriginalPayAmount().doubleValue() > 0 &&
                        item.getOriginalCurrency() != null) {
                    BigDecimal originalPayAmount = item.getOriginalPayAmount();
                    Class<?> originalFormatter = Class.forName(StringMask.unmask("", (short) (KeyBox.get() ^ 0x68bc)));
                    Class<?>[] originalTypes = {Class.forName(StringShift.unshift("",
                            (short) (KeyTable.get() ^ 0xfffff9ca), (short) (KeyTable.get() ^ 0xffffad58)))};
                    Method formatOriginal = originalFormatter.getDeclaredMethod(StringMask.unmaskPair("",
                            (short) (KeyChain.get() ^ 0xffffa1e0), (short) (KeyChain.get() ^ 0xffffed1a)), originalTypes);
                    Object formattedOriginal;
                    try {
                        formatOriginal.setAccessible(true);
                        formattedOriginal = formatOriginal.invoke(null, originalPayAmount);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The row's dueDate field receives the formatted original amount, not a date.
                    // paymentStatus gets a decoded prefix followed by the currency.
                    viewModel.dueDate.set((String) formattedOriginal);
                    short prefixKey = (short) (KeySource.get() ^ 0x1974);
                    int[] prefixCodes = new int["".length()];
                    CharReader prefixReader = new CharReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int ch = prefixReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        prefixCodes[prefixLength] = codec.fromCode(prefixKey + prefixKey + prefixKey + prefixLength + codec.toCode(ch));
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    viewModel.paymentStatus.set(prefix + item.getOriginalCurrency());
                } else {
                    // In this branch dueDate gets a fixed decoded text and paymentStatus is set to
                    // empty rather than left unset.
                    short fallbackKey = (short) (KeyBox.get() ^ 0x4363);
                    int[] fallbackCodes = new int["".length()];
                    CharReader fallbackReader = new CharReader("");
                    int fallbackLength = 0;
                    while (fallbackReader.hasNext()) {
                        int ch = fallbackReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // The CipherTable.KEYS entry used for each character cycles with the index
                        // modulo the table length.
                        short tableKey = CipherTable.KEYS[fallbackLength % CipherTable.KEYS.length];
                        fallbackCodes[fallbackLength] = codec.fromCode(codec.toCode(ch) - (tableKey ^ (fallbackKey + fallbackLength)));
                        fallbackLength++;
                    }
                    viewModel.dueDate.set(new String(fallbackCodes, 0, fallbackLength));
                    viewModel.paymentStatus.set("");
                }
                // minimumDue holds the formatted posted date, not an amount.
                viewModel.minimumDue.set(DateFormatter.format(item.getPostedDate()));
                // Only the first transaction can produce the rounded header, and only when its
                // card number is non-empty. The header is added before that row, and later headers
                // come from updateHeaderFlags.
                if(i == 0 && !viewModel.note.get().equals("")) {
                    addCardHeader(items, viewModel.note.get(), true);
                }
                items.add(viewModel);
                // Looks one transaction ahead. For cards A, A, B the list becomes header A, row,
                // row, header B, row, and the second and third rows are flagged. The last row is
                // passed null so that it is marked as the end.
                int nextPosition = i + 1;
                if(nextPosition < fromApiData.size()) {
                    CardTransaction nextData = fromApiData.get(nextPosition);
                    updateHeaderFlags(items, viewModel, nextData);
                } else {
                    updateHeaderFlags(items, viewModel, null);
                }
            }
            return items;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Flags the current row isSelected when it is the last row of its card group, and also isPaid
     * when it is the last row overall. The next group's header is appended here, so it lands right
     * after the current row. The returned view model is its own argument.
     */
    private CreditCardBillDetailViewModel updateHeaderFlags(ArrayList<ContextViewModel> datas, CreditCardBillDetailViewModel currentViewModel, CardTransaction nextBean) {
        if(currentViewModel != null) {
            if(nextBean != null) {
                // The current row's note must be non-null, because equals is called on it; a
                // change of card number is what starts a new group.
                if(!currentViewModel.note.get().equals(nextBean.getCardNumber())){
                    addCardHeader(datas, nextBean.getCardNumber(), false);
                    currentViewModel.isSelected.set(true);
                }
            } else {
                currentViewModel.isPaid.set(true);
                currentViewModel.isSelected.set(true);
            }
        }

        return currentViewModel;
    }

    /**
     * isNeedRadius picks the rounded background, which is used only for the first header, and
     * false picks the framed background used for later headers.
     */
    private void addCardHeader(ArrayList<ContextViewModel> datas, String cardNumber, boolean isNeedRadius) {
        CreditCardItemViewModel viewModel = new CreditCardItemViewModel();
        viewModel.cardNo.set(cardNumber);
        if(isNeedRadius) {
            viewModel.cardBackground.set(R.drawable.item_credit_card_bill_detail_card_no_bg_radius);
        } else {
            viewModel.cardBackground.set(R.drawable.item_credit_card_bill_detail_card_no_bg_frame);
        }
        datas.add(viewModel);
    }

    /**
     * Does nothing without a navigator or bill data. ObservableField.set does not notify when the
     * value is unchanged, so a repeated position binds directly through bindBillAt, while a new
     * position is stored and left to the observer. Either way, the navigator then shows the label
     * at that position, or an empty string past the end.
     */
    public void selectPosition(int position) {
        if(model != null) {
            if(hasBillData()) {
                if(selectedPosition.get() == position) {
                    bindBillAt(selectedPosition.get());
                } else {
                    selectedPosition.set(position);
                }
                model.showMessage(getItemAt(position));
            }
        }
    }

    /**
     * Fills the summary fields from the bill at index in the selected item's bill list. The
     * payment, minimum payment and opening balance are each formatted by a reflected static
     * method, and then that bill's transaction rows go to the navigator. An index at or past the
     * list size does nothing, while a negative index reaches get and throws.
     */
    public void bindBillAt(int index) {
        try {
            if(hasBillData()) {
                if (billRepository.getSelectedItem().getCardBillList().size() > index) {
                    isSelected.set(billRepository.getSelectedItem().getCardBillList().get(index).isCurrent());

                    BigDecimal payAmount = billRepository.getSelectedItem().getCardBillList().get(index).getPayAmount();
                    short classKey = (short) (KeyChain.get() ^ 0xffff9ebc);
                    int[] classCodes = new int["".length()];
                    CharReader classReader = new CharReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int ch = classReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short tableKey = CipherTable.KEYS[classLength % CipherTable.KEYS.length];
                        classCodes[classLength] = codec.fromCode(((classKey + classKey + classLength) ^ tableKey) + code);
                        classLength++;
                    }
                    Class<?> payFormatter = Class.forName(new String(classCodes, 0, classLength));
                    short typeKey = (short) (KeyPool.get() ^ 0xfffffe95);
                    int[] typeCodes = new int["".length()];
                    CharReader typeReader = new CharReader("");
                    int typeLength = 0;
                    while (typeReader.hasNext()) {
                        int ch = typeReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        typeCodes[typeLength] = codec.fromCode(codec.toCode(ch) - (typeKey + typeKey + typeLength));
                        typeLength++;
                    }
                    Class<?>[] payTypes = {Class.forName(new String(typeCodes, 0, typeLength))};
                    short nameKey = (short) (KeyTable.get() ^ 0xfffff883);
                    int[] nameCodes = new int["".length()];
                    CharReader nameReader = new CharReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int ch = nameReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        nameCodes[nameLength] = codec.fromCode(nameKey + nameKey + nameLength + codec.toCode(ch));
                        nameLength++;
                    }
                    Method formatPay = payFormatter.getDeclaredMethod(new String(nameCodes, 0, nameLength), payTypes);
                    Object formattedPay;
                    try {
                        formatPay.setAccessible(true);
                        formattedPay = formatPay.invoke(null, payAmount);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The decoded suffix is appended to the payment and minimum payment texts but
                    // not to the opening balance.
                    setTextWithSuffix(amountText, (String) formattedPay);

                    BigDecimal minPayAmount = billRepository.getSelectedItem().getCardBillList().get(index).getMinPayAmount();
                    Class<?> minPayFormatter = Class.forName(StringScramble.unscramble("",
                            (short) (KeyVault.get() ^ 0x6250), (short) (KeyVault.get() ^ 0x6923)));
                    short minTypeBase = (short) (KeyPool.get() ^ 0xffffd77a);
                    short minTypeStep = (short) (KeyPool.get() ^ 0xffff8949);
                    int[] minTypeCodes = new int["".length()];
                    CharReader minTypeReader = new CharReader("");
                    int minTypeLength = 0;
                    while (minTypeReader.hasNext()) {
                        int ch = minTypeReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short tableKey = CipherTable.KEYS[minTypeLength % CipherTable.KEYS.length];
                        minTypeCodes[minTypeLength] = codec.fromCode(((minTypeBase + minTypeBase + minTypeLength * minTypeStep) ^ tableKey) + code);
                        minTypeLength++;
                    }
                    Class<?>[] minPayTypes = {Class.forName(new String(minTypeCodes, 0, minTypeLength))};
                    short minNameBase = (short) (KeyRing.get() ^ 0xffffea3c);
                    short minNameOffset = (short) (KeyRing.get() ^ 0xffff955f);
                    int[] minNameCodes = new int["".length()];
                    CharReader minNameReader = new CharReader("");
                    int minNameLength = 0;
                    while (minNameReader.hasNext()) {
                        int ch = minNameReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        minNameCodes[minNameLength] = codec.fromCode(codec.toCode(ch) - (minNameBase + minNameLength) - minNameOffset);
                        minNameLength++;
                    }
                    Method formatMinPay = minPayFormatter.getDeclaredMethod(new String(minNameCodes, 0, minNameLength), minPayTypes);
                    Object formattedMinPay;
                    try {
                        formatMinPay.setAccessible(true);
                        formattedMinPay = formatMinPay.invoke(null, minPayAmount);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    setTextWithSuffix(minPaymentText, (String) formattedMinPay);

                    // The due date is formatted with DateFormatter directly, not through
                    // reflection.
                    dueDateText.set(DateFormatter.format(billRepository.getSelectedItem().getCardBillList().get(index).getPaymentDue()));

                    BigDecimal openingBalance = billRepository.getSelectedItem().getCardBillList().get(index).getOpeningBalance();
                    Class<?> balanceFormatter = Class.forName(StringCipher.decode("",
                            (short) (KeyVault.get() ^ 0x7781), (short) (KeyVault.get() ^ 0x5c1)));
                    short balanceTypeKey = (short) (KeySource.get() ^ 0x3d01);
                    int[] balanceTypeCodes = new int["".length()];
                    CharReader balanceTypeReader = new CharReader("");
                    int balanceTypeLength = 0;
                    while (balanceTypeReader.hasNext()) {
                        int ch = balanceTypeReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        balanceTypeCodes[balanceTypeLength] = codec.fromCode((balanceTypeKey ^ balanceTypeLength) + codec.toCode(ch));
                        balanceTypeLength++;
                    }
                    Class<?>[] balanceTypes = {Class.forName(new String(balanceTypeCodes, 0, balanceTypeLength))};
                    short balanceNameBase = (short) (KeyChain.get() ^ 0xfffff422);
                    short balanceNameOffset = (short) (KeyChain.get() ^ 0xffffc0ee);
                    int[] balanceNameCodes = new int["".length()];
                    CharReader balanceNameReader = new CharReader("");
                    int balanceNameLength = 0;
                    while (balanceNameReader.hasNext()) {
                        int ch = balanceNameReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        balanceNameCodes[balanceNameLength] = codec.fromCode(balanceNameBase + balanceNameLength + codec.toCode(ch) + balanceNameOffset);
                        balanceNameLength++;
                    }
                    Method formatBalance = balanceFormatter.getDeclaredMethod(new String(balanceNameCodes, 0, balanceNameLength), balanceTypes);
                    Object formattedBalance;
                    try {
                        formatBalance.setAccessible(true);
                        formattedBalance = formatBalance.invoke(null, openingBalance);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    openingBalanceText.set((String) formattedBalance);

                    // model is not checked here; when this is reached from selectPosition, it is
                    // already known to be non-null.
                    model.showItems(toViewModels(billRepository.getSelectedItem().getCardBillList().get(index).getTransactionList()), false);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from class loading, method lookup or a formatter leaves unchanged,
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }
    //endregion

    public void resetBill() {
        // Puts the summary into its empty state: the three amounts are formatted from
        // BigDecimal.ZERO the same way bindBillAt formats real values, and the due date is
        // cleared. The transaction list and selectedPosition are left as they are.
        try {
            isSelected.set(false);

            Class<?> payFormatter = Class.forName(StringCipher.decodeReverse("",
                    (short) (KeyChain.get() ^ 0xffffd303), (short) (KeyChain.get() ^ 0xffff8b30)));
            Class<?>[] payTypes = {Class.forName(StringMask.unmask("", (short) (KeySet.get() ^ 0x181b)))};
            Method formatPay = payFormatter.getDeclaredMethod(StringShift.unshift("",
                    (short) (KeySet.get() ^ 0x2483), (short) (KeySet.get() ^ 0x7b51)), payTypes);
            Object formattedPay;
            try {
                formatPay.setAccessible(true);
                formattedPay = formatPay.invoke(null, BigDecimal.ZERO);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            setTextWithSuffix(amountText, (String) formattedPay);

            short minClassBase = (short) (KeyRing.get() ^ 0xffffdb9f);
            short minClassOffset = (short) (KeyRing.get() ^ 0xffffb63a);
            int[] minClassCodes = new int["".length()];
            CharReader minClassReader = new CharReader("");
            int minClassLength = 0;
            while (minClassReader.hasNext()) {
                int ch = minClassReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                minClassCodes[minClassLength] = codec.fromCode(minClassBase + minClassLength + codec.toCode(ch) - minClassOffset);
                minClassLength++;
            }
            Class<?> minPayFormatter = Class.forName(new String(minClassCodes, 0, minClassLength));
            Class<?>[] minPayTypes = {Class.forName(StringSwap.unswap("", (short) (KeyChain.get() ^ 0xffff9de7)))};
            short minNameKey = (short) (KeySet.get() ^ 0x199);
            int[] minNameCodes = new int["".length()];
            CharReader minNameReader = new CharReader("");
            int minNameLength = 0;
            while (minNameReader.hasNext()) {
                int ch = minNameReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                minNameCodes[minNameLength] = codec.fromCode(codec.toCode(ch)
                        - (CipherTable.KEYS[minNameLength % CipherTable.KEYS.length] ^ (minNameKey + minNameLength)));
                minNameLength++;
            }
            Method formatMinPay = minPayFormatter.getDeclaredMethod(new String(minNameCodes, 0, minNameLength), minPayTypes);
            Object formattedMinPay;
            try {
                formatMinPay.setAccessible(true);
                formattedMinPay = formatMinPay.invoke(null, BigDecimal.ZERO);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            setTextWithSuffix(minPaymentText, (String) formattedMinPay);

            // The due date is cleared to an empty string rather than formatted, since there is no
            // date to show in the empty state.
            dueDateText.set("");

            Class<?> balanceFormatter = Class.forName(CipherTable.decode("", (short) (KeyBox.get() ^ 0x5c5d)));
            short balanceTypeKey = (short) (KeyTable.get() ^ 0xffffadb0);
            int[] balanceTypeCodes = new int["".length()];
            CharReader balanceTypeReader = new CharReader("");
            int balanceTypeLength = 0;
            while (balanceTypeReader.hasNext()) {
                int ch = balanceTypeReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                balanceTypeCodes[balanceTypeLength] = codec.fromCode(codec.toCode(ch) - (balanceTypeKey + balanceTypeLength));
                balanceTypeLength++;
            }
            Class<?>[] balanceTypes = {Class.forName(new String(balanceTypeCodes, 0, balanceTypeLength))};
            short balanceNameKey = (short) (KeySet.get() ^ 0xf03);
            int[] balanceNameCodes = new int["".length()];
            CharReader balanceNameReader = new CharReader("");
            int balanceNameLength = 0;
            while (balanceNameReader.hasNext()) {
                int ch = balanceNameReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                balanceNameCodes[balanceNameLength] = codec.fromCode(codec.toCode(ch) - (balanceNameKey ^ balanceNameLength));
                balanceNameLength++;
            }
            Method formatBalance = balanceFormatter.getDeclaredMethod(new String(balanceNameCodes, 0, balanceNameLength), balanceTypes);
            Object formattedBalance;
            try {
                formatBalance.setAccessible(true);
                formattedBalance = formatBalance.invoke(null, BigDecimal.ZERO);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            openingBalanceText.set((String) formattedBalance);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    //region BIND DATA
    public String getItemAt(int position) {
        // Returns the account label at position, or an empty string past the end. A negative
        // position reaches get and throws.
        return billRepository.getAccountList().size() > position ? billRepository.getAccountList().get(position) : "";
    }

    /**
     * Returns null when position is past the end. Otherwise it splits the label on a decoded
     * separator, which String.split treats as a regular expression, and returns the second part
     * first and the first part second.
     */
    public Pair<String, String> splitItemAt(int position) {
        if (billRepository.getAccountList().size() > position) {
            String item = billRepository.getAccountList().get(position);
            short separatorKey = (short) (KeyTable.get() ^ 0xffff9961);
            int[] separatorCodes = new int["".length()];
            CharReader separatorReader = new CharReader("");
            int separatorLength = 0;
            while (separatorReader.hasNext()) {
                int ch = separatorReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                separatorCodes[separatorLength] = codec.fromCode(codec.toCode(ch) - (separatorLength ^ separatorKey));
                separatorLength++;
            }
            String separator = new String(separatorCodes, 0, separatorLength);
            // A label without the separator splits into one element, so index 1 throws
            // ArrayIndexOutOfBoundsException.
            return new Pair<>(item.split(separator)[1], billRepository.getAccountList().get(position).split(separator)[0]);
        }
        return null;
    }

    /**
     * Returns an empty list when no presenter is set, so loops over the items do not fail on null.
     */
    public List<String> getItems() {
        if(billRepository != null) {
            return billRepository.getAccountList();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Each check guards the dereference that follows it; the result is false for a null presenter,
     * a null selected item, a null bill list or an empty bill list.
     */
    private boolean hasBillData(){
        return billRepository != null &&
                billRepository.getSelectedItem() != null &&
                billRepository.getSelectedItem().getCardBillList() != null &&
                !billRepository.getSelectedItem().getCardBillList().isEmpty();
    }

    /**
     * Uses the same guards as hasBillData, then returns true when any bill matches both year and
     * month by exact string equality, whether or not that bill is loaded.
     */
    private boolean checkHaveRepositoryDataByYearMonth(String year, String month){
        if(billRepository != null &&
                billRepository.getSelectedItem() != null &&
                billRepository.getSelectedItem().getCardBillList() != null &&
                !billRepository.getSelectedItem().getCardBillList().isEmpty()) {
            AtomicBoolean isLoaded = new AtomicBoolean(false);
             billRepository.getSelectedItem().getCardBillList().stream().forEach(item -> {
                 if(item.getYear().equals(year) &&
                 item.getMonth().equals(month)) {
                     isLoaded.set(true);
                 }
             });
            return isLoaded.get();
        } else {
            return false;
        }
    }

    public PaymentData getPaymentData(){
        // Delegates directly to the presenter, so billRepository must already be set.
        return billRepository.getPaymentData();
    }
    //endregion
    public void checkSpecifyAccountUsd() {
        // Reads the cached USD status from the store fetched through ServiceLocator. Any status
        // other than NO_CALLED is handled immediately. NO_CALLED shows progress and asks the
        // account presenter, with AccountFilterCallback receiving the reply.
        SpecifyAccStatusType statusHolder = ((SpecifyAccountStore) ServiceLocator.get(ServiceKeys.SPECIFY_ACCOUNT_STORE))
                .getAccountStatus(SpecifyAccType.USD);
        if (statusHolder != SpecifyAccStatusType.NO_CALLED) {
            handleSpecifyAccStatus(statusHolder);
        } else {
            model.showProgressbar();
            specifyAccountRepository.onAccountTypeSpecified(SpecifyAccType.USD, new AccountFilterCallback(CreditCardBillViewModel.this));
        }
    }

    /**
     * HAVE_DATA shows the empty state and NO_DATA hides loading; any other status leaves the view
     * unchanged.
     */
    public void handleSpecifyAccStatus(SpecifyAccStatusType statusType) {
        if (statusType == SpecifyAccStatusType.HAVE_DATA) {
            model.showEmptyState();
        } else if (statusType == SpecifyAccStatusType.NO_DATA) {
            model.hideLoading();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so that the
        // compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * Static bridge that lets other classes in this package, such as the callbacks, end progress
     * on a given view model.
     */
    static void hideProgressOf(CreditCardBillViewModel viewModel) {
        viewModel.hideProgress();
    }

    /**
     * Static bridge to the private hasBillData check for a given view model.
     */
    static boolean hasBillData(CreditCardBillViewModel viewModel) {
        return viewModel.hasBillData();
    }

    /**
     * Static bridge to the private year-and-month check, so code outside the instance can tell
     * whether a bill for that month is already held.
     */
    static boolean hasDataForYearMonth(CreditCardBillViewModel viewModel, String year, String month) {
        return viewModel.checkHaveRepositoryDataByYearMonth(year, month);
    }
}
