/*
 * Wraps an OkHttp RequestBody and reports its own stored content type in place of the delegate's.
 * The content length and the bytes written come unchanged from the delegate.
 */
package app.ui;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

class TypedRequestBody extends RequestBody {
  private final RequestBody delegate;

  private final MediaType contentType;

  TypedRequestBody(RequestBody delegate, MediaType contentType) {
    this.delegate = delegate;
    this.contentType = contentType;
  }

  @Override
  public long contentLength() throws IOException {
    return delegate.contentLength();
  }

  @Override
  public MediaType contentType() {
    return contentType;
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    delegate.writeTo(sink);
  }
}
