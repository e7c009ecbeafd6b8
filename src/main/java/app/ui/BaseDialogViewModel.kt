/*
 * Holds a screen's dialog and navigation state as LiveData flags, plus the title and message a
 * dialog should show. Each navigator callback first stores its text, as either resource ids or
 * remote strings, and then sets one flag to true. Observers of a flag can therefore read the
 * matching text once it fires. The presenter in repository is optional and is used only to clear
 * its disposables.
 */
package app.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

open class BaseDialogViewModel<R : BasePresenter>(application: Application) :
    AppViewModel(application), AppNavigator {

    /**
     * Setting value on these LiveData fields must happen on the main thread, because
     * LiveData.setValue enforces that.
     */
    val isShowProgress = MutableLiveData(false)
    val isShowErrorDialog = MutableLiveData(false)

    private val isShowSystemErrorDialog = MutableLiveData(false)
    private val isShowTimeoutDialog = MutableLiveData(false)
    private val isShowNetworkError = MutableLiveData(false)
    private val isShowSSLErrorDialog = MutableLiveData(false)
    private val isGotoLoginActivityAndShowTokenInvalidDialog = MutableLiveData(false)
    private val isShowMaintainDialog = MutableLiveData(false)
    private val isGotoLanguageActivityAndShowNeedUpdateDialog = MutableLiveData(false)
    private val isGotoLoginActivityAndShowBranchesDialog = MutableLiveData(false)
    /**
     * Resource-id text is set only by the token-invalid callback and stays null until then.
     */
    private var dialogTitleWithId: Int? = null
    private var dialogMessageWithId: Int? = null

    /**
     * Remote text starts as an empty string rather than null, so getters never return null.
     */
    private var dialogTitleWithRemote = ""
    private var dialogMessageWithRemote = ""

    var repository: R? = null

    fun getIsShowProgress() = isShowProgress

    fun getIsShowErrorDialog() = isShowErrorDialog

    fun getIsShowSystemErrorDialog() = isShowSystemErrorDialog

    fun getIsShowTimeoutDialog() = isShowTimeoutDialog

    fun getIsShowNetworkError() = isShowNetworkError

    fun getIsShowSSLErrorDialog() = isShowSSLErrorDialog

    fun getIsGotoLoginActivityAndShowTokenInvalidDialog() =
        isGotoLoginActivityAndShowTokenInvalidDialog

    fun getIsShowMaintainDialog() = isShowMaintainDialog

    fun getIsGotoLanguageActivityAndShowNeedUpdateDialog() = isGotoLanguageActivityAndShowNeedUpdateDialog

    fun getIsGotoLoginActivityAndShowBranchesDialog() = isGotoLoginActivityAndShowBranchesDialog

    fun getDialogTitleWithId() = dialogTitleWithId

    fun setDialogTitleWithId(dialogTitleWithId: Int?) {
        this.dialogTitleWithId = dialogTitleWithId
    }

    fun getDialogMessageWithId() = dialogMessageWithId

    fun setDialogMessageWithId(dialogMessageWithId: Int?) {
        this.dialogMessageWithId = dialogMessageWithId
    }

    fun getDialogTitleWithRemote() = dialogTitleWithRemote

    fun setDialogTitleWithRemote(dialogTitleWithRemote: String) {
        this.dialogTitleWithRemote = dialogTitleWithRemote
    }

    fun getDialogMessageWithRemote() = dialogMessageWithRemote

    fun setDialogMessageWithRemote(dialogMessageWithRemote: String) {
        this.dialogMessageWithRemote = dialogMessageWithRemote
    }

    /**
     * Does nothing when no repository has been assigned.
     */
    fun disposeRepository() {
        this.repository?.clearDisposables()
    }

    /**
     * A null argument keeps the previously stored text here, whereas openScreenB and the other
     * string callbacks replace it with an empty string.
     */
    override fun openScreenA(title: String?, message: String?) {
        if (title != null) dialogTitleWithRemote = title
        if (message != null) dialogMessageWithRemote = message
        isShowErrorDialog.value = true
    }

    /**
     * Sets only the system error dialog flag and leaves the stored title and message unchanged.
     */
    override fun gotoSplashScreen() {
        isShowSystemErrorDialog.value = true
    }

    /**
     * Sets only the timeout dialog flag.
     */
    override fun gotoMainScreen() {
        isShowTimeoutDialog.value = true
    }

    /**
     * Sets only the network error flag.
     */
    override fun closeScreen() {
        isShowNetworkError.value = true
    }

    /**
     * Sets only the SSL error dialog flag.
     */
    override fun gotoHomeScreen() {
        isShowSSLErrorDialog.value = true
    }

    /**
     * Both ids are stored before the flag is raised, so an observer that reacts at once already
     * sees them.
     */
    override fun gotoLoginActivityAndShowTokenInvalidDialog(title_resource_id: Int, errorMessage_resource_id: Int) {
        dialogTitleWithId = title_resource_id
        dialogMessageWithId = errorMessage_resource_id
        isGotoLoginActivityAndShowTokenInvalidDialog.value = true
    }

    override fun openScreenB(title: String?, message: String?) {
        dialogTitleWithRemote = title ?: ""
        dialogMessageWithRemote = message ?: ""
        isShowMaintainDialog.value = true
    }

    override fun gotoLanguageActivityAndShowNeedUpdateDialog(title: String?, errorMessage: String?) {
        dialogTitleWithRemote = title ?: ""
        dialogMessageWithRemote = errorMessage ?: ""
        isGotoLanguageActivityAndShowNeedUpdateDialog.value = true
    }

    /**
     * ApiResponseHandler calls this with the title it built; null values become empty strings
     * before the flag is set.
     */
    override fun gotoLoginActivityAndShowBranchesDialog(title: String?, errorMessage: String?) {
        dialogTitleWithRemote = title ?: ""
        dialogMessageWithRemote = errorMessage ?: ""
        isGotoLoginActivityAndShowBranchesDialog.value = true
    }

}
