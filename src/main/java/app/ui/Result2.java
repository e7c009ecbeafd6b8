/*
 * Result holder carrying either an ApiResponse or a Throwable. The constructor is private, and the
 * success and failure factories reject null, so every instance holds exactly one non-null field.
 * Callers check isFailure and then read getError or getValue.
 */
package app.ui;

import javax.annotation.Nullable;

public final class Result2<T> {

    @Nullable
    private final ApiResponse<T> value;
    @Nullable
    private final Throwable error;

    private Result2(@Nullable ApiResponse<T> value, @Nullable Throwable error) {
        this.value = value;
        this.error = error;
    }

    public static <T> Result2<T> success(ApiResponse<T> value) {
        // A null response fails fast with NullPointerException; its message is built by
        // subtracting 3*key + index from each code point.
        if (value == null) {
            int seed = SeededRandom.nextInt();
            short key = (short) ((seed | 0xffffde8e) & (~seed | ~-8562));
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codes[length] = codec.encode(codec.decode(codePoint) - (key + key + key + length));
                length++;
            }
            throw new NullPointerException(new String(codes, 0, length));
        }
        return new Result2<>(value, null);
    }

    public static <T> Result2<T> failure(Throwable error) {
        // A null error is rejected the same way, with a message from ResourceUtils.decodeString
        // keyed by a random seed.
        if (error == null) {
            int seed;
            throw new NullPointerException(ResourceUtils.decodeString("", (short) (~-1161 & (seed = RandomSource2.nextInt()) | ~seed & ~0x488)));
        }
        return new Result2<>(null, error);
    }

    @Nullable
    public Throwable getError() {
        return this.error;
    }

    public boolean isFailure() {
        // The factories guarantee error is null only for success results, so this is true exactly
        // for instances made by failure.
        return this.error != null;
    }

    @Nullable
    public ApiResponse<T> getValue() {
        return this.value;
    }
}
