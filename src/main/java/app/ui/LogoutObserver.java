/*
 * Watches a Boolean stream. On each value it first calls a static no-argument method by
 * reflection, with the class and method names built at call time from KeyProvider values. Then,
 * only for false, it shows the activity's progress bar and asks the activity's logout repository
 * for a result through a LogoutCallback that holds this observer. Errors are ignored, and
 * completion disposes the subscription saved in onSubscribe.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity;

public class LogoutObserver implements Observer<Boolean> {

    final UCBActivity activity;
    /**
     * Set in onSubscribe and disposed in onComplete; it stays null if no subscription has
     * happened.
     */
    Disposable disposable;

    public LogoutObserver(final UCBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(Boolean aBoolean) {
        try {
            int keySeed = KeyProvider.value();
            // 26917 is 0x6925 and -26917 is 0xffff96db, so this is (s | c) & (~s | ~c), the seed
            // XOR c, cut to 16 bits.
            short key = (short) ((keySeed | 0xffff96db) & (~keySeed | ~-26917));
            int stepSeed = KeyProvider.value();
            short step = (short) ((stepSeed | 0xffffbdbb) & (~stepSeed | ~-16965));
            // Decodes the obfuscated class name one code point at a time.
            int[] classNameCodes = new int["".length()];
            CodePointReader classNameReader = new CodePointReader("");
            int classNameLength = 0;
            while (classNameReader.hasNext()) {
                int codePoint = classNameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Multiplication binds tighter than XOR, so each code value is reduced by (index *
                // step) XOR key.
                classNameCodes[classNameLength] = mapper.fromValue(mapper.toValue(codePoint) - (classNameLength * step ^ key));
                // Equal to classNameLength + 1, since (n & 1) + (n | 1) == n + 1.
                classNameLength = (classNameLength & 1) + (classNameLength | 1);
            }
            Class<?> hookClass = Class.forName(new String(classNameCodes, 0, classNameLength));
            Class[] hookTypes = new Class[0];
            Object[] hookArgs = new Object[0];
            int methodKeySeed = KeyProvider.value();
            // ~-14594 is 0x3901, so this is the complement of (seed XOR 0x3901); the same form
            // gives methodShift with 0x7977.
            short methodKey = (short) (~-14594 & methodKeySeed | ~methodKeySeed & ~0x3901);
            int methodShiftSeed = KeyProvider.value();
            short methodShift = (short) (~-31096 & methodShiftSeed | ~methodShiftSeed & ~0x7977);
            int[] methodNameCodes = new int["".length()];
            CodePointReader methodNameReader = new CodePointReader("");
            int methodNameLength = 0;
            while (methodNameReader.hasNext()) {
                int codePoint = methodNameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each character becomes its value plus methodKey plus index minus methodShift,
                // using (a & b) + (a | b) == a + b.
                methodNameCodes[methodNameLength] = mapper.fromValue((methodKey & methodNameLength) + (methodKey | methodNameLength) + mapper.toValue(codePoint) - methodShift);
                methodNameLength = (methodNameLength & 1) + (methodNameLength | 1);
            }
            // getDeclaredMethod also finds non-public methods, but only those declared on that
            // class itself, and setAccessible lets a private one be invoked.
            Method declaredMethod = hookClass.getDeclaredMethod(new String(methodNameCodes, 0, methodNameLength), hookTypes);
            try {
                declaredMethod.setAccessible(true);
                // A null receiver only works for a static method; an instance method would throw
                // NullPointerException here.
                declaredMethod.invoke(null, hookArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unboxing a null value would throw NullPointerException; only false starts the logout
            // request.
            if (!aBoolean) {
                activity.showProgressbar();
                // The callback gets this observer so the repository's result can be handled with
                // it.
                activity.mLogoutRepository.onResult(new LogoutCallback(this));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        // The null check covers onComplete arriving before onSubscribe has stored a subscription.
        if (null != disposable)
            disposable.dispose();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
