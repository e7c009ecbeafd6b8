/*
 * Handles a click by first calling, through reflection, a static no-argument method whose class
 * and method names are built at run time. It then forwards the click to
 * BakongTransferResultFragment.invokeOnCloseClick with the stored fragment. Any failure, checked
 * or not, leaves onClick unchecked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener20 implements View.OnClickListener {
    public final BakongTransferResultFragment vm;
    public ReflectiveClickListener20(BakongTransferResultFragment vm){
        this.vm = vm;
    }

    @Override
    public final void onClick(View view) {
        try {
            Class<?> reflectionClass = Class.forName(ShiftDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffe272)));
            Class<?>[] parameterTypes = new Class<?>[0];
            short seed = (short) (SeedHolder.getSeedInt() ^ 0x5762);
            Object[] arguments = new Object[0];
            int seedBase = SeedHolder.getSeedInt();
            short seed2 = (short) (seedBase ^ 0x142f);
            // Decode the name of the method to invoke.
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                // Each character's key mixes a cycling entry of StringDecoder.decodeTable with
                // index times seed2 plus seed.
                short tableEntry = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
                int key = index * seed2 + seed;
                codes[index] = strategy.transform(shift - (tableEntry ^ key));
                index++;
            }
            Method method = reflectionClass.getDeclaredMethod(new String(codes, 0, index), parameterTypes);
            try {
                method.setAccessible(true);
                // The null receiver requires the method to be static. A failure inside it is
                // rethrown as its own cause, and the close handler is then skipped.
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            BakongTransferResultFragment.invokeOnCloseClick(this.vm,view);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Type erasure lets the cast pass for checked throwables, so they propagate undeclared. It
     * never returns; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
