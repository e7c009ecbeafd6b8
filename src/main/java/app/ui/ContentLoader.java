/*
 * Static, deprecated entry points that load a Composition from an input stream, raw resource,
 * asset, JSON object, string or JsonReader2 by delegating to PendingRequests. The listener
 * variants wrap the caller's CompositionLoadListener2 in a CompositionResultListener, register it
 * as a success listener on the pending request and return it at once as the Cancellable2 handle.
 * The other variants load synchronously and return getValue() of the outcome.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import java.io.InputStream;

import org.json.JSONObject;

@Deprecated
public class ContentLoader {

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private ContentLoader() {
    }

    @Deprecated
    public static Cancellable2 loadFromStream(InputStream inputStream, CompositionLoadListener2 listener) {
        // The same object serves as the registered success listener and as the returned
        // Cancellable2 handle.
        CompositionResultListener resultListener = new CompositionResultListener(listener);
        PendingRequests.fromJsonInputStream(inputStream, null).addSuccessListener(resultListener);
        return resultListener;
    }

    @Deprecated
    public static Cancellable2 loadFromResource(Context context, int resId, CompositionLoadListener2 listener) {
        CompositionResultListener resultListener = new CompositionResultListener(listener);
        PendingRequests.fromRawRes(context, resId).addSuccessListener(resultListener);
        return resultListener;
    }

    @Deprecated
    public static Composition loadFromJson(Resources resources, JSONObject json) {
        return PendingRequests.fromJsonSync(json, null).getValue();
    }

    @Deprecated
    public static Composition loadFromString(String text) {
        return PendingRequests.fromJsonStringSync(text, null).getValue();
    }

    @Deprecated
    public static Composition loadFromAsset(Context context, String assetName) {
        return PendingRequests.fromAssetSync(context, assetName).getValue();
    }

    @Deprecated
    public static Composition loadFromSource(JsonReader2 reader) {
        return PendingRequests.fromJsonReaderSync(reader, null).getValue();
    }

    @Deprecated
    public static Cancellable2 loadFromSourceWithListener(JsonReader2 reader, CompositionLoadListener2 listener) {
        CompositionResultListener resultListener = new CompositionResultListener(listener);
        PendingRequests.fromJsonReader(reader, null).addSuccessListener(resultListener);
        return resultListener;
    }

    @Deprecated
    public static Composition loadFromStreamSync(InputStream inputStream) {
        return PendingRequests.fromJsonInputStreamSync(inputStream, null).getValue();
    }

    @Deprecated
    public static Cancellable2 loadFromStringWithListener(String text, CompositionLoadListener2 listener) {
        CompositionResultListener resultListener = new CompositionResultListener(listener);
        PendingRequests.fromJsonString(text, null).addSuccessListener(resultListener);
        return resultListener;
    }

    @Deprecated
    public static Composition loadFromStreamChecked(InputStream inputStream, boolean logEnabled) {
        // When logEnabled is true, a message is built from a code-point string and written with
        // Log2.logInfo before loading; the load itself is the same whether or not logging is on.
        if (logEnabled) {
            int seed = SeedSource.current();
            short key = (short) ((seed | 0x4158) & (~seed | ~16728));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // Each code point is turned into an offset, shifted by a value computed from key
                // and the current index, and mapped back to a code point with the same
                // GlyphMapper.
                codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - ((key & key) + (key | key) + key + index));
                // increments index by one using bitwise addition
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            // Only the first index entries are used, which is the number of code points read.
            Log2.logInfo(new String(codePoints, 0, index));
        }
        // Same synchronous load as loadFromStreamSync.
        return PendingRequests.fromJsonInputStreamSync(inputStream, null).getValue();
    }

    @Deprecated
    public static Cancellable2 loadFromRaw(Context context, String assetPath, CompositionLoadListener2 listener) {
        CompositionResultListener resultListener = new CompositionResultListener(listener);
        PendingRequests.fromAsset(context, assetPath).addSuccessListener(resultListener);
        return resultListener;
    }
}
