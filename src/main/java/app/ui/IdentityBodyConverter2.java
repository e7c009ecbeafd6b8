/*
 * Converter that returns the given RequestBody unchanged, shared through the single INSTANCE
 * because it holds no state.
 */
package app.ui;

import okhttp3.RequestBody;

final class IdentityBodyConverter2 implements Converter<RequestBody, RequestBody> {
   static final IdentityBodyConverter2 INSTANCE = new IdentityBodyConverter2();

   @Override
   public RequestBody convert(RequestBody requestBody) {
      return requestBody;
   }
}
