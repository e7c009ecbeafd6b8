/*
 * Click handler on a FeePaymentFragment. It first builds a class name with a per-character shift
 * loop and a method name with StringKeys.decode, then calls that static no-argument method
 * reflectively, and only then asks the fragment's view model to submit. A failure in the lookup,
 * the call or the submission propagates unchanged through sneakyThrow.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class DispatchClickListener implements View.OnClickListener {

    final FeePaymentFragment outer;

    DispatchClickListener(final FeePaymentFragment outer) {
        this.outer = outer;
    }

    public void onClick(View view) {
        try {
            // Resolve an encoded class and static method name and invoke it before handling the click
            int seed = KeyMix.get();
            // The key combines KeyMix's runtime value bitwise with a fixed constant and keeps only
            // the low 16 bits, so the built name depends on what KeyMix returns.
            short key = (short) (~-4040 & seed | ~seed & ~0xfc7);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toIndex(codePoint);
                // Table entries are reused cyclically by position, so position 5 of a 4-entry
                // table reads entry 1.
                short tableKey = StringKeys.table[length % StringKeys.table.length];
                int shifted = key + length;
                // (a | b) & (~a | ~b) equals a ^ b, so each code point is lowered by tableKey XOR
                // (key + position); value 100 with tableKey 3 and key + position 5 gives 100 - 6 =
                // 94.
                codes[length] = mapper.fromIndex(value - ((tableKey | shifted) & (~tableKey | ~shifted)));
                // Adds one to length through XOR and carry: 3 (011) becomes 2 with carry 2, then 0
                // with carry 4, then 4 with carry 0.
                int carry = 1;
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
            }
            // A name that matches no class throws ClassNotFoundException, and the listener exits
            // before anything is submitted.
            Class<?> hookClass = Class.forName(new String(codes, 0, length));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int xorSeed = KeyXor.get();
            // getDeclaredMethod looks only at methods declared on this class itself, with an empty
            // parameter list.
            Method hookMethod = hookClass.getDeclaredMethod(
                    StringKeys.decode("", (short) ((xorSeed | 0x49f9) & (~xorSeed | ~18937))), parameterTypes);
            try {
                hookMethod.setAccessible(true);
                // A null receiver means the method must be static; setAccessible on the line above
                // lets it be non-public.
                hookMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the caller sees the method's own exception.
                throw e.getCause();
            }
            this.outer.viewModel.submitTransfer();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it; the return type exists
     * only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
