/*
 * Runs a screen for filling in a fixed-deposit form, either starting from the first account or
 * prefilled from a FixedData passed in the arguments. onCreate reads the arguments bundle.
 * onCreateView inflates the layout and calls bindPresenter, which finds the views, builds the
 * presenter through reflection with (this, model, context), sends it the tax settings and then
 * takes one of two paths: the default account, or restoring a previous deposit. After that, user
 * actions reach the fragment through listener objects that use the static accessors at the bottom.
 * The presenter answers through the ViewContract overrides, which show or hide warnings, maturity
 * details and the confirm button. The selected account, term and interest-payment indices,
 * termMonths, interestRate, interestPaymentType and maturityCondition are shared by all these
 * paths, and showSuccess copies them into fixedData.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

/**
 * Every decision is passed to presenter; presenter answers through the ViewContract overrides
 * further down, which only change what is shown and whether the confirm button works. The listener
 * classes registered in bindPresenter hold a reference to this fragment and reach its private
 * state only through the static accessors at the end, so renaming a field or method means changing
 * the matching accessor as well.
 */
public class FixedDepositCopyFragment extends BaseMessageFragment implements ViewContract {

    /**
     * The value is built one character at a time in the static initializer below, from keys mixed
     * at class-load time.
     */
    public static final String PRE_FIXED_DEPOSIT_KEY;
    public static final String IS_NEW_DEPOSIT_KEY;
    public static final String FIXED_DATA_KEY;
    public static final String SCREEN_TAG;
    public static final String CONFIG_KEY;
    /**
     * Index into the account list that is used when no earlier account applies; it is also the
     * initial value of selectedAccountIndex.
     */
    private static final int    DEFAULT_POSITION      = 0;
    /**
     * Written only by setInterestPaidMonthly, which sets it to true just for the value 1;
     * onConfirm and loadFixedDataPosition pass it to the presenter when asking for the term list.
     */
    private       boolean isInterestPaidMonthly = false;
    /**
     * Null until bindPresenter runs during onCreateView, so any method that uses it must not run
     * before the view exists.
     */
    FixedDepositView2 presenter;
    /**
     * The values 0, 1 and 2 that onConditionClick stores in maturityCondition, and that
     * showCondition reads back from FixedData, match these three constants.
     */
    private final int CONDITION_AUTO_ROLLOVER_INTEREST = 0;
    private final int CONDITION_AUTO_ROLLOVER_ONLY     = 1;
    private final int CONDITION_CLOSED_ON_MATURITY     = 2;
    /**
     * Set in onAttach and used as the context for each list adapter and dialog; it stays set after
     * onDetach.
     */
    private Context activityContext;
    private EditText depositInput;
    private ImageView depositErrorIcon;
    private TextView depositWarningText;
    private TextView termSelectText;
    private TextView transferAccountText;
    private TextView availableBalanceText;
    private TextView amountWarnText;
    private TextView maturityDateText;
    private TextView interestPaymentText;
    private TextView interestTaxText;
    private TextView interestPaymentSelect;
    private TextView descriptionErrorText;
    /**
     * Starts as an empty instance but is replaced by the object in the arguments when onCreate
     * finds arguments; showSuccess later writes the whole form into whichever object is held here.
     */
    private FixedData fixedData       = new FixedData();
    /**
     * Read from the arguments in onCreate; when there are no arguments it keeps the value true.
     */
    private boolean   isNewDeposit    = true;
    /**
     * When true, setCopyConstraintVisibility removes conditionLayout from the screen.
     */
    private boolean   isFixedListNull = false;
    /**
     * Passed to applyFixedData: true shows the first account with no earlier data, false restores
     * the form from fixedData.
     */
    private boolean   hasFixedData    = false;
    /**
     * Index into preFixedDeposit's account list. Every currency lookup in this class reads it, so
     * it must stay within the list's bounds.
     */
    private int selectedAccountIndex       = DEFAULT_POSITION;
    /**
     * -1 means no term has been chosen yet; the term and interest-payment dialogs receive these
     * indices as their highlighted row, so -1 highlights nothing.
     */
    private int selectedTermIndex          = -1;
    private int selectedInterestPaymentIndex = -1;
    /**
     * termMonths and interestRate are filled in by showTermSelected from the chosen rate entry and
     * stored into fixedData by showSuccess.
     */
    private int termMonths                 = 0;
    private double interestRate              = 0;
    /**
     * -1 until set. A condition click with id text_fixed_autorollover_interest sets it to 0, and
     * showInterestPayment sets it to the list position plus one.
     */
    private int    interestPaymentType       = -1;
    /**
     * Holds 0, 1 or 2 after a condition is chosen, and -1 before that.
     */
    private int    maturityCondition         = -1;
    /**
     * Set only when the host context implements FixedDataListener3, and cleared in onDetach;
     * onRetry calls it directly.
     */
    private FixedDataListener3 callback;
    private ConstraintLayout transferSelectLayout;
    private ConstraintLayout termSelectLayout;
    private ConstraintLayout interestSelectLayout;
    private ConstraintLayout conditionLayout;
    private ConstraintLayout payOnMaturityLayout;
    private ConstraintLayout maturityLayout;
    private ImageView conditionInfoIcon;
    private EditText  descriptionInput;
    private ImageView descriptionErrorIcon;
    private RadioGroup radioGroup;
    private RadioButton autoRolloverInterestRadio;
    private RadioButton autoRolloverOnlyRadio;
    private RadioButton closedOnMaturityRadio;
    private Button confirmButton;
    /**
     * Supplies the account list and the rate list. Many methods index into these lists without
     * checking their size, so the arguments must carry a deposit with at least one account.
     */
    private PreFixedDeposit preFixedDeposit;

    // Decodes the class's string constants.
    static {
        // Each constant below is built the same way: one or two 16-bit keys are mixed from a fixed
        // mask and the value of a *Seed class, then each character's code is shifted by an amount
        // that depends on the keys and on the character's position.
        int mask = (0x7a55e73a | 0x7a55f6f6) & (~2052450106 | ~2052454134);
        int mask2 = 0x1194dc7e ^ 0x1194bbe2;
        int seed = AlphaSeed.value();
        // The expression ~mask & seed | ~seed & mask is seed XOR mask; the cast to short keeps
        // only the low 16 bits. For example, 6 and 3 give ~6&3 = 1 and ~3&6 = 4, and 1|4 = 5,
        // which is 6^3.
        short key = (short) (~mask & seed | ~seed & mask);
        int seed2 = AlphaSeed.value();
        // (a | b) & (~a | ~b) is a second way of writing a XOR b: for 6 and 3 it is 7 & ~2 = 5.
        short key2 = (short) ((seed2 | mask2) & (~seed2 | ~mask2));
        // The array is as long as the source text. Since index counts the characters written, new
        // String(codes, 0, index) takes exactly those characters.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (key & index) + (key | index) always equals key + index, because the shared bits are
            // counted once in each part. For key 6 and index 3 this is 2 + 7 = 9. The new code is
            // therefore the old code + key + index + key2.
            codes[index] = codec.fromCode((key & index) + (key | index) + codec.toCode(ch) + key2);
            // (index & 1) + (index | 1) is index + 1: for index 2 it is 0 + 3 = 3, and for index 3
            // it is 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        PRE_FIXED_DEPOSIT_KEY = new String(codes, 0, index);
        int mask3 = (0x25e8d5e0 | 0x429eda5a) & (~636016096 | ~1117706842);
        // Both mask4 and mask5 use the XOR identity on fixed constants, so they do not change
        // between runs; mask6 then mixes mask5 with a seed value.
        int mask4 = ~1735787328 & mask3 | ~mask3 & 0x67760340;
        int seed3 = BetaSeed.value();
        int mask5 = ~1697432292 & 0x74ed37c3 | ~1961703363 & 0x652cc2e4;
        int mask6 = ~mask5 & seed3 | ~seed3 & mask5;
        int seed4 = GammaSeed.value();
        short key3 = (short) ((seed4 | mask4) & (~seed4 | ~mask4));
        int seed5 = GammaSeed.value();
        short key4 = (short) ((seed5 | mask6) & (~seed5 | ~mask6));
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // step grows with the position, so each character gets a different offset: position 0
            // gives step 0 and mixed = key3, position 2 gives step 2*key4.
            int step = index2 * key4;
            int mixed = ~key3 & step | ~step & key3;
            // (mixed & code) + (mixed | code) is mixed + code, so the character is shifted up by
            // key3 XOR (index2 * key4).
            codes2[index2] = codec.fromCode((mixed & code) + (mixed | code));
            index2 = (index2 & 1) + (index2 | 1);
        }
        IS_NEW_DEPOSIT_KEY = new String(codes2, 0, index2);
        // A single key: the low 16 bits of the DeltaSeed value XORed with a fixed constant.
        short key5 = (short) (DeltaSeed.value() ^ (0x4b1dc97 ^ 0xfb4e6131));
        int[] codes3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // sum starts as key5 + index3, and the inner loop adds code to it without using +.
            int sum = key5 + index3;
            // Ripple addition: XOR adds the bits without carries and AND-shift gives the carries.
            // For sum 5 and code 3: partial 6 with carry 2, then 4 with carry 4, then 0 with carry
            // 8, then 8 with carry 0, and 8 is 5 + 3.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes3[index3] = codec.fromCode(sum);
            // The same carry loop adds 1 to index3: for index 7 it passes through 6, 4 and 0
            // before reaching 8. This is how the loop moves to the next character.
            int bit = 1;
            while (bit != 0) {
                int partial = index3 ^ bit;
                bit = (index3 & bit) << 1;
                index3 = partial;
            }
        }
        FIXED_DATA_KEY = new String(codes3, 0, index3);
        int mask7 = AlphaSeed.value() ^ (0x6d169a4b ^ 0x6c6778ab);
        int mask8 = (0x22507a6d | 0xddafc810) & (~575699565 | ~-575682544);
        short key6 = (short) (EpsilonSeed.value() ^ mask7);
        int seed6 = EpsilonSeed.value();
        // The whole transform here is done inside MaskDecoder, which takes two keys mixed from
        // EpsilonSeed values.
        SCREEN_TAG = MaskDecoder.decode("", key6,
                (short) (~mask8 & seed6 | ~seed6 & mask8));
        int mask9 = ZetaSeed.value() ^ (0x2727c212 ^ 0x564d5b1d);
        int mask10 = GammaSeed.value() ^ 0x4292f844;
        short key7 = (short) (BetaSeed.value() ^ mask9);
        int seed7 = BetaSeed.value();
        short key8 = (short) (~mask10 & seed7 | ~seed7 & mask10);
        int[] codes4 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // sum begins as key7 + index4, the loop adds the code, and key8 is taken away
            // afterwards, giving code + key7 + index4 - key8.
            int sum = (key7 & index4) + (key7 | index4);
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes4[index4] = codec.fromCode(sum - key8);
            index4 = (index4 & 1) + (index4 | 1);
        }
        // After this assignment all five constants are fixed for the life of the class.
        CONFIG_KEY = new String(codes4, 0, index4);
    }

    /**
     * Reads the deposit, the earlier FixedData and three flags from the arguments; each bundle key
     * is rebuilt here from seed values instead of coming from the static constants. Without
     * arguments, every field keeps its default.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            int seed = ZetaSeed.value();
            short key = (short) ((seed | 0x5fbc) & (~seed | ~24508));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Because ^ binds more loosely than +, the amount taken away is KEY[index %
                // length] ^ (key + index). The modulo lets a short key table repeat over a longer
                // text.
                codes[index] = codec.fromCode(codec.toCode(ch) - (StringKeys.KEY[index % StringKeys.KEY.length] ^ key + index));
                index++;
            }
            // Bundle.get returns null for a missing key. bindPresenter dereferences
            // preFixedDeposit directly, so the caller must supply it.
            preFixedDeposit = (PreFixedDeposit) arguments.get(new String(codes, 0, index));
            fixedData = (FixedData) getArguments()
                    .get(StringKeys.decode("", (short) (GammaSeed.value() ^ 0x6816)));
            Bundle arguments1 = getArguments();
            int seed2 = AlphaSeed.value();
            short key2 = (short) (~22595 & seed2 | ~seed2 & 0x5843);
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // sum starts at key2, and the carry loop adds index2 to it, so each code is
                // lowered by key2 + index2.
                int sum = key2;
                int carry = index2;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes2[index2] = codec.fromCode(code - sum);
                int bit = 1;
                while (bit != 0) {
                    int partial = index2 ^ bit;
                    bit = (index2 & bit) << 1;
                    index2 = partial;
                }
            }
            // getBoolean returns false when the key is absent, which replaces the default true of
            // isNewDeposit with false.
            isNewDeposit = arguments1.getBoolean(new String(codes2, 0, index2));
            Bundle arguments2 = getArguments();
            int seed3 = DeltaSeed.value();
            hasFixedData = arguments2.getBoolean(OffsetDecoder.decode("",
                    (short) ((seed3 | 0xffffb89e) & (~seed3 | ~-18274))));
            Bundle arguments3 = getArguments();
            short key3 = (short) (GammaSeed.value() ^ 0x3530);
            int[] codes3 = new int["".length()];
            StringCursor cursor3 = new StringCursor("");
            int index3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = StringKeys.KEY[index3 % StringKeys.KEY.length];
                // sum = key3 + key3, then index3 is added, so the offset is 2*key3 + index3 before
                // being XORed with the table entry and added to the code.
                int sum = key3 + key3;
                int carry = index3;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes3[index3] = codec.fromCode(((tableKey | sum) & (~tableKey | ~sum)) + code);
                index3++;
            }
            isFixedListNull = arguments3.getBoolean(new String(codes3, 0, index3));
        }
    }

    /**
     * The view is inflated with attachToRoot false, as a fragment needs, and fully wired before it
     * is returned, so the presenter and listeners exist once onCreateView ends.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_fixed, container, false);
        bindPresenter(view);
        return view;
    }

    /**
     * Creates the presenter and runs the first screen fill. findViews has to come first, because
     * both setCopyConstraintVisibility and applyFixedData write to views, and the presenter has to
     * exist before applyFixedData, because both of its paths call presenter methods.
     */
    private void bindPresenter(View view) {
        try {
            findViews(view);
            int seed = BetaSeed.value();
            // Each class and method name used reflectively in this method is built from the
            // empty-looking source text and a key at run time; if a built name does not resolve,
            // the ClassNotFoundException or NoSuchMethodException goes to the catch at the end.
            Class<?> modelProvider = Class.forName(ShiftDecoder.decode("", (short) (~-15094 & seed | ~seed & ~0x3af5)));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            Method modelGetter = modelProvider.getDeclaredMethod(StringKeys.decodeShifted("", (short) (AlphaSeed.value() ^ 0x492f)), noTypes);
            Object result;
            try {
                modelGetter.setAccessible(true);
                // A null receiver means the method found is called as a static, no-argument
                // factory; its result is used as the presenter's model.
                result = modelGetter.invoke(null, noArgs);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that the caller sees the exception the target
                // method threw. This same pattern follows every invoke in the class.
                throw e.getCause();
            }
            // A ClassCastException is thrown here if the factory returns something other than a
            // FixedDepositModel.
            FixedDepositModel model = (FixedDepositModel) result;
            // requireContext throws IllegalStateException when the fragment is not attached, which
            // cannot happen during onCreateView.
            Context context = requireContext();
            Class<?> presenterClass = Class.forName(OffsetDecoder.decodeShifted("", (short) (DeltaSeed.value() ^ 0xffffa972)));
            // Three parameter types are filled in below; their order must match constructorArgs
            // {this, model, context}, or getConstructor will find no match.
            Class[] constructorTypes = new Class[3];
            int seed2 = BetaSeed.value();
            short key = (short) (~-882 & seed2 | ~seed2 & ~0x371);
            short key2 = (short) (BetaSeed.value() ^ 0xffffd154);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = StringKeys.KEY[index % StringKeys.KEY.length];
                // sum = index * key2 + key (added by the carry loop). The table entry XOR sum is
                // then subtracted from the code.
                int sum = index * key2;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromCode(code - ((tableKey | sum) & (~tableKey | ~sum)));
                int bit = 1;
                while (bit != 0) {
                    int partial = index ^ bit;
                    bit = (index & bit) << 1;
                    index = partial;
                }
            }
            constructorTypes[0] = Class.forName(new String(codes, 0, index));
            short key3 = (short) (ThetaSeed.value() ^ 0xffff87fa);
            int seed3 = ThetaSeed.value();
            constructorTypes[1] = Class.forName(ShiftDecoder.decodePair("", key3, (short) (~-331 & seed3 | ~seed3 & ~0x14a)));
            int seed4 = GammaSeed.value();
            short key4 = (short) ((seed4 | 0xf74) & (~seed4 | ~3956));
            int seed5 = GammaSeed.value();
            short key5 = (short) (~7599 & seed5 | ~seed5 & 0x1daf);
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code is lowered by key4 + index2 and then by key5.
                codes2[index2] = codec.fromCode(codec.toCode(ch) - ((key4 & index2) + (key4 | index2)) - key5);
                index2++;
            }
            constructorTypes[2] = Class.forName(new String(codes2, 0, index2));
            Object[] constructorArgs = {this, model, context};
            // getConstructor finds only public constructors whose parameter types match exactly.
            Constructor<?> constructor = presenterClass.getConstructor(constructorTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(constructorArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.presenter = (FixedDepositView2) instance;
            // The condition row is hidden when the arguments said the fixed list was null, and
            // shown otherwise.
            setCopyConstraintVisibility(isFixedListNull);
            applyFixedData(hasFixedData);
            FixedDepositView2 presenter = this.presenter;
            // The resident flag and the tax rate of the deposit go to a presenter method with
            // parameters (boolean, double); reflection unboxes the Boolean and Double in taxArgs
            // to fit these.
            boolean resident = preFixedDeposit.isResident();
            double taxRate = preFixedDeposit.getTaxRate();
            int seed6 = AlphaSeed.value();
            int seed7 = AlphaSeed.value();
            Class<?> presenterType = Class.forName(PairDecoder.decode("", (short) ((seed6 | 0x45b7) & (~seed6 | ~17847)),
                    (short) ((seed7 | 0x5409) & (~seed7 | ~21513))));
            Class[] taxTypes = {boolean.class, double.class};
            Object[] taxArgs = {resident, taxRate};
            short key6 = (short) (EtaSeed.value() ^ 0x4470);
            int[] codes3 = new int["".length()];
            StringCursor cursor3 = new StringCursor("");
            int index3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // mixed is index3 XOR key6, and (mixed & code) + (mixed | code) adds it to the
                // code.
                int mixed = ~index3 & key6 | ~key6 & index3;
                codes3[index3] = codec.fromCode((mixed & code) + (mixed | code));
                index3++;
            }
            Method taxMethod = presenterType.getMethod(new String(codes3, 0, index3), taxTypes);
            try {
                taxMethod.setAccessible(true);
                taxMethod.invoke(presenter, taxArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Listeners are attached only after applyFixedData, so the setText calls made while
            // prefilling the amount and description fire none of the text watchers registered
            // below.
            conditionLayout.setOnClickListener(new ReflectiveClickListener53(this));
            conditionInfoIcon.setOnClickListener(new MoreInfoClickListener(this, view));
            transferSelectLayout.setOnClickListener(new OuterClickListener(this));
            depositInput.addTextChangedListener(new AmountTextWatcher3(this));
            depositInput.setOnFocusChangeListener(new FocusLossListener3(this));
            // Both rollover radios share one delegate type, while the closed-on-maturity radio
            // uses ClickRouter; all three end in onConditionClick through callOnConditionClick.
            autoRolloverInterestRadio.setOnClickListener(new OnClickDelegate(this));
            autoRolloverOnlyRadio.setOnClickListener(new OnClickDelegate(this));
            closedOnMaturityRadio.setOnClickListener(new ClickRouter(this));
            interestSelectLayout.setOnClickListener(new ClickForwarder2(this));
            termSelectLayout.setOnClickListener(new ClickHandler10(this));
            descriptionInput.addTextChangedListener(new InputTextWatcher3(this));
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions such as ClassNotFoundException leave
            // onCreateView unchanged, even though its signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every id belongs to fragment_create_fixed. findViewById returns null for an id missing from
     * that layout, and the first use of that view would then throw.
     */
    private void findViews(View view) {
        conditionLayout = view.findViewById(R.id.fixed_copy_condition);
        transferSelectLayout = view.findViewById(R.id.fixed_copy_transfer_select);
        termSelectLayout = view.findViewById(R.id.fixed_copy_terms_interest_select);
        interestSelectLayout = view.findViewById(R.id.fixed_copy_interest_select);
        interestPaymentSelect = view.findViewById(R.id.fixed_copy_terms_interest_payment_select);
        conditionInfoIcon = view.findViewById(R.id.fixed_copy_condition_moreinfo);
        transferAccountText = view.findViewById(R.id.fixed_copy_transfer_account_select);
        availableBalanceText = view.findViewById(R.id.text_transfer_available_money);
        termSelectText = view.findViewById(R.id.fixed_copy_terms_interest_rate_select);
        amountWarnText = view.findViewById(R.id.text_fixed_amount_warn);
        confirmButton = view.findViewById(R.id.button_fixed_confirm);
        depositInput = view.findViewById(R.id.fixed_copy_fixed_deposit_input);
        depositWarningText = view.findViewById(R.id.text_fixed_deposit_warning);
        depositErrorIcon = view.findViewById(R.id.image_fixed_input_error);
        maturityDateText = view.findViewById(R.id.text_maturity_date);
        autoRolloverInterestRadio = view.findViewById(R.id.text_fixed_autorollover_interest);
        autoRolloverOnlyRadio = view.findViewById(R.id.text_fixed_autorollover_only);
        closedOnMaturityRadio = view.findViewById(R.id.text_fixed_closed_on_maturity_date);
        radioGroup = view.findViewById(R.id.radioGroup);
        payOnMaturityLayout = view.findViewById(R.id.layout_pay_on_maturity_date);
        maturityLayout = view.findViewById(R.id.maturity_layout);
        interestPaymentText = view.findViewById(R.id.text_interest_payment);
        interestTaxText = view.findViewById(R.id.text_interest_tax);
        descriptionInput = view.findViewById(R.id.transfer_description_input);
        descriptionErrorIcon = view.findViewById(R.id.image_description_input_error);
        descriptionErrorText = view.findViewById(R.id.text_description_input_error);
    }

    /**
     * true leads to showTransferAccount, which shows the first account; false leads to
     * showFixedDataDetails, which restores the form from fixedData.
     */
    private void applyFixedData(boolean isPassingFixedDataNull) {
        if (isPassingFixedDataNull) {
            showTransferAccount();
        } else {
            showFixedDataDetails();
        }
    }

    /**
     * GONE takes the row out of the layout, so no space is kept for it.
     */
    private void setCopyConstraintVisibility(boolean isFixedListNullAndShowCopyConstraint) {
        if (isFixedListNullAndShowCopyConstraint) {
            conditionLayout.setVisibility(View.GONE);
        } else {
            conditionLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Despite its name, shows a dialog that lists the interest-payment types from a string-array
     * resource. The Resources come from a no-argument method on the view's context called through
     * reflection; the dialog is opened by a static method taking (Context, adapter, listener).
     */
    private void showTransferAccountDialog(View view) throws Throwable {
        Context context = view.getContext();
        int seed = GammaSeed.value();
        short key = (short) ((seed | 0xfe6) & (~seed | ~4070));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The carry loop doubles key, and (sum & key) + (sum | key) adds key again, so each
            // code is lowered by 3*key + index. For example, key 2 at index 1 lowers it by 7.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codec.fromCode(code - ((sum & key) + (sum | key) + index));
            index++;
        }
        Class<?> contextClass = Class.forName(new String(codes, 0, index));
        Class[] noTypes = new Class[0];
        Object[] noArgs = new Object[0];
        short key2 = (short) (BetaSeed.value() ^ 0xfffff6ec);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is lowered by key2 + index2.
            codes2[index2] = codec.fromCode(codec.toCode(ch) - ((key2 & index2) + (key2 | index2)));
            int bit = 1;
            while (bit != 0) {
                int partial = index2 ^ bit;
                bit = (index2 & bit) << 1;
                index2 = partial;
            }
        }
        Method resourcesGetter = contextClass.getMethod(new String(codes2, 0, index2), noTypes);
        Object resources;
        try {
            resourcesGetter.setAccessible(true);
            resources = resourcesGetter.invoke(context, noArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String[] interestPaymentTypes = ((Resources) resources).getStringArray(R.array.fixed_interest_payment_type_string_array);
        // Arrays.asList returns a fixed-size list backed by the array, which is enough for an
        // adapter that only reads.
        List interestPaymentTypeList = Arrays.asList(interestPaymentTypes);
        InterestPaymentAdapter accountAdapter = new InterestPaymentAdapter(activityContext, interestPaymentTypeList, R.layout.dialog_normal_list_item);
        // With -1 no row is highlighted. enableInterestPaymentSelect resets the index to this
        // value each time the row is enabled again.
        accountAdapter.setSelectedPosition(selectedInterestPaymentIndex);
        Context dialogContext = activityContext;
        // The listener receives the raw array so that it can turn the chosen position back into
        // its label.
        TypeSelectListener listener = new TypeSelectListener(this, interestPaymentTypes);
        Class<?> dialogClass = Class.forName(OffsetDecoder.decode("", (short) (DeltaSeed.value() ^ 0xffff8b13)));
        Class[] dialogTypes = new Class[3];
        int seed2 = BetaSeed.value();
        dialogTypes[0] = Class.forName(ShiftDecoder.decode("",
                (short) ((seed2 | 0xffffd3be) & (~seed2 | ~-11330))));
        dialogTypes[1] = Class.forName(StringKeys.decodeShifted("", (short) (ThetaSeed.value() ^ 0xffff9cb0)));
        short key3 = (short) (ZetaSeed.value() ^ 0x62d2);
        int[] codes3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // (key3 & key3) + (key3 | key3) is key3 + key3; index3 is added to it, then the code,
            // so each character is raised by 2*key3 + index3.
            int sum = (key3 & key3) + (key3 | key3) + index3;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes3[index3] = codec.fromCode(sum);
            int bit = 1;
            while (bit != 0) {
                int partial = index3 ^ bit;
                bit = (index3 & bit) << 1;
                index3 = partial;
            }
        }
        dialogTypes[2] = Class.forName(new String(codes3, 0, index3));
        Object[] dialogArgs = {dialogContext, accountAdapter, listener};
        int seed3 = EtaSeed.value();
        Method showMethod = dialogClass.getDeclaredMethod(ClassNameResolverG.resolve("", (short) (~18850 & seed3 | ~seed3 & 0x49a2),
                (short) (EtaSeed.value() ^ 0x2939)), dialogTypes);
        try {
            showMethod.setAccessible(true);
            // The dialog method is static, so the receiver is null.
            showMethod.invoke(null, dialogArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Only the value 1 counts as monthly: showInterestPayment passes position + 1, so the first
     * array entry (position 0) makes this true, and any other value, including -1 or 0, makes it
     * false.
     */
    private void setInterestPaidMonthly(int interestPaymentTypePosition) {
        if (interestPaymentTypePosition == 1) {
            isInterestPaidMonthly = true;
        } else {
            isInterestPaidMonthly = false;
        }
    }

    /**
     * Runs when a condition radio is clicked, and also when showCondition restores one. Each case
     * passes (condition, true) to a presenter method with parameters (int, boolean) and stores the
     * condition. Condition 0 then fixes the interest payment to type 0 and enables the term row;
     * conditions 1 and 2 enable the interest-payment row and disable the term row. An unknown id
     * changes nothing but still reaches the last two calls.
     */
    private void onConditionClick(View view) throws Throwable {
        switch (view.getId()) {
            case R.id.text_fixed_autorollover_interest: {
                FixedDepositView2 presenter = this.presenter;
                int seed = EpsilonSeed.value();
                Class<?> presenterType = Class.forName(ShiftDecoder.decodeKeyed("", (short) ((seed | 0xffff883d) & (~seed | ~-30659))));
                Class[] types = {int.class, boolean.class};
                Object[] args = {0, true};
                short key = (short) (BetaSeed.value() ^ 0xffffb23d);
                int seed2 = BetaSeed.value();
                short key2 = (short) ((seed2 | 0xffffea96) & (~seed2 | ~-5482));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // * binds tighter than ^, so the amount taken away is (index * key2) XOR key.
                    codes[index] = codec.fromCode(codec.toCode(ch) - (index * key2 ^ key));
                    int bit = 1;
                    while (bit != 0) {
                        int partial = index ^ bit;
                        bit = (index & bit) << 1;
                        index = partial;
                    }
                }
                Method method = presenterType.getMethod(new String(codes, 0, index), types);
                try {
                    method.setAccessible(true);
                    method.invoke(presenter, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Rolling the interest over leaves no separate payment to choose: the type is
                // fixed at 0, the payment row is greyed out, and enableTermSelect clears any
                // earlier term.
                maturityCondition = 0;
                interestPaymentType = 0;
                setInterestPaidMonthly(0);
                disableInterestPaymentSelect();
                enableTermSelect();
            }
            break;
            case R.id.text_fixed_autorollover_only: {
                FixedDepositView2 presenter = this.presenter;
                int seed = AlphaSeed.value();
                int seed2 = AlphaSeed.value();
                Class<?> presenterType = Class.forName(RotateDecoder.decode("", (short) (~31321 & seed | ~seed & 0x7a59),
                        (short) ((seed2 | 0x667a) & (~seed2 | ~26234))));
                Class[] types = {int.class, boolean.class};
                Object[] args = {1, true};
                int seed3 = AlphaSeed.value();
                Method method = presenterType.getMethod(PairDecoder.decodeShifted("", (short) ((seed3 | 0x795) & (~seed3 | ~1941)),
                        (short) (AlphaSeed.value() ^ 0x422a)), types);
                try {
                    method.setAccessible(true);
                    method.invoke(presenter, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                maturityCondition = 1;
                // enableInterestPaymentSelect resets selectedInterestPaymentIndex to -1 and clears
                // the label, so the user must choose a payment again after changing condition.
                enableInterestPaymentSelect();
                disableTermSelect();
            }
            break;
            case R.id.text_fixed_closed_on_maturity_date: {
                FixedDepositView2 presenter = this.presenter;
                int seed = BetaSeed.value();
                short key = (short) ((seed | 0xffff958e) & (~seed | ~-27250));
                int seed2 = BetaSeed.value();
                short key2 = (short) ((seed2 | 0xffff8c10) & (~seed2 | ~-29680));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // shifted is the code minus (key + index); key2 is then added to it through
                    // the (a & b) + (a | b) identity.
                    int shifted = codec.toCode(ch) - ((key & index) + (key | index));
                    codes[index] = codec.fromCode((shifted & key2) + (shifted | key2));
                    index = (index & 1) + (index | 1);
                }
                Class<?> presenterType = Class.forName(new String(codes, 0, index));
                Class[] types = {int.class, boolean.class};
                Object[] args = {2, true};
                int seed3 = EtaSeed.value();
                short key3 = (short) ((seed3 | 0x3903) & (~seed3 | ~14595));
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // mixed is index2 XOR key3, and it is added to the code.
                    int mixed = ~index2 & key3 | ~key3 & index2;
                    codes2[index2] = codec.fromCode((mixed & code) + (mixed | code));
                    index2 = (index2 & 1) + (index2 | 1);
                }
                Method method = presenterType.getMethod(new String(codes2, 0, index2), types);
                try {
                    method.setAccessible(true);
                    method.invoke(presenter, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                maturityCondition = 2;
                enableInterestPaymentSelect();
                disableTermSelect();
            }
            break;
            default:
                break;
        }
        // Runs for every id, default included: any maturity details shown before are hidden until
        // the presenter reports new ones through showErrorCode or showDialog, and the limit state
        // is checked again.
        hideMaturityLayouts();
        refreshLimitState();
    }

    private void hideMaturityLayouts() {
        // Only visibility changes; the texts stay in place and showSuccess still reads them.
        maturityLayout.setVisibility(View.GONE);
        payOnMaturityLayout.setVisibility(View.GONE);
    }

    /**
     * Unlike enableInterestPaymentSelect, this leaves selectedInterestPaymentIndex alone; only the
     * label and hint change, with the lighter hint colour marking the row as unavailable.
     */
    private void disableInterestPaymentSelect() {
        interestSelectLayout.setEnabled(false);
        interestPaymentSelect.setText("");
        interestPaymentSelect.setHintTextColor(DrawableLoader.getColor(R.color.white_C0C0C0));
        interestPaymentSelect.setHint(getString(R.string.transfer_select));
    }

    private void enableInterestPaymentSelect() {
        // Resetting to -1 means the next payment dialog opens with no row highlighted.
        selectedInterestPaymentIndex = -1;
        interestSelectLayout.setEnabled(true);
        interestPaymentSelect.setText("");
        interestPaymentSelect.setHintTextColor(DrawableLoader.getColor(R.color.gray_787878));
        interestPaymentSelect.setHint(getString(R.string.transfer_select));
    }

    /**
     * Clears only the index and the text; the enabled state and the hint colour of the row are
     * left as they were.
     */
    private void resetTermSelection() {
        selectedTermIndex = -1;
        termSelectText.setText("");
        termSelectText.setHint(getString(R.string.transfer_select));
    }

    /**
     * Calls a no-argument presenter method first, then clears the term index and text and turns
     * the row on. A caller that wants a term shown afterwards, as showFixedDataDetails does, must
     * set it after this call.
     */
    private void enableTermSelect() {
        try {
            FixedDepositView2 presenter = this.presenter;
            short key = (short) (BetaSeed.value() ^ 0xffffd66f);
            int seed = BetaSeed.value();
            short key2 = (short) (~-16716 & seed | ~seed & ~0x414b);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // sum = key + index through the carry loop, so each code becomes code + key +
                // index - key2.
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromCode(sum + code - key2);
                index++;
            }
            Class<?> presenterType = Class.forName(new String(codes, 0, index));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int seed2 = DeltaSeed.value();
            short key3 = (short) (~-13368 & seed2 | ~seed2 & ~0x3437);
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The first loop doubles key3, and total then adds key3 and index2, so each code
                // is raised by 3*key3 + index2.
                int sum = key3;
                int carry = key3;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int total = sum + key3;
                int carry2 = index2;
                while (carry2 != 0) {
                    int partial = total ^ carry2;
                    carry2 = (total & carry2) << 1;
                    total = partial;
                }
                codes2[index2] = codec.fromCode(total + code);
                index2++;
            }
            Method method = presenterType.getMethod(new String(codes2, 0, index2), noTypes);
            try {
                method.setAccessible(true);
                method.invoke(presenter, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            selectedTermIndex = -1;
            termSelectLayout.setEnabled(true);
            termSelectText.setText("");
            termSelectText.setHintTextColor(DrawableLoader.getColor(R.color.gray_787878));
            termSelectText.setHint(getString(R.string.transfer_select));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves selectedTermIndex, termMonths and interestRate as they were; only the row's look and
     * its enabled state change.
     */
    private void disableTermSelect() {
        termSelectLayout.setEnabled(false);
        termSelectText.setText("");
        termSelectText.setHintTextColor(DrawableLoader.getColor(R.color.white_C0C0C0));
        termSelectText.setHint(getString(R.string.transfer_select));
    }

    /**
     * Despite its name, opens the term dialog. It asks the presenter for a rate list, passing
     * (monthly flag, deposit, currency), and shows that list with the current term highlighted.
     * RateSelectionHandler receives the same list, so positions it reports index into this list
     * and not necessarily into preFixedDeposit's own rate list.
     */
    private void onConfirm(View view) throws Throwable {
        FixedDepositView2 presenter = this.presenter;
        boolean paidMonthly = this.isInterestPaidMonthly;
        PreFixedDeposit deposit = preFixedDeposit;
        // The currency comes from the account at selectedAccountIndex, so this assumes the index
        // is valid.
        String currency = getSelectedCurrency();
        int seed = AlphaSeed.value();
        Class<?> presenterType = Class.forName(StringKeys.decode("", (short) ((seed | 0x3ed4) & (~seed | ~16084))));
        Class[] types = new Class[3];
        types[0] = boolean.class;
        types[1] = Class.forName(StringKeys.decodeKeyed("",
                (short) (EpsilonSeed.value() ^ 0xffff93ee)));
        int seed2 = EtaSeed.value();
        short key = (short) ((seed2 | 0x62e6) & (~seed2 | ~25318));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is lowered by key XOR index.
            codes[index] = codec.fromCode(codec.toCode(ch) - ((key | index) & (~key | ~index)));
            index = (index & 1) + (index | 1);
        }
        types[2] = Class.forName(new String(codes, 0, index));
        Object[] args = {paidMonthly, deposit, currency};
        int seed3 = BetaSeed.value();
        short key2 = (short) (~-3178 & seed3 | ~seed3 & ~0xc69);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableKey = StringKeys.KEY[index2 % StringKeys.KEY.length];
            int sum = key2;
            int carry = key2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // + binds tighter than ^, so total starts as tableKey ^ (2*key2 + index2), and the
            // carry loop then adds the code.
            int total = tableKey ^ sum + index2;
            while (code != 0) {
                int partial = total ^ code;
                code = (total & code) << 1;
                total = partial;
            }
            codes2[index2] = codec.fromCode(total);
            index2++;
        }
        Method method = presenterType.getMethod(new String(codes2, 0, index2), types);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(presenter, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The result is used as a raw List; its element type is whatever the presenter returns.
        List rateList = (List) result;
        FixedDepositRateAdapter rateAdapter = new FixedDepositRateAdapter(activityContext, rateList, R.layout.dialog_normal_list_item);
        rateAdapter.setSelectedPosition(selectedTermIndex);
        Context dialogContext = activityContext;
        RateSelectionHandler listener = new RateSelectionHandler(this, rateList);
        int seed4 = EpsilonSeed.value();
        short key3 = (short) (~-9333 & seed4 | ~seed4 & ~0x2474);
        int[] codes3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is lowered by 2*key3 + index3.
            codes3[index3] = codec.fromCode(codec.toCode(ch) - (key3 + key3 + index3));
            index3++;
        }
        Class<?> dialogClass = Class.forName(new String(codes3, 0, index3));
        Class[] dialogTypes = new Class[3];
        int seed5 = DeltaSeed.value();
        short key4 = (short) ((seed5 | 0xffffa8cb) & (~seed5 | ~-22325));
        int[] codes4 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int doubled = key4 + key4;
            // doubled + index4 is added to the code through the (a & b) + (a | b) identity.
            codes4[index4] = codec.fromCode((doubled & index4) + (doubled | index4) + code);
            index4 = (index4 & 1) + (index4 | 1);
        }
        dialogTypes[0] = Class.forName(new String(codes4, 0, index4));
        int seed6 = ThetaSeed.value();
        short key5 = (short) (~-23433 & seed6 | ~seed6 & ~0x5b88);
        int seed7 = ThetaSeed.value();
        short key6 = (short) ((seed7 | 0xffffce25) & (~seed7 | ~-12763));
        int[] codes5 = new int["".length()];
        StringCursor cursor5 = new StringCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableKey = StringKeys.KEY[index5 % StringKeys.KEY.length];
            int step = index5 * key6;
            // mixed = index5 * key6 + key5; the code is lowered by the table entry XOR mixed.
            int mixed = (step & key5) + (step | key5);
            codes5[index5] = codec.fromCode(code - ((tableKey | mixed) & (~tableKey | ~mixed)));
            index5++;
        }
        dialogTypes[1] = Class.forName(new String(codes5, 0, index5));
        int seed8 = ZetaSeed.value();
        short key7 = (short) ((seed8 | 0x2a7c) & (~seed8 | ~10876));
        short key8 = (short) (ZetaSeed.value() ^ 0x4ad2);
        int[] codes6 = new int["".length()];
        StringCursor cursor6 = new StringCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short tableKey = StringKeys.KEY[index6 % StringKeys.KEY.length];
            // sum = 2*key7 and the carry loop adds index6 * key8. The table entry XOR that sum is
            // then added to the code.
            int sum = (key7 & key7) + (key7 | key7);
            int carry = index6 * key8;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int mixed = (tableKey | sum) & (~tableKey | ~sum);
            codes6[index6] = codec.fromCode((mixed & code) + (mixed | code));
            index6 = (index6 & 1) + (index6 | 1);
        }
        dialogTypes[2] = Class.forName(new String(codes6, 0, index6));
        Object[] dialogArgs = {dialogContext, rateAdapter, listener};
        short key9 = (short) (EpsilonSeed.value() ^ 0xffffa13f);
        int seed9 = EpsilonSeed.value();
        Method showMethod = dialogClass.getDeclaredMethod(CertificateLoader.decode("", key9, (short) ((seed9 | 0xffffe349) & (~seed9 | ~-7351))),
                dialogTypes);
        try {
            showMethod.setAccessible(true);
            showMethod.invoke(null, dialogArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Shows the account dialog with the current account highlighted. AccountSpinnerListener2 gets
     * the same list, and the chosen index comes back through setSelectedAccountIndex and the other
     * accessors.
     */
    private void showAccountDialog(View view) {
        try {
            List<PreFixedDeposit.AccountListBean> accountList = preFixedDeposit.getAccountListList();
            PreFixedAccountAdapter accountAdapter = new PreFixedAccountAdapter(activityContext, accountList, R.layout.dialog_normal_list_item);
            accountAdapter.setSelectedPosition(selectedAccountIndex);
            Context dialogContext = activityContext;
            AccountSpinnerListener2 listener = new AccountSpinnerListener2(this, accountList);
            int seed = DeltaSeed.value();
            short key = (short) (~-11128 & seed | ~seed & ~0x2b77);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The carry loop gives key + index, which is added to each code.
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromCode(sum + code);
                index = (index & 1) + (index | 1);
            }
            Class<?> dialogClass = Class.forName(new String(codes, 0, index));
            Class[] dialogTypes = new Class[3];
            int seed2 = BetaSeed.value();
            dialogTypes[0] = Class.forName(MaskDecoder.decode("",
                    (short) ((seed2 | 0xfffff961) & (~seed2 | ~-1695)), (short) (BetaSeed.value() ^ 0xffffe46b)));
            int seed3 = DeltaSeed.value();
            int seed4 = DeltaSeed.value();
            dialogTypes[1] = Class.forName(ShiftDecoder.decodeMixed("", (short) ((seed3 | 0xffffe883) & (~seed3 | ~-6013)),
                    (short) (~-23690 & seed4 | ~seed4 & ~0x5c89)));
            int seed5 = BetaSeed.value();
            dialogTypes[2] = Class.forName(OffsetDecoder.decodeKeyed("", (short) ((seed5 | 0xfffff081) & (~seed5 | ~-3967))));
            Object[] dialogArgs = {dialogContext, accountAdapter, listener};
            int seed6 = ThetaSeed.value();
            short key2 = (short) (~-30603 & seed6 | ~seed6 & ~0x778a);
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The table entry is XORed with key2 + index2 (the + is done before ^), and the
                // result is subtracted from the code.
                codes2[index2] = codec.fromCode(codec.toCode(ch) - (StringKeys.KEY[index2 % StringKeys.KEY.length] ^ (key2 & index2) + (key2 | index2)));
                index2++;
            }
            Method showMethod = dialogClass.getDeclaredMethod(new String(codes2, 0, index2), dialogTypes);
            try {
                showMethod.setAccessible(true);
                showMethod.invoke(null, dialogArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void onDepositAmountChanged() {
        try {
            if (depositInput.toString().length() != 0) {
                FixedDepositView2 presenter = this.presenter;
                // The raw text is passed on without parsing, together with the currency of the
                // selected account, to a presenter method with parameters (String, String).
                String amount = depositInput.getText().toString();
                String currencyString = preFixedDeposit.getAccountListList().get(selectedAccountIndex).getMoney()
                        .getCurrencyEnumType().getCurrencyString();
                int seed = DeltaSeed.value();
                short key = (short) ((seed | 0xffffaec3) & (~seed | ~-20797));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // mixed = key XOR index, added to the code.
                    int mixed = key ^ index;
                    codes[index] = codec.fromCode((mixed & code) + (mixed | code));
                    index = (index & 1) + (index | 1);
                }
                Class<?> presenterType = Class.forName(new String(codes, 0, index));
                Class[] types = new Class[2];
                short key2 = (short) (BetaSeed.value() ^ 0xffffa140);
                int seed2 = BetaSeed.value();
                short key3 = (short) (~-14602 & seed2 | ~seed2 & ~0x3909);
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code is raised by key2 + index2 + key3.
                    codes2[index2] = codec.fromCode(key2 + index2 + codec.toCode(ch) + key3);
                    int bit = 1;
                    while (bit != 0) {
                        int partial = index2 ^ bit;
                        bit = (index2 & bit) << 1;
                        index2 = partial;
                    }
                }
                types[0] = Class.forName(new String(codes2, 0, index2));
                int seed3 = GammaSeed.value();
                int seed4 = GammaSeed.value();
                types[1] = Class.forName(PairDecoder.decodeShifted("", (short) (~12649 & seed3 | ~seed3 & 0x3169),
                        (short) (~28778 & seed4 | ~seed4 & 0x706a)));
                Object[] args = {amount, currencyString};
                int seed5 = BetaSeed.value();
                short key4 = (short) (~-22855 & seed5 | ~seed5 & ~0x5946);
                int[] codes3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int sum = key4;
                    int carry = index3;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The carry loop gives key4 + index3, which is added to the code.
                    codes3[index3] = codec.fromCode((sum & code) + (sum | code));
                    index3++;
                }
                Method method = presenterType.getMethod(new String(codes3, 0, index3), types);
                try {
                    method.setAccessible(true);
                    method.invoke(presenter, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The path for a form with no earlier data: shows account 0's saving account and available
     * balance, sends that account to the presenter, and starts with the term row disabled. The
     * account list must not be empty, or get(DEFAULT_POSITION) throws.
     */
    private void showTransferAccount() {
        try {
            transferAccountText.setText(preFixedDeposit.getAccountListList().get(DEFAULT_POSITION).getSavingAccount());
            TextView availableBalanceText = this.availableBalanceText;
            BigDecimal availableBalance = preFixedDeposit.getAccountListList().get(DEFAULT_POSITION).getMoney()
                    .getAvailableBalance();
            int seed = ZetaSeed.value();
            short key = (short) ((seed | 0x4b3d) & (~seed | ~19261));
            int seed2 = ZetaSeed.value();
            short key2 = (short) (~20806 & seed2 | ~seed2 & 0x5146);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int step = index * key2;
                // The code is lowered by (index * key2) XOR key.
                codes[index] = codec.fromCode(code - ((step | key) & (~step | ~key)));
                index++;
            }
            // Two format slots: the balance as formatted by the reflective call below, and the
            // account's currency string.
            Object[] formatArgs = new Object[2];
            Class<?> formatterClass = Class.forName(new String(codes, 0, index));
            Class[] types = new Class[1];
            int seed3 = ThetaSeed.value();
            types[0] = Class.forName(ShiftDecoder.decodeMixed("",
                    (short) ((seed3 | 0xffffc56f) & (~seed3 | ~-14993)), (short) (ThetaSeed.value() ^ 0xffffbd61)));
            Object[] args = {availableBalance};
            int seed4 = EtaSeed.value();
            Method formatMethod = formatterClass.getDeclaredMethod(OffsetDecoder.decodeKeyed("", (short) (~3314 & seed4 | ~seed4 & 0xcf2)), types);
            Object formatted;
            try {
                formatMethod.setAccessible(true);
                // A static formatter taking one BigDecimal; its result is cast to String and fills
                // the first slot.
                formatted = formatMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            formatArgs[0] = (String) formatted;
            formatArgs[1] = preFixedDeposit.getAccountListList().get(DEFAULT_POSITION).getMoney().getCurrencyString();
            short key3 = (short) (GammaSeed.value() ^ 0x59e0);
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                // + binds tighter than ^, so the code is lowered by the table entry XOR (key3 +
                // index2).
                codes2[index2] = codec.fromCode(codec.toCode(ch) - (StringKeys.KEY[index2 % StringKeys.KEY.length] ^ key3 + index2));
                int bit = 1;
                while (bit != 0) {
                    int partial = index2 ^ bit;
                    bit = (index2 & bit) << 1;
                    index2 = partial;
                }
            }
            availableBalanceText.setText(String.format(new String(codes2, 0, index2), formatArgs));
            // selectedAccountIndex still holds its initial value 0 here, so the balance and
            // currency sent to the presenter both come from account 0.
            onAccountSelected(DEFAULT_POSITION);
            // The term row is only enabled later by enableTermSelect, which onConditionClick calls
            // for the text_fixed_autorollover_interest condition.
            disableTermSelect();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the term and rate of preFixedDeposit's rate entry at position to a presenter method
     * with parameters (int, double). It does not change termMonths or interestRate;
     * showTermSelected does that. position must be valid for this list.
     */
    private void getInterestRate(int position) {
        try {
            FixedDepositView2 presenter = this.presenter;
            int term = preFixedDeposit.getFixedDepositRateList().get(position).getTerm();
            double interestRate = preFixedDeposit.getFixedDepositRateList().get(position)
                    .getInterestRate();
            int seed = BetaSeed.value();
            int seed2 = BetaSeed.value();
            Class<?> presenterType = Class.forName(MaskDecoder.decode("", (short) (~-5866 & seed | ~seed & ~0x16e9),
                    (short) ((seed2 | 0xffffc133) & (~seed2 | ~-16077))));
            Class[] types = {int.class, double.class};
            Object[] args = {term, interestRate};
            int seed3 = AlphaSeed.value();
            short key = (short) ((seed3 | 0x3c0a) & (~seed3 | ~15370));
            int seed4 = AlphaSeed.value();
            short key2 = (short) (~4849 & seed4 | ~seed4 & 0x12f1);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // sum = key + index, the loop adds the code, and key2 is taken away: code + key +
                // index - key2.
                int sum = (key & index) + (key | index);
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromCode(sum - key2);
                index = (index & 1) + (index | 1);
            }
            Method method = presenterType.getMethod(new String(codes, 0, index), types);
            try {
                method.setAccessible(true);
                method.invoke(presenter, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the available balance of the account at accountPosition, as a double, together with
     * the currency string of the account at selectedAccountIndex. When the two indices differ, the
     * balance and currency come from different accounts.
     */
    private void onAccountSelected(int accountPosition) {
        try {
            FixedDepositView2 presenter = this.presenter;
            double availableBalance = preFixedDeposit.getAccountListList().get(accountPosition).getMoney()
                    .getAvailableBalance().doubleValue();
            String currencyString = preFixedDeposit.getAccountListList().get(selectedAccountIndex).getMoney()
                    .getCurrencyEnumType().getCurrencyString();
            int seed = AlphaSeed.value();
            int seed2 = AlphaSeed.value();
            Class<?> presenterType = Class.forName(RotateDecoder.decode("", (short) (~30185 & seed | ~seed & 0x75e9),
                    (short) ((seed2 | 0x6e68) & (~seed2 | ~28264))));
            Class[] types = new Class[2];
            types[0] = double.class;
            int seed3 = EpsilonSeed.value();
            int seed4 = EpsilonSeed.value();
            types[1] = Class.forName(PairDecoder.decodeShifted("", (short) (~-14596 & seed3 | ~seed3 & ~0x3903),
                    (short) ((seed4 | 0xffffb1c1) & (~seed4 | ~-20031))));
            Object[] args = {availableBalance, currencyString};
            short key = (short) (DeltaSeed.value() ^ 0xffffbf59);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // key + index is added to the code.
                int sum = (key & index) + (key | index);
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromCode(sum);
                index = (index & 1) + (index | 1);
            }
            Method method = presenterType.getMethod(new String(codes, 0, index), types);
            try {
                method.setAccessible(true);
                method.invoke(presenter, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Restores the form from fixedData, and the order matters. loadFixedDepositRates sets
     * selectedAccountIndex before the currency is read. showCondition runs before
     * showInterestPayment, because conditions 1 and 2 clear the payment that is restored next.
     * enableTermSelect runs before loadFixedDataPosition, because it clears the term that
     * loadFixedDataPosition then restores.
     */
    private void showFixedDataDetails() {
        try {
            loadFixedDepositRates();
            FixedDepositView2 presenter = this.presenter;
            // The principal is formatted once for the presenter call and formatted again below for
            // the amount field, each time through a formatter class resolved by name.
            BigDecimal principalAmount = fixedData.getPrincipalAmount();
            int seed = ThetaSeed.value();
            Class<?> formatterClass = Class.forName(OffsetDecoder.decode("", (short) ((seed | 0xffffc3bf) & (~seed | ~-15425))));
            Class[] formatTypes = {Class.forName(ShiftDecoder.decode("",
                    (short) (DeltaSeed.value() ^ 0xffffbbf1)))};
            Object[] formatArgs = {principalAmount};
            Method formatMethod = formatterClass.getDeclaredMethod(StringKeys.decodeShifted("", (short) (EtaSeed.value() ^ 0x6ac7)), formatTypes);
            Object formatted;
            try {
                formatMethod.setAccessible(true);
                formatted = formatMethod.invoke(null, formatArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String amount = (String) formatted;
            String currencyString = preFixedDeposit.getAccountListList().get(selectedAccountIndex).getMoney()
                    .getCurrencyEnumType().getCurrencyString();
            int seed2 = AlphaSeed.value();
            short key = (short) (~31571 & seed2 | ~seed2 & 0x7b53);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The carry loop doubles key; index and the code are added to it.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromCode(sum + index + code);
                index = (index & 1) + (index | 1);
            }
            Class<?> presenterType = Class.forName(new String(codes, 0, index));
            Class[] types = new Class[2];
            int seed3 = EtaSeed.value();
            types[0] = Class.forName(ClassNameResolverG.resolve("", (short) (~17420 & seed3 | ~seed3 & 0x440c),
                    (short) (EtaSeed.value() ^ 0x12a3)));
            short key2 = (short) (DeltaSeed.value() ^ 0xffff8077);
            int seed4 = DeltaSeed.value();
            types[1] = Class.forName(ShiftDecoder.decodePair("", key2,
                    (short) (~-8321 & seed4 | ~seed4 & ~0x2080)));
            // The formatted amount and the currency of the account just restored go to a presenter
            // method with parameters (String, String).
            Object[] args = {amount, currencyString};
            int seed5 = ZetaSeed.value();
            int seed6 = ZetaSeed.value();
            Method method = presenterType.getMethod(CertificateLoader.decode("", (short) ((seed5 | 0x50dc) & (~seed5 | ~20700)),
                    (short) (~15115 & seed6 | ~seed6 & 0x3b0b)), types);
            try {
                method.setAccessible(true);
                method.invoke(presenter, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            EditText amountInput = depositInput;
            BigDecimal principalAmount2 = fixedData.getPrincipalAmount();
            int seed7 = EpsilonSeed.value();
            int seed8 = EpsilonSeed.value();
            Class<?> formatterClass2 = Class.forName(PairDecoder.decode("", (short) (~-2126 & seed7 | ~seed7 & ~0x84d),
                    (short) (~-9342 & seed8 | ~seed8 & ~0x247d)));
            Class[] formatTypes2 = new Class[1];
            int seed9 = DeltaSeed.value();
            formatTypes2[0] = Class.forName(PairDecoder.decodeSingle("",
                    (short) ((seed9 | 0xffffe093) & (~seed9 | ~-8045))));
            Object[] formatArgs2 = {principalAmount2};
            short key3 = (short) (ThetaSeed.value() ^ 0xffffe0a8);
            int seed10 = ThetaSeed.value();
            short key4 = (short) (~-9124 & seed10 | ~seed10 & ~0x23a3);
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // key3 + index2 is added to the code by two carry loops, and key4 is added last.
                int sum = key3;
                int carry = index2;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes2[index2] = codec.fromCode((sum & key4) + (sum | key4));
                int bit = 1;
                while (bit != 0) {
                    int partial = index2 ^ bit;
                    bit = (index2 & bit) << 1;
                    index2 = partial;
                }
            }
            Method formatMethod2 = formatterClass2.getDeclaredMethod(new String(codes2, 0, index2), formatTypes2);
            Object formatted2;
            try {
                formatMethod2.setAccessible(true);
                formatted2 = formatMethod2.invoke(null, formatArgs2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The listeners are not attached yet at this point (see bindPresenter), so filling the
            // field does not call onDepositAmountChanged.
            amountInput.setText((String) formatted2);
            // showCondition calls onConditionClick directly, so the presenter hears about the
            // restored condition just as if the user had clicked it.
            showCondition(fixedData.getCondition());
            showInterestPayment(fixedData.getInterestCL(), fixedData.getCondition());
            enableTermSelect();
            loadFixedDataPosition();
            descriptionInput.setText(fixedData.getDescription());
            FixedDepositView2 presenter2 = this.presenter;
            String description = fixedData.getDescription();
            int seed11 = GammaSeed.value();
            int seed12 = GammaSeed.value();
            Class<?> presenterType2 = Class.forName(PairDecoder.decodeShifted("", (short) ((seed11 | 0x7dc8) & (~seed11 | ~32200)),
                    (short) ((seed12 | 0x5395) & (~seed12 | ~21397))));
            Class[] types2 = new Class[1];
            int seed13 = DeltaSeed.value();
            types2[0] = Class.forName(ShiftDecoder.decodeKeyed("",
                    (short) ((seed13 | 0xfffff8cb) & (~seed13 | ~-1845))));
            Object[] args2 = {description};
            short key5 = (short) (EpsilonSeed.value() ^ 0xffffaf84);
            int seed14 = EpsilonSeed.value();
            short key6 = (short) ((seed14 | 0xffffa286) & (~seed14 | ~-23930));
            int[] codes3 = new int["".length()];
            StringCursor cursor3 = new StringCursor("");
            int index3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The code is lowered by (index3 * key6) XOR key5.
                codes3[index3] = codec.fromCode(codec.toCode(ch) - (index3 * key6 ^ key5));
                index3++;
            }
            Method method2 = presenterType2.getMethod(new String(codes3, 0, index3), types2);
            try {
                method2.setAccessible(true);
                method2.invoke(presenter2, args2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * position is an index into the interest-payment string array, so it must be within that array
     * when condition is not 0. With condition 0, position is ignored and the type becomes 0.
     * Otherwise the label is shown and the type becomes position + 1: position 2 gives type 3,
     * which is not monthly, while position 0 gives type 1, which is monthly.
     */
    private void showInterestPayment(int position, int condition) throws Throwable {
        Context context = getContext();
        int seed = EpsilonSeed.value();
        Class<?> contextClass = Class.forName(ShiftDecoder.decodePair("",
                (short) (~-3472 & seed | ~seed & ~0xd8f), (short) (EpsilonSeed.value() ^ 0xffff815f)));
        Class[] noTypes = new Class[0];
        Object[] noArgs = new Object[0];
        int seed2 = DeltaSeed.value();
        short key = (short) ((seed2 | 0xffffb124) & (~seed2 | ~-20188));
        int seed3 = DeltaSeed.value();
        short key2 = (short) ((seed3 | 0xffffbcea) & (~seed3 | ~-17174));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is lowered by key + index and then by key2.
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - key2);
            index = (index & 1) + (index | 1);
        }
        Method resourcesGetter = contextClass.getMethod(new String(codes, 0, index), noTypes);
        Object resources;
        try {
            resourcesGetter.setAccessible(true);
            resources = resourcesGetter.invoke(context, noArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String[] interestPaymentTypes = ((Resources) resources).getStringArray(R.array.fixed_interest_payment_type_string_array);
        if (condition != 0) {
            interestPaymentSelect.setText(interestPaymentTypes[position]);
            FixedDepositView2 presenter = this.presenter;
            int paymentType = position + 1;
            int seed4 = DeltaSeed.value();
            short key3 = (short) (~-26290 & seed4 | ~seed4 & ~0x66b1);
            short key4 = (short) (DeltaSeed.value() ^ 0xfffff8d9);
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // shifted is the code minus (key3 + index2), and key4 is then added to it.
                int sum = key3;
                int carry = index2;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int shifted = code - sum;
                codes2[index2] = codec.fromCode((shifted & key4) + (shifted | key4));
                index2 = (index2 & 1) + (index2 | 1);
            }
            Class<?> presenterType = Class.forName(new String(codes2, 0, index2));
            Class[] types = {int.class, boolean.class};
            Object[] args = {paymentType, true};
            int seed5 = DeltaSeed.value();
            Method method = presenterType.getMethod(PairDecoder.decodeSingle("", (short) ((seed5 | 0xffffd3f9) & (~seed5 | ~-11271))), types);
            try {
                method.setAccessible(true);
                method.invoke(presenter, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The type stored is one above the list position, and the position itself is kept for
            // highlighting the payment dialog.
            interestPaymentType = paymentType;
            selectedInterestPaymentIndex = position;
        } else {
            interestPaymentType = 0;
        }
        // Called on both paths, so the monthly flag always follows interestPaymentType; after
        // condition 0 it is false.
        setInterestPaidMonthly(interestPaymentType);
    }

    /**
     * Values other than 0, 1 and 2 change nothing, not even the maturity layouts or the limit
     * check. setChecked does not fire the OnClickListener, so onConditionClick is called directly
     * after it.
     */
    private void showCondition(int item) throws Throwable {
        if (item == 0) {
            autoRolloverInterestRadio.setChecked(true);
            onConditionClick(autoRolloverInterestRadio);
        } else if (item == 1) {
            autoRolloverOnlyRadio.setChecked(true);
            onConditionClick(autoRolloverOnlyRadio);
        } else if (item == 2) {
            closedOnMaturityRadio.setChecked(true);
            onConditionClick(closedOnMaturityRadio);
        }
    }

    /**
     * Restores the earlier term. It gets the rate list in the same way onConfirm does, asks the
     * presenter for the position that matches fixedData in that list, and falls back to position 0
     * when the answer is negative. Position 0 then requires a non-empty list.
     */
    private void loadFixedDataPosition() {
        try {
            FixedDepositView2 presenter = this.presenter;
            boolean paidMonthly = this.isInterestPaidMonthly;
            PreFixedDeposit deposit = preFixedDeposit;
            String currencyString = deposit.getAccountListList().get(selectedAccountIndex).getMoney()
                    .getCurrencyString();
            int seed = EtaSeed.value();
            Class<?> presenterType = Class.forName(OffsetDecoder.decode("", (short) (~31581 & seed | ~seed & 0x7b5d)));
            Class[] types = new Class[3];
            types[0] = boolean.class;
            int seed2 = GammaSeed.value();
            short key = (short) (~13155 & seed2 | ~seed2 & 0x3363);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = StringKeys.KEY[index % StringKeys.KEY.length];
                int doubled = key + key;
                // + binds tighter than ^, so the table entry is XORed with 2*key + index, and the
                // code is added to the result.
                codes[index] = codec.fromCode((tableKey ^ (doubled & index) + (doubled | index)) + code);
                index++;
            }
            types[1] = Class.forName(new String(codes, 0, index));
            int seed3 = ZetaSeed.value();
            types[2] = Class.forName(StringKeys.decodeShifted("",
                    (short) ((seed3 | 0x210a) & (~seed3 | ~8458))));
            Object[] args = {paidMonthly, deposit, currencyString};
            int seed4 = DeltaSeed.value();
            short key2 = (short) (~-21522 & seed4 | ~seed4 & ~0x5411);
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                int doubled = key2 + key2;
                // 2*key2 + index2 is added to the code.
                codes2[index2] = codec.fromCode((doubled & index2) + (doubled | index2) + code);
                index2 = (index2 & 1) + (index2 | 1);
            }
            Method method = presenterType.getMethod(new String(codes2, 0, index2), types);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(presenter, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            List fixedDepositRateList = (List) result;
            FixedDepositView2 presenter2 = this.presenter;
            FixedData fixedData = this.fixedData;
            short key3 = (short) (EpsilonSeed.value() ^ 0xffffc74a);
            int seed5 = EpsilonSeed.value();
            short key4 = (short) (~-15680 & seed5 | ~seed5 & ~0x3d3f);
            int[] codes3 = new int["".length()];
            StringCursor cursor3 = new StringCursor("");
            int index3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The code is lowered by the table entry XOR (index3 * key4 + key3).
                codes3[index3] = codec.fromCode(codec.toCode(ch) - (StringKeys.KEY[index3 % StringKeys.KEY.length] ^ index3 * key4 + key3));
                int bit = 1;
                while (bit != 0) {
                    int partial = index3 ^ bit;
                    bit = (index3 & bit) << 1;
                    index3 = partial;
                }
            }
            Class<?> presenterType2 = Class.forName(new String(codes3, 0, index3));
            Class[] types2 = new Class[2];
            short key5 = (short) (AlphaSeed.value() ^ 0x67fa);
            int seed6 = AlphaSeed.value();
            types2[0] = Class.forName(ShiftDecoder.decodePair("", key5,
                    (short) (~15769 & seed6 | ~seed6 & 0x3d99)));
            int seed7 = ZetaSeed.value();
            int seed8 = ZetaSeed.value();
            types2[1] = Class.forName(CertificateLoader.decode("",
                    (short) (~28303 & seed7 | ~seed7 & 0x6e8f), (short) ((seed8 | 0x2dd9) & (~seed8 | ~11737))));
            Object[] args2 = {fixedDepositRateList, fixedData};
            short key6 = (short) (EpsilonSeed.value() ^ 0xfffff722);
            short key7 = (short) (EpsilonSeed.value() ^ 0xfffff69f);
            int[] codes4 = new int["".length()];
            StringCursor cursor4 = new StringCursor("");
            int index4 = 0;
            while (cursor4.hasNext()) {
                int ch = cursor4.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The code is lowered by key6 + index4 and then raised by key7.
                codes4[index4] = codec.fromCode(codec.toCode(ch) - ((key6 & index4) + (key6 | index4)) + key7);
                index4 = (index4 & 1) + (index4 | 1);
            }
            Method method2 = presenterType2.getMethod(new String(codes4, 0, index4), types2);
            Object result2;
            try {
                method2.setAccessible(true);
                result2 = method2.invoke(presenter2, args2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unboxing throws NullPointerException if the presenter returns null instead of an
            // Integer.
            int position = (Integer) result2;
            if (position >= 0) {
                // getInterestRate indexes preFixedDeposit's rate list, while showTermSelected
                // indexes the list returned above, so the position has to be valid in both.
                getInterestRate(position);
                showTermSelected(position, fixedDepositRateList);
                selectedTermIndex = position;
            } else {
                getInterestRate(0);
                showTermSelected(0, fixedDepositRateList);
                selectedTermIndex = 0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the rate and term of the entry at position, then shows "term, unit, rate" in the term
     * row. The unit is singular only for exactly 1 month: a term of 1 uses R.string.month and a
     * term of 12 uses R.string.months.
     */
    private void showTermSelected(int position, List<PreFixedDeposit.FixedDepositRateBean> termList) {
        try {
            interestRate = termList.get(position).getInterestRate();
            // A chained assignment: termMonths gets the term and term holds the same value for the
            // text below.
            int term = termMonths = termList.get(position).getTerm();
            TextView termSelectText = this.termSelectText;
            String termText = String.valueOf(term);
            Context context;
            int unitResId;
            if (termMonths == 1) {
                context = activityContext;
                unitResId = R.string.month;
            } else {
                context = activityContext;
                unitResId = R.string.months;
            }
            int seed = GammaSeed.value();
            int seed2 = GammaSeed.value();
            Class<?> contextClass = Class.forName(ShiftDecoder.decodeMixed("",
                    (short) ((seed | 0x7f83) & (~seed | ~32643)), (short) (~11302 & seed2 | ~seed2 & 0x2c26)));
            Class[] types = {int.class};
            Object[] args = {unitResId};
            int seed3 = BetaSeed.value();
            short key = (short) (~-29887 & seed3 | ~seed3 & ~0x74be);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Three carry loops add key, key and index, and the last adds the code: each
                // character is raised by 3*key + index. With key 2, index 1 and code 10, the
                // result is 17.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int carry2 = key;
                while (carry2 != 0) {
                    int partial = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = partial;
                }
                int carry3 = index;
                while (carry3 != 0) {
                    int partial = sum ^ carry3;
                    carry3 = (sum & carry3) << 1;
                    sum = partial;
                }
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromCode(sum);
                index++;
            }
            Object[] formatArgs = new Object[3];
            formatArgs[0] = termText;
            // A method taking one int, resolved on the context class and called with the unit
            // resource id, gives the unit text.
            Method stringGetter = contextClass.getMethod(new String(codes, 0, index), types);
            Object unit;
            try {
                stringGetter.setAccessible(true);
                unit = stringGetter.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            formatArgs[1] = (String) unit;
            // Boxing the rate to Double matches the single parameter type resolved for the
            // formatter.
            Double rate = interestRate;
            int seed4 = EtaSeed.value();
            Class<?> formatterClass = Class.forName(StringDecoderV.decode("", (short) ((seed4 | 0x311a) & (~seed4 | ~12570))));
            Class[] formatTypes = {Class.forName(StringKeys.decode("",
                    (short) (ThetaSeed.value() ^ 0xffffa7c5)))};
            Object[] rateArgs = {rate};
            Method formatMethod = formatterClass.getDeclaredMethod(StringKeys.decodeKeyed("", (short) (EpsilonSeed.value() ^ 0xfffffde6)), formatTypes);
            Object formattedRate;
            try {
                formatMethod.setAccessible(true);
                formattedRate = formatMethod.invoke(null, rateArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            formatArgs[2] = (String) formattedRate;
            int seed5 = BetaSeed.value();
            // The final pattern takes three arguments in this order: the term text, the unit and
            // the formatted rate.
            termSelectText.setText(String.format(OffsetDecoder.decode("", (short) ((seed5 | 0xffffe419) & (~seed5 | ~-7143))),
                    formatArgs));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Despite its name, restores the account. The presenter, given (deposit, fixedData), returns
     * the index of the account to use. When it is at least 0, the account text comes from
     * fixedData; otherwise account 0 is shown. The index is stored only after onAccountSelected,
     * so that call reads the currency from the index held before.
     */
    private void loadFixedDepositRates() {
        try {
            FixedDepositView2 presenter = this.presenter;
            PreFixedDeposit deposit = preFixedDeposit;
            FixedData fixedData = this.fixedData;
            short key = (short) (ThetaSeed.value() ^ 0xfffff427);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // sum = 2*key, the next loop adds key, and then index is added, so the code is
                // raised by 3*key + index.
                int sum = (key & key) + (key | key);
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int carry2 = index;
                while (carry2 != 0) {
                    int partial = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromCode((sum & code) + (sum | code));
                index++;
            }
            Class<?> presenterType = Class.forName(new String(codes, 0, index));
            Class[] types = new Class[2];
            int seed = EtaSeed.value();
            types[0] = Class.forName(StringDecoderV.decode("",
                    (short) (~24904 & seed | ~seed & 0x6148)));
            int seed2 = EtaSeed.value();
            short key2 = (short) ((seed2 | 0x6834) & (~seed2 | ~26676));
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The same 3*key2 + index2 offset, this time subtracted from the code.
                int sum = key2 + key2;
                int carry = key2;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int carry2 = index2;
                while (carry2 != 0) {
                    int partial = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = partial;
                }
                codes2[index2] = codec.fromCode(code - sum);
                index2++;
            }
            types[1] = Class.forName(new String(codes2, 0, index2));
            Object[] args = {deposit, fixedData};
            int seed3 = GammaSeed.value();
            Method method = presenterType.getMethod(StringKeys.decodeKeyed("", (short) ((seed3 | 0x532b) & (~seed3 | ~21291))), types);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(presenter, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int position = (Integer) result;
            if (position >= 0) {
                transferAccountText.setText(this.fixedData.getTransferOutAccount());
                getAvailableBalance(position);
                onAccountSelected(position);
                selectedAccountIndex = position;
            } else {
                transferAccountText.setText(preFixedDeposit.getAccountListList().get(DEFAULT_POSITION).getSavingAccount());
                getAvailableBalance(DEFAULT_POSITION);
                onAccountSelected(DEFAULT_POSITION);
                selectedAccountIndex = DEFAULT_POSITION;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the formatted available balance and the currency of the account at position; the
     * pattern takes exactly these two arguments.
     */
    private void getAvailableBalance(int position) {
        try {
            TextView availableBalanceText = this.availableBalanceText;
            BigDecimal availableBalance = preFixedDeposit.getAccountListList()
                    .get(position).getMoney().getAvailableBalance();
            int seed = ThetaSeed.value();
            short key = (short) ((seed | 0xffffcbe6) & (~seed | ~-13338));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // sum = 3*key, total adds index, and the loop adds the code.
                int sum = key + key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int total = (sum & index) + (sum | index);
                while (code != 0) {
                    int partial = total ^ code;
                    code = (total & code) << 1;
                    total = partial;
                }
                codes[index] = codec.fromCode(total);
                int bit = 1;
                while (bit != 0) {
                    int partial = index ^ bit;
                    bit = (index & bit) << 1;
                    index = partial;
                }
            }
            Class<?> formatterClass = Class.forName(new String(codes, 0, index));
            Class[] types = new Class[1];
            short key2 = (short) (EpsilonSeed.value() ^ 0xffffc6f1);
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = StringKeys.KEY[index2 % StringKeys.KEY.length];
                int shifted = key2 + index2;
                // The code is lowered by the table entry XOR (key2 + index2).
                codes2[index2] = codec.fromCode(code - (~shifted & tableKey | ~tableKey & shifted));
                int bit = 1;
                while (bit != 0) {
                    int partial = index2 ^ bit;
                    bit = (index2 & bit) << 1;
                    index2 = partial;
                }
            }
            types[0] = Class.forName(new String(codes2, 0, index2));
            Object[] formatArgs = new Object[2];
            Object[] args = {availableBalance};
            int seed2 = EtaSeed.value();
            Method formatMethod = formatterClass.getDeclaredMethod(StringKeys.decode("", (short) (~11209 & seed2 | ~seed2 & 0x2bc9)), types);
            Object formatted;
            try {
                formatMethod.setAccessible(true);
                formatted = formatMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            formatArgs[0] = (String) formatted;
            formatArgs[1] = preFixedDeposit.getAccountListList().get(position).getMoney()
                    .getCurrencyString();
            int seed3 = EtaSeed.value();
            short key3 = (short) ((seed3 | 0x66ce) & (~seed3 | ~26318));
            int[] codes3 = new int["".length()];
            StringCursor cursor3 = new StringCursor("");
            int index3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code is lowered by key3 + index3.
                codes3[index3] = codec.fromCode(codec.toCode(ch) - (key3 + index3));
                index3 = (index3 & 1) + (index3 | 1);
            }
            availableBalanceText.setText(String.format(new String(codes3, 0, index3), formatArgs));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Calls a no-argument presenter method. It runs after every condition click, after every
     * showMessage, and from listeners through updateConfirmState and callRefreshLimitState.
     */
    private void refreshLimitState() {
        try {
            FixedDepositView2 presenter = this.presenter;
            int seed = GammaSeed.value();
            int seed2 = GammaSeed.value();
            Class<?> presenterType = Class.forName(RotateDecoder.decode("", (short) ((seed | 0x690c) & (~seed | ~26892)),
                    (short) ((seed2 | 0x3fdb) & (~seed2 | ~16347))));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int seed3 = ThetaSeed.value();
            int seed4 = ThetaSeed.value();
            Method method = presenterType.getMethod(PairDecoder.decodeShifted("", (short) ((seed3 | 0xffffad9b) & (~seed3 | ~-21093)),
                    (short) ((seed4 | 0xffff94da) & (~seed4 | ~-27430))), noTypes);
            try {
                method.setAccessible(true);
                method.invoke(presenter, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private String getSelectedCurrency() {
        // Throws IndexOutOfBoundsException if selectedAccountIndex is not a valid index of the
        // account list.
        return preFixedDeposit.getAccountListList().get(selectedAccountIndex).getMoney().getCurrencyString();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for adapters and dialogs whatever its type; the callback is set only
        // when the host implements FixedDataListener3, and stays null otherwise.
        activityContext = context;
        if (context instanceof FixedDataListener3) {
            callback = (FixedDataListener3) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference, so after detaching any call that needs callback, such as
        // onRetry, has none to use.
        callback = null;
    }

    @Override
    public void onRetry() {
        // Needs an attached host that implements FixedDataListener3; otherwise callback is null
        // here.
        callback.onComplete();
    }

    @Override
    public void showMessage(boolean isPass, String message) {
        // true shows the message under the amount and false hides it, but both set the text and
        // both recheck the limit state.
        if (isPass) {
            amountWarnText.setVisibility(View.VISIBLE);
            amountWarnText.setText(message);
            refreshLimitState();
        } else {
            amountWarnText.setVisibility(View.GONE);
            amountWarnText.setText(message);
            refreshLimitState();
        }
    }

    @Override
    public void showProgress() {
        // Although named for progress, this shows the R.string.transfer_out_no_money warning with
        // the error icon next to the amount.
        depositWarningText.setText(getString(R.string.transfer_out_no_money));
        depositWarningText.setVisibility(View.VISIBLE);
        depositErrorIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTitle(String message) {
        // Shares the warning line with showProgress and hideProgress, but shows the message given
        // by the presenter.
        depositWarningText.setText(message);
        depositWarningText.setVisibility(View.VISIBLE);
        depositErrorIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Shows the R.string.text_deposit_max warning in the same place.
        depositWarningText.setText(getString(R.string.text_deposit_max));
        depositWarningText.setVisibility(View.VISIBLE);
        depositErrorIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void setProgress(double progress) {
        // Hides the amount warning and its icon; the progress value is not used.
        depositWarningText.setVisibility(View.GONE);
        depositErrorIcon.setVisibility(View.GONE);
    }

    @Override
    public void showErrorCode(String startDate, int term) {
        maturityLayout.setVisibility(View.VISIBLE);
        // DateFormatter derives the maturity date from the start date and the term. showSuccess
        // later copies this text into fixedData.
        maturityDateText.setText(DateFormatter.getMaturityDate(startDate, term));
    }

    @Override
    public void clearInput() {
        // Shows the description error; hideLoading hides it again.
        descriptionErrorIcon.setVisibility(View.VISIBLE);
        descriptionErrorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        descriptionErrorIcon.setVisibility(View.GONE);
        descriptionErrorText.setVisibility(View.GONE);
    }

    @Override
    public void showDialog(boolean isSelectedRollOver, String interestAmount, String afterTax) {
        // Shows the pay-on-maturity block. Without rollover, both texts get the same string built
        // below; with rollover, each is formatted as amount plus the currency of the selected
        // account.
        payOnMaturityLayout.setVisibility(View.VISIBLE);
        if (!isSelectedRollOver) {
            TextView interestTaxText = this.interestTaxText;
            short key = (short) (EpsilonSeed.value() ^ 0xffffa102);
            int seed = EpsilonSeed.value();
            short key2 = (short) ((seed | 0xffff9917) & (~seed | ~-26345));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = StringKeys.KEY[index % StringKeys.KEY.length];
                // sum = 2*key and the second loop adds index * key2; the table entry XOR sum is
                // added to the code.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int carry2 = index * key2;
                while (carry2 != 0) {
                    int partial = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromCode((~sum & tableKey | ~tableKey & sum) + code);
                int bit = 1;
                while (bit != 0) {
                    int partial = index ^ bit;
                    bit = (index & bit) << 1;
                    index = partial;
                }
            }
            String text = new String(codes, 0, index);
            interestTaxText.setText(text);
            interestPaymentText.setText(text);
        } else {
            TextView interestTaxText = this.interestTaxText;
            Object[] taxArgs = {afterTax, getSelectedCurrency()};
            short key = (short) (AlphaSeed.value() ^ 0x674f);
            int seed = AlphaSeed.value();
            // The same two-argument format is used for the after-tax amount and for the interest
            // amount.
            String format = CertificateLoader.decode("", key, (short) (~8952 & seed | ~seed & 0x22f8));
            interestTaxText.setText(String.format(format, taxArgs));
            interestPaymentText.setText(String.format(format, interestAmount, getSelectedCurrency()));
        }
    }

    @Override
    public void dismissDialog() {
        // Only the visibility changes; the interest texts stay and are still read by showSuccess.
        payOnMaturityLayout.setVisibility(View.GONE);
    }

    /**
     * Enables confirm and writes the form into fixedData. The click listener is attached last, so
     * the listener's first click sees a fully filled fixedData.
     */
    @Override
    public void showSuccess() {
        try {
            confirmButton.setEnabled(true);
            confirmButton.setTextColor(DrawableLoader.getColor(R.color.white));
            this.fixedData.setTransferOutAccount(transferAccountText.getText().toString());
            FixedData fixedData = this.fixedData;
            String amount = depositInput.getText().toString();
            // The amount text is parsed to a BigDecimal by a static one-String method resolved by
            // name. Text it cannot parse throws, and sneakyThrow passes that on unchanged.
            Class<?> parserClass = Class.forName(StringKeys.decodeShifted("", (short) (EpsilonSeed.value() ^ 0xffffabc8)));
            Class[] types = new Class[1];
            int seed = EpsilonSeed.value();
            types[0] = Class.forName(OffsetDecoder.decodeShifted("",
                    (short) (~-29892 & seed | ~seed & ~0x74c3)));
            Object[] args = {amount};
            short key = (short) (DeltaSeed.value() ^ 0xffffd85e);
            int seed2 = DeltaSeed.value();
            short key2 = (short) ((seed2 | 0xffffe025) & (~seed2 | ~-8155));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The code is lowered by the table entry XOR (index * key2 + key).
                codes[index] = codec.fromCode(codec.toCode(ch) - (StringKeys.KEY[index % StringKeys.KEY.length] ^ index * key2 + key));
                int bit = 1;
                while (bit != 0) {
                    int partial = index ^ bit;
                    bit = (index & bit) << 1;
                    index = partial;
                }
            }
            Method parseMethod = parserClass.getDeclaredMethod(new String(codes, 0, index), types);
            Object parsed;
            try {
                parseMethod.setAccessible(true);
                parsed = parseMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            fixedData.setPrincipalAmount((BigDecimal) parsed);
            this.fixedData.setTerm(termMonths);
            this.fixedData.setInterestRate(interestRate);
            this.fixedData.setInterestPayment(interestPaymentType);
            this.fixedData.setDescription(descriptionInput.getText().toString());
            this.fixedData.setCondition(maturityCondition);
            this.fixedData.setStartDate(DateFormatter.getToday());
            // USD stays USD and every other currency type is stored as KHR, after which the enum's
            // int form is saved.
            this.fixedData.setCurrency((preFixedDeposit.getAccountListList().get(selectedAccountIndex).getMoney()
                    .getCurrencyEnumType() == CurrencyEnumType.USD ? CurrencyEnumType.USD : CurrencyEnumType.KHR)
                    .getCurrencyInt());
            // These three values are copied from the visible texts, so they hold whatever
            // showErrorCode and showDialog last wrote, even when the layouts are hidden at the
            // time.
            this.fixedData.setMaturityDate(maturityDateText.getText().toString());
            this.fixedData.setInterestAmount(interestPaymentText.getText().toString());
            this.fixedData.setInterestTax(interestTaxText.getText().toString());
            confirmButton.setOnClickListener(new ResetClickListener(this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void showError() {
        // Removing the listener stops clicks even if the button looks enabled; the text colour is
        // the same as in showSuccess.
        confirmButton.setEnabled(false);
        confirmButton.setTextColor(DrawableLoader.getColor(R.color.white));
        confirmButton.setOnClickListener(null);
    }

    /**
     * Static bridges from here to the end let the listener classes read and change the fragment's
     * private fields and call its private methods.
     */
    static TextView getInterestPaymentSelect(FixedDepositCopyFragment fixedDepositCopyFragment) { return fixedDepositCopyFragment.interestPaymentSelect;
    }

    static TextView getTermSelectText(FixedDepositCopyFragment fixedDepositCopyFragment) { return fixedDepositCopyFragment.termSelectText;
    }

    static void callDepositAmountChanged(FixedDepositCopyFragment fixedDepositCopyFragment) { fixedDepositCopyFragment.onDepositAmountChanged();
    }

    static String getSelectedCurrencyFrom(FixedDepositCopyFragment fixedDepositCopyFragment) { return fixedDepositCopyFragment.getSelectedCurrency();
    }

    static void callAccountDialog(FixedDepositCopyFragment fixedDepositCopyFragment, View v) { fixedDepositCopyFragment.showAccountDialog(v);
    }

    static PreFixedDeposit getPreFixedDeposit(FixedDepositCopyFragment fixedDepositCopyFragment) { return fixedDepositCopyFragment.preFixedDeposit;
    }

    /**
     * Declares Throwable because onConfirm passes on reflective failures unwrapped.
     */
    static void callOnConfirm(FixedDepositCopyFragment fixedDepositCopyFragment, View v) throws Throwable { fixedDepositCopyFragment.onConfirm(v);
    }

    static void callHideMaturityLayouts(FixedDepositCopyFragment fixedDepositCopyFragment) { fixedDepositCopyFragment.hideMaturityLayouts();
    }

    static int getSelectedTermIndex(FixedDepositCopyFragment fixedDepositCopyFragment) { return fixedDepositCopyFragment.selectedTermIndex;
    }

    static double getInterestRate2(FixedDepositCopyFragment fixedDepositCopyFragment) { return fixedDepositCopyFragment.interestRate;
    }

    /**
     * Only stores the index; the caller must refresh the account text, balance and presenter
     * itself.
     */
    static void setSelectedAccountIndex(FixedDepositCopyFragment fixedDepositCopyFragment, int accountIndex) { fixedDepositCopyFragment.selectedAccountIndex = accountIndex;
    }

    static void callOnConditionClick(FixedDepositCopyFragment fixedDepositCopyFragment, View v) throws Throwable { fixedDepositCopyFragment.onConditionClick(v);
    }

    static void callEnableTermSelect(FixedDepositCopyFragment fixedDepositCopyFragment) { fixedDepositCopyFragment.enableTermSelect();
    }

    /**
     * Sets the term without changing the term text, so the screen and termMonths can differ until
     * showTermSelected runs.
     */
    static void setTermMonths(FixedDepositCopyFragment fixedDepositCopyFragment, int months) { fixedDepositCopyFragment.termMonths = months;
    }

    static TextView getAvailableBalanceText(FixedDepositCopyFragment fixedDepositCopyFragment) { return fixedDepositCopyFragment.availableBalanceText;
    }

    static int getTermMonths(FixedDepositCopyFragment fixedDepositCopyFragment) { return fixedDepositCopyFragment.termMonths;
    }

    static void callRefreshLimitState(FixedDepositCopyFragment fixedDepositCopyFragment) { fixedDepositCopyFragment.refreshLimitState();
    }

    /**
     * Despite the parameter name, the value is compared with 1, so passing the list position
     * differs from showInterestPayment, which passes the position plus one.
     */
    static void callInterestPaymentChanged(FixedDepositCopyFragment fixedDepositCopyFragment, int position) { fixedDepositCopyFragment.setInterestPaidMonthly(position);
    }

    // After another way of paying the interest is chosen (TypeSelectListener): the rate of the chosen
    // term is asked for again, the maturity shown so far goes, the limits are checked again, and the
    // chosen term is shown again (before a term is chosen, -1, there is none to ask for or show).
    static void updateInterestRate(FixedDepositCopyFragment fixedDepositCopyFragment) {
        if (fixedDepositCopyFragment.selectedTermIndex >= 0) {
            fixedDepositCopyFragment.getInterestRate(fixedDepositCopyFragment.selectedTermIndex);
        }
    }

    static void updateMaturity(FixedDepositCopyFragment fixedDepositCopyFragment) { fixedDepositCopyFragment.hideMaturityLayouts();
    }

    static void updateConfirmState(FixedDepositCopyFragment fixedDepositCopyFragment) { fixedDepositCopyFragment.refreshLimitState();
    }

    static int getCurrentTerm(FixedDepositCopyFragment fixedDepositCopyFragment) { return fixedDepositCopyFragment.selectedTermIndex;
    }

    /**
     * Ignores negative indices, such as the unset -1, and otherwise shows the entry from
     * preFixedDeposit's own rate list.
     */
    static void applyTerm(FixedDepositCopyFragment fixedDepositCopyFragment, int termIndex) {
        if (termIndex >= 0) {
            fixedDepositCopyFragment.showTermSelected(termIndex, fixedDepositCopyFragment.preFixedDeposit.getFixedDepositRateList());
        }
    }

    static FixedDataListener3 getCallback(FixedDepositCopyFragment fixedDepositCopyFragment) { return fixedDepositCopyFragment.callback;
    }

    static int getSelectedInterestPaymentIndex(FixedDepositCopyFragment fixedDepositCopyFragment) { return fixedDepositCopyFragment.selectedInterestPaymentIndex;
    }

    static EditText getDepositInput(FixedDepositCopyFragment fixedDepositCopyFragment) { return fixedDepositCopyFragment.depositInput;
    }

    static void callOnTransferSelect(FixedDepositCopyFragment fixedDepositCopyFragment, View view) throws Throwable { fixedDepositCopyFragment.showTransferAccountDialog(view);
    }

    static void callResetTermSelection(FixedDepositCopyFragment fixedDepositCopyFragment) { fixedDepositCopyFragment.resetTermSelection();
    }

    static FixedData getFixedData(FixedDepositCopyFragment fixedDepositCopyFragment) { return fixedDepositCopyFragment.fixedData;
    }

    static TextView getTransferAccountText(FixedDepositCopyFragment fixedDepositCopyFragment) { return fixedDepositCopyFragment.transferAccountText;
    }

    /**
     * Only the field changes; the term text keeps the old rate until showTermSelected runs again.
     */
    static void setInterestRate(FixedDepositCopyFragment fixedDepositCopyFragment, double rate) { fixedDepositCopyFragment.interestRate = rate;
    }

    static int getInterestPaymentType(FixedDepositCopyFragment fixedDepositCopyFragment) { return fixedDepositCopyFragment.interestPaymentType;
    }

    static void setInterestPaymentType(FixedDepositCopyFragment fixedDepositCopyFragment, int paymentType) { fixedDepositCopyFragment.interestPaymentType = paymentType;
    }

    static EditText getDescriptionInputView(FixedDepositCopyFragment fixedDepositCopyFragment) { return fixedDepositCopyFragment.descriptionInput;
    }

    /**
     * Changes only the highlight used by the next payment dialog, not the label shown.
     */
    static void setSelectedInterestPaymentIndex(FixedDepositCopyFragment fixedDepositCopyFragment, int value) { fixedDepositCopyFragment.selectedInterestPaymentIndex = value;
    }

    static void setSelectedTermIndex(FixedDepositCopyFragment fixedDepositCopyFragment, int termIndex) { fixedDepositCopyFragment.selectedTermIndex = termIndex;
    }

    static int getSelectedAccountIndex(FixedDepositCopyFragment fixedDepositCopyFragment) { return fixedDepositCopyFragment.selectedAccountIndex;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable is rethrown
        // unchanged. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(x), but the method never returns normally.
        throw (T) thrown;
    }
}
