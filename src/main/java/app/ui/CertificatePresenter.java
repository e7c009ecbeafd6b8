/*
 * Presenter for a fixed-deposit certificate. The constructor creates its CertificateModel delegate
 * by reflection, loading the class by a name decoded at runtime with seed-derived keys. onResult
 * accepts only InterestRolloverData: it stores the data as content, then makes three reflective
 * setter calls on the delegate, passing the data, the USD currency string and the interest amount.
 * Every class and method name for these calls is built at runtime by decoder routines.
 * onContextReady shows a progress bar, waits 500 ms, shares the certificate and then hides the
 * bar.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

public class CertificatePresenter extends ViewPresenter implements ContextHandler {
    private InterestRolloverData content = new InterestRolloverData();
    private CertificateModel delegate;

    public CertificatePresenter(RemoteInvokable remoteInvokable) throws Throwable {
        super(remoteInvokable);
        // The expression (seed | c) & (~seed | ~c) is seed XOR c, here with c = -23418; the same
        // pattern is used for other keys below.
        int seed = SeededRandom.nextInt();
        Class<?> modelClass = Class.forName(StringCipher.decode("", (short) ((seed | (-23418)) & ((~seed) | 23417)),
                (short) (SeededRandom.nextInt() ^ (-23066))));
        Class[] paramTypes = new Class[0];
        Object[] args = new Object[0];
        // getConstructor with an empty parameter array needs a public no-argument constructor,
        // otherwise it throws NoSuchMethodException.
        Constructor<?> constructor = modelClass.getConstructor(paramTypes);
        Object instance;
        try {
            constructor.setAccessible(true);
            instance = constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so that the delegate constructor's own exception
            // reaches the caller; the constructor declares throws Throwable.
            throw e.getCause();
        }
        this.delegate = (CertificateModel) instance;
    }

    @Override
    public void onContextReady(Context context, CertificateModel shareModel) {
        this.view5.showProgressbar();
        // new Handler() posts to the calling thread's Looper. The share runs after 500 ms, and
        // hideProgressbar runs only after shareCertificate returns.
        new Handler().postDelayed(() -> {
            FixedDepositCertificate.shareCertificate(context, shareModel);
            view5.hideProgressbar();
        }, 500L);
    }

    // Hands the result, the currency and the interest amount to the certificate model through reflection.
    @Override
    public void onResult(Object result) {
        try {
            // Results of any other type are ignored, and content keeps its previous value.
            if (result instanceof InterestRolloverData) {
                InterestRolloverData data = this.content = (InterestRolloverData) result;
                CertificateModel contentModel = this.delegate;
                short classKey = (short) (SeedHolder.getSeedInt() ^ 7443);
                int classSeed = SeedHolder.getSeedInt();
                Class<?> contentTarget = Class.forName(StringDecoder.decodeWithKeys("", classKey,
                        (short) ((classSeed | 18185) & ((~classSeed) | (-18186)))));
                Class[] contentParamTypes = new Class[1];
                int typeSeed = RandomSource.nextInt();
                short typeKey = (short) ((typeSeed | 17828) & ((~typeSeed) | (-17829)));
                // The array is sized from the source string, so each decoded code point has a slot
                // and typeLength never goes past the end.
                int[] typeCodes = new int["".length()];
                StringCursor typeCursor = new StringCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int nextChar = typeCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                    int shift = strategy.computeShift(nextChar);
                    // bitwise addition: key + key + key + position + shift
                    int sum = typeKey;
                    int carry = typeKey;
                    // Each of these loops is ripple-carry addition: XOR adds without carries, AND
                    // shifted left gives the carries, and the loop repeats until no carry is left.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    carry = typeKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Because (a&b)+(a|b) = a+b, this adds the position to the running sum.
                    int total = (sum & typeLength) + (sum | typeLength);
                    while (shift != 0) {
                        int partial = total ^ shift;
                        shift = (total & shift) << 1;
                        total = partial;
                    }
                    typeCodes[typeLength] = strategy.transform(total);
                    typeLength++;
                }
                contentParamTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                Object[] contentArgs = {data};
                int methodSeed = SeedHolder.getSeedInt();
                Method contentSetter = contentTarget.getMethod(
                        TextDecoder.decode("", (short) ((methodSeed | 5620) & ((~methodSeed) | (-5621)))),
                        contentParamTypes);
                try {
                    contentSetter.setAccessible(true);
                    contentSetter.invoke(contentModel, contentArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                CertificateModel currencyModel = this.delegate;
                // The currency is always USD, whatever the incoming data holds.
                String currencyString = CurrencyEnumType.USD.getCurrencyString();
                int currencySeed = BitMixer.getSeedInt();
                Class<?> currencyTarget = Class.forName(
                        NameDecoder.unmask("", (short) (6128 & currencySeed | ~currencySeed & (-6129))));
                Class[] currencyParamTypes = {
                        Class.forName(NameDecoder.unscramble("", (short) (RandomSource3.nextInt3() ^ (-28691))))};
                Object[] currencyArgs = {currencyString};
                int nameSeed = RandomSource2.nextInt();
                short nameKey = (short) ((nameSeed | (-8262)) & ((~nameSeed) | 8261));
                int[] nameCodes = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int nextChar = nameCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                    nameCodes[nameLength] = strategy.transform(strategy.computeShift(nextChar)
                            - ((nameKey | nameLength) & ((~nameKey) | (~nameLength))));
                    // Because (n&1)+(n|1) = n+1, this is an increment.
                    nameLength = (nameLength & 1) + (nameLength | 1);
                }
                Method currencySetter = currencyTarget.getMethod(new String(nameCodes, 0, nameLength), currencyParamTypes);
                try {
                    currencySetter.setAccessible(true);
                    currencySetter.invoke(currencyModel, currencyArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                CertificateModel amountModel = this.delegate;
                // Read from this.content, which is the same object just stored as data.
                BigDecimal interestAmount = this.content.getInterestAmount();
                Class<?> amountTarget = Class.forName(
                        StringDecoder.decodeWithKey("", (short) (SeededRandom.nextInt() ^ (-17465))));
                Class[] amountParamTypes = new Class[1];
                int amountSeed = SeedHolder.getSeedInt();
                // (~c & s) | (~s & c) is s XOR 14372.
                short amountKey = (short) (~14372 & amountSeed | ~amountSeed & 14372);
                int[] amountTypeCodes = new int["".length()];
                StringCursor amountTypeCursor = new StringCursor("");
                int amountTypeLength = 0;
                while (amountTypeCursor.hasNext()) {
                    int nextChar = amountTypeCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                    amountTypeCodes[amountTypeLength] = strategy.transform(strategy.computeShift(nextChar)
                            - (amountKey + amountKey + amountTypeLength));
                    amountTypeLength = (amountTypeLength & 1) + (amountTypeLength | 1);
                }
                amountParamTypes[0] = Class.forName(new String(amountTypeCodes, 0, amountTypeLength));
                Object[] amountArgs = {interestAmount};
                short setterKey = (short) (BitMixer.getSeedInt() ^ (-3341));
                int[] setterCodes = new int["".length()];
                StringCursor setterCursor = new StringCursor("");
                int setterLength = 0;
                while (setterCursor.hasNext()) {
                    int nextChar = setterCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(nextChar);
                    // (k&k)+(k|k) is k+k, so each code is twice the key, plus the position, plus
                    // the shift.
                    setterCodes[setterLength] = strategy.transform((setterKey & setterKey) + (setterKey | setterKey)
                            + setterLength + strategy.computeShift(nextChar));
                    setterLength = (setterLength & 1) + (setterLength | 1);
                }
                Method amountSetter = amountTarget.getMethod(new String(setterCodes, 0, setterLength), amountParamTypes);
                try {
                    amountSetter.setAccessible(true);
                    amountSetter.invoke(amountModel, amountArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable undeclared) {
            // Sends any checked throwable out of onResult unwrapped, although onResult declares no
            // checked exceptions.
            throw rethrow(undeclared);
        }
    }

    public InterestRolloverData getContent() {
        return this.content;
    }

    public CertificateModel getDelegate() {
        return this.delegate;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable is thrown as-is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
