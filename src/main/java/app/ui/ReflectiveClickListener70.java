/*
 * Click handler that finds a class and a static no-argument method by name at run time, invokes
 * the method and then finishes the owning activity. Both names are built from codes mixed with
 * seed-derived keys. If lookup or the call fails, finish is skipped and the failure reaches the
 * caller unchecked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener70 implements View.OnClickListener {
    final CommonHtmlActivity owner;

    ReflectiveClickListener70(final CommonHtmlActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            // Decode the target class name, then call its static no-arg method before closing the screen
            short key = (short) (SeedGenerator.getSeedInt() ^ 0x764b);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                // (key & key) + (key | key) is 2*key. Each code XORs a table entry with 2*key +
                // index, then adds the character's shift.
                codes[index] = strategy.transform((StringDecoder.decodeTable[index % StringDecoder.decodeTable.length] ^ (key & key) + (key | key) + index) + shift);
                index++;
            }

            Class<?> targetClass = Class.forName(new String(codes, 0, index));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            // getDeclaredMethod looks only at methods declared on that class, of any visibility,
            // and not at inherited ones.
            Method method = targetClass.getDeclaredMethod(StringDecoder.decryptThird("", (short) (SeedHolder.getSeedInt() ^ 0x76d0)), paramTypes);

            try {
                method.setAccessible(true);
                // The receiver is null because the method is static.
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            this.owner.finish();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets checked exceptions, including the unwrapped cause, leave onClick without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
