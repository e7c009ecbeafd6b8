/*
 * Runs a static no-argument method found by reflection on every click, then passes the clicked
 * view to the held DrawerViewModel's tertiary-click handler, so setAction must be called before
 * the first click.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ActionClickListener8 implements View.OnClickListener {
    private DrawerViewModel action;

    /**
     * Returns this listener for chaining, or null when given null, so a caller can tell that no
     * action was attached.
     */
    public ActionClickListener8 setAction(DrawerViewModel action) {
        this.action = action;
        return action != null ? this : null;
    }

    @Override
    public void onClick(View view) {
        try {
            // class and method names are decoded at runtime
            short offset = (short) (KeyShift.get() ^ 0x65a4);
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short key = StringDecoder.keyTable[classLength % StringDecoder.keyTable.length];
                // Each character is shifted back by a table entry, chosen by position modulo the
                // table length, XORed with offset plus position; with a four-entry table, position
                // 5 uses entry 1.
                classChars[classLength] = codec.toChar(value - (key ^ (offset + classLength)));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));

            short step = (short) (KeyOffset.get() ^ ~0x223a);
            int[] methodChars = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int doubled = step + step;
                // The amount subtracted is three times step plus the position, so the shift grows
                // by one for each character.
                methodChars[methodLength] = codec.toChar(value - (doubled + step + methodLength));
                methodLength++;
            }
            Method method = targetClass.getDeclaredMethod(new String(methodChars, 0, methodLength));
            try {
                method.setAccessible(true);
                // A null receiver fits a static method; unwrapping the cause lets the invoked
                // method's own exception reach the caller instead of the reflection wrapper.
                method.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // Reached only when the reflective call returned normally.
            action.onTertiaryClick(view);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
