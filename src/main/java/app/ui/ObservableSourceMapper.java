/*
 * RxJava mapping function for SecurityCheckPresenter. It turns each integer item into the string
 * stream of the presenter's model, for use with flatMap or a similar operator.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class ObservableSourceMapper implements Function<Integer, ObservableSource<String>> {
   final SecurityCheckPresenter owner;

   ObservableSourceMapper(final SecurityCheckPresenter owner) {
      this.owner = owner;
   }

   @Override
   public ObservableSource<String> apply(Integer integer) throws Exception {
      // The incoming integer is ignored. Every item maps to a new observeStrings call on the model
      // that the presenter holds.
      return SecurityCheckPresenter.getModel(this.owner).observeStrings();
   }
}
