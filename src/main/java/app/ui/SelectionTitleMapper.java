/*
 * Maps a selected position to LiveData holding that bank code's title, and also sets owner.remark
 * to its remark. A negative position or null bankCodes gives an empty title.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

class SelectionTitleMapper implements Function1<Integer, LiveData<String>> {

    final ReceiverViewModel owner;

    SelectionTitleMapper(final ReceiverViewModel owner) {
        this.owner = owner;
    }

    @Override
    public LiveData<String> invoke(Integer it) {
        if (it >= 0 && owner.bankCodes != null) {
            owner.remark.setValue(owner.bankCodes.getValue().get(it).getRemark());
            return new MutableLiveData<>(owner.bankCodes.getValue().get(it).getTitle());
        }
        return new MutableLiveData<>("");
    }
}
