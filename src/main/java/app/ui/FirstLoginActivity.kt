/*
 * Runs a first-login and forgot-password flow in one activity. It swaps fragments into the
 * layout_first_login container and keeps the toolbar title and the close, previous and done
 * buttons in step with whichever fragment is attached. Each fragment placement goes through a
 * static helper whose class, parameter types and method name are found at runtime from strings
 * built by seed-keyed loops. onCreate also runs a hook this way, onClick runs one on every click,
 * and navigateToHomeScreen and onDestroy call a store method this way. onCreate must run first: it
 * fills binding, which every other method reads, and then shows the forgot-password step.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity

/**
 * Serves as the click listener for its own three toolbar buttons, and supplies release, prepare
 * and invokeByReflection as overrides of members from the interfaces it implements.
 */
class FirstLoginActivity : UCBActivity(),
    View.OnClickListener, ReflectionHook,
    LifecycleHook,
    PluginLoader2,
    ReflectiveCallbacks {

    companion object {

        /**
         * Built by ArchiveScanner.decodeStringA from a literal and two 16-bit keys. Each key is a
         * fresh EntropySource.nextSeed() xored with a constant, and toShort keeps only the low 16
         * bits, so 0x12345 would pass as 0x2345.
         */
        @JvmField
        val TITLE_KEY_A: String = run {
            val i = EntropySource.nextSeed()
            ArchiveScanner.decodeStringA(
                "",
                (i xor 0xffffb31e.toInt()).toShort(),
                (EntropySource.nextSeed() xor 0xffffd4a4.toInt()).toShort()
            )
        }

        /**
         * Same pattern with a single key: KeySeed.nextSeed() xor 0x4a66, cut to a Short before
         * SystemUtils.decodeWithKey receives it.
         */
        @JvmField
        val TITLE_KEY_B: String = SystemUtils.decodeWithKey("", (KeySeed.nextSeed() xor 0x4a66).toShort())

        /**
         * Walks the literal with StringCursor and asks CodeStrategy.forCode for each character's
         * strategy. It stores transform(computeShift(code) minus (i * s xor k)). Because the infix
         * xor binds looser than *, the offset is (i*s) xor k, so with s = 3 and k = 1, index 2
         * subtracts 6 xor 1 = 7.
         */
        @JvmField
        val TITLE_KEY_C: String = run {
            // toShort().toInt() cuts each seed to 16 bits and sign-extends it back, so both lie in
            // -32768..32767; 0x8000 becomes -32768.
            val k = (SeedGenerator.getSeedInt() xor 0x23e).toShort().toInt()
            val s = (SeedGenerator.getSeedInt() xor 0x7ac6).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                r[i] = codeStrategy.transform(codeStrategy.computeShift(code) - (i * s xor k))
                i++
            }
            // String(r, 0, i) reads only the first i code points written, so unused slots of r are
            // ignored; a value that is not a valid code point makes it throw
            // IllegalArgumentException.
            String(r, 0, i)
        }

        /**
         * Here the offset is added, not subtracted: each code gets k5 + i - s5, so with k5 = 10
         * and s5 = 4, index 3 adds 9 to computeShift(code).
         */
        @JvmField
        val TITLE_KEY_D: String = run {
            val k5 = (BitMixer.getSeedInt() xor -9385).toShort().toInt()
            val s5 = (BitMixer.getSeedInt() xor -20605).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                r[i] = codeStrategy.transform((k5 + i) + codeStrategy.computeShift(code) - s5)
                i++
            }
            String(r, 0, i)
        }

        /**
         * Single-key pattern through StorageLocator.decodeLabel, keyed by KeySeed.nextSeed() xor
         * 0x4fa6.
         */
        @JvmField
        val TITLE_KEY_E: String = StorageLocator.decodeLabel("", (KeySeed.nextSeed() xor 0x4fa6).toShort())

        /**
         * Mixes a repeating table into the offset. Index i reads StringDecoder.decodeTable[i %
         * size], so with a 4-entry table index 5 reuses entry 1, and the subtracted value is that
         * entry xor (s + i). An empty table would make the modulo throw ArithmeticException as
         * soon as a character is read.
         */
        @JvmField
        val TITLE_KEY_F: String = run {
            val s = (RandomSource3.nextInt3() xor 0xffff9de9.toInt()).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                val tableValue = StringDecoder.decodeTable[i % StringDecoder.decodeTable.size].toInt()
                r[i] = codeStrategy.transform(codeStrategy.computeShift(code) - (tableValue xor (s + i)))
                i++
            }
            String(r, 0, i)
        }

        /**
         * Subtracts 3*s + i, written s + s + s + i, from each shift; with s = 2, index 1 subtracts
         * 7.
         */
        @JvmField
        val TITLE_KEY_G: String = run {
            val s = (TokenStoreHelper.nextInt3() xor 0x798c).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                r[i] = codeStrategy.transform(codeStrategy.computeShift(code) - (s + s + s + i))
                i++
            }
            String(r, 0, i)
        }

        /**
         * Subtracts k5 + i, so consecutive characters are offset by consecutive values.
         */
        @JvmField
        val TITLE_KEY_H: String = run {
            val k5 = (SeedGenerator.getSeedInt() xor 0x4945).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                r[i] = codeStrategy.transform(codeStrategy.computeShift(code) - (k5 + i))
                i++
            }
            String(r, 0, i)
        }

        /**
         * Single-key pattern through StorageLocator.decodeText with a RandomSource3 seed.
         */
        @JvmField
        val TITLE_KEY_I: String = StorageLocator.decodeText("", (RandomSource3.nextInt3() xor 0xffff88f1.toInt()).toShort())
    }

    /**
     * Assigned in onCreate before any listener is registered; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFirstLoginBinding

    /**
     * Read only by onBackPressed. While it is null or anything other than SECURITY_TIPS, pressing
     * back on ChangePasswordFragment takes the default path.
     */
    private var flowState: ChangeReason? = null

    /**
     * Order matters: super first, then the runtime hook, then the layout. The listeners and the
     * first fragment step below all dereference binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity: Activity = this
        // Static hook resolved by reflection, called with this activity
        val hookClassName = run {
            val s = (KeySeed.nextSeed() xor 0x3957).toShort().toInt()
            val s1 = (KeySeed.nextSeed() xor 2229).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                val tableValue = StringDecoder.decodeTable[i % StringDecoder.decodeTable.size].toInt()
                val k = s + s + i * s1
                r[i] = codeStrategy.transform((tableValue xor k) + codeStrategy.computeShift(code))
                i++
            }
            String(r, 0, i)
        }
        // Class.forName throws ClassNotFoundException when the built name matches no class, which
        // aborts onCreate before the layout is set.
        val reqClass = Class.forName(hookClassName)
        // Subtracts s2 + i and then s3 from each shift.
        val paramTypeName = run {
            val s2 = (BitMixer.getSeedInt() xor -5885).toShort().toInt()
            val s3 = (BitMixer.getSeedInt() xor 0xffffcccb.toInt()).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                r[i] = codeStrategy.transform(codeStrategy.computeShift(code) - (s2 + i) - s3)
                i++
            }
            String(r, 0, i)
        }
        val paramType = Class.forName(paramTypeName)
        // getDeclaredMethod searches only methods declared by reqClass itself, matching the name
        // and one parameter of paramType; a mismatch throws NoSuchMethodException.
        val reqMethod = reqClass.getDeclaredMethod(
            ArchiveScanner.decodeWithSalt(
                "",
                (NoiseSeed.nextSeed() xor 0xffffb793.toInt()).toShort(),
                (NoiseSeed.nextSeed() xor 0xffffd81a.toInt()).toShort()
            ),
            paramType
        )
        // isAccessible lets a non-public method run, and invoke(null, activity) treats it as
        // static. An exception thrown inside arrives wrapped in InvocationTargetException, and the
        // catch rethrows its cause so callers see the original type.
        try { reqMethod.isAccessible = true; reqMethod.invoke(null, activity) } catch (_reqEx: InvocationTargetException) { throw _reqEx.cause!! }
        // Inflated only after the hook returns; setContentView makes binding.root the window
        // content.
        binding = ActivityFirstLoginBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Gives the inherited progressBarLoading the layout's spinner. The toolbar's own title is
        // blanked, while step names are written to toolbarText.
        progressBarLoading = binding.loadingProgress
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        // One listener, this activity, serves all three buttons; onClick tells them apart by view
        // id.
        binding.closeButton.setOnClickListener(this)
        binding.previousButton.setOnClickListener(this)
        binding.btnDone.setOnClickListener(this)

        // Registered before showForgotPasswordStep, so fragments attached from then on pass
        // through updateToolbarForFragment.
        supportFragmentManager.addFragmentOnAttachListener { manager, fragment ->
            updateToolbarForFragment(
                manager,
                fragment
            )
        }

        showForgotPasswordStep()
        setupWindowInsets(binding.appBar, binding.rootContent)
    }

    /**
     * Branches are checked in order. OtpFragment3 changes only the title and leaves button
     * visibility as it was. ChequeApplyFragment also shows previous. Any unlisted type only hides
     * previous.
     */
    private fun updateToolbarForFragment(manager: FragmentManager, fragment: Fragment) {
        if (fragment is OtpFragment3) {
            binding.toolbarText.setText(R.string.forgot_password_verification_title)
        } else if (fragment is ChequeApplyFragment) {
            binding.toolbarText.setText(R.string.forgot_password_reset_title)
            binding.previousButton.isVisible = true
        } else if (fragment is ForgotPasswordFragment) {
            // Missing arguments or a missing key both yield false, so finished is true only when
            // the flag was put as true.
            val finished = fragment.arguments?.getBoolean(
                StorageLocator.decodeKey("", (TokenStoreHelper.nextInt3() xor 13452).toShort()),
                false
            ) ?: false
            // A finished step swaps close and previous for done: true hides both and shows
            // btnDone, false does the reverse.
            binding.closeButton.isVisible = !finished
            binding.previousButton.isVisible = !finished
            binding.btnDone.isVisible = finished
        } else {
            binding.previousButton.isVisible = false
        }
    }

    override fun onBackPressed() {
        // findFragmentById returns the fragment now in the container, or null, which falls through
        // to the default back handling.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.layout_first_login)
        when {
            // On the tips screen, back leaves for home instead of popping the stack.
            currentFragment is SecurityTipsFragment -> navigateToHomeScreen()
            currentFragment is ChangePasswordFragment && flowState == ChangeReason.SECURITY_TIPS -> showSecurityTipsFragment()
            else -> super.onBackPressed()
        }
    }

    /**
     * Starts HomeActivity with one string extra whose key and value come from PairCodec.decode and
     * ArchiveScanner.decodeWithSalt. FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity in
     * the task forward and closes the activities above it, and finish closes this one too.
     */
    override fun release() {
        val intent = Intent(this, HomeActivity::class.java)
        val key = PairCodec.decode(
            "",
            (RandomSource3.nextInt3() xor 0xffff8361.toInt()).toShort(),
            (RandomSource3.nextInt3() xor 0xffffd18b.toInt()).toShort()
        )
        val i = SeedGenerator.getSeedInt()
        intent.putExtra(
            key,
            ArchiveScanner.decodeWithSalt("", (i xor 487).toShort(), (SeedGenerator.getSeedInt() xor 0x5168).toShort())
        )
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * Differs from release only in its extra and in setting no flags, so a new HomeActivity is
     * pushed as usual before this one finishes.
     */
    override fun prepare() {
        val intent = Intent(this, HomeActivity::class.java)
        // Adds s + i - s1 to each shift; with s = 5 and s1 = 2, index 0 adds 3.
        val key = run {
            val s = (RandomSource3.nextInt3() xor -30187).toShort().toInt()
            val s1 = (RandomSource3.nextInt3() xor -12429).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                r[i] = codeStrategy.transform(s + i + codeStrategy.computeShift(code) - s1)
                i++
            }
            String(r, 0, i)
        }
        // Adds 3*s3 + i. Both strings are built before putExtra stores value under key.
        val value = run {
            val s3 = (SeedGenerator.getSeedInt() xor 0x57ff).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                r[i] = codeStrategy.transform(s3 + s3 + s3 + i + codeStrategy.computeShift(code))
                i++
            }
            String(r, 0, i)
        }
        intent.putExtra(key, value)
        startActivity(intent)
        finish()
    }

    /**
     * On every click, a no-argument static method found by name runs before the branch, even for
     * ids that match no branch. A throw there stops the click from being handled.
     */
    override fun onClick(view: View) {
        val i = NoiseSeed.nextSeed()
        val clazz = Class.forName(SingleCodec.decode("", (i xor 0xffffd1c8.toInt()).toShort()))
        val mA = clazz.getDeclaredMethod(StringDecoder.decodeName("", (BitMixer.getSeedInt() xor 0xffff98a9.toInt()).toShort()))
        try { mA.isAccessible = true; mA.invoke(null) } catch (_reqEx: InvocationTargetException) { throw _reqEx.cause!! }
        when (view.id) {
            R.id.imgBtn_previous -> {
                // Pop the whole back stack
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                // Show the title and fragment
                binding.toolbarText.setText(R.string.forgot_password_title)
                // The back stack was emptied above, so previous returns to the first step with a
                // new PasswordFragment, placed by the same runtime helper call as in
                // showForgotPasswordStep.
                val fragmentManager = supportFragmentManager
                val fragment: Fragment = PasswordFragment()
                val i3 = RandomSource3.nextInt3()
                val helperClass = Class.forName(SystemUtils.decodeText("", (i3 xor -10298).toShort()))
                val managerType = Class.forName(StringDecoder.decodeText("", (SeedGenerator.getSeedInt() xor 0x1fe1).toShort()))
                // Adds 2*s1 + n. It indexes with n because i already holds a seed in this method.
                val fragmentTypeName = run {
                    val s1 = (RandomSource3.nextInt3() xor 0xffffd5e6.toInt()).toShort().toInt()
                    val r = IntArray("".length)
                    val t = StringCursor("")
                    var n = 0
                    while (t.hasNext()) {
                        val code = t.nextChar()
                        val codeStrategy = CodeStrategy.forCode(code)
                        r[n] = codeStrategy.transform(s1 + s1 + n + codeStrategy.computeShift(code))
                        n++
                    }
                    String(r, 0, n)
                }
                val fragmentType = Class.forName(fragmentTypeName)
                val i7 = TokenStoreHelper.nextInt3()
                val i8 = TokenStoreHelper.nextInt3()
                // The parameter list (manager type, fragment type, primitive int) matches the call
                // below, which passes supportFragmentManager, the fragment and
                // R.id.layout_first_login.
                val m = helperClass.getDeclaredMethod(
                    CharCodec.decode("", (i7 xor 0x79fb).toShort(), (i8 xor 0x94b).toShort()),
                    managerType,
                    fragmentType,
                    Int::class.javaPrimitiveType
                )
                try { m.isAccessible = true; m.invoke(null, fragmentManager, fragment, R.id.layout_first_login) } catch (_reqEx: InvocationTargetException) { throw _reqEx.cause!! }
            }
            R.id.btnDone -> gotoLoginActivity()
            // Close just finishes, with no result set, unlike finishWithResult.
            R.id.imgBtn_close -> finish()
        }
    }

    /**
     * Reports RESULT_CANCELED to a caller that used startActivityForResult, then finishes.
     */
    fun finishWithResult() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Hides previous so the tips screen offers no step back.
     * SecurityTipsFragment.newInstance(true) is then placed into layout_first_login through a
     * helper method found at runtime, which takes the manager, the fragment and the container id.
     */
    private fun showSecurityTipsFragment() {

        binding.toolbarText.setText(
            R.string.security_tips_title
        )

        binding.previousButton.isVisible = false
        val fragmentManager = supportFragmentManager
        val fragment: Fragment = SecurityTipsFragment.newInstance(true)
        val s1 = (KeySeed.nextSeed() xor 0x12a8).toShort()
        val i1 = KeySeed.nextSeed()
        val helperClass = Class.forName(ShiftCodec.decode("", s1, (i1 xor 7755).toShort()))
        // Adds s2 + i - s3 to each shift.
        val managerTypeName = run {
            val s2 = (MaskSeed.nextSeed() xor 0x472).toShort().toInt()
            val s3 = (MaskSeed.nextSeed() xor 0xfa5).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                r[i] = codeStrategy.transform(s2 + i + codeStrategy.computeShift(code) - s3)
                i++
            }
            String(r, 0, i)
        }
        val managerType = Class.forName(managerTypeName)
        // Adds 3*s4 + i.
        val fragmentTypeName = run {
            val s4 = (TokenStoreHelper.nextInt3() xor 31072).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                r[i] = codeStrategy.transform(s4 + s4 + s4 + i + codeStrategy.computeShift(code))
                i++
            }
            String(r, 0, i)
        }
        val fragmentType = Class.forName(fragmentTypeName)
        // Subtracts (s5 + i) xor table[i % size]; with s5 = 1 and entry 6, index 0 subtracts 1 xor
        // 6 = 7.
        val methodName = run {
            val s5 = (KeySeed.nextSeed() xor 0x69aa).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                val tableValue = StringDecoder.decodeTable[i % StringDecoder.decodeTable.size].toInt()
                r[i] = codeStrategy.transform(codeStrategy.computeShift(code) - ((s5 + i) xor tableValue))
                i++
            }
            String(r, 0, i)
        }
        // Int::class.javaPrimitiveType asks for a primitive int parameter, so a helper declared
        // with Integer would not match.
        val m = helperClass.getDeclaredMethod(methodName, managerType, fragmentType, Int::class.javaPrimitiveType)
        try { m.isAccessible = true; m.invoke(null, fragmentManager, fragment, R.id.layout_first_login) } catch (_reqEx: InvocationTargetException) { throw _reqEx.cause!! }
    }

    /**
     * Gets an object from a static no-argument getter and calls one of its public methods with an
     * empty string, then opens HomeActivity and finishes. The store call comes first, so a throw
     * there keeps the user on this screen.
     */
    private fun navigateToHomeScreen() {
        val storeClassName = run {
            // Subtracts s + i and then s1.
            val s = (NoiseSeed.nextSeed() xor 0xffff84d4.toInt()).toShort().toInt()
            val s1 = (NoiseSeed.nextSeed() xor 0xfffff3cb.toInt()).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                r[i] = codeStrategy.transform(codeStrategy.computeShift(code) - (s + i) - s1)
                i++
            }
            String(r, 0, i)
        }
        val storeClass = Class.forName(storeClassName)
        val getter = storeClass.getDeclaredMethod(
            ArchiveScanner.decodeWithSalt(
                "",
                (SeedGenerator.getSeedInt() xor 0x23a4).toShort(),
                (SeedGenerator.getSeedInt() xor 0x25a8).toShort()
            )
        )
        val result = try { getter.isAccessible = true; getter.invoke(null) } catch (_reqEx: InvocationTargetException) { throw _reqEx.cause!! }
        // A null result passes this cast; a value of any other type throws ClassCastException.
        val tokenStore = result as TokenStore?
        val storeType = Class.forName(ArchiveScanner.decodeSingle("", (MaskSeed.nextSeed() xor 0x795).toShort()))
        val s2 = (MaskSeed.nextSeed() xor 0x5cbc).toShort()
        val i1 = MaskSeed.nextSeed()
        val argType = Class.forName(MaskCodec.decode("", s2, (i1 xor 0x17d6).toShort()))
        // Adds (i*s4) xor s3 to each shift.
        val methodName = run {
            val s3 = (KeySeed.nextSeed() xor 0x738b).toShort().toInt()
            val s4 = (KeySeed.nextSeed() xor 0x53f6).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                r[i] = codeStrategy.transform((s3 xor (i * s4)) + codeStrategy.computeShift(code))
                i++
            }
            String(r, 0, i)
        }
        // getMethod finds only public methods but includes inherited ones. If the method is not
        // static, a null tokenStore makes invoke throw NullPointerException.
        val method = storeType.getMethod(methodName, argType)
        try { method.isAccessible = true; method.invoke(tokenStore, "") } catch (_reqEx: InvocationTargetException) { throw _reqEx.cause!! }
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    /**
     * Resets the toolbar to the first step: previous hidden, close shown and the forgot-password
     * title. It then places a new PasswordFragment through the runtime-found helper.
     */
    private fun showForgotPasswordStep() {
        binding.previousButton.isVisible = false
        binding.closeButton.isVisible = true
        binding.toolbarText.setText(R.string.forgot_password_title)
        val fragmentManager = supportFragmentManager
        val fragment: Fragment = PasswordFragment()
        val helperClass = Class.forName(StringDecoder.decodeText("", (RandomSource3.nextInt3() xor 0xffffb44e.toInt()).toShort()))
        // Adds 2*s1 + i.
        val managerTypeName = run {
            val s1 = (EntropySource.nextSeed() xor 0xffffb8d3.toInt()).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                r[i] = codeStrategy.transform(s1 + s1 + i + codeStrategy.computeShift(code))
                i++
            }
            String(r, 0, i)
        }
        val managerType = Class.forName(managerTypeName)
        val i3 = BitMixer.getSeedInt()
        val fragmentType = Class.forName(
            CharCodec.decode("", (i3 xor -14814).toShort(), (BitMixer.getSeedInt() xor 0xffffc79d.toInt()).toShort())
        )
        val i4 = TokenStoreHelper.nextInt3()
        val i5 = TokenStoreHelper.nextInt3()
        val m = helperClass.getDeclaredMethod(
            SystemUtils.decodeWithPair("", (i4 xor 0x3a6e).toShort(), (i5 xor 0x5633).toShort()),
            managerType,
            fragmentType,
            Int::class.javaPrimitiveType
        )
        try { m.isAccessible = true; m.invoke(null, fragmentManager, fragment, R.id.layout_first_login) } catch (_reqEx: InvocationTargetException) { throw _reqEx.cause!! }
    }

    /**
     * Same toolbar reset as showForgotPasswordStep, but with the quick-ID title and a
     * PatternLockSettingFragment. Every name used by the helper call is built here.
     */
    override fun invokeByReflection() {
        binding.previousButton.isVisible = false
        binding.closeButton.isVisible = true
        binding.toolbarText.setText(R.string.text_quick_id_login)
        val fragmentManager = supportFragmentManager
        val fragment: Fragment = PatternLockSettingFragment()
        // Adds s1 + s2 + i to each shift.
        val helperClassName = run {
            val s1 = (BitMixer.getSeedInt() xor 0xffffbc56.toInt()).toShort().toInt()
            val s2 = (BitMixer.getSeedInt() xor -18456).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                r[i] = codeStrategy.transform(s1 + i + codeStrategy.computeShift(code) + s2)
                i++
            }
            String(r, 0, i)
        }
        val helperClass = Class.forName(helperClassName)
        // Adds (i*s4) xor s3; with s3 = 8 and s4 = 3, index 1 adds 3 xor 8 = 11.
        val managerTypeName = run {
            val s3 = (BitMixer.getSeedInt() xor 0xffffc250.toInt()).toShort().toInt()
            val s4 = (BitMixer.getSeedInt() xor -84).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                r[i] = codeStrategy.transform((s3 xor (i * s4)) + codeStrategy.computeShift(code))
                i++
            }
            String(r, 0, i)
        }
        val managerType = Class.forName(managerTypeName)
        // Adds s5 + i.
        val fragmentTypeName = run {
            val s5 = (TokenStoreHelper.nextInt3() xor 0x4a8).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                r[i] = codeStrategy.transform(s5 + i + codeStrategy.computeShift(code))
                i++
            }
            String(r, 0, i)
        }
        val fragmentType = Class.forName(fragmentTypeName)
        val s6 = (RandomSource3.nextInt3() xor 0xfffff7d5.toInt()).toShort()
        val i8 = RandomSource3.nextInt3()
        val m = helperClass.getDeclaredMethod(
            ShiftCodec.decode("", s6, (i8 xor -17039).toShort()),
            managerType,
            fragmentType,
            Int::class.javaPrimitiveType
        )
        try { m.isAccessible = true; m.invoke(null, fragmentManager, fragment, R.id.layout_first_login) } catch (_reqEx: InvocationTargetException) { throw _reqEx.cause!! }
    }

    /**
     * Runs after super.onDestroy. Like navigateToHomeScreen, it fetches an object from a static
     * getter found at runtime, and then calls a public method on it with a null argument.
     */
    override fun onDestroy() {
        super.onDestroy()
        val storeClassName = run {
            // Adds (i*s1) xor s to each shift.
            val s = (NoiseSeed.nextSeed() xor 0xffffd594.toInt()).toShort().toInt()
            val s1 = (NoiseSeed.nextSeed() xor -2775).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                r[i] = codeStrategy.transform((i * s1 xor s) + codeStrategy.computeShift(code))
                i++
            }
            String(r, 0, i)
        }
        val storeClass = Class.forName(storeClassName)
        val getter = storeClass.getDeclaredMethod(SystemUtils.decodeWithKey("", (TokenStoreHelper.nextInt3() xor 0x7790).toShort()))
        val result = try { getter.isAccessible = true; getter.invoke(null) } catch (_reqEx: InvocationTargetException) { throw _reqEx.cause!! }
        val tokenStore = result as TokenStore?
        val storeTypeName = run {
            val s2 = (KeySeed.nextSeed() xor 0x11af).toShort().toInt()
            val s3 = (KeySeed.nextSeed() xor 7551).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                r[i] = codeStrategy.transform(codeStrategy.computeShift(code) - (i * s3 xor s2))
                i++
            }
            String(r, 0, i)
        }
        val storeType = Class.forName(storeTypeName)
        val i4 = EntropySource.nextSeed()
        val i5 = EntropySource.nextSeed()
        val argType = Class.forName(
            SystemUtils.decodeMasked("", (i4 xor 0xffffdd4b.toInt()).toShort(), (i5 xor 0xfffff668.toInt()).toShort())
        )
        // Adds 3*s4 + i.
        val methodName = run {
            val s4 = (KeySeed.nextSeed() xor 0x63be).toShort().toInt()
            val r = IntArray("".length)
            val t = StringCursor("")
            var i = 0
            while (t.hasNext()) {
                val code = t.nextChar()
                val codeStrategy = CodeStrategy.forCode(code)
                r[i] = codeStrategy.transform(s4 + s4 + s4 + i + codeStrategy.computeShift(code))
                i++
            }
            String(r, 0, i)
        }
        val method = storeType.getMethod(methodName, argType)
        // Spreading arrayOf<Any?>(null) passes a one-element array holding null, so the method
        // gets null as its argument instead of invoke receiving no arguments.
        try { method.isAccessible = true; method.invoke(tokenStore, *arrayOf<Any?>(null)) } catch (_reqEx: InvocationTargetException) { throw _reqEx.cause!! }
    }
}
