/*
 * Turns an HTTP response body into T with a Gson TypeAdapter, rejects bodies that still have
 * content after the first JSON value, and closes the body on success or failure.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

final class GsonResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            // A body such as {}{} reads the first object fine but is rejected here, because the
            // next token is not END_DOCUMENT.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                int seed = SeededRandom.nextInt(); throw new JsonIOException( app.ui.SystemUtils.decodeWithKey( "" , (short)( (seed | -6599) & (~seed | 6598) ) ) );
            }
            return result;
        } finally {
            // Runs even when read or the trailing-data check throws, so the body is always
            // released.
            value.close();
        }
    }
}
