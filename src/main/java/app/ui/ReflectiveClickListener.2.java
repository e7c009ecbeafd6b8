/*
 * Click listener that first calls a no-argument static method, found by reflection, and then
 * passes the clicked view to KhqrPopup.handleClick. The class name and method name are each built
 * at run time from key-driven code-point arithmetic. If any lookup or the call fails, the
 * exception is rethrown unchecked and handleClick is skipped.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        try {
            short key = (short) (ShiftSeed.value() ^ 0xffffc8b7);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toIndex(codePoint);
                // (k AND k) + (k OR k) is k + k, and the next line adds key again, so sum starts
                // at three times the key. For example, key 4 gives 8 and then 12.
                int doubled = (key & key) + (key | key);
                int sum = (doubled & key) + (doubled | key);
                // The carry loop adds the position, and the loop after it adds the character's
                // value.
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codePoints[index] = mapper.toCodePoint(sum);
                int step = 1;
                while (step != 0) {
                    int partial = index ^ step;
                    step = (index & step) << 1;
                    index = partial;
                }
            }
            Class<?> target = Class.forName(new String(codePoints, 0, index));
            // Empty parameter list, so only a method with no arguments will match.
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int seed = OffsetSeed.value();
            short nameKey = (short) (~-29702 & seed | ~seed & ~0x7405);
            int[] nameCodePoints = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameIndex = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toIndex(codePoint);
                short tableKey = CipherTable.KEYS[nameIndex % CipherTable.KEYS.length];
                int sum = nameKey;
                int carry = nameIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (NOT s AND t) OR (NOT t AND s) is s XOR t, so each value is reduced by (nameKey
                // + position) XOR the table key for that position.
                nameCodePoints[nameIndex] = mapper.toCodePoint(value - (~sum & tableKey | ~tableKey & sum));
                nameIndex++;
            }
            Method method = target.getDeclaredMethod(new String(nameCodePoints, 0, nameIndex), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Runs only after the reflective call has returned normally.
            KhqrPopup.handleClick(view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Lets checked exceptions leave onClick, which declares none, without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
