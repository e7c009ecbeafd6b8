/*
 * Holds bindable texts and flags for a card carousel and fills them from a CardInfoResponse.
 * loadCards shows progress and hands an InfoResultCallback to the presenter. refreshBalance turns
 * balance and credit limit into a progress ratio and two formatted strings, using static formatter
 * methods it finds at runtime. onPageSelected updates the selected card's name and masked number.
 * The navigator is used without a null check, so setNavigator must run before loadCards,
 * refreshBalance or the paging methods.
 */
package app.ui;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreditCardViewModel extends AppViewModel {
    public ObservableField<String> title;
    public ObservableField<String> amountText;
    public ObservableField<String> selectedCardName;
    public ObservableField<Boolean> cardSelected = new ObservableField<>(false);
    public ObservableField<String> maskedNumber = new ObservableField<>();
    /**
     * Unlike cardSelected, this starts with no value, so get() returns null until it is set.
     */
    public ObservableField<Boolean> detailText = new ObservableField<>();
    public CardInfoResponse cardResponse;
    private AmountView navigator;
    private CreditCardPresenter repository;
    /**
     * Static, so one value is shared by every instance; filterCards keeps only active cards whose
     * type equals it.
     */
    private static int cardType;

    /**
     * A plain HashMap; getImageCache hands out this same map, so changes made by callers show up
     * here.
     */
    public Map<String, Drawable> imageCache = new HashMap<>();

    public CreditCardViewModel(Application application) {
        super(application);
        // Decode the initial text shared by the three text fields
        int seed = SeedGenerator.getSeedInt();
        // The mask expression equals seed XOR 0x24e8 (9448), cut to 16 bits.
        short key = (short) (~9448 & seed | ~seed & 0x24e8);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int next = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(next);
            int code = strategy.processChar(next);
            int doubledKey = key + key;
            // Each code point is lowered by three times the key plus its position: index 0
            // subtracts 3*key, index 1 subtracts 3*key+1.
            chars[length] = strategy.applyOperation(code - (doubledKey + key + length));
            length++;
        }
        String initialText = new String(chars, 0, length);
        // All three fields start from the same String; refreshBalance later replaces title and
        // amountText.
        title = new ObservableField<>(initialText);
        amountText = new ObservableField<>(initialText);
        selectedCardName = new ObservableField<>(initialText);
    }

    public CardInfoResponse getCardResponse() {
        return cardResponse;
    }

    public void setCardResponse(CardInfoResponse cardResponse) {
        this.cardResponse = cardResponse;
    }

    public void setNavigator(AmountView navigator) {
        this.navigator = navigator;
    }

    public void setRepository(CreditCardPresenter repository) {
        this.repository = repository;
    }

    public void loadCards() {
        // The progress bar is shown even when no repository is set, and then nothing in this
        // method hides it.
        navigator.showProgressbar();

        if (repository != null) {
            repository.onTransactionResult(new InfoResultCallback(this));
        }
    }

    private void refreshBalance() {
        try {
            // With no card limit, the keyboard is hidden and both texts get one shared fallback
            // string.
            if (getCardResponse().getCardLimit() == null) {
                navigator.hideKeyboard();

                int seed = RandomSource.nextInt();
                // (seed | 0xf41) & (~seed | ~3905) is seed XOR 0xf41, because 3905 is 0xf41.
                String defaultText = SystemUtils.decodeXor("", (short) ((seed | 0xf41) & (~seed | ~3905)));
                title.set(defaultText);
                amountText.set(defaultText);
            } else {
                CardLimit limit = getCardResponse().getCardLimit();
                // Progress bar
                if (limit.getCreditLimit().doubleValue() == 0 || limit.getBalance().doubleValue() <= 0) {
                    navigator.hideKeyboard();
                } else {
                    // Example: balance 250 and limit 1000 give 0.25 and 25; balance 1200 gives 1.2
                    // and 120, which the next check clamps to 1 and 100.
                    float rate = (float) (limit.getBalance().doubleValue() / limit.getCreditLimit().doubleValue());
                    float rate2 = rate * 100;

                    if (rate2 >= 100) {
                        rate2 = 100;
                        rate = 1;
                    }

                    navigator.updateTotal(rate, rate2);
                }

                // Title
                BigDecimal balance = getCardResponse().getCardLimit().getBalance();
                // The key is seed XOR 0xffffc924 cut to a short; each character below is lowered
                // by twice the key plus its index.
                short classKey = (short) (SeedHolder.getSeedInt() ^ 0xffffc924);
                int[] classChars = new int["".length()];
                StringCursor classCursor = new StringCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int next = classCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(next);
                    classChars[classLength] = strategy.applyOperation(strategy.processChar(next) - (classKey + classKey + classLength));
                    classLength++;
                }
                Class<?> formatterClass = Class.forName(new String(classChars, 0, classLength));
                Class[] parameterTypes = new Class[1];
                int typeSeed = SeedSource.getSeedInt();
                // 1376 is 0x560, so this key is seed XOR 0x560; this loop adds twice the key plus
                // the index instead of subtracting it.
                short typeKey = (short) (~1376 & typeSeed | ~typeSeed & 0x560);
                int[] typeChars = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int next = typeCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(next);
                    int code = strategy.processChar(next);
                    typeChars[typeLength] = strategy.applyOperation(typeKey + typeKey + typeLength + code);
                    typeLength++;
                }
                parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                Object[] arguments = {balance};
                int nameSeed = RandomSource.nextInt();
                // The method name is decoded with two keys. The lookup matches only a method
                // declared on that class itself that has exactly one parameter of the resolved
                // type.
                Method formatMethod = formatterClass.getDeclaredMethod(StringDecoder.decryptString("", (short) (~26890 & nameSeed | ~nameSeed & 0x690a),
                        (short) (RandomSource.nextInt() ^ 0x125e)), parameterTypes);
                Object formatted;
                try {
                    formatMethod.setAccessible(true);
                    // The receiver is null, so the method must be static.
                    // InvocationTargetException is unwrapped so the formatter's own exception
                    // propagates.
                    formatted = formatMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The result is cast to String; valueOrDefault swaps null or empty for a fallback.
                title.set(valueOrDefault((String) formatted));

                // Amount
                StringBuilder builder = new StringBuilder();
                BigDecimal creditLimit = getCardResponse().getCardLimit().getCreditLimit();
                int baseSeed = BitMixer.getSeedInt();
                // ~-22421 is 0x5794, so the expression reduces to seed XOR -22421.
                short baseKey = (short) (~-22421 & baseSeed | ~baseSeed & ~0x5794);
                int stepSeed = BitMixer.getSeedInt();
                // 0xffff97ba is -26694 as an int, so this is seed XOR -26694.
                short stepKey = (short) ((stepSeed | 0xffff97ba) & (~stepSeed | ~-26694));
                int[] limitClassChars = new int["".length()];
                StringCursor limitClassCursor = new StringCursor("");
                int limitClassLength = 0;
                while (limitClassCursor.hasNext()) {
                    int next = limitClassCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(next);
                    int code = strategy.processChar(next);
                    short tableKey = KeyTable.keys[limitClassLength % KeyTable.keys.length];
                    // Each position takes a table key chosen by index modulo table length and XORs
                    // it with 2*baseKey + index*stepKey. Index 2 uses keys[2] ^ (2*baseKey +
                    // 2*stepKey).
                    int mixed = tableKey ^ (baseKey + baseKey + limitClassLength * stepKey);
                    limitClassChars[limitClassLength] = strategy.applyOperation(mixed + code);
                    limitClassLength++;
                }
                Class<?> limitFormatterClass = Class.forName(new String(limitClassChars, 0, limitClassLength));
                Class[] limitParameterTypes = new Class[1];
                int limitTypeSeed = SeedSource.getSeedInt();
                // 0x21df is 8671, so the first key is seed XOR 8671.
                limitParameterTypes[0] = Class.forName(CertificateLoader.decryptString("", (short) ((limitTypeSeed | 0x21df) & (~limitTypeSeed | ~8671)),
                        (short) (SeedSource.getSeedInt() ^ 0x4c17)));
                Object[] limitArguments = {creditLimit};
                int offsetSeed = SeedHolder.getSeedInt();
                // 0xffffd10f is -12017, so this key is seed XOR -12017; the shift key below is
                // seed XOR -29288 in the same way.
                short offsetKey = (short) ((offsetSeed | 0xffffd10f) & (~offsetSeed | ~-12017));
                int shiftSeed = SeedHolder.getSeedInt();
                short shiftKey = (short) ((shiftSeed | 0xffff8d98) & (~shiftSeed | ~-29288));
                int[] nameChars = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int next = nameCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(next);
                    int code = strategy.processChar(next);
                    // Each character is lowered by offsetKey plus its index, then raised by
                    // shiftKey.
                    int shifted = code - (offsetKey + nameLength);
                    nameChars[nameLength] = strategy.applyOperation(shifted + shiftKey);
                    nameLength++;
                }
                Method limitFormatMethod = limitFormatterClass.getDeclaredMethod(new String(nameChars, 0, nameLength), limitParameterTypes);
                Object formattedLimit;
                try {
                    limitFormatMethod.setAccessible(true);
                    formattedLimit = limitFormatMethod.invoke(null, limitArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                builder.append(valueOrDefault((String) formattedLimit));
                int suffixSeed = SeedMixer.getSeedInt();
                // The amount text is the formatted credit limit followed by a decoded suffix.
                amountText.set(builder
                        .append(ArchiveScanner.decodeStringC("", (short) ((suffixSeed | 0x717c) & (~suffixSeed | ~29052))))
                        .toString());
            }
        } catch (Throwable throwable) {
            // Every checked exception, reflection failures included, leaves this method unchanged
            // and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    private String valueOrDefault(String value) {
        // Null or empty input is replaced by a fallback decoded with seed XOR 0xffffd548.
        return value == null || value.length() == 0
                ? KeyTable.decode("", (short) (BitMixer.getSeedInt() ^ 0xffffd548))
                : value;
    }

    /**
     * get(position) throws when position is out of range, and a null card list throws here.
     * onPageSelected checks for that before calling.
     */
    public boolean isCardSelected(int position) {
        if (getCardResponse().getCardList().get(position).isActive()) {
            cardSelected.set(true);
        } else {
            cardSelected.set(false);
        }
        return cardSelected.get();
    }

    /**
     * Maps the page offset to a rate that is 1 at 0, falls to 0 at 0.5 and rises back to 1 toward
     * 1. Both 0.25 and 0.75 give 0.5; exactly 0.5 takes the last branch and gives 0.
     */
    public void onPageScrolled(float rate) {
        if (rate == 0) {
            navigator.setRate(1);
        } else if (rate > 0.5) {
            navigator.setRate(2 * rate - 1);
        } else {
            navigator.setRate(1 - 2 * rate);
        }
    }

    public void onPageSelected(int position) {
        // A null or empty list only clears the selection. An inactive card at the position also
        // leaves the name and number as they were.
        if (getCardResponse().getCardList() == null || getCardResponse().getCardList().size() == 0) {
            cardSelected.set(false);
        } else {
            if (isCardSelected(position)) {
                navigator.showOption(getCardResponse(), position);
                selectedCardName.set(getCardResponse().getCardList().get(position).getCardName());
                maskedNumber.set(maskCardNumber(getCardResponse().getCardList().get(position).getCardNumber()));
            }
        }
    }

    private String maskCardNumber(String s) {
        String result = "";
        if (s != null && s.length() == 16) {
            String appendToMask = "";
            // (index & 1) + (index | 1) equals index + 1, so the loop runs for 0 through 3.
            for (int index = 0; index < 4; index = (index & 1) + (index | 1)) {
                result = result + s.charAt(index);
                // (len-4 & index) + (len-4 | index) is 12 + index here, so the last four
                // characters are copied. For 1234567812345678 the head is 1234 and the tail is
                // 5678.
                appendToMask = appendToMask + s.charAt((s.length() - 4 & index) + (s.length() - 4 | index));
            }
            int seed = RandomSource2.nextInt();
            // A decoded separator keyed by seed XOR -19366 goes between the first four and the
            // last four digits.
            return result + StorageLocator.decodeText("", (short) (~-19366 & seed | ~seed & ~0x4ba5)) + appendToMask;
        }

        // A null number, or one of any length other than 16, gives an empty string.
        return "";
    }

    /**
     * Returns a new response that keeps, in order, the active cards of the shared card type. If
     * any card is inactive, one placeholder goes at the front. Example: [active of that type,
     * inactive, active of another type] becomes [placeholder, first card].
     */
    private CardInfoResponse filterCards(CardInfoResponse unfiltered) {
        CardInfoResponse filteredResponse = new CardInfoResponse();

        List<CreditCardItem> cardItems = new ArrayList(); // New card list
        // This holds the last inactive index, but only its difference from -1 is used.
        int addIndex = -1; // Index of an inactive entry

        if (unfiltered.getCardList() == null || unfiltered.getCardList().size() == 0) {
            // Here the original object comes back, not a copy.
            return unfiltered;
        }

        for (int i = 0; i < unfiltered.getCardList().size(); ++i) {
            if (unfiltered.getCardList().get(i).isActive()) {
                if (unfiltered.getCardList().get(i).getCardType() == cardType) { // Check card type
                    cardItems.add(unfiltered.getCardList().get(i));
                }
            } else {
                addIndex = i;
            }
        }

        if (addIndex != -1) {
            cardItems.add(0, createAddCard());
        }

        filteredResponse.setCardList(cardItems);

        // The card limit is carried over, so refreshBalance works on the filtered response.
        filteredResponse.setCardLimit(unfiltered.getCardLimit());

        return filteredResponse;
    }

    /**
     * Builds an inactive item with empty strings and an empty benefits list. Because it is
     * inactive, isCardSelected returns false for it and onPageSelected leaves the name and number
     * unchanged.
     */
    private CreditCardItem createAddCard() {
        ArrayList list = new ArrayList<>();

        CreditCardItem addItem = new CreditCardItem();
        addItem.setActive(false);
        addItem.setCardName("");
        addItem.setCardNumber("");
        addItem.setExpiryDate("");
        addItem.setImageUrl("");
        addItem.setBenefits(list);

        return addItem;
    }

    public Map<String, Drawable> getImageCache() {
        return imageCache;
    }

    public void cacheImage(String key, Drawable image) {
        // An existing entry with the same key is replaced.
        this.imageCache.put(key, image);
    }

    /**
     * These static accessors let other classes in the package reach the navigator, refreshBalance
     * and filterCards.
     */
    static AmountView accessNavigator(CreditCardViewModel viewModel) {
        return viewModel.navigator;
    }

    static void accessRefreshBalance(CreditCardViewModel viewModel) {
        viewModel.refreshBalance();
    }

    static CardInfoResponse accessFilterCards(CreditCardViewModel viewModel, CardInfoResponse response) {
        return viewModel.filterCards(response);
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as it is. The RuntimeException
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
