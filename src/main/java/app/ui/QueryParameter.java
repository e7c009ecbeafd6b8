/*
 * Request parameter handler that converts a value to a string and adds it as a query parameter,
 * passing along its encoded flag.
 */
package app.ui;

import java.io.IOException;

import javax.annotation.Nullable;

final class QueryParameter<T> extends ParameterHandler<T> {
  private final Converter<T, String> converter;
  
  /**
   * Passed unchanged to addQueryParam for each value.
   */
  private final boolean encoded;
  
  QueryParameter(Converter<T, String> paramConverter, boolean paramBoolean) {
    this.converter = paramConverter;
    this.encoded = paramBoolean;
  }
  
  @Override
  void applyValue(HttpRequestBuilder paramRequestBuilder, @Nullable T paramT) throws IOException {
    // A null value leaves the request unchanged.
    if (paramT == null)
      return; 
    paramRequestBuilder.addQueryParam(this.converter.convert(paramT), null, this.encoded);
  }
}
