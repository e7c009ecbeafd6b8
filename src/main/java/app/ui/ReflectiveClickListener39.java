/*
 * On click, resolves a class and a no-argument method by names decoded at run time, calls that
 * method statically, and only then asks MerchantActivity to finish the owner. Any failure,
 * including one thrown inside the invoked method, leaves onClick as the original throwable, and
 * the finish step is then skipped.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener39 implements View.OnClickListener {
    final MerchantActivity owner;

    ReflectiveClickListener39(final MerchantActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        try {
            int seed = RandomSource3.nextInt3();
            short key = (short) (~-17080 & seed | ~seed & ~0x42b7);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            // Each character mixes the cursor's code, a decode-table entry picked by position
            // modulo the table length, and key plus position.
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                short tableKey = StringDecoder.decodeTable[i % StringDecoder.decodeTable.length];
                int mixed = key + i;
                chars[i] = strategy.transform(shift - (~mixed & tableKey | ~tableKey & mixed));
                i++;
            }
            Class<?> clazz = Class.forName(new String(chars, 0, i));
            Class[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int methodSeed = BitMixer.getSeedInt();
            Method method = clazz.getDeclaredMethod(StringDecoder.decryptSecond("", (short) (~-28286 & methodSeed | ~methodSeed & ~0x6e7d)), paramTypes);
            try {
                method.setAccessible(true);
                // The null receiver requires the method to be static; unwrapping
                // InvocationTargetException lets callers see the method's own exception.
                method.invoke(null, args);
            } catch(InvocationTargetException ite) {
                throw ite.getCause();
            }
            MerchantActivity.requestFinish(owner);
        } catch(Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable leave onClick undeclared; the RuntimeException
     * return type only lets call sites write throw, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
