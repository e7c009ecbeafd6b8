/*
 * Converter that closes a response body and returns Unit, discarding its content; all callers
 * share INSTANCE.
 */
package app.ui;

import kotlin.Unit;

import okhttp3.ResponseBody;

final class CloseBodyConverter implements Converter<ResponseBody, Unit> {
  static final CloseBodyConverter INSTANCE = new CloseBodyConverter();

  @Override public Unit convert(ResponseBody value) {
    value.close();
    return Unit.INSTANCE;
  }
}
