/*
 * Handles a click by calling a static no-argument method found by reflection, with its class and
 * method names decoded from stored text, and then asking the home activity to navigate back. Any
 * failure, including one thrown by the invoked method, is rethrown unchecked, so navigation
 * happens only when the call succeeds.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class HomeClickListener implements View.OnClickListener {
    final HomeActivity home;

    HomeClickListener(final HomeActivity home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        try {
            short classKey = (short) (RandomSource2.nextInt() ^ 0xffffa667);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLen = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The amount subtracted is the key XORed with the position; for example, key 6 at
                // position 3 subtracts 5.
                classChars[classLen] = codec.fromValue(codec.toValue(codePoint) - (classKey ^ classLen));
                classLen++;
            }
            Class<?> clz = Class.forName(new String(classChars, 0, classLen));
            // The method key is the bitwise complement of the seed XORed with a constant,
            // truncated to a short.
            short methodKey = (short) ~(RandomSource3.nextInt() ^ 0x3ae2);
            // The buffer is sized by the source's char count, which is never smaller than the
            // number of code points the loop reads.
            int[] methodChars = new int["\\-".length()];
            CodePointReader methodReader = new CodePointReader("\\-");
            int methodLen = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Table entries repeat once the position passes the table length, because the
                // index wraps with modulo.
                short entry = StringDecoder.keyTable[methodLen % StringDecoder.keyTable.length];
                int shift = methodKey + methodKey + methodLen;
                methodChars[methodLen] = codec.fromValue((entry ^ shift) + codec.toValue(codePoint));
                methodLen++;
            }
            Method m = clz.getDeclaredMethod(new String(methodChars, 0, methodLen));
            try {
                m.setAccessible(true);
                m.invoke(null);
            } catch (InvocationTargetException e) {
                // Unwrapping lets the invoked method's own exception reach the outer catch instead
                // of the reflection wrapper.
                throw e.getCause();
            }
            // This is reached only when the reflective call returns normally.
            home.navigateBack();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, checked exceptions are rethrown as they are, without being declared
        // or wrapped.
        throw (T) thrown;
    }
}
