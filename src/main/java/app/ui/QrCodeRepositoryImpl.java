/*
 * Stores and loads QR records through a DAO, builds QR and card bitmaps as Rx streams, and asks a
 * remote service for QR text for an account. Much of the encryption, request and layout work
 * resolves classes and methods by name at run time: each name is rebuilt character by character
 * from a literal, using keys derived from seed values, and is then looked up and invoked through
 * java.lang.reflect. In fetchQrCodeText, Gson serializes an account payload. A helper is then
 * built around the session store and kept in the inherited client field, the JSON is encrypted
 * through it, and the user id and ciphertext go to a request method on the inherited service.
 * parseQrJson later reads that same client field, so its behaviour depends on what the last
 * assignment left there. Each failure, including the cause of a reflective call, is rethrown
 * unchanged through sneakyThrow.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QRcodeInfo;
import kh.com.ucb.ebank.mobilebanking.room.QRcodeInfoDao;

/**
 * Extends BaseApi, receiving apiHelper through the super call; the client and service fields that
 * the reflective methods read and assign are inherited, not declared here.
 */
public class QrCodeRepositoryImpl extends BaseApi implements QrCodeRepository {
    /**
     * Package-private and also handed out by getQrDaoAccess; the stored-record methods below
     * forward to it without adding threading or error handling.
     */
    QRcodeInfoDao qrcodeDao;
    /**
     * Used by decodeQrPayload, requestQrScan and toJsonArray, and exposed to the package through
     * getAccountModelAccess.
     */
    private AccountModel accountModel;

    /**
     * Neither argument is checked for null, so a null DAO or account model only fails later, when
     * a method that uses it runs.
     */
    public QrCodeRepositoryImpl(ApiHelper apiHelper, QRcodeInfoDao qRcodeDao, AccountModel accountModel) {
        super(apiHelper);
        qrcodeDao = qRcodeDao;
        this.accountModel = accountModel;
    }

    @Override
    public Single<List<QRcodeInfo>> loadQrCodeList() {
        // Returns the DAO's Single as is, so its scheduler and error behaviour are whatever the
        // DAO provides.
        return qrcodeDao.getAll();
    }

    @Override
    public Single<Integer> getQrCodeCount() {
        // Same pass-through as loadQrCodeList, with no caching of the count.
        return qrcodeDao.count();
    }

    @Override
    public Single<Boolean> saveQrCode(QRcodeInfo qRcodeInfo) {
        // Single.create defers the work: nothing runs until a subscriber arrives, and each new
        // subscription runs QrCodeSaver2 again with the same record.
        return Single.create(new QrCodeSaver2(this, qRcodeInfo));
    }

    @Override
    public Flowable<Boolean> observeQrCodeSaved(QRcodeInfo qRcodeInfo) {
        // BUFFER keeps every Boolean the saver emits in an unbounded queue until the subscriber
        // requests it, so a slow consumer drops no result.
        return Flowable.create(new QrCodeSaver(this, qRcodeInfo), BackpressureStrategy.BUFFER);
    }

    @Override
    public void clearQrCodes() {
        // Called directly with no result or error stream, so the caller chooses the thread it runs
        // on.
        qrcodeDao.deleteAll();
    }

    @Override
    public Observable<Bitmap> generateQrBitmap(String qrcode, String accountString, String aliasString) {
        // Two stages: createQrBitmap emits the plain QR image, then flatMap hands each emitted
        // bitmap to AccountBitmapMapper along with the account and alias text, and the mapper's
        // Observable supplies the final bitmaps.
        return createQrBitmap(qrcode)
                .flatMap(new AccountBitmapMapper(this, accountString, aliasString));
    }

    @Override
    public Observable<String> fetchQrCodeText(String account) throws Exception {
        // Everything below sits in one try, so any failure leaves through sneakyThrow as the
        // original throwable rather than a wrapper.
        try {
            // The device id goes into the payload; the session store fetched next supplies the
            // session value through a reflective call.
            String deviceId = DeviceIdProvider.getDeviceId();
            TokenStore sessionStore = (TokenStore) ServiceLocator.get(ServiceKeys.SESSION);
            // Casting to short keeps only the low 16 bits of the XOR; in the loop the key is
            // promoted back to int for the arithmetic.
            short sessionClassKey = (short) (CipherSeed.value() ^ 0xffff9f40);
            // The array gets one slot per character of the literal the cursor walks, and the
            // running length counts the slots actually filled, so new String takes exactly the
            // rebuilt characters.
            int[] sessionClassChars = new int["".length()];
            StringCursor sessionClassCursor = new StringCursor("");
            int sessionClassLength = 0;
            while (sessionClassCursor.hasNext()) {
                int ch = sessionClassCursor.next();
                // The codec chosen for a character both decodes its raw value and encodes the
                // shifted one, so each character stays within its codec's scheme.
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // Each output value is the decoded value plus twice the key plus the index; with a
                // key of k, index 0 adds 2k and index 3 adds 2k+3.
                sessionClassChars[sessionClassLength] = codec.encode(sessionClassKey + sessionClassKey + sessionClassLength + value);
                sessionClassLength++;
            }
            // Class.forName throws ClassNotFoundException if the rebuilt name is not a loadable
            // class; the outer catch passes it on through sneakyThrow.
            Class<?> sessionClass = Class.forName(new String(sessionClassChars, 0, sessionClassLength));
            // Empty type and argument arrays select a method that takes no parameters.
            Class[] sessionTypes = new Class[0];
            Object[] sessionArgs = new Object[0];
            short sessionMethodKey = (short) (MaskSeed.value() ^ 0x3ce7);
            short sessionMethodStep = (short) (MaskSeed.value() ^ 0x7e97);
            int[] sessionMethodChars = new int["".length()];
            StringCursor sessionMethodCursor = new StringCursor("");
            int sessionMethodLength = 0;
            while (sessionMethodCursor.hasNext()) {
                int ch = sessionMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // KEYS is read cyclically: index i uses KEYS[i % KEYS.length], so with a
                // four-entry table, index 5 reuses KEYS[1].
                short tableKey = KeyTable.KEYS[sessionMethodLength % KeyTable.KEYS.length];
                int mixed = sessionMethodLength * sessionMethodStep + sessionMethodKey;
                // The subtracted amount is the table key XOR (index times step plus key), so both
                // the table entry and the position change the shift for each character.
                sessionMethodChars[sessionMethodLength] = codec.encode(value - (tableKey ^ mixed));
                sessionMethodLength++;
            }
            // getMethod finds only public methods, inherited ones included, and the empty type
            // array requires a no-argument overload.
            Method sessionMethod = sessionClass.getMethod(new String(sessionMethodChars, 0, sessionMethodLength), sessionTypes);
            Object sessionResult;
            try {
                // For a public member of an accessible class setAccessible changes nothing; it
                // lets the call through when the member or its class is not accessible from here.
                sessionMethod.setAccessible(true);
                sessionResult = sessionMethod.invoke(sessionStore, sessionArgs);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException makes callers see the exception the target
                // method threw rather than the reflection wrapper; a null cause would make this
                // throw raise NullPointerException.
                throw e.getCause();
            }
            // The cast assumes the resolved method returns a String; any other type fails here
            // with ClassCastException.
            String sessionValue = (String) sessionResult;
            Gson gson = new GsonBuilder()
                    .disableHtmlEscaping()
                    .create();

            short firstKey = (short) (ShiftSeed.value() ^ 0xfffffc9d);
            short firstStep = (short) (ShiftSeed.value() ^ -27197);
            int[] firstChars = new int["".length()];
            StringCursor firstCursor = new StringCursor("");
            int firstLength = 0;
            while (firstCursor.hasNext()) {
                int ch = firstCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // Operator precedence groups this as KEYS[i] ^ (2*key + i*step), because + and *
                // bind tighter than ^; the decoded value is then added to that result.
                firstChars[firstLength] = codec.encode((KeyTable.KEYS[firstLength % KeyTable.KEYS.length] ^ firstKey + firstKey + firstLength * firstStep) + value);
                firstLength++;
            }
            String firstValue = new String(firstChars, 0, firstLength);

            short secondKey = (short) (ShiftSeed.value() ^ 0xfffff034);
            short secondOffset = (short) (ShiftSeed.value() ^ 0xffffc4bd);
            int[] secondChars = new int["".length()];
            StringCursor secondCursor = new StringCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int ch = secondCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // The shift grows by one per position: index 0 subtracts key + offset, index 1
                // subtracts key + 1 + offset.
                secondChars[secondLength] = codec.encode(value - (secondKey + secondLength) - secondOffset);
                secondLength++;
            }
            String secondValue = new String(secondChars, 0, secondLength);

            short thirdKey = (short) (CipherSeed.value() ^ 0xffff9a3d);
            short thirdOffset = (short) (CipherSeed.value() ^ 0xfffff2a7);
            int[] thirdChars = new int["".length()];
            StringCursor thirdCursor = new StringCursor("");
            int thirdLength = 0;
            while (thirdCursor.hasNext()) {
                int ch = thirdCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // Same pattern as the previous loop, except that the offset is added back instead
                // of subtracted.
                thirdChars[thirdLength] = codec.encode(value - (thirdKey + thirdLength) + thirdOffset);
                thirdLength++;
            }
            String thirdValue = new String(thirdChars, 0, thirdLength);

            short fourthKey = (short) (OffsetSeed.value() ^ 0xffff8088);
            int[] fourthChars = new int["".length()];
            StringCursor fourthCursor = new StringCursor("");
            int fourthLength = 0;
            while (fourthCursor.hasNext()) {
                int ch = fourthCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // Here the index is XORed with the key rather than added, so the shift does not
                // grow steadily with position.
                fourthChars[fourthLength] = codec.encode((fourthLength ^ fourthKey) + value);
                fourthLength++;
            }
            String fourthValue = new String(fourthChars, 0, fourthLength);

            short fifthKey = (short) (PadSeed.value() ^ 0xffff8ab0);
            // The last three values come from decoder helpers instead of inline loops; each helper
            // takes the literal plus one or two keys derived from a seed.
            String fifthValue = TextDecoder.decode("", fifthKey, (short) (PadSeed.value() ^ -15261));
            String sixthValue = PairDecoder.decode("", (short) (MaskSeed.value() ^ 0x211b), (short) (MaskSeed.value() ^ 0xf46));
            String seventhValue = NameDecoder.decodeByKey("", (short) (ShiftSeed.value() ^ -28966));

            // The constructor receives the session value, the device id, the seven rebuilt
            // strings, three constant 1 values, the caller's account and one further literal, in
            // that argument order; Gson turns the result into the JSON text that is encrypted
            // below.
            String cardQRCode = gson
                    .toJson(new EncryptedAccountPayload(sessionValue, deviceId,
                            firstValue, secondValue, thirdValue, 1, fourthValue, 1,
                            fifthValue, sixthValue, seventhValue, account, "", 1));

            // A fresh lookup of the session store, passed as the single argument of the helper
            // constructor resolved below.
            TokenStore helperSessionStore = (TokenStore) ServiceLocator.get(ServiceKeys.SESSION);
            short helperClassKey = (short) (MixSeed.value() ^ 0x76bf);
            short helperClassStep = (short) (MixSeed.value() ^ 0x797);
            int[] helperClassChars = new int["".length()];
            StringCursor helperClassCursor = new StringCursor("");
            int helperClassLength = 0;
            while (helperClassCursor.hasNext()) {
                int ch = helperClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Multiplication binds tighter than XOR, so the subtracted shift is (index times
                // step) XOR key.
                helperClassChars[helperClassLength] = codec.encode(codec.decode(ch) - (helperClassLength * helperClassStep ^ helperClassKey));
                helperClassLength++;
            }
            Class<?> helperClass = Class.forName(new String(helperClassChars, 0, helperClassLength));
            // One parameter type: the chosen constructor takes a single argument, and the next
            // loop rebuilds the name of that argument's class.
            Class[] helperTypes = new Class[1];
            short helperTypeKey = (short) (MaskSeed.value() ^ 0x41c);
            short helperTypeOffset = (short) (MaskSeed.value() ^ 0x3b65);
            int[] helperTypeChars = new int["".length()];
            StringCursor helperTypeCursor = new StringCursor("");
            int helperTypeLength = 0;
            while (helperTypeCursor.hasNext()) {
                int ch = helperTypeCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // Key plus index is added and the offset subtracted, all in int arithmetic, before
                // re-encoding.
                helperTypeChars[helperTypeLength] = codec.encode(helperTypeKey + helperTypeLength + value - helperTypeOffset);
                helperTypeLength++;
            }
            helperTypes[0] = Class.forName(new String(helperTypeChars, 0, helperTypeLength));
            Object[] helperArgs = {helperSessionStore};
            // getConstructor returns only a public constructor whose parameter list matches
            // helperTypes exactly, otherwise it throws NoSuchMethodException.
            Constructor<?> constructor = helperClass.getConstructor(helperTypes);
            Object helperInstance;
            try {
                constructor.setAccessible(true);
                helperInstance = constructor.newInstance(helperArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Storing the new helper in the inherited client field replaces whatever was there,
            // and parseQrJson reads this field, so each call here changes which helper a later
            // parseQrJson uses.
            client = (ApiService) helperInstance;
            ApiService helper = client;

            // The encryption step resolves its class, its parameter type and its method name
            // through decoder helpers, then invokes that method on the new helper with the JSON
            // text.
            Class<?> encryptClass = Class.forName(XorDecoder.decode("", (short) (MaskSeed.value() ^ 0x590f)));
            Class[] encryptTypes = new Class[1];
            encryptTypes[0] = Class.forName(SumDecoder.decode("", (short) (MixSeed.value() ^ 0x72c0)));
            Object[] encryptArgs = {cardQRCode};
            Method encryptMethod = encryptClass.getMethod(KeyTable.decode("", (short) (CipherSeed.value() ^ 0xfffff976)), encryptTypes);
            Object encryptResult;
            try {
                encryptMethod.setAccessible(true);
                encryptResult = encryptMethod.invoke(helper, encryptArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast requires the encryption method to return a String.
            String encryptedPayload = (String) encryptResult;

            // service is the inherited API object; the request method resolved below is invoked on
            // it.
            BankingApi apiService = this.service;
            TokenStore userSessionStore = (TokenStore) ServiceLocator.get(ServiceKeys.SESSION);
            short userClassKey = (short) (OffsetSeed.value() ^ 0xffffb05c);
            int[] userClassChars = new int["".length()];
            StringCursor userClassCursor = new StringCursor("");
            int userClassLength = 0;
            while (userClassCursor.hasNext()) {
                int ch = userClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // Key plus index is subtracted: with key k, index 0 loses k and index 2 loses k+2.
                userClassChars[userClassLength] = codec.encode(value - (userClassKey + userClassLength));
                userClassLength++;
            }
            Class<?> userClass = Class.forName(new String(userClassChars, 0, userClassLength));
            Class[] userTypes = new Class[0];
            Object[] userArgs = new Object[0];
            short userMethodKey = (short) (OffsetSeed.value() ^ -14941);
            int[] userMethodChars = new int["".length()];
            StringCursor userMethodCursor = new StringCursor("");
            int userMethodLength = 0;
            while (userMethodCursor.hasNext()) {
                int ch = userMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The shift is key XOR index, computed afresh for each position.
                userMethodChars[userMethodLength] = codec.encode(codec.decode(ch) - (userMethodKey ^ userMethodLength));
                userMethodLength++;
            }
            Method userMethod = userClass.getMethod(new String(userMethodChars, 0, userMethodLength), userTypes);
            Object userResult;
            try {
                userMethod.setAccessible(true);
                userResult = userMethod.invoke(userSessionStore, userArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // usersId is the first request argument, ahead of the encrypted payload.
            String usersId = (String) userResult;

            Class<?> requestClass = Class.forName(NameDecoder.decodeBySeed("", (short) (MaskSeed.value() ^ 0x873)));
            // Two parameter types, in the same order as the two request arguments: the user id,
            // then the encrypted payload.
            Class[] requestTypes = new Class[2];
            short firstTypeKey = (short) (OffsetSeed.value() ^ 0xffffff3d);
            int[] firstTypeChars = new int["".length()];
            StringCursor firstTypeCursor = new StringCursor("");
            int firstTypeLength = 0;
            while (firstTypeCursor.hasNext()) {
                int ch = firstTypeCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // Twice the key plus the index is subtracted from each decoded value.
                firstTypeChars[firstTypeLength] = codec.encode(value - (firstTypeKey + firstTypeKey + firstTypeLength));
                firstTypeLength++;
            }
            requestTypes[0] = Class.forName(new String(firstTypeChars, 0, firstTypeLength));
            short secondTypeKey = (short) (CipherSeed.value() ^ -1134);
            int[] secondTypeChars = new int["".length()];
            StringCursor secondTypeCursor = new StringCursor("");
            int secondTypeLength = 0;
            while (secondTypeCursor.hasNext()) {
                int ch = secondTypeCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // Twice the key plus the index is added here, the opposite direction from the
                // previous loop.
                secondTypeChars[secondTypeLength] = codec.encode(secondTypeKey + secondTypeKey + secondTypeLength + value);
                secondTypeLength++;
            }
            requestTypes[1] = Class.forName(new String(secondTypeChars, 0, secondTypeLength));
            Object[] requestArgs = {usersId, encryptedPayload};
            Method requestMethod = requestClass.getMethod(MixDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffd3a6),
                    (short) (ShiftSeed.value() ^ 0xffff8f20)), requestTypes);
            Object requestResult;
            try {
                requestMethod.setAccessible(true);
                // The request runs on the service with the user id and the encrypted payload, and
                // its return value becomes this method's result.
                requestResult = requestMethod.invoke(apiService, requestArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The raw cast fails with ClassCastException only if the result is not an Observable
            // at all; the String element type is not checked here.
            return (Observable) requestResult;
        } catch (Throwable throwable) {
            // The method declares throws Exception, but sneakyThrow also lets Errors and any other
            // Throwable out unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public JsonObject parseQrJson(String plain) throws Exception {
        // Uses whichever helper client currently holds, such as the one the last fetchQrCodeText
        // call stored.
        try {
            ApiService helper = client;
            Class<?> helperClass = Class.forName(PairDecoder.decodeMixed("", (short) (StepSeed.value() ^ 0x707e),
                    (short) (StepSeed.value() ^ 0x1b1b)));
            // One parameter type, rebuilt by the loop below; plain is the only value passed.
            Class[] parseTypes = new Class[1];
            short typeKey = (short) (OffsetSeed.value() ^ 0xffffefcb);
            int[] typeChars = new int["".length()];
            StringCursor typeCursor = new StringCursor("");
            int typeLength = 0;
            while (typeCursor.hasNext()) {
                int ch = typeCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // The shift is key XOR index, added to the decoded value.
                typeChars[typeLength] = codec.encode((typeKey ^ typeLength) + value);
                typeLength++;
            }
            parseTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
            Object[] parseArgs = {plain};
            short methodKey = (short) (MaskSeed.value() ^ 0xf46);
            Method parseMethod = helperClass.getMethod(TextDecoder.decode("", methodKey, (short) (MaskSeed.value() ^ 0x3fa8)), parseTypes);
            Object parseResult;
            try {
                parseMethod.setAccessible(true);
                // Invoking an instance method with a null target throws NullPointerException, so
                // an empty client field surfaces here through sneakyThrow.
                parseResult = parseMethod.invoke(helper, parseArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast requires the resolved method to return a Gson JsonObject; a null result
            // passes through as null.
            return (JsonObject) parseResult;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Renders one line of text into a bitmap sized to it: the font size first goes through a
     * static method resolved by name, and the float it returns becomes the paint's text size.
     */
    private Bitmap drawTextBitmap(String text, int fontSize, int color) {
        try {
            Class<?> scaleClass = Class.forName(NameDecoder.decodeBySeed("", (short) (SaltSeed.value() ^ 0x7e39)));
            Class[] scaleTypes = {float.class};
            Object[] scaleArgs = {(float) fontSize};
            Method scaleMethod = scaleClass.getDeclaredMethod(KeyTable.decodeShifted("", (short) (CipherSeed.value() ^ 0xffff80f3)), scaleTypes);
            Object scaleResult;
            try {
                scaleMethod.setAccessible(true);
                // A null target works only for a static method; for an instance method invoke
                // throws NullPointerException.
                scaleResult = scaleMethod.invoke(null, scaleArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unboxing assumes a non-null Float result.
            float fontScale = (Float) scaleResult;
            // Anti-aliasing smooths glyph edges; left alignment makes x = 0 the start of the text
            // rather than its centre.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(fontScale);
            paint.setColor(color);
            paint.setTextAlign(Paint.Align.LEFT);
            // ascent is negative, so negating it gives the distance from the top edge to the
            // baseline.
            float baseline = -paint.ascent();
            // The height adds the descent below the baseline: an ascent of -30 and a descent of 8
            // give a baseline of 30 and a height of 38. An empty text measures 0 wide, and
            // createBitmap then rejects the zero width with IllegalArgumentException.
            int imageHeight = (int) (baseline + paint.descent());

            // create a bitmap for the text
            Bitmap textBitmap = Bitmap.createBitmap((int) paint.measureText(text), imageHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(textBitmap);
            // Drawing at y = baseline puts the ascent at the top edge and the descent at the
            // bottom, so the glyphs are not clipped vertically.
            canvas.drawText(text, 0, baseline, paint);
            return textBitmap;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Turns an int into text through a static method resolved by name, then renders that text with
     * drawTextBitmap, using dp as the size and DrawableLoader.getColor(color) as the colour.
     */
    private Bitmap createTextBitmap(int text, int dp, int color) {
        try {
            short classKey = (short) (StepSeed.value() ^ 0x5009);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int ch = classCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // Key plus index is subtracted at each position.
                classChars[classLength] = codec.encode(value - (classKey + classLength));
                classLength++;
            }
            Class<?> textClass = Class.forName(new String(classChars, 0, classLength));
            Class[] textTypes = {int.class};
            Object[] textArgs = {text};
            short methodKey = (short) (CipherSeed.value() ^ -12726);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                methodChars[methodLength] = codec.encode(codec.decode(ch) - (methodKey ^ methodLength));
                methodLength++;
            }
            // getDeclaredMethod searches only the methods declared on textClass itself, not
            // inherited ones, but it does include non-public ones, which setAccessible then opens.
            Method textMethod = textClass.getDeclaredMethod(new String(methodChars, 0, methodLength), textTypes);
            Object textResult;
            try {
                textMethod.setAccessible(true);
                // Another static call: the target is null and the int is the single argument.
                textResult = textMethod.invoke(null, textArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast requires the resolved method to return a String.
            return drawTextBitmap((String) textResult, dp, DrawableLoader.getColor(color));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Makes a solid block, using pad as the fill colour, margin as the width and border as the
     * height; both sizes are truncated to int, so 300.9 by 120.2 gives a 300 by 120 bitmap.
     */
    private Bitmap createFrameBitmap(int pad, float margin, float border) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // STROKE makes drawRect outline the rectangle instead of filling it; the paint keeps its
        // default black colour and zero stroke width, which Android draws as a hairline.
        paint.setStyle(Paint.Style.STROKE);
        Bitmap mbmp = Bitmap.createBitmap((int) margin, (int) border, Bitmap.Config.ARGB_8888);

        Canvas cv = new Canvas(mbmp);
        // drawColor fills the whole bitmap first, so the outline drawn next sits on top of the
        // fill.
        cv.drawColor(pad);
        // The rectangle uses the untruncated floats, so with a fractional size its right or bottom
        // edge can fall outside the bitmap and be clipped.
        cv.drawRect(0, 0, margin, border, paint);

        return mbmp;
    }

    /**
     * Layers eight bitmaps onto a new bitmap in a fixed order, so later layers cover earlier ones
     * where they overlap: background, white panel, icon, QR, account, alias, title, foot. Each
     * coordinate not computed from a width is a float literal passed through a static method
     * resolved by name.
     */
    private Bitmap composeCard(Bitmap background, Bitmap white, Bitmap icon, Bitmap qrcode, Bitmap account, Bitmap alias, Bitmap title, Bitmap foot) {
        try {
            // card width
            short widthClassKey = (short) (PadSeed.value() ^ -27833);
            short widthClassOffset = (short) (PadSeed.value() ^ -15436);
            int[] widthClassChars = new int["".length()];
            StringCursor widthClassCursor = new StringCursor("");
            int widthClassLength = 0;
            while (widthClassCursor.hasNext()) {
                int ch = widthClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Key, index, decoded value and offset are all added together.
                widthClassChars[widthClassLength] = codec.encode(widthClassKey + widthClassLength + codec.decode(ch) + widthClassOffset);
                widthClassLength++;
            }
            Class<?> widthClass = Class.forName(new String(widthClassChars, 0, widthClassLength));
            Class[] widthTypes = {float.class};
            // The literal is the single argument; the float the method returns becomes the card
            // width used for centring.
            Object[] widthArgs = {396.0F};
            Method widthMethod = widthClass.getDeclaredMethod(PairDecoder.decode("", (short) (SaltSeed.value() ^ 0x306c),
                    (short) (SaltSeed.value() ^ 0x28)), widthTypes);
            Object widthResult;
            try {
                widthMethod.setAccessible(true);
                widthResult = widthMethod.invoke(null, widthArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Truncation to int turns 1188.6 into 1188; this width, not the background's, is the
            // one the centring below measures against.
            int cardWidth = (int) ((Float) widthResult).floatValue();

            // create card container
            Bitmap cardImage = Bitmap.createBitmap(background.getWidth(), background.getHeight(), background.getConfig());

            // create a canvas
            Canvas canvas = new Canvas(cardImage);

            // background
            Class<?> backgroundXClass = Class.forName(NameDecoder.decodeByKey("", (short) (CipherSeed.value() ^ 0xffffaa93)));
            Class[] backgroundXTypes = {float.class};
            Object[] backgroundXArgs = {0.0F};
            Method backgroundXMethod = backgroundXClass.getDeclaredMethod(OffsetDecoder.decode("", (short) (CipherSeed.value() ^ -8585),
                    (short) (CipherSeed.value() ^ 0xffffc8a4)), backgroundXTypes);
            Object backgroundXResult;
            try {
                backgroundXMethod.setAccessible(true);
                backgroundXResult = backgroundXMethod.invoke(null, backgroundXArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            float backgroundX = (Float) backgroundXResult;
            Class<?> backgroundYClass = Class.forName(NameDecoder.decodePair("", (short) (PadSeed.value() ^ -17862),
                    (short) (PadSeed.value() ^ -26056)));
            Class[] backgroundYTypes = {float.class};
            Object[] backgroundYArgs = {0.0F};
            short backgroundYKey = (short) (MaskSeed.value() ^ 0xbff);
            int[] backgroundYChars = new int["".length()];
            StringCursor backgroundYCursor = new StringCursor("");
            int backgroundYLength = 0;
            while (backgroundYCursor.hasNext()) {
                int ch = backgroundYCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // The key is added three times, plus the index.
                backgroundYChars[backgroundYLength] = codec.encode(backgroundYKey + backgroundYKey + backgroundYKey + backgroundYLength + value);
                backgroundYLength++;
            }
            Method backgroundYMethod = backgroundYClass.getDeclaredMethod(new String(backgroundYChars, 0, backgroundYLength), backgroundYTypes);
            Object backgroundYResult;
            try {
                backgroundYMethod.setAccessible(true);
                backgroundYResult = backgroundYMethod.invoke(null, backgroundYArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The background is drawn first, so every later layer appears over it. The card bitmap
            // copies the background's size and config, so anything placed beyond the background's
            // edges is clipped even when it lies within cardWidth.
            canvas.drawBitmap(background, backgroundX, ((Float) backgroundYResult).floatValue(), null);

            // white panel
            Class<?> whiteXClass = Class.forName(SumDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffbe25)));
            Class[] whiteXTypes = {float.class};
            Object[] whiteXArgs = {0.0F};
            short whiteXKey = (short) (MixSeed.value() ^ 0x5321);
            int[] whiteXChars = new int["".length()];
            StringCursor whiteXCursor = new StringCursor("");
            int whiteXLength = 0;
            while (whiteXCursor.hasNext()) {
                int ch = whiteXCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // Three times the key plus the index is subtracted from each character.
                whiteXChars[whiteXLength] = codec.encode(value - (whiteXKey + whiteXKey + whiteXKey + whiteXLength));
                whiteXLength++;
            }
            Method whiteXMethod = whiteXClass.getDeclaredMethod(new String(whiteXChars, 0, whiteXLength), whiteXTypes);
            Object whiteXResult;
            try {
                whiteXMethod.setAccessible(true);
                whiteXResult = whiteXMethod.invoke(null, whiteXArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            float whiteX = (Float) whiteXResult;
            short whiteYClassKey = (short) (SaltSeed.value() ^ 0x1f3b);
            int[] whiteYClassChars = new int["".length()];
            StringCursor whiteYClassCursor = new StringCursor("");
            int whiteYClassLength = 0;
            while (whiteYClassCursor.hasNext()) {
                int ch = whiteYClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                whiteYClassChars[whiteYClassLength] = codec.encode(codec.decode(ch) - (whiteYClassKey + whiteYClassLength));
                whiteYClassLength++;
            }
            Class<?> whiteYClass = Class.forName(new String(whiteYClassChars, 0, whiteYClassLength));
            Class[] whiteYTypes = {float.class};
            Object[] whiteYArgs = {0.0F};
            short whiteYMethodKey = (short) (OffsetSeed.value() ^ -3320);
            int[] whiteYMethodChars = new int["".length()];
            StringCursor whiteYMethodCursor = new StringCursor("");
            int whiteYMethodLength = 0;
            while (whiteYMethodCursor.hasNext()) {
                int ch = whiteYMethodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Index XOR key is subtracted from the decoded value.
                whiteYMethodChars[whiteYMethodLength] = codec.encode(codec.decode(ch) - (whiteYMethodLength ^ whiteYMethodKey));
                whiteYMethodLength++;
            }
            Method whiteYMethod = whiteYClass.getDeclaredMethod(new String(whiteYMethodChars, 0, whiteYMethodLength), whiteYTypes);
            Object whiteYResult;
            try {
                whiteYMethod.setAccessible(true);
                whiteYResult = whiteYMethod.invoke(null, whiteYArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The white panel goes over the background at the two resolved coordinates.
            canvas.drawBitmap(white, whiteX, ((Float) whiteYResult).floatValue(), null);

            // icon
            Class<?> iconXClass = Class.forName(NameDecoder.decodeBySeed("", (short) (CipherSeed.value() ^ -32379)));
            Class[] iconXTypes = {float.class};
            Object[] iconXArgs = {49.0F};
            Method iconXMethod = iconXClass.getDeclaredMethod(KeyTable.decodeShifted("", (short) (CipherSeed.value() ^ -12002)), iconXTypes);
            Object iconXResult;
            try {
                iconXMethod.setAccessible(true);
                iconXResult = iconXMethod.invoke(null, iconXArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            float iconX = (Float) iconXResult;
            short iconYClassKey = (short) (StepSeed.value() ^ 0x6348);
            int[] iconYClassChars = new int["".length()];
            StringCursor iconYClassCursor = new StringCursor("");
            int iconYClassLength = 0;
            while (iconYClassCursor.hasNext()) {
                int ch = iconYClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                iconYClassChars[iconYClassLength] = codec.encode(iconYClassKey + iconYClassKey + iconYClassLength + value);
                iconYClassLength++;
            }
            Class<?> iconYClass = Class.forName(new String(iconYClassChars, 0, iconYClassLength));
            Class[] iconYTypes = {float.class};
            Object[] iconYArgs = {30.0F};
            Method iconYMethod = iconYClass.getDeclaredMethod(MixDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffffa8),
                    (short) (ShiftSeed.value() ^ 0xffffcdc1)), iconYTypes);
            Object iconYResult;
            try {
                iconYMethod.setAccessible(true);
                iconYResult = iconYMethod.invoke(null, iconYArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The icon's x and y come from two separately resolved static calls, each with its own
            // literal.
            canvas.drawBitmap(icon, iconX, ((Float) iconYResult).floatValue(), null);

            // QR code, centred
            float qrX = cardWidth - qrcode.getWidth() >> 1;
            Class<?> qrYClass = Class.forName(NameDecoder.decodeDual("", (short) (OffsetSeed.value() ^ 0xffffc709),
                    (short) (OffsetSeed.value() ^ 0xfffff543)));
            Class[] qrYTypes = {float.class};
            Object[] qrYArgs = {170.0F};
            short qrYKey = (short) (ShiftSeed.value() ^ -30857);
            short qrYOffset = (short) (ShiftSeed.value() ^ -26266);
            int[] qrYChars = new int["".length()];
            StringCursor qrYCursor = new StringCursor("");
            int qrYLength = 0;
            while (qrYCursor.hasNext()) {
                int ch = qrYCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                qrYChars[qrYLength] = codec.encode(value - (qrYKey + qrYLength) - qrYOffset);
                qrYLength++;
            }
            Method qrYMethod = qrYClass.getDeclaredMethod(new String(qrYChars, 0, qrYLength), qrYTypes);
            Object qrYResult;
            try {
                qrYMethod.setAccessible(true);
                qrYResult = qrYMethod.invoke(null, qrYArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            canvas.drawBitmap(qrcode, qrX, ((Float) qrYResult).floatValue(), null);

            // account, centred
            float accountX = cardWidth - account.getWidth() >> 1;
            short accountClassKey = (short) (StepSeed.value() ^ 0x6d13);
            short accountClassOffset = (short) (StepSeed.value() ^ 0x583d);
            int[] accountClassChars = new int["".length()];
            StringCursor accountClassCursor = new StringCursor("");
            int accountClassLength = 0;
            while (accountClassCursor.hasNext()) {
                int ch = accountClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Key plus index is subtracted and the offset added back.
                accountClassChars[accountClassLength] = codec.encode(codec.decode(ch) - (accountClassKey + accountClassLength) + accountClassOffset);
                accountClassLength++;
            }
            Class<?> accountYClass = Class.forName(new String(accountClassChars, 0, accountClassLength));
            Class[] accountYTypes = {float.class};
            Object[] accountYArgs = {415.0F};
            Method accountYMethod = accountYClass.getDeclaredMethod(PairDecoder.decodeSingle("", (short) (ShiftSeed.value() ^ 0xffffa569)),
                    accountYTypes);
            Object accountYResult;
            try {
                accountYMethod.setAccessible(true);
                accountYResult = accountYMethod.invoke(null, accountYArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            canvas.drawBitmap(account, accountX, ((Float) accountYResult).floatValue(), null);

            // alias, centred
            float aliasX = cardWidth - alias.getWidth() >> 1;
            short aliasClassKey = (short) (StepSeed.value() ^ 0x58da);
            short aliasClassOffset = (short) (StepSeed.value() ^ 0x1dff);
            int[] aliasClassChars = new int["".length()];
            StringCursor aliasClassCursor = new StringCursor("");
            int aliasClassLength = 0;
            while (aliasClassCursor.hasNext()) {
                int ch = aliasClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // Key, index, decoded value and offset are all added.
                aliasClassChars[aliasClassLength] = codec.encode(aliasClassKey + aliasClassLength + value + aliasClassOffset);
                aliasClassLength++;
            }
            Class<?> aliasYClass = Class.forName(new String(aliasClassChars, 0, aliasClassLength));
            Class[] aliasYTypes = {float.class};
            Object[] aliasYArgs = {450.0F};
            short aliasMethodKey = (short) (ShiftSeed.value() ^ 0xffff9997);
            Method aliasYMethod = aliasYClass.getDeclaredMethod(PairDecoder.decode("", aliasMethodKey,
                    (short) (ShiftSeed.value() ^ 0xffffe3cb)), aliasYTypes);
            Object aliasYResult;
            try {
                aliasYMethod.setAccessible(true);
                aliasYResult = aliasYMethod.invoke(null, aliasYArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            canvas.drawBitmap(alias, aliasX, ((Float) aliasYResult).floatValue(), null);

            // title
            Class<?> titleXClass = Class.forName(NameDecoder.decodeByKey("", (short) (CipherSeed.value() ^ -31011)));
            Class[] titleXTypes = {float.class};
            Object[] titleXArgs = {120.0F};
            short titleXKey = (short) (ShiftSeed.value() ^ 0xffffa70f);
            Method titleXMethod = titleXClass.getDeclaredMethod(OffsetDecoder.decode("", titleXKey, (short) (ShiftSeed.value() ^ -13355)),
                    titleXTypes);
            Object titleXResult;
            try {
                titleXMethod.setAccessible(true);
                titleXResult = titleXMethod.invoke(null, titleXArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unlike the centred layers, the title's x comes from a resolved call rather than from
            // its width.
            float titleX = (Float) titleXResult;
            Class<?> titleYClass = Class.forName(NameDecoder.decodePair("", (short) (MixSeed.value() ^ 0xcc1),
                    (short) (MixSeed.value() ^ 0x491e)));
            Class[] titleYTypes = {float.class};
            Object[] titleYArgs = {46.0F};
            short titleYKey = (short) (PadSeed.value() ^ -23979);
            int[] titleYChars = new int["".length()];
            StringCursor titleYCursor = new StringCursor("");
            int titleYLength = 0;
            while (titleYCursor.hasNext()) {
                int ch = titleYCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // Three times the key plus the index is added.
                titleYChars[titleYLength] = codec.encode(titleYKey + titleYKey + titleYKey + titleYLength + value);
                titleYLength++;
            }
            Method titleYMethod = titleYClass.getDeclaredMethod(new String(titleYChars, 0, titleYLength), titleYTypes);
            Object titleYResult;
            try {
                titleYMethod.setAccessible(true);
                titleYResult = titleYMethod.invoke(null, titleYArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            canvas.drawBitmap(title, titleX, ((Float) titleYResult).floatValue(), null);

            // foot, centred
            float footX = cardWidth - foot.getWidth() >> 1;
            short footClassKey = (short) (StepSeed.value() ^ 0x213b);
            int[] footClassChars = new int["".length()];
            StringCursor footClassCursor = new StringCursor("");
            int footClassLength = 0;
            while (footClassCursor.hasNext()) {
                int ch = footClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // KEYS is read cyclically by index, and the subtracted shift is (key plus index)
                // XOR that table entry.
                short tableKey = KeyTable.KEYS[footClassLength % KeyTable.KEYS.length];
                int mixed = footClassKey + footClassLength;
                footClassChars[footClassLength] = codec.encode(value - (mixed ^ tableKey));
                footClassLength++;
            }
            Class<?> footYClass = Class.forName(new String(footClassChars, 0, footClassLength));
            Class[] footYTypes = {float.class};
            Object[] footYArgs = {528.0F};
            Method footYMethod = footYClass.getDeclaredMethod(KeyTable.decode("", (short) (StepSeed.value() ^ 0x5364)),
                    footYTypes);
            Object footYResult;
            try {
                footYMethod.setAccessible(true);
                footYResult = footYMethod.invoke(null, footYArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            canvas.drawBitmap(foot, footX, ((Float) footYResult).floatValue(), null);

            // The input bitmaps are only read here and are not recycled.
            return cardImage;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Observable<Bitmap> addLogoToQrBitmap(final Bitmap qrCode, final String accName, final String accNumber) {
        // Observable.create runs QrShareImageBuilder once for each subscription, so the image is
        // built anew for every subscriber from the same source bitmap and names.
        return Observable.create(new QrShareImageBuilder(this, qrCode, accName, accNumber));
    }

    @Override
    public Observable<File> saveBitmapToFile(Bitmap bitmapImage) {
        // The bitmap is written only when the Observable is subscribed to, once per subscription.
        return Observable.create(new BitmapToFileSubscriber(this, bitmapImage));
    }

    @Override
    public Observable<Bitmap> createQrBitmap(final String qrCodeContent) {
        // Cold like the other create calls: the generator runs on subscription, not when this
        // method returns.
        return Observable.create(new QrCodeGenerator(this, qrCodeContent));
    }

    @Override
    public JsonObject decodeQrPayload(String key) throws Exception {
        // Pure delegation: decoding and errors come from the account model.
        return accountModel.parseJson(key);
    }

    @Override
    public Observable<Boolean> isQrCodeEnabled() {
        try {
            // The accounts entry of the service locator is cast and then queried through a
            // no-argument method resolved by name.
            ReflectiveSingleton accountStore = (ReflectiveSingleton) ServiceLocator.get(ServiceKeys.ACCOUNTS);
            Class<?> storeClass = Class.forName(NameDecoder.decodeDual("", (short) (MaskSeed.value() ^ 0x373e), (short) (MaskSeed.value() ^ 0x782b)));
            Class[] storeTypes = new Class[0];
            Object[] storeArgs = new Object[0];
            short methodKey = (short) (CipherSeed.value() ^ 0xffffe7a7);
            short methodOffset = (short) (CipherSeed.value() ^ 0xfffff3ae);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                // Key plus index, then the offset, is subtracted from each decoded value.
                methodChars[methodLength] = codec.encode(value - (methodKey + methodLength) - methodOffset);
                methodLength++;
            }
            Method storeMethod = storeClass.getMethod(new String(methodChars, 0, methodLength), storeTypes);
            Object storeResult;
            try {
                storeMethod.setAccessible(true);
                storeResult = storeMethod.invoke(accountStore, storeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Emits one Boolean and completes: true when the returned account list has no entries,
            // false otherwise. Failures here, such as a null list, are thrown by this call itself
            // rather than delivered through the Observable's error channel.
            return Observable.just(Boolean.valueOf(((AccountListResponse) storeResult).getAccountList().size() == 0));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Observable<String> requestQrScan() throws Exception {
        // Pure delegation to the account model.
        return accountModel.requestAccounts();
    }

    /**
     * Package-private static access to a given repository's DAO for other classes in the package.
     */
    static QRcodeInfoDao getQrDaoAccess(QrCodeRepositoryImpl repository) {
        return repository.qrcodeDao;
    }

    /**
     * The same kind of access for the account model.
     */
    static AccountModel getAccountModelAccess(QrCodeRepositoryImpl repository) {
        return repository.accountModel;
    }

    // The encrypted data of an answer, decrypted, as the JSON array that it holds.
    JsonArray toJsonArray(String data) throws Exception {
        // getAsJsonArray throws IllegalStateException when the decrypted text parses to something
        // other than an array, such as an object; malformed text fails earlier, in parseString.
        return JsonParser.parseString(accountModel.decrypt(data)).getAsJsonArray();
    }

    /**
     * Takes an int and goes through the private createTextBitmap, which first turns the int into
     * text and converts the colour.
     */
    static Bitmap createResourceTextBitmap(QrCodeRepositoryImpl repository, int text, int dp, int color) {
        return repository.createTextBitmap(text, dp, color);
    }

    /**
     * The arguments map onto createFrameBitmap's parameters in order: color as pad, width as
     * margin, height as border.
     */
    static Bitmap createBackgroundBitmap(QrCodeRepositoryImpl repository, int color, float width, float height) {
        return repository.createFrameBitmap(color, width, height);
    }

    /**
     * Forwards the eight layers in the same order in which composeCard draws them.
     */
    static Bitmap combineBitmaps(QrCodeRepositoryImpl repository, Bitmap background, Bitmap white, Bitmap icon, Bitmap qrcode,
            Bitmap account, Bitmap alias, Bitmap title, Bitmap foot) {
        return repository.composeCard(background, white, icon, qrcode, account, alias, title, foot);
    }

    /**
     * Unlike the private int method of the same name, this String version renders directly with
     * drawTextBitmap and passes color through without DrawableLoader.getColor.
     */
    static Bitmap createTextBitmap(QrCodeRepositoryImpl repository, String text, int dp, int color) {
        return repository.drawTextBitmap(text, dp, color);
    }

    @Override
    public Observable<String> encodeQrCodes(List<String> listOfString) throws Exception {
        return null;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so that the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
