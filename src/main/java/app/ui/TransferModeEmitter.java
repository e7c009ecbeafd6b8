/*
 * Emits a transfer-mode code on subscribe. It reads the fixed-deposit holder's item list and sends
 * the WITHOUT_DEPOSITS value when the list is null or empty, and the WITH_DEPOSITS value
 * otherwise. Exactly one value is sent each subscription, with no onComplete or onError.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

class TransferModeEmitter implements ObservableOnSubscribe<Integer> {
    final FixedDepositRepository viewModel;

    TransferModeEmitter(final FixedDepositRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> e) throws Exception {
        // The holder is looked up twice through ReflectiveSingletonFactory.create; the ||
        // short-circuits, so size() runs only when getItems returned a non-null list.
        if (((FixedDepositHolder) ReflectiveSingletonFactory.create(ServiceKeys.FIXED_DEPOSIT)).getFixedDeposit().getItems() == null
                || ((FixedDepositHolder) ReflectiveSingletonFactory.create(ServiceKeys.FIXED_DEPOSIT)).getFixedDeposit().getItems().size() == 0) {
            e.onNext(TransferModes.WITHOUT_DEPOSITS.getValue());
        } else {
            e.onNext(TransferModes.WITH_DEPOSITS.getValue());
        }
    }
}
