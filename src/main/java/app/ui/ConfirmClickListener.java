/*
 * Click handler for a transfer confirmation screen: it resolves a class by a decoded name, builds
 * a method name, and invokes that static no-argument method, then shows the fragment's progress
 * helper and error dialog when the helper is not already displayed. Any throwable from these steps
 * is rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ConfirmClickListener implements View.OnClickListener {

    final TransferConfirmFragment savedInstanceState;

    ConfirmClickListener(final TransferConfirmFragment owner) {
        savedInstanceState = owner;
    }

    @Override
    public void onClick(View view) {
        Class<?> clazz;
        Class[] paramTypes;
        Object[] args;
        try {
            int seed = RandomSource2.nextInt();
            clazz = Class.forName(StorageLocator.decodeText("", (short) (seed ^ 0xffffe727)));
            paramTypes = new Class[0];
            args = new Object[0];
            int seedVal = SeededRandom.nextInt();

            short transformSeed = (short) (seedVal ^ ~0x4cad);

            // Each character is its CodeStrategy transform of the decodeTable entry at position
            // mod table length, XORed with twice the seed plus the position, plus the strategy's
            // shift.
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                int shift = strategy.computeShift(code);
                short tableValue = StringDecoder.decodeTable[length % StringDecoder.decodeTable.length];
                int doubled = transformSeed + transformSeed;
                chars[length] = strategy.transform((tableValue ^ (doubled + length)) + shift);
                length++;
            }

            String decoded = new String(chars, 0, length);
            Method method = clazz.getDeclaredMethod(decoded, paramTypes);

            try {
                method.setAccessible(true);
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the invoked method's own exception, so the dialog step is
                // skipped.
                throw e.getCause();
            }

            if(!TransferConfirmFragment.getProgressHelper(savedInstanceState).isDisplayed()){
                TransferConfirmFragment.getProgressHelper(savedInstanceState).display();
                TransferConfirmFragment.showErrorDialog(savedInstanceState);
            }
        }    catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape onClick, which declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
