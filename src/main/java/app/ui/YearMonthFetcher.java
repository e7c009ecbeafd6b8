/*
 * Maps each emitted Integer to a bill fetch from the presenter's model for the stored year, month
 * and fake flag. The incoming value is ignored, so every emission yields a fetch with the same
 * arguments.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class YearMonthFetcher implements Function<Integer, ObservableSource<String>> {
    CreditCardBillPresenter owner;
    String year;
    String month;
    boolean fake;

    YearMonthFetcher(CreditCardBillPresenter owner, String year, String month, boolean fake) {
        this.owner = owner;
        this.year = year;
        this.month = month;
        this.fake = fake;
    }

    @Override
    public ObservableSource<String> apply(Integer value) throws Exception {
        return CreditCardBillPresenter.getModel(owner).fetchBill(year, month, fake);
    }
}
