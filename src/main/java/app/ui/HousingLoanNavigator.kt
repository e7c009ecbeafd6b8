package app.ui

import android.content.Intent

import androidx.fragment.app.Fragment

class HousingLoanNavigator private constructor() {
    fun startDetailActivity(fragment: Fragment) {
        fragment.startActivityForResult(
            Intent(fragment.context, TextRecognitionActivity::class.java),
            1001
        )
    }
}
