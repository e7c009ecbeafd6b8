/*
 * Reads metadata for a content Uri and builds a cache file path. Each method gets the object it
 * needs from the Context through a reflective, no-argument method call, with the class and method
 * names rebuilt at run time from encoded literals. getFileSize and getDisplayName run a one-column
 * query on the resulting ContentResolver and read only the first row. getFileExtension maps the
 * resolver's MIME type to an extension and, when that yields nothing, may fall back to matching
 * getDisplayName's result against a pattern. toMegabytes converts a byte count for display.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FileUtils {
    /**
     * Each of these three constants is computed once, when the class loads, by the static
     * initializer below from decoder calls keyed with random-source values.
     */
    public static final String resolverClassName;
    public static final String contextMethodName;

    public static final String pathDelimiter;

    static {
        // The masks only mix constants with bitwise operators; the (a | b) & (~a | ~b) form used
        // with the seeds below is equal to a ^ b.
        int firstMask = ~-796940314 & 0x2f8041b8 | ~796934584 & 0xd07fa7e6;
        int secondMask = 0xf1d4feb ^ 0x2115783;
        int firstSeed = SeededRandom.nextInt();
        resolverClassName = StringDecoder.decryptFirst("",
                (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
                (short) (SeededRandom.nextInt() ^ (~-218899044 & secondMask | ~secondMask & 0xf2f3dd9c)));
        int mixerSeed = BitMixer.getSeedInt();
        int thirdMask = ~1586474466 & mixerSeed | ~mixerSeed & 0x5e8fade2;
        int secureSeed = SecureRandomSource.nextInt();
        contextMethodName = TextDecoder.decodeThird("", (short) ((secureSeed | thirdMask) & (~secureSeed | ~thirdMask)));
        short delimiterBase = (short) (RandomSource.nextInt() ^ (~1703780402 & 0x658da412 | ~1703781394 & 0x658da032));
        short delimiterStep = (short) (RandomSource.nextInt() ^ ((~1932360465 & 0x69a6bddb | ~1772535259 & 0x732d7b11) ^ 0x1a8bcc31));
        // Decodes the obfuscated literal one code point at a time.
        int[] delimiterChars = new int["".length()];
        // The array is sized by the literal's UTF-16 length, which is never smaller than its code
        // point count, so the index stays in bounds; the String built afterwards uses only the
        // filled prefix.
        CodePointIterator delimiterIterator = new CodePointIterator("");
        int delimiterLength = 0;
        while (delimiterIterator.hasNext()) {
            int codePoint = delimiterIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int offset = delimiterLength * delimiterStep;
            // Each code point goes through its codec, is reduced by (index * delimiterStep) ^
            // delimiterBase, and is re-encoded.
            delimiterChars[delimiterLength] = codec.encode(value - ((offset | delimiterBase) & (~offset | ~delimiterBase)));
            delimiterLength++;
        }
        pathDelimiter = new String(delimiterChars, 0, delimiterLength);
    }

    /**
     * Returns the size the provider reports for uri, widened from long to double, or 0 when the
     * query gives no cursor, no first row or a null value.
     */
    public static double getFileSize(Context context, Uri uri) {
        try {
            int classSeed = OffsetSource.nextInt();
            // Class.forName and getMethod throw when a rebuilt name does not resolve; that
            // exception reaches the outer catch and leaves through sneakyThrow.
            Class<?> resolverClass = Class.forName(KeyedDecoder.decode("",
                    (short) ((classSeed | 0xfffff626) & (~classSeed | ~-2522))));
            int methodSeed = SecureRandomSource.nextInt();
            Method method = resolverClass.getMethod(ShiftDecoder.decode("",
                    (short) ((methodSeed | 0x6694) & (~methodSeed | ~26260))), new Class[0]);
            Object resolverInstance;
            try {
                // An exception thrown inside the invoked method arrives wrapped in
                // InvocationTargetException, so its cause is rethrown to surface the original
                // failure rather than the reflective wrapper.
                method.setAccessible(true);
                resolverInstance = method.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast throws ClassCastException if the invoked method returns something other
            // than a ContentResolver.
            ContentResolver resolver = (ContentResolver) resolverInstance;
            double size = 0;
            Cursor cursor = null;
            int baseSeed = BitMixer.getSeedInt();
            short columnBase = (short) ((baseSeed | 0xffffad3e) & (~baseSeed | ~-21186));
            int stepSeed = BitMixer.getSeedInt();
            short columnStep = (short) ((stepSeed | 0xffffc278) & (~stepSeed | ~-15752));
            // Decodes the column name one code point at a time.
            int[] columnChars = new int["".length()];
            CodePointIterator columnIterator = new CodePointIterator("");
            int columnLength = 0;
            while (columnIterator.hasNext()) {
                int codePoint = columnIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                columnChars[columnLength] = codec.encode(codec.decode(codePoint)
                        - (KeyedDecoder.KEY_TABLE[columnLength % KeyedDecoder.KEY_TABLE.length] ^ columnLength * columnStep + columnBase));
                columnLength++;
            }
            String SIZE = new String(columnChars, 0, columnLength);

            String[] projection = {SIZE};

            // Only the one column is requested; selection, arguments, sort order and cancellation
            // signal are all null.
            cursor = resolver.query(uri, projection, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {

                        int sizeIndex = cursor.getColumnIndex(SIZE);
                        // A null column value leaves size at 0 instead of reading it as a number.
                        if (!cursor.isNull(sizeIndex))
                            size = cursor.getLong(sizeIndex);
                    }
                } catch (Throwable e) {
                    // The cursor is closed before rethrowing so a failed read does not leave it
                    // open; the normal path closes it after the try.
                    cursor.close();
                    throw e;
                }
                cursor.close();
            }
            return size;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the upper-cased extension for uri, taken from the MIME type map, else from the
     * fallback chain below, else the empty string.
     */
    public static String getFileExtension(Context context, Uri uri) {
        String extension = "";
        try {
            short classBase = (short) (SaltSource.nextInt() ^ 0xfffff340);
            short classStep = (short) (SaltSource.nextInt() ^ 0xffff973e);
            // Decodes the class name one code point at a time.
            int[] classChars = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                short key = KeyedDecoder.KEY_TABLE[classLength % KeyedDecoder.KEY_TABLE.length];
                int doubledBase = classBase + classBase;
                int offset = classLength * classStep;
                // Since + binds before ^, sum starts as key ^ (2 * classBase + i * classStep); the
                // (a & b) + (a | b) form always equals a + b.
                int sum = key ^ (doubledBase & offset) + (doubledBase | offset);
                // Adds value to sum without +: XOR gives the carry-free sum and the shifted AND
                // the carries, repeating until no carry is left; for sum 5 and value 3 the steps
                // go 6/2, 4/4, 0/8, ending at 8.
                while (value != 0) {
                    int carryless = sum ^ value;
                    value = (sum & value) << 1;
                    sum = carryless;
                }
                classChars[classLength] = codec.encode(sum);
                // (n & 1) + (n | 1) equals n + 1, so the index advances by one per code point.
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> resolverClass = Class.forName(new String(classChars, 0, classLength));
            int firstMethodSeed = SaltSource.nextInt();
            int secondMethodSeed = SaltSource.nextInt();
            Method method = resolverClass.getMethod(NameDecoder.decode("",
                    (short) ((firstMethodSeed | 0xffffde2a) & (~firstMethodSeed | ~-8662)),
                    (short) (~-28218 & secondMethodSeed | ~secondMethodSeed & ~0x6e39)), new Class[0]);
            Object resolverInstance;
            try {
                method.setAccessible(true);
                resolverInstance = method.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ContentResolver resolver = (ContentResolver) resolverInstance;
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            // getType and getExtensionFromMimeType are each called twice here; a null extension
            // becomes the empty string so the isEmpty check below can run.
            extension = mime.getExtensionFromMimeType(resolver.getType(uri)) != null ? mime.getExtensionFromMimeType(resolver.getType(uri)) : "";

            // The fallback runs only when the MIME map gave no extension, and extension changes
            // only if all three nested tests below pass.
            if (extension.isEmpty()) {
                String scheme = uri.getScheme();
                short schemeBase = (short) (SeededRandom.nextInt() ^ 0xffffc206);
                int schemeSeed = SeededRandom.nextInt();
                short schemeStep = (short) (~-28686 & schemeSeed | ~schemeSeed & ~0x700d);
                int[] schemeChars = new int["".length()];
                CodePointIterator schemeIterator = new CodePointIterator("");
                int schemeLength = 0;
                while (schemeIterator.hasNext()) {
                    int codePoint = schemeIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    schemeChars[schemeLength] = codec.encode(codec.decode(codePoint)
                            - ((schemeBase & schemeLength) + (schemeBase | schemeLength)) + schemeStep);
                    schemeLength++;
                }
                if (scheme.equalsIgnoreCase(new String(schemeChars, 0, schemeLength))) {
                    // The type is fetched again and checked for null before the case-insensitive
                    // comparison.
                    String mimeType = resolver.getType(uri);
                    if (mimeType != null) {
                        int mimeSeed = RandomSource.nextInt();
                        if (mimeType.equalsIgnoreCase(StringDecoder.decodeWithSeed("",
                                (short) (~30050 & mimeSeed | ~mimeSeed & 0x7562)))) {
                            // getDisplayName returns the empty string when the provider gives no
                            // row or a null name, so the pattern is then tested against "".
                            String fileName = FileUtils.getDisplayName(context, uri);
                            int patternSeed = SecureRandomSource.nextInt();
                            short patternBase = (short) ((patternSeed | 0x38e7) & (~patternSeed | ~14567));
                            short patternKey = (short) (SecureRandomSource.nextInt() ^ 0x4d01);
                            int[] patternChars = new int["".length()];
                            CodePointIterator patternIterator = new CodePointIterator("");
                            int patternLength = 0;
                            while (patternIterator.hasNext()) {
                                int codePoint = patternIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                int sum = patternBase;
                                int addend = patternLength;
                                // This loop adds the index to patternBase, the next adds the
                                // decoded value, and the encode call adds patternKey, so each
                                // output is value + patternBase + i + patternKey.
                                while (addend != 0) {
                                    int carryless = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = carryless;
                                }
                                while (value != 0) {
                                    int carryless = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = carryless;
                                }
                                patternChars[patternLength] = codec.encode((sum & patternKey) + (sum | patternKey));
                                // Increments patternLength by one with the same carry loop.
                                int increment = 1;
                                while (increment != 0) {
                                    int carryless = patternLength ^ increment;
                                    increment = (patternLength & increment) << 1;
                                    patternLength = carryless;
                                }
                            }
                            String regCommon = new String(patternChars, 0, patternLength);
                            // String.matches requires the whole name to fit the pattern, not only
                            // part of it.
                            if (fileName.matches(regCommon)) {
                                int firstResultSeed = BitMixer.getSeedInt();
                                int secondResultSeed = BitMixer.getSeedInt();
                                extension = StringDecoder.decryptFirst("",
                                        (short) ((firstResultSeed | 0xffff851b) & (~firstResultSeed | ~-31461)),
                                        (short) ((secondResultSeed | 0xffffa098) & (~secondResultSeed | ~-24424)));
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        // toUpperCase uses the default locale; an empty extension stays empty.
        return extension.toUpperCase();
    }

    /**
     * Returns the provider's DISPLAY_NAME value for uri, or the empty string when there is no
     * cursor, no first row or a null value; any failure leaves through sneakyThrow.
     */
    public static String getDisplayName(Context context, Uri uri) {
        String result = "";
        try {
            int classSeed = NonceSource.nextInt();
            Class<?> resolverClass = Class.forName(KeyedDecoder.decodeAlternate("",
                    (short) ((classSeed | 0x6ba6) & (~classSeed | ~27558))));
            int methodSeed = OffsetSource.nextInt();
            short methodKey = (short) (~-23329 & methodSeed | ~methodSeed & ~0x5b20);
            // Decodes the method name one code point at a time.
            int[] methodChars = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is reduced by methodKey ^ i before re-encoding.
                methodChars[methodLength] = codec.encode(codec.decode(codePoint) - (methodKey ^ methodLength));
                methodLength = (methodLength & 1) + (methodLength | 1);
            }
            Method method = resolverClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
            Object resolverInstance;
            try {
                method.setAccessible(true);
                resolverInstance = method.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ContentResolver resolver = (ContentResolver) resolverInstance;

            int columnSeed = SaltSource.nextInt();
            short columnKey = (short) ((columnSeed | 0xffff88c3) & (~columnSeed | ~-30525));
            int[] columnChars = new int["".length()];
            CodePointIterator columnIterator = new CodePointIterator("");
            int columnLength = 0;
            while (columnIterator.hasNext()) {
                int codePoint = columnIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                columnChars[columnLength] = codec.encode(
                        (KeyedDecoder.KEY_TABLE[columnLength % KeyedDecoder.KEY_TABLE.length] ^ columnKey + columnKey + columnLength) + value);
                columnLength = (columnLength & 1) + (columnLength | 1);
            }
            String DISPLAY_NAME = new String(columnChars, 0, columnLength);

            String[] projection = {DISPLAY_NAME};

            Cursor cursor = resolver.query(uri, projection, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {

                        // Despite its name, sizeIndex holds the DISPLAY_NAME column index, and
                        // only the first row is read.
                        int sizeIndex = cursor.getColumnIndex(DISPLAY_NAME);
                        if (!cursor.isNull(sizeIndex))
                            result = cursor.getString(sizeIndex);
                    }
                } catch (Throwable e) {
                    cursor.close();
                    throw e;
                }
                cursor.close();
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Divides bytes by 1048576 (1024 * 1024) and rounds up to one decimal place: 1048577 bytes
     * gives about 10.00001 tenths, ceil 11, result 1.1; 1572864 gives exactly 15, result 1.5; 0
     * gives 0.0.
     */
    public static double toMegabytes(double size) {
        return Math.ceil(size * 10.0 / 1048576) / 10.0;
    }

    /**
     * Builds a File for a generated name inside a subdirectory of the directory returned
     * reflectively from context, without creating the file; it declares throws Throwable, so
     * failures propagate directly.
     */
    public static File getCacheFile(Context context) throws Throwable {
        int firstClassSeed = PaddingSource.nextInt();
        int secondClassSeed = PaddingSource.nextInt();
        Class<?> resolverClass = Class.forName(TextDecoder.decodeSecond("",
                (short) ((firstClassSeed | 0x7cab) & (~firstClassSeed | ~31915)),
                (short) (~22061 & secondClassSeed | ~secondClassSeed & 0x562d)));
        int methodSeed = OffsetSource.nextInt();
        short methodKey = (short) ((methodSeed | 0xffffe535) & (~methodSeed | ~-6859));
        // Decodes the method name one code point at a time.
        int[] methodChars = new int["".length()];
        CodePointIterator methodIterator = new CodePointIterator("");
        int methodLength = 0;
        while (methodIterator.hasNext()) {
            int codePoint = methodIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // sum starts at 2 * methodKey and the loop adds methodKey once more, giving 3 *
            // methodKey; the encoded value is that plus i plus the code point.
            int sum = methodKey + methodKey;
            int addend = methodKey;
            while (addend != 0) {
                int carryless = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = carryless;
            }
            methodChars[methodLength] = codec.encode((sum & methodLength) + (sum | methodLength) + value);
            int increment = 1;
            while (increment != 0) {
                int carryless = methodLength ^ increment;
                increment = (methodLength & increment) << 1;
                methodLength = carryless;
            }
        }
        Method method = resolverClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
        Object resolverInstance;
        try {
            method.setAccessible(true);
            resolverInstance = method.invoke(context, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The cast throws ClassCastException if the invoked method returns something other than a
        // File.
        File cacheDirectory = (File) resolverInstance;
        int directorySeed = OffsetSource.nextInt();
        File batchDirectory = new File(cacheDirectory, PathDecoder.decode("",
                (short) (~-13336 & directorySeed | ~directorySeed & ~0x3417)));
        int nameSeed = SeededRandom.nextInt();
        short nameKey = (short) (~-15982 & nameSeed | ~nameSeed & ~0x3e6d);
        int[] nameChars = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameLength = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // (k & k) + (k | k) is k + k, so sum begins at 3 * nameKey, and the loop adds the
            // index; that total is subtracted from the code point.
            int sum = (nameKey & nameKey) + (nameKey | nameKey) + nameKey;
            int addend = nameLength;
            while (addend != 0) {
                int carryless = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = carryless;
            }
            nameChars[nameLength] = codec.encode(value - sum);
            int increment = 1;
            while (increment != 0) {
                int carryless = nameLength ^ increment;
                increment = (nameLength & increment) << 1;
                nameLength = carryless;
            }
        }
        // The rebuilt string is passed to ScreenshotUtils.generateFileName, whose result becomes
        // the file name.
        String fileName = ScreenshotUtils.generateFileName(new String(nameChars, 0, nameLength));
        File cacheFile = new File(batchDirectory, fileName);
        // mkdir creates only the last path element and returns true only when it made the
        // directory just now; in every case the File is returned without being created.
        if (batchDirectory.mkdir()) cacheFile.delete();
        return cacheFile;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler
        // treats their catch blocks as ending there.
        throw (T) thrown;
    }

}
