package app.ui;

import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

// The JsonReader2 that PendingRequests reads a JSON stream through, on the platform's streaming reader.
// A name that selectName does not find stays to be read by nextName or skipped by skipName.
final class StreamJsonReader extends JsonReader2 {
    private final JsonReader reader;
    private String unselectedName;

    StreamJsonReader(InputStream stream) {
        this.reader = new JsonReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }

    @Override
    public void beginArray() throws IOException {
        reader.beginArray();
    }

    @Override
    public void endArray() throws IOException {
        reader.endArray();
    }

    @Override
    public void beginObject() throws IOException {
        reader.beginObject();
    }

    @Override
    public void endObject() throws IOException {
        reader.endObject();
    }

    @Override
    public boolean hasNext() throws IOException {
        return unselectedName != null || reader.hasNext();
    }

    @Override
    public JsonToken2 peek() throws IOException {
        return unselectedName != null ? JsonToken2.NAME : JsonToken2.valueOf(reader.peek().name());
    }

    @Override
    public String nextName() throws IOException {
        String name = unselectedName != null ? unselectedName : reader.nextName();
        unselectedName = null;
        return name;
    }

    @Override
    public int selectName(StringOptions options) throws IOException {
        String name = nextName();
        int index = Arrays.asList(options.strings).indexOf(name);
        if (index < 0) {
            unselectedName = name;
        }
        return index;
    }

    @Override
    public void skipName() throws IOException {
        nextName();
    }

    @Override
    public String nextString() throws IOException {
        return reader.nextString();
    }

    @Override
    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    @Override
    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    @Override
    public int nextInt() throws IOException {
        return reader.nextInt();
    }

    @Override
    public void skipValue() throws IOException {
        reader.skipValue();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
