/*
 * Holds a card entry form as observable fields bound to a view. It checks the card number and CVV
 * lengths, regroups the card number into blocks of four while it is typed, and shortens the expiry
 * year to two digits for display. On submit it splits the dates and sends a CardDetails2 through
 * the repository with a ProgressCallback2. The constructor registers RefreshCallback on the birth
 * date, card number and CVV, and RefreshCallback3 on the loading flag. setNavigator and
 * attachRepository must be called before submit, updateCardImage or onCardNumberChanged, since
 * those use both references.
 */
package app.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import kh.com.ucb.ebank.mobilebanking.R;

public class CreditCardViewModel2 extends BaseViewModel<FilterView2> {

    public ObservableField<Integer> cardImage = new ObservableField<>(R.drawable.android_credit_initial_front);
    public ObservableField<Boolean> isFrontSide = new ObservableField<>(true);

    public ObservableField<String> expiryDate = new ObservableField<>("");
    public ObservableField<String> birthDate = new ObservableField<>("");
    public ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public ObservableField<Boolean> isCardNumberValid = new ObservableField<>(true);
    public ObservableField<Boolean> isCvvValid = new ObservableField<>(true);
    public static final int CVV_LENGTH = 3;
    public static final int CARD_NUMBER_LENGTH = 16;
    private FilterView2 navigator;
    private OpenCardPresenter repository;
    public ObservableField<String> cardNumber = new ObservableField<>("");
    public ObservableField<String> cvv = new ObservableField<>("");
    public ObservableField<Boolean> isFormValid = new ObservableField<>(false);
    public String rawExpiryDate = "";

    public void showLoading() {
        isLoading.set(true);
    }

    public void validateForm() {
        // every check runs so that each validity flag gets updated
        boolean cvvValid = validateCvv();
        // An empty birth date or expiry date fails the form without setting any field error; both
        // fields must be non-null, since equals is called on them.
        boolean isFormValid = (validateCardNumber()
                & cvvValid
                & (!birthDate.get().equals(""))
                & (!expiryDate.get().equals("")));
        this.isFormValid.set(isFormValid);
        // ObservableField notifies only when the value changes, so RefreshCallback3 fires here
        // only if loading was true.
        isLoading.set(false);
    }

    /**
     * Strips the pattern built below, which replaceAll treats as a regular expression, and checks
     * what is left against CARD_NUMBER_LENGTH. A non-empty result sets isCardNumberValid to
     * whether exactly 16 characters are left and returns that flag. An empty result resets the
     * flag to true so no error shows, but returns false so the form stays invalid. For example, 15
     * remaining characters make both the flag and the result false.
     */
    private boolean validateCardNumber() {
        String number = this.cardNumber.get();
        short offset = (short) (MaskSeed.value() ^ 0xffff8acb);
        short step = (short) (MaskSeed.value() ^ 0xffffe6e3);
        int[] codes = new int["=".length()];
        CodePointReader reader = new CodePointReader("=");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short key = CodeKeys.TABLE[index % CodeKeys.TABLE.length];
            codes[index] = codec.fromValue(value - ((index * step + offset) ^ key));
            index++;
        }
        String creditCardNumber = number.replaceAll(new String(codes, 0, index), "");
        if (creditCardNumber.length() > 0) {
            if (creditCardNumber.length() != CARD_NUMBER_LENGTH) {
                isCardNumberValid.set(false);
            } else {
                isCardNumberValid.set(true);
            }
            return isCardNumberValid.get();
        }
        isCardNumberValid.set(true);
        return false;
    }

    /**
     * Uses the same three-way rule as the card number check, but on the raw CVV with nothing
     * stripped. Exactly 3 characters give true, any other non-empty length marks the field
     * invalid, and an empty field clears the error but still returns false.
     */
    private boolean validateCvv() {
        int cvvLength = cvv.get().length();
        if (cvvLength > 0) {
            if (cvvLength != CreditCardViewModel2.CVV_LENGTH) {
                isCvvValid.set(false);
            } else {
                isCvvValid.set(true);
            }
            return isCvvValid.get();
        }
        isCvvValid.set(true);
        return false;
    }

    public CreditCardViewModel2(@NonNull Application application) {
        super(application);
        RefreshCallback refreshCallback = new RefreshCallback(this);
        birthDate.addOnPropertyChangedCallback(refreshCallback);
        cardNumber.addOnPropertyChangedCallback(refreshCallback);
        cvv.addOnPropertyChangedCallback(refreshCallback);
        isLoading.addOnPropertyChangedCallback(new RefreshCallback3(this));
    }

    @Override
    public void setNavigator(FilterView2 openCreditCardNavigator) {
        navigator = openCreditCardNavigator;
    }

    public void attachRepository(OpenCardPresenter openCreditCardRepository) {
        repository = openCreditCardRepository;
    }

    private final int frontCardState = 1;
    private final int backCardState = 0;
    private final int pendingState = 2;
    private final int validState = 1;
    private final int emptyState = 0;

    /**
     * Removes every match of the pattern before storing the text; submit later splits the stored
     * value into day, month and year.
     */
    public void setBirthDate(String date) {
        date = date.replaceAll(ArchiveScanner.decodeStringB("", (short) (PadSeed.value() ^ 0xffffecf1),
                (short) (PadSeed.value() ^ 0xffffc01a)), "");
        birthDate.set(date);
    }

    /**
     * Keeps the untouched input in rawExpiryDate for submit, then builds the display value. After
     * the pattern is removed, the text is split on the delimiter as a regular expression and
     * rebuilt from the first piece, the delimiter and the last two characters of the second piece.
     * For example, pieces 07 and 2027 give 07, the delimiter, 27. Fewer than two pieces, or a
     * second piece shorter than two characters, throws an index exception.
     */
    public void setExpiryDate(String date) {
        rawExpiryDate = date;
        short shift = (short) (ShiftSeed.value() ^ 0x1a4d);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + index));
            index++;
        }
        date = date.replaceAll(new String(codes, 0, index), "");
        String delimiter = StringUnmasker.unmask("", (short) (PadSeed.value() ^ 0xffffbfbe));
        String[] data = date.split(delimiter);
        String year = data[1];
        date = data[0] + delimiter + year.substring(year.length() - 2);
        expiryDate.set(date);
    }

    /**
     * Splits data, unchanged, on the separator built below; callers read the pieces by position.
     */
    private String[] splitDate(String data) {
        short mask = (short) (XorSeed.value() ^ 0x6898);
        int[] codes = new int["7".length()];
        CodePointReader reader = new CodePointReader("7");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (mask ^ index));
            index++;
        }
        // the result of this call is not used
        data.replaceAll(new String(codes, 0, index), "");
        short shift = (short) (XorSeed.value() ^ 0x1ad3);
        int[] splitCodes = new int["2".length()];
        CodePointReader splitReader = new CodePointReader("2");
        int splitIndex = 0;
        while (splitReader.hasNext()) {
            int codePoint = splitReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short key = CodeKeys.TABLE[splitIndex % CodeKeys.TABLE.length];
            splitCodes[splitIndex] = codec.fromValue((key ^ (shift + shift + splitIndex)) + value);
            splitIndex++;
        }
        String[] date = data.split(new String(splitCodes, 0, splitIndex));
        return date;
    }

    /**
     * Reads rawExpiryDate instead of the shortened expiryDate field, so the full year reaches
     * CardDetails2. Expiry pieces are read as month then year, and birth date pieces as day,
     * month, year. Text that splits into fewer pieces throws ArrayIndexOutOfBoundsException.
     */
    public void submit() {
        short offset = (short) (OffsetSeed.value() ^ 0x430);
        short shift = (short) (OffsetSeed.value() ^ 0x37b5);
        int[] codes = new int["_".length()];
        CodePointReader reader = new CodePointReader("_");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (offset + index) - shift);
            index++;
        }
        String pattern = new String(codes, 0, index);

        String expiryDate = rawExpiryDate.replaceAll(pattern, "");
        String[] expiry = splitDate(expiryDate);

        String birthDateText = birthDate.get().replaceAll(pattern, "");
        // From here on, birthDate means the local array, which hides the field of the same name;
        // the field was last read on the line above.
        String[] birthDate = splitDate(birthDateText);

        CardDetails2 cardDetails = new CardDetails2();
        cardDetails.setCardNumber(cardNumber.get().replaceAll(pattern, ""));
        cardDetails.setExpiryYear(expiry[1]);
        cardDetails.setExpiryMonth(expiry[0]);
        cardDetails.setCvv(cvv.get());
        cardDetails.setBirthYear(birthDate[2]);
        cardDetails.setBirthMonth(birthDate[1]);
        cardDetails.setBirthDay(birthDate[0]);
        sendCardData(cardDetails);
    }

    /**
     * The progress bar is shown first. The result comes back through a ProgressCallback2 that is
     * given this view model.
     */
    private void sendCardData(CardDetails2 details2) {
        navigator.showProgressbar();
        repository.onSelectionChanged(details2, new ProgressCallback2(this));
    }

    /**
     * If the requested side is already showing, only the image changes. Otherwise the side flag
     * flips and the tag goes to navigator.onPositionSelected, and cardImage is left unchanged.
     */
    public void updateCardImage(int tag, boolean isFrontCard) {
        if (isFrontSide.get() == isFrontCard) {
            cardImage.set(tag);
        } else {
            isFrontSide.set(isFrontCard);
            navigator.onPositionSelected(tag);
        }
    }

    /**
     * Resets the image to the blank front or back picture for the current side, then sets the
     * loading flag, which fires RefreshCallback3 if the flag was false.
     */
    public void refreshCardImage() {
        if (isFrontSide.get()) {
            cardImage.set(R.drawable.android_credit_initial_front);
        } else {
            cardImage.set(R.drawable.android_credit_initial_back);
        }
        showLoading();
    }

    /**
     * The parameters follow TextWatcher.onTextChanged: count characters starting at start replaced
     * before old characters.
     */
    public void onCardNumberChanged(CharSequence text, int start, int before, int count) {
        if (text == null) {
            return;
        }
        int end = start + count;
        // True for any edit that ends before the end of the text, so it covers insertions in the
        // middle, not only deletions.
        boolean deleteSymbolEntered = end < text.length();
        // For edits at the end of the text, regrouping happens only at lengths 5, 10 and 15.
        boolean insertSymbolEntered = !deleteSymbolEntered
                && text.length() > 0
                && text.length() % 5 == 0
                && text.length() < 20;
        if (deleteSymbolEntered || insertSymbolEntered) {
            short base = (short) (OffsetSeed.value() ^ 0x61ec);
            short step = (short) (OffsetSeed.value() ^ 0x4b65);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int codeIndex = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short key = CodeKeys.TABLE[codeIndex % CodeKeys.TABLE.length];
                codes[codeIndex] = codec.fromValue((key ^ (base + base + codeIndex * step)) + value);
                codeIndex++;
            }
            String symbol = new String(codes, 0, codeIndex);
            String t = text.toString();
            t = t.replace(symbol, "");
            // Rebuilds the text in blocks of four with the symbol between them; for example, 11
            // characters left after stripping become blocks of 4, 4 and 3.
            int pos = 0;
            StringBuilder newText = new StringBuilder();
            while (pos < t.length()) {
                if (pos > 0) {
                    newText.append(symbol);
                }
                int nextPos = pos + 4;
                if (nextPos > t.length()) {
                    newText.append(t.substring(pos));
                } else {
                    newText.append(t.substring(pos, nextPos));
                }
                pos = nextPos;
            }

            navigator.onCancel();
            navigator.onTextEntered(newText.toString());

            // Works out the position passed to onItemRemoved. An edit in the middle of at most one
            // character uses start minus before, corrected at multiples of 5; every other edit
            // uses the end of the new text. For example, start 7, before 1, count 0 gives 7, not a
            // multiple of 5, so 7 is passed, capped at the new length. Start 5, before 1, count 0
            // gives 5, so 4 is passed.
            if (deleteSymbolEntered && count <= 1) {
                if (deleteSymbolEntered) {
                    if (count == 0) {
                        int deleteSymbolIndex = start - before + 1;
                        if (deleteSymbolIndex % 5 == 0) {
                            int index = start - before;
                            navigator.onItemRemoved(index > 0 ? index : 0);
                        } else {
                            navigator.onItemRemoved(deleteSymbolIndex > newText.length() ? newText.length() : deleteSymbolIndex);
                        }
                    } else {
                        // A one-character edit landing on a multiple of 5 moves one past end minus
                        // before, capped at the new length; otherwise end minus before is passed.
                        if ((start - before + count) % 5 == 0) {
                            int offset = end - before + 1;
                            navigator.onItemRemoved(offset >= newText.length() ? newText.length() : offset);
                        } else {
                            navigator.onItemRemoved(end - before);
                        }
                    }
                }
            } else {
                navigator.onItemRemoved(newText.length());
            }
            navigator.onConfirm();
        }
    }

    // lets the callback classes reach the navigator
    static FilterView2 getNavigator(CreditCardViewModel2 viewModel) {
        return viewModel.navigator;
    }
}
