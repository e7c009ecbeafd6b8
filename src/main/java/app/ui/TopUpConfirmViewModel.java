/*
 * Backs the top-up confirmation screen once setRepository and setNavigator have supplied
 * collaborators. loadTopUpInfo fills three observable fields from the repository's top-up data.
 * submitTrade shows progress and passes that data, the caller's VerifyInfo and a
 * TopUpResultListener to the repository. saveTopUpInfo hands new data to the repository. Each
 * repository call, and the amount formatter, is reached through reflection: class names, parameter
 * types and method names are rebuilt from encoded text with keys derived from seed classes, and
 * wrapped failures are unwrapped to their cause.
 */
package app.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.R;
import kh.com.ucb.ebank.mobilebanking.topup.data.TopUpInfoData;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

public class TopUpConfirmViewModel extends BaseAndroidViewModel {
    private TransferView4 navigator;
    private TopUpInfoRepository repository;

    public TopUpConfirmViewModel(Application application) {
        super(application);
    }

    @Override
    public int getLayoutResId() {
        return R.string.topup_confirm_title;
    }

    public void loadTopUpInfo() {
        try {
            // With no repository set, the method does nothing and leaves all three fields
            // unchanged.
            if (repository != null) {
                ObservableField<String> accountTarget = amountField;
                TopUpInfoRepository infoRepository = repository;
                // The repository accessor is resolved reflectively from encoded names.
                short classKey = (short) (HashSeed.value() ^ 0xffff90b8);
                // Casting to short keeps the low 16 bits of the seed XOR the constant. The second
                // key uses (s | C) & (~s | ~C), which equals s ^ C, because ~-17916 is the
                // complement of the same constant.
                int classSeed = HashSeed.value();
                Class<?> repositoryClass = Class.forName(NameCipher.decode("", classKey,
                        (short) ((classSeed | 0xffffba04) & (~classSeed | ~-17916))));
                Class[] infoParamTypes = new Class[0];
                Object[] infoArgs = new Object[0];
                short nameKey = (short) (MaskSeed.value() ^ 0x2b54);
                int[] nameCodes = new int["".length()];
                CharIterator nameChars = new CharIterator("");
                int nameLength = 0;
                while (nameChars.hasNext()) {
                    int ch = nameChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.decode(ch);
                    int sum = nameKey ^ nameLength;
                    // Ripple-carry addition: sum ends as (nameKey XOR index) plus the decoded
                    // value.
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    nameCodes[nameLength] = codec.encode(sum);
                    nameLength++;
                }
                // getMethod with an empty parameter-type array finds a public no-argument method,
                // including inherited ones, and throws NoSuchMethodException if no method has the
                // rebuilt name.
                Method infoGetter = repositoryClass.getMethod(new String(nameCodes, 0, nameLength), infoParamTypes);
                Object info;
                try {
                    infoGetter.setAccessible(true);
                    info = infoGetter.invoke(infoRepository, infoArgs);
                } catch (InvocationTargetException e) {
                    // Throwing the cause keeps the repository's own exception type for the outer
                    // catch.
                    throw e.getCause();
                }
                // amountField receives the transfer-out account, not an amount; the amount goes to
                // referenceField further down.
                accountTarget.set(((TopUpInfoData) info).getTransferOutAccount());

                ObservableField<String> amountTarget = referenceField;
                TopUpInfoRepository amountRepository = repository;
                int firstSeed = HashSeed.value();
                int secondSeed = HashSeed.value();
                Class<?> amountClass = Class.forName(LabelCipher.decode("",
                        (short) ((firstSeed | 0xffffefd9) & (~firstSeed | ~-4135)),
                        (short) (~-28708 & secondSeed | ~secondSeed & ~0x7023)));
                Class[] amountParamTypes = new Class[0];
                Object[] amountArgs = new Object[0];
                int amountSeed = ShiftSeed.value();
                short amountKey = (short) (~-14641 & amountSeed | ~amountSeed & ~0x3930);
                short amountStep = (short) (ShiftSeed.value() ^ 0xffffbfa3);
                int[] amountCodes = new int["".length()];
                CharIterator amountChars = new CharIterator("");
                int amountLength = 0;
                while (amountChars.hasNext()) {
                    int ch = amountChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.decode(ch);
                    // Operator precedence makes this (index * step) XOR key; the loop below then
                    // adds the value, so index 2, step 3 and key 1 give 7 plus the value.
                    int sum = amountLength * amountStep ^ amountKey;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    amountCodes[amountLength] = codec.encode(sum);
                    // (n & 1) + (n | 1) equals n + 1, so this is a plain increment.
                    amountLength = (amountLength & 1) + (amountLength | 1);
                }
                Method amountGetter = amountClass.getMethod(new String(amountCodes, 0, amountLength), amountParamTypes);
                Object amountInfo;
                try {
                    amountGetter.setAccessible(true);
                    amountInfo = amountGetter.invoke(amountRepository, amountArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                BigDecimal transferOutAmount = ((TopUpInfoData) amountInfo).getTransferOutAmount();

                // The amount is formatted by a static method found by reflection.
                int formatterSeed = MaskSeed.value();
                Class<?> formatterClass = Class.forName(WordCipher.unmask("",
                        (short) ((formatterSeed | 0x24c2) & (~formatterSeed | ~9410))));
                Class[] formatterParamTypes = new Class[1];
                int typeSeed = ShiftSeed.value();
                short typeKey = (short) (~-31045 & typeSeed | ~typeSeed & ~0x7944);
                int stepSeed = ShiftSeed.value();
                short typeStep = (short) (~-12317 & stepSeed | ~stepSeed & ~0x301c);
                int[] typeCodes = new int["".length()];
                CharIterator typeChars = new CharIterator("");
                int typeLength = 0;
                while (typeChars.hasNext()) {
                    int ch = typeChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.decode(ch);
                    int offset = typeLength * typeStep;
                    // Each code is the value minus (typeKey XOR index * step); the masked
                    // expression is an exclusive-or of typeKey and offset.
                    typeCodes[typeLength] = codec.encode(value - (~typeKey & offset | ~offset & typeKey));
                    typeLength++;
                }
                // The formatter's single parameter type is loaded by name, so the rebuilt text
                // must be a binary class name that Class.forName accepts.
                formatterParamTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                Object[] formatterArgs = {transferOutAmount};
                int formatSeed = XorSeed.value();
                // Unlike getMethod, getDeclaredMethod also finds non-public methods, but only
                // those declared on that class itself, which is why setAccessible comes before the
                // call.
                Method formatMethod = formatterClass.getDeclaredMethod(WordCipher.unmix("",
                        (short) (~6338 & formatSeed | ~formatSeed & 0x18c2), (short) (XorSeed.value() ^ 0x7d2a)),
                        formatterParamTypes);
                Object formatted;
                try {
                    formatMethod.setAccessible(true);
                    // The null receiver works only because the formatter is static; for an
                    // instance method, Method.invoke throws NullPointerException.
                    formatted = formatMethod.invoke(null, formatterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                amountTarget.set((String) formatted);
                // remarksField is set to the USD string whatever currency the top-up data holds.
                remarksField.set(CurrencyEnumType.USD.getCurrencyString());
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through sneakyThrow, so loadTopUpInfo needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public void setNavigator(TransferView4 topUpConfirmNavigator) {
        this.navigator = topUpConfirmNavigator;
    }

    public void setRepository(TopUpInfoRepository topUpInfoRepository) {
        this.repository = topUpInfoRepository;
    }

    public void submitTrade(VerifyInfo tradeData) {
        try {
            // navigator and repository are used without a null check, so setNavigator and
            // setRepository must run first; the progress bar is shown before any lookup can fail.
            navigator.showProgressbar();
            TopUpInfoRepository infoRepository = repository;
            int classSeed = HashSeed.value();
            Class<?> repositoryClass = Class.forName(KeyTable.decode("",
                    (short) (~-12618 & classSeed | ~classSeed & ~0x3149)));
            Class[] infoParamTypes = new Class[0];
            Object[] infoArgs = new Object[0];
            int nameSeed = OffsetSeed.value();
            short nameKey = (short) (~19482 & nameSeed | ~nameSeed & 0x4c1a);
            int[] nameCodes = new int["".length()];
            CharIterator nameChars = new CharIterator("");
            int nameLength = 0;
            while (nameChars.hasNext()) {
                int ch = nameChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code is the value minus (index XOR nameKey), with the exclusive-or written
                // in masked form.
                nameCodes[nameLength] = codec.encode(codec.decode(ch) - (~nameLength & nameKey | ~nameKey & nameLength));
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            Method infoGetter = repositoryClass.getMethod(new String(nameCodes, 0, nameLength), infoParamTypes);
            Object info;
            try {
                infoGetter.setAccessible(true);
                info = infoGetter.invoke(infoRepository, infoArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TopUpInfoData infoData = (TopUpInfoData) info;
            // The listener is built around this view model and goes to the repository as the third
            // argument.
            TopUpResultListener resultListener = new TopUpResultListener(this);

            // The submit method takes three parameters whose types are resolved from encoded names.
            int submitSeed = CodeSeed.value();
            Class<?> submitClass = Class.forName(WordCipher.unshift("",
                    (short) (~-17826 & submitSeed | ~submitSeed & ~0x45a1)));
            Class[] submitParamTypes = new Class[3];
            short firstKey = (short) (ShiftSeed.value() ^ 0xffff823a);
            int[] firstCodes = new int["".length()];
            CharIterator firstChars = new CharIterator("");
            int firstLength = 0;
            while (firstChars.hasNext()) {
                int ch = firstChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // (k & k) + (k | k) is 2k; the carry loop then adds the index, so each code is the
                // value minus (2 * key + index).
                int sum = (firstKey & firstKey) + (firstKey | firstKey);
                int carry = firstLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                firstCodes[firstLength] = codec.encode(value - sum);
                firstLength = (firstLength & 1) + (firstLength | 1);
            }
            submitParamTypes[0] = Class.forName(new String(firstCodes, 0, firstLength));
            int secondSeed = CodeSeed.value();
            short secondKey = (short) (~-3997 & secondSeed | ~secondSeed & ~0xf9c);
            int[] secondCodes = new int["".length()];
            CharIterator secondChars = new CharIterator("");
            int secondLength = 0;
            while (secondChars.hasNext()) {
                int ch = secondChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                int doubled = secondKey + secondKey;
                // offset is 2 * key + index, and it is added to the value through the same (a & b)
                // + (a | b) identity.
                int offset = (doubled & secondLength) + (doubled | secondLength);
                secondCodes[secondLength] = codec.encode((offset & value) + (offset | value));
                int carry = 1;
                while (carry != 0) {
                    int partial = secondLength ^ carry;
                    carry = (secondLength & carry) << 1;
                    secondLength = partial;
                }
            }
            submitParamTypes[1] = Class.forName(new String(secondCodes, 0, secondLength));
            int thirdSeed = OffsetSeed.value();
            int thirdStepSeed = OffsetSeed.value();
            submitParamTypes[2] = Class.forName(TypeCipher.decode("",
                    (short) (~3035 & thirdSeed | ~thirdSeed & 0xbdb),
                    (short) (~11084 & thirdStepSeed | ~thirdStepSeed & 0x2b4c)));
            // The argument order must match submitParamTypes: top-up data, then trade details,
            // then the listener.
            Object[] submitArgs = {infoData, tradeData, resultListener};
            short submitKey = (short) (HashSeed.value() ^ 0xffffee9d);
            int submitStepSeed = HashSeed.value();
            short submitStep = (short) ((submitStepSeed | 0xffffa104) & (~submitStepSeed | ~-24316));
            int[] submitCodes = new int["".length()];
            CharIterator submitChars = new CharIterator("");
            int submitLength = 0;
            while (submitChars.hasNext()) {
                int ch = submitChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // The table entry cycles with the index, so position 5 in a table of length 4 uses
                // entry 1.
                short tableKey = KeyTable.table[submitLength % KeyTable.table.length];
                int sum = submitKey;
                int carry = submitKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = submitLength * submitStep;
                // shifted is 2 * submitKey + index * step; XOR with the table entry gives mixed,
                // which is then added to the value.
                int shifted = (sum & offset) + (sum | offset);
                int mixed = ~shifted & tableKey | ~tableKey & shifted;
                submitCodes[submitLength] = codec.encode((mixed & value) + (mixed | value));
                int increment = 1;
                while (increment != 0) {
                    int partial = submitLength ^ increment;
                    increment = (submitLength & increment) << 1;
                    submitLength = partial;
                }
            }
            Method submitMethod = submitClass.getMethod(new String(submitCodes, 0, submitLength), submitParamTypes);
            try {
                submitMethod.setAccessible(true);
                // The return value of the submit call is discarded.
                submitMethod.invoke(infoRepository, submitArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike the two methods above, this one declares Throwable, so callers handle failures
     * themselves; repository must already be set.
     */
    public void saveTopUpInfo(TopUpInfoData topUpInfoData) throws Throwable {
        TopUpInfoRepository infoRepository = repository;
        short classKey = (short) (MaskSeed.value() ^ 0x6e1c);
        int[] classCodes = new int["".length()];
        CharIterator classChars = new CharIterator("");
        int classLength = 0;
        while (classChars.hasNext()) {
            int ch = classChars.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            // sum is 3 * key plus the index, and each code is the value plus that amount.
            int sum = classKey + classKey + classKey;
            int carry = classLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            classCodes[classLength] = codec.encode(sum + value);
            int increment = 1;
            while (increment != 0) {
                int partial = classLength ^ increment;
                increment = (classLength & increment) << 1;
                classLength = partial;
            }
        }
        Class<?> repositoryClass = Class.forName(new String(classCodes, 0, classLength));
        // The save method takes one parameter, whose type is loaded from a decoded name.
        Class[] saveParamTypes = {Class.forName(SymbolCipher.decode("",
                (short) (OffsetSeed.value() ^ 0x6fb9)))};
        Object[] saveArgs = {topUpInfoData};
        short nameKey = (short) (XorSeed.value() ^ 0x40c8);
        int[] nameCodes = new int["".length()];
        CharIterator nameChars = new CharIterator("");
        int nameLength = 0;
        while (nameChars.hasNext()) {
            int ch = nameChars.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            int sum = nameKey;
            int carry = nameKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is 2 * nameKey, so each code is the value minus (3 * nameKey + index); with key
            // 2 and index 1, that subtracts 7.
            nameCodes[nameLength] = codec.encode(value - ((sum & nameKey) + (sum | nameKey) + nameLength));
            nameLength = (nameLength & 1) + (nameLength | 1);
        }
        Method saveMethod = repositoryClass.getMethod(new String(nameCodes, 0, nameLength), saveParamTypes);
        try {
            saveMethod.setAccessible(true);
            saveMethod.invoke(infoRepository, saveArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Static accessor that lets same-package classes reach the private navigator.
     */
    static TransferView4 getNavigator(TopUpConfirmViewModel viewModel) {
        return viewModel.navigator;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and the method never returns normally.
        throw (T) thrown;
    }

}
