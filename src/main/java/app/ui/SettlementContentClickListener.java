/*
 * Click handler for a DialogBakongSettlementContentBinding. It decodes a class name with
 * StringDecoder.decryptThird and a method name with a local loop, then invokes that static
 * no-argument method reflectively. Only after that call returns does it pass the owner binding and
 * the clicked view to ChoiceDialogHelper.handleUpdateFirst. Errors escape unchecked through
 * sneakyThrow.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SettlementContentClickListener implements View.OnClickListener {
    public final DialogBakongSettlementContentBinding owner;

    public SettlementContentClickListener(DialogBakongSettlementContentBinding dialogBakongSettlementContentBinding) {
        this.owner = dialogBakongSettlementContentBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // Decode the target class and method names, then invoke that static no-arg method
            Class<?> targetClass = Class.forName(StringDecoder.decryptThird("]_$H" + "N" + "f", (short) (SeededRandom.nextInt() ^ 0xfffff42f)));
            Class<?>[] paramTypes = new Class[0];
            Object[] args = new Object[0];
            int seed = SeedGenerator.getSeedInt();
            // key is derived from a single SeedGenerator seed, which both encoded characters
            // share.
            short key = (short) (~6262 & seed | ~seed & 0x1876);
            int[] codes = new int["o\u0017".length()];
            StringCursor cursor = new StringCursor("o\u0017");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                // Each character's starting value is twice the key plus its index, so the two
                // characters differ by one. The inner loop then adds the strategy's shift to that
                // value using XOR for the sum bits and shifted AND for the carries.
                int sum = key + key + index;
                while (shift != 0) {
                    int partial = sum ^ shift;
                    shift = (sum & shift) << 1;
                    sum = partial;
                }

                codes[index] = strategy.transform(sum);
                index++;
            }
            // The collected code points are turned into the method name that is looked up on
            // targetClass.
            Method declaredMethod = targetClass.getDeclaredMethod(new String(codes, 0, index), paramTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, args);
                // This line is skipped whenever the reflective call throws, so the dialog update
                // depends on that call succeeding.
                ChoiceDialogHelper.handleUpdateFirst(this.owner, view);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that the callee's own exception reaches
                // sneakyThrow.
                throw e.getCause();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
