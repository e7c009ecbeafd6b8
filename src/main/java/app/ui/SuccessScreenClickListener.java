/*
 * On a success-screen click, invokes a static no-argument method located by reflection. It then
 * tells the owner's payment navigator, if one exists, that the flow is complete. Class and method
 * names are rebuilt from key-transformed code points. Any failure is rethrown unchanged and skips
 * onComplete.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class SuccessScreenClickListener implements View.OnClickListener {
    final TransactionSuccessFragment owner;

    SuccessScreenClickListener(final TransactionSuccessFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            int keySeed = CipherMask.key();
            // Seed XOR constant, by the (a|b)&(~a|~b) identity.
            short classKey = (short) ((keySeed | 0x2f4c) & (~keySeed | ~12108));
            int offsetSeed = CipherMask.key();
            // Also an XOR of seed and constant, in the ~a&b | ~b&a form.
            short classOffset = (short) (~14947 & offsetSeed | ~offsetSeed & 0x3a63);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each point loses key plus index and gains classOffset. With key 5, offset 2 and
                // index 3, it becomes decoded minus 8 plus 2, i.e. decoded minus 6.
                classChars[classLength] = codec.encode(codec.decode(codePoint) - (classKey + classLength) + classOffset);
                // (n&1)+(n|1) is n+1.
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short methodKey = (short) (CipherTweak.key() ^ 0x6922);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds key XOR index. With key 4 at index 1, 5 is added.
                methodChars[methodLength] = codec.encode((methodKey ^ methodLength) + codec.decode(codePoint));
                methodLength++;
            }
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
            try {
                declaredMethod.setAccessible(true);
                // Null receiver, so the declared method must be static.
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // With no navigator, onComplete is skipped rather than failing.
            if (TransactionSuccessFragment.getPaymentNavigator(owner) != null) TransactionSuccessFragment.getPaymentNavigator(owner).onComplete();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
