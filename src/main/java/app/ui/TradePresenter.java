/*
 * Presenter for a trade step that runs a chained two-request RxJava flow and exposes its view and
 * model to package helper classes through static accessors. Its static initializer fills tag and
 * title from runtime-computed values. Private helpers build class and method names at run time and
 * call them by reflection. notifyRequestCompleted also records a composed entry in
 * TaskLeaseRegistry and starts a thread while holding that registry's lock.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;

public class TradePresenter extends RetryErrorHandler implements FixedDataListener4 {
    public static java.lang.String tag = "";
    public static java.lang.String title = "";

    static {
        // Both statics are replaced here during class initialization, so reading them before the
        // class loads is not possible.
        java.lang.String obj = tag;
        short s = (short) (KeySource.nextInt() ^ 0xffff9cd4);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i2 = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy codeStrategy = CodeStrategy.forCode(nextChar);
            int computeShift = codeStrategy.computeShift(nextChar);
            short key = StringDecoder.decodeTable[i2 % StringDecoder.decodeTable.length];
            // s + s, added with i2 through the carry loop below, gives a key that changes with
            // each position.
            int i3 = s + s;
            int i4 = key ^ (i3 & i2) + (i3 | i2);
            // adds the shift to the key without the + operator
            while (computeShift != 0) {
                int i5 = i4 ^ computeShift;
                computeShift = (i4 & computeShift) << 1;
                i4 = i5;
            }
            iArr[i2] = codeStrategy.transform(i4);
            i2++;
        }
        // i2 counts the characters produced, so only the filled part of the array becomes the
        // string.
        tag = new java.lang.String(iArr, 0, i2);
        java.lang.String str = title;
        int nextInt = SeededRandom.nextInt();
        title = StringCodec.decodeText("", (short) (~-1419 & nextInt | ~nextInt & ~0x58a));
    }

    private BaseContract2 view8;
    private FixedDataApi model;

    public TradePresenter(BaseContract2 view, FixedDataApi model) {
        super(view);
        this.view8 = view;
        this.model = model;
    }

    @Override
    public void handleFixedData(FixedData fixedData, VerifyInfo tradeData) {
        // The progress bar is shown before the chain is subscribed.
        view8.showProgressbar();

        // A single 0 starts the chain. The first flatMap produces the first response, which is
        // parsed into EncryptedApiResponse and mapped through ApiExceptionMapper. A second flatMap
        // uses fixedData and tradeData for the next request, whose response is parsed and checked
        // by ApiErrorMapper. The result goes through ioToMainTransformer before LoginObserver,
        // which also receives fixedData.
        Observable.just(0)
                .flatMap(new ReflectiveObservableInvoker(this))
                .compose(jsonStringToType(EncryptedApiResponse.class))
                .map(new ApiExceptionMapper(this))
                .flatMap(new JsonRequestMapper(this, fixedData, tradeData))
                .compose(jsonStringToType(EncryptedApiResponse.class)).map(new ApiErrorMapper(this))
                .compose(ioToMainTransformer())
                .subscribe(new LoginObserver(this, fixedData));
    }


    private void notifyRequestCompleted() throws Throwable {
        // Runs the registry's expired tasks first, before a new entry is added below.
        TaskLeaseRegistry.runExpiredTasks();
        Class<?> cls = Class.forName(XorDecoder.decodeXor("", (short) (KeySource.nextInt() ^ 0xffffe447)));
        Class[] clsArr = new Class[0];
        Object[] objArr = new Object[0];
        int seedInt = SeedHolder.getSeedInt();
        // (x | c) & (~x | ~c) is x ^ c, so s is the seed XORed with a fixed value.
        short s = (short) ((seedInt | 0x36a0) & (~seedInt | ~13984));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy codeStrategy = CodeStrategy.forCode(nextChar);
            int computeShift = codeStrategy.computeShift(nextChar);
            // (s & s) + (s | s) is s + s, and the carry loop then adds i; for example, s = 3 and i
            // = 2 give 8.
            int i2 = (s & s) + (s | s);
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            iArr[i] = codeStrategy.transform(computeShift - i2);
            // Adds 1 to i through carries: with i = 5, 5 ^ 1 = 4 with carry 2, then 4 ^ 2 = 6 with
            // carry 0, so i becomes 6.
            int i4 = 1;
            while (i4 != 0) {
                int i5 = i ^ i4;
                i4 = (i & i4) << 1;
                i = i5;
            }
        }
        Method declaredMethod = cls.getDeclaredMethod(new java.lang.String(iArr, 0, i), clsArr);
        Object invoked;
        try {
            declaredMethod.setAccessible(true);
            invoked = declaredMethod.invoke(null, objArr);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause lets callers see the invoked method's own exception instead of
            // InvocationTargetException; the same pattern repeats below.
            throw e.getCause();
        }
        // The reflected method is static and takes no arguments, and its result is assumed to be a
        // String.
        java.lang.String str = (java.lang.String) invoked;

        int i2 = RandomSource2.nextInt();
        short s2 = (short) (~-21889 & i2 | ~i2 & ~0x5580);
        int[] iArr2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int i3 = 0;
        while (stringCursor2.hasNext()) {
            int nextChar = stringCursor2.nextChar();
            CodeStrategy codeStrategy = CodeStrategy.forCode(nextChar);
            int computeShift = codeStrategy.computeShift(nextChar);
            int i4 = s2;
            int i5 = s2;
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }
            int i6 = i4 + i3;
            iArr2[i3] = codeStrategy.transform((i6 & computeShift) + (i6 | computeShift));
            // (i3 & 1) + (i3 | 1) equals i3 + 1; for example, i3 = 2 gives 0 + 3 = 3.
            i3 = (i3 & 1) + (i3 | 1);
        }
        Class<?> cls2 = Class.forName(new java.lang.String(iArr2, 0, i3));
        Class[] clsArr2 = new Class[0];
        Object[] objArr2 = new Object[0];
        short s3 = (short) (KeySource.nextInt() ^ 0xffffec02);
        int i4 = KeySource.nextInt();
        Method declaredMethod2 = cls2.getDeclaredMethod(StringDecryptor.decryptString("", s3, (short) ((i4 | 0xfffffda8) & (~i4 | ~-600))), clsArr2);
        Object invoked2;
        try {
            declaredMethod2.setAccessible(true);
            invoked2 = declaredMethod2.invoke(null, objArr2);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        java.lang.String str2 = (java.lang.String) invoked2;

        // The random value lies in 0 to Integer.MAX_VALUE - 1 and is given both to the thread and
        // to resolveIntConstant along with the thread id.
        int nextInt = new SecureRandom().nextInt(Integer.MAX_VALUE);
        ReflectiveInvokeThread reflectiveInvokeThread = new ReflectiveInvokeThread(nextInt, str, str2);
        int resolveIntConstant = StringCodec.resolveIntConstant(nextInt, reflectiveInvokeThread.getId());
        // Building the entry, adding it and starting the thread all happen under the lock, so no
        // other holder of the lock sees the entry before the thread exists.
        synchronized (TaskLeaseRegistry.entries) {
            long id = reflectiveInvokeThread.getId();
            int i6 = SeedGenerator.getSeedInt();
            int i7 = SeedGenerator.getSeedInt();
            java.lang.String str3 = XorDecoder.decodeWithShifts("", (short) ((i6 | 0x1cac) & (~i6 | ~7340)), (short) ((i7 | 0x265) & (~i7 | ~613)));
            // The entry has the form constant, separator, int, separator, str, separator, str2,
            // separator, long, with str3 as every separator.
            java.lang.String prefix = resolveIntConstant + str3;
            StringBuilder append = new StringBuilder().append(prefix);
            int i8 = SeededRandom.nextInt();
            Class<?> cls3 = Class.forName(DualKeyDecoder.decodeStringB("", (short) ((i8 | 0xffff88f4) & (~i8 | ~-30476)), (short) (SeededRandom.nextInt() ^ 0xffffa493)));
            Class[] clsArr3 = {Integer.TYPE};
            // The thread id is cast to int before being passed as the single int argument.
            Object[] objArr3 = {(int) id};
            int i9 = SeededRandom.nextInt();
            int i10 = SeededRandom.nextInt();
            Method declaredMethod3 = cls3.getDeclaredMethod(ShiftDecoder.decodeStringA("", (short) ((i9 | 0xfffff488) & (~i9 | ~-2936)), (short) (~-23077 & i10 | ~i10 & ~0x5a24)), clsArr3);
            Object invoked3;
            try {
                declaredMethod3.setAccessible(true);
                invoked3 = declaredMethod3.invoke(null, objArr3);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            java.lang.String str4 = append.append(((Integer) invoked3).intValue()).append(str3).toString() + str + str3;
            java.lang.String str5 = str4 + str2 + str3;
            StringBuilder entryBuilder = new StringBuilder().append(str5);
            // Stays 0 if anything in the reflective lookup or call below throws, because the
            // exception is swallowed.
            long longValue = 0L;
            try {
                short s9 = (short) (SeededRandom.nextInt() ^ 0xffff9d4f);
                int[] iArr3 = new int["".length()];
                StringCursor stringCursor3 = new StringCursor("");
                int i11 = 0;
                while (stringCursor3.hasNext()) {
                    int nextChar = stringCursor3.nextChar();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(nextChar);
                    int computeShift = codeStrategy.computeShift(nextChar);
                    // (s9 | i11) & (~s9 | ~i11) is s9 ^ i11, and the shift is then added through
                    // the carry loop.
                    int i12 = (s9 | i11) & (~s9 | ~i11);
                    while (computeShift != 0) {
                        int i13 = i12 ^ computeShift;
                        computeShift = (i12 & computeShift) << 1;
                        i12 = i13;
                    }
                    iArr3[i11] = codeStrategy.transform(i12);
                    i11++;
                }
                Class<?> cls4 = Class.forName(new java.lang.String(iArr3, 0, i11));
                short s10 = (short) (BitMixer.getSeedInt() ^ 0xffffaf1d);
                short s11 = (short) (BitMixer.getSeedInt() ^ 0xffffb38e);
                int[] iArr4 = new int["".length()];
                StringCursor stringCursor4 = new StringCursor("");
                int i12 = 0;
                while (stringCursor4.hasNext()) {
                    int nextChar = stringCursor4.nextChar();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(nextChar);
                    int computeShift = codeStrategy.computeShift(nextChar);
                    int i13 = s10 + i12;
                    while (computeShift != 0) {
                        int i14 = i13 ^ computeShift;
                        computeShift = (i13 & computeShift) << 1;
                        i13 = i14;
                    }
                    iArr4[i12] = codeStrategy.transform((i13 & s11) + (i13 | s11));
                    int i14 = 1;
                    while (i14 != 0) {
                        int i15 = i12 ^ i14;
                        i14 = (i12 & i14) << 1;
                        i12 = i15;
                    }
                }
                // Only a public static no-argument method returning a boxed Long fits this call.
                longValue = (Long) cls4.getMethod(new java.lang.String(iArr4, 0, i12)).invoke(null);
            } catch (Exception e) {
            }
            byte[] entry = TaskLeaseRegistry.toEntryBytes(entryBuilder.append(longValue).toString());
            TaskLeaseRegistry.entries.add(entry);
            // The thread starts only after its entry is in the registry.
            reflectiveInvokeThread.start();
        }

        int i6 = KeySource.nextInt();
        short s5 = (short) (~-27480 & i6 | ~i6 & ~0x6b57);
        short s6 = (short) (KeySource.nextInt() ^ 0xffffacb3);
        int[] iArr5 = new int["".length()];
        StringCursor stringCursor5 = new StringCursor("");
        int i7 = 0;
        while (stringCursor5.hasNext()) {
            int nextChar = stringCursor5.nextChar();
            CodeStrategy codeStrategy = CodeStrategy.forCode(nextChar);
            int computeShift = codeStrategy.computeShift(nextChar);
            int i8 = i7 * s6;
            iArr5[i7] = codeStrategy.transform(((i8 | s5) & (~i8 | ~s5)) + computeShift);
            i7++;
        }
        Class<?> cls5 = Class.forName(new java.lang.String(iArr5, 0, i7));
        Class[] clsArr5 = new Class[0];
        Object[] objArr5 = new Object[0];
        // A final no-argument static call ends the method, and its result is discarded.
        Method declaredMethod5 = cls5.getDeclaredMethod(XorDecoder.decodeWithKey("", (short) (RandomSource.nextInt() ^ 0x2047)), clsArr5);
        try {
            declaredMethod5.setAccessible(true);
            declaredMethod5.invoke(null, objArr5);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }


    /**
     * Static accessor that lets package classes holding a presenter reach its private model.
     */
    static FixedDataApi accessModel(TradePresenter tradePresenter) {
        return tradePresenter.model;
    }

    /**
     * Calls a no-argument method on the given presenter by reflection, with the class name built
     * by the loop and the method name from StringCodec.
     */
    static void invokeOnPresenter(TradePresenter tradePresenter) throws Throwable {
        int seedInt = SeedHolder.getSeedInt();
        short s = (short) (~757 & seedInt | ~seedInt & 0x2f5);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            CodeStrategy codeStrategy = CodeStrategy.forCode(nextChar);
            int computeShift = codeStrategy.computeShift(nextChar);
            int i2 = s;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            // The loop adds s and i together through carries and subtracts the sum from the
            // character's shift.
            iArr[i] = codeStrategy.transform(computeShift - i2);
            i++;
        }
        Class<?> cls = Class.forName(new java.lang.String(iArr, 0, i));
        Class[] clsArr = new Class[0];
        Object[] objArr = new Object[0];
        Method declaredMethod = cls.getDeclaredMethod(StringCodec.decodeText("", (short) (SeedHolder.getSeedInt() ^ 0x3e0b)), clsArr);
        try {
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(tradePresenter, objArr);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Static accessor for the private view, in the same style as accessModel.
     */
    static BaseContract2 accessView(TradePresenter tradePresenter) {
        return tradePresenter.view8;
    }
}
