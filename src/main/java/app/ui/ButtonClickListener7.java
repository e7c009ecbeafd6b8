/*
 * Handles clicks on a TransferAmountFragment. It first invokes a static no-argument method on a
 * class found by reflection, then passes the click to the fragment's reset handler. The class name
 * is decoded with the shared key table. If resolving or invoking that method fails, the throwable
 * escapes onClick unchanged and the reset never runs.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ButtonClickListener7 implements View.OnClickListener {
    public final TransferAmountFragment outer;

    public ButtonClickListener7(TransferAmountFragment transferAmountFragment) {
        this.outer = transferAmountFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // Decode the class name with the shared key table.
            short classKey = (short) (PrimarySeed.nextInt() ^ 8205);
            short classStep = (short) (PrimarySeed.nextInt() ^ 19970);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short tableKey = KeyTable.KEYS[classLength % KeyTable.KEYS.length];
                // At index i, mixed = i*classStep + classKey. That value is XORed with the table
                // entry at i modulo the table length and subtracted from the mapped code point.
                int mixed = classLength * classStep + classKey;
                classChars[classLength] = mapper.fromValue(value - (tableKey ^ mixed));
                classLength++;
            }
            Class<?> clientClass = Class.forName(new String(classChars, 0, classLength));
            Class[] paramTypes = {};
            Object[] args = {};
            Method buildMethod = clientClass.getDeclaredMethod(SystemUtils.decodeWithShifts("", (short) (SeededRandom.nextInt() ^ -10960), (short) (SeededRandom.nextInt() ^ 0xffff9028)), paramTypes);
            try {
                buildMethod.setAccessible(true);
                // The invoked method's return value is discarded.
                buildMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Rethrows what the invoked method threw, not the reflection wrapper.
                throw e.getCause();
            }
            // Reached only if the reflective call succeeded, so a failure above prevents the
            // reset.
            TransferAmountFragment.onResetClick(this.outer, view);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
