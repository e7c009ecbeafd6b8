/*
 * Static logging helper: every public level method funnels into log, which returns at once unless
 * the shared enabled flag is set. Otherwise it formats the arguments and prefixes them with the
 * caller's file, line and method, found by walking the current thread's stack. It then hands the
 * result to writeLog in pieces of at most 4000 characters. The prefix, separators and several
 * message texts are built at run time from encoded literals combined with seeds from helper
 * sources, and formatJson pretty-prints argument text that starts like a JSON object or array. The
 * flag starts false, so setEnabled(true) must be called before log goes past its first check.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DebugLog2 {

    private static final boolean debugEnabled = true;
    private static final String textBuffer = StringDecoder.decryptThird("", (short) (0x5293 ^ SeedHolder.getSeedInt()));

    /**
     * Shared on/off switch read by both log and writeLog; an AtomicBoolean lets a toggle from one
     * thread be seen by logging threads without locking.
     */
    private static final AtomicBoolean enabled = new AtomicBoolean(false);

    /**
     * Length of each piece passed to writeLog; longer formatted messages are cut into consecutive
     * pieces of this size.
     */
    private static final int maxChunkLength = 4000;

    /**
     * The message becomes the tag argument of log, and only the varargs are formatted into the
     * body, so message never appears in the formatted text itself.
     */
    public static void debug(String message, Object... parameter) {
        log(EnumKind.DEBUG, message, parameter);
    }

    public static void info(String message, Object... parameter) {
        log(EnumKind.INFO, message, parameter);
    }

    /**
     * Builds the tag text from an encoded literal and two freshly drawn seeds, then logs at
     * verbose level.
     */
    public static void verboseDefault(Object... parameter) {
        int seed = SecureRandomSource.nextInt2();
        int lengthSeed = SecureRandomSource.nextInt2();
        String text = BinaryUtils.decryptString("", (short) (0x3b6e ^ seed), (short) (0x1ca1 ^ lengthSeed));
        verbose(text, parameter);
    }

    /**
     * Builds the tag from an encoded literal, one code point at a time, then logs at debug level.
     */
    public static void debugDefault(Object... parameter) {
        short offset = (short) (0xfb54 ^ SeededRandom.nextInt());
        short adjust = (short) (0xe39d ^ SeededRandom.nextInt());

        // decode the obfuscated text
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;

        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int shift = strategy.computeShift(codePoint);
            // Each output code is shift minus (offset + index) plus adjust; with offset 10, adjust
            // 3, index 2 and shift 100 this gives 100 - 12 + 3 = 91 before transform.
            int shifted = shift - (offset + count) + adjust;
            codes[count] = strategy.transform(shifted);
            count++;
        }

        String text = new String(codes, 0, count);

        debug(text, parameter);
    }

    /**
     * Builds the tag from an encoded literal with two seeds and logs it at info level.
     */
    public static void infoDefault(Object... parameter) {
        short seed = (short) (0x6075 ^ RandomSource.nextInt());
        int otherSeed = RandomSource.nextInt();
        String text = CertificateLoader.decryptString("", seed, (short) (0x1910 ^ otherSeed));
        info(text, parameter);
    }

    /**
     * Logs at the error level, not warn, with a tag built from an encoded literal.
     */
    public static void warnDefault(Object... parameter) {
        short seed = (short) (0x7359 ^ RandomSource.nextInt());
        String text = StorageLocator.decodeClassName("", seed);
        error(text, parameter);
    }

    public static void verbose(String message, Object... parameter) {
        log(EnumKind.VERBOSE, message, parameter);
    }

    public static void error(String message, Object... parameter) {
        log(EnumKind.ERROR, message, parameter);
    }

    public static void warn(String message, Object... parameter) {
        log(EnumKind.WARN, message, parameter);
    }

    private static void writeLog(EnumKind logLevel, String tag, String text) {
        // Checked again for every piece, so clearing the flag while a long message is being split
        // stops the pieces still to come.
        if (!isEnabled()) {
            return;
        }
        switch (logLevel) {
            default:
                return;
        }
    }

    private static void log(EnumKind logLevel, String tag, Object... parameters) {

        // Returning before formatting avoids the stack walk and JSON parsing whenever logging is
        // off.
        if (!isEnabled()) {
            return;
        }

        try {

            // Joins the parameters and adds the caller prefix; the tag is not part of this text.
            String formattedText = formatArgs(parameters);
            // A 9500-character text goes out as 4000, 4000, then the 1500 left after the loop;
            // exactly 8000 gives 4000 in the loop and the last 4000 after it, so no empty piece is
            // written.
            if (formattedText.length() > maxChunkLength) {
                // write the text in chunks of at most maxChunkLength characters
                while (formattedText.length() > maxChunkLength) {
                    writeLog(logLevel, tag, formattedText.substring(0, maxChunkLength));
                    formattedText = formattedText.substring(maxChunkLength);
                }
                writeLog(logLevel, tag, formattedText);
            } else {
                writeLog(logLevel, tag, formattedText);
            }
        } catch (Exception e) {
            // Any formatting or writing failure is printed here and never reaches the caller of
            // the level method.
            e.printStackTrace();
        }
    }

    public static void setEnabled(boolean isEnabled) {
        // Takes effect for the next log call on any thread.
        enabled.set(isEnabled);
    }

    public static boolean isEnabled() {
        return enabled.get();
    }

    private static String formatArgs(Object... parameters) {
        // TextFormatter joins the values into one string, and buildMessage then adds the caller
        // prefix and JSON formatting.
        return buildMessage(TextFormatter.joinValues(parameters));
    }

    /**
     * Result is a built prefix, the class's simple name, a built middle text, the id, then a built
     * suffix; each of the three built parts uses its own seed arithmetic.
     */
    public static String classTag(Class clazz, int id) {
        short first = (short) (0xd913 ^ SeedSource.getSeedInt());
        short second = (short) ~(0x3607 ^ SeedSource.getSeedInt());
        StringBuilder builder = new StringBuilder(SystemUtils.decodeWithOffset("", first, second))
                .append(clazz.getSimpleName());

        short seed = (short) (0x0a17 ^ SeedHolder.getSeedInt());
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;

        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int shift = strategy.computeShift(codePoint);
            // Each code is transformed from three times the seed plus the index plus the code
            // point's shift.
            codes[count] = strategy.transform(seed + seed + seed + count + shift);
            count++;
        }

        builder.append(new String(codes, 0, count)).append(id);

        short suffixSeed = (short) (0xb1e2 ^ RandomSource2.nextInt());
        int[] suffixCodes = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixCount = 0;

        while (suffixReader.hasMore()) {
            int codePoint = suffixReader.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int shift = strategy.computeShift(codePoint);
            // The key cycles through StringDecoder.decodeTable by index modulo its length, so
            // texts longer than the table reuse keys from the start.
            short key = StringDecoder.decodeTable[suffixCount % StringDecoder.decodeTable.length];
            suffixCodes[suffixCount] = strategy.transform(shift - (key ^ (suffixSeed + suffixCount)));
            suffixCount++;
        }

        return builder.append(new String(suffixCodes, 0, suffixCount)).toString();
    }

    /**
     * Builds a message text and logs obj at warn level with that text as the tag.
     */
    public static void logObject(Object obj) {
        short seed = (short) (0x2bd7 ^ SeedGenerator.getSeedInt());
        short step = (short) (0x7566 ^ SeedGenerator.getSeedInt());

        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;

        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int shift = strategy.computeShift(codePoint);
            short key = StringDecoder.decodeTable[count % StringDecoder.decodeTable.length];
            // Combines twice the seed plus index times step, XORed with the cycling table key, and
            // adds the shift.
            int merged = (seed + seed + count * step) ^ key;
            codes[count] = strategy.transform(merged + shift);
            count++;
        }

        String text = new String(codes, 0, count);
        warn(text, obj);
    }

    /**
     * Message layout is prefix, caller file name, separator, line number, built text, caller
     * method name, built text, then the JSON-formatted body; the body is computed early but
     * appended last.
     */
    private static String buildMessage(String text) {

        // May be null when none of DebugLog2, java.util.logging.Logger or android.util.Log frames
        // appear on the stack.
        StackTraceElement caller = findCallerElement();

        String callerClazzName;
        String callerMethodName;
        int callerLineNumber;

        if (caller != null) {
            // The file name, not the class name, is what gets printed as the caller's location.
            callerClazzName = caller.getFileName();
            callerMethodName = caller.getMethodName();
            callerLineNumber = caller.getLineNumber();
        } else {
            // Without a caller frame, file and method both become the same built text and the line
            // number is reported as -1.
            short callerFileLen = (short) ~(0x0f47 ^ SeedSource.getSeedInt());

            int[] callerFileCodes = new int["".length()];
            CodePointReader callerFileReader = new CodePointReader("");
            int callerFileCount = 0;

            while (callerFileReader.hasMore()) {
                int codePoint = callerFileReader.nextCodePoint();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int shift = strategy.computeShift(codePoint);
                int newCallerCode = shift - (callerFileLen + callerFileLen + callerFileLen + callerFileCount);
                callerFileCodes[callerFileCount] = strategy.transform(newCallerCode);
                callerFileCount++;
            }

            callerClazzName = new String(callerFileCodes, 0, callerFileCount);
            callerMethodName = callerClazzName;
            callerLineNumber = -1;
        }

        StringBuilder messageBuilder = new StringBuilder();

        short prefixSeed = (short) (0x8782 ^ RandomSource2.nextInt());
        messageBuilder.append(StringDecoder.decryptFirst("", prefixSeed));

        // TextUtils.isEmpty in formatJson covers both null and empty body text.
        String formattedText = formatJson(text);

        messageBuilder.append(callerClazzName);

        short separatorSeed = (short) (0x3929 ^ SeedGenerator.getSeedInt());
        messageBuilder.append(StorageLocator.decodeText("", separatorSeed));

        messageBuilder.append(callerLineNumber);

        short lineSeed = (short) (0x9006 ^ RandomSource2.nextInt());

        int[] lineCodes = new int["".length()];
        CodePointReader lineReader = new CodePointReader("");
        int lineCount = 0;

        while (lineReader.hasMore()) {
            int codePoint = lineReader.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int shift = strategy.computeShift(codePoint);
            short key = StringDecoder.decodeTable[lineCount % StringDecoder.decodeTable.length];
            int merged = (lineSeed + lineSeed + lineCount) ^ key;
            lineCodes[lineCount] = strategy.transform(merged + shift);
            lineCount++;
        }

        messageBuilder.append(new String(lineCodes, 0, lineCount));

        messageBuilder.append(callerMethodName);

        int methodSeed = SeedGenerator.getSeedInt();
        // Since 19420 equals 0x4bdc, this expression is the seed XOR 0x4bdc, truncated to a short.
        short methodKey = (short) (~19420 & methodSeed | ~methodSeed & 0x4bdc);

        int[] methodCodes = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodCount = 0;

        while (methodReader.hasMore()) {
            int codePoint = methodReader.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int shift = strategy.computeShift(codePoint);
            methodCodes[methodCount] = strategy.transform(shift - (methodKey + methodKey + methodCount));
            methodCount++;
        }

        messageBuilder.append(new String(methodCodes, 0, methodCount));

        messageBuilder.append(formattedText);

        return messageBuilder.toString();
    }


    /**
     * Tries DebugLog2 frames first, then Logger, then Log, and returns the frame just after the
     * matched run, which is the code that called into that logger.
     */
    private static StackTraceElement findCallerElement() {

        StackTraceElement[] traces = Thread.currentThread().getStackTrace();

        int index = findCallerIndex(traces, DebugLog2.class);

        if (index == -1) {
            index = findCallerIndex(traces, Logger.class);

            if (index == -1) {
                index = findCallerIndex(traces, Log.class);

                if (index == -1) {
                    return null;
                }
            }
        }

        return traces[index];
    }

    /**
     * Finds the first contiguous run of frames whose class name equals className and returns the
     * index right after its last frame; -1 when no frame matches, including for an empty array.
     */
    public static int findCallerIndex(StackTraceElement[] traces, Class className) {
        int index = -1;
        for (int i = 0; i < traces.length; i++) {
            if (TextUtils.equals(traces[i].getClassName(), className.getName())) {
                index = i;
            } else if (index > -1) {
                // Stopping at the first non-matching frame after a match means a later, separate
                // run of the same class is ignored.
                break;
            }
        }

        // For frames [Thread, DebugLog2, DebugLog2, Caller] the last match is 2, giving 3; if the
        // run ends at the last frame, the index is clamped to traces.length - 1, which is that
        // matching frame itself.
        index = index != -1 ? index + 1 >= traces.length ? traces.length - 1 : index + 1 : index;

        return index;
    }

    /**
     * Null or empty text yields a fixed built string; text starting with the object prefix is
     * re-indented by 2 and wrapped; text starting with the array prefix is re-indented by 4 and
     * wrapped; anything else, or any parse failure, comes back unchanged.
     */
    public static String formatJson(String jsonText) {
        int arraySeed = SeedSource.getSeedInt();
        String arrayWrapper = ArchiveScanner.decodeStringSingle("", (short) (0x8d2c ^ arraySeed));
        short objectSeed = (short) (0x175f ^ SeedGenerator.getSeedInt());
        int objectOffsetSeed = SeedGenerator.getSeedInt();
        short objectOffset = (short) (0x4999 ^ objectOffsetSeed);

        int[] wrapperCodes = new int["".length()];
        CodePointReader wrapperReader = new CodePointReader("");
        int wrapperCount = 0;

        while (wrapperReader.hasMore()) {
            int codePoint = wrapperReader.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int shifted = objectSeed + wrapperCount + strategy.computeShift(codePoint);
            wrapperCodes[wrapperCount] = strategy.transform(shifted + objectOffset);
            wrapperCount++;
        }

        String objectWrapper = new String(wrapperCodes, 0, wrapperCount);

        if (TextUtils.isEmpty(jsonText)) {
            short first = (short) (0x3239 ^ RandomSource.nextInt());
            short second = (short) (0x7cca ^ RandomSource.nextInt());
            return ArchiveScanner.decodeStringA("", first, second);
        }

        short objectPrefixSeed = (short) (0x8c5c ^ RandomSource3.nextInt3());
        String objectPrefix = SystemUtils.decodeWithKey("", objectPrefixSeed);

        try {
            // When the object prefix matches but parsing fails, the original text is returned at
            // once and the array check is skipped.
            if (jsonText.startsWith(objectPrefix)) {
                String formatted = new JSONObject(jsonText).toString(2);
                // The same wrapper string is placed on both sides of the indented object.
                jsonText = objectWrapper + formatted + objectWrapper;
                return jsonText;
            }
        } catch (JSONException je) {
            return jsonText;
        }

        short arrayPrefixSeed = (short) (0xdd5c ^ RandomSource3.nextInt3());
        short arrayPrefixStep = (short) (0x9685 ^ RandomSource3.nextInt3());

        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixCount = 0;

        while (prefixReader.hasMore()) {
            int codePoint = prefixReader.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int shift = strategy.computeShift(codePoint);
            // Each code is the shift minus (index times step XOR seed).
            prefixCodes[prefixCount] = strategy.transform(shift - ((prefixCount * arrayPrefixStep) ^ arrayPrefixSeed));
            prefixCount++;
        }

        String arrayPrefix = new String(prefixCodes, 0, prefixCount);

        try {
            // Text matching neither prefix falls through to return unchanged from inside the try.
            if (jsonText.startsWith(arrayPrefix)) {
                String formatted = new JSONArray(jsonText).toString(4);
                jsonText = arrayWrapper + formatted + arrayWrapper;
            }
            return jsonText;
        } catch (JSONException je) {
            // not valid JSON; the text is returned unchanged
        }

        return jsonText;
    }

}
