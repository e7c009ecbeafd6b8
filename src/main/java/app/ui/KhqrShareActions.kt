package app.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import kh.com.ucb.ebank.mobilebanking.R

// Share and save of the KHQR card (AmountInputFragment), through ScreenshotUtils and ShareHelper.

fun View.shareViewToBitmap(activity: Activity): Bitmap = ScreenshotUtils.measureAndCaptureView(this)

fun Bitmap.shareView(context: Context) {
    ShareHelper.shareBitmap(context, this, "")
}

fun View.saveViewToBitmap(context: Context): Observable<View> =
    Observable.fromCallable {
        ScreenshotUtils.saveViewAsImage(context, this)
        this
    }

fun Fragment.hideKeyboard() {
    val focused = activity?.currentFocus ?: view ?: return
    requireContext().getSystemService(InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(focused.windowToken, 0)
}

fun Context?.showError(error: Throwable) {
    val context = this ?: return
    Toast.makeText(context, error.message ?: context.getString(R.string.unknown_error), Toast.LENGTH_SHORT).show()
}

fun Context.showSuccessDialog(message: String) {
    AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.dialog_confirm, null).show()
}
