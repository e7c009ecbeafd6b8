/*
 * Turns any upstream error into an empty Maybe after calling invokeByReflection on the presenter's
 * view, so the failure ends as a completion with no Boolean value.
 */
package app.ui;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

class ErrorToEmptyMapper implements Function<Throwable, MaybeSource<? extends Boolean>> {
   final QrPresenter owner;

   ErrorToEmptyMapper(final QrPresenter owner) {
      this.owner = owner;
   }

   @Override
   public MaybeSource<? extends Boolean> apply(Throwable throwable) throws Exception {
      this.owner.view.invokeByReflection();
      return Maybe.empty();
   }
}
