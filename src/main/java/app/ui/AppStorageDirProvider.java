/*
 * Builds a File inside a directory that it gets by calling a getter, through reflection, on the
 * held Context. The class name and the child name are each rebuilt in a loop over code points,
 * with keys taken from seed values; the getter's name goes through StringDecoder. The path is only
 * joined, and nothing is created on disk. Any failure, including one thrown by the getter itself,
 * leaves getFile as an unchecked throw, so the method declares no exceptions.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class AppStorageDirProvider implements FileSource {
    final Context context;

    AppStorageDirProvider(Context context) {
        this.context = context;
    }

    @Override
    public File getFile() {
        try {
            Context target = context;
            // The directory getter is looked up by its encoded class and method name.
            int seed = KeySeed.get();
            // The OR/AND form equals seed XOR the constant; the cast keeps the low 16 bits as the
            // key.
            short key = (short) ((seed | 0xffffcd4b) & (~seed | ~-12981));
            short step = (short) (KeySeed.get() ^ 0xfffffde3);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                int code = shifter.toCode(codePoint);
                // Each position gets its own shift, key XOR (index * step), so the same character
                // at different positions maps to different codes.
                int offset = index * step;
                int sum = ~key & offset | ~offset & key;
                // The carry loop adds code to sum without using +, and it stops once no carry is
                // left; e.g. 6 + 3 passes through 5 with carry 2, then ends at 9.
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[index] = shifter.fromCode(sum);
                // (a & 1) + (a | 1) equals a + 1, so this only increments the index; e.g. 2 gives
                // 0 + 3 = 3.
                index = (index & 1) + (index | 1);
            }
            // index has counted every code point read, so the String uses exactly the filled part
            // of codes.
            Class<?> contextClass = Class.forName(new String(codes, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodSeed = SaltSeed.get();
            Method method = contextClass.getMethod(StringDecoder.decrypt("",
                    (short) (~-2983 & methodSeed | ~methodSeed & ~0xba6)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                // The context is passed as the receiver, so the getter is an instance method;
                // getMethod finds only public methods, but it also finds inherited ones.
                result = method.invoke(target, arguments);
            } catch (InvocationTargetException e) {
                // This unwraps the reflection wrapper, so the caller sees the exception the getter
                // itself threw.
                throw e.getCause();
            }
            File file = (File) result;
            int nameSeed = SeedHolder.getSeedInt();
            short nameKey = (short) (~5667 & nameSeed | ~nameSeed & 0x1623);
            short nameStep = (short) (SeedHolder.getSeedInt() ^ 0x7a6c);
            int[] nameCodes = new int["".length()];
            CodePointIterator nameReader = new CodePointIterator("");
            int nameIndex = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                int code = shifter.toCode(codePoint);
                int offset = nameIndex * nameStep;
                // Unlike the class-name loop, this loop subtracts key XOR offset from each code
                // instead of adding it.
                nameCodes[nameIndex] = shifter.fromCode(code - (~nameKey & offset | ~offset & nameKey));
                nameIndex++;
            }
            String childName = new String(nameCodes, 0, nameIndex);
            return new File(file, childName);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException where this is called, and the cast is erased, so a checked
     * throwable passes through unchanged. The RuntimeException return type lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
