package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardhistory.data.PaidCreditCardStatement;

/** Hands the paid card statements to the credit card screen, or shows it empty when there are none. */
class ResultCallback18 implements ViewCallbacks {
    final NavigatingViewModel owner;

    ResultCallback18(NavigatingViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onCallback(PaidCardStatementsResponse response) {
        owner.getIsShowProgress().setValue(false);
        List<PaidCreditCardStatement> statements = response.getPaidCardStatement();
        if (statements.isEmpty()) {
            owner.viewState.set(TabMode.EMPTY);
        } else {
            NavigatingViewModel.getNavigator(owner).showPaidStatements(statements);
            owner.viewState.set(TabMode.LOADED);
        }
    }

    @Override
    public void onError(Throwable error) {
        owner.getIsShowProgress().setValue(false);
        owner.viewState.set(TabMode.EMPTY);
    }
}
