package app.ui

import android.content.Intent

import androidx.fragment.app.Fragment

// the card scan's launcher: TextRecognitionActivity.defaultConfig, through which a form opens the scan for its result
class HousingLoanNavigator internal constructor() {
    @JvmName("goBack")
    fun startDetailActivity(fragment: Fragment) {
        fragment.startActivityForResult(
            Intent(fragment.context, TextRecognitionActivity::class.java),
            1001
        )
    }
}
