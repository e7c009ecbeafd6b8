/*
 * Holds an overseas transfer recipient form as LiveData fields, on top of the card fields
 * inherited from CardViewModel. Choosing a country or bank sets isBusy true and starts a fetch
 * through OverseasBankCodeFetcher, whose callback objects receive this view model. The validate
 * methods write a string resource id, or -1 when valid, into error fields. canProceed combines all
 * fields and errors, and buildResult copies the values into a FavoriteAccountBean tagged with
 * TransferType2.OVERSEAS.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public class TransferViewModel2 extends CardViewModel {
    public MutableLiveData<String> bankCode = new MutableLiveData<>("");
    public MutableLiveData<String> branchCode = new MutableLiveData<>("");
    public MutableLiveData<String> remark = new MutableLiveData<>("");
    public MutableLiveData<String> country = new MutableLiveData<>("");
    public MutableLiveData<List<String>> countryList = new MutableLiveData<>(new ArrayList());
    public MutableLiveData<List<String>> bankList = new MutableLiveData<>(new ArrayList());
    /**
     * Each country value maps to a new LiveData that is true only for a non-null, non-empty
     * string. As with any switchMap, it updates only while hasCountry has an active observer.
     */
    public LiveData<Boolean> hasCountry = Transformations.switchMap(this.country, new Function1<String, LiveData<Boolean>>() {
        public LiveData<Boolean> invoke(String str) {
            return new MutableLiveData(Boolean.valueOf(str != null && !str.isEmpty()));
        }
    });
    public MutableLiveData<String> name = new MutableLiveData<>("");
    public MutableLiveData<String> address = new MutableLiveData<>("");
    public MutableLiveData<String> accountNumber = new MutableLiveData<>("");
    /**
     * -1 means no error; any other value is a string resource id to show.
     */
    public MutableLiveData<Integer> accountNumberError = new MutableLiveData<>(-1);
    public MutableLiveData<String> recipientName = new MutableLiveData<>("");
    public MutableLiveData<Boolean> formChanged = new MutableLiveData<>(false);
    private OverseasBankCodeFetcher repository2 = new OverseasBankCodeFetcher();

    public TransferViewModel2(Application application) {
        super(application);
    }

    public void loadCountries() {
        this.isBusy.setValue(true);
        this.repository2.fetchAllBankCodes(new FileChooserCallback(this));
    }

    public void loadBranches() {
        this.isBusy.setValue(true);
        this.repository2.fetchBankCodes(this.country.getValue(), new FileChooserValueCallback(this));
    }

    public void setCountry(String str) {
        // An empty value clears the country and bank fields, then falls through. The country now
        // equals the input, so the bank is not cleared again.
        if (str.isEmpty()) {
            this.country.setValue("");
            setBank("");
        }
        // A new country that differs ignoring case clears the bank; a null current country leaves
        // the bank as is.
        if (!(this.country.getValue() == null || this.country.getValue().equalsIgnoreCase(str))) {
            setBank("");
        }
        this.country.setValue(str);
        // Set on every call, even when the country did not change.
        this.formChanged.setValue(true);
    }

    public void setBank(String str) {
        // Empty input clears the bank code, name and address at once and turns isBusy off, with no
        // fetch. Otherwise the lookup result arrives through BankCodeInfoCallback.
        if (str.isEmpty()) {
            this.isBusy.setValue(false);
            this.bankCode.setValue("");
            this.name.setValue("");
            this.address.setValue("");
            return;
        }
        this.isBusy.setValue(true);
        this.repository2.fetchBankCodeInfo(str, new BankCodeInfoCallback(this));
    }

    public void validateRecipient() {
        // The recipient account is read from cardNumberError, and the outcome is written to
        // validationCode; both are inherited fields.
        String value = this.cardNumberError.getValue();
        int seed;
        // The first failing check sets the message: blank, then the pattern, then
        // StringUtils2.isValidFormat. -1 marks success, which canProceed requires.
        if (value == null || value.length() <= 0 || AccountTextUtils.isEmptyText(value)) {
            this.validationCode.setValue(R.string.text_cannot_be_blank);
        } else if (!new Regex(SystemUtils.decodeWithShifts("", (short) (RandomSource3.nextInt3() ^ 0xffffe77b), (short) (((~-30008) & (seed = RandomSource3.nextInt3())) | (~seed & ~0x7537)))).matches(value)) {
            this.validationCode.setValue(R.string.input_error_receiver_account_alert);
        } else if (!StringUtils2.isValidFormat(value)) {
            this.validationCode.setValue(R.string.activate_credit_card_wrong_format);
        } else {
            this.validationCode.setValue(-1);
        }
    }

    public void validateAccount() {
        String value = this.accountNumber.getValue();
        if (value == null || value.length() <= 0 || AccountTextUtils.isEmptyText(value)) {
            this.accountNumberError.setValue(R.string.text_cannot_be_blank);
        } else if (!StringUtils2.isValidFormat(value)) {
            this.accountNumberError.setValue(R.string.activate_credit_card_wrong_format);
        } else {
            this.accountNumberError.setValue(-1);
        }
        // Unlike validateRecipient, this also marks the form changed.
        this.formChanged.setValue(true);
    }

    @Override
    public boolean canProceed() {
        // Name, card number, recipient account, result message, country and bank code must all be
        // non-empty, and both inherited error codes must be negative, before the account fields
        // are checked.
        if (this.name.getValue() != null && !this.name.getValue().isEmpty() && this.cardNumber.getValue() != null && !this.cardNumber.getValue().isEmpty() && this.errorCode.getValue() != null && this.errorCode.getValue().intValue() < 0 && this.cardNumberError.getValue() != null && !this.cardNumberError.getValue().isEmpty() && this.validationCode.getValue() != null && this.validationCode.getValue().intValue() < 0 && this.resultMessage.getValue() != null && !this.resultMessage.getValue().isEmpty() && this.country.getValue() != null && !this.country.getValue().isEmpty() && this.bankCode.getValue() != null && !this.bankCode.getValue().isEmpty()) {
            // A non-empty branch code makes the form not ready.
            if (this.branchCode.getValue() != null && !this.branchCode.getValue().isEmpty()) {
                return false;
            }
            // true only when the account number is non-empty and its error is negative.
            if (this.accountNumber.getValue() != null && !this.accountNumber.getValue().isEmpty() && this.accountNumberError.getValue() != null && this.accountNumberError.getValue().intValue() < 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public FavoriteAccountBean buildResult() {
        FavoriteAccountBean favoriteAccountBean = new FavoriteAccountBean();
        favoriteAccountBean.setName(this.name.getValue());
        favoriteAccountBean.setCardNumber(this.cardNumber.getValue());
        // The receiver account comes from cardNumberError, the field validateRecipient checks.
        // Branch code, address and remark are not copied.
        favoriteAccountBean.setReceiverAccount(this.cardNumberError.getValue());
        favoriteAccountBean.setResultMessage(this.resultMessage.getValue());
        favoriteAccountBean.setCountry(this.country.getValue());
        favoriteAccountBean.setBankCode(this.bankCode.getValue());
        favoriteAccountBean.setAccountNumber(this.accountNumber.getValue());
        favoriteAccountBean.setTransferType(TransferType2.OVERSEAS.getCode());
        return favoriteAccountBean;
    }
}
