/*
 * Answers a dialog button press by calling a no-argument static method looked up through
 * reflection, and then emitting true on the stored RxJava emitter. StringDecoder.decodeClassName
 * rebuilds the class name from KeySeed values, and the method name is rebuilt locally using a key
 * taken from MaskSeed. If the reflected call throws, its cause is rethrown unchanged and nothing
 * is emitted. The which argument is ignored, so every button using this listener behaves the same.
 */
package app.ui;

import android.content.DialogInterface;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class InvokeOnClickListener implements DialogInterface.OnClickListener {
    final DialogHost outer;
    final ObservableEmitter emitter;

    InvokeOnClickListener(final DialogHost outer, final ObservableEmitter emitter) {
        this.outer = outer;
        this.emitter = emitter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            int seed = KeySeed.value();
            int seed2 = KeySeed.value();
            Class<?> cls = Class.forName(StringDecoder.decodeClassName("", (short) (~4637 & seed | ~seed & 0x121d),
                    (short) (~27268 & seed2 | ~seed2 & 0x6a84)));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            short key = (short) (MaskSeed.value() ^ 0x110);
            // decode the name of the method to invoke
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // sum starts as key, and the carry loop adds key to it, so sum ends as 2*key in
                // 32-bit arithmetic.
                int sum = key;
                int carry = key;
                // bitwise addition
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (a & b) + (a | b) equals a + b, so offset is 3*key and total is 3*key + index.
                // For example, key 2 at index 1 gives offset 6 and total 7.
                int offset = (sum & key) + (sum | key);
                int total = (offset & index) + (offset | index);
                // Adds the decoded value to total with the same carry loop, so each output code
                // point is value + 3*key + index.
                while (value != 0) {
                    int partial = total ^ value;
                    value = (total & value) << 1;
                    total = partial;
                }
                codePoints[index] = codec.encode(total);
                int increment = 1;
                while (increment != 0) {
                    int partial = index ^ increment;
                    increment = (index & increment) << 1;
                    index = partial;
                }
            }
            Method method = cls.getDeclaredMethod(new String(codePoints, 0, index), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Reached only after the reflected call returns normally.
            this.emitter.onNext(true);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
