/*
 * An RxJava Function that ignores its Integer input and maps it to the favorite-account call on
 * the stored repository and bean, returning that call's ApiError source.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class FavoriteAccountFunction implements Function<Integer, ObservableSource<ApiError>> {
      final FavoriteAccountRepository repository;
      final FavoriteAccountBean favoriteAccountBean;

      FavoriteAccountFunction(final FavoriteAccountRepository outer, final FavoriteAccountBean favoriteAccountBean) {
            this.repository = outer;
            this.favoriteAccountBean = favoriteAccountBean;
         }

      @Override
      public ObservableSource<ApiError> apply(Integer pageInfo) throws Exception {
               // Always passes 1 and the same string literal, whatever value arrives.
               return FavoriteAccountRepository.callProcessFavoriteAccount(repository, favoriteAccountBean, 1, "");
            }
   }
