package app.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** The add-favorite Bakong screen's model (ScannerFragment, its binding): whether its button is enabled. */
class BakongTransferViewModel3(application: Application) : AndroidViewModel(application) {
    val submitEnabled = MutableLiveData(false)
}
