package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

// The factory of animation compositions: parses one from an asset, a raw resource, JSON (object, string,
// stream or reader) or a zip of JSON and images. The asynchronous forms run on an AsyncResultTask, one task
// per cache key while it runs (requests); what is parsed under a cache key is kept in ResultCache.
public class PendingRequests {
    static final Map<String, AsyncResultTask<Composition>> requests = new HashMap<>();

    private PendingRequests() {
    }

    public static AsyncResultTask<Composition> fromAsset(Context context, String fileName) {
        String cacheKey = "asset_" + fileName;
        return cache(cacheKey, new LoadCompositionCallable(context.getApplicationContext(), fileName, cacheKey));
    }

    public static Outcome<Composition> fromAssetSync(Context context, String fileName) {
        return fromAssetSync(context, fileName, "asset_" + fileName);
    }

    public static Outcome<Composition> fromAssetSync(Context context, String fileName, String cacheKey) {
        try {
            InputStream stream = context.getAssets().open(fileName);
            if (fileName.endsWith(".zip")) {
                return loadZip(new ZipInputStream(stream), cacheKey);
            }
            return fromJsonInputStreamSync(stream, cacheKey);
        } catch (IOException e) {
            return new Outcome<>(e);
        }
    }

    public static AsyncResultTask<Composition> fromRawRes(Context context, int rawRes) {
        String cacheKey = "rawRes_" + rawRes;
        return cache(cacheKey, new ContextBoundCallable(new WeakReference<>(context), context.getApplicationContext(), rawRes, cacheKey));
    }

    public static Outcome<Composition> fromRawResSync(Context context, int rawRes) {
        return fromRawResSync(context, rawRes, "rawRes_" + rawRes);
    }

    public static Outcome<Composition> fromRawResSync(Context context, int rawRes, String cacheKey) {
        try {
            return fromJsonInputStreamSync(context.getResources().openRawResource(rawRes), cacheKey);
        } catch (Resources.NotFoundException e) {
            return new Outcome<>(e);
        }
    }

    public static AsyncResultTask<Composition> fromJsonInputStream(InputStream stream, String cacheKey) {
        return cache(cacheKey, new StreamCallable(stream, cacheKey));
    }

    public static Outcome<Composition> fromJsonInputStreamSync(InputStream stream, String cacheKey) {
        return fromJsonReaderSync(new StreamJsonReader(stream), cacheKey);
    }

    public static Outcome<Composition> fromJsonSync(JSONObject json, String cacheKey) {
        return fromJsonStringSync(json.toString(), cacheKey);
    }

    public static AsyncResultTask<Composition> fromJsonString(String json, String cacheKey) {
        return cache(cacheKey, new FetchResultCallable(json, cacheKey));
    }

    public static Outcome<Composition> fromJsonStringSync(String json, String cacheKey) {
        return fromJsonInputStreamSync(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)), cacheKey);
    }

    public static AsyncResultTask<Composition> fromJsonReader(JsonReader2 reader, String cacheKey) {
        return cache(cacheKey, new LoadFilesCallable(reader, cacheKey));
    }

    public static Outcome<Composition> fromJsonReaderSync(JsonReader2 reader, String cacheKey) {
        try {
            Composition composition = CompositionParser.parseComposition(reader);
            ResultCache.getInstance().putEntry(cacheKey, composition);
            return new Outcome<>(composition);
        } catch (Exception e) {
            return new Outcome<>(e);
        } finally {
            closeQuietly(reader);
        }
    }

    // The zip holds the composition's JSON and the images that it names by file name.
    public static Outcome<Composition> loadZip(ZipInputStream stream, String cacheKey) {
        try {
            Composition composition = null;
            Map<String, Bitmap> images = new HashMap<>();
            ZipEntry entry;
            while ((entry = stream.getNextEntry()) != null) {
                String name = entry.getName();
                if (name.endsWith(".json")) {
                    composition = CompositionParser.parseComposition(new StreamJsonReader(new EntryStream(stream)));
                } else if (name.endsWith(".png") || name.endsWith(".webp") || name.endsWith(".jpg")) {
                    images.put(name.substring(name.lastIndexOf('/') + 1), BitmapFactory.decodeStream(stream));
                } else {
                    stream.closeEntry();
                }
            }
            if (composition == null) {
                return new Outcome<>(new IllegalArgumentException("no composition in the zip"));
            }
            for (ImageItem image : composition.getSources().values()) {
                if (image.getBitmap() == null) {
                    image.setBitmap(images.get(image.getPath()));
                }
            }
            ResultCache.getInstance().putEntry(cacheKey, composition);
            return new Outcome<>(composition);
        } catch (IOException e) {
            return new Outcome<>(e);
        } finally {
            closeQuietly(stream);
        }
    }

    private static AsyncResultTask<Composition> cache(String cacheKey, Callable<Outcome<Composition>> callable) {
        Composition cached = ResultCache.getInstance().getEntry(cacheKey);
        if (cached != null) {
            return new AsyncResultTask<>(new ResultCallable(cached), true);
        }
        if (cacheKey != null && requests.containsKey(cacheKey)) {
            return requests.get(cacheKey);
        }
        AsyncResultTask<Composition> task = new AsyncResultTask<>(callable);
        if (cacheKey != null) {
            task.addSuccessListener(new RemoveOnResult(cacheKey));
            task.addFailureListener(new RemoveKeyOnError(cacheKey));
            requests.put(cacheKey, task);
        }
        return task;
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    // One zip entry's bytes: the JSON reader's close ends the entry, not the zip.
    private static final class EntryStream extends FilterInputStream {
        EntryStream(ZipInputStream stream) {
            super(stream);
        }

        @Override
        public void close() {
        }
    }
}
