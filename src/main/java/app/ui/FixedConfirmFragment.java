/*
 * Shows a confirmation screen for a fixed deposit described by a FixedData taken from the fragment
 * arguments. onCreate gets an API object and a presenter through reflection and reads the
 * FixedData; onCreateView inflates the layout, and bindViews fills the labels, restores the two
 * checkbox states and wires the click handlers. The confirm button is enabled only while both
 * alert flags are true. Results arrive through the ResultCallback22 methods, which dismiss the
 * progress helper and forward to the host's listener. Static accessors let the separate listener
 * classes read and change private state.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

public class FixedConfirmFragment extends BaseMessageFragment implements ResultCallback22 {

  /**
   * These constants serve as currency codes (1, 2), as the single-month term check, as interest
   * payment types (0, 1, 2) and as array offsets in updateInterestPayment.
   */
  private static final int VALUE_ZERO = 0;
  private static final int VALUE_ONE = 1;
  private static final int VALUE_TWO = 2;
  /**
   * Set in onCreate to an object constructed with this fragment and the API object.
   */
  FixedDataListener2 presenter;
  /**
   * The host, set in onAttach only when it implements ActionListener4 and cleared in onDetach; the
   * result callbacks call it directly.
   */
  private ActionListener4 listener;
  ConstraintLayout payOnMaturityLayout;
  ConstraintLayout fixedPaymentLayout;

  TextView transferOutText;
  TextView transferInText;
  TextView interestRateText;
  TextView startDateText;
  TextView maturityDateText;
  TextView conditionText;
  TextView interestAmountText;
  TextView interestTaxText;
  TextView interestPaymentText;
  Button confirmButton;
  CheckBox alert1Check;
  CheckBox alert2Check;
  TextView alert1Text;
  TextView alert2Text;

  /**
   * Both arrays are loaded from string-array resources in populateDetails and then indexed by the
   * FixedData condition and by the payment-type mapping in updateInterestPayment.
   */
  private String[] conditionTypes;
  private String[] interestPaymentTypes;

  /**
   * Read from the arguments in onCreate; it stays null when there are no arguments or the key is
   * absent, and bindViews then skips populateDetails.
   */
  private FixedData fixedData;
  /**
   * Handed to the listener classes through getProgress; each result callback dismisses it.
   */
  private ProgressHelper progress = new ProgressHelper();
  /**
   * Boxed flags mirroring the two checkboxes, kept on the fragment so setListeners can re-apply
   * them to newly bound views; they change only through the static setters.
   */
  private Boolean alert1Checked;
  private Boolean alert2Checked;

  /**
   * Starting both flags at false keeps the unboxing in setChecked and updateConfirmEnabled from
   * meeting null.
   */
  public FixedConfirmFragment() {
    this.alert1Checked = false;
    this.alert2Checked = false;
  }

  /**
   * Resolves the collaborators before any view exists, so populateDetails can rely on fixedData.
   * Each reflective call unwraps InvocationTargetException to its cause, and the outer catch
   * rethrows any throwable unchanged, so a failure surfaces as the original exception.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      // Obtain the API instance through a reflectively resolved static getter
      int apiClassSeed = SaltSource.get();
      // The class name comes from StringCodec, keyed by a runtime seed XOR a constant.
      Class<?> apiClass = Class.forName(StringCodec.decode("", (short) (apiClassSeed ^ -103)));
      int apiMethodSeed = SeedSource.get();
      short apiMethodKey = (short) (apiMethodSeed ^ 0x7a4a);
      int[] apiMethodCodes = new int["".length()];
      CharStream apiMethodChars = new CharStream("");
      int apiMethodLength = 0;
      // Builds the method name one code point at a time: each decoded value is raised by twice the
      // key plus its position, then re-encoded by the same shifter.
      while (apiMethodChars.hasNext()) {
        int ch = apiMethodChars.next();
        CharShifter shifter = CharShifter.of(ch);
        apiMethodCodes[apiMethodLength] = shifter.encode(apiMethodKey + apiMethodKey + apiMethodLength + shifter.decode(ch));
        apiMethodLength++;
      }
      // No parameter types are given, so the target must be a declared no-argument method;
      // invoking it with a null receiver requires it to be static.
      Method apiMethod = apiClass.getDeclaredMethod(new String(apiMethodCodes, 0, apiMethodLength));
      Object apiResult;
      try {
        apiMethod.setAccessible(true);
        apiResult = apiMethod.invoke(null);
      } catch (InvocationTargetException e) {
        // Unwrapping makes callers see the getter's own exception rather than the reflection
        // wrapper.
        throw e.getCause();
      }
      RemoteBankingApi api = (RemoteBankingApi) apiResult;

      // Build the presenter through its reflectively resolved constructor
      short presenterKey = (short) (MaskSource.get() ^ 0x7fe3);
      int presenterSeed = MaskSource.get();
      Class<?> presenterClass = Class.forName(PairKeyCodec.decode("", presenterKey, (short) (presenterSeed ^ 0x6f4d)));
      // Two parameter types, matched in order to the (this, api) arguments later passed to
      // newInstance.
      Class<?>[] parameterTypes = new Class<?>[2];
      short firstTypeKey = (short) (KeySource.get() ^ 0x51a2);
      short firstTypeStep = (short) (KeySource.get() ^ 0x2640);
      int[] firstTypeCodes = new int["".length()];
      CharStream firstTypeChars = new CharStream("");
      int firstTypeLength = 0;
      while (firstTypeChars.hasNext()) {
        int ch = firstTypeChars.next();
        CharShifter shifter = CharShifter.of(ch);
        int code = shifter.decode(ch);
        // Mixes twice the key plus position times step, XORed with a StringCodec.TABLE entry
        // picked by position modulo the table length, so the table wraps for names longer than it.
        int mixed = (firstTypeKey + firstTypeKey + firstTypeLength * firstTypeStep)
            ^ StringCodec.TABLE[firstTypeLength % StringCodec.TABLE.length];
        firstTypeCodes[firstTypeLength] = shifter.encode(mixed + code);
        firstTypeLength++;
      }
      parameterTypes[0] = Class.forName(new String(firstTypeCodes, 0, firstTypeLength));
      short secondTypeKey = (short) (NonceSource.get() ^ 0x3a32);
      short secondTypeOffset = (short) (NonceSource.get() ^ 0x136c);
      int[] secondTypeCodes = new int["".length()];
      CharStream secondTypeChars = new CharStream("");
      int secondTypeLength = 0;
      while (secondTypeChars.hasNext()) {
        int ch = secondTypeChars.next();
        CharShifter shifter = CharShifter.of(ch);
        // Here each code is lowered rather than raised: minus (key + position), then minus the
        // offset.
        secondTypeCodes[secondTypeLength] = shifter.encode(shifter.decode(ch) - (secondTypeKey + secondTypeLength) - secondTypeOffset);
        secondTypeLength++;
      }
      parameterTypes[1] = Class.forName(new String(secondTypeCodes, 0, secondTypeLength));
      // getConstructor finds only a public constructor with exactly these parameter types.
      Constructor<?> constructor = presenterClass.getConstructor(parameterTypes);
      Object presenterResult;
      try {
        constructor.setAccessible(true);
        presenterResult = constructor.newInstance(this, api);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      presenter = (TransferPresenter2) presenterResult;

      // When there are no arguments, fixedData stays null and the detail labels are left unfilled.
      if (getArguments() != null) {
        Bundle arguments = getArguments();
        short argumentKeyBase = (short) (OffsetSource.get() ^ -31267);
        short argumentKeyOffset = (short) (OffsetSource.get() ^ -23274);
        int[] argumentKeyCodes = new int["".length()];
        CharStream argumentKeyChars = new CharStream("");
        int argumentKeyLength = 0;
        while (argumentKeyChars.hasNext()) {
          int ch = argumentKeyChars.next();
          CharShifter shifter = CharShifter.of(ch);
          // The argument key is decoded by subtracting key plus position and adding the offset.
          argumentKeyCodes[argumentKeyLength] = shifter.encode(shifter.decode(ch) - (argumentKeyBase + argumentKeyLength) + argumentKeyOffset);
          argumentKeyLength++;
        }
        // Bundle.get returns null for a missing key; a value of another type fails this cast with
        // ClassCastException.
        fixedData = (FixedData) arguments.get(new String(argumentKeyCodes, 0, argumentKeyLength));
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment machinery adds the returned view to the container
    // itself.
    View rootView = inflater.inflate(R.layout.fragment_new_fixed_confirm, container, false);

    bindViews(rootView);

    return rootView;
  }

  /**
   * Every view must be looked up before populateDetails and setListeners touch them, which is why
   * those calls come last.
   */
  private void bindViews(View rootView) {
    payOnMaturityLayout = rootView.findViewById(R.id.layout_pay_on_maturity_date);
    fixedPaymentLayout = rootView.findViewById(R.id.constraintLayout_fixed_payment);
    transferOutText = rootView.findViewById(R.id.text_transfer_out_account);
    transferInText = rootView.findViewById(R.id.text_transfer_in_account);
    interestRateText = rootView.findViewById(R.id.text_fixed_copy_terms_interest_rate);
    startDateText = rootView.findViewById(R.id.text_fixed_transaction_date);
    maturityDateText = rootView.findViewById(R.id.text_fixed_maturity_date);
    conditionText = rootView.findViewById(R.id.text_fixed_condition);
    interestAmountText = rootView.findViewById(R.id.text_interest_amount);
    interestTaxText = rootView.findViewById(R.id.text_interest_tax);
    interestPaymentText = rootView.findViewById(R.id.text_interest_payment);
    confirmButton = rootView.findViewById(R.id.button_transfer_confirm);
    alert1Check = rootView.findViewById(R.id.cb_alert_1);
    alert2Check = rootView.findViewById(R.id.cb_alert_2);
    alert1Text = rootView.findViewById(R.id.tv_alert_1);
    alert2Text = rootView.findViewById(R.id.tv_alert_2);

    if (fixedData != null) {
      populateDetails();
    }
    // Runs even without data, so the checkboxes and the confirm button are still wired.
    setListeners();
    setConfirmClick();
  }

  /**
   * Fills every label from fixedData. Each reflective lookup follows the same pattern: decode a
   * class name, decode a method name, invoke, then cast the result. Any throwable passes out
   * unchanged through rethrow.
   */
  private void populateDetails() {
    try {
      int currency = fixedData.getCurrency();
      String currencyUnit = "";
      // Currency 1 gives the USD string and 2 gives KHR; any other value leaves the unit empty.
      if (currency == VALUE_ONE) {
        currencyUnit = CurrencyEnumType.USD.getCurrencyString();
      } else if (currency == VALUE_TWO) {
        currencyUnit = CurrencyEnumType.KHR.getCurrencyString();
      }
      transferOutText.setText(fixedData.getTransferOutAccount());

      // Amount text comes from a reflectively resolved static method
      BigDecimal principalAmount = fixedData.getPrincipalAmount();
      short amountClassKey = (short) (KeySource.get() ^ 0x5d62);
      short amountClassOffset = (short) (KeySource.get() ^ 0x6ef3);
      int[] amountClassCodes = new int["".length()];
      CharStream amountClassChars = new CharStream("");
      int amountClassLength = 0;
      while (amountClassChars.hasNext()) {
        int ch = amountClassChars.next();
        CharShifter shifter = CharShifter.of(ch);
        // The class name is decoded by subtracting (key + position) and then the offset from each
        // code.
        amountClassCodes[amountClassLength] = shifter.encode(shifter.decode(ch) - (amountClassKey + amountClassLength) - amountClassOffset);
        amountClassLength++;
      }
      Class<?> amountClass = Class.forName(new String(amountClassCodes, 0, amountClassLength));
      int amountTypeSeed = ShiftSource.get();
      Class<?> amountType = Class.forName(DualShiftCodec.decode("", (short) (amountTypeSeed ^ -25816),
          (short) (ShiftSource.get() ^ 0xffff810a)));
      short amountMethodKey = (short) (SaltSource.get() ^ -678);
      int[] amountMethodCodes = new int["".length()];
      CharStream amountMethodChars = new CharStream("");
      int amountMethodLength = 0;
      while (amountMethodChars.hasNext()) {
        int ch = amountMethodChars.next();
        CharShifter shifter = CharShifter.of(ch);
        amountMethodCodes[amountMethodLength] = shifter.encode((amountMethodKey ^ amountMethodLength) + shifter.decode(ch));
        amountMethodLength++;
      }
      // A declared method with one parameter of amountType, invoked with a null receiver and the
      // principal; its String result is the amount text.
      Method amountMethod = amountClass.getDeclaredMethod(new String(amountMethodCodes, 0, amountMethodLength), amountType);
      Object amountResult;
      try {
        amountMethod.setAccessible(true);
        amountResult = amountMethod.invoke(null, principalAmount);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      String amountText = (String) amountResult;
      short amountFormatKey = (short) (ShiftSource.get() ^ -15965);
      short amountFormatOffset = (short) (ShiftSource.get() ^ -7658);
      int[] amountFormatCodes = new int["".length()];
      CharStream amountFormatChars = new CharStream("");
      int amountFormatLength = 0;
      while (amountFormatChars.hasNext()) {
        int ch = amountFormatChars.next();
        CharShifter shifter = CharShifter.of(ch);
        amountFormatCodes[amountFormatLength] = shifter.encode(amountFormatKey + amountFormatLength + shifter.decode(ch) + amountFormatOffset);
        amountFormatLength++;
      }
      // The decoded format receives the amount text first and the currency unit second.
      transferInText.setText(String.format(new String(amountFormatCodes, 0, amountFormatLength), amountText, currencyUnit));

      String termText = String.valueOf(fixedData.getTerm());
      // A term of exactly 1 picks the singular string; 0, 6, 12 or any other value picks the
      // plural one.
      int monthLabelId = fixedData.getTerm() == VALUE_ONE ? R.string.month : R.string.months;
      short labelClassKey = (short) (SeedSource.get() ^ 0x126);
      short labelClassStep = (short) (SeedSource.get() ^ 0x2aaf);
      int[] labelClassCodes = new int["".length()];
      CharStream labelClassChars = new CharStream("");
      int labelClassLength = 0;
      while (labelClassChars.hasNext()) {
        int ch = labelClassChars.next();
        CharShifter shifter = CharShifter.of(ch);
        // Each code is raised by the key XOR (position times step).
        labelClassCodes[labelClassLength] = shifter.encode((labelClassKey ^ (labelClassLength * labelClassStep)) + shifter.decode(ch));
        labelClassLength++;
      }
      Class<?> labelClass = Class.forName(new String(labelClassCodes, 0, labelClassLength));
      // A public method taking one int, invoked on hostContext rather than a null receiver, so it
      // is an instance method given the label resource id.
      Method labelMethod = labelClass.getMethod(ShiftCodec.decode("", (short) (OffsetSource.get() ^ -6719)), int.class);
      Object labelResult;
      try {
        labelMethod.setAccessible(true);
        labelResult = labelMethod.invoke(hostContext, monthLabelId);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      String monthLabel = (String) labelResult;

      // The boxed rate is passed as the only argument to a declared method invoked with a null
      // receiver; its String result fills the rate label.
      Double interestRate = fixedData.getInterestRate();
      short rateClassKey = (short) (SaltSource.get() ^ -10858);
      short rateClassStep = (short) (SaltSource.get() ^ -15341);
      int[] rateClassCodes = new int["".length()];
      CharStream rateClassChars = new CharStream("");
      int rateClassLength = 0;
      while (rateClassChars.hasNext()) {
        int ch = rateClassChars.next();
        CharShifter shifter = CharShifter.of(ch);
        // Each code is lowered by the key XOR (position times step).
        rateClassCodes[rateClassLength] = shifter.encode(shifter.decode(ch) - (rateClassKey ^ (rateClassLength * rateClassStep)));
        rateClassLength++;
      }
      Class<?> rateClass = Class.forName(new String(rateClassCodes, 0, rateClassLength));
      short rateTypeKey = (short) (ShiftSource.get() ^ -18457);
      short rateTypeOffset = (short) (ShiftSource.get() ^ -15575);
      int[] rateTypeCodes = new int["".length()];
      CharStream rateTypeChars = new CharStream("");
      int rateTypeLength = 0;
      while (rateTypeChars.hasNext()) {
        int ch = rateTypeChars.next();
        CharShifter shifter = CharShifter.of(ch);
        // Each code is raised by key plus position, then lowered by the offset.
        rateTypeCodes[rateTypeLength] = shifter.encode(rateTypeKey + rateTypeLength + shifter.decode(ch) - rateTypeOffset);
        rateTypeLength++;
      }
      Class<?> rateType = Class.forName(new String(rateTypeCodes, 0, rateTypeLength));
      Method rateMethod = rateClass.getDeclaredMethod(KeyCodec.decode("", (short) (SeedSource.get() ^ 0x4ce3)), rateType);
      Object rateResult;
      try {
        rateMethod.setAccessible(true);
        rateResult = rateMethod.invoke(null, interestRate);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      String rateText = (String) rateResult;
      int rateFormatSeed = SaltSource.get();
      // Format arguments go in this order: term number, month label, rate text; for example a term
      // of 6 passes "6" and the plural label.
      interestRateText.setText(String.format(MaskCodec.decode("", (short) (rateFormatSeed ^ -20620)),
          termText, monthLabel, rateText));
      startDateText.setText(fixedData.getStartDate());
      maturityDateText.setText(fixedData.getMaturityDate());

      // Both string arrays are read from Resources obtained reflectively from the context
      Context conditionContext = getContext();
      short conditionClassKey = (short) (PadSource.get() ^ -22511);
      int[] conditionClassCodes = new int["".length()];
      CharStream conditionClassChars = new CharStream("");
      int conditionClassLength = 0;
      while (conditionClassChars.hasNext()) {
        int ch = conditionClassChars.next();
        CharShifter shifter = CharShifter.of(ch);
        // The class name is decoded by subtracting three times the key plus the position.
        conditionClassCodes[conditionClassLength] = shifter.encode(shifter.decode(ch)
            - (conditionClassKey + conditionClassKey + conditionClassKey + conditionClassLength));
        conditionClassLength++;
      }
      Class<?> conditionClass = Class.forName(new String(conditionClassCodes, 0, conditionClassLength));
      // A public no-argument method invoked on the context; its result is cast to Resources.
      Method conditionMethod = conditionClass.getMethod(StringCodec.decodeWithTable("", (short) (OffsetSource.get() ^ -13823)));
      Object conditionResources;
      try {
        conditionMethod.setAccessible(true);
        conditionResources = conditionMethod.invoke(conditionContext);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // Later indexed by fixedData.getCondition(), so that value has to be a valid index into this
      // array.
      conditionTypes = ((Resources) conditionResources).getStringArray(R.array.fixed_condition_type_string_array);

      // A second Resources lookup that repeats the pattern with its own decoded class and method
      // names.
      Context paymentContext = getContext();
      Class<?> paymentClass = Class.forName(KeyCodec.decodeAlt("", (short) (SaltSource.get() ^ 0xffff9d3e)));
      short paymentMethodKey = (short) (MaskSource.get() ^ 0x1b9f);
      int[] paymentMethodCodes = new int["".length()];
      CharStream paymentMethodChars = new CharStream("");
      int paymentMethodLength = 0;
      while (paymentMethodChars.hasNext()) {
        int ch = paymentMethodChars.next();
        CharShifter shifter = CharShifter.of(ch);
        int code = shifter.decode(ch);
        // The same table mixing as the first constructor parameter type, but with a plain position
        // in place of position times step.
        int mixed = (paymentMethodKey + paymentMethodKey + paymentMethodLength)
            ^ StringCodec.TABLE[paymentMethodLength % StringCodec.TABLE.length];
        paymentMethodCodes[paymentMethodLength] = shifter.encode(mixed + code);
        paymentMethodLength++;
      }
      Method paymentMethod = paymentClass.getMethod(new String(paymentMethodCodes, 0, paymentMethodLength));
      Object paymentResources;
      try {
        paymentMethod.setAccessible(true);
        paymentResources = paymentMethod.invoke(paymentContext);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      interestPaymentTypes = ((Resources) paymentResources).getStringArray(R.array.fixed_interest_payment_type_string_array);
      // Has to run after interestPaymentTypes is loaded, because updateInterestPayment indexes
      // that array.
      updateInterestPayment(fixedData.getInterestPayment());

      // A condition outside the array throws ArrayIndexOutOfBoundsException, which rethrow passes
      // on unchanged.
      conditionText.setText(conditionTypes[fixedData.getCondition()]);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Maps the payment type to layout visibility and a label. Type 0 shows both layouts, the amount
   * and the tax, and entry 1. Type 1 hides the pay-on-maturity layout and shows entry 0. Type 2
   * shows both layouts, the amount and the tax, and entry 1. Any other value changes nothing, so
   * the layouts keep their inflated state.
   */
  private void updateInterestPayment(int paymentType) {
    if (paymentType == VALUE_ZERO) {
      payOnMaturityLayout.setVisibility(View.VISIBLE);
      interestAmountText.setText(fixedData.getInterestAmount());
      interestTaxText.setText(fixedData.getInterestTax());
      fixedPaymentLayout.setVisibility(View.VISIBLE);
      interestPaymentText.setText(interestPaymentTypes[VALUE_ONE]);
    } else if (paymentType == VALUE_ONE) {
      payOnMaturityLayout.setVisibility(View.GONE);
      fixedPaymentLayout.setVisibility(View.VISIBLE);
      // Subtracting one turns type 1 into index 0 and type 2 into index 1.
      interestPaymentText.setText(interestPaymentTypes[paymentType - VALUE_ONE]);
    } else if (paymentType == VALUE_TWO) {
      payOnMaturityLayout.setVisibility(View.VISIBLE);
      fixedPaymentLayout.setVisibility(View.VISIBLE);
      interestAmountText.setText(fixedData.getInterestAmount());
      interestTaxText.setText(fixedData.getInterestTax());
      interestPaymentText.setText(interestPaymentTypes[paymentType - VALUE_ONE]);
    }
  }

  /**
   * Each box gets its stored state before its listener is attached, so restoring the state does
   * not fire that listener. Every checkbox and alert label gets its own listener object holding
   * this fragment.
   */
  private void setListeners() {
    alert1Check.setChecked(alert1Checked);
    alert1Check.setOnCheckedChangeListener(new CheckedChangeRelay(this));
    alert2Check.setChecked(alert2Checked);
    alert2Check.setOnCheckedChangeListener(new ToggleCheckListener(this));
    alert1Text.setOnClickListener(new ToggleClickListener(this));
    alert2Text.setOnClickListener(new ToggleClickListener3(this));
  }

  private void updateConfirmEnabled() {
    // Unboxes both flags; for example true and false leaves the button disabled, and only true and
    // true enables it.
    confirmButton.setEnabled(alert1Checked && alert2Checked);
  }

  private void setConfirmClick() {
    confirmButton.setOnClickListener(new ClickHandler12(this));
  }

  private void showConfirmDialog() {
    // The dialog receives a TradeDataCallback2 bound to this fragment and is hosted by the child
    // fragment manager, so it is tied to this fragment's lifecycle.
    new FingerprintDialog(new TradeDataCallback2(this)).show(getChildFragmentManager(), "");
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // A host that is not an ActionListener4 leaves listener null.
    if (context instanceof ActionListener4) {
      listener = (ActionListener4) context;
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    // Cleared so the fragment keeps no reference to the detached host.
    listener = null;
  }

  @Override
  public void onResult(InterestRolloverData fixedDepositResponseBean, String currency) {
    // Every callback dismisses the progress helper before forwarding, so the indicator is gone
    // whatever the outcome.
    progress.dismiss();
    listener.onOptionChosen(fixedDepositResponseBean, currency);
  }

  @Override public void onError(String fixedDataError) {
    progress.dismiss();
    listener.showWarning(fixedDataError);
  }

  @Override public void onCancel() {
    progress.dismiss();
    listener.clearData();
  }

  /**
   * The static accessors give the separate listener and callback classes access to private state.
   * The setters only store a flag; the button changes only when callUpdateConfirmEnabled runs.
   */
  static void setAlert1Checked(FixedConfirmFragment fixedConfirmFragment, Boolean alert1Checked) {
    fixedConfirmFragment.alert1Checked = alert1Checked;
  }

  static void showDialog(FixedConfirmFragment fixedConfirmFragment) {
    fixedConfirmFragment.showConfirmDialog();
  }

  /**
   * Returns null when onCreate found no FixedData.
   */
  static FixedData getFixedData(FixedConfirmFragment fixedConfirmFragment) {
    return fixedConfirmFragment.fixedData;
  }

  static ProgressHelper getProgress(FixedConfirmFragment fixedConfirmFragment) {
    return fixedConfirmFragment.progress;
  }

  static void setAlert2Checked(FixedConfirmFragment fixedConfirmFragment, Boolean alert2Checked) {
    fixedConfirmFragment.alert2Checked = alert2Checked;
  }

  static Boolean getAlert2Checked(FixedConfirmFragment fixedConfirmFragment) {
    return fixedConfirmFragment.alert2Checked;
  }

  static void callUpdateConfirmEnabled(FixedConfirmFragment fixedConfirmFragment) {
    fixedConfirmFragment.updateConfirmEnabled();
  }

  static Boolean getAlert1Checked(FixedConfirmFragment fixedConfirmFragment) {
    return fixedConfirmFragment.alert1Checked;
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
