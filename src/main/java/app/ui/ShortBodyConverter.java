package app.ui;

import java.io.IOException;

import okhttp3.ResponseBody;

final class ShortBodyConverter implements Converter<ResponseBody, Short> {
  static final ShortBodyConverter INSTANCE = new ShortBodyConverter();

  @Override public Short convert(ResponseBody value) throws IOException {
    return Short.valueOf(value.string());
  }
}
