/*
 * Shows a transparent dialog that verifies the user either by fingerprint through an
 * AuthenticatorHandle or by a PIN entered in a pattern lock view or a text field, and passes a
 * successful verification back to the TradeListener. QuickLoginViewModel drives the flow. Its
 * loading LiveData chooses between starting fingerprint checks and showing the keyboard, and a
 * successful result is wrapped in a TradeParam, sent through onCallback, and closes the dialog.
 * The finished flag links this to teardown, so onDestroyView reports onCancel only when no
 * successful result was delivered.
 */
package app.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.biometric.BiometricManager
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import kh.com.ucb.ebank.mobilebanking.R

class FingerprintDialog(private val callbackListener: TradeListener) : DialogFragment(), View.OnClickListener,
    ItemTypeResolver, DialogActions {

    lateinit var binding: QuickTradeDialogBinding
    var titleRes = R.string.text_normal_encrypt_title
    lateinit var viewModel: QuickLoginViewModel
    /**
     * Set only after a successful result has gone to the listener; onDestroyView reads it to
     * decide whether to send onCancel.
     */
    var finished = false

    /**
     * Created in onCreateView. Every use goes through ?., so calls made before it exists do
     * nothing.
     */
    var authenticator: AuthenticatorHandle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_TransparentDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = QuickTradeDialogBinding.inflate(inflater, container, false)
        // The provider is keyed on this fragment, so the ViewModel lives as long as the dialog and
        // is shared by every observer below.
        viewModel = ViewModelProvider(this).get(QuickLoginViewModel::class.java)
        // Without a lifecycle owner, data-binding expressions in the layout would not react to
        // LiveData changes.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // 使用 androidx.biometric 进行生物识别验证
        val biometricManager = BiometricManager.from(requireContext())
        
        authenticator = AuthenticatorHandle(biometricManager, this)

        bindClickListeners()
        observeViewModel()
        
        // Handle system insets on Android 15+
        val window = requireActivity().window
        // Only API 35 and later get edge-to-edge handling; older versions keep the default window
        // fitting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // The padding uses the union of system-bar and IME insets per side. For example, a 48
            // px navigation bar with an 800 px keyboard open gives a bottom padding of 800, which
            // keeps the content above both.
            ViewCompat.setOnApplyWindowInsetsListener(binding.rootContent) { view, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())

                // The returned insets keep every other type unchanged and replace only the
                // system-bar insets with the combined values.
                val builder = androidx.core.view.WindowInsetsCompat.Builder(insets)
                builder.setInsets(
                    WindowInsetsCompat.Type.systemBars(), // The type of insets to set
                    Insets.of(systemBarsInsets.left,  systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom )
                )
                val result = builder.build()

                view.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom)
                result

            }
        }
        
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume also refreshes state after the user returns from another
        // screen, such as settings.
        viewModel.loadQuickLoginInfo()
    }

    private fun bindClickListeners() {
        binding.imgClose.setOnClickListener(this)
        binding.btnFingerprint.setOnClickListener(this)
        binding.btnEncrypt.setOnClickListener(this)
        binding.patternLockView.setItemTypeResolver(this)
    }

    private fun observeViewModel() {
        // True starts the fingerprint checks; false focuses the PIN field and raises the keyboard.
        viewModel.loading.observe(viewLifecycleOwner, Observer { enabled ->
            if (enabled) refreshAuthStatus() else showKeyboard()
        })
        viewModel.result.observe(viewLifecycleOwner, Observer {
            // Unsuccessful results are ignored here, so the dialog stays open for another try.
            if (it.isSuccessful) {
                callbackListener.onCallback(TradeParam().apply {
                    verifyInfo = it
                })
                finished = true
                dismiss()
                return@Observer
            }
        })
        viewModel.state.observe(viewLifecycleOwner, Observer {
                binding.viewEncrypt.background = it.drawable
        })
        viewModel.retryVisible.observe(viewLifecycleOwner, Observer { visible ->
            binding.tvErrorHint.visibility = if (visible) View.VISIBLE else View.GONE
        })
        viewModel.hasLoggedOut.observe(viewLifecycleOwner, Observer {
            if (viewModel.message.value?.isNotEmpty() == true) {
                titleRes = R.string.text_encrypt_error_title
            } else {
                titleRes = R.string.text_normal_encrypt_title
            }
        })
    }

    /**
     * The checks run in order and the first match wins. Enrolled success starts authentication. No
     * hardware, or hardware unavailable, shows the not-supported dialog. Otherwise the final check
     * picks between not-supported and the no-record dialog.
     */
    private fun refreshAuthStatus() {
        authenticator?.apply {
            if (hasEnrolledFingerprints() == BiometricManager.BIOMETRIC_SUCCESS) {
                startAuthentication()
                return
            }
        }
        authenticator?.apply {
            // Check if biometric is supported
            if (isBiometricSupported() == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
                showNotSupportedDialog()
                return
            }
        }
        authenticator?.apply {
            if (hasEnrolledFingerprints() == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE) {
                showNotSupportedDialog()
                return
            }
        }
        // This branch applies only if onCreateView has not yet created the handle.
        if (authenticator == null) {
            showNoRecordDialog()
        } else {
            authenticator?.apply {
                if (isBiometricSupported() == -2) {
                    showNotSupportedDialog()
                } else {
                    showNoRecordDialog()
                }
            }
        }
    }

    private fun startAuthentication() {
        authenticator?.startAuthenticate(this)

        binding.imgFingerprint.visibility = View.VISIBLE
        binding.btnFingerprint.visibility = View.GONE
    }


    /**
     * True restores the fingerprint button so the user can retry. onPause passes false and only
     * stops the sensor, leaving the views as they are.
     */
    private fun pauseAuthentication(showMessage: Boolean) {
        authenticator?.stopAuthenticate()

        if (showMessage) {
            binding.imgFingerprint.visibility = View.GONE
            binding.btnFingerprint.visibility = View.VISIBLE
        }
    }

    fun unregisterPatternLock() {
        RxDialogBuilder.createQuickTradeDialog(
            context,
            "",
            getString(R.string.text_pattern_lock_unregister)
        ).subscribe(ActionObserver(this))
    }

    /**
     * Each completed pattern clears the view and submits its text as the PIN, with null sent as an
     * empty string. The returned type is always 0.
     */
    override fun resolveType(value: IntegerSequence?): Int {
        binding.patternLockView.reset()
        viewModel.verifyPin(value?.text ?: "")
        return 0
    }

    override fun onFingerprintSucceeded() {
        viewModel.updateResult()
    }

    override fun onFingerprintError() {
        RxDialogBuilder.createQuickTradeDialog(
            context,
            getString(R.string.remind),
            getString(R.string.fingerprint_error)
        ).subscribe()
    }

    override fun onCancel() {
        pauseAuthentication(true)
    }

    private fun hideButtons() {
        binding.imgFingerprint.visibility = View.GONE
        binding.btnFingerprint.visibility = View.GONE
    }

    private fun showNotSupportedDialog() {
        hideButtons()
        RxDialogBuilder.createQuickTradeDialog(
            context,
            R.string.remind,
            R.string.not_supported_on_the_device_or_no_fingerprint_record_found
        ).subscribe()
    }

    /**
     * This dialog hides both fingerprint controls, and its result is handled by SettingsObserver
     * rather than ignored.
     */
    private fun showNoRecordDialog() {
        hideButtons()
        RxDialogBuilder.createQuickTradeDialog(
            context,
            "",
            getString(R.string.text_no_fingerprint_record_message),
            getString(android.R.string.ok)
        ).subscribe(SettingsObserver(this))
    }

    override fun onPause() {
        super.onPause()
        pauseAuthentication(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The session is cleared and the keyboard hidden before a cancel is reported, so the
        // listener never sees a half-open dialog.
        viewModel.clearSession()
        hideKeyboard()
        if (!finished) {
            callbackListener.onCancel()
        }
    }

    val callback get() = callbackListener

    override fun onClick(v: View?) {
        // Runs on every click, before the click is dispatched by view id.
        TaskLeaseRegistry.runExpiredTasks()
        when (v?.id) {
            R.id.img_close -> {
                dismiss()
            }
            R.id.btn_fingerprint -> {
                startAuthentication()
            }
            R.id.btn_encrypt -> {
                // Writing result directly fires the result observer, which calls back and
                // dismisses only if the info is successful. A message that is null or not a String
                // becomes "".
                viewModel.result.value =
                    VerifyInfo.createPinVerifyInfo(viewModel.message.value as? String ?: "")
            }
        }
    }

    private fun showKeyboard() {
        // If the service lookup or the cast yields null, focus is still requested but no keyboard
        // is shown. The work runs 100 ms later on the view's queue, not at once.
        val imm = context?.getSystemService(StringCipher.decode("", (StringKey.value() xor -10906).toShort())) as? InputMethodManager
        // Delay focus and keyboard show
        binding.etEncrypt.postDelayed({
            binding.etEncrypt.requestFocus()
            // Also show software input to ensure keyboard appears
            imm?.showSoftInput(binding.etEncrypt, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
    }

    private fun hideKeyboard() {
        val imm = context?.getSystemService(TextCipher.decode("", (StringKey.value() xor -4037).toShort())) as? InputMethodManager
        // The toggle is called only when the PIN field is the active input target, which avoids
        // opening a keyboard the field does not own.
        if (imm?.isActive(binding.etEncrypt) == true) {
            binding.etEncrypt.clearFocus()
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }

    /**
     * A frequent lock adds a reminder dialog. Both cases stop the sensor and bring back the
     * fingerprint button.
     */
    override fun onFingerprintLocked(isFrequent: Boolean) {
        if (isFrequent) {
            RxDialogBuilder.createQuickTradeDialog(
                context,
                getString(R.string.remind),
                getString(R.string.text_fingerprint_frequent_message),
            ).subscribe()
        }
        pauseAuthentication(true)
    }
}
