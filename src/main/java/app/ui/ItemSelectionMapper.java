/*
 * Turns a selected position into LiveData holding that account's country code, also setting the
 * receiver name.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps a selected position to the value of the item at that position.
 */
class ItemSelectionMapper implements Function1<Integer, LiveData<String>> {

    final TransferViewModel7 owner;

    ItemSelectionMapper(final TransferViewModel7 viewModel) {
        owner = viewModel;
    }

    @Override
    public LiveData<String> invoke(Integer integer) {
        List<BankItem> menuIds = owner.accounts.getValue();

        // A negative position or an unloaded account list yields empty-string LiveData and leaves
        // receiverName unchanged; a position past the list end throws, as does a null position on
        // unboxing.
        if (integer >= 0 && menuIds != null) {
            owner.receiverName.setValue(menuIds.get(integer).getAccountName());
            MutableLiveData<String> countryCode = new MutableLiveData<>(menuIds.get(integer).getCountryCode());
            return countryCode;
        } else {
            MutableLiveData<String> countryCode = new MutableLiveData<>("");
            return countryCode;
        }
    }
}
