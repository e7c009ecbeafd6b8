/*
 * View model for choosing favorite accounts. It holds two LiveData lists whose FavoriteAccountBean
 * items carry a selected flag. Loading, alias updates and batch confirmation each switch progress
 * on, then hand the repository a callback bound to this model. The repository reports errors back
 * through the listener registered in the constructor. Within this class, hasSelection changes only
 * through deselectAll and updateSelectionState, so after an item is toggled a caller runs
 * updateSelectionState to refresh it.
 */
package app.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAccountViewModel extends BaseDialogViewModel<FavoriteAccountRepository> {
    /**
     * pageSize starts at 1000, and here only resetPageSize (1000) and setLargePageSize (1001)
     * change it; pageIndex starts at 2.
     */
    public MutableLiveData<Integer> pageSize = new MutableLiveData<>(1000);
    public MutableLiveData<Integer> pageIndex = new MutableLiveData<>(2);

    public MutableLiveData<List<FavoriteAccountBean>> primaryAccounts = new MutableLiveData<>(new ArrayList<>());

    public MutableLiveData<List<FavoriteAccountBean>> secondaryAccounts = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<FavoriteItemPayload> filter = new MutableLiveData<>(new FavoriteItemPayload());
    // 是否有选中的项
    public MutableLiveData<Boolean> hasSelection = new MutableLiveData<>(false);

    public FavoriteAccountViewModel(@NonNull Application application) {
        super(application);
        FavoriteAccountRepository repository = new FavoriteAccountRepository();
        // Registering this model as the error listener routes repository errors back to it.
        repository.setIapiErrorListener(this);
        this.setRepository(repository);
    }

    public void loadAccounts() {
        getIsShowProgress().setValue(true);
        this.getRepository().loadAccounts(new BankListCallback(this));
    }

    public void updateFavorite(int position, String updateAlias, FavoriteAccountBean favoriteAccountBean) {
        getIsShowProgress().setValue(true);
        // position and updateAlias go both to the repository and to UpdateResultCallback, so the
        // result can be matched to the row and the alias.
        this.getRepository().submitTransfer(position, updateAlias, favoriteAccountBean, new UpdateResultCallback(this, position, updateAlias));
    }

    public void saveSelectedFavorites() {
        // Collects selected beans from primary first and then secondary, so the batch keeps that
        // order. A null or empty list adds nothing, and the batch is sent even if no bean is
        // selected.
        List<FavoriteAccountBean> selectedFavorites = new ArrayList<>();
        if (primaryAccounts.getValue() != null && !primaryAccounts.getValue().isEmpty()) {
            for (FavoriteAccountBean favoriteAccountBean : primaryAccounts.getValue()) {
                if (favoriteAccountBean.isSelected()) {
                    selectedFavorites.add(favoriteAccountBean);
                }
            }
        }
        if (secondaryAccounts.getValue() != null && !secondaryAccounts.getValue().isEmpty()) {
            for (FavoriteAccountBean favoriteAccountBean : secondaryAccounts.getValue()) {
                if (favoriteAccountBean.isSelected()) {
                    selectedFavorites.add(favoriteAccountBean);
                }
            }
        }
        getIsShowProgress().setValue(true);
        this.getRepository().confirmBatch(selectedFavorites, new TransferLoadCallback(this));
    }

    public void deselectAll() {
        // Clears the flag on each bean in place without setting new lists, so observers of
        // primaryAccounts and secondaryAccounts get no update; only hasSelection emits false.
        if (primaryAccounts.getValue() != null && primaryAccounts.getValue().size() > 0) {
            for (FavoriteAccountBean favoriteAccountBean : primaryAccounts.getValue()) {
                favoriteAccountBean.setSelected(false);
            }
        }

        if (secondaryAccounts.getValue() != null && secondaryAccounts.getValue().size() > 0) {
            for (FavoriteAccountBean favoriteAccountBean : secondaryAccounts.getValue()) {
                favoriteAccountBean.setSelected(false);
            }
        }
        hasSelection.setValue(false);
    }

    public void updateSelectionState() {
        // Stops at the first selected bean. For example, if nothing is selected in primary and one
        // bean is selected in secondary, the method scans all of primary and then sets true.
        if (primaryAccounts.getValue() != null && primaryAccounts.getValue().size() > 0) {
            for (FavoriteAccountBean favoriteAccountBean : primaryAccounts.getValue()) {
                if (favoriteAccountBean.isSelected()) {
                    hasSelection.setValue(true);
                    return;
                }
            }
        }
        if (secondaryAccounts.getValue() != null && secondaryAccounts.getValue().size() > 0) {
            for (FavoriteAccountBean favoriteAccountBean : secondaryAccounts.getValue()) {
                if (favoriteAccountBean.isSelected()) {
                    hasSelection.setValue(true);
                    return;
                }
            }
        }
        hasSelection.setValue(false);
    }

    public void resetPageSize() {
        this.pageSize.setValue(1000);
    }

    public void setLargePageSize() {
        this.pageSize.setValue(1001);
    }
}
