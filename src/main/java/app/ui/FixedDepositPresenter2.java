/*
 * Presenter for a fixed-deposit screen. It holds a CertificateModel created at construction, fills
 * it from a FixedDepositBean, and drives account loading, submission and certificate sharing
 * through the view and FixedDepositApi. Most calls reach their targets by reflection: class and
 * method names are rebuilt at runtime, and the cause of any InvocationTargetException is rethrown
 * unchanged through rethrowUnchecked. Network flows start from Observable.just(0), flatMap into a
 * request function, decode an EncryptedApiResponse, map errors and results, and move to the main
 * thread before an observer receives them. The progress bar is shown at the start of each flow and
 * hidden here only by filterAccounts and finishDelayedLoad.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

public class FixedDepositPresenter2
        extends BaseRepayPresenter
        implements FixedDepositView6 {
    /**
     * Set once in the constructor. getApi returns it, and all three reflective calls in
     * applyFixedData invoke methods on it.
     */
    CertificateModel api;
    FixedDepositView5 view;
    FixedDepositApi model;

    /**
     * Declares Throwable because whatever the reflected constructor throws is rethrown as-is
     * rather than wrapped.
     */
    public FixedDepositPresenter2(FixedDepositView5 view, FixedDepositApi model)
            throws Throwable {
        super(view);
        // The form (~c & seed | ~seed & ~d), where ~c equals d, is a bitwise XOR of seed and d;
        // here ~-19517 is 0x4c3c, so the key is seed ^ 0x4c3c.
        int seed = SessionSeed.value();
        // the certificate model is created from its encoded class name
        Class<?> apiClass = Class.forName(NameDecoder.decode("", (short) (~-19517 & seed | ~seed & ~0x4c3c)));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        Constructor<?> constructor = apiClass.getConstructor(parameterTypes);
        Object instance;
        try {
            constructor.setAccessible(true);
            instance = constructor.newInstance(arguments);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers see the constructor's own exception.
            throw e.getCause();
        }
        // The cast fails with ClassCastException if the loaded class does not implement
        // CertificateModel.
        api = (CertificateModel) instance;
        this.view = view;
        this.model = model;
    }

    @Override
    public CertificateModel getApi() {
        return api;
    }

    @Override
    public void applyFixedData(FixedDepositBean fixedData) {
        try {
            CertificateModel certificate = this.api;
            // Casting to short keeps only the low 16 bits of the seed-and-constant mix, so every
            // key here is a 16-bit value.
            Class<?> apiClass = Class.forName(KeyedDecoder.unmask("", (short) (BuildSeed.value() ^ 0x2aad)));
            Class[] dataTypes = new Class[1];
            int typeSeed = AlphabetSeed.value();
            // ~11762 equals 0x2df2, so this is typeSeed ^ 0x2df2.
            short typeKey = (short) (~11762 & typeSeed | ~typeSeed & 0x2df2);
            short typeStep = (short) (AlphabetSeed.value() ^ 0x69da);
            int[] typeCodes = new int["".length()];
            MyStringBuilder typeBuilder = new MyStringBuilder("");
            int typeLength = 0;
            // Each character code is the builder's value minus (table entry XOR (index * typeStep
            // + typeKey)). Java's precedence groups the sum before the XOR. The table index wraps
            // with the modulo.
            while (typeBuilder.weaveDecode()) {
                int next = typeBuilder.decodeNext();
                JoinStrategy strategy = JoinStrategy.getMatch(next);
                typeCodes[typeLength] = strategy.writeValue(strategy.readValue(next)
                        - (StringDecoder.decodeTable[typeLength % StringDecoder.decodeTable.length]
                        ^ typeLength * typeStep + typeKey));
                typeLength++;
            }
            dataTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
            Object[] dataArguments = {fixedData};
            int nameSeed = MixSeed.value();
            short nameKey = (short) (~-25941 & nameSeed | ~nameSeed & ~0x6554);
            int nameStepSeed = MixSeed.value();
            short nameStep = (short) (~-10159 & nameStepSeed | ~nameStepSeed & ~0x27ae);
            int[] nameCodes = new int["".length()];
            MyStringBuilder nameBuilder = new MyStringBuilder("");
            int nameLength = 0;
            while (nameBuilder.weaveDecode()) {
                int next = nameBuilder.decodeNext();
                JoinStrategy strategy = JoinStrategy.getMatch(next);
                int value = strategy.readValue(next);
                int mask = StringDecoder.decodeTable[nameLength % StringDecoder.decodeTable.length]
                        ^ nameKey + nameKey + nameLength * nameStep;
                // (mask & value) + (mask | value) equals mask + value, so each code is the value
                // shifted up by the masked key.
                nameCodes[nameLength] = strategy.writeValue((mask & value) + (mask | value));
                nameLength++;
            }
            // getMethod finds only public methods, so the resolved name must be a public
            // one-argument method that accepts the resolved parameter type.
            Method dataSetter = apiClass.getMethod(new String(nameCodes, 0, nameLength), dataTypes);
            try {
                dataSetter.setAccessible(true);
                dataSetter.invoke(certificate, dataArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            CertificateModel currencyTarget = this.api;
            // The string passed on comes from CurrencyEnumType.getCurrency applied to the bean's
            // currency type, not from the raw enum.
            String currency = CurrencyEnumType.getCurrency(fixedData.getCurrencyType());
            int currencyClassSeed = SessionSeed.value();
            int currencyClassStepSeed = SessionSeed.value();
            Class<?> currencyClass = Class.forName(PairedKeyDecoder.decode("",
                    (short) (~-4421 & currencyClassSeed | ~currencyClassSeed & ~0x1144),
                    (short) (~-10241 & currencyClassStepSeed | ~currencyClassStepSeed & ~0x2800)));
            Class[] currencyTypes = new Class[1];
            int currencyTypeSeed = BuildSeed.value();
            currencyTypes[0] = Class.forName(TextCipher.decodePair("",
                    (short) ((currencyTypeSeed | 0x35bb) & (~currencyTypeSeed | ~13755)),
                    (short) (BuildSeed.value() ^ 0x5125)));
            Object[] currencyArguments = {currency};
            Method currencySetter = currencyClass.getMethod(
                    TextCipher.decode("", (short) (ContextSeed.value() ^ 0xffff9da6)), currencyTypes);
            try {
                currencySetter.setAccessible(true);
                currencySetter.invoke(currencyTarget, currencyArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A null amount takes the else branch, which sends BigDecimal.ZERO. Both branches
            // resolve their class, type and method names with separate keys.
            if (fixedData.getAmount() != null) {
                CertificateModel amountTarget = this.api;
                BigDecimal amount = fixedData.getAmount();
                short classKey = (short) (MixSeed.value() ^ 0xffffc446);
                int amountClassSeed = MixSeed.value();
                Class<?> amountClass = Class.forName(SaltedDecoder.decode("", classKey,
                        (short) ((amountClassSeed | 0xffffd26c) & (~amountClassSeed | ~-11668))));
                Class[] amountTypes = new Class[1];
                short amountKey = (short) (SessionSeed.value() ^ 0xffffdff4);
                int amountStepSeed = SessionSeed.value();
                short amountStep = (short) ((amountStepSeed | 0xffffb1f0) & (~amountStepSeed | ~-19984));
                int[] amountCodes = new int["".length()];
                MyStringBuilder amountBuilder = new MyStringBuilder("");
                int amountLength = 0;
                while (amountBuilder.weaveDecode()) {
                    int next = amountBuilder.decodeNext();
                    JoinStrategy strategy = JoinStrategy.getMatch(next);
                    int value = strategy.readValue(next);
                    // Each code is ((index * amountStep) XOR amountKey) + value, so the key
                    // changes with every position.
                    amountCodes[amountLength] = strategy.writeValue((amountLength * amountStep ^ amountKey) + value);
                    amountLength++;
                }
                amountTypes[0] = Class.forName(new String(amountCodes, 0, amountLength));
                Object[] amountArguments = {amount};
                int methodSeed = DeviceSeed.value();
                Method amountSetter = amountClass.getMethod(
                        MixedDecoder.decode("", (short) (~-21594 & methodSeed | ~methodSeed & ~0x5459)), amountTypes);
                try {
                    amountSetter.setAccessible(true);
                    amountSetter.invoke(amountTarget, amountArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } else {
                CertificateModel amountTarget = this.api;
                BigDecimal amount = BigDecimal.ZERO;
                int amountClassSeed = BuildSeed.value();
                Class<?> amountClass = Class.forName(ShiftedDecoder.decode("",
                        (short) ((amountClassSeed | 0x666f) & (~amountClassSeed | ~26223)),
                        (short) (BuildSeed.value() ^ 0x952)));
                Class[] amountTypes = new Class[1];
                short amountKey = (short) (RandomSource3.nextInt3() ^ 0x73d6);
                int amountOffsetSeed = RandomSource3.nextInt3();
                short amountOffset = (short) (~2162 & amountOffsetSeed | ~amountOffsetSeed & 0x872);
                int[] amountCodes = new int["".length()];
                MyStringBuilder amountBuilder = new MyStringBuilder("");
                int amountLength = 0;
                while (amountBuilder.weaveDecode()) {
                    int next = amountBuilder.decodeNext();
                    JoinStrategy strategy = JoinStrategy.getMatch(next);
                    // (amountKey & i) + (amountKey | i) equals amountKey + i, so each code is
                    // amountKey + i + value − amountOffset.
                    amountCodes[amountLength] = strategy.writeValue((amountKey & amountLength)
                            + (amountKey | amountLength) + strategy.readValue(next) - amountOffset);
                    amountLength++;
                }
                amountTypes[0] = Class.forName(new String(amountCodes, 0, amountLength));
                Object[] amountArguments = {amount};
                int methodSeed = DeviceSeed.value();
                Method amountSetter = amountClass.getMethod(
                        KeyedDecoder.unscramble("", (short) ((methodSeed | 0xffff9bcd) & (~methodSeed | ~-25651))),
                        amountTypes);
                try {
                    amountSetter.setAccessible(true);
                    amountSetter.invoke(amountTarget, amountArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Throwable th) {
            // Any failure, checked or unchecked, leaves the method unwrapped. Writing throw in
            // front lets the compiler see that this path ends.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void fetchAccounts(boolean isFromCopyPage)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            FixedDepositApi accountModel = model;
            int seed = RandomSource3.nextInt3();
            short key = (short) (~16121 & seed | ~seed & 0x3ef9);
            int[] codes = new int["".length()];
            MyStringBuilder builder = new MyStringBuilder("");
            int length = 0;
            while (builder.weaveDecode()) {
                int next = builder.decodeNext();
                JoinStrategy strategy = JoinStrategy.getMatch(next);
                int value = strategy.readValue(next);
                short tableEntry = StringDecoder.decodeTable[length % StringDecoder.decodeTable.length];
                int offset = (key & length) + (key | length);
                // offset is key + length, and (t | o) & (~t | ~o) is t XOR o. Each code is
                // therefore the value minus (table entry XOR (key + index)).
                codes[length] = strategy.writeValue(value - ((tableEntry | offset) & (~tableEntry | ~offset)));
                length++;
            }
            Class<?> modelClass = Class.forName(new String(codes, 0, length));
            // The parameter type is the primitive boolean; reflection unboxes the Boolean argument
            // built on the next line.
            Class[] parameterTypes = {boolean.class};
            Object[] arguments = {isFromCopyPage};
            Method method = modelClass.getMethod(
                    StringDecoder.decodeName("", (short) (AlphabetSeed.value() ^ 0x6c34)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(accountModel, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) result).compose(ioToMainTransformer()).subscribe(new FixedDepositObserver(this));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void loadFixedData(final FixedData fixedData) {
        view.showProgressbar();
        // fixedData goes only to the final observer; the request itself starts from the dummy 0
        // emission. Unlike submitFixedDeposit, this chain also applies
        // mainErrorHandlingTransformer.
        Observable.just(Integer.valueOf(0)).flatMap(new ReflectiveInvokeFunction(this))
                .compose(jsonStringToType(EncryptedApiResponse.class)).map(new FullApiErrorMapper3(this))
                .map(new PreFixedDepositMapper2(this)).compose(ioToMainTransformer())
                .compose(mainErrorHandlingTransformer()).subscribe(new PreFixedDepositObserver2(this, fixedData));
    }

    @Override
    public void startDelayedLoad(final Context context, final FixedDepositData fixedData) {
        view.showProgressbar();
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one. The certificate is shared after 500 ms while the progress bar stays
        // visible.
        new Handler().postDelayed(() -> finishDelayedLoad(context), 500L);
    }

    /**
     * Runs three steps in order. It gets a certificate by invoking a no-argument method on this
     * presenter, shares it with the context, hides the progress bar, and then runs a static task
     * that takes the context.
     */
    private void finishDelayedLoad(Context context) {
        try {
            Class<?> ownerClass = Class.forName(StringDecoder.decodeName("", (short) (BuildSeed.value() ^ 0x1f0c)));
            Class[] getterTypes = new Class[0];
            Object[] getterArguments = new Object[0];
            Method getter = ownerClass.getMethod(StringDecoder.decode("", (short) (BuildSeed.value() ^ 0x5506)),
                    getterTypes);
            Object certificate;
            try {
                getter.setAccessible(true);
                // The reflected method is invoked on this presenter, so the resolved class must be
                // one this presenter is an instance of.
                certificate = getter.invoke(this, getterArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            FixedDepositCertificate.shareCertificate(context, (CertificateModel) certificate);
            view.hideProgressbar();
            Class<?> taskClass = Class.forName(KeyedDecoder.reveal("", (short) (DeviceSeed.value() ^ 0xffffb15f)));
            Class[] taskTypes = new Class[1];
            int seed = ContextSeed.value();
            short key = (short) (~-29446 & seed | ~seed & ~0x7305);
            int[] codes = new int["".length()];
            MyStringBuilder builder = new MyStringBuilder("");
            int length = 0;
            while (builder.weaveDecode()) {
                int next = builder.decodeNext();
                JoinStrategy strategy = JoinStrategy.getMatch(next);
                int value = strategy.readValue(next);
                short tableEntry = StringDecoder.decodeTable[length % StringDecoder.decodeTable.length];
                // doubled is 2 × key, and offset is doubled + index. Each code is (table entry XOR
                // offset) + value.
                int doubled = key + key;
                int offset = (doubled & length) + (doubled | length);
                int mixed = (tableEntry | offset) & (~tableEntry | ~offset);
                codes[length] = strategy.writeValue(mixed + value);
                length++;
            }
            taskTypes[0] = Class.forName(new String(codes, 0, length));
            Object[] taskArguments = {context};
            int methodSeed = DeviceSeed.value();
            // getDeclaredMethod can return a non-public method, which is why setAccessible runs
            // before the invoke. The null receiver requires the method to be static.
            Method declaredMethod = taskClass.getDeclaredMethod(
                    StringDecoder.decodeMember("", (short) ((methodSeed | 0xffffb5a6) & (~methodSeed | ~-19034))),
                    taskTypes);
            Object task;
            try {
                declaredMethod.setAccessible(true);
                task = declaredMethod.invoke(null, taskArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ((Observable) task).subscribe();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void submitFixedDeposit(FixedData fixedData) {
        view.showProgressbar();
        Observable.just(Integer.valueOf(0)).flatMap(new ReflectiveObservableFunction2(this, fixedData))
                .compose(jsonStringToType(EncryptedApiResponse.class)).map(new EncryptedErrorMapper7(this))
                .map(new PreReleaseLookup(this)).compose(ioToMainTransformer())
                .subscribe(new PreReleaseObserver(this, fixedData));
    }

    @Override
    public void filterAccounts(PreFixedDeposit preFixedDeposit, FixedData fixedData,
                               boolean isPassingFixedDataNull) {
        List list = new ArrayList<>();
        int currencyCount = 0;
        int noLimitCount = 0;
        // keeps the accounts that have a currency and a non-zero day limit time
        for (int i = 0; i < preFixedDeposit.getAccountListList().size(); i++) {
            if (preFixedDeposit.getAccountListList().get(i).getMoney()
                    .getCurrencyEnumType().getCurrencyString() != null) {
                currencyCount++;
                if (preFixedDeposit.getAccountListList().get(i).getDayLimitDetail()
                        .getTime() == 0) {
                    noLimitCount++;
                } else {
                    list.add(preFixedDeposit.getAccountListList().get(i));
                }
            }
        }
        preFixedDeposit.setAccountListList(list);
        // Example: three accounts have a currency and two of them have time 0, so the list keeps
        // one and 2 ≠ 3 shows the deposit. If all three have time 0, REMAIN_TIMES is shown. If
        // none has a currency, OPEN is shown.
        if (currencyCount != 0) {
            if (noLimitCount == currencyCount) {
                view.showError(FixedWarningType.REMAIN_TIMES);
            } else {
                view.showPreFixedDeposit(preFixedDeposit, fixedData, false, isPassingFixedDataNull);
            }
        } else {
            view.showError(FixedWarningType.OPEN);
        }
        view.hideProgressbar();
    }

    /**
     * T is inferred as RuntimeException at the call sites, so the compiler accepts throwing any
     * Throwable. Erasure makes the cast a no-op at runtime, so the original object is thrown. The
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
