/*
 * Maps any Boolean to the presenter model's QR code count converted to a Maybe; the Boolean is
 * ignored, so true and false trigger the same fetch.
 */
package app.ui;

import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

class MaybeFetchFunction implements Function<Boolean, MaybeSource<Integer>> {

    final QrPresenter owner;

    /**
     * @param owner the owning presenter
     */
    MaybeFetchFunction(final QrPresenter owner) {
        this.owner = owner;
    }
    
    @Override
    public MaybeSource<Integer> apply(Boolean b) throws Exception {
        return owner.model.getQrCodeCount().toMaybe();
    }
}
