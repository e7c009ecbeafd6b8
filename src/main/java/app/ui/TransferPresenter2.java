/*
 * Presenter that submits fixed data and trade data to the remote banking API. submitRequest shows
 * progress, then runs a single RxJava chain. That chain makes two remote calls, parses each reply
 * as EncryptedApiResponse, checks each through an error mapper, moves the work off the main thread
 * and back with ioToMainTransformer, and delivers the result to FixedDepositObserver2. The static
 * accessors at the end let those helper function and observer classes reach the view, the model
 * and the disposable slot. startTokenThread builds an encoded token, stores it in
 * IntegrityGuard.tokens and starts a ReflectiveInvokeThread, with IntegrityGuard checks before and
 * after.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;

public class TransferPresenter2 extends RetryErrorHandler implements FixedDataListener2 {

    public static String primaryText;

    public static String secondaryText;

    /**
     * Written and read only through setDisposable and disposableOf; no instance method of this
     * class touches it directly.
     */
    private ResponseModel2 disposable;

    /**
     * The same object given to the superclass, also kept here so progress can be shown and helpers
     * can reach it through viewOf.
     */
    private ResultCallback22 transferView;

    private RemoteBankingApi model;

    static {
        secondaryText = "";
        TransferPresenter2.primaryText = "";
        String previousPrimary = TransferPresenter2.primaryText;
        int maskKey = MaskSource.key();
        // Both texts are reset to empty and then replaced with decoded values when the class
        // loads, so readers see them only after decoding.
        TransferPresenter2.primaryText = StringCipher.decode("", (short) ((maskKey | 0xfffff233) & (~maskKey | ~-3533)));
        String previousSecondary = secondaryText;
        secondaryText = StringCipher.decodeMasked("", (short) (ShiftSource.key() ^ 0x4ebf));
    }

    public TransferPresenter2(ResultCallback22 view, RemoteBankingApi model) {
        super(view);
        this.transferView = view;
        this.model = model;
    }


    @Override
    public void submitRequest(FixedData fixedData, VerifyInfo tradeData) {
        // Progress is shown before the chain is built; nothing in this method hides it again.
        transferView.showProgressbar();

        // just(0) emits one item, so the chain runs once per call. The first reply must get
        // through FullApiErrorMapper before RemoteFetchFunction sends the second request with
        // fixedData and tradeData.
        Observable
                .just(0)
                .flatMap(new ReflectiveObservableFunction(this))
                .compose(jsonStringToType(EncryptedApiResponse.class))
                .map(new FullApiErrorMapper(this))
                .flatMap(new RemoteFetchFunction(this, fixedData, tradeData))
                .compose(jsonStringToType(EncryptedApiResponse.class))
                .map(new ApiErrorMapper(this))
                .map(new ReflectiveJsonMapper(this))
                .compose(ioToMainTransformer())
                .subscribe(new FixedDepositObserver2(this, fixedData));

    }

    // Looks up a no-argument method by its decoded name and runs it on the given presenter.
    static void invokeByReflection(TransferPresenter2 presenter) throws Throwable {
        // Decodes the class name character by character: the shift is twice base plus index times
        // step, XORed with a StringCipher.table entry, then added to the code.
        short base = (short) (OffsetSource.key() ^ 0x45b);
        int stepKey = OffsetSource.key();
        short step = (short) ((stepKey | 0x7bc8) & (~stepKey | ~31688));
        int[] classCodes = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classIndex = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toIndex(codePoint);
            short tableKey = StringCipher.table[classIndex % StringCipher.table.length];
            int sum = base;
            int carry = base;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is twice base here; for base 4, step 3 and index 2 the offset is 8 + 6 = 14.
            int offset = sum + classIndex * step;
            int mask = (tableKey | offset) & (~tableKey | ~offset);
            // (mask&code)+(mask|code) equals mask + code.
            classCodes[classIndex] = codec.fromIndex((mask & code) + (mask | code));
            int increment = 1;
            while (increment != 0) {
                int next = classIndex ^ increment;
                increment = (classIndex & increment) << 1;
                classIndex = next;
            }
        }
        Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        short methodBase = (short) (PadSource.key() ^ 0xffff869f);
        int padKey = PadSource.key();
        short methodShift = (short) (~-22181 & padKey | ~padKey & ~0x56a4);
        int[] methodCodes = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodIndex = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toIndex(codePoint);
            int sum = methodBase;
            int carry = methodIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each method-name character is code minus (methodBase + index) minus methodShift.
            methodCodes[methodIndex] = codec.fromIndex(code - sum - methodShift);
            // (i&1)+(i|1) equals i+1.
            methodIndex = (methodIndex & 1) + (methodIndex | 1);
        }
        Method declaredMethod = targetClass.getDeclaredMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
        try {
            declaredMethod.setAccessible(true);
            // Unlike the other reflective calls here, this one runs on the presenter instance
            // rather than as a static method.
            declaredMethod.invoke(presenter, arguments);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private void startTokenThread() throws Throwable {
        // Checks and pre-steps run in a fixed order, with IntegrityGuard.check around PreCheck,
        // before any reflection happens.
        IntegrityGuard.check();
        PreCheck.run();
        IntegrityGuard.check();
        int firstKey = OffsetSource.key();
        int secondKey = OffsetSource.key();
        Class<?> firstClass = Class.forName(TextDecoder.decodePair("", (short) (~5420 & firstKey | ~firstKey & 0x152c),
                (short) (~18054 & secondKey | ~secondKey & 0x4686)));
        Class[] firstTypes = new Class[0];
        Object[] firstArgs = new Object[0];
        int maskKey = MaskSource.key();
        Method firstMethod = firstClass.getDeclaredMethod(TextDecoder.decodeSingle("", (short) (~-21804 & maskKey | ~maskKey & ~0x552b)), firstTypes);
        Object firstResult;
        try {
            firstMethod.setAccessible(true);
            firstResult = firstMethod.invoke(null, firstArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Both reflective results are cast to String; a different return type makes the cast
        // throw.
        String firstValue = (String) firstResult;
        short classKey = (short) (ShiftSource.key() ^ 0x71a2);
        int shiftKey = ShiftSource.key();
        Class<?> secondClass = Class.forName(NameDecoder.decode("", classKey, (short) (~18525 & shiftKey | ~shiftKey & 0x485d)));
        Class[] secondTypes = new Class[0];
        Object[] secondArgs = new Object[0];
        int saltKey = SaltSource.key();
        int saltStep = SaltSource.key();
        Method secondMethod = secondClass.getDeclaredMethod(TextDecoder.decodeInterleaved("", (short) ((saltKey | 0xffff9356) & (~saltKey | ~-27818)),
                (short) (~-1607 & saltStep | ~saltStep & ~0x646)), secondTypes);
        Object secondResult;
        try {
            secondMethod.setAccessible(true);
            secondResult = secondMethod.invoke(null, secondArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String secondValue = (String) secondResult;
        // nextInt(bound) gives a value from 0 up to Integer.MAX_VALUE - 1, so the nonce is never
        // negative.
        int nonce = new SecureRandom().nextInt(Integer.MAX_VALUE);
        ReflectiveInvokeThread tokenThread = new ReflectiveInvokeThread(nonce, firstValue, secondValue);
        // The thread is created but not yet started; its id already exists and is mixed with the
        // nonce.
        int mixed = CipherUtil.mixToken(nonce, tokenThread.getId());
        // The token is added to the list before the thread starts, and both happen under the
        // list's lock.
        synchronized (IntegrityGuard.tokens) {
            long threadId = tokenThread.getId();
            StringBuilder builder = new StringBuilder().append("").append(mixed);
            int nonceKey = NonceSource.key();
            short separatorKey = (short) (~2577 & nonceKey | ~nonceKey & 0xa11);
            int[] separatorCodes = new int["".length()];
            CodePointReader separatorReader = new CodePointReader("");
            int separatorIndex = 0;
            while (separatorReader.hasNext()) {
                int codePoint = separatorReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int code = codec.toIndex(codePoint);
                // shift is separatorKey + index, using the (a&b)+(a|b) sum identity.
                int shift = (separatorKey & separatorIndex) + (separatorKey | separatorIndex);
                separatorCodes[separatorIndex] = codec.fromIndex((shift & code) + (shift | code));
                separatorIndex = (separatorIndex & 1) + (separatorIndex | 1);
            }
            String separator = new String(separatorCodes, 0, separatorIndex);
            String head = builder.append(separator).toString();
            StringBuilder headBuilder = new StringBuilder().append(head);
            int typeKey = SaltSource.key();
            int typeStep = SaltSource.key();
            Class<?> mapperClass = Class.forName(TypeNameDecoder.decode("", (short) (~-15815 & typeKey | ~typeKey & ~0x3dc6),
                    (short) (~-18355 & typeStep | ~typeStep & ~0x47b2)));
            Class[] mapperTypes = {int.class};
            // The long thread id is narrowed to int to match the mapper method's int parameter.
            Object[] mapperArgs = {(int) threadId};
            int padKey = PadSource.key();
            int padStep = PadSource.key();
            Method mapperMethod = mapperClass.getDeclaredMethod(SymbolDecoder.decode("", (short) (~-11603 & padKey | ~padKey & ~0x2d52),
                    (short) (~-14432 & padStep | ~padStep & ~0x385f)), mapperTypes);
            Object mappedId;
            try {
                mapperMethod.setAccessible(true);
                mappedId = mapperMethod.invoke(null, mapperArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The token reads mixed, separator, mapped id, separator, firstValue, separator,
            // secondValue, separator, and then the lookup value.
            String withFirst = headBuilder.append(((Integer) mappedId).intValue()).append(separator).toString() + firstValue + separator;
            String withSecond = withFirst + secondValue + separator;
            StringBuilder tokenBuilder = new StringBuilder().append(withSecond);
            long lookupValue = 0L;
            try {
                int lookupKey = NonceSource.key();
                Class<?> lookupClass = Class.forName(CipherUtil.decodeName("",
                        (short) ((lookupKey | 0x325e) & (~lookupKey | ~12894))));
                int offsetKey = OffsetSource.key();
                short lookupBase = (short) ((offsetKey | 0x1474) & (~offsetKey | ~5236));
                int[] lookupCodes = new int["".length()];
                CodePointReader lookupReader = new CodePointReader("");
                int lookupIndex = 0;
                while (lookupReader.hasNext()) {
                    int codePoint = lookupReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.toIndex(codePoint);
                    short tableKey = StringCipher.table[lookupIndex % StringCipher.table.length];
                    int shift = (lookupBase & lookupIndex) + (lookupBase | lookupIndex);
                    lookupCodes[lookupIndex] = codec.fromIndex(code - ((tableKey | shift) & (~tableKey | ~shift)));
                    int increment = 1;
                    while (increment != 0) {
                        int next = lookupIndex ^ increment;
                        increment = (lookupIndex & increment) << 1;
                        lookupIndex = next;
                    }
                }
                // The result is cast to Long and unboxed. A missing method, a wrong type or a null
                // result all throw inside this try.
                lookupValue = (Long) lookupClass.getMethod(new String(lookupCodes, 0, lookupIndex)).invoke(null);
            } catch (Exception e) {
                // the value stays 0 when the lookup fails
            }
            // Only the encoded bytes are stored, not the plain token text.
            byte[] token = IntegrityGuard.encode(tokenBuilder.append(lookupValue).toString());
            IntegrityGuard.tokens.add(token);
            tokenThread.start();
        }
        // The closing checks run after the lock is released.
        IntegrityGuard.check();
        PostCheck.run();
        IntegrityGuard.check();
        FinalCheck.run();
    }

    /**
     * Package-level accessors used by the chain's helper classes, which have no direct access to
     * the private fields.
     */
    static ResultCallback22 viewOf(TransferPresenter2 presenter) {
        return presenter.transferView;
    }

    static ResponseModel2 disposableOf(TransferPresenter2 presenter) {
        return presenter.disposable;
    }

    static void setDisposable(TransferPresenter2 presenter, ResponseModel2 disposable) {
        presenter.disposable = disposable;
    }

    static RemoteBankingApi modelOf(TransferPresenter2 presenter) {
        return presenter.model;
    }

}
