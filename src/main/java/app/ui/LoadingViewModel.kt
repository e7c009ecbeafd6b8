/*
 * Holds message and loading LiveData. loadData sets loading to false and asks the repository for
 * announcements with argument 1, passing a ResultCallback7 built on this view model.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData

class LoadingViewModel(application: Application) :
    AppViewModel(application) {

    var repository: TransferRepository2 =
        TransferRepository2()
    @JvmField
    val message = MutableLiveData("")
    val loading = MutableLiveData(false)

    fun loadData() {
        loading.value = false
        repository.fetchAnnouncements(
            1, ResultCallback7(this)
        )
    }
}
