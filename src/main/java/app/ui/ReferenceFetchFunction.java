/*
 * Adapts ReferenceCheckRepository.callRequestReferenceCheck into an RxJava Function. Each apply
 * ignores its Integer argument and passes the stored repository and reference number, so every
 * emitted value triggers the same request.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class ReferenceFetchFunction implements Function<Integer, ObservableSource<String>> {
    final ReferenceCheckRepository outer;

    final String referenceNo;

    ReferenceFetchFunction(final ReferenceCheckRepository outer, final String referenceNo) {
        this.outer = outer;
        this.referenceNo = referenceNo;
    }

    @Override
    public ObservableSource<String> apply(Integer integer) throws Exception {
        return ReferenceCheckRepository.callRequestReferenceCheck(this.outer, this.referenceNo);
    }
}
