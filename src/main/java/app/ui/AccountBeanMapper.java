/*
 * Converts each list of favorite-account beans into a new list of delete-favorite beans. Account
 * number, name and alias are copied per entry in input order, so the function can be used in an
 * RxJava map over such lists.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

class AccountBeanMapper implements Function<List<FavoriteAccountBean>, List<DeleteFavoriteBean>> {
    final FavoriteAccountRepository this$0;

    AccountBeanMapper(final FavoriteAccountRepository this$0) {
        this.this$0 = this$0;
    }

    @Override
    public List<DeleteFavoriteBean> apply(List<FavoriteAccountBean> ts) throws Exception {
        List<DeleteFavoriteBean> fav = new ArrayList<>();

        // An empty input list yields an empty, non-null result list.
        for (FavoriteAccountBean accountBean : ts) {
            DeleteFavoriteBean delete = new DeleteFavoriteBean();
            delete.setAccountNumber(accountBean.getAccountNumber());
            delete.setAccountName(accountBean.getAccountName());
            delete.setAccountAlias(accountBean.getAccountAlias());
            fav.add(delete);
        }
        return fav;
    }
}
