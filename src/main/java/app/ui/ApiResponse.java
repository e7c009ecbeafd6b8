/*
 * Wraps an OkHttp Response together with either a parsed value or an error body, so callers read
 * the code, message, headers and success flag from one object. The success factories build an
 * HTTP/1.1 response with a request attached and pass it to fromResponse, which keeps it only when
 * the response reports success. errorWithCode builds a response carrying an ErrorResponseBody and
 * passes it to error, which keeps it only when it reports failure. Because the private constructor
 * is reached only through fromResponse and error, a successful instance always has a null
 * errorBody and a failed one a null data. Message, URL and exception texts are each built by
 * mapping characters through CodeStrategy with keys derived from several seed sources.
 */
package app.ui;

import java.util.Objects;

import javax.annotation.Nullable;

import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ApiResponse<T> {
    /**
     * Set only by fromResponse and only for a successful response; it can still be null when the
     * caller passed null.
     */
    @Nullable
    private final T data;
    /**
     * Set only by error for an unsuccessful response, otherwise null.
     */
    @Nullable
    private final ResponseBody errorBody;
    /**
     * Every accessor below delegates to this, and both fromResponse and error reject a null
     * response with requireNonNull before construction.
     */
    private final Response response;

    /**
     * Stores the parts as given; fromResponse and error have already decided which of data or
     * errorBody applies.
     */
    private ApiResponse(Response response, @Nullable T t, @Nullable ResponseBody responseBody) {
        this.response = response;
        this.data = t;
        this.errorBody = responseBody;
    }

    // Wraps the value in a synthetic 200 response; message and URL are decoded at runtime.
    public static <T> ApiResponse<T> success(@Nullable T t) {
        // A fixed code of 200 makes isSuccessful true, so fromResponse below accepts the built
        // response.
        Response.Builder builder = new Response.Builder().code(200);
        // The form (~a & i | ~i & a) is i XOR a, and 31477 is 0x7af5, so the key is the seed XOR
        // 0x7af5.
        int i = BitMixer.getSeedInt();
        Response.Builder builder1 = builder.message(StringDecoder.decode("", (short) (~31477 & i | ~i & 0x7af5)))
                .protocol(Protocol.HTTP_1_1);
        Request.Builder builder2 = new Request.Builder();
        // The short cast keeps only the low 16 bits of the seed XOR 0x3d1a.
        short s = (short) (SeedHolder.getSeedInt() ^ 0x3d1a);
        // The array has one slot per source character, and only the first i1 slots are filled.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // Each character is shifted by its CodeStrategy, reduced by the key XOR its index, and
            // transformed back to a code point.
            codes[i1] = strategy.transform(strategy.computeShift(ch) - (s ^ i1));
            // (i & 1) + (i | 1) equals i + 1, since a + b always equals (a & b) + (a | b); for
            // example i1 = 2 gives 0 + 3 = 3.
            i1 = (i1 & 1) + (i1 | 1);
        }
        // Response.Builder.build needs a request, so one is attached with the built URL before
        // fromResponse checks success.
        return fromResponse(t, builder1.request(builder2.url(new String(codes, 0, i1)).build()).build());
    }

    // Accepts only 2xx codes; any other code is rejected with an IllegalArgumentException.
    public static <T> ApiResponse<T> successWithCode(int code, @Nullable T t) {
        // The range 200 to 299 matches OkHttp's isSuccessful, so fromResponse always accepts what
        // this branch builds; 300 falls through to the exception.
        if (code >= 200 && code < 300) {
            Response.Builder builder = new Response.Builder().code(code);
            int i1 = BitMixer.getSeedInt();
            // The same XOR form as in success, with 0x73b4 (29620).
            short s = (short) (~29620 & i1 | ~i1 & 0x73b4);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i2 = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                // Starts at s + s, and the carry loop below adds s again, so i3 becomes 3 * s.
                int i3 = s + s;
                int i4 = s;
                while (i4 != 0) {
                    int i5 = i3 ^ i4;
                    i4 = (i3 & i4) << 1;
                    i3 = i5;
                }
                // The second carry loop adds the index, giving 3 * s + i2 as the per-character
                // offset.
                int i5 = i2;
                while (i5 != 0) {
                    int i6 = i3 ^ i5;
                    i5 = (i3 & i5) << 1;
                    i3 = i6;
                }
                // (x & y) + (x | y) is x + y, so the offset is added to the shifted character.
                codes[i2] = strategy.transform((i3 & shift) + (i3 | shift));
                // A carry loop with 1 increments i2 by one, for example 5 becomes 6.
                int i6 = 1;
                while (i6 != 0) {
                    int i7 = i2 ^ i6;
                    i6 = (i2 & i6) << 1;
                    i2 = i7;
                }
            }
            Response.Builder builder1 = builder.message(new String(codes, 0, i2)).protocol(Protocol.HTTP_1_1);
            Request.Builder builder2 = new Request.Builder();
            // After the short cast the key is the seed's low half XOR 0xef23.
            short s1 = (short) (SeededRandom.nextInt() ^ 0xffffef23);
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int i3 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                // The modulo cycles through decodeTable, so text of any length fits the table.
                short s2 = StringDecoder.decodeTable[i3 % StringDecoder.decodeTable.length];
                int i4 = s1 + i3;
                // Subtracts the table entry XOR (key + index) from the shifted character.
                codes2[i3] = strategy.transform(shift - (~i4 & s2 | ~s2 & i4));
                i3++;
            }
            return fromResponse(t, builder1.request(builder2.url(new String(codes2, 0, i3)).build()).build());
        }
        // Reached only for codes outside 200 to 299; the text is a built prefix followed by the
        // code, so a code of 404 ends the message with 404.
        int i1 = SeedHolder.getSeedInt();
        // The seed XOR 0x959, which is 2393.
        short s = (short) (~2393 & i1 | ~i1 & 0x959);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            // The carry loop sets i3 to 2 * s, so the offset below is 3 * s plus the index.
            int i3 = s;
            int i4 = s;
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            codes[i2] = strategy.transform(shift - (i3 + s + i2));
            i2 = (i2 & 1) + (i2 | 1);
        }
        String s1 = new String(codes, 0, i2);
        String s2 = new StringBuilder(s1).append(code).toString();
        throw new IllegalArgumentException(s2);
    }

    /**
     * Requires a non-null response and keeps t as data only when isSuccessful is true; a failing
     * response raises IllegalArgumentException, so success, successWithCode and successWithHeaders
     * depend on passing a 2xx code.
     */
    public static <T> ApiResponse<T> fromResponse(@Nullable T t, Response response) {
        short s = (short) (RandomSource.nextInt() ^ 0xfffff583);
        int i = RandomSource.nextInt();
        // 0xffffe00e is -8178, and (i | m) & (~i | ~m) is i XOR m, so s1 is the seed XOR -8178.
        short s1 = (short) ((i | 0xffffe00e) & (~i | ~-8178));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i1 = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            short s2 = StringDecoder.decodeTable[i1 % StringDecoder.decodeTable.length];
            int i2 = i1 * s1;
            // + binds tighter than ^, so the offset is the table entry XOR (index * s1 + s).
            codes[i1] = strategy.transform(shift - (s2 ^ (i2 & s) + (i2 | s)));
            i1 = (i1 & 1) + (i1 | 1);
        }
        // A null response fails with NullPointerException before isSuccessful is read.
        Objects.requireNonNull(response, new String(codes, 0, i1));
        if (response.isSuccessful()) {
            return new ApiResponse<>(response, t, null);
        }
        // Reached only for a non-2xx response; the built text is thrown instead of a value being
        // returned.
        int i2 = SeedGenerator.getSeedInt();
        short s2 = (short) ((i2 | 0xffff880a) & (~i2 | ~-30710));
        int i3 = SeedGenerator.getSeedInt();
        short s3 = (short) ((i3 | 0xffffa8bd) & (~i3 | ~-22339));
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int i4 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            short s4 = StringDecoder.decodeTable[i4 % StringDecoder.decodeTable.length];
            // The carry loop doubles s2, so the offset is 2 * s2 + i4 * s3 before the XOR with the
            // table entry.
            int i5 = s2;
            int i6 = s2;
            while (i6 != 0) {
                int i7 = i5 ^ i6;
                i6 = (i5 & i6) << 1;
                i5 = i7;
            }
            int i7 = i5 + i4 * s3;
            // (a | b) & (~a | ~b) is a XOR b.
            int i8 = (s4 | i7) & (~s4 | ~i7);
            codes2[i4] = strategy.transform((i8 & shift) + (i8 | shift));
            i4 = (i4 & 1) + (i4 | 1);
        }
        String s4 = new String(codes2, 0, i4);
        throw new IllegalArgumentException(s4);
    }

    /**
     * Mirrors fromResponse: it requires a body and a response, keeps the body only when the
     * response is not successful, and rejects a successful one with IllegalArgumentException.
     */
    public static <T> ApiResponse<T> error(ResponseBody responseBody, Response response) {
        short s = (short) (RandomSource.nextInt() ^ 0xffffed51);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            int i1 = s + i;
            // The offset is key plus index, added to the shifted character.
            codes[i] = strategy.transform((i1 & shift) + (i1 | shift));
            int i2 = 1;
            while (i2 != 0) {
                int i3 = i ^ i2;
                i2 = (i & i2) << 1;
                i = i3;
            }
        }
        // The body is checked first, so a null body is reported even when the response is also
        // null.
        Objects.requireNonNull(responseBody, new String(codes, 0, i));
        int i1 = SeededRandom.nextInt();
        int i2 = SeededRandom.nextInt();
        Objects.requireNonNull(response,
                LabelDecoder.decode("", (short) (~-882 & i1 | ~i1 & ~0x371),
                (short) (~-25395 & i2 | ~i2 & ~0x6332)));
        if (!response.isSuccessful()) {
            return new ApiResponse<>(response, null, responseBody);
        }
        int i3 = RandomSource.nextInt();
        short s1 = (short) ((i3 | 0xffff9635) & (~i3 | ~-27083));
        short s2 = (short) (RandomSource.nextInt() ^ 0xfffffe2d);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int i4 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            // Starts at s1 + i4, the carry loop then adds the shift, and s2 is subtracted
            // afterwards.
            int i5 = (s1 & i4) + (s1 | i4);
            while (shift != 0) {
                int i6 = i5 ^ shift;
                shift = (i5 & shift) << 1;
                i5 = i6;
            }
            codes2[i4] = strategy.transform(i5 - s2);
            i4 = (i4 & 1) + (i4 | 1);
        }
        String s3 = new String(codes2, 0, i4);
        throw new IllegalArgumentException(s3);
    }

    // Accepts only codes of 400 and above.
    public static <T> ApiResponse<T> errorWithCode(int i, ResponseBody responseBody) {
        int i1 = SaltSource.nextInt();
        // 0xb23 is 2851 and 0x48c3 is 18627, so s and s1 are each a seed XOR its constant.
        short s = (short) ((i1 | 0xb23) & (~i1 | ~2851));
        int i2 = SaltSource.nextInt();
        short s1 = (short) (~18627 & i2 | ~i2 & 0x48c3);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i3 = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            // The carry loop adds the index to s; the shifted character minus that sum, plus s1,
            // is transformed.
            int i4 = s;
            int i5 = i3;
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }
            int i6 = shift - i4;
            codes[i3] = strategy.transform((i6 & s1) + (i6 | s1));
            i3 = (i3 & 1) + (i3 | 1);
        }
        // The body is checked before the code, so a null body with a code below 400 raises
        // NullPointerException, not IllegalArgumentException.
        Objects.requireNonNull(responseBody, new String(codes, 0, i3));
        // Every code up to 399 is rejected, 2xx included, and the message ends with the code, for
        // example 302.
        if (i < 400) {
            int i4;
            throw new IllegalArgumentException(new StringBuilder(MessageDecoder.decode("", (short) (KeySource.nextInt() ^ 0xfffff5f2),
                    (short) (~-16549 & (i4 = KeySource.nextInt()) | ~i4 & ~0x40a4))).append(i).toString());
        }
        // The response body is an ErrorResponseBody constructed from the given body's content type
        // and length, while the given body itself goes to error and becomes errorBody.
        Response.Builder builder = new Response.Builder().body(new ErrorResponseBody(responseBody.contentType(), responseBody.contentLength()))
                .code(i);
        int i4 = BitMixer.getSeedInt();
        short s2 = (short) (~22674 & i4 | ~i4 & 0x5892);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int i5 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            // Starts at s2 XOR the index, and the carry loop then adds the shift.
            int i6 = (s2 | i5) & (~s2 | ~i5);
            while (shift != 0) {
                int i7 = i6 ^ shift;
                shift = (i6 & shift) << 1;
                i6 = i7;
            }
            codes2[i5] = strategy.transform(i6);
            i5++;
        }
        Response.Builder builder1 = builder.message(new String(codes2, 0, i5)).protocol(Protocol.HTTP_1_1);
        Request.Builder builder2 = new Request.Builder();
        int i6 = SeededRandom.nextInt();
        short s3 = (short) ((i6 | 0xffffaad2) & (~i6 | ~-21806));
        int i7 = SeededRandom.nextInt();
        short s4 = (short) ((i7 | 0xffffaaf7) & (~i7 | ~-21769));
        int[] codes3 = new int["".length()];
        StringCursor cursor3 = new StringCursor("");
        int i8 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            int shift = strategy.computeShift(ch);
            // Two carry loops add the index and the shift to s3, and s4 is added before transform.
            int i9 = s3;
            int i10 = i8;
            while (i10 != 0) {
                int i11 = i9 ^ i10;
                i10 = (i9 & i10) << 1;
                i9 = i11;
            }
            while (shift != 0) {
                int i11 = i9 ^ shift;
                shift = (i9 & shift) << 1;
                i9 = i11;
            }
            codes3[i8] = strategy.transform((i9 & s4) + (i9 | s4));
            int i11 = 1;
            while (i11 != 0) {
                int i12 = i8 ^ i11;
                i11 = (i8 & i11) << 1;
                i8 = i12;
            }
        }
        // A code of at least 400 makes isSuccessful false, so error returns instead of throwing.
        return error(responseBody, builder1.request(builder2.url(new String(codes3, 0, i8)).build()).build());
    }

    /**
     * Non-null only when fromResponse received a non-null value.
     */
    @Nullable
    public T getData() {
        return this.data;
    }

    /**
     * Non-null only for instances made through error or errorWithCode.
     */
    @Nullable
    public ResponseBody getErrorBody() {
        return this.errorBody;
    }

    public String getMessage() {
        return this.response.message();
    }

    public int getCode() {
        return this.response.code();
    }

    /**
     * Empty for success and successWithCode, which set no headers; successWithHeaders supplies its
     * own.
     */
    public Headers getHeaders() {
        return this.response.headers();
    }

    @Override
    public String toString() {
        return this.response.toString();
    }

    /**
     * True for codes 200 to 299; for instances from the factories this tells whether data or
     * errorBody was filled.
     */
    public boolean isSuccessful() {
        return this.response.isSuccessful();
    }

    public Response getRawResponse() {
        return this.response;
    }

    // Builds a synthetic 200 response carrying the given headers.
    public static <T> ApiResponse<T> successWithHeaders(@Nullable T data, Headers headers) {
        // Headers are null-checked before any builder is made.
        int i = SeedHolder.getSeedInt();
        Objects.requireNonNull(headers, TextDecoder.decodeSingle("", (short) ((i | 0x2134) & (~i | ~8500))));
        // Code 200 ensures fromResponse accepts the result.
        Response.Builder builder = new Response.Builder().code(200);
        int i1 = SeedGenerator.getSeedInt();
        // ~0x7ff9 equals -32762, so this XOR form gives the seed XOR -32762.
        short s = (short) (~-32762 & i1 | ~i1 & ~0x7ff9);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // The offset 2 * s plus the index is subtracted from the shifted character.
            codes[i2] = strategy.transform(strategy.computeShift(ch) - (s + s + i2));
            int i3 = 1;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
        }
        // headers replaces the builder's whole header set with the given one.
        Response.Builder builder1 = builder.message(new String(codes, 0, i2)).protocol(Protocol.HTTP_1_1).headers(headers);
        Request.Builder builder2 = new Request.Builder();
        short s1 = (short) (SeedGenerator.getSeedInt() ^ 0xffffcf21);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int i3 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(ch);
            // (s1 & s1) + (s1 | s1) is 2 * s1, so each code point is the transform of the shift
            // plus 2 * s1 plus the index.
            codes2[i3] = strategy.transform((s1 & s1) + (s1 | s1) + i3 + strategy.computeShift(ch));
            i3 = (i3 & 1) + (i3 | 1);
        }
        return fromResponse(data, builder1.request(builder2.url(new String(codes2, 0, i3)).build()).build());
    }
}
