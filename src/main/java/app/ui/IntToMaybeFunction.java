/*
 * Ignores the incoming integer and maps it to the owner's saveQrCode result for its qrInfo, turned
 * into a Maybe.
 */
package app.ui;

import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

class IntToMaybeFunction implements Function<Integer, MaybeSource<Boolean>> {
   final QrPresenter owner;

   IntToMaybeFunction(final QrPresenter owner) {
      this.owner = owner;
   }

   @Override
   public MaybeSource<Boolean> apply(Integer integer) throws Exception {
      // qrInfo is read each time apply runs, not when the function is created.
      return this.owner.model.saveQrCode(this.owner.qrInfo).toMaybe();
   }
}
