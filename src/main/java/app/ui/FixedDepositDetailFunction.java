/*
 * Replaces each incoming Integer, whose value is ignored, with the fixed-deposit detail stream
 * that FixedDepositPresenter.callFixedDepositQuery returns for the stored presenter and deposit
 * number.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class FixedDepositDetailFunction implements Function<Integer, ObservableSource<AccountDetail>> {
    final FixedDepositPresenter owner;
    final String fixedDepositNo;

    FixedDepositDetailFunction(FixedDepositPresenter owner, String fixedDepositNo) {
        this.owner = owner;
        this.fixedDepositNo = fixedDepositNo;
    }

    @Override
    public ObservableSource<AccountDetail> apply(Integer integer) throws Exception {
        return FixedDepositPresenter.callFixedDepositQuery(this.owner, this.fixedDepositNo);
    }

}
