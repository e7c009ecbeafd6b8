/*
 * Handles a dialog button click by building a class name and a method name at runtime, invoking
 * that no-argument static method reflectively, then setting MainApplication.enabled to true. The
 * dialog and which arguments are not used. An exception thrown inside the target is unwrapped from
 * InvocationTargetException and, like any lookup failure, rethrown unchanged through sneakyThrow,
 * leaving the flag untouched.
 */
package app.ui;

import android.content.DialogInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Dialog click handler that calls a static method found by reflection and then sets `MainApplication.enabled`. */
class DialogAcknowledgeListener implements DialogInterface.OnClickListener {
    final BaseOverlayActivity owner;

    DialogAcknowledgeListener(BaseOverlayActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        try {
            int seed = XorSeed.value();
            // Equals ~(seed ^ 0x68c9) cut to 16 bits.
            short base = (short) (~-26826 & seed | ~seed & ~0x68c9);
            // decode the target class name
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // (b & b) + (b | b) + b is 3 * base; the carry loop below then adds index, so key
                // = 3 * base + index.
                int key = (base & base) + (base | base) + base;
                int addend = index;
                while (addend != 0) {
                    int partial = key ^ addend;
                    addend = (key & addend) << 1;
                    key = partial;
                }
                // (key & code) + (key | code) equals key + code, so each code point moves up by 3
                // * base + index.
                codes[index] = mapper.fromCode((key & code) + (key | code));
                // Adds one to index with the same carry loop; index ends as the count of filled
                // slots and bounds the String.
                int carry = 1;
                while (carry != 0) {
                    int partial = index ^ carry;
                    carry = (index & carry) << 1;
                    index = partial;
                }
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method method = targetClass.getDeclaredMethod(
                    ResourceUtils.decodeString("", (short) (ShiftSeed.value() ^ 0x7fcb)), parameterTypes);
            try {
                // invoke gets null because the method is static; a non-static target would make
                // invoke throw NullPointerException.
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }

            // Reached only when the reflective call returns normally.
            MainApplication.enabled = true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so any checked Throwable escapes undeclared; the return type lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
