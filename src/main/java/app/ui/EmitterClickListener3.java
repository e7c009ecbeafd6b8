/*
 * Handles a click for the dialog in two stages. It first rebuilds a class name and a method name
 * from encoded strings, loads that class and invokes the named static no-argument method
 * reflectively. Only if that call returns normally does it pass the dialog, the stored emitter and
 * the view to DefaultAccountDialog.handleCancelClick. Each character is shifted by an amount built
 * from a static key and the character's index, and any throwable escapes unchecked.
 */
package app.ui;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class EmitterClickListener3 implements View.OnClickListener {
    public final DefaultAccountDialog presenter;
    public final ObservableEmitter val$emitter;

    public EmitterClickListener3(DefaultAccountDialog defaultAccountDialog, ObservableEmitter observableEmitter) {
        this.presenter = defaultAccountDialog;
        this.val$emitter = observableEmitter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // Decode a class and method name, then invoke that static method before handling the click
            int seed = OffsetSource.nextInt();
            // Equals seed ^ 0x18b, because 395 is 0x18b and (~c & s) | (~s & c) is XOR. The cast
            // keeps the low 16 bits.
            short key = (short) (~395 & seed | ~seed & 0x18b);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short tableKey = KeyTable.VALUES[classLength % KeyTable.VALUES.length];
                int sum = key;
                int carry = key;
                // Carry-propagating addition: with sum and carry both starting at key, it leaves
                // sum equal to key + key. For example, key 3 gives 6.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int mixed = tableKey ^ sum + classLength;
                // (m & v) + (m | v) equals m + v, so each code value is raised by tableKey ^ (2 *
                // key + index). Addition binds tighter than XOR.
                classChars[classLength] = mapper.fromValue((mixed & value) + (mixed | value));
                int step = 1;
                while (step != 0) {
                    int partial = classLength ^ step;
                    step = (classLength & step) << 1;
                    classLength = partial;
                }
            }
            Class<?> hookClass = Class.forName(new String(classChars, 0, classLength));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            short methodKey = (short) (ShiftSource.nextInt() ^ 0xffffef39);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int doubled = methodKey + methodKey;
                // By the same identity, the code value is lowered by twice methodKey plus the
                // index. For example, methodKey 2 at index 1 lowers it by 5.
                methodChars[methodLength] = mapper.fromValue(value - ((doubled & methodLength) + (doubled | methodLength)));
                int step = 1;
                while (step != 0) {
                    int partial = methodLength ^ step;
                    step = (methodLength & step) << 1;
                    methodLength = partial;
                }
            }
            Method declaredMethod = hookClass.getDeclaredMethod(new String(methodChars, 0, methodLength), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                // A null receiver works only for a static method, and setAccessible lets a private
                // one be called.
                declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Rethrows the invoked method's own exception instead of the reflection wrapper.
                throw e.getCause();
            }
            DefaultAccountDialog.handleCancelClick(this.presenter, this.val$emitter, view);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
