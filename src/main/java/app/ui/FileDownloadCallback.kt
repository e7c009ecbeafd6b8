/*
 * Handles a file download result: it hides progress, stores the Base64-decoded bytes and the file
 * name on the view model, and raises the pdf or csv ready flag that matches the requested type.
 */
package app.ui

import android.util.Base64
import kh.com.ucb.ebank.mobilebanking.statement.data.FileExtType

internal class FileDownloadCallback(
    private val viewModel: BaseViewModel2<*>,
    private val fileType: FileExtType
) : LoanResultCallback {
    override fun onLoanResult(tm: LoanResult) {
        viewModel.isShowProgress.value = false
        try {
            viewModel.fileBytes = Base64.decode(tm?.content, Base64.NO_WRAP)
            viewModel.fileName = tm?.fileName ?: ""
            when (fileType.type) {
                FileExtType.pdf.type -> viewModel.pdfReady.value = true
                FileExtType.csv.type -> viewModel.csvReady.value = true
            }
        } catch (e: Exception) {
            // Any exception here, including malformed Base64 rejected by decode, leads to
            // gotoSplashScreen and raises no ready flag.
            viewModel.gotoSplashScreen()
        }
    }

    override fun onError(e: Throwable) {
        viewModel.isShowProgress.value = false
    }
}
