/*
 * Handles a click by looking up a class and a parameterless static method whose names are computed
 * at run time. It invokes that method and then asks the owning BaseMessageFragment to refresh its
 * view. Any failure, including an exception thrown by the invoked method itself, propagates out of
 * onClick unchecked.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveClickListener6 implements View.OnClickListener {

    final BaseMessageFragment owner;

    ReflectiveClickListener6(BaseMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            final Class<?> resultClass = Class.forName(BinaryUtils.decryptString("", (short) (SeedGenerator.getSeedInt() ^ 0x4B61), (short) (SeedGenerator.getSeedInt() ^ 0x6411)));
            final Class[] param = {};
            final Object[] args = {};
            short key = (short) (RandomSource2.nextInt() ^ ~0x3841);
            short step = (short) (RandomSource2.nextInt() ^ 0xFFFF964D);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            // Each code point is combined with a StringDecoder.KEY entry, chosen cyclically by
            // position, and with a mask built from key, step and the index, to produce one
            // character of the method name.
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.decode(ch);
                short keyPart = StringDecoder.KEY[index % StringDecoder.KEY.length];
                int mask = keyPart ^ (key * 2 + index * step);
                codes[index] = codec.encode(mask + value);
                index++;
            }
            String varName = new String(codes, 0, index);
            Method m = resultClass.getDeclaredMethod(varName, param);
            try {
                m.setAccessible(true);
                // The null receiver requires the method to be static; getDeclaredMethod together
                // with setAccessible can also reach a private one.
                m.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the method's own exception instead of the reflection
                // wrapper, and refreshView below is then skipped.
                throw e.getCause();
            }
            owner.refreshView();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
