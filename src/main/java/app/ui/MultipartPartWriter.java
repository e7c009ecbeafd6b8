/*
 * Stateless parameter handler that adds a ready-built multipart part to the request builder. A
 * null part is skipped, so no part is added.
 */
package app.ui;

import javax.annotation.Nullable;

import okhttp3.MultipartBody;

final class MultipartPartWriter extends ParameterHandler<MultipartBody.Part> {
  static final app.ui.MultipartPartWriter INSTANCE = new app.ui.MultipartPartWriter();

  private MultipartPartWriter() {
  }

  @Override void applyValue(app.ui.HttpRequestBuilder builder, @Nullable MultipartBody.Part value) {
    // Ignore null parts.
    if (value != null) {
      builder.addPart(value);
    }
  }
}
