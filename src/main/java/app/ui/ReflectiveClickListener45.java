/*
 * Click listener for BakongTransferFragment. It first calls a static no-argument method found by
 * reflection, with its class and method names rebuilt from seed-keyed code points. Only then does
 * it pass the click to BakongTransferFragment.handleConfirmClick with the owner and the view. If
 * resolving or calling that method throws, the confirm handler is not reached and the throwable
 * leaves onClick without wrapping.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener45 implements View.OnClickListener {
    public final BakongTransferFragment owner;

    public ReflectiveClickListener45(BakongTransferFragment bakongTransferFragment) {
        this.owner = bakongTransferFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Invokes a static hook resolved by reflection before handling the click.
            int classSeed = SeedGenerator.getSeedInt();
            // (~14317 & s | ~s & 0x37ed) is s XOR 14317, since 0x37ed equals 14317.
            short classKey = (short) (~14317 & classSeed | ~classSeed & 0x37ed);
            int[] classCodes = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toIndex(codePoint);
                // The three carry loops below add classKey twice more and then the position, so
                // sum is 3 × classKey + position. For example, key 4 and position 2 give 14, and
                // index 120 becomes 106.
                int sum = classKey;
                int carry = classKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int secondCarry = classKey;
                while (secondCarry != 0) {
                    int partial = sum ^ secondCarry;
                    secondCarry = (sum & secondCarry) << 1;
                    sum = partial;
                }
                int indexCarry = classLength;
                while (indexCarry != 0) {
                    int partial = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = partial;
                }
                classCodes[classLength] = codec.fromIndex(value - sum);
                int step = 1;
                // Adds one to classLength by bitwise carry; it is both the write index and the
                // final length.
                while (step != 0) {
                    int partial = classLength ^ step;
                    step = (classLength & step) << 1;
                    classLength = partial;
                }
            }
            Class<?> hookClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = SeedHolder.getSeedInt();
            // (s | 0x4cba) & (~s | ~19642) is s XOR 19642, since 0x4cba equals 19642.
            short methodKey = (short) ((methodSeed | 0x4cba) & (~methodSeed | ~19642));
            int[] methodCodes = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // (k & n) + (k | n) equals k + n, so each index is lowered by methodKey plus its
                // position.
                methodCodes[methodLength] = codec.fromIndex(codec.toIndex(codePoint) - ((methodKey & methodLength) + (methodKey | methodLength)));
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            // getDeclaredMethod finds methods of any visibility declared on that class only, not
            // inherited ones; setAccessible then allows a private one to be called.
            Method hookMethod = hookClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            try {
                hookMethod.setAccessible(true);
                // The null receiver works only if the resolved method is static.
                hookMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Reached only after the reflective call returns normally.
            BakongTransferFragment.handleConfirmClick(this.owner, view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
