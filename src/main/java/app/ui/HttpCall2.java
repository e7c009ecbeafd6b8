/*
 * Wraps one lazily created OkHttp call and turns its response into an ApiResponse. The call is
 * made from the request factory's request for the stored target and arguments. Either execute or
 * enqueue may run it, and only once. The executed flag, the cached raw call and any remembered
 * creation failure are guarded by the object's lock, so request and timeout reuse that call or
 * rethrow that failure. Cancellation is a volatile flag that is pushed to the raw call whenever
 * one exists.
 */
package app.ui;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Timeout;

final class HttpCall2<T> implements HttpCall<T> {
  private final ApiRequestFactory requestFactory;
  private final Object target;
  private final Object[] args;
  private final Call.Factory callFactory;
  private final Converter<ResponseBody, T> responseConverter;

  /**
   * Volatile because cancel, execute, enqueue and isCanceled read or set it outside the lock.
   */
  private volatile boolean canceled;
  /**
   * Created at most once and then reused; like failure and executed, it is only touched under the
   * lock.
   */
  @Nullable private Call rawCall;
  @Nullable private Throwable failure;
  private boolean executed;

  HttpCall2(ApiRequestFactory requestFactory, Object target, Object[] args,
      Call.Factory callFactory, Converter<ResponseBody, T> responseConverter) {
    this.requestFactory = requestFactory;
    this.target = target;
    this.args = args;
    this.callFactory = callFactory;
    this.responseConverter = responseConverter;
  }

  /**
   * A factory that returns null is reported as a NullPointerException rather than being returned.
   */
  private Call createRawCall() throws IOException {
    Call call = callFactory.newCall(requestFactory.toRequest(target, args));
    if (call == null) {
      int seed = RandomSource.nextInt();
      throw new NullPointerException(TextCodec.decode("", (short) (seed ^ 0x267c)));
    }
    return call;
  }

    /**
    * Returns the cached OkHttp call, rethrows a failure remembered from an earlier attempt,
    * or creates the call and remembers the result.
    *
    * @return the internal OkHttp call object
    * @throws IOException
    * @throws RuntimeException
    * @throws Error
    */
    private Call getOrCreateRawCall() throws IOException {
     // Every caller holds the lock, so checking, creating and caching the call or its failure form
     // one step.
     Call rawCall = this.rawCall;
    if (rawCall != null) {
      return rawCall;
    }

    // Re-throw previous failures if this isn't the first attempt.
    Throwable failure = this.failure;
    if (failure != null) {
      if (failure instanceof IOException) {
        throw (IOException) failure;
      } else if (failure instanceof RuntimeException) {
        throw (RuntimeException) failure;
      } else {
        throw (Error) failure;
      }
    }

    // Create and remember either the success or the failure.
    try {
    return this.rawCall = createRawCall();
    } catch (RuntimeException | Error | IOException e) {
      ParameterException.throwIfFatal(e);
      this.failure = e;
      throw e;
    }
  }

  /**
   * A second execute, or an execute after enqueue, throws IllegalStateException; the raw call is
   * taken under the lock but run outside it.
   */
  @Override public ApiResponse<T> execute() throws IOException {
     Call call;

    synchronized (this) {
      if (executed) {
        int seed = SeedHolder.getSeedInt();
        throw new IllegalStateException(StorageLocator.decodeText("", (short) ((seed | 0xffffa38c) & (~seed | ~-23668))));
      }
      executed = true;

       call = getOrCreateRawCall();
    }

    // cancel may have run before the raw call existed, so the flag is applied here before the
    // request is sent.
    if (canceled) {
      call.cancel();
    }

    return parseResponse(call.execute());
  }

  /**
   * Copies only the constructor inputs, so the copy has no raw call or failure and can run again.
   */
  @Override public HttpCall2<T> clone() {
    return new HttpCall2<>(requestFactory, target, args, callFactory, responseConverter);
  }

  /**
   * Outside 200 to 299 the body is buffered into an error result, 204 and 205 give a null body,
   * and any other 2xx goes through the converter; for example, 404 yields ApiResponse.error and
   * 201 yields a converted body.
   */
  ApiResponse<T> parseResponse(Response response) throws IOException {
    ResponseBody rawResponseBody = response.body();

    // Replace the raw body with a wrapper that only carries its content type and length.
    response = response.newBuilder().body(
        new ErrorResponseBody(rawResponseBody.contentType(), rawResponseBody.contentLength()))
        .build();

    int code = response.code();
    if (code < 200 || code >= 300) {
      try {
        // Buffer the entire body.
        return ApiResponse.error(ParameterException.buffer(rawResponseBody), response);
      } finally {
        // Closed even if buffering throws; the kept response holds only the wrapper with the
        // content type and length.
        rawResponseBody.close();
      }
    }

    if (code == 204 || code == 205) {
      rawResponseBody.close();
      return ApiResponse.fromResponse(null, response);
    }

    ErrorTrackingResponseBody catchingBody = new ErrorTrackingResponseBody(rawResponseBody);
    try {
    return  ApiResponse.fromResponse(responseConverter.convert(catchingBody), response);
    } catch (RuntimeException e) {
      // Rethrow an error recorded by the body before the converter's exception.
      catchingBody.throwPendingError();
      throw e;
    }
  }


  /**
   * The flag is set first so that a raw call created later is still cancelled.
   */
  @Override public void cancel() {
    canceled = true;

    Call rawCall;
    synchronized (this) {
      rawCall = this.rawCall;
    }

    if (rawCall != null) {
      rawCall.cancel();
    }
  }


  @Override public boolean isCanceled() {
    if (canceled) return true;

    synchronized (this) {
      return rawCall != null && rawCall.isCanceled();
    }
  }

  @Override public synchronized boolean isExecuted() {
    return executed;
  }

  /**
   * May create and cache the raw call without running it; an IOException from creation is wrapped
   * unchecked, with a message built by the loop below.
   */
  @Override public synchronized Request request() {
    try {
      return getOrCreateRawCall().request();
    } catch (IOException e) {
      int seed = RandomSource.nextInt();
      short key = (short) (seed ^ 0x7b7);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int c = cursor.next();
        GlyphCodec codec = GlyphCodec.forChar(c);
        int code = codec.toCode(c);
        short mask = StringDecoder.keyTable[index % StringDecoder.keyTable.length];
        codes[index] = codec.fromCode((mask ^ (key + key + index)) + code);
        index++;
      }
      throw new RuntimeException(new String(codes, 0, index), e);
    }
  }

  /**
   * A null callback fails requireNonNull; the run-once rule matches execute, but a creation
   * failure goes to onFailure instead of being thrown.
   */
  @Override public void enqueue(final ApiCallback<T> responseCallback) {
    int seed = RandomSource2.nextInt();
    short key = (short) ((seed | 0xfffff194) & (~seed | ~-3692));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int c = cursor.next();
      GlyphCodec codec = GlyphCodec.forChar(c);
      int code = codec.toCode(c);
      codes[index] = codec.fromCode(code - (key + key + key + index));
      index++;
    }
    java.util.Objects.requireNonNull(responseCallback, new String(codes, 0, index));
    Call call;

    Throwable failure;

    synchronized (this) {
      if (executed) {
        int stateSeed = KeySource.nextInt();
        short stateKey = (short) ((stateSeed | 0xffffda0b) & (~stateSeed | ~-9717));
        int[] stateCodes = new int["".length()];
        CharCursor stateCursor = new CharCursor("");
        int stateIndex = 0;
        while (stateCursor.hasNext()) {
          int c = stateCursor.next();
          GlyphCodec codec = GlyphCodec.forChar(c);
          stateCodes[stateIndex] = codec.fromCode(codec.toCode(c) - (stateKey + stateIndex));
          stateIndex++;
        }
        throw new IllegalStateException(new String(stateCodes, 0, stateIndex));
      }
      executed = true;

      call = rawCall;
      failure = this.failure;
      // Reuses a call made earlier by request or timeout; otherwise creates it here and caches any
      // failure.
      if (call == null && failure == null) {
        try {
          call = rawCall = createRawCall();
        } catch (Throwable t) {
          ParameterException.throwIfFatal(t);
          failure = this.failure = t;
        }
      }
    }

    // Runs on the calling thread outside the lock, and also runs when the failure was cached by an
    // earlier request or timeout.
    if (failure != null) {
      responseCallback.onFailure(this, failure);
      return;
    }

    if (canceled) {
      call.cancel();
    }

    call.enqueue(new CallbackAdapter(this,responseCallback));
  }

  /**
   * Like request, this may create the raw call, and it rethrows an IOException from creation
   * unchecked.
   */
  @Override public synchronized Timeout timeout() {
    try {
      return getOrCreateRawCall().timeout();
    } catch (IOException e) {
        throw new RuntimeException(StringDecoder.decryptThird("", (short) (((RandomSource.nextInt()) ^ 20239))), e);
    }
  }
}
