package app.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Firebase creates this service and calls onCreate, onNewToken and onMessageReceived on it. Many
 * statics in the holder classes are read and overwritten from several methods, so changing the
 * order of calls inside a handler can change what later handlers see.
 */
public class PushMessagingService extends FirebaseMessagingService {
    /**
     * Set in onCreate and set again from the base context just before each broadcast, so neither
     * broadcast depends on onCreate having run first.
     */
    private LocalBroadcastManager broadcastManager;
    /**
     * Each of these ten constants is assigned exactly once in the static initializer below, which
     * Java requires of a blank static final field. After class load they never change.
     */
    public static final String steppedValue;
    public static final String pairedValue;
    public static final String tripledValue;
    public static final String tableValue;
    public static final String secondCipherValue;
    public static final String firstCipherValue;
    public static final String keyedValue;
    public static final String indexedValue;
    public static final String doubledValue;
    public static final String xorValue;

    // Decodes the string constants at class load.
    static {
        // The fixed mask is combined with a provider value, so keyedValue depends on what
        // MaskProvider returns while the class is loading.
        int mask = 0x2e5f3467 ^ 0x147a5687;
        // The pattern ~K & m | ~m & K is bitwise XOR, and the decimal literal here is the signed
        // int form of the hex literal, so keyMask is mask XOR that hex value.
        int keyMask = ~-975528806 & mask | ~mask & 0xc5da9c9a;
        int seed = MaskProvider.value();
        // Again the ~a & b | ~b & a form, which is keyMask XOR seed, cut to 16 bits by the short
        // cast.
        keyedValue = StringDecoderB.decodeWithKey("", (short) (~keyMask & seed | ~seed & keyMask));
        int senderMask = 0x4bb3790 ^ 0xfb449889;
        int salt = SaltProvider.value();
        int senderMask2 = (0x752f624e | 0x9b111fb5) & (~1966039630 | ~-1693376587);
        int seed2 = MaskProvider.value();
        // (a | b) & (~a | ~b) equals a ^ b, so senderKey is seed2 XOR senderMask, keeping the low
        // 16 bits.
        short senderKey = (short) ((seed2 | senderMask) & (~seed2 | ~senderMask));
        // The step is multiplied by each character's position in the loop, so each character gets
        // its own offset. It is XORed with a fresh MaskProvider value.
        short senderStep = (short) (MaskProvider.value() ^ (salt | senderMask2) & (~salt | ~senderMask2));
        // One code slot for every character of the source text, because the loop writes exactly
        // one code per character.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int pos = 0;
        // The shared string-building loop: read the next character, let CodeStrategy pick how to
        // turn it into a number, combine that with the key and the position, then map it back to a
        // character code.
        while (cursor.hasNext()) {
            int unit = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(unit);
            // computeShift gives the numeric base that the key is applied to, and transform turns
            // the adjusted value back into a code. Both come from the same strategy, so a
            // character is read and written the same way.
            int base = strategy.computeShift(unit);
            int offset = pos * senderStep;
            // ~k & o | ~o & k is k XOR o, so each code is base minus (senderKey XOR
            // pos*senderStep). With pos 0 the offset is 0 and the character is shifted by
            // senderKey alone.
            codes[pos] = strategy.transform(base - (~senderKey & offset | ~offset & senderKey));
            // (pos & 1) + (pos | 1) equals pos + 1 because (a & b) + (a | b) is a + b. For example
            // pos 4 gives 0 + 5 = 5.
            pos = (pos & 1) + (pos | 1);
        }
        // new String(int[], offset, count) reads the ints as Unicode code points, so any code
        // outside the valid range would throw IllegalArgumentException while the class loads.
        steppedValue = new String(codes, 0, pos);
        int titleMask = (0xcb844f9 | 0xcb83a3c) & (~213402873 | ~213400124);
        int keyValue = KeyProvider.value();
        // (k | c) & (~k | ~c) with matching operands is k XOR c. Here the decimal literal is the
        // signed form of the hex mask, so titleMask2 is keyValue XOR that mask.
        int titleMask2 = (keyValue | 0xfe8e5cce) & (~keyValue | ~-24224562);
        int keyValue2 = KeyProvider.value();
        int keyValue3 = KeyProvider.value();
        // The first key is titleMask XOR keyValue2, written in the ~a & b | ~b & a form. The
        // second is keyValue3 XOR titleMask2. Each KeyProvider call is separate, so the two keys
        // can differ.
        pairedValue = StringDecoderB.decodeWithOffset("", (short) (~titleMask & keyValue2 | ~keyValue2 & titleMask),
                (short) ((keyValue3 | titleMask2) & (~keyValue3 | ~titleMask2)));
        int bodyMask = SeedProvider.value() ^ (0x609e2935 | 0xddf35af5) & (~1620977973 | ~-571254027);
        int seedValue = SeedProvider.value();
        short bodyShift = (short) ((seedValue | bodyMask) & (~seedValue | ~bodyMask));
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
            int unit = cursor2.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(unit);
            int base = strategy.computeShift(unit);
            // The shift is three times bodyShift plus the position. With bodyShift 2 and pos2 1 it
            // is 7.
            int shift = bodyShift + bodyShift + bodyShift + pos2;
            // (s & b) + (s | b) equals s + b, so each code is base plus the shift, which is an
            // addition where the other loops subtract.
            codes2[pos2] = strategy.transform((shift & base) + (shift | base));
            int step = 1;
            // A ripple-carry addition of 1 to pos2: XOR adds without carries and the AND shifted
            // left carries. For pos2 3: 3^1=2 with carry 2, then 2^2=0 with carry 4, then 0^4=4
            // with carry 0, giving 4.
            while (step != 0) {
                int next = pos2 ^ step;
                step = (pos2 & step) << 1;
                pos2 = next;
            }
        }
        tripledValue = new String(codes2, 0, pos2);
        int shiftValue = ShiftProvider.value();
        int dataMask = (0x24479e34 | 0x552d0d5b) & (~608673332 | ~1429015899);
        int dataMask2 = (shiftValue | dataMask) & (~shiftValue | ~dataMask);
        int saltValue = SaltProvider.value();
        short dataShift = (short) (~dataMask2 & saltValue | ~saltValue & dataMask2);
        int[] codes3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int pos3 = 0;
        while (cursor3.hasNext()) {
            int unit = cursor3.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(unit);
            int base = strategy.computeShift(unit);
            // The table is indexed cyclically by position, so StringDecoder.decodeTable must not
            // be empty. A zero-length table makes the modulo throw ArithmeticException during
            // class loading.
            short tableKey = StringDecoder.decodeTable[pos3 % StringDecoder.decodeTable.length];
            // Written as (a & b) + (a | b), this is dataShift + pos3.
            int shift = (dataShift & pos3) + (dataShift | pos3);
            // (t | s) & (~t | ~s) is t XOR s, so the code is base minus (tableKey XOR (dataShift +
            // pos3)).
            codes3[pos3] = strategy.transform(base - ((tableKey | shift) & (~tableKey | ~shift)));
            pos3++;
        }
        tableValue = new String(codes3, 0, pos3);
        int offsetValue = OffsetProvider.value();
        // The XOR of a SaltProvider value with an OffsetProvider-derived mask becomes the single
        // 16-bit key passed to decryptSecond.
        secondCipherValue = StringDecoder.decryptSecond("",
                (short) (SaltProvider.value() ^ (~-1496652042 & offsetValue | ~offsetValue & 0xa6cae6f6)));
        // channelMask mixes only literals, so it is the same on every class load. The next key
        // still changes with OffsetProvider.
        int channelMask = ~1099574023 & 0x76d6cb7 | ~124611767 & 0x418a2b07;
        firstCipherValue = StringDecoder.decryptFirst("",
                (short) (OffsetProvider.value() ^ (channelMask | 0x46e73811) & (~channelMask | ~1189558289)));
        short intentShift = (short) (KeyProvider.value() ^ (~229217106 & 0xda9c522 | ~229229858 & 0xda99352));
        int[] codes4 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int pos4 = 0;
        while (cursor4.hasNext()) {
            int unit = cursor4.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(unit);
            // The key is intentShift XOR position, subtracted from the base. At pos4 0 that is
            // just intentShift.
            codes4[pos4] = strategy.transform(strategy.computeShift(unit) - (intentShift ^ pos4));
            pos4++;
        }
        indexedValue = new String(codes4, 0, pos4);
        int payloadMask = KeyProvider.value() ^ (0x1a5498cc ^ 0xe4dab679);
        int seedValue2 = SeedProvider.value();
        // payloadMask XOR seedValue2, written in the ~a & b | ~b & a form.
        xorValue = StringDecoderB.decodeXor("", (short) (~payloadMask & seedValue2 | ~seedValue2 & payloadMask));
        int timeMask = (0x29f64338 | 0xd6098d4f) & (~704004920 | ~-704017073);
        int maskValue = MaskProvider.value();
        // timeMask XOR maskValue, cut to 16 bits.
        short timeShift = (short) (~timeMask & maskValue | ~maskValue & timeMask);
        int[] codes5 = new int["".length()];
        StringCursor cursor5 = new StringCursor("");
        int pos5 = 0;
        while (cursor5.hasNext()) {
            int unit = cursor5.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(unit);
            // (t & t) + (t | t) is 2t, so each code is base minus (2*timeShift + pos5). With
            // timeShift 10 and pos5 3 the subtraction is 23.
            codes5[pos5] = strategy.transform(strategy.computeShift(unit) - ((timeShift & timeShift) + (timeShift | timeShift) + pos5));
            int step = 1;
            // Adds 1 to pos5 with the carry loop, the same as pos5++.
            while (step != 0) {
                int next = pos5 ^ step;
                step = (pos5 & step) << 1;
                pos5 = next;
            }
        }
        doubledValue = new String(codes5, 0, pos5);
    }

    /**
     * The superclass constructor runs first, then the three shared statics are reset to empty
     * values only when CertificateReader accepts the string built from the masked key.
     */
    public PushMessagingService() {
        super();
        int maskValue = MaskProvider.value();
        // The second operand of the XOR form here is ~0x263a, which is also -9787, so the key is
        // maskValue XOR -9787, cut to 16 bits.
        if (CertificateReader.isValid(OffsetHolder.decodeShort("", (short) (~-9787 & maskValue | ~maskValue & ~0x263a)))) {
            AmountHolder.currency = "";
            Counter.count = 0;
            DelayHolder.scale = 0.0F;
        }
    }

    /**
     * Firebase calls this once when the service starts, before any message or token callback on
     * it.
     */
    @Override
    public void onCreate() {
        int counter = SharedCounters.counter;
        while (ResourceUtils.isEnabled(counter)) {
            FloatUtils.repeatWrite(Integer.numberOfLeadingZeros(RuntimeCounters.count));
        }
        // Obtains the process-wide LocalBroadcastManager for this context. Broadcasts sent through
        // it reach only receivers registered with that same manager in this process.
        broadcastManager = LocalBroadcastManager.getInstance(this);
    }

    /**
     * Firebase calls this whenever the registration token changes. The token is logged, handed to
     * an object obtained through reflection, and a local broadcast is sent. Any Throwable, checked
     * ones included, goes out through rethrowUnchecked without being wrapped.
     */
    @Override
    public void onNewToken(String token) {
        try {
            int seedValue = SeedProvider.value();
            // The first key is seedValue XOR 0x6fa8, because ~28584 equals ~0x6fa8. The second is
            // a fresh seed XOR 0x722a.
            String prefix = TextCodec.decodePair("", (short) (~28584 & seedValue | ~seedValue & 0x6fa8),
                    (short) (SeedProvider.value() ^ 0x722a));
            float counter = 0.0F;
            // The bound for the loop below is minus twice the global counter. With
            // GlobalCounter.counter 3 it is -6, and the first pass moves counter to -256.
            int limit = GlobalCounter.counter * -2;
            int sharedValue = SharedValues2.counter;
            int bound = (int) (limit + 0.0F);
            while (true) {
                counter -= 256.0F;
                // All the token work sits inside this inner loop and ends with the return after
                // the broadcast, so a completed pass leaves the method rather than looping again.
                while (counter < bound || SharedState3.sharedValue != counter) {
                    if (counter == sharedValue && counter > sharedValue) {
                        Counters.count = bound;
                        continue;
                    }
                    float previous = counter - 1.0F;
                    StringBuilder msg = new StringBuilder(prefix);
                    if (Math.random() * 100.0 < 0.0) {
                        FloatUtils.wrapNegative(SharedCounters.counter * DelayHolder.scale);
                    }
                    // append returns the same StringBuilder, so withToken is the prefix followed
                    // by the token. A null token would append the text "null".
                    StringBuilder withToken = msg.append(token);
                    int nonce = NonceProvider.value();
                    String str = TextCodec.decodeSingle("", (short) (~-13716 & nonce | ~nonce & ~0x3593));
                    // The string from decodeSingle must parse as a base-10 int. Otherwise
                    // NumberFormatException is thrown and leaves the method through the outer
                    // catch.
                    int parsed = Integer.parseInt(str);
                    while (ResourceUtils.isEnabled(parsed)) {
                        int index = parsed;
                        while (true) {
                            int length = str.length();
                            // (length & ~7) + (length | 0xfffffff8) is length + (-8), so the scan
                            // stops eight positions before the end of str. For length 20 it stops
                            // at index 12.
                            if (index >= (length & ~7) + (length | 0xfffffff8)) {
                                break;
                            }
                            if (SecurityUtils.checkIndex(index) || SecurityUtils.checkIndex(SharedValues.sharedCount)) {
                                DelayHolder.scale -= (float) SharedCounter.counter;
                            }
                            index++;
                        }
                        if (parsed <= str.length() || parsed >= 0) {
                            break;
                        }
                    }
                    String tokenMsg = withToken.toString();
                    int salt = SaltProvider.value();
                    int salt2 = SaltProvider.value();
                    // Two salt values give the two 16-bit keys for the log tag, each in an XOR
                    // form with a fixed mask.
                    String logTag = StringMixer.decode("", (short) (~-21369 & salt | ~salt & ~0x5378),
                            (short) ((salt2 | 0xffffe2ff) & (~salt2 | ~-7425)));
                    if ((0 < SharedCounters.counter % 32 || 0 > 0 + 0)
                            && (int) (Math.random() * Math.abs(CounterHolder.requestCount) + 1.0) >= SharedState3.sharedValue * 2) {
                        ResourceUtils.isEnabled(0);
                    }
                    // Logs the prefix and token under the computed tag before the token is handed
                    // off.
                    DebugLog.log(logTag, tokenMsg);
                    CommonUtils.setTagWithCode(AmountHolder.currency);
                    // Look up the token handler reflectively and hand it the new token.
                    int maskValue = MaskProvider.value();
                    // maskValue XOR -13522. In short form 0xffffcb2e and -13522 are the same
                    // value.
                    short classKey = (short) ((maskValue | 0xffffcb2e) & (~maskValue | ~-13522));
                    int maskValue2 = MaskProvider.value();
                    short classStep = (short) ((maskValue2 | 0xffffd5e9) & (~maskValue2 | ~-10775));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int unit = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(unit);
                        // Each code is ((pos*classStep) XOR classKey) plus the character's base.
                        // The result is the binary name passed to Class.forName next.
                        codes[pos] = strategy.transform((pos * classStep ^ classKey) + strategy.computeShift(unit));
                        pos++;
                    }
                    // Class.forName needs the fully qualified binary name. A name that does not
                    // resolve throws ClassNotFoundException, which leaves through the outer catch.
                    Class<?> clazz = Class.forName(new String(codes, 0, pos));
                    // Empty parameter types and arguments: the reflected method must take no
                    // parameters.
                    Class[] classes = new Class[0];
                    Object[] args = new Object[0];
                    // 0xffffd7fa is negative as an int, and the short cast keeps only its low 16
                    // bits after the XOR.
                    short methodKey = (short) (FactorProvider.value() ^ 0xffffd7fa);
                    int[] codes2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int pos2 = 0;
                    while (cursor2.hasNext()) {
                        int unit = cursor2.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(unit);
                        int base = strategy.computeShift(unit);
                        int sum = methodKey;
                        int carry = pos2;
                        // Adds pos2 to methodKey with the carry loop, then the next loop adds the
                        // character base in the same way, so each code is methodKey + pos2 + base.
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        while (base != 0) {
                            int next = sum ^ base;
                            base = (sum & base) << 1;
                            sum = next;
                        }
                        codes2[pos2] = strategy.transform(sum);
                        pos2++;
                    }
                    // getDeclaredMethod finds a method of any access declared on that class itself
                    // but not inherited ones, hence setAccessible below.
                    Method method = clazz.getDeclaredMethod(new String(codes2, 0, pos2), classes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // A null receiver means the method must be static. An instance method
                        // would make invoke throw NullPointerException.
                        result = method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the caller sees the exception the
                        // target method threw, not InvocationTargetException.
                        throw e.getCause();
                    }
                    // The reflected method must return a ConnectivityChecker, or this cast throws
                    // ClassCastException before the token is delivered.
                    ConnectivityChecker service = (ConnectivityChecker) result;
                    FloatUtils.recordValue(DelayHolder.scale);
                    // The token reaches the checker only after logging, so a failure in logging or
                    // reflection stops delivery as well.
                    service.updateToken(token);
                    float counter2 = 0.0F;
                    int limit2 = GlobalState.counter * -2;
                    int requestCount = CounterHolder.requestCount;
                    int bound2 = (int) (limit2 + 0.0F);
                    while (true) {
                        counter2 -= 256.0F;
                        while (counter2 < bound2 || SharedState3.sharedValue != counter2) {
                            if (counter2 == requestCount && counter2 > requestCount) {
                                GlobalState.counter = bound2;
                                continue;
                            }
                            float previous2 = counter2 - 1.0F;
                            // The base context is read fresh here, and broadcastManager is
                            // refreshed from it just before the broadcast is sent.
                            Context context = getBaseContext();
                            String label = GlobalState.label;
                            // Runs only when GlobalState.label is non-empty and
                            // SharedValues2.label passes hasLongSegment. It then sets the delay
                            // scale to the label length.
                            if (label.length() != 0 && StringDecoderB.hasLongSegment(SharedValues2.label)) {
                                DelayHolder.scale = label.length();
                                SharedState3.sharedValue = 0;
                            }
                            broadcastManager = LocalBroadcastManager.getInstance(context);
                            int salt3 = SaltProvider.value();
                            int salt4 = SaltProvider.value();
                            // The intent action for the token broadcast, built from two
                            // salt-derived keys. salt3 XOR -55 is written with the matching hex
                            // form.
                            String action = CommonUtils.decodeText("",
                                    (short) ((salt3 | 0xffffffc9) & (~salt3 | ~-55)),
                                    (short) (~-21790 & salt4 | ~salt4 & ~0x551d));
                            int keyValue = KeyProvider.value();
                            // checkKey is keyValue XOR 26709, because 0x6855 is 26709.
                            short checkKey = (short) ((keyValue | 0x6855) & (~keyValue | ~26709));
                            int keyValue2 = KeyProvider.value();
                            short checkShift = (short) (~16280 & keyValue2 | ~keyValue2 & 0x3f98);
                            int[] codes3 = new int["".length()];
                            StringCursor cursor3 = new StringCursor("");
                            int pos3 = 0;
                            while (cursor3.hasNext()) {
                                int unit = cursor3.nextChar();
                                CodeStrategy strategy = CodeStrategy.forCode(unit);
                                int base = strategy.computeShift(unit);
                                int sum = checkKey;
                                int carry = pos3;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                // sum is checkKey + pos3 from the carry loop. The code is that sum
                                // plus base minus checkShift.
                                codes3[pos3] = strategy.transform((sum & base) + (sum | base) - checkShift);
                                int step = 1;
                                while (step != 0) {
                                    int next = pos3 ^ step;
                                    step = (pos3 & step) << 1;
                                    pos3 = next;
                                }
                            }
                            // Resets the currency, request count and scale when the built string
                            // is null or empty according to ArchiveScanner.
                            if (ArchiveScanner.isNullOrEmpty(new String(codes3, 0, pos3))) {
                                AmountHolder.currency = "";
                                CounterHolder.requestCount = 0;
                                DelayHolder.scale = 0.0F;
                            }
                            Intent intent = new Intent(action);
                            int keyValue3 = KeyProvider.value();
                            short extraKey = (short) (~863 & keyValue3 | ~keyValue3 & 0x35f);
                            int[] codes4 = new int["".length()];
                            StringCursor cursor4 = new StringCursor("");
                            int pos4 = 0;
                            while (cursor4.hasNext()) {
                                int unit = cursor4.nextChar();
                                CodeStrategy strategy = CodeStrategy.forCode(unit);
                                int base = strategy.computeShift(unit);
                                // doubled is 2*extraKey and tripled is 3*extraKey, so with pos4
                                // the sum is 3*extraKey + pos4, to which the base is added below.
                                // With extraKey 5 and pos4 2 that is 17 before the base.
                                int doubled = (extraKey & extraKey) + (extraKey | extraKey);
                                int tripled = (doubled & extraKey) + (doubled | extraKey);
                                int sum = (tripled & pos4) + (tripled | pos4);
                                while (base != 0) {
                                    int next = sum ^ base;
                                    base = (sum & base) << 1;
                                    sum = next;
                                }
                                codes4[pos4] = strategy.transform(sum);
                                pos4 = (pos4 & 1) + (pos4 | 1);
                            }
                            // The extra key under which the boolean flag is stored on the token
                            // broadcast.
                            String extraName = new String(codes4, 0, pos4);
                            if (OffsetHolder.checkDelta(DelayHolder.scale - DelayHolder.scale)) {
                                float scale = DelayHolder.scale;
                                FloatUtils.storeValue(new Float(scale).intValue() % 13);
                            }
                            // The extra carries only true. Receivers learn that the token changed,
                            // not its value.
                            intent.putExtra(extraName, true);
                            LocalBroadcastManager manager = broadcastManager;
                            if (SharedState.lastText == null) {
                                while (ResourceUtils.isEnabled(SharedValues.sharedCount)) {
                                    SecurityUtils.checkIndex(SharedCounter.counter);
                                }
                            }
                            // The broadcast goes only to receivers registered in this process with
                            // this LocalBroadcastManager, and the method returns right after it.
                            manager.sendBroadcast(intent);
                            return;
                        }
                        SharedValues.sharedCount = 0;
                    }
                }
                SharedValues2.counter = 0;
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked always throws, and the throw statement lets the compiler treat this
            // catch as ending the method.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Firebase calls this for each incoming message. The real work starts only when the data
     * payload is non-empty. The sender is logged first, then one data entry drives a state-handle
     * update and a broadcast, and then a reflectively named method of this service receives the
     * message.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        try {
            // Stores the last digit of Counter.count as text: 23 gives "3", and a negative count
            // such as -7 gives "-7", because % keeps the dividend's sign.
            SharedValues2.label = String.valueOf(Counter.count % 10);
            // The superclass is called before any local work.
            super.onMessageReceived(message);
            int factor = FactorProvider.value();
            // factor XOR -21768, where 0xffffaaf8 is the same value in 32-bit form.
            short prefixKey = (short) ((factor | 0xffffaaf8) & (~factor | ~-21768));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int unit = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(unit);
                int base = strategy.computeShift(unit);
                // Two carry-loop additions of prefixKey onto itself give 3*prefixKey.
                int sum = prefixKey;
                int carry = prefixKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int carry2 = prefixKey;
                while (carry2 != 0) {
                    int next = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = next;
                }
                // Each code is base minus (3*prefixKey + pos). With prefixKey 4 and pos 1 the
                // subtraction is 13.
                codes[pos] = strategy.transform(base - ((sum & pos) + (sum | pos)));
                pos++;
            }
            String prefix = new String(codes, 0, pos);
            String probe = StringDecoder.decryptFirst("", (short) (SaltProvider.value() ^ 0xffff9b43));
            // Calls refreshState with the length only for strings longer than 25 characters.
            if (probe.length() > 25) {
                CertificateLoader.refreshState(probe.length());
            }
            StringBuilder msg = new StringBuilder(prefix);
            if (AmountHolder.currency == null) {
                String text = LabelStore.text;
                String pattern = OffsetHolder.decodeText("", (short) (ShiftProvider.value() ^ 0x139f));
                int shiftValue = ShiftProvider.value();
                text.replaceAll(pattern, StringDecoderB.decodeXor("", (short) ((shiftValue | 0xc7a) & (~shiftValue | ~3194))));
            }
            // getFrom returns the sender reference of the message and may be null. A null sender
            // is appended as "null" to the log text.
            String from = message.getFrom();
            int count = SharedValues2.counter;
            while (ResourceUtils.isEnabled(Integer.lowestOneBit(CounterHolder.requestCount))
                    && DefaultsHolder.defaultLabel.length() < 0) {
                FloatUtils.recordValue(count);
            }
            StringBuilder withSender = msg.append(from);
            FloatUtils.logFloat(DelayHolder.scale);
            String msgString = withSender.toString();
            // The log tag computed here is used again for the later payload and completion log
            // lines in this method.
            String logTag = StringDecoder.decryptThird("", (short) (SeedProvider.value() ^ 0x6533));
            int runtimeCount = RuntimeCounters.count;
            CertificateLoader.refreshState(runtimeCount);
            // Clears three shared counters when the request count is within the limit and the
            // runtime count passes checkIndex.
            if (CommonUtils.isWithinLimit(CounterHolder.requestCount) && SecurityUtils.checkIndex(runtimeCount)) {
                GlobalCounter.counter = 0;
                SharedValues2.counter = 0;
                SharedValues.sharedCount = 0;
            }
            DebugLog.log(logTag, msgString);
            String currency = AmountHolder.currency;
            // Appending a null currency gives "null", so tagged starts with that text when the
            // currency is unset.
            StringBuilder builder2 = new StringBuilder().append(currency);
            int nonce = NonceProvider.value();
            short suffixKey = (short) (~-9979 & nonce | ~nonce & ~0x26fa);
            int[] codes1 = new int["".length()];
            StringCursor cursor1 = new StringCursor("");
            int pos1 = 0;
            while (cursor1.hasNext()) {
                int unit = cursor1.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(unit);
                int base = strategy.computeShift(unit);
                // sum starts as suffixKey + suffixKey and then gains pos1, so each code is
                // 2*suffixKey + pos1 + base.
                int sum = suffixKey;
                int carry = suffixKey;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int carry2 = pos1;
                while (carry2 != 0) {
                    int next = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = next;
                }
                codes1[pos1] = strategy.transform((sum & base) + (sum | base));
                int step = 1;
                while (step != 0) {
                    int next = pos1 ^ step;
                    step = (pos1 & step) << 1;
                    pos1 = next;
                }
            }
            String tagged = builder2.append(new String(codes1, 0, pos1)).toString();
            // String.matches needs the whole string to fit the regular expression. PatternCodec
            // supplies that expression from two mask-derived keys.
            while (ResourceUtils.isEnabled(CounterHolder.requestCount) && (!CommonUtils.isWithinLimit(SharedState3.sharedValue)
                    || tagged.matches(PatternCodec.decode("", (short) (MaskProvider.value() ^ 0xffffc951), (short) (MaskProvider.value() ^ 0xffffefca))))) {
                int salt = SaltProvider.value();
                short patternKey = (short) (~-23740 & salt | ~salt & ~0x5cbb);
                short patternStep = (short) (SaltProvider.value() ^ 0xffff83e9);
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int pos2 = 0;
                while (cursor2.hasNext()) {
                    int unit = cursor2.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(unit);
                    int base = strategy.computeShift(unit);
                    short tableKey = StringDecoder.decodeTable[pos2 % StringDecoder.decodeTable.length];
                    // sum is 2*patternKey + pos2*patternStep. It is XORed with the table entry for
                    // this position and then the base is added.
                    int sum = patternKey + patternKey;
                    int carry = pos2 * patternStep;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int mixed = (tableKey | sum) & (~tableKey | ~sum);
                    while (base != 0) {
                        int next = mixed ^ base;
                        base = (mixed & base) << 1;
                        mixed = next;
                    }
                    codes2[pos2] = strategy.transform(mixed);
                    int step = 1;
                    while (step != 0) {
                        int next = pos2 ^ step;
                        step = (pos2 & step) << 1;
                        pos2 = next;
                    }
                }
                // The loop ends as soon as tagged stops matching the second pattern.
                if (!tagged.matches(new String(codes2, 0, pos2))) {
                    break;
                }
            }
            DebugLog.log(logTag, logTag);
            String defaultLabel = DefaultsHolder.defaultLabel;
            int factor2 = FactorProvider.value();
            int factor3 = FactorProvider.value();
            (defaultLabel + CertificateLoader.decodePair("", (short) (~-25446 & factor2 | ~factor2 & ~0x6365),
                    (short) (~-8223 & factor3 | ~factor3 & ~0x201e))).length();
            int ticks = (int) Math.ceil(Math.abs(DelayHolder.scale * 4.0 / 3.141));
            angleCheck: {
                if (ticks < 0) {
                    double angle = -3.140000104904175;
                    double sin = Math.sin(SharedCounter.counter);
                    double cos = Math.cos(Counter.count * 1.1);
                    double randomSin = Math.sin(Math.random());
                    do {
                        if (!(angle > cos) && ticks * sin < randomSin) {
                            break angleCheck;
                        }
                        int shiftValue = ShiftProvider.value();
                        short labelKey = (short) (~22474 & shiftValue | ~shiftValue & 0x57ca);
                        int shiftValue2 = ShiftProvider.value();
                        short labelShift = (short) ((shiftValue2 | 0x1880) & (~shiftValue2 | ~6272));
                        int[] codes3 = new int["".length()];
                        StringCursor cursor3 = new StringCursor("");
                        int pos3 = 0;
                        while (cursor3.hasNext()) {
                            int unit = cursor3.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(unit);
                            codes3[pos3] = strategy.transform(strategy.computeShift(unit) - (labelKey + pos3) + labelShift);
                            int step = 1;
                            while (step != 0) {
                                int next = pos3 ^ step;
                                step = (pos3 & step) << 1;
                                pos3 = next;
                            }
                        }
                        AmountDefaults.defaultLabel = new String(codes3, 0, pos3);
                        angle -= 1.0;
                    } while (!(sin > angle));
                    SharedValues2.counter = GlobalCounter.counter + SharedValues2.label.length() * (int) randomSin;
                }
            }
            // getData returns the key-value payload of the message. Its size decides, further
            // down, whether any payload work is done.
            Map<String, String> data = message.getData();
            int sharedValue = SharedState3.sharedValue;
            while (ResourceUtils.isEnabled(sharedValue)) {
                FloatUtils.repeatWrite(Integer.numberOfLeadingZeros(SharedCounters.counter));
            }
            int size = data.size();
            int total = 0;
            // keyShift is a KeyProvider value XOR 0x5db2. Each code below is (keyShift XOR pos4) +
            // base.
            short keyShift = (short) (KeyProvider.value() ^ 0x5db2);
            int[] codes4 = new int["".length()];
            StringCursor cursor4 = new StringCursor("");
            int pos4 = 0;
            while (cursor4.hasNext()) {
                int unit = cursor4.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(unit);
                int base = strategy.computeShift(unit);
                int shift = keyShift ^ pos4;
                codes4[pos4] = strategy.transform((shift & base) + (shift | base));
                int step = 1;
                while (step != 0) {
                    int next = pos4 ^ step;
                    step = (pos4 & step) << 1;
                    pos4 = next;
                }
            }
            String key = new String(codes4, 0, pos4);
            // While the label passes TextCodec.check, the title is set to key and two counters are
            // cleared. total gains RuntimeCounters.count each pass, and the loop exits once total
            // differs from key.length().
            while (TextCodec.check(GlobalState.label)) {
                GlobalState2.title = key;
                Counters.count = 0;
                DelayHolder.scale = 0.0F;
                int addend = RuntimeCounters.count;
                while (addend != 0) {
                    int next = total ^ addend;
                    addend = (total & addend) << 1;
                    total = next;
                }
                if (total != key.length()) {
                    FloatUtils.storeValue(total);
                    break;
                }
            }
            // Messages with an empty data map skip everything below and fall through to the end of
            // the method without logging.
            if (size > 0) {
                FloatUtils.logFloat(DelayHolder.scale);
                Map<String, String> data1 = message.getData();
                int seedValue = SeedProvider.value();
                short dataKey = (short) (~8369 & seedValue | ~seedValue & 0x20b1);
                int seedValue2 = SeedProvider.value();
                short dataShift = (short) ((seedValue2 | 0x22ab) & (~seedValue2 | ~8875));
                int[] codes5 = new int["".length()];
                StringCursor cursor5 = new StringCursor("");
                int pos5 = 0;
                while (cursor5.hasNext()) {
                    int unit = cursor5.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(unit);
                    // dataKey + pos5 + base, and the carry loop then adds dataShift, giving the
                    // payload key looked up below.
                    int sum = dataKey + pos5 + strategy.computeShift(unit);
                    int carry = dataShift;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    codes5[pos5] = strategy.transform(sum);
                    int step = 1;
                    while (step != 0) {
                        int next = pos5 ^ step;
                        step = (pos5 & step) << 1;
                        pos5 = next;
                    }
                }
                String dataName = new String(codes5, 0, pos5);
                int sharedState = SharedState3.sharedValue;
                int stepped;
                // Each pass adds 2 to get stepped and then 1 more, so round runs 0, 3, 6, 9: four
                // passes. Each subtracts the default label's length from the scale, so a null
                // label throws NullPointerException.
                for (int round = 0; round < 10; round = (stepped & 1) + (stepped | 1)) {
                    String label = DefaultsHolder.defaultLabel;
                    DelayHolder.scale -= (float) label.length();
                    GlobalState.label = label;
                    stepped = (round & 2) + (round | 2);
                }
                // Map.get returns null when the key is absent, which skips the component and
                // broadcast block below.
                String value = data1.get(dataName);
                // (round & ~3) + (round | 0xfffffffc) is round - 4, so this logs 8 and then 4.
                for (int round = 8; round > 0; round = (round & ~3) + (round | 0xfffffffc)) {
                    FloatUtils.logFloat(round);
                }
                // The rest of this block runs only for messages that carry this data key.
                if (value != null) {
                    int keyValue = KeyProvider.value();
                    short bodyKey = (short) ((keyValue | 0x3fbd) & (~keyValue | ~16317));
                    int keyValue2 = KeyProvider.value();
                    short bodyStep = (short) ((keyValue2 | 0x1f4a) & (~keyValue2 | ~8010));
                    int[] codes6 = new int["".length()];
                    StringCursor cursor6 = new StringCursor("");
                    int pos6 = 0;
                    while (cursor6.hasNext()) {
                        int unit = cursor6.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(unit);
                        int base = strategy.computeShift(unit);
                        int offset = pos6 * bodyStep;
                        // ~k & o | ~o & k is bodyKey XOR (pos6*bodyStep), and the base is added to
                        // it.
                        codes6[pos6] = strategy.transform((~bodyKey & offset | ~offset & bodyKey) + base);
                        int step = 1;
                        while (step != 0) {
                            int next = pos6 ^ step;
                            step = (pos6 & step) << 1;
                            pos6 = next;
                        }
                    }
                    String valuePrefix = new String(codes6, 0, pos6);
                    int factor4 = FactorProvider.value();
                    // Clears the default label, shared counter and scale when CertificateReader
                    // accepts the computed string.
                    if (CertificateReader.isValid(StringDecoderB.decodeWithKey("", (short) ((factor4 | 0xffffd9de) & (~factor4 | ~-9762))))) {
                        AmountDefaults.defaultLabel = "";
                        SharedCounter.counter = 0;
                        DelayHolder.scale = 0.0F;
                    }
                    StringBuilder builder3 = new StringBuilder(valuePrefix);
                    int reversed = Integer.reverseBytes(SharedCounters.counter);
                    // Goes further only when the byte-reversed counter is negative and
                    // Counters.count passes checkIndex.
                    if (reversed < 0 && SecurityUtils.checkIndex(Counters.count)) {
                        int hashCode = ArchiveScanner.lastEntry.hashCode();
                        // (h | r) & (~h | ~r) is h XOR r, which is zero only when the hash code
                        // equals the reversed counter.
                        if (((hashCode | reversed) & (~hashCode | ~reversed)) == 0) {
                            int sharedCounter = SharedCounter.counter;
                            String label = DefaultsHolder.defaultLabel;
                            int searchOffset = OffsetProvider.value();
                            short searchKey = (short) ((searchOffset | 0x7c86) & (~searchOffset | ~31878));
                            int searchOffset2 = OffsetProvider.value();
                            short searchStep = (short) ((searchOffset2 | 0x3f77) & (~searchOffset2 | ~16247));
                            int[] codes7 = new int["".length()];
                            StringCursor cursor7 = new StringCursor("");
                            int pos7 = 0;
                            while (cursor7.hasNext()) {
                                int unit = cursor7.nextChar();
                                CodeStrategy strategy = CodeStrategy.forCode(unit);
                                int base = strategy.computeShift(unit);
                                int offset = pos7 * searchStep;
                                codes7[pos7] = strategy.transform(base - (~searchKey & offset | ~offset & searchKey));
                                pos7 = (pos7 & 1) + (pos7 | 1);
                            }
                            // lastIndexOf returns -1 when the built text is absent, so storeValue
                            // then receives sharedCounter - 1.
                            int lastIndexOf = label.lastIndexOf(new String(codes7, 0, pos7));
                            FloatUtils.storeValue((sharedCounter & lastIndexOf) + (sharedCounter | lastIndexOf));
                        }
                    }
                    // The payload value is appended after the computed prefix to form the payload
                    // log line.
                    StringBuilder builder4 = builder3.append(value);
                    if (StringDecoderB.hasLongSegment(GlobalState.label)) {
                        CommonUtils.setTagWithCode(AmountHolder.currency);
                    }
                    String valueMsg = builder4.toString();
                    int sharedCount = SharedValues.sharedCount;
                    int round = 0;
                    // Up to ten passes, each adding 1 to round with the carry loop. A pass stops
                    // early when the label is null or CertificateReader accepts it.
                    while (round < 10) {
                        String label = AmountDefaults.defaultLabel;
                        DelayHolder.scale -= (float) label.length();
                        TokenHolder.value = label;
                        if (label == null) {
                            break;
                        }
                        // Each pass stores the label into TokenHolder.value before processing it,
                        // so later readers see the last label checked.
                        StringMixer.process(label);
                        if (CertificateReader.isValid(label)) {
                            break;
                        }
                        int step = 1;
                        while (step != 0) {
                            int next = round ^ step;
                            step = (round & step) << 1;
                            round = next;
                        }
                    }
                    // Logs the prefix and payload value under the tag computed earlier.
                    DebugLog.log(logTag, valueMsg);
                    ServiceKeys componentKey = ServiceKeys.DEFAULT;
                    if (AmountDefaults.defaultLabel != null) {
                        GlobalCounter.counter = ArchiveScanner.lastEntry.hashCode();
                    }
                    // ServiceLocator must return a ServiceComponent for ServiceKeys.DEFAULT, or
                    // the cast throws ClassCastException.
                    ServiceComponent component = (ServiceComponent) ServiceLocator.find(componentKey);
                    GlobalState.counter = 1;
                    short classKey = (short) (NonceProvider.value() ^ 0xffffe4c8);
                    int nonce2 = NonceProvider.value();
                    // The class name is built from a nonce XOR a fixed mask plus a second
                    // nonce-derived offset.
                    Class<?> clazz = Class.forName(StringDecoderB.decodeWithOffset("", classKey,
                            (short) ((nonce2 | 0xfffffeec) & (~nonce2 | ~-276))));
                    Class[] classes = new Class[0];
                    Object[] args = new Object[0];
                    int keyValue3 = KeyProvider.value();
                    // getMethod finds public methods only, inherited ones included, unlike the
                    // getDeclaredMethod lookups elsewhere in this file.
                    Method method = clazz.getMethod(OffsetHolder.decodeName("", (short) ((keyValue3 | 0x2aff) & (~keyValue3 | ~11007))), classes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // Called on the located component with no arguments. The component must be
                        // an instance of the reflected class, or invoke throws
                        // IllegalArgumentException.
                        result = method.invoke(component, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The reflected method must return a StateHandle.
                    StateHandle handle = (StateHandle) result;
                    if (RuntimeUtils.isInfinite(DelayHolder.scale)) {
                        FloatUtils.logFloat(DelayHolder.scale);
                        FloatUtils.wrapPositive(DelayHolder.scale + 1.0F);
                    }
                    // Marks the handle active before the broadcast below is sent.
                    handle.setActive(true);
                    String lastEntry = ArchiveScanner.lastEntry;
                    int factor5 = FactorProvider.value();
                    (lastEntry + ResourceUtils.decodeString("", (short) ((factor5 | 0xffff962a) & (~factor5 | ~-27094)))).length();
                    int ticks2 = (int) Math.ceil(Math.abs(DelayHolder.scale * 4.0 / 3.141));
                    angleCheck2: {
                        if (ticks2 < 0) {
                            double angle = -3.140000104904175;
                            double sin = Math.sin(SharedValues.sharedCount);
                            double cos = Math.cos(SharedCounters.counter * 1.1);
                            double randomSin = Math.sin(Math.random());
                            do {
                                if (!(angle > cos) && ticks2 * sin < randomSin) {
                                    break angleCheck2;
                                }
                                AmountDefaults.defaultLabel = StringDecoder.decryptSecond("", (short) (OffsetProvider.value() ^ 0x183b));
                                angle -= 1.0;
                            } while (!(sin > angle));
                            int globalCount = GlobalState.counter;
                            int product = AmountHolder.currency.length() * (int) randomSin;
                            SharedCounters.counter = (globalCount & product) + (globalCount | product);
                        }
                    }
                    Context baseContext = getBaseContext();
                    String tokenValue = TokenHolder.value;
                    if (tokenValue.length() != 0) {
                        DelayHolder.scale = tokenValue.length();
                    }
                    // Refreshes the manager from the base context so the broadcast does not rely
                    // on the field set in onCreate.
                    broadcastManager = LocalBroadcastManager.getInstance(baseContext);
                    // The payload broadcast action, whose key is a nonce XOR a fixed mask.
                    String action = StringDecoder.decryptFirst("",
                            (short) (NonceProvider.value() ^ 0xfffffa48));
                    FloatUtils.wrapPositive(DelayHolder.scale + DelayHolder.scale);
                    float scale = DelayHolder.scale;
                    FloatUtils.storeValue(new Float(scale).intValue() % 34);
                    Intent intent = new Intent(action);
                    int keyValue4 = KeyProvider.value();
                    // The boolean extra key for this broadcast, built from a KeyProvider value XOR
                    // 11343.
                    String extraName = OffsetHolder.decodeText("", (short) ((keyValue4 | 0x2c4f) & (~keyValue4 | ~11343)));
                    if (Math.random() * 100.0 < 0.0) {
                        switch (SharedState3.sharedValue) {
                            case 1:
                                DelayHolder.scale += DelayHolder.scale;
                            case 2:
                                DelayHolder.scale += DelayHolder.scale;
                                DelayHolder.scale -= DelayHolder.scale * -2.0F;
                                break;
                            case 3:
                                DelayHolder.scale -= DelayHolder.scale * -2.0F;
                                break;
                            default:
                                break;
                        }
                    }
                    // Only the flag true is attached to the broadcast; the payload value itself
                    // stays in the log line.
                    intent.putExtra(extraName, true);
                    LocalBroadcastManager manager = broadcastManager;
                    int counterValue = Counter.count;
                    while (ResourceUtils.isEnabled(counterValue)) {
                        FloatUtils.repeatWrite(Integer.numberOfLeadingZeros(GlobalCounter.counter));
                    }
                    // Delivered synchronously only to receivers registered in this process with
                    // this manager.
                    manager.sendBroadcast(intent);
                }
                int counterSnapshot = SharedCounters.counter;
                // Up to ten passes that stop at a null or accepted label, storing each label in
                // TokenHolder.value first.
                for (int round = 0; round < 10; round++) {
                    String label = AmountDefaults.defaultLabel;
                    DelayHolder.scale -= (float) label.length();
                    TokenHolder.value = label;
                    if (label == null) {
                        break;
                    }
                    StringMixer.process(label);
                    if (CertificateReader.isValid(label)) {
                        break;
                    }
                }
                // Invoke a handler reflectively with the received message.
                int maskValue = MaskProvider.value();
                // The class that declares the message handler, located by a name built from a mask
                // value.
                Class<?> serviceClass = Class.forName(StringDecoderB.decodeXor("", (short) ((maskValue | 0xffffa66c) & (~maskValue | ~-22932))));
                // The handler's single parameter type is itself loaded by name, so it must be a
                // class that RemoteMessage can be passed as.
                Class[] paramTypes = {Class.forName(StringDecoder.decryptThird("",
                        (short) (FactorProvider.value() ^ 0xffffa447)))};
                Object[] params = {message};
                int maskValue2 = MaskProvider.value();
                // getDeclaredMethod needs an exact match of name and parameter types on that
                // class.
                Method handler = serviceClass.getDeclaredMethod(OffsetHolder.decodeShort("", (short) (~-4442 & maskValue2 | ~maskValue2 & ~0x1159)), paramTypes);
                try {
                    handler.setAccessible(true);
                    // Called on this service with the message. The declaring class must be this
                    // class or a type it extends, or invoke throws IllegalArgumentException.
                    handler.invoke(this, params);
                } catch (InvocationTargetException e) {
                    // Hands the handler's own exception to the outer catch.
                    throw e.getCause();
                }
                int offsetValue = OffsetProvider.value();
                short finalKey = (short) (~32478 & offsetValue | ~offsetValue & 0x7ede);
                int offsetValue2 = OffsetProvider.value();
                short finalStep = (short) ((offsetValue2 | 0x53be) & (~offsetValue2 | ~21438));
                int[] codes8 = new int["".length()];
                StringCursor cursor8 = new StringCursor("");
                int pos8 = 0;
                while (cursor8.hasNext()) {
                    int unit = cursor8.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(unit);
                    int base = strategy.computeShift(unit);
                    short tableKey = StringDecoder.decodeTable[pos8 % StringDecoder.decodeTable.length];
                    int sum = pos8 * finalStep;
                    int carry = finalKey;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // The sum is pos8*finalStep + finalKey. The code is base minus (table entry
                    // XOR sum), and the result is the completion log text.
                    codes8[pos8] = strategy.transform(base - (tableKey ^ sum));
                    pos8++;
                }
                String doneMsg = new String(codes8, 0, pos8);
                // Builds a pattern and a replacement string only when the default label is null.
                if (AmountDefaults.defaultLabel == null) {
                    String title = GlobalState2.title;
                    int shiftValue = ShiftProvider.value();
                    short patternKey = (short) (~12493 & shiftValue | ~shiftValue & 0x30cd);
                    int shiftValue2 = ShiftProvider.value();
                    short patternStep = (short) (~17966 & shiftValue2 | ~shiftValue2 & 0x462e);
                    int[] codes9 = new int["".length()];
                    StringCursor cursor9 = new StringCursor("");
                    int pos9 = 0;
                    while (cursor9.hasNext()) {
                        int unit = cursor9.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(unit);
                        int base = strategy.computeShift(unit);
                        short tableKey = StringDecoder.decodeTable[pos9 % StringDecoder.decodeTable.length];
                        // (p & p) + (p | p) is 2p, and the carry loop adds pos9*patternStep to it.
                        int sum = (patternKey & patternKey) + (patternKey | patternKey);
                        int carry = pos9 * patternStep;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int mixed = tableKey ^ sum;
                        while (base != 0) {
                            int next = mixed ^ base;
                            base = (mixed & base) << 1;
                            mixed = next;
                        }
                        codes9[pos9] = strategy.transform(mixed);
                        pos9++;
                    }
                    String pattern = new String(codes9, 0, pos9);
                    int salt = SaltProvider.value();
                    short replaceKey = (short) (~-31116 & salt | ~salt & ~0x798b);
                    int salt2 = SaltProvider.value();
                    short replaceShift = (short) (~-27169 & salt2 | ~salt2 & ~0x6a20);
                    int[] codes10 = new int["".length()];
                    StringCursor cursor10 = new StringCursor("");
                    int pos10 = 0;
                    while (cursor10.hasNext()) {
                        int unit = cursor10.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(unit);
                        // Each code is base minus (replaceKey + pos10) minus replaceShift.
                        codes10[pos10] = strategy.transform(strategy.computeShift(unit) - ((replaceKey & pos10) + (replaceKey | pos10)) - replaceShift);
                        pos10++;
                    }
                    title.replaceAll(pattern, new String(codes10, 0, pos10));
                }
                // The completion line is logged under the same tag as the sender and payload
                // lines.
                DebugLog.log(logTag, doneMsg);
                return;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Builds and posts a system notification for a message that has a data payload, and does
     * nothing visible when the map is empty. The tap intent comes from a reflectively located
     * method of this service that takes the message. Title and text come from the notification
     * payload when there is one, otherwise from computed fallback strings.
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        try {
            int salt = SaltProvider.value();
            short probeKey = (short) ((salt | 0xffffbb03) & (~salt | ~-17661));
            int salt2 = SaltProvider.value();
            short probeStep = (short) (~-12534 & salt2 | ~salt2 & ~0x30f5);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int unit = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(unit);
                int base = strategy.computeShift(unit);
                int offset = pos * probeStep;
                // (o | k) & (~o | ~k) is o XOR k, so each code is (pos*probeStep XOR probeKey) +
                // base.
                codes[pos] = strategy.transform(((offset | probeKey) & (~offset | ~probeKey)) + base);
                pos++;
            }
            String probe = new String(codes, 0, pos);
            if (probe.length() < 25) {
                int globalCounter = GlobalCounter.counter;
                int length = probe.length();
                // (length & ~3) + (length | 0xfffffffc) is length - 4. With a probe of length 10
                // and a counter of 5, StatusCounter.value becomes 11 until the reset to zero a few
                // lines below.
                StatusCounter.value = globalCounter + ((length & ~3) + (length | 0xfffffffc));
            }
            Map<String, String> data = remoteMessage.getData();
            double ceil = Math.ceil(DelayHolder.scale);
            if (ceil == 0.0 && PatternCodec.isActive(SharedValues2.counter) && ceil > DelayHolder.scale) {
                CertificateLoader.refreshState(DefaultsHolder.defaultLabel.lastIndexOf((int) ceil + 16));
            }
            int size = data.size();
            StatusCounter.value = 0;
            if (size > 0) {
                FloatUtils.wrapNegative(0.0F);
                // Seconds since the epoch serve as both the notification id and the PendingIntent
                // request code. Two messages in the same second share an id, so the later
                // notification replaces the earlier one.
                int notificationId = (int) (System.currentTimeMillis() / 1000L);
                // Throws NullPointerException if the default label is null, before anything is
                // posted.
                DelayHolder.scale = AmountDefaults.defaultLabel.length();
                // The notification payload is null for data-only messages, which selects the
                // fallback title and text further down.
                RemoteMessage.Notification notification = remoteMessage.getNotification();
                if (StringDecoderB.hasLongSegment(AmountDefaults.defaultLabel)) {
                    CommonUtils.setTagWithCode(GlobalState.label);
                }
                // Build the content intent through a reflected method of this service.
                int nonce = NonceProvider.value();
                short classKey = (short) ((nonce | 0xffffb911) & (~nonce | ~-18159));
                int[] codes1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int pos1 = 0;
                while (cursor1.hasNext()) {
                    int unit = cursor1.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(unit);
                    int base = strategy.computeShift(unit);
                    // Each code is classKey + pos1 + base, with the base added by the carry loop.
                    int sum = classKey + pos1;
                    while (base != 0) {
                        int next = sum ^ base;
                        base = (sum & base) << 1;
                        sum = next;
                    }
                    codes1[pos1] = strategy.transform(sum);
                    int step = 1;
                    while (step != 0) {
                        int next = pos1 ^ step;
                        step = (pos1 & step) << 1;
                        pos1 = next;
                    }
                }
                Class<?> clazz = Class.forName(new String(codes1, 0, pos1));
                // One parameter type, loaded by name below, which must accept the RemoteMessage
                // passed as the argument.
                Class[] classes = new Class[1];
                int shiftValue = ShiftProvider.value();
                short typeKey = (short) (~10190 & shiftValue | ~shiftValue & 0x27ce);
                int shiftValue2 = ShiftProvider.value();
                short typeStep = (short) (~23531 & shiftValue2 | ~shiftValue2 & 0x5beb);
                int[] codes2 = new int[""
                        .length()];
                StringCursor cursor2 = new StringCursor("");
                int pos2 = 0;
                while (cursor2.hasNext()) {
                    int unit = cursor2.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(unit);
                    int base = strategy.computeShift(unit);
                    int offset = pos2 * typeStep;
                    // base minus (typeKey XOR pos2*typeStep), the same shape as the sender loop in
                    // the static initializer.
                    codes2[pos2] = strategy.transform(base - (~typeKey & offset | ~offset & typeKey));
                    pos2 = (pos2 & 1) + (pos2 | 1);
                }
                classes[0] = Class.forName(new String(codes2, 0, pos2));
                Object[] args = {remoteMessage};
                int offsetValue = OffsetProvider.value();
                short methodKey = (short) (~24659 & offsetValue | ~offsetValue & 0x6053);
                int offsetValue2 = OffsetProvider.value();
                short methodShift = (short) (~7201 & offsetValue2 | ~offsetValue2 & 0x1c21);
                int[] codes3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int pos3 = 0;
                while (cursor3.hasNext()) {
                    int unit = cursor3.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(unit);
                    // methodKey + pos3 + base - methodShift, read as a single left-to-right int
                    // expression.
                    codes3[pos3] = strategy.transform(methodKey + pos3 + strategy.computeShift(unit) - methodShift);
                    pos3 = (pos3 & 1) + (pos3 | 1);
                }
                Method method = clazz.getDeclaredMethod(new String(codes3, 0, pos3), classes);
                Object result;
                try {
                    method.setAccessible(true);
                    // Called on this service with the message. The method must return an Intent,
                    // as the cast below needs.
                    result = method.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Intent intent = (Intent) result;
                String title = GlobalState2.title;
                if (title.isEmpty()) {
                    short patternKey = (short) (SaltProvider.value() ^ 0xffffef62);
                    int[] codes4 = new int["".length()];
                    StringCursor cursor4 = new StringCursor("");
                    int pos4 = 0;
                    while (cursor4.hasNext()) {
                        int unit = cursor4.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(unit);
                        int base = strategy.computeShift(unit);
                        // The shift is 3*patternKey + pos4, and the code is the base plus that
                        // shift.
                        int shift = patternKey + patternKey + patternKey + pos4;
                        codes4[pos4] = strategy.transform((shift & base) + (shift | base));
                        pos4 = (pos4 & 1) + (pos4 | 1);
                    }
                    String pattern = new String(codes4, 0, pos4);
                    int maskValue = MaskProvider.value();
                    title.replaceAll(pattern, ResourceUtils.decodeString("", (short) (~-16849 & maskValue | ~maskValue & ~0x41d0)));
                    CommonUtils.cacheLength(title);
                }
                // FLAG_IMMUTABLE stops the notification system from filling in the intent, and
                // newer Android releases require a mutability flag on every PendingIntent.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                FloatUtils.wrapPositive(DelayHolder.scale);
                if (ResourceUtils.isEnabled(StatusCounter.value)) {
                    FloatUtils.logFloat((0 & ~0) + (0 | 0xffffffff));
                }
                // The user's default notification sound, attached to the builder below.
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                if (CommonUtils.isWithinLimit(SharedCounter.counter)) {
                    FloatUtils.logFloat(0.03F);
                }
                // Passed to the builder constructor as its channel id. The later setChannelId call
                // replaces it.
                String packageName = getPackageName();
                // Each pass adds 129 to round, because (round & 0x80) + (round | 0x80) is round +
                // 128, plus 1. Since sharedValue % 16 is at most 15, there is at most one pass.
                for (int round = 0; round < SharedState3.sharedValue % 16 || round > (round & round) + (round | round); round = (round & 0x80) + (round | 0x80)
                        + 1) {
                    int seedValue = SeedProvider.value();
                    short numberKey = (short) (~8451 & seedValue | ~seedValue & 0x2103);
                    int[] codes5 = new int["".length()];
                    StringCursor cursor5 = new StringCursor("");
                    int pos5 = 0;
                    while (cursor5.hasNext()) {
                        int unit = cursor5.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(unit);
                        int base = strategy.computeShift(unit);
                        // Two carry additions give 3*numberKey, a third adds pos5 and a fourth
                        // adds the base.
                        int sum = numberKey;
                        int carry = numberKey;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int carry2 = numberKey;
                        while (carry2 != 0) {
                            int next = sum ^ carry2;
                            carry2 = (sum & carry2) << 1;
                            sum = next;
                        }
                        int carry3 = pos5;
                        while (carry3 != 0) {
                            int next = sum ^ carry3;
                            carry3 = (sum & carry3) << 1;
                            sum = next;
                        }
                        while (base != 0) {
                            int next = sum ^ base;
                            base = (sum & base) << 1;
                            sum = next;
                        }
                        codes5[pos5] = strategy.transform(sum);
                        pos5++;
                    }
                    String number = new String(codes5, 0, pos5);
                    // Float.parseFloat throws NumberFormatException when the computed text is not
                    // a number, which leaves through the outer catch.
                    float parsed = Float.parseFloat(number);
                    FloatUtils.wrapNegative(parsed);
                    if (parsed > 0.0F || parsed < round * 5628 || TextCodec.check(number)) {
                        FloatUtils.logFloat(parsed);
                    }
                }
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, packageName);
                int round = 0;
                // The same at-most-one-pass rule as the for loop above: round jumps from 0 to 128
                // and then to 129.
                while (round < SharedState3.sharedValue % 16 || round > (round & round) + (round | round)) {
                    String number = ResourceUtils.decodeString("", (short) (KeyProvider.value() ^ 0x6326));
                    float parsed = Float.parseFloat(number);
                    FloatUtils.wrapNegative(parsed);
                    if (parsed > 0.0F || parsed < round * 5628 || TextCodec.check(number)) {
                        FloatUtils.logFloat(parsed);
                    }
                    round = (round & 0x80) + (round | 0x80);
                    int step = 1;
                    while (step != 0) {
                        int next = round ^ step;
                        step = (round & step) << 1;
                        round = next;
                    }
                }
                Resources resources = getResources();
                // Builds a title from the last text plus a computed suffix only when
                // CertificateReader accepts the token value.
                if (CertificateReader.isValid(TokenHolder.value)) {
                    StringBuilder titleBuilder = new StringBuilder().append(SharedState.lastText);
                    int offsetValue3 = OffsetProvider.value();
                    short suffixKey = (short) ((offsetValue3 | 0x14b5) & (~offsetValue3 | ~5301));
                    int[] codes6 = new int["".length()];
                    StringCursor cursor6 = new StringCursor("");
                    int pos6 = 0;
                    while (cursor6.hasNext()) {
                        int unit = cursor6.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(unit);
                        // (s & s) + (s | s) + s is 3*suffixKey, so each code is base minus
                        // (3*suffixKey + pos6).
                        codes6[pos6] = strategy.transform(strategy.computeShift(unit) - ((suffixKey & suffixKey) + (suffixKey | suffixKey) + suffixKey + pos6));
                        int step = 1;
                        while (step != 0) {
                            int next = pos6 ^ step;
                            step = (pos6 & step) << 1;
                            pos6 = next;
                        }
                    }
                    GlobalState2.title = titleBuilder.append(new String(codes6, 0, pos6)).toString();
                }
                // decodeResource returns null when the drawable cannot be decoded, and the large
                // icon is then null.
                Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.android_menu_icon);
                if (StringDecoderB.hasLongSegment(ArchiveScanner.lastEntry)) {
                    CommonUtils.setTagWithCode(GlobalState2.title);
                }
                // NotificationCompat.Builder setters return the same builder, so builder1 through
                // builder6 all name one object.
                NotificationCompat.Builder builder1 = builder.setLargeIcon(bitmap);
                String lastEntry = ArchiveScanner.lastEntry;
                if (lastEntry.isEmpty()) {
                    lastEntry.replaceAll(StringDecoder.decryptFirst("", (short) (KeyProvider.value() ^ 0x51ce)),
                            OffsetHolder.decodeText("", (short) (ShiftProvider.value() ^ 0x1f6f)));
                    CommonUtils.cacheLength(lastEntry);
                }
                NotificationCompat.Builder builder2 = builder1.setSmallIcon(R.mipmap.ic_notification);
                // (countdown & ~3) + (countdown | 0xfffffffc) is countdown - 4, so 3 becomes -1
                // and the loop runs at most once.
                for (int countdown = 3; countdown > 0 && ResourceUtils.isEnabled(1299); countdown = (countdown & ~3) + (countdown | 0xfffffffc)) {
                    FloatUtils.logFloat(countdown);
                }
                // Auto-cancel removes the notification when the user taps it.
                NotificationCompat.Builder builder3 = builder2.setAutoCancel(true);
                if (StringDecoderB.hasLongSegment(AmountHolder.currency)) {
                    CommonUtils.setTagWithCode(GlobalState2.title);
                }
                NotificationCompat.Builder builder4 = builder3.setSound(defaultSoundUri);
                String tokenValue = TokenHolder.value;
                if (tokenValue == null) {
                    String currency = AmountHolder.currency;
                    short patternKey = (short) (MaskProvider.value() ^ 0xffffc1bd);
                    int[] codes7 = new int["".length()];
                    StringCursor cursor7 = new StringCursor("");
                    int pos7 = 0;
                    while (cursor7.hasNext()) {
                        int unit = cursor7.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(unit);
                        int base = strategy.computeShift(unit);
                        short tableKey = StringDecoder.decodeTable[pos7 % StringDecoder.decodeTable.length];
                        // shift is 2*patternKey + pos7. It is XORed with the table entry, written
                        // as ~s & t | ~t & s, and the base is added.
                        int doubled = patternKey + patternKey;
                        int shift = (doubled & pos7) + (doubled | pos7);
                        codes7[pos7] = strategy.transform((~shift & tableKey | ~tableKey & shift) + base);
                        int step = 1;
                        while (step != 0) {
                            int next = pos7 ^ step;
                            step = (pos7 & step) << 1;
                            pos7 = next;
                        }
                    }
                    String pattern = new String(codes7, 0, pos7);
                    short replaceKey = (short) (SaltProvider.value() ^ 0xffffd2fc);
                    int[] codes8 = new int["".length()];
                    StringCursor cursor8 = new StringCursor("");
                    int pos8 = 0;
                    while (cursor8.hasNext()) {
                        int unit = cursor8.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(unit);
                        int base = strategy.computeShift(unit);
                        int sum = replaceKey;
                        int carry = replaceKey;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // sum is 2*replaceKey from the carry loop. The code is base minus (sum +
                        // pos8).
                        codes8[pos8] = strategy.transform(base - ((sum & pos8) + (sum | pos8)));
                        int step = 1;
                        while (step != 0) {
                            int next = pos8 ^ step;
                            step = (pos8 & step) << 1;
                            pos8 = next;
                        }
                    }
                    currency.replaceAll(pattern, new String(codes8, 0, pos8));
                    StringMixer.process(tokenValue);
                }
                // Attaches the reflected intent, so tapping opens the activity it targets.
                NotificationCompat.Builder builder5 = builder4.setContentIntent(pendingIntent);
                int counterValue = Counter.count;
                while (ResourceUtils.isEnabled(counterValue)) {
                    FloatUtils.repeatWrite(Integer.numberOfLeadingZeros(RuntimeCounters.count));
                }
                // High priority governs heads-up display on devices before Android 8. From Android
                // 8 on, the channel's importance governs instead.
                NotificationCompat.Builder builder6 = builder5.setPriority(NotificationCompat.PRIORITY_HIGH);
                if (RuntimeUtils.isInfinite(DelayHolder.scale)) {
                    FloatUtils.logFloat(DelayHolder.scale);
                    FloatUtils.wrapPositive(DelayHolder.scale + 1.0F);
                }
                if (notification != null) {
                    int sharedCounter = SharedCounter.counter;
                    while (ResourceUtils.isEnabled(sharedCounter)) {
                        FloatUtils.repeatWrite(Integer.numberOfLeadingZeros(SharedValues.sharedCount));
                    }
                    // The title from the payload is used as is and may be null.
                    String notificationTitle = notification.getTitle();
                    for (int countdown = 3; countdown > 0 && ResourceUtils.isEnabled(1299); countdown = (countdown & ~3) + (countdown | 0xfffffffc)) {
                        FloatUtils.logFloat(countdown);
                    }
                    builder6.setContentTitle(notificationTitle);
                    String text = LabelStore.text;
                    int seedValue = SeedProvider.value();
                    (text + OffsetHolder.decodeShort("", (short) (~19089 & seedValue | ~seedValue & 0x4a91))).length();
                    int ticks = (int) Math.ceil(Math.abs(DelayHolder.scale * 4.0 / 3.141));
                    angleCheck: {
                        if (ticks < 0) {
                            double angle = -3.140000104904175;
                            double sin = Math.sin(SharedCounter.counter);
                            double cos = Math.cos(SharedCounters.counter * 1.1);
                            double randomSin = Math.sin(Math.random());
                            do {
                                if (!(angle > cos) && ticks * sin < randomSin) {
                                    break angleCheck;
                                }
                                int keyValue = KeyProvider.value();
                                short labelKey = (short) (~31454 & keyValue | ~keyValue & 0x7ade);
                                int keyValue2 = KeyProvider.value();
                                short labelStep = (short) ((keyValue2 | 0x46d5) & (~keyValue2 | ~18133));
                                int[] codes9 = new int["".length()];
                                StringCursor cursor9 = new StringCursor("");
                                int pos9 = 0;
                                while (cursor9.hasNext()) {
                                    int unit = cursor9.nextChar();
                                    CodeStrategy strategy = CodeStrategy.forCode(unit);
                                    int base = strategy.computeShift(unit);
                                    short tableKey = StringDecoder.decodeTable[pos9 % StringDecoder.decodeTable.length];
                                    int offset = pos9 * labelStep;
                                    // shift is pos9*labelStep + labelKey. The code is base minus
                                    // (shift XOR table entry).
                                    int shift = (offset & labelKey) + (offset | labelKey);
                                    codes9[pos9] = strategy.transform(base - (~shift & tableKey | ~tableKey & shift));
                                    pos9++;
                                }
                                SharedValues2.label = new String(codes9, 0, pos9);
                                angle -= 1.0;
                            } while (!(sin > angle));
                            int sharedValue = SharedValues2.counter;
                            int product = DefaultsHolder.defaultLabel.length() * (int) randomSin;
                            SharedValues2.counter = (sharedValue & product) + (sharedValue | product);
                        }
                    }
                    String body = notification.getBody();
                    float counter = 0.0F;
                    int limit = SharedCounters.counter * -2;
                    int sharedCounter2 = SharedCounter.counter;
                    int bound = (int) (limit + 0.0F);
                    // Sets the body as content text and updates two shared strings, then leaves
                    // both loops through the labeled break.
                    textLoop: while (true) {
                        counter -= 256.0F;
                        while (counter < bound || CounterHolder.requestCount != counter) {
                            if (counter == sharedCounter2 && counter > sharedCounter2) {
                                CounterHolder.requestCount = bound;
                                continue;
                            }
                            float previous = counter - 1.0F;
                            builder6.setContentText(body);
                            int offsetValue4 = OffsetProvider.value();
                            int offsetValue5 = OffsetProvider.value();
                            ArchiveScanner.lastEntry = StringDecoderB.decodePair("", (short) ((offsetValue4 | 0x1d30) & (~offsetValue4 | ~7472)),
                                    (short) ((offsetValue5 | 0x205c) & (~offsetValue5 | ~8284)));
                            // Concatenating with "" turns a null LabelStore.text into "null".
                            TokenHolder.value = "" + LabelStore.text;
                            break textLoop;
                        }
                        SharedState3.sharedValue = 0;
                    }
                } else {
                    int shiftValue3 = ShiftProvider.value();
                    int shiftValue4 = ShiftProvider.value();
                    // The fallback title for messages with no notification payload, built from two
                    // shift-derived keys.
                    String fallbackTitle = CertificateLoader.decodePair("", (short) ((shiftValue3 | 0x711) & (~shiftValue3 | ~1809)),
                            (short) ((shiftValue4 | 0x71a2) & (~shiftValue4 | ~29090)));
                    int shiftValue5 = ShiftProvider.value();
                    short labelKey = (short) ((shiftValue5 | 0x266a) & (~shiftValue5 | ~9834));
                    short labelShift = (short) (ShiftProvider.value() ^ 0x5ac5);
                    int[] codes10 = new int["".length()];
                    StringCursor cursor10 = new StringCursor("");
                    int pos10 = 0;
                    while (cursor10.hasNext()) {
                        int unit = cursor10.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(unit);
                        // Each code is base minus (labelKey + pos10) plus labelShift, with the
                        // position stepping by one.
                        codes10[pos10] = strategy.transform(strategy.computeShift(unit) - ((labelKey & pos10) + (labelKey | pos10)) + labelShift);
                        pos10 = (pos10 & 1) + (pos10 | 1);
                    }
                    // The computed text is stored in SharedState.lastText and its length is cached
                    // in one expression.
                    CommonUtils.cacheLength(SharedState.lastText = new String(codes10, 0, pos10));
                    builder6.setContentTitle(fallbackTitle);
                    short textKey = (short) (FactorProvider.value() ^ 0xffff935b);
                    int[] codes11 = new int["".length()];
                    StringCursor cursor11 = new StringCursor("");
                    int pos11 = 0;
                    while (cursor11.hasNext()) {
                        int unit = cursor11.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(unit);
                        // (k | p) & (~k | ~p) is k XOR p, so each code is (textKey XOR pos11) +
                        // base.
                        codes11[pos11] = strategy.transform(((textKey | pos11) & (~textKey | ~pos11)) + strategy.computeShift(unit));
                        int step = 1;
                        while (step != 0) {
                            int next = pos11 ^ step;
                            step = (pos11 & step) << 1;
                            pos11 = next;
                        }
                    }
                    String fallbackText = new String(codes11, 0, pos11);
                    StringMixer.consume(AmountDefaults.defaultLabel);
                    builder6.setContentText(fallbackText);
                }
                int factor = FactorProvider.value();
                short serviceKey = (short) ((factor | 0xffffec99) & (~factor | ~-4967));
                int factor2 = FactorProvider.value();
                short serviceShift = (short) ((factor2 | 0xffffb766) & (~factor2 | ~-18586));
                int[] codes12 = new int["".length()];
                StringCursor cursor12 = new StringCursor("");
                int pos12 = 0;
                while (cursor12.hasNext()) {
                    int unit = cursor12.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(unit);
                    int base = strategy.computeShift(unit);
                    int shift = serviceKey + pos12;
                    // (s & b) + (s | b) is s + b, so the code is serviceKey + pos12 + base +
                    // serviceShift.
                    codes12[pos12] = strategy.transform((shift & base) + (shift | base) + serviceShift);
                    int step = 1;
                    while (step != 0) {
                        int next = pos12 ^ step;
                        step = (pos12 & step) << 1;
                        pos12 = next;
                    }
                }
                String serviceName = new String(codes12, 0, pos12);
                if (RuntimeUtils.isInfinite(DelayHolder.scale)) {
                    FloatUtils.logFloat(DelayHolder.scale);
                    FloatUtils.wrapPositive(DelayHolder.scale + 1.0F);
                }
                // The computed name must resolve to the notification service. Otherwise the cast
                // fails, or a null result fails at notify below.
                NotificationManager notificationManager = (NotificationManager) getSystemService(serviceName);
                int offsetValue6 = OffsetProvider.value();
                short channelKey = (short) (~14524 & offsetValue6 | ~offsetValue6 & 0x38bc);
                int offsetValue7 = OffsetProvider.value();
                short channelStep = (short) (~30756 & offsetValue7 | ~offsetValue7 & 0x7824);
                int[] codes13 = new int["".length()];
                StringCursor cursor13 = new StringCursor("");
                int pos13 = 0;
                while (cursor13.hasNext()) {
                    int unit = cursor13.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(unit);
                    int base = strategy.computeShift(unit);
                    int offset = pos13 * channelStep;
                    // mixed is channelKey XOR pos13*channelStep, and the carry loop then adds the
                    // base.
                    int mixed = ~channelKey & offset | ~offset & channelKey;
                    while (base != 0) {
                        int next = mixed ^ base;
                        base = (mixed & base) << 1;
                        mixed = next;
                    }
                    codes13[pos13] = strategy.transform(mixed);
                    pos13++;
                }
                String channelId = new String(codes13, 0, pos13);
                int globalCount = GlobalState.counter;
                // The for update adds 1 and the inner carry loop adds 2, so pass runs 0, 3, 6, 9:
                // four passes.
                for (int pass = 0; pass < 10; pass++) {
                    String label = SharedValues2.label;
                    DelayHolder.scale -= (float) label.length();
                    SharedValues2.label = label;
                    int carry = 2;
                    while (carry != 0) {
                        int next = pass ^ carry;
                        carry = (pass & carry) << 1;
                        pass = next;
                    }
                }
                // On Android 8 and later a notification appears only on a registered channel with
                // this id.
                builder6.setChannelId(channelId);
                if (GlobalState.label == null) {
                    StringMixer.process(AmountHolder.currency);
                }
                // Built before notify so that the title and text chosen above are fixed into the
                // notification.
                Notification builtNotification = builder6.build();
                if (CertificateReader.isValid(SharedState.lastText)) {
                    StringBuilder labelBuilder = new StringBuilder().append(GlobalState.label);
                    int maskValue2 = MaskProvider.value();
                    short suffixKey2 = (short) (~-11504 & maskValue2 | ~maskValue2 & ~0x2cef);
                    int[] codes14 = new int["".length()];
                    StringCursor cursor14 = new StringCursor("");
                    int pos14 = 0;
                    while (cursor14.hasNext()) {
                        int unit = cursor14.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(unit);
                        int base = strategy.computeShift(unit);
                        // sum is suffixKey2 + pos14, and the code is that sum plus the base.
                        int sum = suffixKey2;
                        int carry = pos14;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        codes14[pos14] = strategy.transform((sum & base) + (sum | base));
                        pos14++;
                    }
                    TokenHolder.value = labelBuilder.append(new String(codes14, 0, pos14)).toString();
                }
                // Posting with an id that is already showing replaces that notification instead of
                // adding a new one.
                notificationManager.notify(notificationId, builtNotification);
                int maskValue3 = MaskProvider.value();
                short tagKey = (short) ((maskValue3 | 0xffff8289) & (~maskValue3 | ~-32119));
                int maskValue4 = MaskProvider.value();
                short tagStep = (short) ((maskValue4 | 0xffffd6d9) & (~maskValue4 | ~-10535));
                int[] codes15 = new int["".length()];
                StringCursor cursor15 = new StringCursor("");
                int pos15 = 0;
                while (cursor15.hasNext()) {
                    int unit = cursor15.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(unit);
                    int base = strategy.computeShift(unit);
                    int offset = pos15 * tagStep;
                    // base minus (tagKey XOR pos15*tagStep), giving the log tag.
                    codes15[pos15] = strategy.transform(base - (~tagKey & offset | ~offset & tagKey));
                    pos15++;
                }
                String tag = new String(codes15, 0, pos15);
                int maskValue5 = MaskProvider.value();
                short doneKey = (short) ((maskValue5 | 0xfffff121) & (~maskValue5 | ~-3807));
                short doneShift = (short) (MaskProvider.value() ^ 0xffffd5ee);
                int[] codes16 = new int["".length()];
                StringCursor cursor16 = new StringCursor("");
                int pos16 = 0;
                while (cursor16.hasNext()) {
                    int unit = cursor16.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(unit);
                    int base = strategy.computeShift(unit);
                    // doneKey + pos16 + base minus doneShift, with the position stepping by one.
                    int sum = doneKey + pos16;
                    while (base != 0) {
                        int next = sum ^ base;
                        base = (sum & base) << 1;
                        sum = next;
                    }
                    codes16[pos16] = strategy.transform(sum - doneShift);
                    pos16 = (pos16 & 1) + (pos16 | 1);
                }
                String doneMsg = new String(codes16, 0, pos16);
                if (OffsetHolder.checkDelta(DelayHolder.scale - DelayHolder.scale)) {
                    float scale = DelayHolder.scale;
                    FloatUtils.storeValue(new Float(scale).intValue() % 13);
                }
                // Logs the completion line after notify has returned.
                DebugLog.log(tag, doneMsg);
                return;
            }
        } catch (Throwable throwable) {
            // Passes any Throwable on unchanged, checked exceptions included.
            throw rethrowUnchecked(throwable);
        }
    }

    // Builds the activity intent and copies selected message data entries into its extras.
    private Intent showNotification(RemoteMessage remoteMessage) {
        // Throws NullPointerException if GlobalState.label is null, before the intent is built.
        DelayHolder.scale = GlobalState.label.length();
        // An explicit intent for AlertActivity in this app; the extras below choose what it shows.
        Intent intent = new Intent(this, AlertActivity.class);
        int runtimeCount = RuntimeCounters.count;
        int stepped;
        // stepped is round + 2 and round becomes stepped + 1, so round runs 0, 3, 6, 9: four
        // passes, each subtracting the default label's length from the scale.
        for (int round = 0; round < 10; round = (stepped & 1) + (stepped | 1)) {
            String label = DefaultsHolder.defaultLabel;
            DelayHolder.scale -= (float) label.length();
            DefaultsHolder.defaultLabel = label;
            stepped = round + 2;
        }
        Map<String, String> data = remoteMessage.getData();
        int maskValue = MaskProvider.value();
        short firstKey = (short) ((maskValue | 0xffffc821) & (~maskValue | ~-14303));
        int maskValue2 = MaskProvider.value();
        short firstStep = (short) (~-2824 & maskValue2 | ~maskValue2 & ~0xb07);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int unit = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(unit);
            int base = strategy.computeShift(unit);
            short tableKey = StringDecoder.decodeTable[pos % StringDecoder.decodeTable.length];
            // sum is pos*firstStep + firstKey. The code is base minus (sum XOR table entry),
            // giving the first payload key.
            int sum = pos * firstStep;
            int carry = firstKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[pos] = strategy.transform(base - (~sum & tableKey | ~tableKey & sum));
            pos++;
        }
        String firstName = new String(codes, 0, pos);
        int total = 0;
        int factor = FactorProvider.value();
        int factor2 = FactorProvider.value();
        String entry = StringDecoderB.decodePair("", (short) ((factor | 0xffff941b) & (~factor | ~-27621)),
                (short) ((factor2 | 0xffffd2b0) & (~factor2 | ~-11600)));
        // Each pass adds the shared value to total and stops once total differs from the entry's
        // length, after storing total.
        while (TextCodec.check(TokenHolder.value)) {
            ArchiveScanner.lastEntry = entry;
            SharedValues2.counter = 0;
            DelayHolder.scale = 0.0F;
            total += SharedState3.sharedValue;
            if (total != entry.length()) {
                FloatUtils.storeValue(total);
                break;
            }
        }
        // The first payload value, or null when the key is absent. It takes precedence over the
        // second value below.
        String firstValue = data.get(firstName);
        FloatUtils.logFloat(DelayHolder.scale);
        Map<String, String> data1 = remoteMessage.getData();
        int offsetValue = OffsetProvider.value();
        short secondKey = (short) (~21698 & offsetValue | ~offsetValue & 0x54c2);
        int offsetValue2 = OffsetProvider.value();
        short secondShift = (short) ((offsetValue2 | 0x5add) & (~offsetValue2 | ~23261));
        int[] codes1 = new int["".length()];
        StringCursor cursor1 = new StringCursor("");
        int pos1 = 0;
        while (cursor1.hasNext()) {
            int unit = cursor1.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(unit);
            // base minus (secondKey + pos1) minus secondShift. (a & b) + (a | b) stands for
            // secondKey + pos1.
            codes1[pos1] = strategy.transform(strategy.computeShift(unit) - ((secondKey & pos1) + (secondKey | pos1)) - secondShift);
            pos1 = (pos1 & 1) + (pos1 | 1);
        }
        String secondName = new String(codes1, 0, pos1);
        int offsetValue3 = OffsetProvider.value();
        int offsetValue4 = OffsetProvider.value();
        String probe = TextCodec.decodePair("", (short) (~18164 & offsetValue3 | ~offsetValue3 & 0x46f4),
                (short) (~23441 & offsetValue4 | ~offsetValue4 & 0x5b91));
        if (probe.length() > 25) {
            CertificateLoader.refreshState(probe.length());
        }
        // The second payload value, used only when the first one sets no extra.
        String secondValue = data1.get(secondName);
        int seedValue = SeedProvider.value();
        if (ArchiveScanner.isNullOrEmpty(TextCodec.decodeSingle("", (short) ((seedValue | 0x18f9) & (~seedValue | ~6393))))) {
            SharedState.lastText = "";
            GlobalCounter.counter = 0;
            DelayHolder.scale = 0.0F;
        }
        Map<String, String> data2 = remoteMessage.getData();
        int maskValue3 = MaskProvider.value();
        short thirdKey = (short) (~-32488 & maskValue3 | ~maskValue3 & ~0x7ee7);
        short thirdShift = (short) (MaskProvider.value() ^ 0xffff8139);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int pos2 = 0;
        while (cursor2.hasNext()) {
            int unit = cursor2.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(unit);
            int base = strategy.computeShift(unit);
            // thirdKey + pos2 + base, and then thirdShift is added with the carry loop.
            int sum = thirdKey + pos2;
            while (base != 0) {
                int next = sum ^ base;
                base = (sum & base) << 1;
                sum = next;
            }
            int carry = thirdShift;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes2[pos2] = strategy.transform(sum);
            pos2++;
        }
        String thirdName = new String(codes2, 0, pos2);
        Counters.count = 0;
        // The third value is copied under its own key name further down.
        String thirdValue = data2.get(thirdName);
        CommonUtils.setTagWithCode(String.valueOf(Counter.count));
        Map<String, String> data3 = remoteMessage.getData();
        int salt = SaltProvider.value();
        int salt2 = SaltProvider.value();
        String fourthName = TextCodec.decodeMixed("", (short) (~-5765 & salt | ~salt & ~0x1684),
                (short) (~-23441 & salt2 | ~salt2 & ~0x5b90));
        short probeKey = (short) (SaltProvider.value() ^ 0xffffcd62);
        int[] codes3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int pos3 = 0;
        while (cursor3.hasNext()) {
            int unit = cursor3.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(unit);
            int base = strategy.computeShift(unit);
            // (probeKey & pos3) + (probeKey | pos3) is probeKey + pos3, and the base is added.
            int sum = (probeKey & pos3) + (probeKey | pos3);
            while (base != 0) {
                int next = sum ^ base;
                base = (sum & base) << 1;
                sum = next;
            }
            codes3[pos3] = strategy.transform(sum);
            pos3 = (pos3 & 1) + (pos3 | 1);
        }
        String probe2 = new String(codes3, 0, pos3);
        if (probe2.length() < 25) {
            int globalCount = GlobalState.counter;
            int length = probe2.length();
            // Adding -4 and then the global count gives globalCount + length - 4. With length 7
            // and globalCount 10 the counter becomes 13.
            int carry = -4;
            while (carry != 0) {
                int next = length ^ carry;
                carry = (length & carry) << 1;
                length = next;
            }
            while (length != 0) {
                int next = globalCount ^ length;
                length = (globalCount & length) << 1;
                globalCount = next;
            }
            SharedValues2.counter = globalCount;
        }
        // The fourth value is copied under its own key name further down.
        String fourthValue = data3.get(fourthName);
        String defaultLabel = DefaultsHolder.defaultLabel;
        if (defaultLabel != null) {
            Counters.count = defaultLabel.hashCode();
        }
        Map<String, String> data4 = remoteMessage.getData();
        short fifthKey = (short) (ShiftProvider.value() ^ 0x75e5);
        int shiftValue = ShiftProvider.value();
        short fifthStep = (short) ((shiftValue | 0x1b28) & (~shiftValue | ~6952));
        int[] codes4 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int pos4 = 0;
        while (cursor4.hasNext()) {
            int unit = cursor4.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(unit);
            int base = strategy.computeShift(unit);
            int offset = pos4 * fifthStep;
            // base minus (fifthKey XOR pos4*fifthStep).
            codes4[pos4] = strategy.transform(base - (~fifthKey & offset | ~offset & fifthKey));
            int step = 1;
            while (step != 0) {
                int next = pos4 ^ step;
                step = (pos4 & step) << 1;
                pos4 = next;
            }
        }
        String fifthName = new String(codes4, 0, pos4);
        if (SharedValues2.label == null) {
            int status = StatusCounter.value;
            // (status & 1) + (status | 1) is status + 1.
            SharedCounters.counter = (status & 1) + (status | 1);
        }
        String fifthValue = data4.get(fifthName);
        short flagKey = (short) (SaltProvider.value() ^ 0xfffff897);
        int salt3 = SaltProvider.value();
        // The int extra key that records which payload value filled the shared extra: 0 for the
        // first, 1 for the second.
        String flagName = StringDecoderB.decodeWithOffset("", flagKey, (short) ((salt3 | 0xffffcd78) & (~salt3 | ~-12936)));
        int keyValue = KeyProvider.value();
        // The first and second payload values share this extra key, so at most one of them ends up
        // in the intent.
        String extraName = OffsetHolder.decodeName("", (short) ((keyValue | 0x45ca) & (~keyValue | ~17866)));
        String emptyDecoded = "";
        if (CommonUtils.isWithinLimit(RuntimeCounters.count)) {
            FloatUtils.logFloat(0.03F);
        }
        // Leaving this labeled block through break extras skips the second-value branch once the
        // first value has been stored.
        extras: {
            if (firstValue != null) {
                String probe3 = ResourceUtils.decodeString("", (short) (ShiftProvider.value() ^ 0x23e8));
                if (probe3.length() < 25) {
                    int requestCount = CounterHolder.requestCount;
                    int length = probe3.length();
                    int carry = -4;
                    while (carry != 0) {
                        int next = length ^ carry;
                        carry = (length & carry) << 1;
                        length = next;
                    }
                    while (length != 0) {
                        int next = requestCount ^ length;
                        length = (requestCount & length) << 1;
                        requestCount = next;
                    }
                    SharedValues.sharedCount = requestCount;
                }
                // ValueCodec turns the raw payload text into the value put on the intent.
                String decodedFirst = ValueCodec.decode(firstValue);
                String label = GlobalState.label;
                StringBuilder builder = new StringBuilder().append(label);
                int shiftValue2 = ShiftProvider.value();
                short suffixKey = (short) ((shiftValue2 | 0x6b24) & (~shiftValue2 | ~27428));
                int[] codes5 = new int[""
                        .length()];
                StringCursor cursor5 = new StringCursor("");
                int pos5 = 0;
                while (cursor5.hasNext()) {
                    int unit = cursor5.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(unit);
                    int base = strategy.computeShift(unit);
                    int tripled = (suffixKey & suffixKey) + (suffixKey | suffixKey) + suffixKey;
                    // tripled is 3*suffixKey, so each code is base minus (3*suffixKey + pos5).
                    codes5[pos5] = strategy.transform(base - ((tripled & pos5) + (tripled | pos5)));
                    int step = 1;
                    while (step != 0) {
                        int next = pos5 ^ step;
                        step = (pos5 & step) << 1;
                        pos5 = next;
                    }
                }
                String tagged = builder.append(new String(codes5, 0, pos5)).toString();
                while (ResourceUtils.isEnabled(GlobalCounter.counter) && (!CommonUtils.isWithinLimit(StatusCounter.value)
                        || tagged.matches(StringDecoder.decryptFirst("", (short) (MaskProvider.value() ^ 0xffffbf8e))))) {
                    int salt4 = SaltProvider.value();
                    if (!tagged.matches(OffsetHolder.decodeText("", (short) (~-24398 & salt4 | ~salt4 & ~0x5f4d)))) {
                        break;
                    }
                }
                // Overwrites the initial empty string, and the second branch later passes this
                // result to ValueCodec again.
                emptyDecoded = ValueCodec.decode("");
                FloatUtils.wrapNegative(0.0F);
                // != compares references, so the extra is set unless decode returned the very same
                // String instance for both inputs.
                if (decodedFirst != emptyDecoded) {
                    if (Math.random() * 100.0 < 0.0) {
                        FloatUtils.wrapNegative(SharedCounters.counter * DelayHolder.scale);
                    }
                    intent.putExtra(extraName, decodedFirst);
                    String title = GlobalState2.title;
                    int keyValue2 = KeyProvider.value();
                    if ((title + StringDecoderB.decodeXor("", (short) (~15065 & keyValue2 | ~keyValue2 & 0x3ad9)))
                            .length() >= 0 && TextCodec.check(AmountDefaults.defaultLabel)) {
                        SharedValues.sharedCount = 0;
                    }
                    // Flag 0 records that the first payload value filled the shared extra.
                    intent.putExtra(flagName, 0);
                    int sum = SharedCounters.counter;
                    int carry = GlobalCounter.counter;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    float product = (float) (Counter.count * sum) + sum;
                    StatusCounter.value = SharedState3.sharedValue;
                    // Works out to sum - 2*sharedCount + the old counter. With sum 10, sharedCount
                    // 3 and counter 4 the result is 8.
                    GlobalState.counter = sum - (SharedValues.sharedCount * 2 - GlobalState.counter);
                    break extras;
                }
            }
            // Reached when there is no first value, or when its decoded form matched the empty
            // result by reference.
            CommonUtils.setTagWithCode(SharedState.lastText);
            if (secondValue != null) {
                int counterValue = Counter.count;
                // The for update adds 1 and the carry loop adds 2, so round runs 0, 3, 6, 9: four
                // passes.
                for (int round = 0; round < 10; round = (round & 1) + (round | 1)) {
                    String label = DefaultsHolder.defaultLabel;
                    DelayHolder.scale -= (float) label.length();
                    SharedValues2.label = label;
                    int carry = 2;
                    while (carry != 0) {
                        int next = round ^ carry;
                        carry = (round & carry) << 1;
                        round = next;
                    }
                }
                String decodedSecond = ValueCodec.decode(secondValue);
                int keyValue3 = KeyProvider.value();
                GlobalState2.title = String.valueOf(StringDecoder.decryptThird("", (short) ((keyValue3 | 0x543e) & (~keyValue3 | ~21566))));
                // emptyDecoded is still "" when no first value was present, and otherwise holds
                // the decode result from the first branch.
                String decodedEmpty = ValueCodec.decode(emptyDecoded);
                StringBuilder builder = new StringBuilder().append(AmountHolder.currency);
                int salt5 = SaltProvider.value();
                short suffixKey = (short) (~-31540 & salt5 | ~salt5 & ~0x7b33);
                int[] codes6 = new int["".length()];
                StringCursor cursor6 = new StringCursor("");
                int pos6 = 0;
                while (cursor6.hasNext()) {
                    int unit = cursor6.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(unit);
                    int base = strategy.computeShift(unit);
                    int sum = suffixKey + suffixKey;
                    int carry = pos6;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // (s & b) + (s | b) with s = 2*suffixKey + pos6, so each code is 2*suffixKey +
                    // pos6 + base.
                    codes6[pos6] = strategy.transform((sum & base) + (sum | base));
                    int step = 1;
                    while (step != 0) {
                        int next = pos6 ^ step;
                        step = (pos6 & step) << 1;
                        pos6 = next;
                    }
                }
                int length = builder.append(new String(codes6, 0, pos6)).toString().length();
                // A length of 97 becomes 0 and ends the loop. Any other length drops by product +
                // 1, since (p & 1) + (p | 1) is p + 1. With length 40 and product 6 it becomes 33
                // and the loop ends.
                do {
                    switch (length) {
                        case 97:
                            {
                                length = 0;
                                int keyValue4 = KeyProvider.value();
                                int keyValue5 = KeyProvider.value();
                                PatternCodec.decode("", (short) (~31944 & keyValue4 | ~keyValue4 & 0x7cc8),
                                        (short) ((keyValue5 | 0x61db) & (~keyValue5 | ~25051)));
                                break;
                            }
                        default:
                            {
                                int product = TokenHolder.value.length() * Math.abs(SharedCounters.counter);
                                length -= (product & 1) + (product | 1);
                                break;
                            }
                    }
                } while (length < 0);
                // Another reference comparison with the decoded empty value.
                if (decodedSecond != decodedEmpty) {
                    if (SharedState.lastText == null) {
                        StringMixer.process(DefaultsHolder.defaultLabel);
                    }
                    // Reuses the shared extra key, so a receiver reads one extra and uses the flag
                    // to tell which value it holds.
                    intent.putExtra(extraName, decodedSecond);
                    int sharedCount = SharedValues.sharedCount;
                    int stepped2;
                    for (int round = 0; round < 10; round = (stepped2 & 1) + (stepped2 | 1)) {
                        String label = DefaultsHolder.defaultLabel;
                        DelayHolder.scale -= (float) label.length();
                        SharedState.lastText = label;
                        stepped2 = round + 2;
                    }
                    // Flag 1 records that the second payload value filled the shared extra.
                    intent.putExtra(flagName, 1);
                }
            }
        }
        String lastEntry = ArchiveScanner.lastEntry;
        if (lastEntry.isEmpty()) {
            short patternKey = (short) (MaskProvider.value() ^ 0xfffff40d);
            int maskValue4 = MaskProvider.value();
            String pattern = StringDecoderB.decodePair("", patternKey, (short) ((maskValue4 | 0xffffa52a) & (~maskValue4 | ~-23254)));
            int offsetValue5 = OffsetProvider.value();
            int offsetValue6 = OffsetProvider.value();
            lastEntry.replaceAll(pattern,
                    CertificateLoader.decodePair("", (short) ((offsetValue5 | 0x4bb8) & (~offsetValue5 | ~19384)),
                    (short) ((offsetValue6 | 0x7d8b) & (~offsetValue6 | ~32139))));
            CommonUtils.cacheLength(lastEntry);
        }
        if (thirdValue != null) {
            if (ArchiveScanner.lastEntry == null) {
                StringMixer.process(DefaultsHolder.defaultLabel);
            }
            // The third value is stored under the same key it had in the payload.
            intent.putExtra(thirdName, thirdValue);
        }
        short checkKey = (short) (ShiftProvider.value() ^ 0x973);
        int shiftValue3 = ShiftProvider.value();
        // Clears the token value, shared value and scale when CertificateReader accepts the
        // computed text.
        if (CertificateReader.isValid(TextCodec.decodePair("", checkKey, (short) ((shiftValue3 | 0x556c) & (~shiftValue3 | ~21868))))) {
            TokenHolder.value = "";
            SharedState3.sharedValue = 0;
            DelayHolder.scale = 0.0F;
        }
        if (fourthValue != null) {
            CommonUtils.setTagWithCode(String.valueOf(SharedState3.sharedValue));
            // The fourth value is stored under its payload key.
            intent.putExtra(fourthName, fourthValue);
        }
        String lastText = SharedState.lastText;
        if (lastText.isEmpty()) {
            int seedValue2 = SeedProvider.value();
            String pattern = TextCodec.decodeSingle("", (short) (~10658 & seedValue2 | ~seedValue2 & 0x29a2));
            short replaceKey = (short) (NonceProvider.value() ^ 0xffffa8d5);
            int nonce = NonceProvider.value();
            lastText.replaceAll(pattern, StringMixer.decode("", replaceKey, (short) (~-6928 & nonce | ~nonce & ~0x1b0f)));
            CommonUtils.cacheLength(lastText);
        }
        if (fifthValue != null) {
            // Stores the last digit of Counter.count as text before the fifth value is copied.
            TokenHolder.value = String.valueOf(Counter.count % 10);
            // The fifth value is stored under its payload key.
            intent.putExtra(fifthName, fifthValue);
        }
        if (Math.random() * 100.0 < 0.0) {
            FloatUtils.wrapNegative(StatusCounter.value * DelayHolder.scale);
        }
        // With CLEAR_TOP and SINGLE_TOP, an AlertActivity already in the task is reused:
        // activities above it are removed and it gets the intent through onNewIntent instead of a
        // new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown unchanged and
     * checked exceptions escape without a throws clause. The RuntimeException return type only
     * lets callers write throw rethrowUnchecked(e). The method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex1) throws T {
        throw (T) (ex1);
    }
}
