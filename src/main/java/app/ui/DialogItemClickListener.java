/*
 * Click handler for an option in a ThreeButtonDialog. Each click builds a class name and a method
 * name from character strings and reflectively calls that static no-argument method. Only after
 * that call returns does it emit DismissEvent.OPTION_SELECTED to the emitter and dismiss the
 * AlertDialog. Any throwable on this path is rethrown unchecked, so a failing reflective step
 * skips both the emit and the dismiss.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// View.OnClickListener class
class DialogItemClickListener implements View.OnClickListener {
    final ThreeButtonDialog outer;
    final ObservableEmitter emitter;
    final AlertDialog dialog;

    DialogItemClickListener(final ThreeButtonDialog outer,
                            final ObservableEmitter emitter,
                            final AlertDialog dialog) {
        this.outer = outer;
        this.emitter = emitter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            short seed = (short) (KeySeed.value() ^ 0xfffff901);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                // Each character is shifted down by a key taken cyclically from KeyTable.KEYS,
                // XORed with the seed plus the position, so the same input character gives
                // different outputs at different positions.
                chars[index] = codec.encode(codec.decode(c) - (tableKey ^ (seed + index)));
                index++;
            }
            Class<?> clazz = Class.forName(new String(chars, 0, index));
            Class<?>[] parameterTypes = { };
            Object[] arguments = { };
            short nameSeed = (short) ~(MaskSeed.value() ^ 0x1227);
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int c = nameCursor.next();
                CharCodec codec = CharCodec.of(c);
                nameChars[nameIndex] = codec.encode(codec.decode(c) - (3 * nameSeed + nameIndex));
                nameIndex++;
            }
            Method method = clazz.getDeclaredMethod(new String(nameChars, 0, nameIndex), parameterTypes);
            try {
                method.setAccessible(true);
                // The null receiver requires the method to be static; unwrapping
                // InvocationTargetException makes the method's own exception surface instead of
                // the reflection wrapper.
                method.invoke(null, arguments);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            emitter.onNext(DismissEvent.OPTION_SELECTED);
            dialog.dismiss();
        }
        catch (Throwable t) {
            // Checked exceptions such as ClassNotFoundException or NoSuchMethodException are
            // rethrown unchanged, since onClick cannot declare them.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
