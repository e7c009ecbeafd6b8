/*
 * RxJava mapping function that ignores each Integer it gets and returns the observable from the
 * presenter service's fetchCardData, so each upstream item calls fetchCardData again.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class PageSourceMapper implements Function<Integer, ObservableSource<String>> {
   final CreditCardPresenter owner;

   PageSourceMapper(final CreditCardPresenter presenter) {
      this.owner = presenter;
   }

   public ObservableSource<String> apply(Integer integer) throws Exception {
      return CreditCardPresenter.getService(this.owner).fetchCardData();
   }
}
