/*
 * RxJava mapping step that ignores its Integer input and returns the presenter model's account
 * observable for the captured SpecifyAccType.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import kh.com.ucb.ebank.mobilebanking.data.SpecifyAccType;

class SpecifyAccTypeMapper implements Function<Integer, ObservableSource<String>> {
    final FilterAccountPresenter presenter;
    final SpecifyAccType specifyAccType;

    SpecifyAccTypeMapper(FilterAccountPresenter this$0, SpecifyAccType specifyAccType) {
        this.presenter = this$0;
        this.specifyAccType = specifyAccType;
    }

    @Override
    public ObservableSource<String> apply(Integer integer) throws Exception {
        // Each call to apply asks the model again through FilterAccountPresenter.getModel, so the
        // model reached is the one current at that emission.
        return FilterAccountPresenter.getModel(this.presenter).fetchAccountObservable(this.specifyAccType);
    }
}
