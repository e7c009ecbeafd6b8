/*
 * Predicate over integer codes that is tied to one list position: a code equal to
 * TransferModes.REMOVE's code removes that position's item from the presenter's view.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Predicate;

class PositionPredicate implements Predicate<Integer> {
    final FixedDepositPresenter outer;
     final int position;

    PositionPredicate(final FixedDepositPresenter outer, final int position) {
        this.outer = outer;
        this.position = position;
     }

    @Override
    public boolean test(Integer integer) throws Exception {

        if (integer.intValue() == TransferModes.REMOVE.getCode()) {
            FixedDepositPresenter.viewOf(outer).removeItemAt(position) ;

        }
        // Always false, so nothing passes the filter; the predicate acts only through its side
        // effect.
        return false;
    }
}
