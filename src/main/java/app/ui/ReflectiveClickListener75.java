/*
 * Click handler for CreditCardActivity. It first calls a static no-argument method on a class
 * resolved by name, then runs CreditCardActivity.handleBack on the owning activity. If the
 * reflective call throws, handleBack is skipped and the original exception propagates unchanged
 * through rethrow.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener75 implements android.view.View.OnClickListener {
    final CreditCardActivity owner;
    ReflectiveClickListener75(final CreditCardActivity owner) {
    this.owner = owner;
    }
    @Override
    public void onClick(View view) {
        try {
            final int seed = SeedTable.getSeedInt();
            Class<?> clazz = Class.forName(StringDecoder.decryptThird("", (short) ((seed | 0x451c) & (~seed | ~17692))));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            final int seed2 = BitMixer.getSeedInt();
            short key = (short) (~-20325 & seed2 | ~seed2 & ~0x4f64);
            // Decode the method name, then invoke it reflectively
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each output index is key + key + position + value; with key 3, position 1 and
                // value 40, that is 47.
                codes[index] = codec.fromIndex(key + key + index + codec.toIndex(codePoint));
                index = (index & 1) + (index | 1);
            }
            // getDeclaredMethod can return a non-public method, hence setAccessible, and
            // invoke(null, ...) requires that method to be static.
            Method method = clazz.getDeclaredMethod(new String(codes, 0, index), paramTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Runs only after the reflective call has returned normally.
            CreditCardActivity.handleBack(owner);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
