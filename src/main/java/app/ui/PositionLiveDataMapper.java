/*
 * Maps a selected bank index to LiveData holding that bank's name, and also copies the bank's
 * remark into the view model's remark.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function1;

class PositionLiveDataMapper implements Function1<Integer, LiveData<String>> {

    final ReceiverViewModel outer;

    PositionLiveDataMapper(final ReceiverViewModel outer) {
        this.outer = outer;
    }

    public LiveData<String> invoke(Integer index) {
        List list = FastPaymentManager.getInstance().getResponse().getBanks();
        // A negative index or a missing list yields LiveData holding an empty string and leaves
        // remark untouched. An index past the list end still throws IndexOutOfBoundsException.
        if (index >= 0 && list != null) {
            outer.remark.setValue(((BankItem) list.get(index)).getRemark());
            return new MutableLiveData<>(((BankItem) list.get(index)).getName());
        }
        return new MutableLiveData<>("");
    }
}
