/*
 * Assembles one OkHttp request from parts supplied by callers: a base URL plus a relative path
 * whose placeholders are replaced, query parameters, headers, a form, multipart or explicit body,
 * and a content type. All path substitutions must come before the first query parameter, because
 * that call merges the relative URL into an HttpUrl.Builder and clears relativeUrl. Headers and
 * body parts accumulate in builders held as fields. build() then resolves the URL, picks the body,
 * attaches the content type either to the body or as a header, and returns a Request.Builder. Path
 * values are percent-encoded by canonicalize and percentEncode.
 */
package app.ui;

import java.io.EOFException;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

final class HttpRequestBuilder {
  private static final String decodedLiteral;
  /**
   * Compared against the whole path after each substitution, and a match makes substitutePath
   * reject the value.
   */
  private static final Pattern FORBIDDEN_PATTERN;
  /**
   * Upper-case hex digits used to write each byte as %XX in percentEncode.
   */
  private static final char[] HEX_DIGITS = {
      '0', '1', '2', '3', '4', '5', '6', '7',
      '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
  };
  static {
    // Both values are decoded from scrambled text at class load time.
    short literalKey = (short) (KeySeed.value() ^ 0xfffffb23);
    // Sized by the source's char count, which is at least its code-point count, so the loop cannot
    // overrun it; only the first literalLength entries become the string.
    int[] literalChars = new int["".length()];
    CodePointReader literalReader = new CodePointReader("");
    int literalLength = 0;
    while (literalReader.hasNext()) {
      int codePoint = literalReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      literalChars[literalLength] = codec.encode(codec.decode(codePoint) + literalKey + literalLength);
      literalLength++;
    }
    decodedLiteral = new String(literalChars, 0, literalLength);

    // Each code point of the pattern text is shifted down by its position times patternStep, XORed
    // with patternKey, before the result is compiled.
    short patternKey = (short) (RandomSource3.nextInt3() ^ 0xae);
    int patternSeed = RandomSource3.nextInt3();
    short patternStep = (short) ((patternSeed | 0x1652) & (~patternSeed | ~5714));
    int[] patternChars = new int["".length()];
    CodePointReader patternReader = new CodePointReader("");
    int patternLength = 0;
    while (patternReader.hasNext()) {
      int codePoint = patternReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      patternChars[patternLength] =
          codec.encode(codec.decode(codePoint) - (patternLength * patternStep ^ patternKey));
      patternLength++;
    }
    FORBIDDEN_PATTERN = Pattern.compile(new String(patternChars, 0, patternLength));
  }

  private final HttpUrl baseUrl;
  private final Request.Builder requestBuilder;
  private final Headers.Builder headersBuilder;
  private final String method;

  /**
   * Created by the first addQueryParam. Once it is set, build() takes the URL from it instead of
   * resolving relativeUrl.
   */
  private HttpUrl.Builder urlBuilder;
  /**
   * Path template that substitutePath edits. It is set to null by the first query parameter, after
   * which substitutePath throws.
   */
  private String relativeUrl;
  /**
   * Content type from the constructor, replaced when addHeader sees the matching header name, and
   * applied in build().
   */
  private MediaType mediaType;

  /**
   * Explicit body from setBody; when it is set, build() ignores the form and multipart builders.
   */
  private RequestBody body;

  /**
   * At most one of formBuilder and multipartBuilder is non-null, chosen by the constructor flags.
   * build() turns it into the body when no explicit body was set.
   */
  private FormBody.Builder formBuilder;
  private MultipartBody.Builder multipartBuilder;
  /**
   * When true, build() supplies an empty body if no other body exists, so methods that require one
   * still get it.
   */
  private final boolean includeEmptyBody;

  HttpRequestBuilder(
      String method,
      HttpUrl baseUrl,
      @Nullable String relativeUrl,
      @Nullable Headers headers,
      @Nullable MediaType contentType,
      boolean hasBody,
      boolean isFormEncoded,
      boolean isMultipart) {
    this.method = method;
    this.baseUrl = baseUrl;
    this.relativeUrl = relativeUrl;
    this.requestBuilder = new Request.Builder();
    this.mediaType = contentType;
    this.includeEmptyBody = hasBody;

    if (headers != null) {
      headersBuilder = headers.newBuilder();
    } else {
      headersBuilder = new Headers.Builder();
    }

    // Form encoding wins if both flags are set, since multipart is only checked in the else
    // branch.
    if (isFormEncoded) {
      // Will be set to 'body' in 'build'.
      formBuilder = new FormBody.Builder();
    } else if (isMultipart) {
      // Will be set to 'body' in 'build'.
      multipartBuilder = new MultipartBody.Builder();
      // MultipartBody.FORM gives the multipart/form-data type.
      multipartBuilder.setType(MultipartBody.FORM);
    }
  }

  /**
   * Returns {@code input} with the characters that need it percent-encoded.
   */
  private static String canonicalize(String input, boolean alreadyEncoded)
      throws EOFException {
    int codePoint;
    // Steps by code point, so a surrogate pair is read as one character and i advances by two.
    for (int i = 0, limit = input.length(); i < limit; i += Character.charCount(codePoint)) {
      codePoint = input.codePointAt(i);

      // Only printable ASCII can skip encoding. Control characters, DEL and every non-ASCII code
      // point fall through to the slow path.
      if (codePoint >= 0x20 && codePoint < 0x7f) {
        // The set of printable characters that must be encoded is rebuilt from its encoded text
        // for every printable code point.
        short offset = (short) (KeySalt.value() ^ 0x43da);
        int salt = KeySalt.value();
        short shift = (short) (~9648 & salt | ~salt & 0x25b0);
        int[] setChars = new int["".length()];
        CodePointReader setReader = new CodePointReader("");
        int setLength = 0;
        while (setReader.hasNext()) {
          int setCodePoint = setReader.next();
          CharCodec codec = CharCodec.of(setCodePoint);
          setChars[setLength] = codec.encode(codec.decode(setCodePoint) + offset + setLength - shift);
          setLength++;
        }
        // Without alreadyEncoded, '/' and '%' are also forced into encoding, so a raw value cannot
        // add path segments or escape sequences; with it they are kept as given.
        if (new String(setChars, 0, setLength).indexOf(codePoint) == -1
            && (alreadyEncoded || codePoint != '/' && codePoint != '%')) {
          continue;
        }
      }

      // Slow path: the character at i requires encoding!
      Buffer out = new Buffer();
      // Copies the prefix that needed no encoding unchanged, then hands the rest to percentEncode;
      // for a raw value x/y, the '/' at index 1 starts this path and becomes %2F.
      out.writeUtf8(input, 0, i);
      percentEncode(out, input, i, limit, alreadyEncoded);
      return out.readUtf8();
    }

    // Fast path: no characters required encoding.
    return input;
  }

  /**
   * Percent-encodes {@code input} from {@code pos} to {@code limit} into {@code out}. When
   * {@code alreadyEncoded} is set, tabs, line feeds, form feeds and carriage returns are dropped.
   */
  private static void percentEncode(
      Buffer out,
      String input,
      int pos,
      int limit,
      boolean alreadyEncoded)
      throws EOFException {
    Buffer utf8Buffer = null; // Lazily allocated.
    int codePoint;
    for (int i = pos; i < limit; i += Character.charCount(codePoint)) {
      codePoint = input.codePointAt(i);
      // Whitespace controls are dropped only for already-encoded input; in raw input they are
      // percent-encoded below.
      if (alreadyEncoded
          && (codePoint == '\t' || codePoint == '\n' || codePoint == '\f' || codePoint == '\r')) {
        // Skip this character.
        continue;
      }
      if (codePoint >= 0x20 && codePoint < 0x7f) {
        int salt = KeySalt.value();
        short offset = (short) (~9657 & salt | ~salt & 0x25b9);
        int[] setChars = new int["".length()];
        CodePointReader setReader = new CodePointReader("");
        int setLength = 0;
        while (setReader.hasNext()) {
          int setCodePoint = setReader.next();
          CharCodec codec = CharCodec.of(setCodePoint);
          setChars[setLength] =
              codec.encode(codec.decode(setCodePoint) + offset + offset + offset + setLength);
          setLength++;
        }
        // Same kind of test as canonicalize: a character outside the set, and not a raw '/' or
        // '%', is copied unchanged.
        if (new String(setChars, 0, setLength).indexOf(codePoint) == -1
            && (alreadyEncoded || codePoint != '/' && codePoint != '%')) {
          // This character doesn't need encoding. Just copy it over.
          out.writeUtf8CodePoint(codePoint);
          continue;
        }
      }

      // Percent encode this character.
      if (utf8Buffer == null) {
        // Allocated on the first character that needs encoding and then reused; the drain loop
        // below leaves it empty for the next one.
        utf8Buffer = new Buffer();
      }

      // A code point becomes its UTF-8 bytes, so U+00E9 writes C3 A9 and the loop emits %C3%A9.
      utf8Buffer.writeUtf8CodePoint(codePoint);

      while (!utf8Buffer.exhausted()) {
        int b = utf8Buffer.readByte() & 0xff;
        out.writeByte('%');
        // High nibble, then low nibble: byte 0x2F gives '2' and 'F'.
        out.writeByte(HEX_DIGITS[(b >> 4) & 0xf]);
        out.writeByte(HEX_DIGITS[b & 0xf]);
      }
    }
  }

  /**
   * Replaces the placeholder built from name with the canonicalized value. It is valid only before
   * the first addQueryParam, and a result that fully matches FORBIDDEN_PATTERN is rejected with an
   * IllegalArgumentException whose message ends with the raw value.
   */
  void substitutePath(String name, String value, boolean encoded) throws EOFException {
    if (relativeUrl == null) {
      // The relative URL is cleared when the first query parameter is set.
      throw new AssertionError();
    }
    String replacement = canonicalize(value, encoded);
    String currentUrl = relativeUrl;

    int seed = KeySeed.value();
    short prefixKey = (short) ((seed | 0xffffc28b) & (~seed | ~-15733));
    int[] prefixChars = new int["".length()];
    CodePointReader prefixReader = new CodePointReader("");
    int prefixLength = 0;
    while (prefixReader.hasNext()) {
      int codePoint = prefixReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      prefixChars[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixKey + prefixLength));
      prefixLength++;
    }
    // The placeholder is a decoded prefix, then the parameter name, then the decoded suffix
    // appended below.
    StringBuilder placeholder = new StringBuilder(new String(prefixChars, 0, prefixLength)).append(name);

    short suffixKey = (short) (KeyMask.value() ^ 0x7d63);
    int[] suffixChars = new int["".length()];
    CodePointReader suffixReader = new CodePointReader("");
    int suffixLength = 0;
    while (suffixReader.hasNext()) {
      int codePoint = suffixReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      suffixChars[suffixLength] = codec.encode(codec.decode(codePoint) - (suffixKey ^ suffixLength));
      suffixLength++;
    }

    // String.replace substitutes every occurrence, so a name used twice in the template is filled
    // twice.
    String newRelativeUrl = currentUrl.replace(
        placeholder.append(new String(suffixChars, 0, suffixLength)).toString(), replacement);
    // matches() requires the entire URL to match the pattern, not just part of it.
    if (FORBIDDEN_PATTERN.matcher(newRelativeUrl).matches()) {
      int offset = KeyOffset.value();
      throw new IllegalArgumentException(
          SystemUtils.decodeWithShift("", (short) (~-3300 & offset | ~offset & ~0xce3)) + value);
    }
    // Assigned only after the check, so a rejected value leaves relativeUrl unchanged.
    relativeUrl = newRelativeUrl;
  }

  /**
   * A header whose name equals the decoded name, ignoring case, is not added to the headers. Its
   * value is parsed as the request's media type, replacing any from the constructor. Other headers
   * go to headersBuilder, which accepts non-ASCII characters in the value when
   * allowUnsafeNonAsciiValues is set.
   */
  void addHeader(String name, String value, boolean allowUnsafeNonAsciiValues) {
    int seed = KeySeed.value();
    short headerKey = (short) ((seed | 0xffffe830) & (~seed | ~-6096));
    int[] headerChars = new int["".length()];
    CodePointReader headerReader = new CodePointReader("");
    int headerLength = 0;
    while (headerReader.hasNext()) {
      int codePoint = headerReader.next();
      CharCodec codec = CharCodec.of(codePoint);
      short tableKey = KeyTable.KEYS[headerLength % KeyTable.KEYS.length];
      int mixed = headerKey + headerLength;
      headerChars[headerLength] = codec.encode(codec.decode(codePoint) - (mixed ^ tableKey));
      headerLength++;
    }
    if (new String(headerChars, 0, headerLength).equalsIgnoreCase(name)) {
      try {
        // An unparsable value is rethrown as IllegalArgumentException carrying the value and the
        // original exception as its cause.
        mediaType = MediaType.get(value);
      } catch (IllegalArgumentException e) {
        int salt = RandomSource3.nextInt3();
        throw new IllegalArgumentException(
            KeyTable.decodeShifted("", (short) (~17122 & salt | ~salt & 0x42e2)) + value, e);
      }
    } else {
      if (allowUnsafeNonAsciiValues) {
        headersBuilder.addUnsafeNonAscii(name, value);
      } else {
        headersBuilder.add(name, value);
      }
    }
  }

  /**
   * Valid only for a builder constructed as multipart and not form encoded; otherwise
   * multipartBuilder is null.
   */
  void addPart(MultipartBody.Part part) {
    multipartBuilder.addPart(part);
  }

  /**
   * Valid only for a form-encoded builder; with encoded set, name and value are added as already
   * percent-encoded.
   */
  void addFormField(String name, String value, boolean encoded) {
    if (encoded) {
      formBuilder.addEncoded(name, value);
    } else {
      formBuilder.add(name, value);
    }
  }

  /**
   * Appends all given headers to those already collected; nothing is replaced.
   */
  void addHeaders(Headers headers) {
    headersBuilder.addAll(headers);
  }

  <T> void tag(Class<T> type, @Nullable T tag) {
    // Stored on the OkHttp request builder keyed by type; a null tag removes the one for that
    // type.
    requestBuilder.tag(type, tag);
  }

  void addPart(Headers headers, RequestBody body) {
    multipartBuilder.addPart(headers, body);
  }

  /**
   * The first call merges relativeUrl into the base URL, and later calls append to the same
   * builder. A null value adds the name without a value.
   */
  void addQueryParam(String name, @Nullable String value, boolean encoded) {
    if (relativeUrl != null) {
      // Do a one-time combination of the built relative URL and the base URL.
      urlBuilder = baseUrl.newBuilder(relativeUrl);
      // newBuilder returns null when relativeUrl cannot form a valid URL against baseUrl, so the
      // message names both.
      if (urlBuilder == null) {
        String messageStart = KeyTable.decodeMasked("", (short) (KeyShift.value() ^ 0x2294));
        int seed = KeySeed.value();
        String messageMiddle = TextDecoder.decode("", (short) ((seed | 0xfffffc25) & (~seed | ~-987)));
        throw new IllegalArgumentException(
            messageStart + baseUrl + messageMiddle + relativeUrl);
      }
      // Clearing relativeUrl marks the merge as done and makes any later substitutePath throw
      // AssertionError.
      relativeUrl = null;
    }

    if (encoded) {
      urlBuilder.addEncodedQueryParameter(name, value);
    } else {
      urlBuilder.addQueryParameter(name, value);
    }
  }

  void setBody(RequestBody body) {
    this.body = body;
  }

  void setRelativeUrl(Object relativeUrl) {
    // The argument must not be null, since toString() is called on it.
    this.relativeUrl = relativeUrl.toString();
  }

  /**
   * Combines the collected parts in a fixed order: URL, then body, then content type, then headers
   * and method.
   */
  Request.Builder build() {
    HttpUrl url;
    HttpUrl.Builder urlBuilder = this.urlBuilder;
    if (urlBuilder != null) {
      url = urlBuilder.build();
    } else {
      // No query parameters triggered builder creation, just combine the relative URL and base URL.
      url = baseUrl.resolve(relativeUrl);
      // resolve returns null when the relative URL cannot be resolved against the base URL, so the
      // error names both.
      if (url == null) {
        int padSeed = KeyPad.value();
        String messageStart = SystemUtils.decodeWithKeys("",
            (short) (~-14032 & padSeed | ~padSeed & ~0x36cf), (short) (KeyPad.value() ^ 0xffffddd1));
        int shiftSeed = KeyShift.value();
        int shiftSalt = KeyShift.value();
        String messageMiddle = PairKeyDecoder.decode("",
            (short) ((shiftSeed | 0x3e03) & (~shiftSeed | ~15875)),
            (short) (~25457 & shiftSalt | ~shiftSalt & 0x6371));
        throw new IllegalArgumentException(
            messageStart + baseUrl + messageMiddle + relativeUrl);
      }
    }

    RequestBody body = this.body;
    // Body precedence is setBody first, then form, then multipart, then an empty body if
    // includeEmptyBody is set; otherwise the body stays null.
    if (body == null) {
      // Try to pull from one of the builders.
      FormBody.Builder formBuilder = this.formBuilder;
      if (formBuilder != null) {
        body = formBuilder.build();
      } else {
        MultipartBody.Builder multipartBuilder = this.multipartBuilder;
        if (multipartBuilder != null) {
          body = multipartBuilder.build();
        } else if (includeEmptyBody) {
          // Body is absent, make up empty body.
          body = RequestBody.create(null, new byte[0]);
        }
      }
    }

    MediaType contentType = mediaType;
    if (contentType != null) {
      // With a body, the content type travels on the TypedRequestBody wrapper; without one, it is
      // sent as a header whose name is decoded below.
      if (body != null) {
        body = new TypedRequestBody(body, contentType);
      } else {
        Headers.Builder headersBuilder = this.headersBuilder;
        int base = KeyBase.value();
        short nameOffset = (short) (~-19646 & base | ~base & ~0x4cbd);
        int step = KeyBase.value();
        short nameFactor = (short) ((step | 0xffffc9fb) & (~step | ~-13829));
        int[] nameChars = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
          int codePoint = nameReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          short tableKey = KeyTable.KEYS[nameLength % KeyTable.KEYS.length];
          int mixed = nameLength * nameFactor + nameOffset;
          nameChars[nameLength] = codec.encode(codec.decode(codePoint) - (mixed ^ tableKey));
          nameLength++;
        }
        headersBuilder.add(
            new String(nameChars, 0, nameLength), contentType.toString());
      }
    }

    // OkHttp's method() throws if the body is null for a method that requires one, or present for
    // a method that forbids it.
    return requestBuilder
        .url(url)
        .headers(headersBuilder.build())
        .method(method, body);
  }
}
