/*
 * Renders a fixed deposit certificate as a bitmap and then saves it to the gallery or shares it.
 * saveCertificate and shareCertificate each call loadBackground, which picks a language-specific
 * background image and returns a mutable copy of it. They then call drawCertificate, which
 * prepares a black monospace Paint and lets drawDetails write ten labelled lines of model data
 * onto that copy. Class names, method names and literal text are rebuilt at run time, either from
 * keyed per-character arithmetic or through helper calls, and most model getters and Resources
 * lookups are reached through reflection. Any failure, checked or not, leaves through rethrow
 * unchanged, so callers receive the original exception type.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Holds no instance state: all fields and methods are static, and the three CONDITION constants
 * are the codes that conditionText turns into wording.
 */
public class FixedDepositCertificate extends CertificateBase {

    /**
     * Condition codes compared against the model's getCondition value. Code 0 selects the
     * principal-and-interest rollover text, code 1 the principal-only text and code 2 the
     * closed-on-maturity text. Any other value gets conditionText's fallback string.
     */
    static final int CONDITION_PRINCIPAL_AND_INTEREST = 0;
    static final int CONDITION_PRINCIPAL_ONLY = 1;
    static final int CONDITION_CLOSED_ON_MATURITY = 2;

    // only static helpers: never made
    private FixedDepositCertificate() {
        super(null);
    }
    /**
     * Assigned exactly once, in the static initializer below, from StringVault.decode with two
     * 16-bit keys.
     */
    private static final String DECODED_TEXT;

    static {
        // Built only from literals, so the mask has the same value on every run, whatever the key
        // helpers return.
        int mask = (0x79be6113 | 0x79be421c) & (~2042519827 | ~2042511900);
        // The first key is KeySeed's value XORed with a fixed constant. The short cast keeps only
        // the low 16 bits of the result.
        short firstKey = (short) (KeySeed.value() ^ (0x7f2ae83c ^ 0x78eb8b88 ^ 0x7c10a00));
        int seed = KeySeed.value();
        // (seed | mask) & (~seed | ~mask) is seed XOR mask written without ^. For seed 6 and mask
        // 3: 6|3 is 7, ~6|~3 is ~2, and 7 & ~2 is 5, which equals 6^3.
        DECODED_TEXT = StringVault.decode("",
                firstKey, (short) ((seed | mask) & (~seed | ~mask)));
    }

    /**
     * Returns a mutable ARGB_8888 bitmap of the background for the saved language. Code 1 selects
     * the English drawable, code 2 the Chinese one, and any other code the Khmer one. The language
     * object comes from a static no-argument method found by name. Resources comes from a
     * no-argument getter invoked on the given context. Both are reached through reflection.
     */
    public static Bitmap loadBackground(Context context) {
        try {
            // The options are left at their defaults and passed to decodeStream unchanged.
            BitmapFactory.Options options = new BitmapFactory.Options();
            int holderFirstSeed = KeySalt.value();
            int holderSecondSeed = KeySalt.value();
            // The holder class name comes from StringStore.decode with two keys. Each key is built
            // with (x|c)&(~x|~c) or ~c&x|~x&c, and both forms equal x XOR c before the short cast.
            Class<?> languageHolder = Class.forName(StringStore.decode("", (short) ((holderFirstSeed | 0x4505) & (~holderFirstSeed | ~17669)),
                    (short) (~15215 & holderSecondSeed | ~holderSecondSeed & 0x3b6f)));
            Class[] languageTypes = new Class[0];
            Object[] languageArgs = new Object[0];
            // getDeclaredMethod also finds non-public methods, but only those declared on that
            // class itself. The empty type array selects the no-argument overload.
            Method languageGetter = languageHolder.getDeclaredMethod(StringStore.reveal("", (short) (KeyMask.value() ^ 0xffffd36f)), languageTypes);
            Object language;
            try {
                // setAccessible(true) lets invoke reach a non-public method. Passing null as the
                // receiver works only because the method is static.
                languageGetter.setAccessible(true);
                language = languageGetter.invoke(null, languageArgs);
            } catch (InvocationTargetException invocationError) {
                // Unwraps the reflective wrapper, so the exception the target method threw is the
                // one that reaches the outer catch and rethrow. Without this step callers would
                // see InvocationTargetException instead.
                throw invocationError.getCause();
            }
            InputStream is;
            // Open the appropriate image resource
            if (((LanguageKey) language).getSavedCode() == 1) { // English
                // classKey and classOffset are each a seed XOR a constant, cut to 16 bits. Both
                // are added to every character of the class name.
                int classSeed = KeySeed.value();
                short classKey = (short) ((classSeed | 0x4dcc) & (~classSeed | ~19916));
                int classOffsetSeed = KeySeed.value();
                short classOffset = (short) (~1151 & classOffsetSeed | ~classOffsetSeed & 0x47f);
                // Output code points are stored here one slot per decoded character. classLength
                // counts the filled slots and becomes the length passed to new String.
                int[] classCodes = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    // CharCodec.forChar picks a codec for this character. toValue and fromValue
                    // convert between the character and the number that the key arithmetic works
                    // on.
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    // Each output value is value + classKey + index + classOffset, computed with
                    // carry loops. XOR adds without carry, and AND shifted left is the carry,
                    // repeated until no carry is left. Example with 5 + 3: 6 carry 2, then 4 carry
                    // 4, then 0 carry 8, then 8 carry 0, giving 8.
                    int sum = classKey + classLength;
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    int addend = classOffset;
                    while (addend != 0) {
                        int next = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = next;
                    }
                    classCodes[classLength] = codec.fromValue(sum);
                    // (n & 1) + (n | 1) equals n + 1. For n = 4 it is 0 + 5, and for n = 5 it is 1
                    // + 5.
                    classLength = (classLength & 1) + (classLength | 1);
                }
                // Only the first classLength code points form the name. Class.forName throws
                // ClassNotFoundException if no class matches.
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                Class[] getterTypes = new Class[0];
                Object[] getterArgs = new Object[0];
                // methodKey and methodStep are 16-bit XOR-derived keys. The step is multiplied by
                // the index, so each position gets a different offset.
                int methodSeed = KeyShift.value();
                short methodKey = (short) (~12022 & methodSeed | ~methodSeed & 0x2ef6);
                int methodStepSeed = KeyShift.value();
                short methodStep = (short) (~20556 & methodStepSeed | ~methodStepSeed & 0x504c);
                int[] methodCodes = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    int scaled = methodLength * methodStep;
                    // ~k & s | ~s & k is k XOR s, so each character becomes value + (methodKey XOR
                    // index*methodStep). For key 6 and a scaled value of 3, this adds 5.
                    methodCodes[methodLength] = codec.fromValue((~methodKey & scaled | ~scaled & methodKey) + value);
                    methodLength++;
                }
                // getMethod searches public methods, including inherited ones, so the getter may
                // be declared on a supertype of the context's class.
                Method resourcesGetter = contextClass.getMethod(new String(methodCodes, 0, methodLength), getterTypes);
                Object resources;
                try {
                    resourcesGetter.setAccessible(true);
                    // Runs on the passed context. The result is cast to Resources where it is
                    // used, so a getter that returns any other type fails there.
                    resources = resourcesGetter.invoke(context, getterArgs);
                } catch (InvocationTargetException invocationError) {
                    throw invocationError.getCause();
                }
                is = ((Resources) resources).openRawResource(R.drawable.fd_cer_en);
            } else {
                // Fetches the language object again, this time through StringVault.reveal for the
                // class and StringPool.decode for the method name, and then tests it for code 2.
                Class<?> holderClass = Class.forName(StringVault.reveal("", (short) (KeyBias.value() ^ 0xffffd0c0)));
                Class[] holderTypes = new Class[0];
                Object[] holderArgs = new Object[0];
                int holderSeed = KeySalt.value();
                Method holderGetter = holderClass.getDeclaredMethod(StringPool.decode("", (short) (~5335 & holderSeed | ~holderSeed & 0x14d7),
                        (short) (KeySalt.value() ^ 0x30cf)), holderTypes);
                Object currentLanguage;
                try {
                    holderGetter.setAccessible(true);
                    currentLanguage = holderGetter.invoke(null, holderArgs);
                } catch (InvocationTargetException invocationError) {
                    throw invocationError.getCause();
                }
                // Every code other than 1 and 2, including unexpected ones, falls through to the
                // Khmer image in the else branch.
                if (((LanguageKey) currentLanguage).getSavedCode() == 2) { // Chinese
                    // The two keys for StringVault.decode are both derived from KeyShift's value,
                    // one by plain XOR and one by the ~c&x|~x&c form of XOR.
                    short classKey = (short) (KeyShift.value() ^ 0x53fc);
                    int classSeed = KeyShift.value();
                    Class<?> contextClass = Class.forName(StringVault.decode("",
                            classKey, (short) (~22273 & classSeed | ~classSeed & 0x5701)));
                    Class[] getterTypes = new Class[0];
                    Object[] getterArgs = new Object[0];
                    int methodSeed = KeySeed.value();
                    short methodKey = (short) (~18579 & methodSeed | ~methodSeed & 0x4893);
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toValue(ch);
                        // sum starts at methodKey, and the carry loop adds methodKey again, giving
                        // 2 * methodKey.
                        int sum = methodKey;
                        int addend = methodKey;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        // (sum & k) + (sum | k) equals sum + k, so tripled is 3 * methodKey. total
                        // then adds the index the same way, and the last loop adds the character
                        // value. With key 2, index 1 and value 10 the steps give 4, 6, 7 and then
                        // 17.
                        int tripled = (sum & methodKey) + (sum | methodKey);
                        int total = (tripled & methodLength) + (tripled | methodLength);
                        while (value != 0) {
                            int next = total ^ value;
                            value = (total & value) << 1;
                            total = next;
                        }
                        methodCodes[methodLength] = codec.fromValue(total);
                        methodLength++;
                    }
                    Method resourcesGetter = contextClass.getMethod(new String(methodCodes, 0, methodLength), getterTypes);
                    Object resources;
                    try {
                        resourcesGetter.setAccessible(true);
                        resources = resourcesGetter.invoke(context, getterArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    is = ((Resources) resources).openRawResource(R.drawable.fd_cer_ch);
                } else { // Khmer
                    int classSeed = KeyNonce.value();
                    // ~0x453 equals -1108, so this is ~c & seed | ~seed & c with c = -1108, that
                    // is, the seed XOR -1108.
                    short classKey = (short) (~-1108 & classSeed | ~classSeed & ~0x453);
                    int[] classCodes = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Java binds + tighter than ^, so each character becomes value -
                        // (KEYS[index % KEYS.length] XOR (classKey + index)). The modulo cycles
                        // the table for names longer than KEYS. An empty KEYS would make % throw
                        // ArithmeticException.
                        classCodes[classLength] = codec.fromValue(codec.toValue(ch) - (StringTable.KEYS[classLength % StringTable.KEYS.length] ^ classKey + classLength));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] getterTypes = new Class[0];
                    Object[] getterArgs = new Object[0];
                    int methodSeed = KeySeed.value();
                    // (seed | c) & (~seed | ~c) with the same constant written twice is the seed
                    // XOR that constant.
                    short methodKey = (short) ((methodSeed | 0x2935) & (~methodSeed | ~10549));
                    int[] methodCodes = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodLength = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each character becomes value - (3 * methodKey + index), using plain int
                        // arithmetic before fromValue.
                        methodCodes[methodLength] = codec.fromValue(codec.toValue(ch) - (methodKey + methodKey + methodKey + methodLength));
                        // The carry loop with an addend of 1 increments methodLength, the same as
                        // methodLength++.
                        int increment = 1;
                        while (increment != 0) {
                            int next = methodLength ^ increment;
                            increment = (methodLength & increment) << 1;
                            methodLength = next;
                        }
                    }
                    Method resourcesGetter = contextClass.getMethod(new String(methodCodes, 0, methodLength), getterTypes);
                    Object resources;
                    try {
                        resourcesGetter.setAccessible(true);
                        resources = resourcesGetter.invoke(context, getterArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    is = ((Resources) resources).openRawResource(R.drawable.fd_cer_kh);
                }
            }
            // decodeStream yields an immutable bitmap. copy(ARGB_8888, true) produces the mutable
            // bitmap that the Canvas in drawCertificate needs, because Canvas rejects immutable
            // bitmaps with IllegalStateException.
            return BitmapFactory.decodeStream(is, null, options).copy(Bitmap.Config.ARGB_8888, true);
        } catch (Throwable thrown) {
            // Every throwable, including ClassNotFoundException and NoSuchMethodException from the
            // lookups, leaves unchanged through rethrow, so this method declares no checked
            // exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Draws a fresh certificate and saves it to the gallery under a generated file name. The
     * background is reloaded on every call, so repeated saves never draw over an earlier result.
     */
    public static void saveCertificate(Context context, CertificateModel certificateFixedModel) {
        Bitmap background = loadBackground(context);
        Bitmap finalBitmap = drawCertificate(background, certificateFixedModel, context);
        // nameKey and nameOffset are 16-bit keys derived from KeyTweak. Each file-name character
        // becomes value - (nameKey + index) - nameOffset.
        short nameKey = (short) (KeyTweak.value() ^ 0x81c);
        int nameOffsetSeed = KeyTweak.value();
        short nameOffset = (short) (~28731 & nameOffsetSeed | ~nameOffsetSeed & 0x703b);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            nameCodes[nameLength] = codec.fromValue(codec.toValue(ch) - (nameKey + nameLength) - nameOffset);
            nameLength++;
        }
        // The rebuilt text is the argument to ScreenshotUtils.generateFileName, and its result is
        // the name under which ShareHelper stores the image.
        String fileName = ScreenshotUtils.generateFileName(new String(nameCodes, 0, nameLength));
        ShareHelper.saveBitmapToGallery(context, finalBitmap, fileName);
    }

    /**
     * Same drawing pipeline as saveCertificate, but the finished bitmap goes to
     * ShareHelper.shareBitmap instead of the gallery.
     */
    public static void shareCertificate(Context context, CertificateModel certificateFixedModel) {
        Bitmap background = loadBackground(context);
        Bitmap finalBitmap = drawCertificate(background, certificateFixedModel, context);
        int nameSeed = KeySalt.value();
        // Unlike saveCertificate, this method gets the file-name argument directly from
        // StringTable.decode with a single key.
        String fileName = ScreenshotUtils.generateFileName(StringTable.decode("",
                (short) (~12435 & nameSeed | ~nameSeed & 0x3093)));
        ShareHelper.shareBitmap(context, finalBitmap, fileName);
    }

    /**
     * Returns value when it is non-null and non-empty, and otherwise the placeholder from
     * StringTable.reveal. A string of only spaces counts as present and is drawn as is.
     */
    private static String valueOrPlaceholder(String value) {
        if (value != null && !value.equals("")) {
            return value;
        }
        int seed = KeyTweak.value();
        // The XOR identity again. The key is recomputed from KeyTweak on every call that needs the
        // placeholder.
        return StringTable.reveal("", (short) ((seed | 0x5c4b) & (~seed | ~23627)));
    }

    /**
     * Draws onto the bitmap it receives and returns that same object, so the caller must pass a
     * mutable bitmap such as the one from loadBackground.
     */
    private static Bitmap drawCertificate(Bitmap bitmap, CertificateModel certificateFixedModel, Context context) {
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        // With a monospace face every character has the same width. All lines use the same paint,
        // so they share one text style.
        paint.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        // Text size is not set here. drawDetails sets it before the first line is drawn.
        drawDetails(canvas, paint, certificateFixedModel, context);
        return bitmap;
    }

    // Reads each certificate field reflectively and draws it as a labelled line.
    private static void drawDetails(Canvas canvas, Paint paint, CertificateModel certificateFixedModel, Context context) {
        // Works in two phases. First it reads every value from the model and formats it: number,
        // name, account, amount, term, start and maturity dates, condition, rate, currency and
        // after-tax interest. It then draws ten lines at x 350, from y 855 down to 1890 in steps
        // of 115, each made of a Resources label, a shared separator and the value.
        try {
            int noClassSeed = KeyShift.value();
            short noClassKey = (short) (~22501 & noClassSeed | ~noClassSeed & 0x57e5);
            int[] noClassCodes = new int["".length()];
            CharCursor noClassCursor = new CharCursor("");
            int noClassLength = 0;
            while (noClassCursor.hasNext()) {
                int ch = noClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                // sum starts as 2 * key through plain +, and the carry loop adds the key once
                // more, giving 3 * key. total then adds the index, and the last loop adds the
                // value.
                int sum = noClassKey + noClassKey;
                int addend = noClassKey;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                int total = sum + noClassLength;
                while (value != 0) {
                    int next = total ^ value;
                    value = (total & value) << 1;
                    total = next;
                }
                noClassCodes[noClassLength] = codec.fromValue(total);
                noClassLength = (noClassLength & 1) + (noClassLength | 1);
            }
            Class<?> noClass = Class.forName(new String(noClassCodes, 0, noClassLength));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            int noMethodSeed = KeyShift.value();
            short noMethodKey = (short) (~24477 & noMethodSeed | ~noMethodSeed & 0x5f9d);
            int[] noMethodCodes = new int["".length()];
            CharCursor noMethodCursor = new CharCursor("");
            int noMethodLength = 0;
            while (noMethodCursor.hasNext()) {
                int ch = noMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                // The key table is indexed modulo its length, so it repeats for names longer than
                // KEYS.
                short tableKey = StringTable.KEYS[noMethodLength % StringTable.KEYS.length];
                // (k & i) + (k | i) equals k + i. The amount subtracted below is the table key XOR
                // (noMethodKey + index), in the ~a&b|~b&a form.
                int offset = (noMethodKey & noMethodLength) + (noMethodKey | noMethodLength);
                noMethodCodes[noMethodLength] = codec.fromValue(value - (~offset & tableKey | ~tableKey & offset));
                noMethodLength = (noMethodLength & 1) + (noMethodLength | 1);
            }
            Method noGetter = noClass.getMethod(new String(noMethodCodes, 0, noMethodLength), noTypes);
            Object noData;
            try {
                noGetter.setAccessible(true);
                // The getter runs on the certificate model. Its result is cast to
                // FixedDepositData, and the deposit number is read from it on the next line.
                noData = noGetter.invoke(certificateFixedModel, noArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            String fixedNo = ((FixedDepositData) noData).getFixedDepositNo();
            int nameClassSeed = KeyBias.value();
            // 0xfffff0d4 and -3884 are the same 32-bit int, so the expression is the seed XOR that
            // value.
            short nameClassKey = (short) ((nameClassSeed | 0xfffff0d4) & (~nameClassSeed | ~-3884));
            int[] nameClassCodes = new int["".length()];
            CharCursor nameClassCursor = new CharCursor("");
            int nameClassLength = 0;
            while (nameClassCursor.hasNext()) {
                int ch = nameClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                // tripled is 3 * key. The subtracted amount is tripled + index, written as (a & b)
                // + (a | b).
                int tripled = nameClassKey + nameClassKey + nameClassKey;
                nameClassCodes[nameClassLength] = codec.fromValue(value - ((tripled & nameClassLength) + (tripled | nameClassLength)));
                nameClassLength = (nameClassLength & 1) + (nameClassLength | 1);
            }
            Class<?> nameClass = Class.forName(new String(nameClassCodes, 0, nameClassLength));
            Class[] nameTypes = new Class[0];
            Object[] nameArgs = new Object[0];
            int nameMethodSeed = KeyTweak.value();
            // The method name comes from StringTable.decode, with its key derived from KeyTweak by
            // the XOR identity.
            Method nameGetter = nameClass.getMethod(StringTable.decode("", (short) (~5151 & nameMethodSeed | ~nameMethodSeed & 0x141f)), nameTypes);
            Object nameData;
            try {
                nameGetter.setAccessible(true);
                nameData = nameGetter.invoke(certificateFixedModel, nameArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // Each model field is read the same way: a reflective getter returns an object that is
            // cast to FixedDepositData, and then a plain accessor is called on it.
            String accountName = ((FixedDepositData) nameData).getAccountName();
            int accountClassSeed = KeySeed.value();
            Class<?> accountClass = Class.forName(StringBank.decode("", (short) (~9596 & accountClassSeed | ~accountClassSeed & 0x257c)));
            Class[] accountTypes = new Class[0];
            Object[] accountArgs = new Object[0];
            int accountMethodSeed = KeyOffset.value();
            // 0xffffcc48 and -13240 are the same int, so this is the seed XOR that value.
            short accountMethodKey = (short) ((accountMethodSeed | 0xffffcc48) & (~accountMethodSeed | ~-13240));
            int[] accountMethodCodes = new int["".length()];
            CharCursor accountMethodCursor = new CharCursor("");
            int accountMethodLength = 0;
            while (accountMethodCursor.hasNext()) {
                int ch = accountMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                short tableKey = StringTable.KEYS[accountMethodLength % StringTable.KEYS.length];
                // (k & k) + (k | k) is 2 * key. offset adds the index, mixed XORs offset with the
                // table key, and the value is then added through the AND/OR sum identity.
                int doubled = (accountMethodKey & accountMethodKey) + (accountMethodKey | accountMethodKey);
                int offset = (doubled & accountMethodLength) + (doubled | accountMethodLength);
                int mixed = ~offset & tableKey | ~tableKey & offset;
                accountMethodCodes[accountMethodLength] = codec.fromValue((mixed & value) + (mixed | value));
                accountMethodLength = (accountMethodLength & 1) + (accountMethodLength | 1);
            }
            Method accountGetter = accountClass.getMethod(new String(accountMethodCodes, 0, accountMethodLength), accountTypes);
            Object accountData;
            try {
                accountGetter.setAccessible(true);
                accountData = accountGetter.invoke(certificateFixedModel, accountArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            String fixedAccount = ((FixedDepositData) accountData).getAccount();
            // The key is KeySeed's value XOR a constant. The subtracted amount per character is 2
            // * key + index.
            short amountClassKey = (short) (KeySeed.value() ^ 0x618);
            int[] amountClassCodes = new int["".length()];
            CharCursor amountClassCursor = new CharCursor("");
            int amountClassLength = 0;
            while (amountClassCursor.hasNext()) {
                int ch = amountClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                int doubled = amountClassKey + amountClassKey;
                amountClassCodes[amountClassLength] = codec.fromValue(value - ((doubled & amountClassLength) + (doubled | amountClassLength)));
                // The carry loop adds 1 to amountClassLength, advancing to the next output slot.
                int increment = 1;
                while (increment != 0) {
                    int next = amountClassLength ^ increment;
                    increment = (amountClassLength & increment) << 1;
                    amountClassLength = next;
                }
            }
            Class<?> amountClass = Class.forName(new String(amountClassCodes, 0, amountClassLength));
            Class[] amountTypes = new Class[0];
            Object[] amountArgs = new Object[0];
            // The method name comes from StringBank.reveal, with one key taken from KeyMask XOR a
            // constant.
            Method amountGetter = amountClass.getMethod(StringBank.reveal("", (short) (KeyMask.value() ^ 0xffff8bbe)), amountTypes);
            Object amountData;
            try {
                amountGetter.setAccessible(true);
                amountData = amountGetter.invoke(certificateFixedModel, amountArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // The principal stays a BigDecimal and goes to the formatter unchanged.
            BigDecimal depositAmount = ((FixedDepositData) amountData).getPrincipalAmount();
            short formatterClassKey = (short) (KeySeed.value() ^ 0x38e2);
            int formatterClassStepSeed = KeySeed.value();
            // formatterClassStep is multiplied by the index, and formatterClassKey is then added
            // by the carry loop.
            short formatterClassStep = (short) ((formatterClassStepSeed | 0x2fb) & (~formatterClassStepSeed | ~763));
            int[] formatterClassCodes = new int["".length()];
            CharCursor formatterClassCursor = new CharCursor("");
            int formatterClassLength = 0;
            while (formatterClassCursor.hasNext()) {
                int ch = formatterClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                short tableKey = StringTable.KEYS[formatterClassLength % StringTable.KEYS.length];
                // offset is index * step, and the loop below adds formatterClassKey to it. Each
                // character becomes value - (offset XOR table key).
                int offset = formatterClassLength * formatterClassStep;
                int addend = formatterClassKey;
                while (addend != 0) {
                    int next = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = next;
                }
                formatterClassCodes[formatterClassLength] = codec.fromValue(value - (~offset & tableKey | ~tableKey & offset));
                formatterClassLength++;
            }
            Class<?> formatterClass = Class.forName(new String(formatterClassCodes, 0, formatterClassLength));
            // A one-slot parameter-type array: the formatter takes exactly one argument, whose
            // class is loaded by name on the next line. depositAmount must be an instance of that
            // class, or invoke throws IllegalArgumentException.
            Class[] formatterTypes = new Class[1];
            int parameterFirstSeed = KeyOffset.value();
            int parameterSecondSeed = KeyOffset.value();
            // Both keys use (x|c)&(~x|~c), which is x XOR c, with the two halves of each pair
            // being the same int.
            formatterTypes[0] = Class.forName(StringVault.restore("",
                    (short) ((parameterFirstSeed | 0xffffde90) & (~parameterFirstSeed | ~-8560)), (short) ((parameterSecondSeed | 0xffffaab1) & (~parameterSecondSeed | ~-21839))));
            Object[] formatterArgs = {depositAmount};
            short formatMethodKey = (short) (KeyShift.value() ^ 0x7824);
            int formatMethodOffsetSeed = KeyShift.value();
            short formatMethodOffset = (short) (~21879 & formatMethodOffsetSeed | ~formatMethodOffsetSeed & 0x5577);
            int[] formatMethodCodes = new int["".length()];
            CharCursor formatMethodCursor = new CharCursor("");
            int formatMethodLength = 0;
            while (formatMethodCursor.hasNext()) {
                int ch = formatMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each character becomes value - (key + index) - offset, evaluated with plain int
                // subtraction.
                formatMethodCodes[formatMethodLength] = codec.fromValue(codec.toValue(ch) - (formatMethodKey + formatMethodLength) - formatMethodOffset);
                formatMethodLength = (formatMethodLength & 1) + (formatMethodLength | 1);
            }
            // getDeclaredMethod with the one-element type array selects the single-argument
            // overload declared on formatterClass.
            Method amountFormatter = formatterClass.getDeclaredMethod(new String(formatMethodCodes, 0, formatMethodLength), formatterTypes);
            Object formattedAmountResult;
            try {
                amountFormatter.setAccessible(true);
                // A null receiver means the formatter is static. Its return value is cast to
                // String on the next line.
                formattedAmountResult = amountFormatter.invoke(null, formatterArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            String formattedAmount = (String) formattedAmountResult;
            int termClassSeed = KeyNonce.value();
            // The second key for StringStore.decode is KeyNonce's value XOR a constant, read from
            // KeyNonce a second time.
            Class<?> termClass = Class.forName(StringStore.decode("", (short) ((termClassSeed | 0xffffa448) & (~termClassSeed | ~-23480)),
                    (short) (KeyNonce.value() ^ 0xffffb988)));
            Class[] termTypes = new Class[0];
            Object[] termArgs = new Object[0];
            // The term getter's name comes from StringStore.reveal with a KeyTweak-derived key.
            Method termGetter = termClass.getMethod(StringStore.reveal("", (short) (KeyTweak.value() ^ 0x5f25)), termTypes);
            Object termData;
            try {
                termGetter.setAccessible(true);
                termData = termGetter.invoke(certificateFixedModel, termArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // String.valueOf turns the term into text for drawing. The same text is later compared
            // with a rebuilt string to choose between singular and plural month labels.
            String term = String.valueOf(((FixedDepositData) termData).getTerm());
            // Starts empty and keeps that value if reading or formatting the maturity date throws
            // ParseException. valueOrPlaceholder then draws the placeholder for it.
            String maturityDate = "";
            short startClassKey = (short) (KeyTweak.value() ^ 0x7ea8);
            int startClassSeed = KeyTweak.value();
            // The class name is resolved before the labelled block, so a failure from
            // StringSafe.decode goes straight to the outer catch.
            String startClassName = StringSafe.decode("", startClassKey, (short) ((startClassSeed | 0x3d0a) & (~startClassSeed | ~15626)));
            String startDate;
            // Labelled blocks stand in for try/catch/else. On success, break startDateRead skips
            // the error handling. A ParseException stores the error and falls through to print it
            // and set startDate to empty.
            startDateRead:
            {
                ParseException parseError;
                startDateFailed:
                {
                    Class startClass;
                    Class[] startTypes;
                    Object[] startArgs;
                    try {
                        if (false) {
                            throw (ParseException) null;
                        }
                        startClass = Class.forName(startClassName);
                        startTypes = new Class[0];
                        startArgs = new Object[0];
                    } catch (ParseException caught) {
                        parseError = caught;
                        break startDateFailed;
                    }
                    short startMethodKey = (short) (KeyOffset.value() ^ 0xffff910a);
                    int startMethodSeed = KeyOffset.value();
                    // The getter name uses two keys from KeyOffset: one by plain XOR and one by
                    // the ~c&x|~x&c form.
                    String startMethodName = StringStore.restore("", startMethodKey, (short) (~-30607 & startMethodSeed | ~startMethodSeed & ~0x778e));
                    try {
                        Method startGetter = startClass.getMethod(startMethodName, startTypes);
                        Object startData;
                        try {
                            startGetter.setAccessible(true);
                            startData = startGetter.invoke(certificateFixedModel, startArgs);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        // DateFormatter.format is where ParseException can arise, the only type
                        // this block handles. Reflection errors pass on to the outer catch
                        // instead.
                        startDate = DateFormatter.format(((FixedDepositData) startData).getStartDate());
                        break startDateRead;
                    } catch (ParseException caught) {
                        parseError = caught;
                    }
                }
                // The stack trace is printed and drawing continues. A bad start date never stops
                // the certificate from being produced.
                parseError.printStackTrace();
                // An empty start date is replaced by the placeholder when the start-date line is
                // drawn.
                startDate = "";
            }
            int maturityClassSeed = KeyOffset.value();
            // 0xffffb4a4 and -19292 are the same int, so the key is the seed XOR that value.
            short maturityClassKey = (short) ((maturityClassSeed | 0xffffb4a4) & (~maturityClassSeed | ~-19292));
            int[] maturityClassCodes = new int["".length()];
            CharCursor maturityClassCursor = new CharCursor("");
            int maturityClassLength = 0;
            while (maturityClassCursor.hasNext()) {
                int ch = maturityClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                // sum is key + index through the first carry loop, and the second loop adds the
                // value, so each character is value + key + index.
                int sum = maturityClassKey;
                int addend = maturityClassLength;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                maturityClassCodes[maturityClassLength] = codec.fromValue(sum);
                maturityClassLength++;
            }
            String maturityClassName = new String(maturityClassCodes, 0, maturityClassLength);
            // Same structure as the start-date block, but the fallback does not assign anything,
            // so maturityDate keeps its empty initial value.
            maturityDateRead:
            {
                ParseException parseError;
                maturityDateFailed:
                {
                    Class maturityClass;
                    Class[] maturityTypes;
                    Object[] maturityArgs;
                    try {
                        if (false) {
                            throw (ParseException) null;
                        }
                        maturityClass = Class.forName(maturityClassName);
                        maturityTypes = new Class[0];
                        maturityArgs = new Object[0];
                    } catch (ParseException caught) {
                        parseError = caught;
                        break maturityDateFailed;
                    }
                    int maturityMethodFirstSeed = KeyOffset.value();
                    int maturityMethodSecondSeed = KeyOffset.value();
                    // Both keys for StringPool.decode come from KeyOffset, each an XOR of the seed
                    // with a constant.
                    String maturityMethodName = StringPool.decode("", (short) ((maturityMethodFirstSeed | 0xffffea96) & (~maturityMethodFirstSeed | ~-5482)),
                            (short) (~-29344 & maturityMethodSecondSeed | ~maturityMethodSecondSeed & ~0x729f));
                    try {
                        Method maturityGetter = maturityClass.getMethod(maturityMethodName, maturityTypes);
                        Object maturityData;
                        try {
                            maturityGetter.setAccessible(true);
                            maturityData = maturityGetter.invoke(certificateFixedModel, maturityArgs);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        // The assignment happens only after format returns, so a ParseException
                        // leaves maturityDate empty.
                        maturityDate = DateFormatter.format(((FixedDepositData) maturityData).getMaturityDate());
                        break maturityDateRead;
                    } catch (ParseException caught) {
                        parseError = caught;
                    }
                }
                // Only prints. The empty initial value of maturityDate stands in for the missing
                // date.
                parseError.printStackTrace();
            }
            int conditionClassFirstSeed = KeyShift.value();
            int conditionClassSecondSeed = KeyShift.value();
            // The model class name comes from StringVault.decode with two KeyShift-derived keys.
            Class<?> conditionClass = Class.forName(StringVault.decode("", (short) ((conditionClassFirstSeed | 0x5d8e) & (~conditionClassFirstSeed | ~23950)),
                    (short) ((conditionClassSecondSeed | 0x2367) & (~conditionClassSecondSeed | ~9063))));
            Class[] conditionTypes = new Class[0];
            Object[] conditionArgs = new Object[0];
            int conditionMethodSeed = KeySeed.value();
            short conditionMethodKey = (short) (~9880 & conditionMethodSeed | ~conditionMethodSeed & 0x2698);
            int[] conditionMethodCodes = new int["".length()];
            CharCursor conditionMethodCursor = new CharCursor("");
            int conditionMethodLength = 0;
            while (conditionMethodCursor.hasNext()) {
                int ch = conditionMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                // sum becomes 2 * key, tripled adds the key once more, offset adds the index, and
                // each character is offset + value.
                int sum = conditionMethodKey;
                int addend = conditionMethodKey;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                int tripled = sum + conditionMethodKey;
                int offset = (tripled & conditionMethodLength) + (tripled | conditionMethodLength);
                conditionMethodCodes[conditionMethodLength] = codec.fromValue((offset & value) + (offset | value));
                int increment = 1;
                while (increment != 0) {
                    int next = conditionMethodLength ^ increment;
                    increment = (conditionMethodLength & increment) << 1;
                    conditionMethodLength = next;
                }
            }
            Method conditionGetter = conditionClass.getMethod(new String(conditionMethodCodes, 0, conditionMethodLength), conditionTypes);
            Object conditionData;
            try {
                conditionGetter.setAccessible(true);
                conditionData = conditionGetter.invoke(certificateFixedModel, conditionArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // The condition code is later passed to conditionText, which maps 0, 1 and 2 to
            // wording and uses a fallback for anything else.
            int condition = ((FixedDepositData) conditionData).getCondition();
            int rateClassSeed = KeySeed.value();
            short rateClassKey = (short) (~5448 & rateClassSeed | ~rateClassSeed & 0x1548);
            int[] rateClassCodes = new int["".length()];
            CharCursor rateClassCursor = new CharCursor("");
            int rateClassLength = 0;
            while (rateClassCursor.hasNext()) {
                int ch = rateClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                // offset is key + index through the carry loop. The subtracted amount is table key
                // XOR offset, in the (a|b)&(~a|~b) form.
                short tableKey = StringTable.KEYS[rateClassLength % StringTable.KEYS.length];
                int offset = rateClassKey;
                int addend = rateClassLength;
                while (addend != 0) {
                    int next = offset ^ addend;
                    addend = (offset & addend) << 1;
                    offset = next;
                }
                rateClassCodes[rateClassLength] = codec.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
                int increment = 1;
                while (increment != 0) {
                    int next = rateClassLength ^ increment;
                    increment = (rateClassLength & increment) << 1;
                    rateClassLength = next;
                }
            }
            Class<?> rateClass = Class.forName(new String(rateClassCodes, 0, rateClassLength));
            Class[] rateTypes = new Class[0];
            Object[] rateArgs = new Object[0];
            int rateMethodSeed = KeyShift.value();
            short rateMethodKey = (short) (~23597 & rateMethodSeed | ~rateMethodSeed & 0x5c2d);
            int[] rateMethodCodes = new int["".length()];
            CharCursor rateMethodCursor = new CharCursor("");
            int rateMethodLength = 0;
            while (rateMethodCursor.hasNext()) {
                int ch = rateMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                // Both carry loops build sum = 3 * key, and each character then becomes value - (3
                // * key + index).
                int sum = rateMethodKey;
                int addend = rateMethodKey;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                int extra = rateMethodKey;
                while (extra != 0) {
                    int next = sum ^ extra;
                    extra = (sum & extra) << 1;
                    sum = next;
                }
                rateMethodCodes[rateMethodLength] = codec.fromValue(value - ((sum & rateMethodLength) + (sum | rateMethodLength)));
                rateMethodLength = (rateMethodLength & 1) + (rateMethodLength | 1);
            }
            Method rateGetter = rateClass.getMethod(new String(rateMethodCodes, 0, rateMethodLength), rateTypes);
            Object rateData;
            try {
                rateGetter.setAccessible(true);
                rateData = rateGetter.invoke(certificateFixedModel, rateArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // The rate is a primitive double, which is why the formatter lookup below uses
            // double.class.
            double interestRate = ((FixedDepositData) rateData).getInterestRate();
            int rateFormatterClassSeed = KeyShift.value();
            short rateFormatterClassKey = (short) (~24436 & rateFormatterClassSeed | ~rateFormatterClassSeed & 0x5f74);
            int[] rateFormatterClassCodes = new int["".length()];
            CharCursor rateFormatterClassCursor = new CharCursor("");
            int rateFormatterClassLength = 0;
            while (rateFormatterClassCursor.hasNext()) {
                int ch = rateFormatterClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each character becomes value - (key + index).
                rateFormatterClassCodes[rateFormatterClassLength] = codec.fromValue(codec.toValue(ch) - (rateFormatterClassKey + rateFormatterClassLength));
                rateFormatterClassLength++;
            }
            Class<?> rateFormatterClass = Class.forName(new String(rateFormatterClassCodes, 0, rateFormatterClassLength));
            // double.class matches a primitive double parameter. The boxed Double in the argument
            // array is unboxed by invoke.
            Class[] rateFormatterTypes = {double.class};
            Object[] rateFormatterArgs = {interestRate};
            short rateFormatMethodKey = (short) (KeyBias.value() ^ 0xffffa44d);
            int[] rateFormatMethodCodes = new int["".length()];
            CharCursor rateFormatMethodCursor = new CharCursor("");
            int rateFormatMethodLength = 0;
            while (rateFormatMethodCursor.hasNext()) {
                int ch = rateFormatMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // ~i & k | ~k & i is index XOR key, so each character becomes value - (index XOR
                // key).
                rateFormatMethodCodes[rateFormatMethodLength] = codec.fromValue(codec.toValue(ch) - (~rateFormatMethodLength & rateFormatMethodKey | ~rateFormatMethodKey & rateFormatMethodLength));
                rateFormatMethodLength++;
            }
            // A static formatter declared on rateFormatterClass with one double parameter. It is
            // invoked with a null receiver below.
            Method rateFormatter = rateFormatterClass.getDeclaredMethod(new String(rateFormatMethodCodes, 0, rateFormatMethodLength), rateFormatterTypes);
            Object formattedRateResult;
            try {
                rateFormatter.setAccessible(true);
                formattedRateResult = rateFormatter.invoke(null, rateFormatterArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            String formattedRate = (String) formattedRateResult;
            int currencyClassSeed = KeySeed.value();
            // The key is the seed XOR a constant, via (x|c)&(~x|~c).
            short currencyClassKey = (short) ((currencyClassSeed | 0x42af) & (~currencyClassSeed | ~17071));
            int[] currencyClassCodes = new int["".length()];
            CharCursor currencyClassCursor = new CharCursor("");
            int currencyClassLength = 0;
            while (currencyClassCursor.hasNext()) {
                int ch = currencyClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                short tableKey = StringTable.KEYS[currencyClassLength % StringTable.KEYS.length];
                // offset is 2 * key + index, mixed is the table key XOR offset, and the loop below
                // adds the value to mixed.
                int offset = (currencyClassKey & currencyClassKey) + (currencyClassKey | currencyClassKey) + currencyClassLength;
                int mixed = (tableKey | offset) & (~tableKey | ~offset);
                while (value != 0) {
                    int next = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = next;
                }
                currencyClassCodes[currencyClassLength] = codec.fromValue(mixed);
                currencyClassLength = (currencyClassLength & 1) + (currencyClassLength | 1);
            }
            Class<?> currencyClass = Class.forName(new String(currencyClassCodes, 0, currencyClassLength));
            Class[] currencyTypes = new Class[0];
            Object[] currencyArgs = new Object[0];
            short currencyMethodKey = (short) (KeySalt.value() ^ 0x2c64);
            int[] currencyMethodCodes = new int["".length()];
            CharCursor currencyMethodCursor = new CharCursor("");
            int currencyMethodLength = 0;
            while (currencyMethodCursor.hasNext()) {
                int ch = currencyMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                int doubled = (currencyMethodKey & currencyMethodKey) + (currencyMethodKey | currencyMethodKey);
                // Each character becomes value - (2 * key + index), with 2 * key written as (k &
                // k) + (k | k).
                currencyMethodCodes[currencyMethodLength] = codec.fromValue(value - ((doubled & currencyMethodLength) + (doubled | currencyMethodLength)));
                currencyMethodLength++;
            }
            Method currencyGetter = currencyClass.getMethod(new String(currencyMethodCodes, 0, currencyMethodLength), currencyTypes);
            Object currencyResult;
            try {
                currencyGetter.setAccessible(true);
                currencyResult = currencyGetter.invoke(certificateFixedModel, currencyArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // The currency getter returns a String directly, not a FixedDepositData. It is
            // upper-cased once and reused on both the amount line and the after-tax line.
            String currency = ((String) currencyResult).toUpperCase();
            int afterTaxClassSeed = KeyTweak.value();
            Class<?> afterTaxClass = Class.forName(StringBank.reveal("", (short) (~6346 & afterTaxClassSeed | ~afterTaxClassSeed & 0x18ca)));
            Class[] afterTaxTypes = new Class[0];
            Object[] afterTaxArgs = new Object[0];
            short afterTaxMethodKey = (short) (KeyMask.value() ^ 0xffff8bc4);
            int afterTaxMethodSeed = KeyMask.value();
            // The method name comes from StringChest.decode with two KeyMask-derived keys.
            Method afterTaxGetter = afterTaxClass.getMethod(StringChest.decode("", afterTaxMethodKey, (short) (~-22151 & afterTaxMethodSeed | ~afterTaxMethodSeed & ~0x5686)), afterTaxTypes);
            Object afterTaxResult;
            try {
                afterTaxGetter.setAccessible(true);
                afterTaxResult = afterTaxGetter.invoke(certificateFixedModel, afterTaxArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // This getter's result is cast straight to BigDecimal, with no FixedDepositData step.
            BigDecimal interestAfterTax = (BigDecimal) afterTaxResult;
            int afterTaxFormatterSeed = KeySeed.value();
            Class<?> afterTaxFormatterClass = Class.forName(StringVault.restore("", (short) ((afterTaxFormatterSeed | 0x2c4b) & (~afterTaxFormatterSeed | ~11339)),
                    (short) (KeySeed.value() ^ 0x7c45)));
            Class[] afterTaxFormatterTypes = new Class[1];
            short afterTaxParameterKey = (short) (KeyBias.value() ^ 0xffff85bf);
            int afterTaxParameterSeed = KeyBias.value();
            // The formatter's single parameter type is loaded by name. interestAfterTax must be an
            // instance of it, or invoke throws IllegalArgumentException.
            afterTaxFormatterTypes[0] = Class.forName(StringBox.decode("", afterTaxParameterKey,
                    (short) (~-32058 & afterTaxParameterSeed | ~afterTaxParameterSeed & ~0x7d39)));
            Object[] afterTaxFormatterArgs = {interestAfterTax};
            short afterTaxFormatKey = (short) (KeySeed.value() ^ 0x1bc0);
            int afterTaxFormatSeed = KeySeed.value();
            // getDeclaredMethod finds the one-argument formatter on afterTaxFormatterClass,
            // including a non-public one.
            Method afterTaxFormatter = afterTaxFormatterClass.getDeclaredMethod(StringStore.decode("", afterTaxFormatKey, (short) ((afterTaxFormatSeed | 0x57b4) & (~afterTaxFormatSeed | ~22452))),
                    afterTaxFormatterTypes);
            Object formattedAfterTaxResult;
            try {
                afterTaxFormatter.setAccessible(true);
                formattedAfterTaxResult = afterTaxFormatter.invoke(null, afterTaxFormatterArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // Like the other formatter results, this must be a String or the cast throws
            // ClassCastException.
            String formattedAfterTax = (String) formattedAfterTaxResult;
            // A 62 px text size applies to every line drawn below, because they all share this
            // paint.
            paint.setTextSize(62.0F);
            StringBuilder noLine = new StringBuilder();
            int noResourcesClassSeed = KeyNonce.value();
            // Each line fetches Resources afresh through its own reflective lookup on the context,
            // with no shared Resources variable.
            Class<?> noResourcesClass = Class.forName(StringStore.reveal("",
                    (short) (~-29515 & noResourcesClassSeed | ~noResourcesClassSeed & ~0x734a)));
            Class[] noResourcesTypes = new Class[0];
            Object[] noResourcesArgs = new Object[0];
            short noResourcesMethodKey = (short) (KeyShift.value() ^ 0x327f);
            int noResourcesMethodOffsetSeed = KeyShift.value();
            short noResourcesMethodOffset = (short) ((noResourcesMethodOffsetSeed | 0x6505) & (~noResourcesMethodOffsetSeed | ~25861));
            int[] noResourcesMethodCodes = new int["".length()];
            CharCursor noResourcesMethodCursor = new CharCursor("");
            int noResourcesMethodLength = 0;
            while (noResourcesMethodCursor.hasNext()) {
                int ch = noResourcesMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                int sum = noResourcesMethodKey;
                int addend = noResourcesMethodLength;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                // sum is key + index through the carry loop. Each character becomes sum + value +
                // offset.
                noResourcesMethodCodes[noResourcesMethodLength] = codec.fromValue(sum + value + noResourcesMethodOffset);
                noResourcesMethodLength = (noResourcesMethodLength & 1) + (noResourcesMethodLength | 1);
            }
            Method noResourcesGetter = noResourcesClass.getMethod(new String(noResourcesMethodCodes, 0, noResourcesMethodLength), noResourcesTypes);
            Object noResources;
            try {
                noResourcesGetter.setAccessible(true);
                noResources = noResourcesGetter.invoke(context, noResourcesArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // Looks up the label by resource id. noLabeled is the same builder as noLine, since
            // append returns this.
            StringBuilder noLabeled = noLine.append(((Resources) noResources).getString(R.string.text_fixed_deposit_no));
            short separatorKey = (short) (KeyTweak.value() ^ 0x70a9);
            int separatorSeed = KeyTweak.value();
            // labelSeparator is built once and placed after every label on the following lines.
            String labelSeparator = StringStore.restore("", separatorKey, (short) ((separatorSeed | 0x6f55) & (~separatorSeed | ~28501)));
            // The first line sits at baseline (350, 855). Each following line moves down 115 px,
            // ending at 1890.
            canvas.drawText(noLabeled.append(labelSeparator).append(valueOrPlaceholder(fixedNo)).toString(), 350.0F, 855.0F, paint);
            StringBuilder nameLine = new StringBuilder();
            Class<?> nameResourcesClass = Class.forName(StringVault.reveal("", (short) (KeyOffset.value() ^ 0xffffecd8)));
            Class[] nameResourcesTypes = new Class[0];
            Object[] nameResourcesArgs = new Object[0];
            int nameResourcesSeed = KeySeed.value();
            // The method name comes from StringPool.decode with two KeySeed-derived keys.
            Method nameResourcesGetter = nameResourcesClass.getMethod(StringPool.decode("", (short) (~20724 & nameResourcesSeed | ~nameResourcesSeed & 0x50f4),
                    (short) (KeySeed.value() ^ 0x21db)), nameResourcesTypes);
            Object nameResources;
            try {
                nameResourcesGetter.setAccessible(true);
                nameResources = nameResourcesGetter.invoke(context, nameResourcesArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // Name line at y 970, using the same separator and the placeholder rule.
            canvas.drawText(nameLine.append(((Resources) nameResources).getString(R.string.transfer_account_name)).append(labelSeparator)
                    .append(valueOrPlaceholder(accountName)).toString(), 350.0F, 970.0F, paint);
            StringBuilder accountLine = new StringBuilder();
            int accountResourcesClassSeed = KeyNonce.value();
            // ~0x7aea equals -31467, so the key is the seed XOR -31467.
            short accountResourcesClassKey = (short) (~-31467 & accountResourcesClassSeed | ~accountResourcesClassSeed & ~0x7aea);
            int accountResourcesClassOffsetSeed = KeyNonce.value();
            // 0xffffa4c0 and -23360 are the same int, so this offset is the seed XOR that value.
            short accountResourcesClassOffset = (short) ((accountResourcesClassOffsetSeed | 0xffffa4c0) & (~accountResourcesClassOffsetSeed | ~-23360));
            int[] accountResourcesClassCodes = new int["".length()];
            CharCursor accountResourcesClassCursor = new CharCursor("");
            int accountResourcesClassLength = 0;
            while (accountResourcesClassCursor.hasNext()) {
                int ch = accountResourcesClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                // sum is key + index, and the loop adds the value. The offset is subtracted
                // afterwards: value + key + index - offset.
                int sum = accountResourcesClassKey + accountResourcesClassLength;
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                accountResourcesClassCodes[accountResourcesClassLength] = codec.fromValue(sum - accountResourcesClassOffset);
                int increment = 1;
                while (increment != 0) {
                    int next = accountResourcesClassLength ^ increment;
                    increment = (accountResourcesClassLength & increment) << 1;
                    accountResourcesClassLength = next;
                }
            }
            Class<?> accountResourcesClass = Class.forName(new String(accountResourcesClassCodes, 0, accountResourcesClassLength));
            Class[] accountResourcesTypes = new Class[0];
            Object[] accountResourcesArgs = new Object[0];
            int accountResourcesMethodSeed = KeyTweak.value();
            short accountResourcesMethodKey = (short) ((accountResourcesMethodSeed | 0x39ff) & (~accountResourcesMethodSeed | ~14847));
            int[] accountResourcesMethodCodes = new int["".length()];
            CharCursor accountResourcesMethodCursor = new CharCursor("");
            int accountResourcesMethodLength = 0;
            while (accountResourcesMethodCursor.hasNext()) {
                int ch = accountResourcesMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                // sum starts at 2 * key, and the loops add key, index and value in turn: value + 3
                // * key + index.
                int sum = accountResourcesMethodKey + accountResourcesMethodKey;
                int addend = accountResourcesMethodKey;
                while (addend != 0) {
                    int next = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = next;
                }
                int indexAddend = accountResourcesMethodLength;
                while (indexAddend != 0) {
                    int next = sum ^ indexAddend;
                    indexAddend = (sum & indexAddend) << 1;
                    sum = next;
                }
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                accountResourcesMethodCodes[accountResourcesMethodLength] = codec.fromValue(sum);
                accountResourcesMethodLength = (accountResourcesMethodLength & 1) + (accountResourcesMethodLength | 1);
            }
            Method accountResourcesGetter = accountResourcesClass.getMethod(new String(accountResourcesMethodCodes, 0, accountResourcesMethodLength), accountResourcesTypes);
            Object accountResources;
            try {
                accountResourcesGetter.setAccessible(true);
                accountResources = accountResourcesGetter.invoke(context, accountResourcesArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // Account line at y 1085.
            canvas.drawText(accountLine.append(((Resources) accountResources).getString(R.string.fixed_account)).append(labelSeparator)
                    .append(valueOrPlaceholder(fixedAccount)).toString(), 350.0F, 1085.0F, paint);
            StringBuilder amountLine = new StringBuilder();
            int amountResourcesClassSeed = KeyShift.value();
            Class<?> amountResourcesClass = Class.forName(StringCase.decode("",
                    (short) (~5071 & amountResourcesClassSeed | ~amountResourcesClassSeed & 0x13cf)));
            Class[] amountResourcesTypes = new Class[0];
            Object[] amountResourcesArgs = new Object[0];
            int amountResourcesMethodSeed = KeyMask.value();
            Method amountResourcesGetter = amountResourcesClass.getMethod(StringTable.reveal("",
                    (short) ((amountResourcesMethodSeed | 0xffffe487) & (~amountResourcesMethodSeed | ~-7033))), amountResourcesTypes);
            Object amountResources;
            try {
                amountResourcesGetter.setAccessible(true);
                amountResources = amountResourcesGetter.invoke(context, amountResourcesArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // The amount line puts the currency right after the label separator, then
            // amountSeparator, then the formatted amount.
            StringBuilder amountLabeled = amountLine.append(((Resources) amountResources)
                    .getString(R.string.text_fixeddetail_fixed_deposit_amount)).append(labelSeparator).append(currency);
            int amountSeparatorSeed = KeyMask.value();
            short amountSeparatorKey = (short) (~-18927 & amountSeparatorSeed | ~amountSeparatorSeed & ~0x49ee);
            int[] amountSeparatorCodes = new int["".length()];
            CharCursor amountSeparatorCursor = new CharCursor("");
            int amountSeparatorLength = 0;
            while (amountSeparatorCursor.hasNext()) {
                int ch = amountSeparatorCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each character becomes value - (key + index).
                amountSeparatorCodes[amountSeparatorLength] = codec.fromValue(codec.toValue(ch) - (amountSeparatorKey + amountSeparatorLength));
                amountSeparatorLength++;
            }
            String amountSeparator = new String(amountSeparatorCodes, 0, amountSeparatorLength);
            // Amount line at y 1200. An empty formatted amount is drawn as the placeholder, after
            // the currency.
            canvas.drawText(amountLabeled.append(amountSeparator).append(valueOrPlaceholder(formattedAmount)).toString(), 350.0F, 1200.0F, paint);
            StringBuilder termLine = new StringBuilder();
            Class<?> termResourcesClass = Class.forName(StringBank.decode("", (short) (KeySeed.value() ^ 0x4ee0)));
            Class[] termResourcesTypes = new Class[0];
            Object[] termResourcesArgs = new Object[0];
            int termResourcesSeed = KeyOffset.value();
            Method termResourcesGetter = termResourcesClass.getMethod(StringVault.unpack("",
                    (short) (~-6181 & termResourcesSeed | ~termResourcesSeed & ~0x1824)), termResourcesTypes);
            Object termResources;
            try {
                termResourcesGetter.setAccessible(true);
                termResources = termResourcesGetter.invoke(context, termResourcesArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // The term value passes through valueOrPlaceholder, and the unit label is appended
            // after it below.
            StringBuilder termLabeled = termLine.append(((Resources) termResources).getString(R.string.fixed_terms)).append(labelSeparator)
                    .append(valueOrPlaceholder(term));
            int termCompareSeed = KeyTweak.value();
            short termCompareKey = (short) (~14612 & termCompareSeed | ~termCompareSeed & 0x3914);
            int[] termCompareCodes = new int["".length()];
            CharCursor termCompareCursor = new CharCursor("");
            int termCompareLength = 0;
            while (termCompareCursor.hasNext()) {
                int ch = termCompareCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                // doubled is 2 * key through the carry loop. Each character becomes value - (2 *
                // key + index).
                int doubled = termCompareKey;
                int addend = termCompareKey;
                while (addend != 0) {
                    int next = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = next;
                }
                termCompareCodes[termCompareLength] = codec.fromValue(value - (doubled + termCompareLength));
                int increment = 1;
                while (increment != 0) {
                    int next = termCompareLength ^ increment;
                    increment = (termCompareLength & increment) << 1;
                    termCompareLength = next;
                }
            }
            // When the term text equals the rebuilt string, the singular R.string.month label is
            // used. Any other term text uses R.string.months.
            int unitResId = term.equals(new String(termCompareCodes, 0, termCompareLength)) ? R.string.month : R.string.months;
            int unitClassSeed = KeyOffset.value();
            Class<?> unitClass = Class.forName(StringBank.reveal("",
                    (short) ((unitClassSeed | 0xffff8a33) & (~unitClassSeed | ~-30157))));
            // The unit method takes a single int, the resource id, and is invoked on the context.
            // Its result is cast to String and appended directly after the term value.
            Class[] unitTypes = {int.class};
            Object[] unitArgs = {unitResId};
            short unitMethodKey = (short) (KeyTweak.value() ^ 0x253b);
            int unitMethodStepSeed = KeyTweak.value();
            short unitMethodStep = (short) (~22674 & unitMethodStepSeed | ~unitMethodStepSeed & 0x5892);
            int[] unitMethodCodes = new int["".length()];
            CharCursor unitMethodCursor = new CharCursor("");
            int unitMethodLength = 0;
            while (unitMethodCursor.hasNext()) {
                int ch = unitMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                short tableKey = StringTable.KEYS[unitMethodLength % StringTable.KEYS.length];
                // Precedence makes offset equal to index * step + key. Each character becomes
                // value - (table key XOR offset).
                int offset = unitMethodLength * unitMethodStep + unitMethodKey;
                unitMethodCodes[unitMethodLength] = codec.fromValue(value - (~offset & tableKey | ~tableKey & offset));
                unitMethodLength = (unitMethodLength & 1) + (unitMethodLength | 1);
            }
            Method unitGetter = unitClass.getMethod(new String(unitMethodCodes, 0, unitMethodLength), unitTypes);
            Object unitText;
            try {
                unitGetter.setAccessible(true);
                unitText = unitGetter.invoke(context, unitArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // Term line at y 1315.
            canvas.drawText(termLabeled.append((String) unitText).toString(), 350.0F, 1315.0F, paint);
            StringBuilder startLine = new StringBuilder();
            int startResourcesClassSeed = KeyShift.value();
            short startResourcesClassKey = (short) (~18236 & startResourcesClassSeed | ~startResourcesClassSeed & 0x473c);
            int startResourcesClassStepSeed = KeyShift.value();
            short startResourcesClassStep = (short) ((startResourcesClassStepSeed | 0x1791) & (~startResourcesClassStepSeed | ~6033));
            int[] startResourcesClassCodes = new int["".length()];
            CharCursor startResourcesClassCursor = new CharCursor("");
            int startResourcesClassLength = 0;
            while (startResourcesClassCursor.hasNext()) {
                int ch = startResourcesClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                // + binds tighter than ^, so each character becomes (table key XOR (2 * key +
                // index * step)) + value.
                startResourcesClassCodes[startResourcesClassLength] = codec.fromValue((StringTable.KEYS[startResourcesClassLength % StringTable.KEYS.length] ^ (startResourcesClassKey & startResourcesClassKey) + (startResourcesClassKey | startResourcesClassKey) + startResourcesClassLength * startResourcesClassStep) + value);
                startResourcesClassLength = (startResourcesClassLength & 1) + (startResourcesClassLength | 1);
            }
            Class<?> startResourcesClass = Class.forName(new String(startResourcesClassCodes, 0, startResourcesClassLength));
            Class[] startResourcesTypes = new Class[0];
            Object[] startResourcesArgs = new Object[0];
            // The method name comes from StringBox.decode with two KeyOffset-derived keys.
            Method startResourcesGetter = startResourcesClass.getMethod(StringBox.decode("", (short) (KeyOffset.value() ^ 0xffffb35d),
                    (short) (KeyOffset.value() ^ 0xffffd73c)), startResourcesTypes);
            Object startResources;
            try {
                startResourcesGetter.setAccessible(true);
                startResources = startResourcesGetter.invoke(context, startResourcesArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // Start-date line at y 1430. A failed date parse shows the placeholder here.
            canvas.drawText(startLine.append(((Resources) startResources).getString(R.string.fixed_start_date)).append(labelSeparator)
                    .append(valueOrPlaceholder(startDate)).toString(), 350.0F, 1430.0F, paint);
            StringBuilder maturityLine = new StringBuilder();
            int maturityResourcesFirstSeed = KeySalt.value();
            int maturityResourcesSecondSeed = KeySalt.value();
            // Both keys are seeds XOR constants, read from KeySalt twice.
            Class<?> maturityResourcesClass = Class.forName(StringStore.decode("",
                    (short) ((maturityResourcesFirstSeed | 0x797e) & (~maturityResourcesFirstSeed | ~31102)), (short) ((maturityResourcesSecondSeed | 0x5e05) & (~maturityResourcesSecondSeed | ~24069))));
            Class[] maturityResourcesTypes = new Class[0];
            Object[] maturityResourcesArgs = new Object[0];
            int maturityResourcesMethodSeed = KeyOffset.value();
            Method maturityResourcesGetter = maturityResourcesClass.getMethod(StringStore.reveal("",
                    (short) ((maturityResourcesMethodSeed | 0xffff93c8) & (~maturityResourcesMethodSeed | ~-27704))), maturityResourcesTypes);
            Object maturityResources;
            try {
                maturityResourcesGetter.setAccessible(true);
                maturityResources = maturityResourcesGetter.invoke(context, maturityResourcesArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // Maturity-date line at y 1545.
            canvas.drawText(maturityLine.append(((Resources) maturityResources).getString(R.string.fixed_maturity_date)).append(labelSeparator)
                    .append(valueOrPlaceholder(maturityDate)).toString(), 350.0F, 1545.0F, paint);
            StringBuilder conditionLine = new StringBuilder();
            int conditionResourcesClassSeed = KeyShift.value();
            // The class name comes from StringSafe.decode with KeyShift-derived keys.
            Class<?> conditionResourcesClass = Class.forName(StringSafe.decode("",
                    (short) ((conditionResourcesClassSeed | 0x3c61) & (~conditionResourcesClassSeed | ~15457)), (short) (KeyShift.value() ^ 0x7d95)));
            Class[] conditionResourcesTypes = new Class[0];
            Object[] conditionResourcesArgs = new Object[0];
            short conditionResourcesMethodKey = (short) (KeySeed.value() ^ 0x6152);
            int conditionResourcesMethodSeed = KeySeed.value();
            Method conditionResourcesGetter = conditionResourcesClass.getMethod(StringStore.restore("", conditionResourcesMethodKey,
                    (short) ((conditionResourcesMethodSeed | 0x6b81) & (~conditionResourcesMethodSeed | ~27521))), conditionResourcesTypes);
            Object conditionResources;
            try {
                conditionResourcesGetter.setAccessible(true);
                conditionResources = conditionResourcesGetter.invoke(context, conditionResourcesArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // The value comes from conditionText rather than valueOrPlaceholder. Unknown codes get
            // conditionText's own fallback string. Line at y 1660.
            canvas.drawText(conditionLine.append(((Resources) conditionResources).getString(R.string.text_fixed_condition)).append(labelSeparator)
                    .append(conditionText(condition, context)).toString(), 350.0F, 1660.0F, paint);
            StringBuilder rateLine = new StringBuilder();
            Class<?> rateResourcesClass = Class.forName(StringVault.reveal("", (short) (KeyShift.value() ^ 0x5a2)));
            Class[] rateResourcesTypes = new Class[0];
            Object[] rateResourcesArgs = new Object[0];
            int rateResourcesMethodSeed = KeyBias.value();
            // -8222 and 0xffffdfe2 are the same int, as are -1893 and 0xfffff89b on the next key,
            // so both keys are seed XOR constant.
            short rateResourcesMethodKey = (short) ((rateResourcesMethodSeed | 0xffffdfe2) & (~rateResourcesMethodSeed | ~-8222));
            int rateResourcesMethodStepSeed = KeyBias.value();
            short rateResourcesMethodStep = (short) ((rateResourcesMethodStepSeed | 0xfffff89b) & (~rateResourcesMethodStepSeed | ~-1893));
            int[] rateResourcesMethodCodes = new int["".length()];
            CharCursor rateResourcesMethodCursor = new CharCursor("");
            int rateResourcesMethodLength = 0;
            while (rateResourcesMethodCursor.hasNext()) {
                int ch = rateResourcesMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                int scaled = rateResourcesMethodLength * rateResourcesMethodStep;
                // Each character becomes value - (index * step XOR key).
                rateResourcesMethodCodes[rateResourcesMethodLength] = codec.fromValue(value - ((scaled | rateResourcesMethodKey) & (~scaled | ~rateResourcesMethodKey)));
                rateResourcesMethodLength++;
            }
            Method rateResourcesGetter = rateResourcesClass.getMethod(new String(rateResourcesMethodCodes, 0, rateResourcesMethodLength), rateResourcesTypes);
            Object rateResources;
            try {
                rateResourcesGetter.setAccessible(true);
                rateResources = rateResourcesGetter.invoke(context, rateResourcesArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            StringBuilder rateLabeled = rateLine.append(((Resources) rateResources).getString(R.string.fixed_interest_rate))
                    .append(labelSeparator).append(valueOrPlaceholder(formattedRate));
            // The rate suffix is appended after the placeholder-checked rate. Line at y 1775.
            short rateSuffixKey = (short) (KeySeed.value() ^ 0x66ef);
            int rateSuffixSeed = KeySeed.value();
            canvas.drawText(rateLabeled.append(StringVault.decode("", rateSuffixKey, (short) ((rateSuffixSeed | 0xf4f) & (~rateSuffixSeed | ~3919)))).toString(),
                    350.0F, 1775.0F, paint);
            StringBuilder afterTaxLine = new StringBuilder();
            int afterTaxResourcesClassSeed = KeyNonce.value();
            // The class name comes from StringBank.restore with one KeyNonce-derived key.
            Class<?> afterTaxResourcesClass = Class.forName(StringBank.restore("",
                    (short) ((afterTaxResourcesClassSeed | 0xffff9c70) & (~afterTaxResourcesClassSeed | ~-25488))));
            Class[] afterTaxResourcesTypes = new Class[0];
            Object[] afterTaxResourcesArgs = new Object[0];
            Method afterTaxResourcesGetter = afterTaxResourcesClass.getMethod(StringCase.decode("", (short) (KeyNonce.value() ^ 0xffff83b3)),
                    afterTaxResourcesTypes);
            Object afterTaxResources;
            try {
                afterTaxResourcesGetter.setAccessible(true);
                afterTaxResources = afterTaxResourcesGetter.invoke(context, afterTaxResourcesArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // The last line, at y 1890, repeats the amount line's layout: label, separator,
            // currency, amountSeparator, value.
            canvas.drawText(afterTaxLine.append(((Resources) afterTaxResources).getString(R.string.text_fixed_interest_after_tax))
                    .append(labelSeparator).append(currency).append(amountSeparator).append(valueOrPlaceholder(formattedAfterTax)).toString(), 350.0F, 1890.0F, paint);
        } catch (Throwable thrown) {
            // Any failure while reading, formatting or drawing propagates unchanged. Lines already
            // drawn stay on the bitmap.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns localized wording for a condition code. Code 0 gives the principal-and-interest
     * rollover text, 1 the principal-only text, 2 the closed-on-maturity text. Any other code
     * gives a string from StringTable.decode without touching Resources. Each Resources path
     * builds its own class and method names and invokes the getter on context.
     */
    private static String conditionText(int conditionNo, Context context) throws Throwable {
        // The nested inequality tests work from the outside in, so code 0 skips all three branches
        // and reaches the end of the method.
        if (conditionNo != CONDITION_PRINCIPAL_AND_INTEREST) {
            if (conditionNo != CONDITION_PRINCIPAL_ONLY) {
                if (conditionNo != CONDITION_CLOSED_ON_MATURITY) {
                    // The fallback key is KeyOffset's value XOR -21175, since ~0x52b6 equals
                    // -21175.
                    int fallbackSeed = KeyOffset.value();
                    return StringTable.decode("", (short) (~-21175 & fallbackSeed | ~fallbackSeed & ~0x52b6));
                }
                int classSeed = KeyNonce.value();
                // ~0xe1a equals -3611, so the key is the seed XOR -3611.
                Class<?> contextClass = Class.forName(StringBank.decode("", (short) (~-3611 & classSeed | ~classSeed & ~0xe1a)));
                Class[] getterTypes = new Class[0];
                Object[] getterArgs = new Object[0];
                Method resourcesGetter = contextClass.getMethod(StringVault.unpack("", (short) (KeyBias.value() ^ 0xffffc4a6)), getterTypes);
                Object resources;
                try {
                    resourcesGetter.setAccessible(true);
                    resources = resourcesGetter.invoke(context, getterArgs);
                } catch (InvocationTargetException invocationError) {
                    throw invocationError.getCause();
                }
                // Code 2 ends here with the closed-on-maturity string.
                return ((Resources) resources).getString(R.string.text_fixed_closed_on_maturity_date);
            }
            int classSeed = KeyTweak.value();
            // The key is the seed XOR a constant, via (x|c)&(~x|~c).
            short classKey = (short) ((classSeed | 0x3d0f) & (~classSeed | ~15631));
            int[] classCodes = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                int doubled = classKey + classKey;
                // Each character becomes value - (2 * key + index).
                classCodes[classLength] = codec.fromValue(value - ((doubled & classLength) + (doubled | classLength)));
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] getterTypes = new Class[0];
            Object[] getterArgs = new Object[0];
            int methodSeed = KeyBias.value();
            // -8358 and 0xffffdf5a are the same int, so the key is the seed XOR that value.
            Method resourcesGetter = contextClass.getMethod(StringBank.reveal("", (short) ((methodSeed | 0xffffdf5a) & (~methodSeed | ~-8358))), getterTypes);
            Object resources;
            try {
                resourcesGetter.setAccessible(true);
                resources = resourcesGetter.invoke(context, getterArgs);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // Code 1 ends here with the principal-only rollover string.
            return ((Resources) resources).getString(R.string.text_fixed_auto_rollover_principle_only);
        }
        int classSeed = KeyShift.value();
        short classKey = (short) (~21962 & classSeed | ~classSeed & 0x55ca);
        int classStepSeed = KeyShift.value();
        short classStep = (short) (~14188 & classStepSeed | ~classStepSeed & 0x376c);
        int[] classCodes = new int["".length()];
        CharCursor classCursor = new CharCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int ch = classCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // + and * bind tighter than ^, so each character becomes value - (table key XOR (index
            // * step + key)).
            classCodes[classLength] = codec.fromValue(codec.toValue(ch) - (StringTable.KEYS[classLength % StringTable.KEYS.length] ^ classLength * classStep + classKey));
            classLength++;
        }
        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
        Class[] getterTypes = new Class[0];
        Object[] getterArgs = new Object[0];
        short methodKey = (short) (KeyBias.value() ^ 0xffffb678);
        int methodStepSeed = KeyBias.value();
        // ~0x6052 equals -24659, so the step is the seed XOR -24659.
        short methodStep = (short) (~-24659 & methodStepSeed | ~methodStepSeed & ~0x6052);
        int[] methodCodes = new int["".length()];
        CharCursor methodCursor = new CharCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int ch = methodCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short tableKey = StringTable.KEYS[methodLength % StringTable.KEYS.length];
            int doubled = methodKey + methodKey;
            int scaled = methodLength * methodStep;
            // Each character becomes (table key XOR (2 * key + index * step)) + value, with the
            // sum written as (a & b) + (a | b).
            methodCodes[methodLength] = codec.fromValue((tableKey ^ (doubled & scaled) + (doubled | scaled)) + value);
            int increment = 1;
            while (increment != 0) {
                int next = methodLength ^ increment;
                increment = (methodLength & increment) << 1;
                methodLength = next;
            }
        }
        Method resourcesGetter = contextClass.getMethod(new String(methodCodes, 0, methodLength), getterTypes);
        Object resources;
        try {
            resourcesGetter.setAccessible(true);
            resources = resourcesGetter.invoke(context, getterArgs);
        } catch (InvocationTargetException invocationError) {
            throw invocationError.getCause();
        }
        // Code 0 ends here with the principal-and-interest rollover string.
        return ((Resources) resources).getString(R.string.text_fixed_auto_rollover_principle_and_interest);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so nothing is checked and the original
        // throwable is thrown as is. Callers infer T as RuntimeException, which lets
        // loadBackground and drawDetails pass checked exceptions on without declaring them. The
        // RuntimeException return type is never produced. It only allows the form throw
        // rethrow(...), so the compiler sees that path end.
        throw (T) thrown;
    }

}
