/*
 * Base view model for a card-number form. It exposes LiveData fields that the UI observes.
 * validateCardNumber reports its outcome only through errorCode, as a string resource id or -1.
 * Subclasses supply buildResult, which refreshResult publishes into result, and canProceed. Both
 * static text constants are computed once, when the class loads.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import kh.com.ucb.ebank.mobilebanking.R;

public abstract class CardViewModel extends AppViewModel {
    /**
     * Assigned once in the static initializer from seed-derived keys; the text depends on what the
     * seed providers return at class load.
     */
    public static final String TEXT_PRIMARY;
    public static final String TEXT_SECONDARY;

    /**
     * Holds a string resource id for the current card-number error, or -1 when there is none; it
     * starts at -1.
     */
    public MutableLiveData<Integer> errorCode;
    public MutableLiveData<String> errorMessage;
    public MutableLiveData<Integer> validationCode;
    public MutableLiveData<String> warningMessage;
    public MutableLiveData<String> resultMessage;

    /**
     * Empty until refreshResult runs, so observers get no value before the first refresh.
     */
    public MutableLiveData<FavoriteAccountBean> result;
    public MutableLiveData<Boolean> isBusy;

    protected FavoriteAccountRepository repository;
    public MutableLiveData<String> cardNumber = new MutableLiveData<>("");
    /**
     * Starts empty; validateCardNumber does not write to this field.
     */
    public MutableLiveData<String> cardNumberError = new MutableLiveData<>("");

    static {
        // Each key comes from a fresh seed call combined with a fixed mask, so the constants
        // depend on the seed values at class-load time.
        int seed = KeySeed.value();
        int mask = (seed | 0xbd6d00dd) & (~seed | ~-1116929827);
        int nextSeed = KeySeed.value();
        TEXT_PRIMARY = TextCipher.decode("", (short) ((nextSeed | mask) & (~nextSeed | ~mask)));
        TEXT_SECONDARY = CipherTable.unmask("", (short) (MaskSeed.value() ^ (0x15588461 ^ 0x15589fa6)));
    }

    public CardViewModel(Application application) {
        super(application);

        errorCode = new MutableLiveData<>(-1);
        errorMessage = new MutableLiveData<>("");
        validationCode = new MutableLiveData<>(-1);
        warningMessage = new MutableLiveData<>("");
        resultMessage = new MutableLiveData<>("");
        result = new MutableLiveData<>();
        isBusy = new MutableLiveData<>(false);
        repository = new FavoriteAccountRepository();
    }

    /**
     * Checks run in order and the first match wins: null, zero-length or blank text gives
     * text_cannot_be_blank, then a failed format check gives the wrong-format id, otherwise -1.
     */
    public void validateCardNumber() {
        String _cardNumber = this.cardNumber.getValue();
        if (_cardNumber == null || _cardNumber.length() <= 0 || AccountTextUtils.isEmptyText(_cardNumber)){
            errorCode.setValue(R.string.text_cannot_be_blank);
        } else {
            if(!StringUtils2.isValidFormat(_cardNumber)) {
                errorCode.setValue(R.string.activate_credit_card_wrong_format);
            } else {
                errorCode.setValue(-1);
            }
        }
    }

    /**
     * Uses setValue, which LiveData only allows on the main thread, so call this from there.
     */
    public void refreshResult() {
        result.setValue(buildResult());
    }

    public abstract FavoriteAccountBean buildResult();
    public abstract boolean canProceed();
}
