/*
 * Activity lifecycle callbacks that run an environment check before each activity is created, plus
 * a static helper that resolves a class and method by name at run time and calls it. The names are
 * built from encoded text and keys mixed from seed values, so the target is fixed only when the
 * code runs. The other lifecycle hooks do nothing.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ApplicationHolder implements Application.ActivityLifecycleCallbacks {
    // Invokes a static no-argument method found by reflection.
    public static void runInitializer() throws Throwable {
        // The key is the seed XORed with a constant, narrowed to a short, so only its low 16 bits
        // reach the per-character step.
        short s = (short) (SeedGenerator.getSeedInt() ^ (0x20b95c4e ^ 0x20b943cb));
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;
        while (stringCursor.hasNext()) {
            int ch = stringCursor.nextChar();
            CodeStrategy codeStrategy = CodeStrategy.forCode(ch);
            int shift = codeStrategy.computeShift(ch);
            // Adds index to the key without '+': XOR gives the sum bits, AND shifted left gives
            // the carries, repeated until no carry is left; e.g. 5+3 goes 6/2, 4/4, 0/8, 8/0,
            // giving 8.
            int sum = s;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = codeStrategy.transform(shift - sum);
            // (index & 1) + (index | 1) equals index + 1, because (a & b) + (a | b) is a + b.
            index = (index & 1) + (index | 1);
        }
        Class<?> clazz = Class.forName(new String(codes, 0, index));
        Class[] parameterTypes = new Class[0];
        Object[] args = new Object[0];
        int mask = (0x56d04c6f | 0x56d03347) & (~1456491631 | ~1456485191);
        int seed = SeedHolder.getSeedInt();
        Method declaredMethod = clazz.getDeclaredMethod(StringDecoder.decodeXor("", (short) ((seed | mask) & (~seed | ~mask))), parameterTypes);
        try {
            declaredMethod.setAccessible(true);
            // A null target works only for a static method; an instance method would throw
            // NullPointerException.
            declaredMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
            // Rethrows the invoked method's own exception instead of the reflection wrapper, which
            // is why the method declares Throwable.
            throw e.getCause();
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        // Runs before the activity's onCreate, so every activity is checked before it sets itself
        // up.
        SecurityUtils.verifyEnvironment(activity);
        Application.ActivityLifecycleCallbacks.super.onActivityPreCreated(activity, bundle);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
