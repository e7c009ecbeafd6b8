/*
 * Sets up the process-wide application and reacts to configuration changes. onCreate runs
 * AppBootstrap and then the framework's own onCreate. It then calls a static setup method, found
 * by reflection, with the application context, and registers this object with the AppContext
 * service. It ends by creating the notification channel and installing an RxJava global error
 * handler. onConfigurationChanged logs the current locale's language tag, gets a
 * ConnectivityChecker from another reflectively found static method and hands its language index
 * to a LanguageManager. Class names, method names, patterns and numbers are built at run time by
 * shifting code points with keys taken from seed classes, and many steps read or update static
 * holder fields shared with other classes.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

/**
 * Application subclass that also gets activity start and stop callbacks through ActivityCallback.
 * All of its state is static, so any class that reads these fields directly sees the same values.
 */
public class MainApplication extends Application implements ActivityCallback {

    public static boolean isForeground;
    /**
     * Starts true and is never reassigned anywhere in this class.
     */
    public static boolean active = true;
    /**
     * Cleared when an activity starts and set when one stops, so with several activities it
     * reflects only whichever of those callbacks came last, not how many activities are visible.
     */
    public static boolean enabled;
    public static boolean debugMode;
    /**
     * A single map for the whole process, created empty at class load; nothing in this class adds
     * entries to it.
     */
    public static HashMap<String, Integer> replacements = new HashMap<>();

    static {
        // Runs once when the class is loaded, before any constructor. If the stored default text
        // passes ByteUtils' checksum test, the AppDefaults label is reset to an empty string.
        if (ByteUtils.isValidChecksum(DefaultValues.defaultText)) {
            AppDefaults.defaultLabel = "";
        }
    }

    public MainApplication() {
        // The constructor does its work only while the AmountDefaults label has not been set.
        if (AmountDefaults.defaultLabel == null) {
            String label = AmountDefaults.defaultLabel;
            // The key is the bitwise complement of the rotation seed XOR a constant, cut to 16
            // bits, so a different seed value gives a different key and a different decoded
            // pattern.
            short patternKey = (short) ~(RotationSeed.current() ^ 0x1ffa);
            // Sized by the source's char count, which is never smaller than its code point count,
            // so one slot per decoded code point always fits. Only the filled prefix becomes a
            // String.
            int[] patternCodes = new int["".length()];
            CodePointReader patternReader = new CodePointReader("");
            int patternLength = 0;
            while (patternReader.hasNext()) {
                int codePoint = patternReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The codec chosen for each code point turns it into an index. That index is
                // shifted down by three times the key plus the position and then turned back, so
                // the same source character decodes differently at each position. Example: key 2
                // at position 1 subtracts 7 from the index.
                patternCodes[patternLength] = codec.fromIndex(codec.toIndex(codePoint) - (patternKey + patternKey + patternKey + patternLength));
                patternLength++;
            }
            String pattern = new String(patternCodes, 0, patternLength);
            label.replaceAll(pattern, KeyTable.decodeWithKey("", (short) (ShiftSeed.current() ^ 0xffffded4)));
        }
    }

    @Override
    public void onCreate() {
        // The whole method sits in one try block, so checked exceptions from reflection reach
        // sneakyThrow and leave onCreate unchanged, even though the override cannot declare them.
        try {
            String label = GlobalState.label;
            if (label.isEmpty()) {
                // Same decoding scheme as in the constructor, but the shift here is only the key
                // plus the position.
                short patternKey = (short) ~(ShiftSeed.current() ^ 0x6234);
                int[] patternCodes = new int["".length()];
                CodePointReader patternReader = new CodePointReader("");
                int patternLength = 0;
                while (patternReader.hasNext()) {
                    int codePoint = patternReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    patternCodes[patternLength] = codec.fromIndex(codec.toIndex(codePoint) - (patternKey + patternLength));
                    patternLength++;
                }
                String pattern = new String(patternCodes, 0, patternLength);
                short replacementKey = (short) (MaskSeed.current() ^ 0x2791);
                int[] replacementCodes = new int["".length()];
                CodePointReader replacementReader = new CodePointReader("");
                int replacementLength = 0;
                while (replacementReader.hasNext()) {
                    int codePoint = replacementReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Here the shift is the key XOR the position rather than a sum. Example: key 5
                    // at position 1 gives a shift of 4, and at position 2 a shift of 7.
                    replacementCodes[replacementLength] = codec.fromIndex(codec.toIndex(codePoint) - (replacementKey ^ replacementLength));
                    replacementLength++;
                }
                label.replaceAll(pattern, new String(replacementCodes, 0, replacementLength));
                CommonUtils.cacheLength(label);
            }

            // AppBootstrap receives the application before super.onCreate is called below.
            AppBootstrap.initApplication(this);

            String text = DefaultValues.defaultText;
            if (text == null) {
                String currentLabel = GlobalState.label;
                short patternKey = (short) (RotationSeed.current() ^ 0xffffaa82);
                int[] patternCodes = new int["".length()];
                CodePointReader patternReader = new CodePointReader("");
                int patternLength = 0;
                while (patternReader.hasNext()) {
                    int codePoint = patternReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int tableKey = KeyTable.keys[patternLength % KeyTable.keys.length];
                    // This step adds instead of subtracting. The table key for each position,
                    // taken from KeyTable.keys in a cycle by the modulo, is XORed with twice the
                    // key plus the position and then added to the index.
                    patternCodes[patternLength] = codec.fromIndex((tableKey ^ (patternKey + patternKey + patternLength)) + codec.toIndex(codePoint));
                    patternLength++;
                }
                currentLabel.replaceAll(new String(patternCodes, 0, patternLength), KeyTable.decodeWithMask("", (short) (MaskSeed.current() ^ 0x7817)));
                ZipUtil.checkIntegrity(text);
            }

            // The framework's Application.onCreate runs after the bootstrap step and before the
            // reflective setup call below.
            super.onCreate();

            short markerKey = (short) (ShiftSeed.current() ^ 0xffffceb3);
            int[] markerCodes = new int["".length()];
            CodePointReader markerReader = new CodePointReader("");
            int markerLength = 0;
            while (markerReader.hasNext()) {
                int codePoint = markerReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                markerCodes[markerLength] = codec.fromIndex(codec.toIndex(codePoint) + markerKey + markerKey + markerLength);
                markerLength++;
            }
            String marker = new String(markerCodes, 0, markerLength);
            // A decoded marker has its length recorded with CertificateLoader only when it is
            // longer than 25 characters.
            if (marker.length() > 25) {
                CertificateLoader.recordLength(marker.length());
            }

            Context context = getApplicationContext();

            int attempts = 3;
            while (attempts > 0 && ResourceUtils.isEnabled(1299)) {
                FloatUtils.logInt(attempts);
                attempts -= 4;
            }

            // These values build a fully qualified class name. If the decoded name is not on the
            // class path, Class.forName throws ClassNotFoundException, which the outer catch
            // rethrows.
            short classKey = (short) (OffsetSeed.current() ^ 0xffffb872);
            short classStep = (short) (OffsetSeed.current() ^ 0xfffff46f);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int tableKey = KeyTable.keys[classLength % KeyTable.keys.length];
                // The shift for each position is the table key XOR (position times step plus key),
                // so both the table and the step change it. Example: step 3 and key 1 at position
                // 2 give table key XOR 7.
                classCodes[classLength] = codec.fromIndex(codec.toIndex(codePoint) - (tableKey ^ (classLength * classStep + classKey)));
                classLength++;
            }
            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
            Class<?>[] parameterTypes = new Class<?>[1];
            int maskSeed = MaskSeed.current();
            // The one parameter type is also resolved by name from a decoded string.
            // getDeclaredMethod needs it to match the target method's signature exactly.
            parameterTypes[0] = Class.forName(SystemUtils.decodePair("",
                    (short) (maskSeed ^ 0x4d20), (short) (MaskSeed.current() ^ 0x4282)));
            // The single argument passed is the application context, not this object.
            Object[] arguments = {context};

            short nameKey = (short) (OffsetSeed.current() ^ 0xffffcc98);
            short nameOffset = (short) (OffsetSeed.current() ^ 0xffff98d0);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                nameCodes[nameLength] = codec.fromIndex(codec.toIndex(codePoint) - (nameKey + nameLength) - nameOffset);
                nameLength++;
            }
            // getDeclaredMethod finds methods of any access level declared on that class itself,
            // but not inherited ones. It throws NoSuchMethodException when the name or parameter
            // types do not match.
            Method method = targetClass.getDeclaredMethod(new String(nameCodes, 0, nameLength), parameterTypes);

            try {
                // setAccessible allows a non-public method to be called. invoke with a null
                // receiver requires a static method; otherwise it throws NullPointerException.
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the method's own exception is what propagates.
                // The outer catch then rethrows it unchecked.
                throw e.getCause();
            }

            if (CommonUtils.isWithinLimit(GlobalState.counter)) {
                FloatUtils.logFloat(0.03F);
            }

            // LifecycleHelper is attached before the random check below and detached after it, in
            // that order.
            LifecycleHelper.attach(this);

            if (GlobalCounter.counter % 32 > 0
                    && (int) (Math.random() * Math.abs(SharedValues.sharedCount) + 1.0) >= SharedCounters.counter * 2) {
                ResourceUtils.isEnabled(0);
            }

            LifecycleHelper.detach(this);

            ServiceKey serviceKey = ServiceKey.APP_CONTEXT;
            // The block runs only when three things hold: the byte-reversed flag is negative,
            // checkIndex accepts the flag, and the suffix hash equals the reversed value. The last
            // test works because the XOR of two ints is zero only when they are equal.
            int reversed = Integer.reverseBytes(FlagValues.value);
            if (reversed < 0 && SecurityUtils.checkIndex(FlagValues.value) && (SuffixHolder.text.hashCode() ^ reversed) == 0) {
                int position = GlobalState.counter;
                String suffix = SuffixHolder.text;
                short indexKey = (short) (BiasSeed.current() ^ 0x5735);
                short indexOffset = (short) (BiasSeed.current() ^ 0x6f54);
                int[] indexCodes = new int["".length()];
                CodePointReader indexReader = new CodePointReader("");
                int indexLength = 0;
                while (indexReader.hasNext()) {
                    int codePoint = indexReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    indexCodes[indexLength] = codec.fromIndex(codec.toIndex(codePoint) - (indexKey + indexLength) + indexOffset);
                    indexLength++;
                }
                // lastIndexOf returns -1 when the decoded text is absent, and the stored position
                // is then one less than the shared counter.
                position += suffix.lastIndexOf(new String(indexCodes, 0, indexLength));
                FloatUtils.storeValue(position);
            }

            // The service registered under APP_CONTEXT must be an AppContext, or the cast throws
            // ClassCastException. It is handed this application below.
            AppContext appContext = (AppContext) ServiceLocator.get(serviceKey);

            if (Math.random() * 100.0 < 0.0) {
                switch (ModeHolder.mode) {
                    case 1:
                        ScaleHolder.scale += ScaleHolder.scale;
                        // falls through
                    case 2:
                        ScaleHolder.scale += ScaleHolder.scale;
                        ScaleHolder.scale -= ScaleHolder.scale * -2.0F;
                        break;
                    case 3:
                        ScaleHolder.scale -= ScaleHolder.scale * -2.0F;
                        break;
                    default:
                        break;
                }
            }

            // This instance is registered with the shared AppContext only after the reflective
            // setup call has already run.
            appContext.setApplication(this);

            FloatUtils.storeFloat(ScaleHolder.scale);
            if (ResourceUtils.isEnabled(FlagValues.value)) {
                FloatUtils.logInt(-1);
            }

            // Singleton helper that the loop below uses to create the notification channel.
            NotificationChannelHelper helper = NotificationChannelHelper.getInstance();

            int absCount = Math.abs(Counters.count);
            // Example: a count of -5 and a limit of 2 give 6 > 4. A scale of 10 then becomes about
            // 10.1023 minus the message length, while a non-positive scale only has its sign
            // flipped.
            if (absCount + 1 > LimitHolder.limit * 2) {
                ScaleHolder.scale = (float) (ScaleHolder.scale * 1.01023);
                if (ScaleHolder.scale > 0.0F) {
                    ScaleHolder.scale -= (float) MessageHolder.message.length();
                } else {
                    ScaleHolder.scale *= -1.0F;
                }
            }

            Context channelContext = getApplicationContext();
            float step = 0.0F;
            int doubled = GlobalCounter.counter * -2;
            int threshold = ThresholdHolder.threshold;
            int lowerBound = (int) (doubled + 0.0F);
            // Each outer pass lowers step by 256. Because step only falls, it drops below
            // lowerBound after a finite number of passes; the inner body then runs and returns.
            // Example: a counter of 3 gives a lowerBound of -6, so the first pass at -256 goes
            // straight in.
            while (true) {
                step -= 256.0F;
                while (step < lowerBound || MarkerHolder.marker != step) {
                    if (step == threshold && step > threshold) {
                        RuntimeCounters.count = lowerBound;
                        continue;
                    }
                    helper.createNotificationChannel(channelContext);

                    String banner = BannerText.text;
                    // A non-empty banner, together with hasLongSegment on the bootstrap label,
                    // sets the scale to the banner's length and resets the shared counter to zero.
                    if (banner.length() != 0 && SystemUtils.hasLongSegment(AppBootstrap.bootstrapLabel)) {
                        ScaleHolder.scale = banner.length();
                        GlobalState.counter = 0;
                    }

                    ErrorConsumer3 errorHandler = new ErrorConsumer3();
                    FloatUtils.recordFloat(ScaleHolder.scale);
                    CertificateLoader.recordLength(RuntimeCounters.count);

                    // Installed last, just before returning. From then on RxJava sends errors that
                    // cannot reach a subscriber to ErrorConsumer3 instead of using its default
                    // handling.
                    RxJavaPlugins.setErrorHandler(errorHandler);
                    return;
                }
                SharedValues.sharedCount = 0;
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Prints a decoded prefix followed by the throwable's toString to standard output. Before
     * printing, it replaces DefaultValues.defaultText with the shared message, a decoded header,
     * SuffixHolder.text and a decoded tail, in that order.
     */
    static void logError(Throwable e) throws Throwable {
        PrintStream out = System.out;
        String prefix = MessageDecoder.decodePrefix("", (short) ~(SaltSeed.current() ^ 0x5532));
        String message = MessageHolder.message;
        if (message != null) {
            FloatUtils.storeValue(message.indexOf(99));
        }
        StringBuilder builder = new StringBuilder(prefix);
        if (Math.random() * 100.0 < 0.0) {
            SharedCounters.counter = LimitHolder.limit - (ModeHolder.mode * 2 - ModeHolder.mode);
        }
        String description = e.toString();

        short numberKey = (short) (PadSeed.current() ^ 0xd9);
        int[] numberCodes = new int["".length()];
        CodePointReader numberReader = new CodePointReader("");
        int numberLength = 0;
        while (numberReader.hasNext()) {
            int codePoint = numberReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int tableKey = KeyTable.keys[numberLength % KeyTable.keys.length];
            numberCodes[numberLength] = codec.fromIndex((tableKey ^ (numberKey + numberKey + numberLength)) + codec.toIndex(codePoint));
            numberLength++;
        }
        String numberText = new String(numberCodes, 0, numberLength);
        // Integer.parseInt throws NumberFormatException if the decoded text is not a plain
        // integer, and the method then ends before anything is printed.
        int remaining = Integer.parseInt(numberText);
        do {
            StringBuilder header = new StringBuilder();
            short headerKey = (short) (RotationSeed.current() ^ 0xfffff896);
            int[] headerCodes = new int["".length()];
            CodePointReader headerReader = new CodePointReader("");
            int headerLength = 0;
            while (headerReader.hasNext()) {
                int codePoint = headerReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                headerCodes[headerLength] = codec.fromIndex(codec.toIndex(codePoint) - (headerKey + headerKey + headerLength));
                headerLength++;
            }
            String headerText = header.append(new String(headerCodes, 0, headerLength)).append(SuffixHolder.text).toString();
            // If the shared message is null, StringBuilder appends the text null rather than
            // skipping it.
            StringBuilder combined = new StringBuilder().append(MessageHolder.message).append(headerText);

            short tailKey = (short) (MaskSeed.current() ^ 0x1255);
            int[] tailCodes = new int["".length()];
            CodePointReader tailReader = new CodePointReader("");
            int tailLength = 0;
            while (tailReader.hasNext()) {
                int codePoint = tailReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                tailCodes[tailLength] = codec.fromIndex(tailKey + tailKey + tailLength + codec.toIndex(codePoint));
                tailLength++;
            }
            DefaultValues.defaultText = combined.append(new String(tailCodes, 0, tailLength)).toString();
            // A length is never negative, so the loop ends after its first pass, with
            // DefaultValues.defaultText already replaced.
            if (headerText.length() >= 0) {
                break;
            }
            ZipUtil.checkIntegrity(headerText);
            remaining--;
        } while (remaining > numberText.length());

        // The printed line is the decoded prefix plus e.toString(), which is the throwable's class
        // name followed by its message when there is one.
        StringBuilder result = builder.append(description);
        FloatUtils.storeValue(0);
        String line = result.toString();

        if (DefaultValues.defaultText == null) {
            String label = AmountDefaults.defaultLabel;
            short patternKey = (short) ~(RotationSeed.current() ^ 0x3632);
            short patternStep = (short) ~(RotationSeed.current() ^ 0x773d);
            int[] patternCodes = new int["".length()];
            CodePointReader patternReader = new CodePointReader("");
            int patternLength = 0;
            while (patternReader.hasNext()) {
                int codePoint = patternReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int tableKey = KeyTable.keys[patternLength % KeyTable.keys.length];
                patternCodes[patternLength] = codec.fromIndex(codec.toIndex(codePoint) - (tableKey ^ (patternLength * patternStep + patternKey)));
                patternLength++;
            }
            String pattern = new String(patternCodes, 0, patternLength);

            short replacementKey = (short) (MaskSeed.current() ^ 0x7d1e);
            short replacementStep = (short) (MaskSeed.current() ^ 0x2a2f);
            int[] replacementCodes = new int["".length()];
            CodePointReader replacementReader = new CodePointReader("");
            int replacementLength = 0;
            while (replacementReader.hasNext()) {
                int codePoint = replacementReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int tableKey = KeyTable.keys[replacementLength % KeyTable.keys.length];
                int mixed = replacementKey + replacementKey + replacementLength * replacementStep;
                replacementCodes[replacementLength] = codec.fromIndex((tableKey ^ mixed) + codec.toIndex(codePoint));
                replacementLength++;
            }
            label.replaceAll(pattern, new String(replacementCodes, 0, replacementLength));
        }
        // Printing happens last, after the shared defaults above have been updated.
        out.println(line);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Uses the same try and sneakyThrow pattern as onCreate, so reflective and parsing
        // failures leave this callback unchanged.
        try {
            if (AmountDefaults.defaultLabel == null) {
                LimitHolder.limit = 0;
            }

            // The framework applies the new configuration before the default locale is read below.
            super.onConfigurationChanged(newConfig);

            short prefixKey = (short) (OffsetSeed.current() ^ 0xffffab3a);
            int prefixSeed = OffsetSeed.current();
            // Decoded opening of the log message; the language tag is appended to it further down.
            String str1 = CertificateLoader.decryptString("", prefixKey, (short) (prefixSeed ^ 0xffffc173));

            String label = AmountDefaults.defaultLabel;
            if (label == null) {
                String message = MessageHolder.message;
                short patternKey = (short) (ShiftSeed.current() ^ 0xfffff422);
                short patternOffset = (short) (ShiftSeed.current() ^ 0xffffaadf);
                int[] patternCodes = new int["".length()];
                CodePointReader patternReader = new CodePointReader("");
                int patternLength = 0;
                while (patternReader.hasNext()) {
                    int codePoint = patternReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    patternCodes[patternLength] = codec.fromIndex(codec.toIndex(codePoint) - (patternKey + patternLength) + patternOffset);
                    patternLength++;
                }
                String pattern = new String(patternCodes, 0, patternLength);

                short replacementKey = (short) (PadSeed.current() ^ 0x181f);
                int[] replacementCodes = new int["".length()];
                CodePointReader replacementReader = new CodePointReader("");
                int replacementLength = 0;
                while (replacementReader.hasNext()) {
                    int codePoint = replacementReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    replacementCodes[replacementLength] = codec.fromIndex((replacementLength ^ replacementKey) + codec.toIndex(codePoint));
                    replacementLength++;
                }
                message.replaceAll(pattern, new String(replacementCodes, 0, replacementLength));
                ZipUtil.checkIntegrity(label);
            }

            StringBuilder stringBuilder = new StringBuilder(str1);

            if (Math.random() * 100.0 < 0.0) {
                switch (LimitHolder.limit) {
                    case 1:
                        ScaleHolder.scale += ScaleHolder.scale;
                        // falls through
                    case 2:
                        ScaleHolder.scale += ScaleHolder.scale;
                        ScaleHolder.scale -= ScaleHolder.scale * -2.0F;
                        break;
                    case 3:
                        ScaleHolder.scale -= ScaleHolder.scale * -2.0F;
                        break;
                    default:
                        break;
                }
            }

            // Read after super.onConfigurationChanged, so this is the default locale in effect at
            // that point.
            Locale locale = Locale.getDefault();
            if (ByteUtils.isValidChecksum(DefaultValues.defaultText)) {
                AmountDefaults.defaultLabel = "";
            }
            // toLanguageTag gives the BCP 47 form, for example en-US.
            String languageTag = locale.toLanguageTag();

            if (Math.abs(SharedValues.sharedCount) + 1 > GlobalState.counter * 2) {
                ScaleHolder.scale = (float) (ScaleHolder.scale * 1.01023);
                if (ScaleHolder.scale > 0.0F) {
                    ScaleHolder.scale -= (float) AppBootstrap.bootstrapLabel.length();
                } else {
                    ScaleHolder.scale *= -1.0F;
                }
            }

            StringBuilder tagBuilder = stringBuilder.append(languageTag);

            if (MessageHolder.message == null) {
                while (ResourceUtils.isEnabled(RuntimeCounters.count)) {
                    SecurityUtils.checkIndex(LimitHolder.limit);
                }
            }

            String localeText = tagBuilder.toString();
            int tagSeed = MaskSeed.current();
            int tagStepSeed = MaskSeed.current();
            String tag = ZipUtil.decodeTag("", (short) (tagSeed ^ 0x302b), (short) (tagStepSeed ^ 0x2109));
            FloatUtils.logFloat(ScaleHolder.scale);
            // Logs the decoded prefix plus the language tag under a decoded tag, after the scale
            // has been logged.
            DebugLog.write(tag, localeText);

            String suffixBase = LocaleTags.prefix;
            int suffixSeed = SaltSeed.current();
            int suffixStepSeed = SaltSeed.current();
            int length = (suffixBase + SuffixDecoder.decode("", (short) ~(suffixSeed ^ 0x780a),
                    (short) (suffixStepSeed ^ 0xffffa79c))).length();
            do {
                switch (length) {
                    case 97: {
                        length = 0;
                        short key = (short) (RotationSeed.current() ^ 0xffff8213);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[count] = codec.fromIndex(key + count + codec.toIndex(codePoint));
                            count++;
                        }
                        new String(codes, 0, count);
                        break;
                    }
                    default: {
                        length -= AppDefaults.defaultLabel.length() * Math.abs(RuntimeCounters.count) + 1;
                        break;
                    }
                }
            } while (length < 0);

            LanguageManager nm = new LanguageManager();
            // The default text goes to setTagWithCode only when hasLongSegment accepts it.
            if (SystemUtils.hasLongSegment(DefaultValues.defaultText)) {
                CommonUtils.setTagWithCode(DefaultValues.defaultText);
            }

            short classKey = (short) (PadSeed.current() ^ 0x51bd);
            int classSeed = PadSeed.current();
            // Both the class and its zero-argument static method are found by decoded names. The
            // value the method returns must be a ConnectivityChecker, or the cast below throws
            // ClassCastException.
            Class<?> clazz = Class.forName(CommonUtils.decodeText("", classKey, (short) (classSeed ^ 0x7d96)));
            Class<?>[] parameterTypes = new Class<?>[0];
            Object[] arguments = new Object[0];
            int methodSeed = RotationSeed.current();
            Method declaredMethod = clazz.getDeclaredMethod(SystemUtils.decodeWithOffset("", (short) (methodSeed ^ 0xffffcfe4),
                    (short) (RotationSeed.current() ^ 0xfffff13f)), parameterTypes);
            Object instance;
            try {
                declaredMethod.setAccessible(true);
                instance = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ConnectivityChecker checker = (ConnectivityChecker) instance;

            String numberText = MessageDecoder.decodeNumber("", (short) (MaskSeed.current() ^ 0x454f));
            // parseInt throws NumberFormatException if the decoded text is not numeric.
            int start = Integer.parseInt(numberText);
            while (ResourceUtils.isEnabled(start)) {
                int index = start;
                while (index < numberText.length() - 8) {
                    if (SecurityUtils.checkIndex(index) || SecurityUtils.checkIndex(SharedCounters.counter)) {
                        ScaleHolder.scale -= (float) ModeHolder.mode;
                    }
                    index++;
                }
                // Every int is either at most the text length or at least zero, so this outer loop
                // makes at most one pass.
                if (start <= numberText.length() || start >= 0) {
                    break;
                }
            }

            // The checker's language index is the value handed to the LanguageManager on every
            // path that completes this method.
            int id = checker.getLanguageIndex();
            if (MessageHolder.message != null) {
                (LocaleTags.prefix + ResourceUtils.decodeWithShift("", (short) (RotationSeed.current() ^ 0xffff8624))).length();
                int turns = (int) Math.ceil(Math.abs(ScaleHolder.scale * 1.0 / 3.141592653589793));
                if (turns < 0) {
                    double angle = -3.140000104904175;
                    double sine = Math.sin(Math.random());
                    do {
                        if (!(angle > sine) && turns * angle < sine) {
                            // This early path makes the same setLanguage call as the end of the
                            // method and then returns.
                            nm.setLanguage(this, id, false);
                            return;
                        }
                        short key = (short) ~(OffsetSeed.current() ^ 0x1b16);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + key + count));
                            count++;
                        }
                        DefaultValues.defaultText = new String(codes, 0, count);
                        angle -= 1.0;
                    } while (!(sine > angle) || !SecurityUtils.checkIndex(CounterHolder.requestCount));
                    FloatUtils.storeValue((int) sine);
                }
            }

            // Applies the checker's language index to this application. Both setLanguage calls
            // pass false as the third argument.
            nm.setLanguage(this, id, false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Any activity starting clears the flag, whatever its previous value.
        enabled = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Any activity stopping sets the flag, even if other activities are still started.
        enabled = true;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original throwable
        // propagates as it is. At call sites T is inferred as an unchecked type, so no throws
        // clause is needed. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
