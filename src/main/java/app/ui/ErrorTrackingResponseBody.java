/*
 * Wraps a ResponseBody so that reads go through an ErrorTrackingSource given this wrapper, while
 * close, content length and content type pass straight to the delegate. pendingError holds an
 * IOException that throwPendingError rethrows whenever it is set.
 */
package app.ui;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

final class ErrorTrackingResponseBody extends ResponseBody {
  private final ResponseBody delegate;
  private final BufferedSource bufferedSource;
  @Nullable IOException pendingError;

  ErrorTrackingResponseBody(ResponseBody responseBody) {
    delegate = responseBody;
    // Buffered once here, so every source() call returns the same buffer and bytes already
    // buffered are not lost between calls.
    bufferedSource = Okio.buffer(
        new ErrorTrackingSource(this, delegate.source())
    );
  }

  @Override public void close() {
    delegate.close();
  }

  @Override
  public long contentLength() {
    return delegate.contentLength();
  }

  @Override
  public MediaType contentType() {
    return delegate.contentType();
  }

  void throwPendingError() throws IOException {
    IOException exception = pendingError;
    if (exception != null) {
      throw exception;
    }
  }

  @Override
  public BufferedSource source() {
    return bufferedSource;
  }
}
