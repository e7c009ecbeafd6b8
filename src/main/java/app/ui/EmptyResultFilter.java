/*
 * Rx filter that lets an account detail through only if it holds at least one deposit. Otherwise
 * it shows the presenter's empty state and error and drops the item.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Predicate;

class EmptyResultFilter implements Predicate<AccountDetail> {

    final FixedDepositPresenter owner;

    EmptyResultFilter(final FixedDepositPresenter o) {
        owner = o;
    }

    @Override
    public boolean test(AccountDetail fixedDeposit) throws Exception {
      if(fixedDeposit.getDeposits().size() == 0) {
          FixedDepositPresenter.viewOf(owner).showEmptyState();
          FixedDepositPresenter.callShowError(owner);
          return false;
      }

      return true;
    }
}
