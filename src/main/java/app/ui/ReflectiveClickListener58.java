/*
 * Handles a confirm click on the popup. It rebuilds a class name and a static no-argument method
 * name from encoded strings, using keys from SeededRandom, and invokes that method reflectively.
 * It calls KhqrPopup.onConfirmClick with the popup and view only if that call returns normally.
 * Class-name characters are shifted down and method-name characters shifted up, each by an amount
 * that depends on its index, and any throwable escapes unchecked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener58 implements View.OnClickListener {
    public final KhqrPopup host;

    public ReflectiveClickListener58(KhqrPopup khqrPopup) {
        this.host = khqrPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // Decode a class and method name, then invoke that static method before handling the click
            short key = (short) (SeededRandom.nextInt() ^ 0xffff81fd);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Lowers each code value by key ^ index. For example, key 5 at index 2 lowers it
                // by 7.
                classChars[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ classLength));
                // (i & 1) + (i | 1) equals i + 1, so the index advances by one.
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> hookClass = Class.forName(new String(classChars, 0, classLength));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            short methodKey = (short) (SeededRandom.nextInt() ^ 0xffffe476);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short tableKey = KeyTable.VALUES[methodLength % KeyTable.VALUES.length];
                // (k & k) + (k | k) is 2k, and the loop below then adds the index, so sum = 2 *
                // methodKey + index.
                int sum = (methodKey & methodKey) + (methodKey | methodKey);
                int carry = methodLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // This form is sum ^ tableKey. The next line adds it to the code value, since (m &
                // v) + (m | v) equals m + v.
                int mixed = ~sum & tableKey | ~tableKey & sum;
                methodChars[methodLength] = mapper.fromValue((mixed & value) + (mixed | value));
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            Method declaredMethod = hookClass.getDeclaredMethod(new String(methodChars, 0, methodLength), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            KhqrPopup.onConfirmClick(this.host, view);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
