/*
 * View model for the receiver form of a transfer. It holds LiveData for the bank list, the
 * selected bank and type, the remark, validity and loading flags. Setting isLoading, as
 * showLoading and fetchBankCodes do, makes switchMap rebuild the account list. The selected
 * indexes drive bankName and accountNameLive through mapper objects. validateAccount sets
 * validationCode from the entered account number, canProceed combines the form fields, and
 * buildResult copies them into a FavoriteAccountBean whose fields depend on transferType.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public class ReceiverViewModel extends CardViewModel {
  public LiveData<List<BankItem>> accounts;
  public MutableLiveData<Integer> selectedIndex;
  public MutableLiveData<Boolean> isLoading;
  public MutableLiveData<Boolean> isRefreshing;
  public LiveData<String> bankName;
  public LiveData<String> accountNameLive;
  public MutableLiveData<String> remark;
  public MutableLiveData<Integer> selectedTypeIndex;
  public MutableLiveData<Boolean> isValid;
  public MutableLiveData<List<BakongBankCodeInfo>> bankCodes;
  private BankCodeCallback mapper;
  public String transferType;
  public FeatureStatusRepository repository3;

  public ReceiverViewModel(Application application) {
    super(application);
    this.repository3 = new FeatureStatusRepository();
    Boolean initial = false;
    this.isLoading = new MutableLiveData<Boolean>(initial);
    this.isRefreshing = new MutableLiveData<Boolean>(initial);
    // Each new isLoading value runs loadAccounts again and swaps in the LiveData it returns as the
    // source of accounts.
    this.accounts = Transformations.switchMap(this.isLoading,
        (Function1<Boolean, LiveData<List<BankItem>>>) refresh -> this.loadAccounts(refresh));
    this.bankCodes = new MutableLiveData<List<BakongBankCodeInfo>>();
    // -1 means no bank or type has been chosen yet.
    Integer noSelection = -1;
    this.selectedIndex = new MutableLiveData<Integer>(noSelection);
    this.selectedTypeIndex = new MutableLiveData<Integer>(noSelection);
    // bankName and accountNameLive are rebuilt by their mappers whenever the matching index
    // changes.
    this.bankName = Transformations.switchMap(this.selectedIndex, new PositionLiveDataMapper(this));
    this.accountNameLive = Transformations.switchMap(this.selectedTypeIndex, new SelectionTitleMapper(this));
    this.remark = new MutableLiveData<String>("");
    this.isValid = new MutableLiveData<Boolean>(initial);
    // New forms start with the DEFAULT transfer type until setTransferType changes it.
    this.transferType = AccountType.DEFAULT.getValue();
    this.mapper = new BankCodeListener2(this);
  }

  /**
   * The manager's items are returned only for a true refresh with a non-null, non-empty result. A
   * false flag, null data or empty data each give a new empty list, so observers always receive a
   * non-null list.
   */
  private LiveData loadAccounts(Boolean refresh) {
    if (refresh) {
      this.isLoading.setValue(false);
      List data = FastPaymentManager.getInstance().loadItems(false);
      if (data != null && !data.isEmpty()) {
        return new MutableLiveData<>(data);
      }
      return new MutableLiveData<>(new ArrayList());
    }
    return new MutableLiveData<>(new ArrayList());
  }

  public void setTransferType(String type) {
    this.transferType = type;
  }

  public void fetchBankCodes() {
    BakongTransferRepository repository = new BakongTransferRepository();
    this.isLoading.setValue(true);
    // The new repository goes to UpdateCheckCallback2, which is passed to
    // repository3.onProgressUpdate with the code 3.
    this.repository3.onProgressUpdate(3, new UpdateCheckCallback2(this, repository));
  }

  public void validateAccount() {
    // The account number is read from cardNumberError. validationCode ends up holding the string
    // resource of the first failed check, or -1 when every check passes.
    String value = this.cardNumberError.getValue();
    if (value == null || value.length() <= 0 || AccountTextUtils.isEmptyText(value)) {
      this.validationCode.setValue(R.string.text_cannot_be_blank);
      return;
    }

    // decode the account number pattern
    short key = (short) (SecureRandomSource.nextInt2() ^ 0x2008);
    int[] chars = new int["".length()];
    CodePointIterator reader = new CodePointIterator("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharTable table = CharTable.of(codePoint);
      // Each character is moved back by twice the key plus its position in the string.
      chars[length] = table.charAt(table.indexOf(codePoint) - (key + key + length));
      length++;
    }
    String regex = new String(chars, 0, length);
    Regex pattern = new Regex(regex);
    // Kotlin's Regex.matches requires the whole value to match, not just a substring.
    if (!pattern.matches(value)) {
      this.validationCode.setValue(R.string.input_error_local_receiver_account_alert);
    } else if (!StringUtils2.isValidFormat(value)) {
      this.validationCode.setValue(R.string.activate_credit_card_wrong_format);
    } else {
      // -1 is the no-error value, which canProceed treats as passing because it tests for codes of
      // 0 or more.
      this.validationCode.setValue(-1);
    }
  }

  @Override
  public boolean canProceed() {
    // The form needs a bank name or an account-type name, plus a non-empty cardNumber, before any
    // other check runs.
    if ((this.bankName.getValue() != null && !this.bankName.getValue().isEmpty() || this.accountNameLive.getValue() != null && !this.accountNameLive.getValue().isEmpty()) && this.cardNumber.getValue() != null && !this.cardNumber.getValue().isEmpty()) {
      // Any errorCode of 0 or more blocks the form.
      if (this.errorCode.getValue() != null && this.errorCode.getValue() >= 0) {
        return false;
      } else if (this.isValid.getValue() != null && !this.isValid.getValue() && this.transferType.equals(AccountType.ACCOUNT_NUMBER.getValue()) && (this.cardNumberError.getValue() == null || this.cardNumberError.getValue().isEmpty() || this.validationCode.getValue() != null && this.validationCode.getValue() >= 0)) {
        return false;
      } else {
        // If nothing blocked, the form passes only when resultMessage holds a non-empty value.
        return this.resultMessage.getValue() != null && !this.resultMessage.getValue().isEmpty();
      }
    } else {
      return false;
    }
  }

  @Override
  public FavoriteAccountBean buildResult() {
    FavoriteAccountBean bean = new FavoriteAccountBean();
    // SELECTION records only the type title as the bank name; every other type records bankName
    // and the account number.
    if (this.transferType.equals(AccountType.SELECTION.getValue())) {
      bean.setBankName(this.accountNameLive.getValue());
    } else {
      bean.setBankName(this.bankName.getValue());
      bean.setAccountNumber(this.cardNumberError.getValue());
    }

    // cardNumber becomes the receiver name and resultMessage becomes the nickname.
    bean.setReceiverName(this.cardNumber.getValue());
    bean.setNickname(this.resultMessage.getValue());
    bean.setRemark(this.remark.getValue());
    bean.setTransferType(this.transferType);
    return bean;
  }

  public void showLoading() {
    this.isLoading.setValue(true);
  }

  public void showRefreshing() {
    this.isRefreshing.setValue(true);
  }

  static BankCodeCallback getMapper(ReceiverViewModel viewModel) {
    return viewModel.mapper;
  }
}
