/*
 * Maps each incoming string to the cache observable obtained from the owning ApiClient; the string
 * itself is ignored, so every emission starts a fresh fetchCache call.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class CacheFetchFunction implements Function<String, ObservableSource<String>> {
   final ApiClient owner;

   CacheFetchFunction(final ApiClient owner) {
      this.owner = owner;
   }

   @Override
   public ObservableSource<String> apply(String value) throws Exception {
      return ApiClient.getCache(this.owner).fetchCache();
   }
}
