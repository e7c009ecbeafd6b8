/*
 * Turns a value into an HTTP request body. The value is written as JSON through a Gson type
 * adapter into an in-memory buffer, UTF-8 encoded, and the buffer's bytes are wrapped with a media
 * type that is built once when the class loads.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

final class JsonBodyConverter<T> implements Converter<T, RequestBody> {
  private static final MediaType mediaType = MediaType.get(StringDecoderY.decodeWithShifts("", (short) (SeedProvider.getSeedInt() ^ 0x3464), (short) (SeedProvider.getSeedInt() ^ 0x4c93)));
  private final Gson gson;
  private final TypeAdapter<T> adapter;

  JsonBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public RequestBody convert(T value) throws IOException {
    Buffer buffer = new Buffer();
    Writer writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    // Closing flushes the writer chain into the buffer; reading the bytes before this could leave
    // the body incomplete.
    jsonWriter.close();
    return RequestBody.create(mediaType, buffer.readByteString());
  }
}
