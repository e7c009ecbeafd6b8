/*
 * Stateless converter, shared through INSTANCE, that returns the result of
 * ParameterException.buffer for a body and closes the original body even when buffering throws.
 */
package app.ui;

import java.io.IOException;

import okhttp3.ResponseBody;

final class ResponseBodyCopier implements Converter<ResponseBody, ResponseBody> {
   static final ResponseBodyCopier INSTANCE = new ResponseBodyCopier();

   @Override
   public ResponseBody convert(ResponseBody value) throws IOException {
      try {
         return ParameterException.buffer(value);
      } finally {
         value.close();
      }
   }
}
