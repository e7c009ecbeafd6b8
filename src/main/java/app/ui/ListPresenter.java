/*
 * Presenter that reloads announcement items for a FavoriteListView through one RxJava chain, built
 * and subscribed fresh on each refresh.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ListPresenter extends BaseRepayPresenter implements Refreshable8 {
    BankApi model;
    FavoriteListView listView;

    /**
     * Starts as an empty list, so it is never null after construction.
     */
    List<AnnouncementItem> items = new ArrayList<>();

    public ListPresenter(FavoriteListView view, BankApi model) {
        super(view);
        this.model = model;
        this.listView = view;
    }


    @Override
    public void refresh() {
        // The chain moves to the io scheduler first and applies error-handling transformers around
        // each mapping step. The filter step can drop a result before it reaches
        // AnnouncementListObserver.
        Observable.just(true)
                .observeOn(Schedulers.io())
                .flatMap(new ResumeTrigger(this))
                .compose(errorHandlingTransformer())
                .flatMap(new SearchMapper(this))
                .compose(mainToMainTransformer())
                .filter(new NonEmptyListPredicate(this))
                .compose(mainErrorHandlingTransformer())
                .subscribe(new AnnouncementListObserver(this));
    }

}
