/*
 * Picks a call adapter for endpoint return types built on CompletableFuture. Any other raw type
 * gives null, and a raw CompletableFuture is rejected. Otherwise the first type argument is taken.
 * If it is not ApiResponse, a CompletableFutureAdapter for that body type is returned. If it is
 * ApiResponse, that type must be parameterized too, and its own argument goes to a
 * CompletableFutureCallAdapter.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

final class CompletableFutureCallAdapterFactory extends ConverterFactory2 {
  @Nullable
  @Override
  public CallTypeAdapter<?, ?> get(
      Type type, Annotation[] annotations, Retrofit client) {
    if (getRawType(type) != CompletableFuture.class) {
      return null;
    }

    // A raw CompletableFuture has no argument to read, so an IllegalStateException is thrown. Its
    // message comes from running each code point of the encoded text through CharCodec, shifted by
    // a key and an offset from SeedProvider.getSeedInt() and by the position.
    if (!(type instanceof ParameterizedType)) {
      // Decode the obfuscated message
      short key = (short) (SeedProvider.getSeedInt() ^ 13853);
      short offset = (short) (SeedProvider.getSeedInt() ^ 16131);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.of(codePoint);
        codePoints[count] = codec.encode(codec.decode(codePoint) - (key + count) + offset);
        count++;
      }
      throw new IllegalStateException(new String(codePoints, 0, count));
    }
    // For CompletableFuture<Foo> innerType is Foo; for CompletableFuture<ApiResponse<Foo>> it is
    // ApiResponse<Foo>.
    Type innerType = getParameterType(0, (ParameterizedType) type);

    if (getRawType(innerType) != ApiResponse.class) {
      return new CompletableFutureAdapter<>(innerType);
    }

    // A raw ApiResponse is rejected the same way, using its own key and offset.
    if (!(innerType instanceof ParameterizedType)) {
      // Decode the obfuscated message
      short key = (short) (SeedProvider.getSeedInt() ^ 2156);
      short offset = (short) (SeedProvider.getSeedInt() ^ 13154);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.of(codePoint);
        codePoints[count] = codec.encode(codec.decode(codePoint) - (key + count) - offset);
        count++;
      }
      throw new IllegalStateException(new String(codePoints, 0, count));
    }
    // For ApiResponse<Foo>, responseType is Foo.
    Type responseType = getParameterType(0, (ParameterizedType) innerType);
    return new CompletableFutureCallAdapter<>(responseType);
  }
}
