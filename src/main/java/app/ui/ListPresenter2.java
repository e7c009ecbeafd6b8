/*
 * Turns its view callbacks into repository requests: each overridden method subscribes to one
 * QuickLoginRepository2 stream with a dedicated observer that holds this presenter.
 */
package app.ui;

public class ListPresenter2 extends BaseRepayPresenter implements AuthView {

    TransferListView listView;
    QuickLoginRepository2 model;

    public ListPresenter2(TransferListView view, QuickLoginRepository2 model) {
        super(view);
        this.listView = view;
        this.model = model;
    }

    @Override
    public void hideLoading() {
        // errorHandlingTransformer sits before flatMap, so it covers only the getDeviceId stream,
        // while mainErrorHandlingTransformer is last and wraps the whole chain.
        model.getDeviceId().compose(errorHandlingTransformer()).flatMap(new DeviceIdMapper(this)).compose(ioToMainTransformer()).compose(mainErrorHandlingTransformer()).subscribe(new GetBaseObserver(this));
    }

    @Override
    public void showLoading() {
        model.observeLoginState().subscribe(new BranchesObserver(this));
    }

    @Override
    public void showError() {
        // Subscribes to the same login state stream as showLoading and differs only in the
        // observer.
        model.observeLoginState().subscribe(new AtmsObserver(this));
    }

    @Override
    public void setProgress(int tag) {
        model.loadTransactions(tag).compose(ioToMainTransformer()).subscribe(new BaseInfoObserver(this));
    }

}
