/*
 * Shows a confirmation screen for withdrawing a fixed deposit before the transaction runs.
 * onCreate builds the presenter and reads the deposit and pre-release amount from the arguments;
 * onCreateView inflates the layout, fills every field and wires the agree checkbox that gates the
 * confirm button. Amounts are formatted by static helper methods reached through reflection, with
 * class, method and pattern names built at run time from seeded keys. updatePrincipal sets
 * usdMode, which updateAfterTax reads, so the principal must be shown first. Confirming either
 * shows an error dialog for a lost saving account or opens a fingerprint dialog, and presenter
 * callbacks are forwarded to the host activity's listener.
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

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreReleaseAmount;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

/**
 * Serves as the presenter's view, since onCreate passes this instance to the presenter
 * constructor, and forwards each presenter callback to the host listener.
 */
public class WithdrawConfirmFragment extends BaseMessageFragment implements BaseContract2  {
    TextView rateText;
    TextView dateText;
    TextView amountText;
    TextView remainsText;
    TextView noAccountText;
    TextView afterTaxText;

    ConstraintLayout afterTaxLayout;

    /**
     * Built reflectively in onCreate and null before that runs.
     */
    FixedDataListener4 presenter;

    Button confirmButton;
    CheckBox agreeCheckBox;

    /**
     * Set in onAttach and cleared in onDetach; the callbacks below dereference it directly, so
     * they must only run while the fragment is attached.
     */
    private FixedDataListener listener;

    /**
     * The empty defaults stay in place when the fragment has no arguments, so showDetails always
     * has objects to read.
     */
    private FixedData fixedData = new FixedData();
    private PreReleaseAmount preReleaseAmount = new PreReleaseAmount();

    boolean agreed = false;       // whether the user agrees to the terms and conditions.

    /**
     * The USD code that updatePrincipal compares against the deposit's currency to choose between
     * the USD and KHR labels.
     */
    private int currency = CurrencyEnumType.USD.getCurrencyInt();        // Currency Int
    /**
     * Written by updatePrincipal and read by updateAfterTax, so the after-tax label uses the same
     * currency as the principal.
     */
    private boolean usdMode = true;
    /**
     * updateAfterTax shows the after-tax row only when the deposit's interest CL value equals this
     * value.
     */
    private int clType = 0;

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment; data
     * arrives through the arguments bundle instead.
     */
    public WithdrawConfirmFragment(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        // The whole body is wrapped so checked reflection exceptions and unwrapped target failures
        // leave through rethrow without being declared.
        try {
            super.onCreate(savedInstanceState);

            // Look up the repository through its factory method.
            int factorySeed = AlphaSeed.value();
            // Resolves the repository factory class by a name built from two keys, each derived
            // from AlphaSeed.
            Class<?> factoryClass = Class.forName(TextDecoder.decode("", (short) ((factorySeed | 0xffff9d88) & (~factorySeed | ~-25208)),
                    (short) (AlphaSeed.value() ^ 0xffff9a45)));
            int methodSeed = BetaSeed.value();
            // (s | k) & (~s | ~k) equals s XOR k, and 0x3277 is 12919, so the key is the seed XOR
            // 0x3277 truncated to a short. The same identity recurs in the key lines below.
            short methodKey = (short) ((methodSeed | 0x3277) & (~methodSeed | ~12919));
            // One output code per source character, so the array is sized to the source length.
            int[] methodCodes = new int["".length()];
            CharIterator methodIterator = new CharIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int ch = methodIterator.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // ~i & k | ~k & i is index XOR key; for example, index 2 with key 5 gives 7.
                int mask = ~methodLength & methodKey | ~methodKey & methodLength;
                // (m & c) + (m | c) equals m + c, so each character is its code plus (index XOR
                // key); with mask 7 and code 100 the result is 107.
                methodCodes[methodLength] = codec.fromCode((mask & code) + (mask | code));
                // (i & 1) + (i | 1) equals i + 1, so this advances the index by one.
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            // Looks up a declared method with no parameters, which is invoked statically below.
            Method factoryMethod = factoryClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), new Class[0]);
            Object repositoryResult;
            try {
                factoryMethod.setAccessible(true);
                // A null receiver means a static call; InvocationTargetException is unwrapped so
                // the factory's own failure reaches the caller.
                repositoryResult = factoryMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The factory's result must implement FixedDataApi, or this cast throws
            // ClassCastException.
            FixedDataApi repository = (FixedDataApi) repositoryResult;

            // Create the presenter with this view and the repository.
            short presenterKey = (short) (GammaSeed.value() ^ 0x4051);
            int presenterSeed = GammaSeed.value();
            // 0x7015 is 28693, so this is again seed XOR constant.
            short presenterKey2 = (short) (~28693 & presenterSeed | ~presenterSeed & 0x7015);
            int[] presenterCodes = new int["".length()];
            CharIterator presenterIterator = new CharIterator("");
            int presenterLength = 0;
            while (presenterIterator.hasNext()) {
                int ch = presenterIterator.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // (k & i) + (k | i) equals key + index.
                int shift = (presenterKey & presenterLength) + (presenterKey | presenterLength);
                // Adds the code to shift without the + operator: XOR gives the sum without
                // carries, AND shifted left gives the carries, and the loop repeats until no carry
                // remains. With shift 5 and code 3, it goes 6 and carry 2, then 4 and carry 4,
                // then 0 and carry 8, then 8 and carry 0.
                while (code != 0) {
                    int sum = shift ^ code;
                    code = (shift & code) << 1;
                    shift = sum;
                }
                // Each character becomes code + key + index + presenterKey2.
                presenterCodes[presenterLength] = codec.fromCode((shift & presenterKey2) + (shift | presenterKey2));
                presenterLength++;
            }
            Class<?> presenterClass = Class.forName(new String(presenterCodes, 0, presenterLength));
            int viewSeed = DeltaSeed.value();
            short viewKey = (short) ((viewSeed | 0x72e7) & (~viewSeed | ~29415));
            int viewSeed2 = DeltaSeed.value();
            short viewStep = (short) ((viewSeed2 | 0x7c2b) & (~viewSeed2 | ~31787));
            int[] viewCodes = new int["".length()];
            CharIterator viewIterator = new CharIterator("");
            int viewLength = 0;
            while (viewIterator.hasNext()) {
                int ch = viewIterator.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int scaled = viewLength * viewStep;
                // Each character is code + ((index × viewStep) XOR viewKey); 0x72e7 is 29415 and
                // 0x7c2b is 31787, so both keys are seed XOR constant.
                viewCodes[viewLength] = codec.fromCode(((scaled | viewKey) & (~scaled | ~viewKey)) + code);
                viewLength++;
            }
            Class<?> viewType = Class.forName(new String(viewCodes, 0, viewLength));
            Class<?> repositoryType = Class.forName(NameDecoder.decode("", (short) (EpsilonSeed.value() ^ 0xffffad7d)));
            // getConstructor only finds a public constructor whose parameters are exactly the view
            // type and the repository type.
            Constructor<?> constructor = presenterClass.getConstructor(viewType, repositoryType);
            Object presenterInstance;
            try {
                constructor.setAccessible(true);
                // Passes this fragment as the view, which ties the presenter's callbacks to the
                // overrides below.
                presenterInstance = constructor.newInstance(this, repository);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            presenter = (FixedDataListener4) presenterInstance;

            // Without arguments, the field defaults remain.
            if (getArguments() != null){
                Bundle arguments = getArguments();
                short fixedDataKey = (short) (DeltaSeed.value() ^ 0x47fd);
                int fixedDataSeed = DeltaSeed.value();
                // Bundle.get returns null for a missing key, and showDetails then dereferences
                // fixedData, so the key must be present. A value of another type fails the cast.
                this.fixedData = (FixedData) arguments.get(KeyDecoder.decode("",
                        fixedDataKey, (short) ((fixedDataSeed | 0x2256) & (~fixedDataSeed | ~8790))));

                Bundle amountArguments = getArguments();
                int amountSeed = EpsilonSeed.value();
                short amountKey = (short) ((amountSeed | 0xffff8342) & (~amountSeed | ~-31934));
                int amountSeed2 = EpsilonSeed.value();
                short amountKey2 = (short) (~-15779 & amountSeed2 | ~amountSeed2 & ~0x3da2);
                int[] amountCodes = new int["".length()];
                CharIterator amountIterator = new CharIterator("");
                int amountLength = 0;
                while (amountIterator.hasNext()) {
                    int ch = amountIterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // This carry loop computes amountKey + index.
                    int sum = amountKey;
                    int carry = amountLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each character is (key + index + code) − amountKey2; both keys are seed XOR
                    // constant, since ~0x3da2 is −15779.
                    amountCodes[amountLength] = codec.fromCode((sum & code) + (sum | code) - amountKey2);
                    amountLength++;
                }
                this.preReleaseAmount = (PreReleaseAmount) amountArguments.get(new String(amountCodes, 0, amountLength));
            }
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, because rethrow only casts.
            throw rethrow(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Passing false leaves attaching the view to the fragment manager; attaching it here as
        // well would add it to the container twice.
        View view = inflater.inflate(R.layout.fragment_with_draw_confirm, container, false);
        // Binding also fills the fields, so by the time the view is returned it already shows the
        // deposit.
        bindViews(view);
        return view;
    }

    private void bindViews(View view){
        noAccountText = view.findViewById(R.id.text_fixed_deposit_no_account);
        amountText = view.findViewById(R.id.text_fixed_deposit_amount);
        afterTaxText = view.findViewById(R.id.text_fixed_deposit_aftertax);
        afterTaxLayout = view.findViewById(R.id.after_tax_layout);
        dateText = view.findViewById(R.id.text_fixed_deposit_date);
        rateText = view.findViewById(R.id.text_fixed_deposit_rate);

        remainsText = view.findViewById(R.id.text_withdraw_remains);

        agreeCheckBox = view.findViewById(R.id.checkBox_agree_condition);
        confirmButton = view.findViewById(R.id.button_transfer_confirm);

        // Must follow the findViewById calls, because showDetails writes into those views.
        showDetails();

        setupListeners();
    }

    private void showDetails(){
        noAccountText.setText(fixedData.getFixedDepositNo());

        // updatePrincipal must run before updateAfterTax, because it sets the usdMode that
        // updateAfterTax reads.
        updatePrincipal();
        updateAfterTax();

        dateText.setText(fixedData.getMaturityDate());

        // The rate is wrapped in an Object array so it is passed as the varargs of String.format.
        Object[] annualRate = {String.valueOf(fixedData.getInterestRate())};
        int rateSeed = AlphaSeed.value();
        rateText.setText(String.format(ShiftDecoder.decode("", (short) (~-5065 & rateSeed | ~rateSeed & ~0x13c8)), annualRate));

        try {
            // parseDate throws ParseException for a maturity date it cannot read; the catch fills
            // the same reminder string with a fixed label instead.
            remainsText.setText(getResources().getString(R.string.text_fixed_remind, DateFormatter.parseDate(fixedData.getMaturityDate())));
        } catch (ParseException e) {
            Resources resources = getResources();
            int fallbackSeed = ZetaSeed.value();
            remainsText.setText(resources.getString(R.string.text_fixed_remind,
                    LabelDecoder.decode("", (short) ((fallbackSeed | 0x1b10) & (~fallbackSeed | ~6928)))));
        }
    }

    private void updateAfterTax(){
        try {
            // Only deposits whose interest CL matches clType show the after-tax row; for all
            // others the row is hidden.
            if(fixedData.getInterestCL() == clType){
                afterTaxLayout.setVisibility(View.VISIBLE);
                // The double is used only for the sign check below, while formatting still uses
                // the BigDecimal. The pre-release amount must be non-null at this point.
                double afterTaxAmount = Double.valueOf(preReleaseAmount.getPreReleaseAmount().doubleValue());
                int maskSeed = EtaSeed.value();
                String afterTaxMask = FormatDecoder.decode("", (short) ((maskSeed | 0xffffaec5) & (~maskSeed | ~-20795)),
                        (short) (EtaSeed.value() ^ 0xfffff11d));
                // A negative amount skips the helper and shows a placeholder with an empty
                // currency label.
                if(afterTaxAmount >= 0){
                    if(usdMode){
                        BigDecimal amount = preReleaseAmount.getPreReleaseAmount();
                        short classKey = (short) (ThetaSeed.value() ^ 0xffffa2f0);
                        int classSeed = ThetaSeed.value();
                        Class<?> finderClass = Class.forName(TextDecoder.decodeAlternate("", classKey, (short) (~-29280 & classSeed | ~classSeed & ~0x725f)));
                        int typeSeed = ZetaSeed.value();
                        // 0x4594 is 17812, so typeKey is seed XOR 0x4594.
                        short typeKey = (short) (~17812 & typeSeed | ~typeSeed & 0x4594);
                        int[] typeCodes = new int["".length()];
                        CharIterator typeIterator = new CharIterator("");
                        int typeLength = 0;
                        while (typeIterator.hasNext()) {
                            int ch = typeIterator.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int sum = typeKey;
                            int carry = typeLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The carry loop above gives typeKey + index, so each character is
                            // code + typeKey + index.
                            typeCodes[typeLength] = codec.fromCode(sum + code);
                            typeLength++;
                        }
                        Class<?> parameterType = Class.forName(new String(typeCodes, 0, typeLength));
                        // The helper is a static method that takes the amount's type and returns a
                        // String, as the cast below requires.
                        Method method = finderClass.getDeclaredMethod(KeyDecoder.decode("", (short) (DeltaSeed.value() ^ 0x5231),
                                (short) (DeltaSeed.value() ^ 0x288e)), parameterType);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(null, amount);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String appendedKey = (String) result;

                        // The pattern takes two arguments: the formatted amount and the currency
                        // label.
                        afterTaxText.setText(String.format(afterTaxMask, appendedKey, getString(R.string.USD)));
                    }else{
                        BigDecimal amount = preReleaseAmount.getPreReleaseAmount();
                        int classSeed = ZetaSeed.value();
                        short classKey = (short) (~26384 & classSeed | ~classSeed & 0x6710);
                        int classSeed2 = ZetaSeed.value();
                        short classKey2 = (short) (~14291 & classSeed2 | ~classSeed2 & 0x37d3);
                        int[] classCodes = new int["".length()];
                        CharIterator classIterator = new CharIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int ch = classIterator.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            int shift = (classKey & classLength) + (classKey | classLength);
                            // Each character is code + classKey + index − classKey2; 0x6710 and
                            // 0x37d3 are 26384 and 14291.
                            classCodes[classLength] = codec.fromCode((shift & code) + (shift | code) - classKey2);
                            // The carry loop adds 1 to classLength, which both advances the index
                            // and counts the finished characters.
                            int carry = 1;
                            while (carry != 0) {
                                int partial = classLength ^ carry;
                                carry = (classLength & carry) << 1;
                                classLength = partial;
                            }
                        }
                        Class<?> finderClass = Class.forName(new String(classCodes, 0, classLength));
                        int typeSeed = ZetaSeed.value();
                        short typeKey = (short) ((typeSeed | 0x4a88) & (~typeSeed | ~19080));
                        int[] typeCodes = new int["".length()];
                        CharIterator typeIterator = new CharIterator("");
                        int typeLength = 0;
                        while (typeIterator.hasNext()) {
                            int ch = typeIterator.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // Adding typeKey to itself through the carry loop gives 2 × typeKey,
                            // and the next line makes it 3 × typeKey.
                            int doubled = typeKey;
                            int carry = typeKey;
                            while (carry != 0) {
                                int partial = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = partial;
                            }
                            int offset = doubled + typeKey;
                            // total is 3 × typeKey + index, and the loop below adds the code; for
                            // example, key 2, index 1 and code 90 give 97.
                            int total = (offset & typeLength) + (offset | typeLength);
                            while (code != 0) {
                                int partial = total ^ code;
                                code = (total & code) << 1;
                                total = partial;
                            }
                            typeCodes[typeLength] = codec.fromCode(total);
                            typeLength = (typeLength & 1) + (typeLength | 1);
                        }
                        Class<?> parameterType = Class.forName(new String(typeCodes, 0, typeLength));
                        Method method = finderClass.getDeclaredMethod(SymbolDecoder.decode("", (short) (BetaSeed.value() ^ 0x7ec7)), parameterType);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(null, amount);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String appendedKey = (String) result;
                        afterTaxText.setText(String.format(afterTaxMask, appendedKey, getString(R.string.KHR)));
                    }
                }else{
                    // Negative amounts take this branch, with an empty currency argument.
                    afterTaxText.setText(String.format(afterTaxMask, ShiftDecoder.decodeAlternate("", (short) (EtaSeed.value() ^ 0xfffffec4)), ""));
                }
            }else{
                // GONE removes the row from the layout so it takes no space.
                afterTaxLayout.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private void updatePrincipal(){
        try {
            // The pattern for the principal text is built with each character as code − (maskKey +
            // index).
            short maskKey = (short) (BetaSeed.value() ^ 0xed8);
            int[] maskCodes = new int["".length()];
            CharIterator maskIterator = new CharIterator("");
            int maskLength = 0;
            while (maskIterator.hasNext()) {
                int ch = maskIterator.next();
                CharCodec codec = CharCodec.of(ch);
                maskCodes[maskLength] = codec.fromCode(codec.toCode(ch) - ((maskKey & maskLength) + (maskKey | maskLength)));
                int carry = 1;
                while (carry != 0) {
                    int partial = maskLength ^ carry;
                    carry = (maskLength & carry) << 1;
                    maskLength = partial;
                }
            }
            String pKey = new String(maskCodes, 0, maskLength);
            // 利用貨幣遮罩，更新本金.
            if (fixedData.getCurrency() == currency){
                usdMode = true;

                BigDecimal principalAmount = fixedData.getPrincipalAmount();
                int classSeed = GammaSeed.value();
                Class<?> finderClass = Class.forName(LabelDecoder.decodeAlternate("", (short) (~17354 & classSeed | ~classSeed & 0x43ca)));
                int typeSeed = EpsilonSeed.value();
                short typeKey = (short) (~-15705 & typeSeed | ~typeSeed & ~0x3d58);
                int[] typeCodes = new int["".length()];
                CharIterator typeIterator = new CharIterator("");
                int typeLength = 0;
                while (typeIterator.hasNext()) {
                    int ch = typeIterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // Cycles through ShiftDecoder.KEYS by index; with four keys, index 5 uses
                    // KEYS[1].
                    short tableKey = ShiftDecoder.KEYS[typeLength % ShiftDecoder.KEYS.length];
                    int doubled = typeKey;
                    int carry = typeKey;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    // Because + binds tighter than ^, this is tableKey XOR (2 × typeKey + index);
                    // the loop below then adds the code.
                    int mixed = tableKey ^ (doubled & typeLength) + (doubled | typeLength);
                    while (code != 0) {
                        int partial = mixed ^ code;
                        code = (mixed & code) << 1;
                        mixed = partial;
                    }
                    typeCodes[typeLength] = codec.fromCode(mixed);
                    // Advances by one using the (i & 1) + (i | 1) identity.
                    typeLength = (typeLength & 1) + (typeLength | 1);
                }
                Class<?> parameterType = Class.forName(new String(typeCodes, 0, typeLength));
                int methodSeed = ZetaSeed.value();
                Method method = finderClass.getDeclaredMethod(ShiftDecoder.decode("", (short) (~5790 & methodSeed | ~methodSeed & 0x169e)), parameterType);
                Object result;
                try {
                    method.setAccessible(true);
                    // The helper is static and receives the principal BigDecimal; its String
                    // result fills the first placeholder of the principal pattern.
                    result = method.invoke(null, principalAmount);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String appendedKey = (String) result;

                amountText.setText(String.format(pKey, appendedKey, getString(R.string.USD)));
            }else{
                // Recorded for updateAfterTax, so the after-tax amount gets the same KHR label.
                usdMode = false;

                BigDecimal principalAmount = fixedData.getPrincipalAmount();
                int classSeed = ThetaSeed.value();
                Class<?> finderClass = Class.forName(LabelDecoder.decode("", (short) (~-17835 & classSeed | ~classSeed & ~0x45aa)));
                int typeSeed = ThetaSeed.value();
                // In this branch the parameter type name comes straight from a decoder helper
                // rather than from an inline loop.
                Class<?> parameterType = Class.forName(TypeDecoder.decode("",
                        (short) ((typeSeed | 0xfffffc70) & (~typeSeed | ~-912)), (short) (ThetaSeed.value() ^ 0xfffff29a)));
                int methodSeed = ZetaSeed.value();
                int methodSeed2 = ZetaSeed.value();
                Method method = finderClass.getDeclaredMethod(NameDecoder.decodePair("", (short) (~9724 & methodSeed | ~methodSeed & 0x25fc),
                        (short) ((methodSeed2 | 0x2cf7) & (~methodSeed2 | ~11511))), parameterType);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(null, principalAmount);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String appendedKey = (String) result;

                // The same pattern as the USD branch, with the KHR label.
                amountText.setText(String.format(pKey, appendedKey, getString(R.string.KHR)));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private void setupListeners(){
        // The wrapper holds this fragment and, through refreshConfirmButton, can refresh the
        // button when the box changes.
        agreeCheckBox.setOnCheckedChangeListener(new CheckedChangeListener2(this));
    }

    /**
     * Update the state and behavior of the confirm button
     */
    private void updateConfirmButton(){
        // Both states keep white text; only the enabled flag and the click handler differ.
        // Clearing the handler means a disabled button has no action attached.
        if (agreed){
            confirmButton.setEnabled(true);
            confirmButton.setTextColor(DrawableLoader.getColor(R.color.white));
            confirmButton.setOnClickListener(new ClickHandler(this));
        }else{
            confirmButton.setEnabled(false);
            confirmButton.setTextColor(DrawableLoader.getColor(R.color.white));
            confirmButton.setOnClickListener(null);
        }
    }

    private void submitWithdraw(View view){
        // A deposit flagged as a lost saving account gets an error dialog and returns early, so no
        // confirmation is offered.
        if (fixedData.isLostSavingAccount()){
            try {
                // hostContext comes from the base fragment class and is passed as the dialog's
                // context.
                Context context = hostContext;
                String message = getString(R.string.withdraw_lost_saving_account_error);
                int classSeed = DeltaSeed.value();
                short classKey = (short) ((classSeed | 0x7bf5) & (~classSeed | ~31733));
                int classSeed2 = DeltaSeed.value();
                short classStep = (short) ((classSeed2 | 0x6ca) & (~classSeed2 | ~1738));
                int[] classCodes = new int["".length()];
                CharIterator classIterator = new CharIterator("");
                int classLength = 0;
                while (classIterator.hasNext()) {
                    int ch = classIterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short tableKey = ShiftDecoder.KEYS[classLength % ShiftDecoder.KEYS.length];
                    int scaled = classLength * classStep;
                    int shift = (scaled & classKey) + (scaled | classKey);
                    // Each character is code − (tableKey XOR (index × classStep + classKey));
                    // 0x7bf5 is 31733 and 0x6ca is 1738.
                    classCodes[classLength] = codec.fromCode(code - ((tableKey | shift) & (~tableKey | ~shift)));
                    classLength++;
                }
                Class<?> finderClass = Class.forName(new String(classCodes, 0, classLength));

                int contextSeed = DeltaSeed.value();
                Class<?> contextType = Class.forName(NameDecoder.decodePair("",
                        (short) ((contextSeed | 0x1d7c) & (~contextSeed | ~7548)), (short) (DeltaSeed.value() ^ 0x2c35)));

                short titleKey = (short) (BetaSeed.value() ^ 0x40ec);
                short titleKey2 = (short) (BetaSeed.value() ^ 0x6f3);
                int[] titleCodes = new int["".length()];
                CharIterator titleIterator = new CharIterator("");
                int titleLength = 0;
                while (titleIterator.hasNext()) {
                    int ch = titleIterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each character is code − (titleKey + index) − titleKey2.
                    titleCodes[titleLength] = codec.fromCode(codec.toCode(ch) - ((titleKey & titleLength) + (titleKey | titleLength)) - titleKey2);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = titleLength ^ carry;
                        carry = (titleLength & carry) << 1;
                        titleLength = partial;
                    }
                }
                Class<?> titleType = Class.forName(new String(titleCodes, 0, titleLength));

                int messageSeed = DeltaSeed.value();
                short messageKey = (short) (~24804 & messageSeed | ~messageSeed & 0x60e4);
                int messageSeed2 = DeltaSeed.value();
                short messageKey2 = (short) ((messageSeed2 | 0x2f78) & (~messageSeed2 | ~12152));
                int[] messageCodes = new int["".length()];
                CharIterator messageIterator = new CharIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int ch = messageIterator.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int sum = messageKey;
                    int carry = messageLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each character is code − (messageKey + index) + messageKey2; 0x60e4 and
                    // 0x2f78 are 24804 and 12152.
                    messageCodes[messageLength] = codec.fromCode(code - sum + messageKey2);
                    messageLength++;
                }
                Class<?> messageType = Class.forName(new String(messageCodes, 0, messageLength));

                // The helper takes a context, a title and a message, and is called statically with
                // an empty title.
                Method method = finderClass.getDeclaredMethod(TextDecoder.decodeSimple("", (short) (AlphaSeed.value() ^ 0xffffd370)),
                        contextType, titleType, messageType);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(null, context, "", message);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Observable<?> observable = (Observable<?>) result;
                // The helper returns an Observable that does its work only when subscribed; this
                // subscribe supplies no callbacks, so emitted values are ignored.
                observable.subscribe();
            } catch (Throwable e) {
                throw rethrow(e);
            }

            // Returning here keeps the confirmation dialog from opening for a lost saving account.
            return;
        }
        showConfirmDialog();
    }


    private void showConfirmDialog(){
        // confirm the withdraw transaction
        FingerprintDialog fingerprintDialog = new FingerprintDialog(new TradeCallback(this));
        // Using the child fragment manager scopes the dialog to this fragment's lifecycle;
        // TradeCallback receives this fragment for the result.
        fingerprintDialog.show(getChildFragmentManager(), "");
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FixedDataListener, or attaching fails with a RuntimeException
        // that names the context and appends a built message.
        if (!(context instanceof FixedDataListener)){
            throw new RuntimeException(context.toString()
                    + MessageDecoder.decode("", (short) (BetaSeed.value() ^ 0x24eb), (short) (BetaSeed.value() ^ 0x1d9e)));
        }
        listener = (FixedDataListener)context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the detached fragment from holding the activity.
        listener = null;
    }

    @Override
    public void invokeFixedData(FixedData fixedData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Forwards the presenter's result to the host; the checked exceptions come from the
        // contract's signature.
        listener.loadFixedData(fixedData);
    }

    @Override
    public void showMessage(String msg) {
        listener.showWarning(msg);
    }

    @Override
    public void dismissLoading() {
        // Forwards to the host's clearData.
        listener.clearData();
    }

    /**
     * Static accessors give other classes in the package access to private state; only
     * performSubmitWithdraw is public.
     */
    static FixedData getFixedData(WithdrawConfirmFragment fragment) {
        return fragment.fixedData;
    }

    public static void performSubmitWithdraw(WithdrawConfirmFragment fragment, View view) {
        fragment.submitWithdraw(view);
    }

    static void refreshConfirmButton(WithdrawConfirmFragment fragment) {
        fragment.updateConfirmButton();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into a no-op, so the original throwable, checked or
        // not, propagates unchanged. The RuntimeException return type only lets callers write
        // throw rethrow(e) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
