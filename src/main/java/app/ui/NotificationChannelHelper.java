/*
 * Lazy singleton that holds one NotificationChannel and its display name. The static block sets
 * CHANNEL_ID and the constructor sets a default channelName, both built from seed values.
 * createNotificationChannel replaces the name with a string resource and builds a high-importance
 * channel with the default notification sound. It then gets a NotificationManager from the context
 * through reflection and registers the channel. getChannel returns null until that method has run,
 * and NotificationChannel needs API level 26 or later.
 */
package app.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

public class NotificationChannelHelper {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static NotificationChannelHelper instance;

    private NotificationChannel channel;
    private String channelName;
    public static final String CHANNEL_ID;

    static {
        // channelMask is channelKey XOR 0x6504f65b, because ~1694824027 & k | ~k & 0x6504f65b has
        // that form. The seed line below again reduces to seed XOR channelMask.
        int channelKey = 0x3b255c18 ^ 0x5e21a063;
        int channelMask = ~1694824027 & channelKey | ~channelKey & 0x6504f65b;
        int seed = SecureRandomSource.nextInt2();
        CHANNEL_ID = ResourceUtils.decodeString("", (short) ((seed | channelMask) & (~seed | ~channelMask)));
    }

    public NotificationChannelHelper() {
        // Default name built per code point from the source string. It is kept only until
        // setChannelName or createNotificationChannel replaces it.
        short key = (short) (SeedHolder.getSeedInt() ^ 0x2eff);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // Both carry loops add key to sum without using +, so sum ends at 3 * key.
            int sum = key;
            int addend = key;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int addend2 = key;
            while (addend2 != 0) {
                int partial = sum ^ addend2;
                addend2 = (sum & addend2) << 1;
                sum = partial;
            }
            // Each output is value - (3 * key + index). For example, key 2 at index 1 subtracts 7.
            codes[index] = codec.encode(value - (sum + index));
            index++;
        }
        channelName = new String(codes, 0, index);
    }
    public static NotificationChannelHelper getInstance() {
        if (instance == null) {
            instance = new NotificationChannelHelper();
        }
        return instance;
    }

    public NotificationChannel getChannel() {
        return channel;
    }

    public void setChannelName(String name) {
        this.channelName = name;
    }

    public String getChannelName() {
        return channelName;
    }
    public void createNotificationChannel(Context context) throws Throwable {
        int seed = SeedGenerator.getSeedInt();
        // key equals seed XOR 0x3b58, since ~15192 is the complement of 0x3b58.
        short key = (short) (~15192 & seed | ~seed & 0x3b58);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (key & index) + (key | index) equals key + index, so each output is value - key -
            // index.
            codes[index] = codec.encode(codec.decode(codePoint) - ((key & index) + (key | index)));
            // (index & 1) + (index | 1) equals index + 1, so this only advances the counter.
            index = (index & 1) + (index | 1);
        }
        Class<?> contextClass = Class.forName(new String(codes, 0, index));
        Class[] noTypes = new Class[0];
        Object[] noArgs = new Object[0];
        int seed1 = BitMixer.getSeedInt();
        // ~-10331 is 0x285a, so the key is the complement of seed1 XOR 0x285a.
        Method resourcesGetter = contextClass.getMethod(StorageLocator.decodeText("", (short) (~-10331 & seed1 | ~seed1 & ~0x285a)), noTypes);
        Object resources;
        try {
            resourcesGetter.setAccessible(true);
            // Invoked on the caller's context with no arguments; the result is used as Resources
            // below.
            resources = resourcesGetter.invoke(context, noArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Overwrites any name set by the constructor or setChannelName, so a name set earlier does
        // not survive this call.
        this.channelName = ((Resources) resources).getString(R.string.notification_channel_name);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String name = this.channelName;
        // The id given to the channel comes from its own decoder call and is not read from
        // CHANNEL_ID.
        String channelId = StringDecoderB.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0xffff835a));
        channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
        channel.setSound(soundUri, null);
        int seed2 = RandomSource.nextInt();
        String serviceName = StringDecoder.decryptThird("",
                (short) (~9142 & seed2 | ~seed2 & 0x23b6));
        int seed3 = BitMixer.getSeedInt();
        // -23756 is 0xffffa334, so ownerKey is seed3 XOR 0xffffa334 cut to a short.
        short ownerKey = (short) ((seed3 | 0xffffa334) & (~seed3 | ~-23756));
        int[] ownerCodes = new int["".length()];
        CodePointReader ownerReader = new CodePointReader("");
        int ownerIndex = 0;
        while (ownerReader.hasNext()) {
            int codePoint = ownerReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // offset is 2 * ownerKey + ownerIndex, and (offset & value) + (offset | value) adds
            // it, so each output is value + offset.
            int doubled = ownerKey + ownerKey;
            int offset = (doubled & ownerIndex) + (doubled | ownerIndex);
            ownerCodes[ownerIndex] = codec.encode((offset & value) + (offset | value));
            ownerIndex = (ownerIndex & 1) + (ownerIndex | 1);
        }
        Class<?> ownerClass = Class.forName(new String(ownerCodes, 0, ownerIndex));
        Class[] parameterTypes = new Class[1];
        int seed4 = SeededRandom.nextInt();
        // ~-29761 is 0x7440, so typeKey is the complement of seed4 XOR 0x7440. typeStep is seed5
        // XOR 0xffffcf36 by the same identity used elsewhere.
        short typeKey = (short) (~-29761 & seed4 | ~seed4 & ~0x7440);
        int seed5 = SeededRandom.nextInt();
        short typeStep = (short) ((seed5 | 0xffffcf36) & (~seed5 | ~-12490));
        int[] typeCodes = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeIndex = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // The shift cycles through SHIFT_TABLE by index. Each output is value - (shift XOR
            // (index * typeStep + typeKey)).
            short shift = StringDecoder.SHIFT_TABLE[typeIndex % StringDecoder.SHIFT_TABLE.length];
            int scaled = typeIndex * typeStep;
            int offset = (scaled & typeKey) + (scaled | typeKey);
            typeCodes[typeIndex] = codec.encode(value - ((shift | offset) & (~shift | ~offset)));
            // The carry loop adds 1 to typeIndex without using +.
            int carry = 1;
            while (carry != 0) {
                int partial = typeIndex ^ carry;
                carry = (typeIndex & carry) << 1;
                typeIndex = partial;
            }
        }
        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
        Object[] serviceArgs = {serviceName};
        short methodKey = (short) (SecureRandomSource.nextInt2() ^ 0x5155);
        int seed6 = SecureRandomSource.nextInt2();
        short methodStep = (short) ((seed6 | 0x7810) & (~seed6 | ~30736));
        int[] methodCodes = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodIndex = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short shift = StringDecoder.SHIFT_TABLE[methodIndex % StringDecoder.SHIFT_TABLE.length];
            // sum starts at 2 * methodKey, because (k & k) + (k | k) is k + k. The carry loop then
            // adds methodIndex * methodStep.
            int sum = (methodKey & methodKey) + (methodKey | methodKey);
            int addend = methodIndex * methodStep;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // mask is shift XOR sum, and the next line adds it to value.
            int mask = (shift | sum) & (~shift | ~sum);
            methodCodes[methodIndex] = codec.encode((mask & value) + (mask | value));
            methodIndex = (methodIndex & 1) + (methodIndex | 1);
        }
        Method serviceGetter = ownerClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
        Object service;
        try {
            serviceGetter.setAccessible(true);
            // The looked-up method is called on the context with serviceName, and its result must
            // be a NotificationManager.
            service = serviceGetter.invoke(context, serviceArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ((NotificationManager) service).createNotificationChannel(channel);
    }
}
