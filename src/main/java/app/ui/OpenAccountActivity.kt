/*
 * Runs the open-account flow: onCreate inflates the layout, wires click handlers, reads a string
 * extra from the launching intent, listens for fragment attaches and then shows the input
 * fragment. The input fragment gets that extra under a computed argument key. It is placed into
 * common_layout by a static method found through reflection, called with the fragment manager, the
 * fragment and the container id. Attach callbacks show or hide layoutFrame depending on which
 * fragment arrives. openDashboard leaves for the home screen. extraText has to be read before
 * showInputFragment runs, so the order in onCreate matters.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity

class OpenAccountActivity : UCBActivity(), View.OnClickListener {

    companion object {
        @JvmField
        val TEXT_A: String = run {
            // Each code point is shifted back by a seed-derived offset
            val offset = (MaskSeed.value() xor 0xe90c).toShort()
            val shift = (MaskSeed.value() xor 0xb2cf).toShort()
            // The array is sized by the source's char count, which is never smaller than its code
            // point count, so index stays in bounds and only the first index slots become the
            // string.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                // Each glyph index is lowered by offset plus its position and raised by shift, so
                // the same character maps differently at each position; with offset 5 and shift 2,
                // the character at index 2 moves back 5 places.
                codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - (offset + index) + shift)
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val TEXT_B: String = StringDecoder.decrypt("", (ShiftSeed.value() xor 0x136d).toShort())

        /**
         * Receives every attach on the activity's fragment manager: the input fragment makes
         * layoutFrame visible, the result fragment hides it, and any other fragment leaves it
         * unchanged.
         */
        private fun onFragmentAttached(activity: OpenAccountActivity, manager: FragmentManager, fragment: Fragment) {
            when (fragment) {
                is OpenAccountFragment -> {
                    activity.binding.layoutFrame.visibility = View.VISIBLE
                }

                is AccountResultFragment -> {
                    activity.binding.layoutFrame.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Set in onCreate; the attach listener reads it, so it must not be used before onCreate has
     * run.
     */
    private lateinit var binding: HousingLoanBinding2

    private lateinit var extraText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HousingLoanBinding2.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        progressBarLoading = binding.btnLeft

        binding.tvTitle.text = getString(R.string.text_khr_open_account_application_title)
        setupWindowInsets(binding.tvTitle, binding.root)
        // Both views route to onClick, which finishes only for the close_button and cancel_button
        // ids; any other id only triggers the two calls made before the dispatch.
        binding.layoutFrame.setOnClickListener(this)
        binding.btnRight.setOnClickListener(this)

        intent?.let {
            // A missing extra falls back to an empty string through the elvis operator.
            extraText = it.getStringExtra(
                StringDecoder.decryptPrimary(
                    "",
                    (NoiseSeed.value() xor 0xd9bd).toShort(),
                    (NoiseSeed.value() xor 0xbb2f).toShort()
                )
            ) ?: ""
        }

        // Registered before showInputFragment so that the first fragment's attach is already seen
        // and layoutFrame gets its visibility.
        supportFragmentManager.addFragmentOnAttachListener { manager, fragment ->
            onFragmentAttached(this, manager, fragment)
        }
        showInputFragment()
    }

    override fun onClick(v: View) {
        // These two calls run on every click, before the view id is checked.
        TaskLeaseRegistry.runExpiredTasks()
        IntegrityChecker.reportIfTampered()
        when (v.id) {
            R.id.close_button -> {
                finish()
            }

            R.id.cancel_button -> {
                finish()
            }
        }
    }

    private fun showInputFragment() {
        val fragmentManager = supportFragmentManager

        // Decodes the argument key under which the extra text is passed on
        val keyBase = (ShiftSeed.value() xor 0x46c8).toShort()
        val keyStep = (ShiftSeed.value() xor 0x41bc).toShort()
        val keyCodePoints = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each glyph index is raised by keyBase xor (position × keyStep); with keyBase 3 and
            // keyStep 2, the character at position 1 moves forward by 3 xor 2 = 1.
            keyCodePoints[keyLength] = codec.fromIndex((keyBase.toInt() xor (keyLength * keyStep)) + codec.toIndex(codePoint))
            keyLength++
        }

        val fragment = OpenAccountFragment().apply {
            arguments = Bundle().apply {
                putString(String(keyCodePoints, 0, keyLength), extraText)
            }
        }

        // Places the fragment into the common layout through a reflectively resolved method
        val targetClass = Class.forName(NameCipher.decode("", (TwistSeed.value() xor 0x7cb0).toShort()))
        // The three types must match, in order, the arguments passed to invoke below: the fragment
        // manager, the fragment and an int container id.
        val parameterTypes = arrayOfNulls<Class<*>>(3)
        parameterTypes[0] = Class.forName(
            ClassNameDecoder.decode(
                "",
                (ShiftSeed.value() xor 0x59ca).toShort(),
                (ShiftSeed.value() xor 0x3254).toShort()
            )
        )
        val typeBase = (XorSeed.value() xor 0xc20d).toShort()
        val typeOffset = (XorSeed.value() xor 0xcd50).toShort()
        val typeCodePoints = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeLength = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val codec = GlyphCodec.of(codePoint)
            // The shift is typeBase + position − typeOffset; with typeBase 10 and typeOffset 4,
            // position 0 moves forward by 6 and each later position by one more.
            typeCodePoints[typeLength] = codec.fromIndex(typeBase + typeLength + codec.toIndex(codePoint) - typeOffset)
            typeLength++
        }
        parameterTypes[1] = Class.forName(String(typeCodePoints, 0, typeLength))
        parameterTypes[2] = Int::class.javaPrimitiveType
        val declaredMethod: Method = targetClass.getDeclaredMethod(
            StorageLocator.decodeMethodName("", (XorSeed.value() xor 0xe94e).toShort()),
            *parameterTypes
        )
        try {
            // Making the method accessible allows a non-public method to be called, and the null
            // receiver means it must be static.
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, fragmentManager, fragment, R.id.common_layout)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the reflection
            // wrapper.
            throw e.cause!!
        }
    }

    /**
     * Starts HomeActivity with one string extra, then finishes so that Back does not return here.
     */
    fun openDashboard() {
        val intent = Intent(this@OpenAccountActivity, HomeActivity::class.java)
        intent.putExtra(
            KeyTable.decode("", (NoiseSeed.value() xor 0x98c3).toShort()),
            StorageLocator.decodeClassName("", (XorSeed.value() xor 0x8640).toShort())
        )
        startActivity(intent)
        finish()
    }

}
