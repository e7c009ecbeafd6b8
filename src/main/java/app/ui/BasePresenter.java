/*
 * Base class for presenters: it wraps RxJava streams with scheduler switches, JSON parsing and
 * error routing, and sends navigation and error dialogs to an AppNavigator. The navigator is set
 * through the constructor or the setter and read by every private notify and show method, each of
 * which does nothing while it is null. Several methods load a class, constructor or method whose
 * name is assembled at runtime from code points, invoke it by reflection, then return or display
 * the result. Exceptions thrown by the invoked code are unwrapped and rethrown unchecked through
 * sneakyThrow. Many protected transformer names are aliases that return one of a few shared
 * implementations.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException;

public class BasePresenter {
    /**
     * Receives loading, navigation and error-dialog calls. It may be null, and every method that
     * uses it checks for that first.
     */
    protected AppNavigator iapiErrorListener;
    /**
     * Created with the presenter and shared by all its subscriptions; clearDisposables empties it.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Leaves the navigator null, so every notify and show call is a no-op until
     * setIapiErrorListener is called.
     */
    public BasePresenter() {
    }

    /** A presenter whose screen also takes the API errors (the subclasses hand their view up). */
    public BasePresenter(AppNavigator view) {
        setIapiErrorListener(view);
    }

    /**
     * May be called at any time; a later call replaces the navigator, and passing null silences
     * all notify and show calls.
     */
    public void setIapiErrorListener(AppNavigator iapiErrorListener) {
        this.iapiErrorListener = iapiErrorListener;
    }

    /**
     * clear disposes every held subscription but keeps the container usable, so new subscriptions
     * can still be added after this call.
     */
    public void clearDisposables() {
        compositeDisposable.clear();
    }

    /**
     * subscribeOn moves the subscription and upstream work to the io pool, and observeOn delivers
     * items, errors and completion on the Android main thread. Apply it with compose.
     */
    protected <T> ObservableTransformer<T, T> ioToMainTransformer() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Subscribes and delivers on the main thread, for sources that must start there.
     */
    protected <T> ObservableTransformer<T, T> mainToMainTransformer() {
        return observable -> observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * observeOn comes before map, so parsing always runs on the io pool, wherever items arrive
     * from. A new Gson is built per item. Input that Gson turns into null, such as the JSON
     * literal null, makes RxJava's map fail with a NullPointerException.
     */
    protected <T> ObservableTransformer<String, T> jsonStringToType(final Class<T> clazz) {
        return observable -> observable.observeOn(Schedulers.io())
                .map(s -> new Gson().fromJson(s, clazz));
    }

    /**
     * Builds an instance of a class named at runtime, passing the shared TokenStore to its
     * one-parameter constructor. It then calls a one-parameter method named at runtime on that
     * instance with plain and returns the result as a JsonObject. Every failure is rethrown as
     * thrown.
     */
    public JsonObject invokeJsonObjectMethod(String plain) throws Exception {
        try {
            // The cast throws ClassCastException if the factory returns something other than a
            // TokenStore.
            TokenStore tokenStore = (TokenStore) ReflectiveSingletonFactory.create(ServiceKey.TOKEN_STORE);

            // class and method names are decoded at runtime and invoked reflectively
            short classSeed = (short) (CipherSeed.value() ^ 0xffffe425);
            // The array is sized to the source's char count; each loop pass consumes at least one
            // char, so the index never runs past the end.
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            // Each output code point is the decoded value plus twice the seed plus its position.
            // The inner loop adds value with XOR and carry: for 5 + 3 it goes 6 carry 2, then 4
            // carry 4, then 0 carry 8, then 8 carry 0, giving 8.
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // (a & a) + (a | a) is a + a, so this is twice the seed.
                int doubled = (classSeed & classSeed) + (classSeed | classSeed);
                int sum = (doubled & classLength) + (doubled | classLength);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                classChars[classLength] = codec.encode(sum);
                // (i & 1) + (i | 1) equals i + 1: for i = 2 that is 0 + 3 = 3, and for i = 3 it is
                // 1 + 3 = 4.
                classLength = (classLength & 1) + (classLength | 1);
            }
            // new String(int[], offset, count) treats each entry as a code point and throws
            // IllegalArgumentException for an invalid one. An unknown name makes Class.forName
            // throw ClassNotFoundException, which reaches the caller through sneakyThrow.
            Class<?> originalClass = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] parametersOriginal = new Class<?>[1];
            // The base and the step both come from MaskSeed, each XORed with its own constant.
            short paramBase = (short) (MaskSeed.value() ^ 0x3d00);
            short paramStep = (short) (MaskSeed.value() ^ 0x56aa);
            int[] paramChars = new int["".length()];
            CodePointReader paramReader = new CodePointReader("");
            int paramLength = 0;
            while (paramReader.hasNext()) {
                int codePoint = paramReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // Keys cycle through KeyTable.KEYS by position modulo its length: with three keys,
                // position 4 uses key 1.
                short key = KeyTable.KEYS[paramLength % KeyTable.KEYS.length];
                int offset = paramLength * paramStep + paramBase;
                // (~o & k | ~k & o) is o XOR k, so each code point is the decoded value minus
                // ((position * step + base) XOR key).
                paramChars[paramLength] = codec.encode(value - (~offset & key | ~key & offset));
                paramLength++;
            }
            parametersOriginal[0] = Class.forName(new String(paramChars, 0, paramLength));
            Object[] argsOriginal = {tokenStore};
            // getConstructor finds only a public constructor whose single parameter type is
            // exactly the loaded class; anything else throws NoSuchMethodException.
            Constructor<?> original = originalClass.getConstructor(parametersOriginal);
            Object originalInstance;
            try {
                original.setAccessible(true);
                originalInstance = original.newInstance(argsOriginal);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause;
            }

            int methodClassBits = OffsetSeed.value();
            // (~c & b | ~b & c) is b XOR c, so the base is the OffsetSeed value XORed with the
            // constant and cut to 16 bits.
            short methodClassBase = (short) (~15469 & methodClassBits | ~methodClassBits & 0x3c6d);
            int methodStepBits = OffsetSeed.value();
            // (b | c) & (~b | ~c) is also b XOR c.
            short methodClassStep = (short) ((methodStepBits | 0x12) & (~methodStepBits | ~18));
            int[] methodClassChars = new int["".length()];
            CodePointReader methodClassReader = new CodePointReader("");
            int methodClassLength = 0;
            while (methodClassReader.hasNext()) {
                int codePoint = methodClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short key = KeyTable.KEYS[methodClassLength % KeyTable.KEYS.length];
                int doubled = (methodClassBase & methodClassBase) + (methodClassBase | methodClassBase);
                int step = methodClassLength * methodClassStep;
                // offset is 2 * base + position * step, computed as (a & b) + (a | b), which
                // equals a + b.
                int offset = (doubled & step) + (doubled | step);
                int mask = ~offset & key | ~key & offset;
                // The position mask is offset XOR key, and the output is value + mask, again
                // written as (m & v) + (m | v).
                methodClassChars[methodClassLength] = codec.encode((mask & value) + (mask | value));
                methodClassLength = (methodClassLength & 1) + (methodClassLength | 1);
            }
            // The method is looked up on this second class but invoked on originalInstance. invoke
            // therefore throws IllegalArgumentException unless that instance is of this class or a
            // subclass.
            Class<?> originalClass1 = Class.forName(new String(methodClassChars, 0, methodClassLength));
            Class<?>[] parametersOriginal1 = new Class<?>[1];
            // Both values handed to ShiftDecoder come from ShiftSeed; the second is the seed XORed
            // with its constant.
            short typeBase = (short) (ShiftSeed.value() ^ 0x6d14);
            int typeBits = ShiftSeed.value();
            parametersOriginal1[0] = Class.forName(ShiftDecoder.decode("", typeBase,
                    (short) (~6722 & typeBits | ~typeBits & 0x1a42)));
            Object[] argsOriginal1 = {plain};
            int nameBits = SaltSeed.value();
            // Both arguments come from SaltSeed; the first is written as (b | c) & (~b | ~c),
            // which is b XOR c.
            Method originalMethod = originalClass1.getMethod(MixDecoder.decode("", (short) ((nameBits | 0x78a8) & (~nameBits | ~30888)),
                    (short) (SaltSeed.value() ^ 0x62b5)), parametersOriginal1);
            Object response;
            try {
                originalMethod.setAccessible(true);
                response = originalMethod.invoke(originalInstance, argsOriginal1);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause;
            }
            // A result that is not a JsonObject throws ClassCastException here; a null result is
            // returned as null.
            return (JsonObject) response;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Follows the same construct-then-invoke path as invokeJsonObjectMethod and returns the result
     * as a JsonArray. Here the constructor's class and parameter type are named through
     * KeyTable.decode and KeyTable.decodeSpread.
     */
    public JsonArray invokeJsonArrayMethod(String plain) throws Exception {
        try {
            TokenStore tokenStore = (TokenStore) ReflectiveSingletonFactory.create(ServiceKey.TOKEN_STORE);

            Class<?> originalClass = Class.forName(KeyTable.decode("", (short) (PadSeed.value() ^ 0xffff8a49)));
            Class<?>[] parametersOriginal = {Class.forName(KeyTable.decodeSpread("", (short) (SaltSeed.value() ^ 0x449d)))};
            Object[] argsOriginal = {tokenStore};
            Constructor<?> original = originalClass.getConstructor(parametersOriginal);
            Object originalInstance;
            try {
                original.setAccessible(true);
                originalInstance = original.newInstance(argsOriginal);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause;
            }

            short methodClassSeed = (short) (SaltSeed.value() ^ 0x7746);
            int[] methodClassChars = new int["".length()];
            CodePointReader methodClassReader = new CodePointReader("");
            int methodClassLength = 0;
            while (methodClassReader.hasNext()) {
                int codePoint = methodClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point is the decoded value minus (position XOR seed), computed before
                // the position advances.
                methodClassChars[methodClassLength] = codec.encode(codec.decode(codePoint)
                        - (~methodClassLength & methodClassSeed | ~methodClassSeed & methodClassLength));
                int carry = 1;
                // Adds 1 to the position by XOR and carry: from 3 it goes 2 carry 2, then 0 carry
                // 4, then 4 carry 0, giving 4.
                while (carry != 0) {
                    int partial = methodClassLength ^ carry;
                    carry = (methodClassLength & carry) << 1;
                    methodClassLength = partial;
                }
            }
            Class<?> originalClass1 = Class.forName(new String(methodClassChars, 0, methodClassLength));
            Class<?>[] parametersOriginal1 = new Class<?>[1];
            int typeBits = MixSeed.value();
            // ~-8140 is 8139, and ~0x1fcb is ~8139, so this expression is the bitwise complement
            // of (MixSeed value XOR 8139).
            parametersOriginal1[0] = Class.forName(XorDecoder.decode("", (short) (~-8140 & typeBits | ~typeBits & ~0x1fcb)));
            Object[] argsOriginal1 = {plain};
            int nameBits = OffsetSeed.value();
            // The argument is the OffsetSeed value XORed with the constant, written in the (~c & b
            // | ~b & c) form.
            Method originalMethod = originalClass1.getMethod(KeyTable.decodeStepped("", (short) (~4745 & nameBits | ~nameBits & 0x1289)), parametersOriginal1);
            Object response;
            try {
                originalMethod.setAccessible(true);
                response = originalMethod.invoke(originalInstance, argsOriginal1);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause;
            }
            // Same cast rule as the JsonObject variant: a wrong type throws ClassCastException and
            // null passes through.
            return (JsonArray) response;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Calls the navigator's gotoSplashScreen when a navigator is set.
     */
    private void notifyLoadingStarted() {
        if (iapiErrorListener != null) {
            iapiErrorListener.gotoSplashScreen();
        }
    }

    /**
     * Calls the navigator's gotoMainScreen when a navigator is set.
     */
    private void notifyLoadingFinished() {
        if (iapiErrorListener != null) {
            iapiErrorListener.gotoMainScreen();
        }
    }

    /**
     * Calls the navigator's closeScreen when a navigator is set.
     */
    private void notifyRequestCancelled() {
        if (iapiErrorListener != null) {
            iapiErrorListener.closeScreen();
        }
    }

    /**
     * Calls the navigator's gotoHomeScreen when a navigator is set.
     */
    private void notifyRequestCompleted() {
        if (iapiErrorListener != null) {
            iapiErrorListener.gotoHomeScreen();
        }
    }

    /**
     * Builds a title by appending, in order, a string read from the error, a separator, an integer
     * read from the error and a suffix. It then reads one more string from the error and passes
     * the title and that string to openScreenB. The three readers are zero-argument methods
     * resolved by name at runtime.
     */
    private void showApiErrorMessage(FullAPICustomException error) {
        try {
            if (iapiErrorListener != null) {
                StringBuilder builder = new StringBuilder();
                int classBits = PadSeed.value();
                // (b | c) & (~b | ~c) is b XOR c, with the result kept to 16 bits.
                short classSeed = (short) ((classBits | 0xffffd962) & (~classBits | ~-9886));
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point is the decoded value minus (seed XOR position).
                    classChars[classLength] = codec.encode(codec.decode(codePoint) - (classSeed ^ classLength));
                    classLength++;
                }
                Class<?> originalClass5 = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] parametersOriginal5 = new Class<?>[0];
                Object[] argsOriginal5 = new Object[0];
                int methodBits = MixSeed.value();
                Method originalMethod5 = originalClass5.getMethod(XorDecoder.decode("", (short) (~-1624 & methodBits | ~methodBits & ~0x657)), parametersOriginal5);
                Object response5;
                try {
                    originalMethod5.setAccessible(true);
                    // The method is invoked on the error itself, so the resolved class must be the
                    // error's class or one of its supertypes, or invoke throws
                    // IllegalArgumentException.
                    response5 = originalMethod5.invoke(error, argsOriginal5);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause;
                }
                // StringBuilder.append with a null String appends the four letters null instead of
                // failing.
                StringBuilder builder1 = builder.append((String) response5);
                short separatorSeed = (short) (MixSeed.value() ^ 0xffffefe3);
                int[] separatorChars = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    int doubled = separatorSeed + separatorSeed;
                    // doubled is twice the seed, and the sum in parentheses equals doubled plus
                    // the position, which is subtracted from each decoded value.
                    separatorChars[separatorLength] = codec.encode(value - ((doubled & separatorLength) + (doubled | separatorLength)));
                    separatorLength++;
                }
                StringBuilder builder2 = builder1.append(new String(separatorChars, 0, separatorLength));
                Class<?> originalClass6 = Class.forName(OffsetDecoder.decode("",
                        (short) (OffsetSeed.value() ^ 0x7aab)));
                Class<?>[] parametersOriginal6 = new Class<?>[0];
                Object[] argsOriginal6 = new Object[0];
                int firstBits = MixSeed.value();
                int secondBits = MixSeed.value();
                // The first argument is a MixSeed value XORed with -10597. The second is the
                // complement of (a second MixSeed value XOR 0x4dad), since ~-19886 equals 0x4dad.
                Method originalMethod6 = originalClass6.getMethod(PairDecoder.decode("", (short) ((firstBits | 0xffffd69b) & (~firstBits | ~-10597)),
                        (short) (~-19886 & secondBits | ~secondBits & ~0x4dad)), parametersOriginal6);
                Object response6;
                try {
                    originalMethod6.setAccessible(true);
                    response6 = originalMethod6.invoke(error, argsOriginal6);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause;
                }
                // Unboxing throws NullPointerException if the method returns null, and the cast
                // throws ClassCastException for a non-Integer result.
                StringBuilder builder3 = builder2.append(((Integer) response6).intValue());
                short suffixBase = (short) (ShiftSeed.value() ^ 0x79e5);
                short suffixStep = (short) (ShiftSeed.value() ^ 0x2c25);
                int[] suffixChars = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short key = KeyTable.KEYS[suffixLength % KeyTable.KEYS.length];
                    // The carry loop adds suffixBase to itself, leaving twice the base in sum.
                    int sum = suffixBase;
                    int carry = suffixBase;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int step = suffixLength * suffixStep;
                    // Addition binds tighter than XOR, so each code point is value + (key XOR (2 *
                    // base + position * step)).
                    suffixChars[suffixLength] = codec.encode((key ^ (sum & step) + (sum | step)) + value);
                    suffixLength = (suffixLength & 1) + (suffixLength | 1);
                }
                String title = builder3.append(new String(suffixChars, 0, suffixLength)).toString();
                int messageClassBits = SaltSeed.value();
                short messageClassBase = (short) (~10161 & messageClassBits | ~messageClassBits & 0x27b1);
                short messageClassShift = (short) (SaltSeed.value() ^ 0x4243);
                int[] messageClassChars = new int["".length()];
                CodePointReader messageClassReader = new CodePointReader("");
                int messageClassLength = 0;
                while (messageClassReader.hasNext()) {
                    int codePoint = messageClassReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    messageClassChars[messageClassLength] = codec.encode(codec.decode(codePoint)
                            - ((messageClassBase & messageClassLength) + (messageClassBase | messageClassLength)) - messageClassShift);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = messageClassLength ^ carry;
                        carry = (messageClassLength & carry) << 1;
                        messageClassLength = partial;
                    }
                }
                Class<?> originalClass7 = Class.forName(new String(messageClassChars, 0, messageClassLength));
                Class<?>[] parametersOriginal7 = new Class<?>[0];
                Object[] argsOriginal7 = new Object[0];
                int messageNameBits = ShiftSeed.value();
                short messageNameBase = (short) (~28211 & messageNameBits | ~messageNameBits & 0x6e33);
                int messageShiftBits = ShiftSeed.value();
                short messageNameShift = (short) ((messageShiftBits | 0x365b) & (~messageShiftBits | ~13915));
                int[] messageNameChars = new int["".length()];
                CodePointReader messageNameReader = new CodePointReader("");
                int messageNameLength = 0;
                while (messageNameReader.hasNext()) {
                    int codePoint = messageNameReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    messageNameChars[messageNameLength] = codec.encode(codec.decode(codePoint)
                            - ((messageNameBase & messageNameLength) + (messageNameBase | messageNameLength)) + messageNameShift);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = messageNameLength ^ carry;
                        carry = (messageNameLength & carry) << 1;
                        messageNameLength = partial;
                    }
                }
                Method originalMethod7 = originalClass7.getMethod(new String(messageNameChars, 0, messageNameLength), parametersOriginal7);
                Object response7;
                try {
                    originalMethod7.setAccessible(true);
                    response7 = originalMethod7.invoke(error, argsOriginal7);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause;
                }
                // The message is cast to String; a null result passes to openScreenB as null.
                iapiErrorListener.openScreenB(title, (String) response7);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Forwards both integers, in the same order, to the navigator when it is set.
     */
    private void showTokenInvalidDialog(int titleId, int messageId) {
        if (iapiErrorListener != null) {
            iapiErrorListener.gotoLoginActivityAndShowTokenInvalidDialog(titleId, messageId);
        }
    }

    /**
     * Same title-building path as showApiErrorMessage, with its separator and suffix from other
     * helpers. It finishes with gotoLanguageActivityAndShowNeedUpdateDialog instead of
     * openScreenB.
     */
    private void showNeedUpdateDialog(FullAPICustomException error) {
        try {
            if (iapiErrorListener != null) {
                StringBuilder builder = new StringBuilder();
                short classBase = (short) (ShiftSeed.value() ^ 0x6cfb);
                int classBits = ShiftSeed.value();
                Class<?> originalClass2 = Class.forName(MixDecoder.decodeMixed("",
                        classBase, (short) ((classBits | 0x335d) & (~classBits | ~13149))));
                Class<?>[] parametersOriginal2 = new Class<?>[0];
                Object[] argsOriginal2 = new Object[0];
                int methodBits = ShiftSeed.value();
                Method originalMethod2 = originalClass2.getMethod(XorDecoder.decodeShifted("", (short) (~25048 & methodBits | ~methodBits & 0x61d8)), parametersOriginal2);
                Object response2;
                try {
                    originalMethod2.setAccessible(true);
                    response2 = originalMethod2.invoke(error, argsOriginal2);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause;
                }
                StringBuilder builder1 = builder.append((String) response2);
                int separatorFirstBits = CipherSeed.value();
                int separatorSecondBits = CipherSeed.value();
                StringBuilder builder2 = builder1.append(TwinDecoder.decode("",
                        (short) ((separatorFirstBits | 0xffff824a) & (~separatorFirstBits | ~-32182)),
                        (short) (~-25236 & separatorSecondBits | ~separatorSecondBits & ~0x6293)));
                short codeClassBase = (short) (TweakSeed.value() ^ 0xffffdbb0);
                int codeClassBits = TweakSeed.value();
                Class<?> originalClass3 = Class.forName(XorDecoder.decodeStepped("",
                        codeClassBase, (short) (~-4517 & codeClassBits | ~codeClassBits & ~0x11a4)));
                Class<?>[] parametersOriginal3 = new Class<?>[0];
                Object[] argsOriginal3 = new Object[0];
                int codeMethodBits = OffsetSeed.value();
                Method originalMethod3 = originalClass3.getMethod(OffsetDecoder.decodeShifted("", (short) ((codeMethodBits | 0x390b) & (~codeMethodBits | ~14603))), parametersOriginal3);
                Object response3;
                try {
                    originalMethod3.setAccessible(true);
                    response3 = originalMethod3.invoke(error, argsOriginal3);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause;
                }
                // Same unboxing rule as before: a null result throws NullPointerException, and a
                // non-Integer throws ClassCastException.
                StringBuilder builder3 = builder2.append(((Integer) response3).intValue());
                int suffixBits = TweakSeed.value();
                short suffixSeed = (short) (~-27927 & suffixBits | ~suffixBits & ~0x6d16);
                int[] suffixChars = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    suffixChars[suffixLength] = codec.encode(codec.decode(codePoint)
                            - (KeyTable.KEYS[suffixLength % KeyTable.KEYS.length] ^ suffixSeed + suffixLength));
                    suffixLength++;
                }
                String title = builder3.append(new String(suffixChars, 0, suffixLength)).toString();
                int messageClassBits = ShiftSeed.value();
                Class<?> originalClass4 = Class.forName(KeyTable.decode("",
                        (short) (~20671 & messageClassBits | ~messageClassBits & 0x50bf)));
                Class<?>[] parametersOriginal4 = new Class<?>[0];
                Object[] argsOriginal4 = new Object[0];
                int messageNameBits = OffsetSeed.value();
                short messageNameSeed = (short) ((messageNameBits | 0x4165) & (~messageNameBits | ~16741));
                int[] messageNameChars = new int["".length()];
                CodePointReader messageNameReader = new CodePointReader("");
                int messageNameLength = 0;
                while (messageNameReader.hasNext()) {
                    int codePoint = messageNameReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // The carry loop leaves seed + position in sum, which is subtracted from each
                    // decoded value.
                    int sum = messageNameSeed;
                    int carry = messageNameLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    messageNameChars[messageNameLength] = codec.encode(value - sum);
                    messageNameLength++;
                }
                Method originalMethod4 = originalClass4.getMethod(new String(messageNameChars, 0, messageNameLength), parametersOriginal4);
                Object response4;
                try {
                    originalMethod4.setAccessible(true);
                    response4 = originalMethod4.invoke(error, argsOriginal4);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause;
                }
                iapiErrorListener.gotoLanguageActivityAndShowNeedUpdateDialog(title, (String) response4);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same four-part title path again, finishing with openScreenA and a string read from the
     * error.
     */
    private void showErrorMessageDialog(FullAPICustomException error) {
        try {
            if (iapiErrorListener != null) {
                StringBuilder builder = new StringBuilder();
                short classSeed = (short) (MixSeed.value() ^ 0xffffaf37);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // (s | i) & (~s | ~i) is s XOR i, and the next line adds that mask to the
                    // decoded value.
                    int mask = (classSeed | classLength) & (~classSeed | ~classLength);
                    classChars[classLength] = codec.encode((mask & value) + (mask | value));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = classLength ^ carry;
                        carry = (classLength & carry) << 1;
                        classLength = partial;
                    }
                }
                Class<?> originalClass8 = Class.forName(new String(classChars, 0, classLength));
                Class<?>[] parametersOriginal8 = new Class<?>[0];
                Object[] argsOriginal8 = new Object[0];
                Method originalMethod8 = originalClass8.getMethod(SumDecoder.decode("", (short) (OffsetSeed.value() ^ 0x6cb2), (short) (OffsetSeed.value() ^ 0x3b85)), parametersOriginal8);
                Object response8;
                try {
                    originalMethod8.setAccessible(true);
                    response8 = originalMethod8.invoke(error, argsOriginal8);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause;
                }
                StringBuilder builder1 = builder.append((String) response8);
                int separatorBits = MaskSeed.value();
                StringBuilder builder2 = builder1.append(MixDecoder.decodeMixed("", (short) ((separatorBits | 0x288) & (~separatorBits | ~648)),
                        (short) (MaskSeed.value() ^ 0x1ab4)));
                short codeClassSeed = (short) (PadSeed.value() ^ 0xffffc69d);
                int[] codeClassChars = new int["".length()];
                CodePointReader codeClassReader = new CodePointReader("");
                int codeClassLength = 0;
                while (codeClassReader.hasNext()) {
                    int codePoint = codeClassReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // sum starts at seed + position, and the carry loop then adds the decoded
                    // value, so each code point is value + seed + position.
                    int sum = (codeClassSeed & codeClassLength) + (codeClassSeed | codeClassLength);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codeClassChars[codeClassLength] = codec.encode(sum);
                    codeClassLength = (codeClassLength & 1) + (codeClassLength | 1);
                }
                Class<?> originalClass9 = Class.forName(new String(codeClassChars, 0, codeClassLength));
                Class<?>[] parametersOriginal9 = new Class<?>[0];
                Object[] argsOriginal9 = new Object[0];
                int codeNameBits = SaltSeed.value();
                short codeNameBase = (short) (~17465 & codeNameBits | ~codeNameBits & 0x4439);
                int codeStepBits = SaltSeed.value();
                short codeNameStep = (short) (~24788 & codeStepBits | ~codeStepBits & 0x60d4);
                int[] codeNameChars = new int["".length()];
                CodePointReader codeNameReader = new CodePointReader("");
                int codeNameLength = 0;
                while (codeNameReader.hasNext()) {
                    int codePoint = codeNameReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    int step = codeNameLength * codeNameStep;
                    // Each code point is the decoded value minus ((position * step) XOR base).
                    codeNameChars[codeNameLength] = codec.encode(value - ((step | codeNameBase) & (~step | ~codeNameBase)));
                    codeNameLength = (codeNameLength & 1) + (codeNameLength | 1);
                }
                Method originalMethod9 = originalClass9.getMethod(new String(codeNameChars, 0, codeNameLength), parametersOriginal9);
                Object response9;
                try {
                    originalMethod9.setAccessible(true);
                    response9 = originalMethod9.invoke(error, argsOriginal9);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause;
                }
                StringBuilder builder3 = builder2.append(((Integer) response9).intValue());
                short suffixBase = (short) (MixSeed.value() ^ 0xffffa4e7);
                short suffixShift = (short) (MixSeed.value() ^ 0xffffeffa);
                int[] suffixChars = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    int offset = (suffixBase & suffixLength) + (suffixBase | suffixLength);
                    // Each code point is value + base + position - shift, since (o & v) + (o | v)
                    // equals o + v.
                    suffixChars[suffixLength] = codec.encode((offset & value) + (offset | value) - suffixShift);
                    suffixLength++;
                }
                String title = builder3.append(new String(suffixChars, 0, suffixLength)).toString();
                Class<?> originalClass10 = Class.forName(OffsetDecoder.decodeShifted("",
                        (short) (OffsetSeed.value() ^ 0x4de2)));
                Class<?>[] parametersOriginal10 = new Class<?>[0];
                Object[] argsOriginal10 = new Object[0];
                Method originalMethod10 = originalClass10.getMethod(StepDecoder.decode("", (short) (PadSeed.value() ^ 0xffff9221)), parametersOriginal10);
                Object response10;
                try {
                    originalMethod10.setAccessible(true);
                    response10 = originalMethod10.invoke(error, argsOriginal10);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause;
                }
                iapiErrorListener.openScreenA(title, (String) response10);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The method's type parameter is named String and shadows java.lang.String inside it, which is
     * why the signature spells out java.lang.String. A new SchedulerTransformer holding this
     * presenter is returned on each call.
     */
    protected <String> ObservableTransformer<java.lang.String, java.lang.String> errorHandlingTransformer() {
        return new SchedulerTransformer(this);
    }

    /**
     * Uses raw Observable types. Because doOnError follows observeOn, the consumer runs on the
     * main thread, and the error is still passed on to the subscriber afterwards.
     */
    private ObservableSource observeMainWithErrorHandler(Observable observable) {
        return observable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new ErrorHandlerConsumer(this));
    }

    /**
     * Captures this presenter in a lambda; each call returns a fresh transformer with the
     * ErrorHandlerConsumer path.
     */
    protected <T> ObservableTransformer<T, T> mainErrorHandlingTransformer() {
        BasePresenter presenter = this;
        return observable -> presenter.observeMainWithErrorHandler(observable);
    }

    /**
     * Same as observeMainWithErrorHandler, but an ApiErrorConsumer2 receives the error.
     */
    private ObservableSource observeMainWithApiErrorHandler(Observable observable) {
        return observable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new ApiErrorConsumer2(this));
    }

    protected <T> ObservableTransformer<T, T> mainApiErrorHandlingTransformer() {
        BasePresenter presenter = this;
        return observable -> presenter.observeMainWithApiErrorHandler(observable);
    }

    /**
     * Same shape, with an HttpErrorConsumer as the error side effect.
     */
    private ObservableSource observeMainWithLoginErrorHandler(Observable observable) {
        return observable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new HttpErrorConsumer(this));
    }

    /**
     * Despite its name, it routes errors to HttpErrorConsumer through
     * observeMainWithLoginErrorHandler.
     */
    protected <T> ObservableTransformer<T, T> mainLoginErrorHandlingTransformer() {
        BasePresenter presenter = this;
        return observable -> presenter.observeMainWithLoginErrorHandler(observable);
    }

    /**
     * Same shape, with an ApiErrorConsumer as the error side effect.
     */
    private ObservableSource observeMainWithCancelErrorHandler(Observable observable) {
        return observable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new ApiErrorConsumer(this));
    }

    protected <T> ObservableTransformer<T, T> mainCancelErrorHandlingTransformer() {
        BasePresenter presenter = this;
        return observable -> presenter.observeMainWithCancelErrorHandler(observable);
    }

    // Parses the answer into its class; an encrypted answer whose return message carries a code
    // other than 0 ends the stream with that error. The subclasses call it under the names below.
    protected <T> ObservableTransformer<java.lang.String, T> responseTransformer(final Class<T> clazz) {
        // No scheduler is set here, so parsing runs on whatever thread delivers the item. The
        // exception thrown inside map ends the stream with onError.
        return observable -> observable.map(json -> {
            T response = new Gson().fromJson(json, clazz);
            // A response that is not an EncryptedApiResponse skips the check, and so does one
            // whose return message is null. A null parse result fails instanceof, is returned as
            // null, and RxJava's map then signals a NullPointerException.
            ApiError status = response instanceof EncryptedApiResponse
                    ? ((EncryptedApiResponse) response).getReturnMessage() : null;
            if (status != null && status.getCode() != 0) {
                throw new FullAPICustomException(status.getCode(), status.getMessage(), status.getDescription());
            }
            return response;
        });
    }

    /**
     * errorTransformer(Class), jsonTransformer and checkResponse all return responseTransformer,
     * so changing it changes all three.
     */
    protected <T> ObservableTransformer<java.lang.String, T> errorTransformer(Class<T> clazz) {
        return responseTransformer(clazz);
    }

    protected <T> ObservableTransformer<java.lang.String, T> jsonTransformer(Class<T> clazz) {
        return responseTransformer(clazz);
    }

    protected <T> ObservableTransformer<java.lang.String, T> checkResponse(Class<T> clazz) {
        return responseTransformer(clazz);
    }

    /**
     * Both errorTransformer() and requestTransformer() return errorHandlingTransformer, so each
     * call gets a new SchedulerTransformer.
     */
    protected ObservableTransformer<java.lang.String, java.lang.String> errorTransformer() {
        return errorHandlingTransformer();
    }

    protected ObservableTransformer<java.lang.String, java.lang.String> requestTransformer() {
        return errorHandlingTransformer();
    }

    /**
     * schedulerTransformer and applySchedulers both return ioToMainTransformer.
     */
    protected <T> ObservableTransformer<T, T> schedulerTransformer() {
        return ioToMainTransformer();
    }

    protected <T> ObservableTransformer<T, T> applySchedulers() {
        return ioToMainTransformer();
    }

    /**
     * resultTransformer, progressTransformer, completionTransformer, lifecycleTransformer and
     * displayTransformer all return mainErrorHandlingTransformer.
     */
    protected <T> ObservableTransformer<T, T> resultTransformer() {
        return mainErrorHandlingTransformer();
    }

    protected <T> ObservableTransformer<T, T> progressTransformer() {
        return mainErrorHandlingTransformer();
    }

    protected <T> ObservableTransformer<T, T> completionTransformer() {
        return mainErrorHandlingTransformer();
    }

    protected <T> ObservableTransformer<T, T> lifecycleTransformer() {
        return mainErrorHandlingTransformer();
    }

    protected <T> ObservableTransformer<T, T> displayTransformer() {
        return mainErrorHandlingTransformer();
    }

    /**
     * These package-private static bridges let code in the same package reach the private notify
     * and show methods. Each forwards its arguments unchanged.
     */
    static void callShowTokenInvalidDialog(BasePresenter basePresenter, int type, int logoutReason) {
        basePresenter.showTokenInvalidDialog(type, logoutReason);
    }

    static void callNotifyRequestCompleted(BasePresenter basePresenter) {
        basePresenter.notifyRequestCompleted();
    }

    static void callNotifyLoadingStarted(BasePresenter basePresenter) {
        basePresenter.notifyLoadingStarted();
    }

    static void callNotifyLoadingFinished(BasePresenter basePresenter) {
        basePresenter.notifyLoadingFinished();
    }

    static void callShowNeedUpdateDialog(BasePresenter basePresenter, FullAPICustomException error) {
        basePresenter.showNeedUpdateDialog(error);
    }

    static void callShowApiErrorMessage(BasePresenter basePresenter, FullAPICustomException error) {
        basePresenter.showApiErrorMessage(error);
    }

    static void callNotifyRequestCancelled(BasePresenter basePresenter) {
        basePresenter.notifyRequestCancelled();
    }

    static void callShowErrorMessageDialog(BasePresenter basePresenter, FullAPICustomException error) {
        basePresenter.showErrorMessageDialog(error);
    }

    /**
     * Because of erasure the cast is unchecked and does nothing at runtime, so the original
     * throwable is thrown as is while call sites need no checked declaration. The method never
     * returns normally; its RuntimeException return type only lets callers write throw so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
