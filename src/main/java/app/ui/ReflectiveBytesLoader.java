/*
 * Returns a byte array by calling, through reflection, a static method that takes a long position
 * and an int length. StringDecoder.decodeWithSeed supplies the class name, and the method name is
 * rebuilt locally from encoded code points. A null result becomes an IOException. Any other
 * failure, including an exception raised inside the reflected method, is rethrown unchanged, even
 * though only IOException is declared.
 */
package app.ui;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveBytesLoader {
    public static byte[] loadBytes(long position, int length) throws IOException {
        try {
            Class<?> cls = Class.forName(StringDecoder.decodeWithSeed("",
                    (short) (KeySeed.value() ^ (0x3f7a8594 | 0x3f7a94f4) & (~1064994196 | ~1064998132))));
            int seed = SizeSeed.value();
            int mask = ~1683372943 & 0x3d6361ad | ~1029923245 & 0x64563b8f;
            // The array size is mask XOR SizeSeed, in the ~a&b|~b&a form. The next two lines write
            // indexes 0 and 1, so the size must come to at least 2.
            Class[] paramTypes = new Class[~mask & seed | ~seed & mask];
            paramTypes[0] = long.class;
            paramTypes[1] = int.class;
            Object[] args = new Object[(0x4938f891 | 0x4938f893) & (~1228470417 | ~1228470419)];
            args[0] = position;
            args[1] = length;
            int keyBase = (~1527955163 & 0xd00b222 | ~218149410 & 0x5b12bedb) ^ 0xa9edbb10;
            int seed2 = OffsetSeed.value();
            // key is OffsetSeed XOR keyBase, written as (a|b)&(~a|~b).
            short key = (short) ((seed2 | keyBase) & (~seed2 | ~keyBase));
            short step = (short) (OffsetSeed.value() ^ (~-1238401411 & 0x49d087e4 | ~1238403044 & 0xb62f7e7d));
            // decode the name of the method to invoke
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int shift = index * step;
                // Each code point is the decoded value minus (index * step) XOR key, so the
                // subtracted amount changes with position. For example, with step 0, every
                // character is lowered by key alone.
                codePoints[index] = codec.encode(value - (~key & shift | ~shift & key));
                index++;
            }
            Method method = cls.getDeclaredMethod(new String(codePoints, 0, index), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast throws ClassCastException if the method returns anything other than a byte
            // array.
            byte[] buffer = (byte[]) result;
            if (buffer == null) {
                throw new IOException();
            }
            return buffer;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
