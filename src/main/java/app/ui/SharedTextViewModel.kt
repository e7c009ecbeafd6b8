/*
 * Holds four MutableLiveData strings, each starting empty. The getters return the mutable
 * instances, so any holder can both observe and set them.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * ViewModel holding four shared text values.
 * */
class SharedTextViewModel(application: Application) : AppViewModel(application) {
    private val firstText = MutableLiveData("")

    fun getFirstText() = firstText

    private val secondText = MutableLiveData("")

    fun getSecondText() = secondText

    private val thirdText = MutableLiveData("")

    fun getThirdText() = thirdText

    private val fourthText = MutableLiveData("")

    fun getFourthText() = fourthText
}
