/*
 * Presenter for the statement-export screen; each of its three actions first shows a progress bar
 * on the view. Two actions run an RxJava chain that fetches a JSON string from StatementService,
 * converts it to EncryptedApiResponse, passes it through mappers and delivers the result to an
 * observer. The third hands off to a FeatureStatusRequester. Subscriptions are collected in one
 * CompositeDisposable, and static getters expose the model, view and disposables to other classes
 * in the package.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kh.com.ucb.ebank.mobilebanking.framework.NullStringToEmptyAdapterFactory;
import kh.com.ucb.ebank.mobilebanking.statement.data.FileExtType;
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;

public class FileListPresenter extends BaseRepayPresenter implements StatementExportCallback {

    private final StatementService model;
    private final BaseView fileListView;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final FeatureStatusRequester worker = new FeatureStatusRequester();

    public FileListPresenter(BaseView view, StatementService model) {
        super(view);
        this.fileListView = view;
        this.model = model;
    }

    @Override
    public void applyFilter(FileExtType type, FilterInfo filter) {
        fileListView.showProgressbar();
        // Observable.just(0) is a one-item trigger, so the export request is made inside flatMap
        // at subscription time; the response is then decoded to EncryptedApiResponse, checked by
        // EncryptedErrorMapper6 and parsed into a LoanResult.
        Observable<LoanResult> process = Observable.just(0)
                .flatMap(i -> queryFiles(filter, type, i))
                .compose(jsonStringToType(EncryptedApiResponse.class))
                .map(new EncryptedErrorMapper6(this))
                .map(this::parseJson);

        // Threading and error handling are composed after the whole processing chain, so
        // StatementDownloadObserver, which is given the file type, sees only the final LoanResult
        // or the handled error.
        process.compose(ioToMainTransformer())
                .compose(mainErrorHandlingTransformer())
                .subscribe(new StatementDownloadObserver(this, type));
    }

    @Override
    public void showFilterOptions() {
        fileListView.showProgressbar();
        Observable<EncryptedApiResponse> process = Observable.just(0)
                .flatMap(new CountriesLoader(this))
                .compose(jsonStringToType(EncryptedApiResponse.class));

        // Same shape as applyFilter, except the response passes through ApiExceptionMapper2 and
        // then JsonToResultMapper and ends in BalanceObserver.
        process.map(new ApiExceptionMapper2(this))
                .map(new JsonToResultMapper(this))
                .compose(ioToMainTransformer())
                .compose(mainErrorHandlingTransformer())
                .subscribe(new BalanceObserver(this));
    }

    @Override
    public void dismissFilter() {
        fileListView.showProgressbar();
        // No request chain is built here; the work is handed to the FeatureStatusRequester
        // together with a LogoutCallback2 bound to this presenter.
        worker.onResult(new LogoutCallback2(this));
    }

    private LoanResult parseJson(String response) throws Throwable {
        JsonObject result = model.parseJson(response);
        GsonBuilder builder = new GsonBuilder();
        // The adapter factory class is loaded by name at runtime, created through its public
        // no-argument constructor and cast to NullStringToEmptyAdapterFactory; a name resolving to
        // another class fails with ClassCastException.
        Class<?> clazz = Class.forName(KeyTable.decode("", (short) (ShiftSeed.value() ^ 0x69e3)));
        Class<?>[] parameterTypes = { };
        Object[] arguments = { };
        Constructor<?> constructor = clazz.getConstructor(parameterTypes);
        Object factory;
        try {
            constructor.setAccessible(true);
            factory = constructor.newInstance(arguments);
        } catch (InvocationTargetException ex) {
            // The constructor's own exception is unwrapped and propagated; because RxJava 3 map
            // functions may throw any Throwable, it reaches the chain's onError.
            throw ex.getCause();
        }
        Gson gson = builder
                .registerTypeAdapterFactory((NullStringToEmptyAdapterFactory) factory)
                .create();

        // The already-parsed JsonObject tree is mapped onto LoanResult with the registered factory
        // applied to its string fields.
        return gson.fromJson(result, LoanResult.class);
    }

    /**
     * The state argument is the 0 trigger from Observable.just and is not used.
     */
    private ObservableSource<String> queryFiles(FilterInfo filter, FileExtType type, Integer state) throws Throwable {
        return model.exportStatement(filter, type);
    }

    @Override
    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    static StatementService getModel(FileListPresenter presenter) {
        return presenter.model;
    }

    static CompositeDisposable getDisposables(FileListPresenter presenter) {
        return presenter.disposables;
    }

    static BaseView getView(FileListPresenter presenter) {
        return presenter.fileListView;
    }
}
