/*
 * Holds the LiveData for a quick-login screen and sends each user action to a repository, together
 * with a callback bound to this view model. state is mapped from loginInfo, so each new loginInfo
 * value recomputes it; startQuickLogin also writes LOADING into it directly. updateResult pairs a
 * string built at runtime with the stored token and publishes the pair through result.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo

class QuickLoginViewModel : ViewModel() {

    private val repository: QuickLoginRepository3 = QuickLoginRepository3()

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    val loginInfo: MutableLiveData<QuickLoginInfo> = MutableLiveData()

    // map LiveData<QuickLoginInfo> to LiveData<AccountType>
    val state: MutableLiveData<AccountType> = loginInfo.map(LoginStateMapper.instance) as MutableLiveData<AccountType>

    val progressVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val retryVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasLoggedOut: MutableLiveData<Boolean> = MutableLiveData(false)

    val message: MutableLiveData<String> = MutableLiveData("")

    val result: MutableLiveData<VerifyInfo> = MutableLiveData()

    fun loadQuickLoginInfo() {
        repository.onData(LoadLoginInfoTask(this))
    }

    fun startQuickLogin() {
        // Both values are set before the repository call, so the loading state is already visible
        // before ResetFlagCallback can run.
        loading.value = true
        state.value = AccountType.LOADING
        repository.onFailure(ResetFlagCallback(this))
    }

    fun verifyPin(pin: String) {
        // The callback receives the same pin along with this view model.
        repository.onEvent(pin, ProgressCallback3(this, pin))
    }

    fun updateResult() {
        // A missing loginInfo or a null token becomes an empty token rather than null.
        val token: String = loginInfo.value?.token ?: ""
        val key = (StringMask.current() xor 16243).toShort()
        val cursor = CodePointReader("")
        val chars = IntArray("".length)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.forChar(codePoint)
            // Each output code point is the decoded input minus (2 * key + index).
            chars[index] = codec.encode(codec.decode(codePoint) - (key + key + index))
            index++
        }
        result.value = VerifyInfo(String(chars, 0, index), token)
    }

    fun clearSession() {
        repository.clearDisposables()
    }

    companion object {
        const val RETRY_LIMIT = 3
    }
}
