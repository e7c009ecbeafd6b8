/*
 * Loads and caches bitmaps for image items kept in a map keyed by source string. loadBitmap first
 * returns a bitmap already held by the item. If there is none, it uses a bitmap fetcher when one
 * is set. Otherwise it either decodes Base64 data inline in the item path or opens an asset under
 * the base path through reflective calls, then scales the result. Every stored bitmap goes through
 * putBitmap under one static lock shared by all instances, and swapBitmap replaces or clears a
 * stored bitmap. Any cache miss on the map returns null, because only items already present in the
 * map can hold bitmaps.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ImageLoader2 {
    /**
     * Static, so writes from every loader instance are serialized on the same monitor.
     */
    private static final Object lock = new Object();

    private final Context context;

    private final Map<String, ImageItem> cache;
    private final String basePath;

    private BitmapFetcher bitmapFetcher;

    public ImageLoader2(Drawable.Callback callback, String basePath, BitmapFetcher bitmapFetcher, Map<String, ImageItem> cache) {
        // TextUtils.isEmpty is true for both null and "", so only a non-empty path whose last
        // character is not '/' takes the concatenation branch; other values are kept unchanged.
        if (!TextUtils.isEmpty(basePath) && basePath.charAt(basePath.length() - 1) != '/') {
            this.basePath = basePath + "";
        } else  {
            this.basePath = basePath;
        }
        // With a non-View callback the supplied cache is ignored for a new empty map, the context
        // stays null and no fetcher is set. Every later loadBitmap call then finds no item and
        // returns null.
        if (!(callback instanceof View)) {
            int seed = RandomSource2.nextInt();
            Log2.logInfo(SystemUtils.decodeText("", (short) (seed ^ -24899)));
            this.cache = new HashMap<>();
            this.context = null;
            return;
        }

        this.context = ((View) callback).getContext();
        this.cache = cache;
        setBitmapFetcher(bitmapFetcher);
    }

    /**
     * Precondition: source must already be a key in the cache, since the item is fetched and
     * mutated in place. Returning the bitmap lets callers store and return in one expression.
     */
    private Bitmap putBitmap(String source, Bitmap bitmap) {
        synchronized (lock) {
            cache.get(source).setBitmap(bitmap);
            return bitmap;
        }
    }

    public void setBitmapFetcher(BitmapFetcher bitmapFetcher) {
        this.bitmapFetcher = bitmapFetcher;
    }

    public boolean isSameContext(Context newContext) {
        // True when both contexts are null, or when this loader has a context that equals the
        // given one; a null argument never matches a non-null context.
        return newContext == null && this.context == null || this.context != null && this.context.equals(newContext);
    }

    public Bitmap loadBitmap(String source) {
        try {
            ImageItem container = cache.get(source);
            // An unknown source is not fetched or decoded at all.
            if (container == null) return null;

            Bitmap inCache = container.getBitmap();
            if (inCache != null) {
                return inCache;
            }

            // A set fetcher replaces both built-in paths. A null result is not cached, so the next
            // call asks the fetcher again.
            if (bitmapFetcher != null) {
                Bitmap result = bitmapFetcher.fetchBitmap(container);
                if (result != null) {
                    putBitmap(source, result);
                }
                return result;
            }

            final String uri = container.getPath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decoded data is tagged as 160 dpi, the platform's medium density. The same options
            // object is reused by both decode paths below.
            options.inScaled = true;
            options.inDensity = 160;

            int prefixSeed = SeedHolder.getSeedInt();
            short prefixKey = (short) (prefixSeed ^ 0x75dd);
            int prefixStepSeed = SeedHolder.getSeedInt();
            short prefixStep = (short) (prefixStepSeed ^ 0x76b9);
            int[] prefixCodes = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            // Builds the prefix string one code point at a time, offsetting each by a value
            // derived from its position and two seeds.
            while (prefixReader.hasNext()) {
                int ch = prefixReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                prefixCodes[prefixLength] = codec.fromCode(code - ((prefixLength * prefixStep) ^ prefixKey));
                prefixLength++;
            }
            // Only paths starting with that prefix are candidates for inline data; others fall
            // through to asset loading.
            if (uri.startsWith(new String(prefixCodes, 0, prefixLength))) {
                int markerSeed = SeedHolder.getSeedInt();
                short markerKey = (short) (markerSeed ^ 5154);
                int markerOffsetSeed = SeedHolder.getSeedInt();
                short markerOffset = (short) (markerOffsetSeed ^ 6199);
                int[] markerCodes = new int["".length()];
                CodePointReader markerReader = new CodePointReader("");
                int markerLength = 0;
                while (markerReader.hasNext()) {
                    int ch = markerReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    markerCodes[markerLength] = codec.fromCode(markerKey + markerLength + code - markerOffset);
                    markerLength++;
                }
                // The marker must appear after index 0; a path that merely begins with it does not
                // count and goes on to asset loading.
                if (uri.indexOf(new String(markerCodes, 0, markerLength)) > 0) {
                    byte[] data;
                    try {
                        // The payload is everything after the first comma. With no comma, indexOf
                        // gives -1, so substring(0) decodes the whole path. For "ab,QUJD" the
                        // comma is at 2 and decoding starts at index 3.
                        data = Base64.decode(uri.substring(uri.indexOf(',') + 1), Base64.DEFAULT);
                    } catch (IllegalArgumentException e) {
                        int logSeed = RandomSource2.nextInt();
                        // Malformed Base64 is logged and yields null, and nothing is cached.
                        Log2.logWarning(TextDecryptor.decodeMethodName("", (short) (logSeed ^ -12065)), e);
                        return null;
                    }

                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                    // Whatever decodeByteArray returns, including null, is stored and returned
                    // unscaled.
                    return putBitmap(source, bitmap);
                }
            }

            // opens the asset stream through reflective lookups
            InputStream inputStream;
            try {
                // This IllegalStateException is not an IOException, so it skips the catch below
                // and reaches the outer handler, which rethrows it unchanged.
                if (TextUtils.isEmpty(basePath)) {
                    int messageSeed = RandomSource2.nextInt();
                    int messageSeed2 = RandomSource2.nextInt();
                    throw new IllegalStateException(BinaryUtils.decryptString("", (short) (messageSeed ^ -7902), (short) (messageSeed2 ^ -31984)));
                }
                AssetManager assetManager;
                Context ctx = context;

                int classSeed = RandomSource2.nextInt();
                short classKey = (short) (classSeed ^ -3076);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int ch = classReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    short tableKey = StringDecoder.decodeTable[classLength % StringDecoder.decodeTable.length];
                    classCodes[classLength] = codec.fromCode(code - (tableKey ^ (classKey + classLength)));
                    classLength++;
                }
                // The class name comes from the loop above, with each code point offset by a
                // repeating table entry combined with a seed and the position.
                Class<?> cls = Class.forName(new String(classCodes, 0, classLength));

                int getterSeed = SeedHolder.getSeedInt();
                short getterKey = (short) (getterSeed ^ 5859);
                int[] getterCodes = new int["".length()];
                CodePointReader getterReader = new CodePointReader("");
                int getterLength = 0;
                while (getterReader.hasNext()) {
                    int ch = getterReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    getterCodes[getterLength] = codec.fromCode(code - (getterKey + getterKey + getterKey + getterLength));
                    getterLength++;
                }
                String methodName = new String(getterCodes, 0, getterLength);
                // getMethod finds only a public method with no parameters; it is invoked on the
                // context to obtain the AssetManager.
                Method m = cls.getMethod(methodName);

                try {
                    m.setAccessible(true);
                    assetManager = (AssetManager) m.invoke(ctx);
                } catch (InvocationTargetException e) {
                    // Unwrapping means an IOException thrown by the target reaches the IOException
                    // handler instead of staying wrapped.
                    throw e.getCause();
                }
                // The item path is appended directly to the base path, with no separator added
                // here.
                String uri2 = basePath + uri;
                int openerSeed = RandomSource3.nextInt3();
                Class<?> cls2 = Class.forName(StringDecoder.decodeWithKey("", (short) (openerSeed ^ -3555)));
                // The opener takes two parameters, whose types are both resolved by name at
                // runtime.
                Class<?>[] paramTypes = new Class<?>[2];
                int firstTypeSeed = RandomSource2.nextInt();
                paramTypes[0] = Class.forName(TextDecryptor.decodeString("", (short) (firstTypeSeed ^ -21125)));
                paramTypes[1] = Class.forName(SystemUtils.decryptContentKey("", (short) (SeedHolder.getSeedInt() ^ 0x732a)));

                int openSeed = RandomSource.nextInt();
                short openKey = (short) (openSeed ^ 147);
                int[] openCodes = new int["".length()];
                CodePointReader openReader = new CodePointReader("");
                int openLength = 0;
                while (openReader.hasNext()) {
                    int ch = openReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    openCodes[openLength] = codec.fromCode(codec.toCode(ch) - (openKey + openKey + openLength));
                    openLength++;
                }
                methodName = new String(openCodes, 0, openLength);

                // getDeclaredMethod also finds non-public methods, hence setAccessible. The null
                // receiver requires the method to be static; it gets the AssetManager and full
                // path in that order.
                Method newOpen = cls2.getDeclaredMethod(methodName, paramTypes);
                try {
                    newOpen.setAccessible(true);
                    inputStream = (InputStream) newOpen.invoke(null,
                            assetManager, uri2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (IOException e) {
                int logSeed = RandomSource3.nextInt3();
                int logSeed2 = RandomSource3.nextInt3();
                Log2.logWarning(SystemUtils.decodeWithShifts("", (short) (logSeed ^ -27224), (short) (logSeed2 ^ -9221)), e);
                return null;
            }

            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            } catch (IllegalArgumentException e) {
                int warningSeed = BitMixer.getSeedInt();
                short warningKey = (short) (warningSeed ^ -28662);
                int[] warningCodes = new int["".length()];
                CodePointReader warningReader = new CodePointReader("");
                int warningLength = 0;
                while (warningReader.hasNext()) {
                    int ch = warningReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    warningCodes[warningLength] = codec.fromCode(warningKey + warningKey + warningLength + codec.toCode(ch));
                    warningLength++;
                }
                Log2.logWarning(new String(warningCodes, 0, warningLength), e);
                return null;
            }

            // Only asset-loaded bitmaps are scaled, using the item's id and kind, before being
            // cached.
            bitmap = GraphicsUtils.scaleBitmapTo(bitmap, container.getId(), container.getKind());
            return putBitmap(source, bitmap);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the previously held bitmap. A null argument clears the item, while a non-null one is
     * stored under the lock. In both cases source must already be in the cache.
     */
    public Bitmap swapBitmap(String source, Bitmap bitmap) {
        Bitmap result = null;
        if (bitmap == null) {
            ImageItem container = cache.get(source);
            result = container.getBitmap();
            container.setBitmap(null);
        } else {
            result = cache.get(source).getBitmap();
            putBitmap(source, bitmap);
        }
        return result;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown without wrapping.
        // The declared return type lets callers write "throw sneakyThrow(t)", although the method
        // never returns.
        throw (T) thrown;
    }
}
