/*
 * Backs a funds-transfer screen: observable fields hold the destination account, the amount and
 * the validation flags, and callbacks registered at construction react when they change.
 * checkTransferLimits recomputes isTransferAllowed from the shared frame view model (currencies,
 * balance, confirm state, per-currency limit), while submit checks the input again and hands a
 * TransferData to the frame's transfer method. findAccount stores the matching agreement account
 * in selectedAccount, which supplies the destination when the agreed-account builder runs; submit
 * picks that builder or the direct one from the frame's currencyIndex code. Several steps load
 * classes and methods by names rebuilt from literals at run time, call them by reflection, and
 * rethrow their checked exceptions unchecked.
 */
package app.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.TransferData;
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

public class TransferViewModel5 extends FundsTransferViewModelHolder {

  /**
   * Screen callbacks (showError, showAccounts, callNative); filterAmount does nothing until it is
   * set, but loadAccountList uses it without a null check.
   */
  private AccountListView4 navigator;

  public ObservableField<String> toAccount = new ObservableField<>("");
  public ObservableField<String> amount = new ObservableField<>("");
  public ObservableField<String> isOthersDescription = new ObservableField<>("");
  public ObservableField<Boolean> hasAmount = new ObservableField<>(false);
  public boolean fromQRPay = false;
  public boolean isFocusAddDescription = false;
  /**
   * Copied unchanged into every TransferData built by either builder, together with fromQRPay.
   */
  public String decodeKHQR = "";

  /**
   * Compared in buildOtherBankTransfer against two decoded values to set the customer-id flag; it
   * starts empty and this class never assigns it.
   */
  public String currency = "";
  public ObservableField<Boolean> isAccountValid = new ObservableField<>(
      false);
  public ObservableField<Boolean> isAmountChanged =
      new ObservableField<>(false);

  /**
   * A separate mutable copy of the enum's values, filled once in the constructor.
   */
  public List<String> currencies;

  public ObservableField<Boolean> isSubmitting = new ObservableField<>(
      false);
  public ObservableField<Boolean> isTransferAllowed = new ObservableField<>(
      false);
  public ObservableField<Boolean> isInsufficientBalance =
      new ObservableField<>(false);
  public ObservableField<Boolean> isOverLimit = new ObservableField<>(
      false);

  /**
   * Starts as an empty bean, never null; findAccount replaces it on each lookup, and
   * buildAccountTransfer reads the destination account, bank and name from it.
   */
  private BalanceAndAgreementResponse.AccountBean.AgreeAccountBean
      selectedAccount = new BalanceAndAgreementResponse.AccountBean.AgreeAccountBean();

  public TransferViewModel5(@NonNull Application application) {
    super(application);
    this.currencies =
        new ArrayList<>(CurrencyEnumType.getAllValuesAsArrayList());
    // Runs last in the constructor so the callbacks see fully initialised fields.
    registerCallbacks();
  }

  public void setNavigator(AccountListView4 navigator) {
    this.navigator = navigator;
  }

  /**
   * Each observable gets its own callback object holding this view model; ObservableField only
   * notifies when set is given a different value, so a set that repeats the current value fires
   * nothing.
   */
  public void registerCallbacks() {
    toAccount.addOnPropertyChangedCallback(
        new ObservableFieldCallback2(this));
    isSubmitting.addOnPropertyChangedCallback(
        new PropertyChangeCallback5(this));
    isAccountValid.addOnPropertyChangedCallback(
        new EnabledChangeCallback(this));
    isAmountChanged.addOnPropertyChangedCallback(
        new EnabledPropertyCallback(this));
  }

  /**
   * Linear, case-insensitive search of the frame's agreement accounts: "AbC1" matches a stored
   * "abc1" and yields AGREED. A null list or no match yields DIRECT.
   */
  private TransferType findAccount(String accountNumber) {
    if (getFrameViewModel().agreeAccounts != null) {
      for (int index = 0;
           index < getFrameViewModel().agreeAccounts.size();
           index++) {
        BalanceAndAgreementResponse.AccountBean.AgreeAccountBean
            agreeAccountBean = getFrameViewModel().agreeAccounts.get(index);
        if (agreeAccountBean.getAccount().equalsIgnoreCase(accountNumber)) {
          // The match is remembered as a side effect, so a later buildAccountTransfer uses exactly
          // the account this lookup found.
          selectedAccount = agreeAccountBean;
          return TransferType.AGREED;
        }
      }
    }

    // Reset on a miss so an earlier match does not leak into the next transfer.
    selectedAccount =
        new BalanceAndAgreementResponse.AccountBean.AgreeAccountBean();
    return TransferType.DIRECT;
  }

  /**
   * The amount is cleared before the focus-lost path runs, so that path sees an empty string and
   * sets hasAmount to false.
   */
  public void clearAmount() {
    amount.set("");
    onAmountFocusChanged(false);
  }

  /**
   * Strips a rebuilt pattern from the trimmed input and shows an error with the remaining text
   * whenever something other than StringConstants.EMPTY is left.
   */
  public void filterAmount(String inputRaw) {
    if (navigator != null) {
      String emptyValue = StringConstants.EMPTY;
      String trimmedInput = inputRaw.trim();
      // The key comes from MaskSeed XOR a constant, truncated to 16 bits; it drives the
      // per-character shift below.
      short key = (short) (MaskSeed.value() ^ 0xffff9616);
      int[] decoded = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      // Each code point of the literal is shifted by a KeyTable entry picked by position (cycling
      // through the table) XOR twice the key plus the index, then converted back through its
      // codec.
      while (cursor.hasNext()) {
        int codePoint = cursor.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        short salt = KeyTable.KEYS[index % KeyTable.KEYS.length];
        decoded[index] = codec.fromValue((salt ^ (key + key + index)) + value);
        index++;
      }
      // Only the first index entries are filled, so the string is built from that prefix of the
      // array.
      String stripPattern = new String(decoded, 0, index);
      // replaceAll treats the rebuilt string as a regular expression, so its characters follow
      // regex syntax here.
      if (!emptyValue.equals(trimmedInput.replaceAll(stripPattern, ""))) {
        navigator.showError(
            inputRaw.trim().replace(stripPattern, ""));
      }
    }
  }

  /**
   * Gaining focus always shows the amount state; losing focus shows it only for non-empty text
   * (for example "" gives false, "5" gives true) and then asks for the confirm state to be
   * refreshed. A null amount would throw here.
   */
  public void onAmountFocusChanged(boolean hasFocus) {
    if (hasFocus) {
      hasAmount.set(true);
    } else {
      hasAmount.set(amount.get().length() > 0);
      enableConfirm();
    }
  }

  /**
   * Sets the flag watched by the callback registered on isSubmitting; checkTransferLimits resets
   * it to false first, so a later call here changes the value and notifies again.
   */
  public void enableConfirm() {
    isSubmitting.set(true);
  }

  /**
   * Nothing is sent when validation fails, or when currencyIndex is null or matches neither
   * transfer-type code.
   */
  public void submit() throws Throwable {
    if (isInputValid()) {
      Integer selectedAccountType =
          getFrameViewModel().currencyIndex.get();
      if (selectedAccountType != null && selectedAccountType == TransferType.AGREED
          .getCode()) {
        // The agreed-account route sends a TransferData whose destination comes from
        // selectedAccount.
        getFrameViewModel().transfer(buildAccountTransfer());
      }
      if (selectedAccountType != null && selectedAccountType == TransferType.DIRECT
          .getCode()) {
        // Both checks run in turn rather than as else-if, so the chosen builder depends only on
        // which code currencyIndex equals.
        getFrameViewModel().transfer(buildOtherBankTransfer());
      }
    }
  }

  /**
   * Returns true only when the confirm flag is not FALSE (null passes), the cleaned amount parses
   * as a double, checkOutMoney accepts it, and validateTransfer returns false.
   */
  private boolean isInputValid() throws Throwable {
    Boolean submitting = getFrameViewModel().confirmEnabled.get();
    // Comparing with Boolean.FALSE avoids unboxing, so a null confirm flag counts as enabled.
    if (!Boolean.FALSE.equals(submitting)) {
      // The pattern is rebuilt from a literal by adding key XOR index to each code point;
      // ShiftSeed supplies the key.
      short key = (short) (ShiftSeed.value() ^ 0xffffde10);
      int[] decoded = new int["".length()];
      StringCursor cursor = new StringCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.next();
        CharCodec codec = CharCodec.of(codePoint);
        decoded[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
        index++;
      }
      String stripPattern = new String(decoded, 0, index);
      // Double.parseDouble throws NumberFormatException when the cleaned text is empty or not
      // numeric, and that propagates to submit.
      double balance =
          Double.parseDouble(amount.get().trim().replaceAll(
              stripPattern,
              ""));
      boolean isCheckOk =
          getFrameViewModel().checkOutMoney(balance);
      // A refused checkOutMoney ends validation before validateTransfer is asked.
      if (!isCheckOk) {
        return false;
      }
      // The result is negated, so a true answer from validateTransfer blocks the submit.
      return !validateTransfer(
          toAccount.get(),
          Double.parseDouble(
              amount.get().trim().replaceAll(
                  stripPattern,
                  "")));
    }
    return false;
  }

  /**
   * Recomputes isTransferAllowed through gates taken in order (account present and confirm
   * enabled, amount validator, currency selected, limit, balance, all fields filled); the first
   * failing gate sets it false and returns.
   */
  public void checkTransferLimits() {
    try {
      // All three flags are cleared up front so a result left by an earlier run never survives a
      // new check.
      isSubmitting.set(false);
      isInsufficientBalance.set(false);
      isOverLimit.set(false);
      // requireNonNull throws when either currency is unset; the outer catch rethrows that
      // unchanged.
      String accountCurrency =
          Objects.requireNonNull(getFrameViewModel().currency.get());
      String selectedCurrencyValue =
          Objects.requireNonNull(getFrameViewModel().selectedCurrency.get());

      // An empty or null destination, or a disabled confirm flag, stops the check; a null confirm
      // flag would throw while unboxing.
      if (toAccount.get() == null || toAccount.get().equals("") ||
          toAccount.get().length() <= 0 ||
          !getFrameViewModel().confirmEnabled.get()) {
        isTransferAllowed.set(false);
        return;
      }

      String trimmedAmount = amount.get().trim();
      // The stripping pattern is decoded once here and reused later for the balance comparison.
      String stripPattern =
          PairDecoder.decode("", (short) (OffsetSeed.value() ^ 0x6428),
              (short) (OffsetSeed.value() ^ 0x1f58));
      String cleanAmount = trimmedAmount.replaceAll(stripPattern, "");

      // Validates the cleaned amount through a reflected helper
      short validatorClassKey = (short) (ShiftSeed.value() ^ 0xffffb889);
      // The validator class name comes from DualKeyDecoder with two keys derived from ShiftSeed;
      // ClassNotFoundException lands in the outer catch.
      Class<?> validatorClass =
          Class.forName(
              DualKeyDecoder.decode("", validatorClassKey,
                  (short) (ShiftSeed.value() ^ 0xffffaeb4)));
      // A single parameter type, also resolved by name, so the lookup below must find a
      // one-argument method.
      Class<?>[] validatorParams = {
          Class.forName(
              KeyDecoder.decode("", (short) (OffsetSeed.value() ^ 0x2d56)))};
      Object[] validatorArgs = {cleanAmount};
      // Both the name key and the step are derived from SaltSeed.
      short validatorNameKey = (short) (SaltSeed.value() ^ 0xffffdef4);
      short validatorNameStep = (short) (SaltSeed.value() ^ 0xffffe2fb);
      int[] validatorName = new int["".length()];
      StringCursor validatorCursor = new StringCursor("");
      int validatorIndex = 0;
      while (validatorCursor.hasNext()) {
        int codePoint = validatorCursor.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        // Each code point is reduced by index times step XOR key, a different scheme from the
        // pattern decoding above.
        validatorName[validatorIndex] = codec.fromValue(
            value - ((validatorIndex * validatorNameStep) ^ validatorNameKey));
        validatorIndex++;
      }
      // getDeclaredMethod also finds non-public methods, which is why setAccessible is called
      // before invoking.
      Method validator =
          validatorClass.getDeclaredMethod(
              new String(validatorName, 0, validatorIndex), validatorParams);
      Object valid;
      try {
        validator.setAccessible(true);
        // A null receiver means the method must be static; a null return would throw when unboxed
        // below.
        valid = validator.invoke(null, validatorArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // The validator's Boolean decides whether the cleaned amount is usable at all.
      if (!(Boolean) valid) {
        isTransferAllowed.set(false);
        return;
      }

      // With no currency chosen there is no limit to compare against, so the check stops here.
      if (!getFrameViewModel().hasCurrencySelected()) {
        isTransferAllowed.set(false);
        return;
      }

      // Everything in this block is best effort: any Exception, including a failed parse or a
      // missing limit entry, is dropped and the check goes on to the balance step.
      try {
        String targetCurrency =
            Objects.requireNonNull(
                getFrameViewModel().selectedCurrency.get());
        // The raw amount is passed without trimming or stripping, unlike the validator call above.
        String amountValue = amount.get();
        // Both key and offset come from OffsetSeed; each code point gets key plus index added and
        // the offset subtracted.
        short parserClassKey = (short) (OffsetSeed.value() ^ 0x644);
        short parserClassOffset = (short) (OffsetSeed.value() ^ 0x2d6);
        int[] parserClassName = new int["".length()];
        StringCursor parserClassCursor = new StringCursor("");
        int parserClassIndex = 0;
        while (parserClassCursor.hasNext()) {
          int codePoint = parserClassCursor.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.toValue(codePoint);
          parserClassName[parserClassIndex] = codec.fromValue(
              (parserClassKey + parserClassIndex) + value - parserClassOffset);
          parserClassIndex++;
        }
        Class<?> parserClass =
            Class.forName(new String(parserClassName, 0, parserClassIndex));
        Class<?>[] parserParams = new Class<?>[1];
        // The parameter type name uses three times the key plus the index.
        short typeKey = (short) (PadSeed.value() ^ 0x2ef4);
        int[] typeName = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeIndex = 0;
        while (typeCursor.hasNext()) {
          int codePoint = typeCursor.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.toValue(codePoint);
          typeName[typeIndex] = codec.fromValue(
              typeKey + typeKey + typeKey + typeIndex + value);
          typeIndex++;
        }
        parserParams[0] = Class.forName(new String(typeName, 0, typeIndex));
        Object[] parserArgs = {amountValue};
        // The method name comes from ShiftDecoder with a MaskSeed-derived key.
        String parserName =
            ShiftDecoder.decode("", (short) (MaskSeed.value() ^ 0xffff8ce9));
        Method method =
            parserClass.getDeclaredMethod(parserName, parserParams);
        try {
          method.setAccessible(true);
          BigDecimal transferAmount =
              ((BigDecimal)
                  method.invoke(null, parserArgs));
          // Compares the parsed amount with the configured limit for the chosen currency.
          int compareTo =
              transferAmount.compareTo(
                  ConstantsHolder.DEFAULT.forCurrency(targetCurrency)
                      .getLimitAmount());
          // When compareTo is negative and the currency's limit is enabled, the over-limit flag is
          // raised and the transfer is refused.
          if (compareTo < 0) {
            if (ConstantsHolder.DEFAULT.forCurrency(
                    targetCurrency)
                .isLimitEnabled()) {
              isOverLimit.set(true);
              isTransferAllowed.set(false);
              return;
            }
          }
        } catch (InvocationTargetException e) {
          // The cause is unwrapped so the caller sees the parser's own exception; an Error cause
          // escapes the Exception catch below and reaches the outer Throwable catch.
          throw e.getCause();
        }
      } catch (Exception ignored) {}

      // The balance is checked only when the account currency equals the selected currency;
      // otherwise no conversion is attempted and the flag stays false.
      if (accountCurrency.equals(selectedCurrencyValue)) {
        double balance =
            getFrameViewModel().getSelectedBalance().doubleValue();
        String filterAmount =
            amount.get()
                .trim()
                .replaceAll(
                    stripPattern, "");

        // Example: a balance of 100.0 and an amount of "150" marks insufficient balance and
        // refuses; "80" passes this gate.
        if (balance < Double.parseDouble(filterAmount)) {
          isInsufficientBalance.set(true);
          isTransferAllowed.set(false);
          return;
        }
        isInsufficientBalance.set(false);
      } else {
        isInsufficientBalance.set(false);
      }

      // The last gate asks the frame whether every required field is filled.
      boolean allFilledOut = getFrameViewModel().isAllFilledOut();
      if (!allFilledOut) {
        isTransferAllowed.set(false);
        return;
      }
      isTransferAllowed.set(true);
    } catch (Throwable thrown) {
      // rethrow lets checked exceptions escape a method that declares none; the throw keyword is
      // only there to satisfy the compiler.
      throw rethrow(thrown);
    }
  }

  /**
   * Fetches the favourite accounts through a reflected repository method and shows a chooser when
   * either that list or the frame's agreement accounts has entries, otherwise hands control to
   * callNative.
   */
  public void loadAccountList() throws Throwable {
    ApiClient repository =
        getFrameViewModel().getFundsTransferRepository();
    // The list type is always FAVORITE here.
    TransferType2 listType = TransferType2.FAVORITE;
    Class<?> repositoryClass =
        Class.forName(KeyTable.decode("", (short) (BaseSeed.value() ^ 0x46c9)));
    Class<?>[] parameterTypes = new Class<?>[1];
    // The parameter type name is rebuilt by subtracting key plus index from each code point.
    short key = (short) (MaskSeed.value() ^ 0xffffc37c);
    int[] typeName = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      CharCodec codec = CharCodec.of(codePoint);
      typeName[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
      index++;
    }
    parameterTypes[0] = Class.forName(new String(typeName, 0, index));
    Object[] arguments = {listType};
    // getMethod finds only public methods, including inherited ones, unlike the getDeclaredMethod
    // lookups elsewhere.
    Method method =
        repositoryClass.getMethod(
            TextDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffd82d)),
            parameterTypes);
    Object result;
    try {
      method.setAccessible(true);
      result = method.invoke(repository, arguments);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    // The result is cast without a check; a different type would throw ClassCastException, and a
    // null list throws on size.
    List systemAccounts = (List) result;
    List<BalanceAndAgreementResponse.AccountBean.AgreeAccountBean>
        agreeAccounts = getFrameViewModel().agreeAccounts;
    // Unlike findAccount, this does not guard a null agreeAccounts list.
    if (systemAccounts.size() > 0 || agreeAccounts.size() > 0) {
      // The current currency index and typed account are passed so the chooser can show the
      // existing selection.
      navigator.showAccounts(
          getFrameViewModel().currencyIndex.get(),
          toAccount.get(),
          systemAccounts,
          agreeAccounts);
    } else {
      navigator.callNative();
    }
  }

  /**
   * Builds the transfer request for a destination found among the agreement accounts; any failure
   * is rethrown unchecked from the catch at the end.
   */
  private TransferData buildAccountTransfer() {
    TransferData transferData = new TransferData();
    transferData.setTransferType(TransferType.AGREED.getCode());
    // The deal date is taken at build time from the current calendar.
    transferData.setDealDate(DateFormatter.formatDate(java.util.Calendar.getInstance()));
    try {
      ApiClient repository =
          getFrameViewModel().getFundsTransferRepository();
      // The repository class name comes from RangeDecoder with two MixSeed-derived keys.
      Class<?> repositoryClass =
          Class.forName(
              RangeDecoder.decode("", (short) (MixSeed.value() ^ 0x21ae),
                  (short) (MixSeed.value() ^ 0x54e8)));
      Class<?>[] noParameters = new Class<?>[0];
      Object[] noArguments = new Object[0];
      short accountsKey = (short) (ShiftSeed.value() ^ 0xffffee18);
      short accountsOffset = (short) (ShiftSeed.value() ^ 0xffffa521);
      int[] accountsName = new int["".length()];
      StringCursor accountsCursor = new StringCursor("");
      int accountsIndex = 0;
      while (accountsCursor.hasNext()) {
        int codePoint = accountsCursor.next();
        CharCodec codec = CharCodec.of(codePoint);
        // Each code point has key plus index subtracted and the offset added back.
        accountsName[accountsIndex] = codec.fromValue(
            codec.toValue(codePoint) - (accountsKey + accountsIndex) + accountsOffset);
        accountsIndex++;
      }
      Method accountsMethod =
          repositoryClass.getMethod(
              new String(accountsName, 0, accountsIndex), noParameters);
      Object accountsData;
      try {
        accountsMethod.setAccessible(true);
        accountsData = accountsMethod.invoke(repository, noArguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // The source account is the entry at the frame's selectedAccountIndex; an out-of-range or
      // null index throws.
      List systemAccounts =
          ((AccountsResponse) accountsData).getAccountList();
      int selectedAccountIndex =
          getFrameViewModel().selectedAccountIndex.get();
      BalanceAndAgreementResponse.AccountBean accountBean =
          (BalanceAndAgreementResponse.AccountBean)
              systemAccounts.get(selectedAccountIndex);
      transferData.setTransferOutAccount(
          accountBean.getAccount());
      transferData.setTransferOutAccountAlias(
          accountBean.getAlias());
      transferData.setTransferOutAccountCurrency(
          getFrameViewModel().currency.get());
      // The available balance is sent as the text of a double, for example 100.0 becomes "100.0".
      double selectedBalance =
          getFrameViewModel().getSelectedBalance().doubleValue();
      String available = Double.toString(selectedBalance);
      transferData.setTransferOutAccountAvaliableBalance(available);
      // Requires findAccount to have matched earlier; otherwise the empty reset bean supplies the
      // destination.
      transferData.setTransferInAccount(
          selectedAccount.getAccount());

      String amountRaw = amount.get();

      // The parser class name adds index XOR key to each code point; PadSeed supplies the key.
      short parserClassKey = (short) (PadSeed.value() ^ 0xda6);
      int[] parserClassName = new int["".length()];
      StringCursor parserClassCursor = new StringCursor("");
      int parserClassIndex = 0;
      while (parserClassCursor.hasNext()) {
        int codePoint = parserClassCursor.next();
        CharCodec codec = CharCodec.of(codePoint);
        parserClassName[parserClassIndex] = codec.fromValue(
            (parserClassIndex ^ parserClassKey) + codec.toValue(codePoint));
        parserClassIndex++;
      }
      Class<?> parserClass =
          Class.forName(new String(parserClassName, 0, parserClassIndex));
      Class<?>[] parserParams = new Class<?>[1];
      short typeKey = (short) (PadSeed.value() ^ 0x58b1);
      short typeOffset = (short) (PadSeed.value() ^ 0x55c);
      int[] typeName = new int["".length()];
      StringCursor typeCursor = new StringCursor("");
      int typeIndex = 0;
      while (typeCursor.hasNext()) {
        int codePoint = typeCursor.next();
        CharCodec codec = CharCodec.of(codePoint);
        typeName[typeIndex] = codec.fromValue(
            (typeKey + typeIndex) + codec.toValue(codePoint) + typeOffset);
        typeIndex++;
      }
      // The parser takes one argument whose type is resolved by name from PadSeed-derived keys.
      parserParams[0] = Class.forName(new String(typeName, 0, typeIndex));
      Object[] parserArgs = {amountRaw};
      Method method =
          parserClass.getDeclaredMethod(
              DualKeyDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffb667),
                  (short) (SaltSeed.value() ^ 0xfffffa00)),
              parserParams);
      BigDecimal amountTransfer;
      try {
        method.setAccessible(true);
        amountTransfer =
            ((BigDecimal)
                method.invoke(null, parserArgs));
        // The amount is stored only after the reflected parser returns; an exception from it skips
        // the rest of the build.
        transferData.setTransferOutAmount(amountTransfer);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      transferData.setTransferOutAmountCurrency(
          getFrameViewModel().selectedCurrency.get());
      transferData.setTransferInAmountCurrency(
          getFrameViewModel().selectedCurrency.get());
      transferData.setExchangeRateString(
          getFrameViewModel().exchangeRateHint.getValue());
      transferData.setTransferInBank(selectedAccount.getBankName());
      transferData.setTransferInAccountName(
          selectedAccount.getAccountName());
      transferData.setDescriptionId(
          getFrameViewModel().selectedAgreementIndex.get());
      // A null isChooseOther counts as false and leads to the repository description list.
      if (getFrameViewModel().isChooseOther.get() != null &&
          getFrameViewModel().isChooseOther.get()) {
        // The "others" string is joined with the frame's amount field, not this view model's
        // amount.
        transferData.setDescription(
            getApplication().getString(
                R.string.text_others_uppercase_no_translate) +
            getFrameViewModel().amount.get());
      } else {
        // Descriptions come from a no-argument reflected repository method and are indexed by
        // selectedAgreementIndex; a short list throws IndexOutOfBoundsException.
        ApiClient descriptionRepository =
            getFrameViewModel().getFundsTransferRepository();
        Class<?> descriptionClass =
            Class.forName(
                KeyDecoder.decode("", (short) (MixSeed.value() ^ 0x1abb)));
        Class<?>[] descriptionParams = new Class<?>[0];
        Object[] descriptionArgs = new Object[0];
        short nameKey = (short) (PadSeed.value() ^ 0x1769);
        short nameStep = (short) (PadSeed.value() ^ 0x5d14);
        int[] descriptionName = new int["".length()];
        StringCursor descriptionCursor = new StringCursor("");
        int descriptionIndex = 0;
        while (descriptionCursor.hasNext()) {
          int codePoint = descriptionCursor.next();
          CharCodec codec = CharCodec.of(codePoint);
          descriptionName[descriptionIndex] = codec.fromValue(
              codec.toValue(codePoint) - ((descriptionIndex * nameStep) ^ nameKey));
          descriptionIndex++;
        }
        Method descriptionMethod =
            descriptionClass.getMethod(
                new String(descriptionName, 0, descriptionIndex), descriptionParams);
        Object descriptions;
        try {
          descriptionMethod.setAccessible(true);
          descriptions = descriptionMethod.invoke(descriptionRepository, descriptionArgs);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        transferData.setDescription(
            (String) ((List) descriptions)
                .get(
                    getFrameViewModel()
                        .selectedAgreementIndex.get()));
      }
      // The frame's amount field is also sent separately as the "others" description, whichever
      // branch ran.
      transferData.setOthersDescription(
          getFrameViewModel().amount.get());
      // Always true here, while buildOtherBankTransfer checks the favourites list.
      transferData.setTransferInAccountInFavoriteAccountList(true);
      transferData.setFromQRPay(fromQRPay);
      transferData.setDecodeKHQR(decodeKHQR);
      return transferData;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds the transfer request for an account typed directly: the destination is toAccount, the
   * favourite flag comes from a lookup, and a customer-id flag comes from the currency check.
   */
  private TransferData buildOtherBankTransfer() {
    TransferData transferData = new TransferData();
    transferData.setTransferType(TransferType.DIRECT.getCode());
    transferData.setDealDate(DateFormatter.formatDate(java.util.Calendar.getInstance()));
    try {
      ApiClient repository =
          getFrameViewModel().getFundsTransferRepository();
      // The repository class name adds key plus index and subtracts the offset; both come from
      // BaseSeed.
      short repositoryKey = (short) (BaseSeed.value() ^ 0x74f);
      short repositoryOffset = (short) (BaseSeed.value() ^ 0x6198);
      int[] repositoryName = new int["".length()];
      StringCursor repositoryCursor = new StringCursor("");
      int repositoryIndex = 0;
      while (repositoryCursor.hasNext()) {
        int codePoint = repositoryCursor.next();
        CharCodec codec = CharCodec.of(codePoint);
        repositoryName[repositoryIndex] = codec.fromValue(
            (repositoryKey + repositoryIndex) + codec.toValue(codePoint) - repositoryOffset);
        repositoryIndex++;
      }
      Class<?> repositoryClass =
          Class.forName(new String(repositoryName, 0, repositoryIndex));
      Class<?>[] noParameters = new Class<?>[0];
      Object[] noArguments = new Object[0];
      // The accounts method name is decoded with TextDecoder.decodeAlt and a MaskSeed-derived key.
      Method accountsMethod =
          repositoryClass.getMethod(
              TextDecoder.decodeAlt("", (short) (MaskSeed.value() ^ 0xffffbf0b)),
              noParameters);
      Object accountsData;
      try {
        accountsMethod.setAccessible(true);
        accountsData = accountsMethod.invoke(repository, noArguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      List systemAccounts =
          ((AccountsResponse) accountsData).getAccountList();
      // Same source-account selection as the agreed builder, with the same index rules.
      int selectedAccountIndex =
          getFrameViewModel().selectedAccountIndex.get();
      BalanceAndAgreementResponse.AccountBean accountBean =
          (BalanceAndAgreementResponse.AccountBean)
              systemAccounts.get(selectedAccountIndex);
      transferData.setTransferOutAccount(
          accountBean.getAccount());
      transferData.setTransferOutAccountAlias(
          accountBean.getAlias());
      transferData.setTransferOutAccountCurrency(
          getFrameViewModel().currency.get());
      double balance = getFrameViewModel().getSelectedBalance().doubleValue();
      transferData.setTransferOutAccountAvaliableBalance(
          Double.toString(balance));
      // The typed text is used as it stands, with no lookup in the agreement list.
      transferData.setTransferInAccount(toAccount.get());
      String amountRaw = amount.get();
      short parserClassKey = (short) (MaskSeed.value() ^ 0xffffa911);
      int[] parserClassName = new int["".length()];
      StringCursor parserClassCursor = new StringCursor("");
      int parserClassIndex = 0;
      while (parserClassCursor.hasNext()) {
        int codePoint = parserClassCursor.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        // The parser class name subtracts key plus index XOR a KeyTable entry chosen by position.
        short salt = KeyTable.KEYS[parserClassIndex % KeyTable.KEYS.length];
        parserClassName[parserClassIndex] = codec.fromValue(
            value - ((parserClassKey + parserClassIndex) ^ salt));
        parserClassIndex++;
      }
      Class<?> parserClass =
          Class.forName(new String(parserClassName, 0, parserClassIndex));
      // The single parameter type comes from KeyTable.decode with a KeySeed-derived key.
      Class<?>[] parserParams = {
          Class.forName(
              KeyTable.decode("", (short) (KeySeed.value() ^ 0xffffde49)))};
      Object[] parserArgs = {amountRaw};
      Method transformer =
          parserClass.getDeclaredMethod(
              KeyTable.decodeShifted("", (short) (BaseSeed.value() ^ 0x7b5e)),
              parserParams);
      BigDecimal amountOut;
      try {
        transformer.setAccessible(true);
        amountOut =
            ((BigDecimal)
                transformer.invoke(
                    null, parserArgs));
        transferData.setTransferOutAmount(amountOut);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      transferData.setTransferOutAmountCurrency(
          getFrameViewModel().selectedCurrency.get());
      transferData.setTransferInAmountCurrency(
          getFrameViewModel().selectedCurrency.get());
      transferData.setExchangeRateString(
          getFrameViewModel().exchangeRateHint.getValue());
      // The destination bank is a decoded value rather than a field of selectedAccount.
      transferData.setTransferInBank(
          TextDecoder.decode("", (short) (KeySeed.value() ^ 0xffffe9c2)));
      transferData.setDescriptionId(
          getFrameViewModel().selectedAgreementIndex.get());
      // Same description rules as the agreed builder: a null isChooseOther falls through to the
      // repository list.
      if (getFrameViewModel().isChooseOther.get() != null &&
          getFrameViewModel().isChooseOther.get()) {
        transferData.setDescription(
            getApplication().getString(
                R.string.text_others_uppercase_no_translate) +
            getFrameViewModel().amount.get());
      } else {
        ApiClient descriptionRepository =
            getFrameViewModel().getFundsTransferRepository();
        Class<?> descriptionClass =
            Class.forName(
                KeyDecoder.decodeAlt("", (short) (ShiftSeed.value() ^ 0xffffb8e3)));
        Class<?>[] descriptionParams = new Class<?>[0];
        Object[] descriptionArgs = new Object[0];
        Method descriptionMethod =
            descriptionClass.getMethod(
                KeyTable.decodeMixed("", (short) (PadSeed.value() ^ 0x5119)),
                descriptionParams);
        Object descriptions;
        try {
          descriptionMethod.setAccessible(true);
          descriptions = descriptionMethod.invoke(descriptionRepository, descriptionArgs);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        transferData.setDescription(
            (String) ((List) descriptions)
                .get(
                    getFrameViewModel()
                        .selectedAgreementIndex.get()));
      }
      transferData.setOthersDescription(getFrameViewModel().amount.get());
      // Read back from the request so the favourites check uses exactly what was stored as the
      // destination.
      String accountToCheck = transferData.getTransferInAccount();
      ApiClient favoriteRepository =
          getFrameViewModel().getFundsTransferRepository();
      TransferType2 listType = TransferType2.FAVORITE;
      // Loads the favourites repository class by a name decoded with TextDecoder.decodeOffset.
      Class<?> favoriteClass =
          Class.forName(
              TextDecoder.decodeOffset("", (short) (MixSeed.value() ^ 0x6db5)));
      Class<?>[] favoriteParams = new Class<?>[1];
      short typeKey = (short) (MaskSeed.value() ^ 0xffffd26c);
      short typeStep = (short) (MaskSeed.value() ^ 0xffff99e2);
      int[] typeName = new int["".length()];
      StringCursor typeCursor = new StringCursor("");
      int typeIndex = 0;
      while (typeCursor.hasNext()) {
        int codePoint = typeCursor.next();
        CharCodec codec = CharCodec.of(codePoint);
        int value = codec.toValue(codePoint);
        short salt = KeyTable.KEYS[typeIndex % KeyTable.KEYS.length];
        // Each code point is reduced by a KeyTable entry XOR index times step plus key.
        typeName[typeIndex] = codec.fromValue(
            value - (salt ^ (typeIndex * typeStep + typeKey)));
        typeIndex++;
      }
      favoriteParams[0] = Class.forName(new String(typeName, 0, typeIndex));
      Object[] favoriteArgs = {listType};
      short favoriteNameKey = (short) (MixSeed.value() ^ 0x1781);
      // The FAVORITE list is requested again here rather than reused from loadAccountList.
      Method favoriteMethod =
          favoriteClass.getMethod(
              KeyDecoder.decodeStepped("", favoriteNameKey,
                  (short) (MixSeed.value() ^ 0x23ec)),
              favoriteParams);
      Object favoriteAccounts;
      try {
        favoriteMethod.setAccessible(true);
        favoriteAccounts = favoriteMethod.invoke(favoriteRepository, favoriteArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // isFavoriteAccount receives the raw list as returned, without an element type check.
      transferData.setTransferInAccountInFavoriteAccountList(
          isFavoriteAccount(accountToCheck, (List) favoriteAccounts));

      boolean currencyMatches = true;
      // currencyMatches stays true only when this.currency equals, ignoring case, one of two
      // decoded values.
      if (!this.currency.equalsIgnoreCase(
              RangeDecoder.decode("", (short) (MixSeed.value() ^ 0x5460),
                  (short) (MixSeed.value() ^ 0x2f12))) &&
          !this.currency.equalsIgnoreCase(
              DualKeyDecoder.decodeAlt("", (short) (SaltSeed.value() ^ 0xffffbd6f),
                  (short) (SaltSeed.value() ^ 0xffff8a2f)))) {
        currencyMatches = false;
      }
      // The currency result is passed to setCustomerId as it stands.
      transferData.setCustomerId(currencyMatches);
      transferData.setFromQRPay(fromQRPay);
      transferData.setDecodeKHQR(decodeKHQR);
      return transferData;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Gives classes elsewhere in app.ui a way to run the private lookup, including its update of
   * selectedAccount.
   */
  static TransferType lookupAccount(TransferViewModel5 viewModel, String accountNumber) {
    return viewModel.findAccount(accountNumber);
  }

  /**
   * Same delegation as lookupAccount under the private method's own name.
   */
  static TransferType findAccount(TransferViewModel5 viewModel, String accountNumber) {
    return viewModel.findAccount(accountNumber);
  }

  /**
   * Exposes the navigator to same-package classes; it may be null before setNavigator runs.
   */
  static AccountListView4 navigatorOf(TransferViewModel5 viewModel) {
    return viewModel.navigator;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable leaves unchanged; the
    // RuntimeException return type is never produced and only lets callers write throw.
    throw (T) thrown;
  }
}
