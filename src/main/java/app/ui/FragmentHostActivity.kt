/*
 * Hosts one of several pages, chosen by a DialogMessages value passed in the launch intent.
 * onCreate picks the fragment and title, attaches the fragment to layout_frame, and only then
 * starts observing the view model's message and loading streams. The companion's start writes the
 * value under the same computed key that showSelectedFragment reads. When the extra is missing or
 * matches no branch, no fragment is attached, but the close button, progress bar and insets are
 * still set up.
 */
package app.ui

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity
import kh.com.ucb.ebank.mobilebanking.setting.qrcode.allqrcode.data.GetAllQRCodeType
import ui.BranchListFragment

class FragmentHostActivity : UCBActivity() {

    private val binding by lazy(SetContentViewLambda(this))

    /**
     * Resolved once on first use and then reused; getViewModelOf hands out this same instance.
     */
    private val viewModelLazy by lazy(ViewModelSupplier(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showSelectedFragment()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModelLazy.message.observe(this, FunctionObserver3(FragmentResultListener(this)))
        viewModelLazy.loading.observe(this, FunctionObserver3(LoadingStateHandler(this)))
    }

    private fun showSelectedFragment() {
        // The safe cast leaves selectedEnum null if the extra is absent or of another type, which
        // falls to the empty else branch. This happens whenever the key here differs from the one
        // in start.
        val selectedEnum = intent.extras?.getSerializable(
            StringDecoderB.decodeWithKeys(
                "",
                (SeedProvider.getSeedInt() xor 0x613).toShort(),
                (SeedProvider.getSeedInt() xor 0x4589).toShort()
            )
        ) as? DialogMessages
        var fragment: Fragment? = null
        var title = ""
        // Each matching branch sets both title and fragment; FORGET_PASSWORD reuses the contact-us
        // title.
        when (selectedEnum) {
            DialogMessages.ANNOUNCEMENT -> {
                title = getString(R.string.text_rate_fee)
                fragment = WebViewFragment.create()
                // This is the only page that asks the view model to load, and it runs before
                // observeViewModel registers its observers.
                viewModelLazy.loadData()
            }
            DialogMessages.QR -> {
                title = getString(R.string.text_qrcode_my_khqr)
                fragment = AllQrCodeFragment.newInstance(GetAllQRCodeType.MyQRcodeWithApi)

            }
            DialogMessages.CONTACT -> {
                title = getString(R.string.homemainpage_contact_us)
                fragment = ContactUsFragment()
            }
            DialogMessages.FORGET_PASSWORD -> {
                title = getString(R.string.homemainpage_contact_us)
                fragment = ContactUsForgotPasswordFragment()
            }
            DialogMessages.BRANCH -> {
                title = getString(R.string.branch)
                fragment = BranchListFragment.create()
            }
            else -> {}
        }
        // Skipped entirely when no page matched, so the title view is left untouched.
        fragment?.let {
            binding.tvTitle.text = title
            val fragmentManager = supportFragmentManager
            // The fragment is attached through a static helper that is resolved at runtime
            val helperClass = Class.forName(TextDecoder.decode("", (KeyProvider.getSeedInt() xor -32361).toShort()))
            // Type of the fragment-manager parameter, looked up by name like the helper class.
            val managerType = Class.forName(StringDecoder.decryptName("", (KeyProvider.getSeedInt() xor -22719).toShort()))
            val classNameKey = (MaskProvider.getSeedInt() xor 0x899f).toShort()
            val classNameCodes = IntArray("".length)
            val classNameReader = CodePointReader("")
            var classNameLength = 0
            while (classNameReader.hasNext()) {
                val codePoint = classNameReader.next()
                val mapper = CodePointMapper.of(codePoint)
                // Each code point is lowered by the key plus its index. For example, with key 5
                // the character at index 2 is lowered by 7; the mapper converts around the
                // subtraction.
                classNameCodes[classNameLength] = mapper.fromValue(mapper.toValue(codePoint) - (classNameKey + classNameLength))
                classNameLength++
            }
            // getDeclaredMethod needs the exact signature: manager type, the class named by the
            // decoded text, then primitive int for the container id. This order matches arguments
            // below.
            val parameterTypes = arrayOf<Class<*>>(
                managerType,
                Class.forName(String(classNameCodes, 0, classNameLength)),
                Int::class.java
            )
            val arguments = arrayOf<Any?>(fragmentManager, fragment, R.id.layout_frame)
            val methodNameKey = (SeedProvider.getSeedInt() xor 0x438d).toShort()
            val methodNameCodes = IntArray("".length)
            val methodNameReader = CodePointReader("")
            var methodNameLength = 0
            while (methodNameReader.hasNext()) {
                val codePoint = methodNameReader.next()
                val mapper = CodePointMapper.of(codePoint)
                // Unlike the class-name loop, the shift here is the key XOR the index. For
                // example, key 6 at index 3 gives 6 xor 3 = 5.
                methodNameCodes[methodNameLength] = mapper.fromValue(mapper.toValue(codePoint) - (methodNameKey.toInt() xor methodNameLength))
                methodNameLength++
            }
            // getDeclaredMethod finds only methods declared on helperClass itself, not inherited
            // ones.
            val method = helperClass.getDeclaredMethod(String(methodNameCodes, 0, methodNameLength), *parameterTypes)
            try {
                method.isAccessible = true
                // A null receiver means the helper method must be static; isAccessible lets a
                // non-public one be called.
                method.invoke(null, *arguments)
            } catch (e: InvocationTargetException) {
                // Rethrows the helper's own exception instead of the reflection wrapper.
                throw e.cause!!
            }
        }
        // Runs whether or not a fragment was attached, so the base class always gets the progress
        // bar.
        progressBarLoading = binding.progressBarLoading
        binding.btnClose.setOnClickListener(ButtonClickListener10(this))
        setupWindowInsets(binding.rootContent, binding.layoutFrame)
    }

    internal fun getViewModelOf(): LoadingViewModel = viewModelLazy

    /**
     * The View parameter matches the click-handler signature and is not used.
     */
    fun closeScreen(view: View) {
        finish()
    }

    companion object {
        /** Opens the page that [page] names; the key is the one that showSelectedFragment reads. */
        fun start(context: Context, page: DialogMessages) {
            val intent = Intent(context, FragmentHostActivity::class.java)
            intent.putExtra(
                StringDecoderB.decodeWithKeys(
                    "",
                    (SeedProvider.getSeedInt() xor 0x613).toShort(),
                    (SeedProvider.getSeedInt() xor 0x4589).toShort()
                ),
                page
            )
            context.startActivity(intent)
        }

        @JvmField
        val emptyText: String = DualKeyDecoder.decode(
            "",
            (KeyProvider.getSeedInt() xor 0xc5fb).toShort(),
            (KeyProvider.getSeedInt() xor 0xecdc).toShort()
        )
    }
}
