/*
 * Hosts AmountChangeFragment on a screen with a toolbar and previous, close and done buttons.
 * onCreate inflates the binding, routes all three buttons to this activity's onClick and then
 * calls showFragment, which attaches the fragment through a static helper looked up by reflection.
 * The LoanViewCallbacks methods do not show progress. They toggle the previous button or swap
 * close for done. binding is lateinit, so every callback relies on onCreate having run first.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity

class KhqrStandActivity : UCBActivity(), View.OnClickListener, LoanViewCallbacks {

    private lateinit var binding: ActivityKhqrStandBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKhqrStandBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.getRoot())
        // Hands the layout's progress bar to the progressBarLoading property inherited from
        // UCBActivity.
        progressBarLoading = binding.progressBar
        binding.toolbarText.setText(getString(R.string.text_khqr_stand_stand_title))
        setupWindowInsets(binding.appbar, binding.getRoot())
        binding.previousButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.doneButton.setOnClickListener(this)
        showFragment()
    }

    override fun onClick(v: View) {
        // These two calls run on every click, before the id is examined.
        ResourceBundleEntry.javaClass()
        DataClassForReflection.getAllProperties()

        val id = v.id
        // Hides the previous button through showSuccess, then pops the back stack, which
        // FragmentManager carries out asynchronously.
        if (id == R.id.imgBtn_previous) {
            showSuccess()
            supportFragmentManager.popBackStack()
        } else if (id == R.id.close_button) {
            finish()
        } else if (id == R.id.done_button) {
            finish()
        }
    }

    // Places the fragment into the common layout through a helper resolved by reflection
    private fun showFragment() {
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragment: Fragment = AmountChangeFragment()

        // The Short passed to wui.xz reduces to ownerSeed xor 0xffff9f85, because (a or K) and
        // (a.inv() or K.inv()) equals a xor K.
        val ownerSeed = Zq.Tz()
        val ownerClass = Class.forName(
            wui.xz("", ((ownerSeed or 0xffff9f85.toInt()) and (ownerSeed.inv() or (-24699).inv())).toShort())
        )
        // The slots follow the order of arguments below: manager type, fragment type, then
        // primitive int for the container id. getDeclaredMethod needs this exact order, and it
        // needs int rather than Integer.
        val parameterTypes = arrayOfNulls<Class<*>>(3)

        val managerKey = (Tq.Tz() xor 0x3750).toShort().toInt()
        val managerCodes = IntArray("".length)
        val managerCursor = hg("")
        var managerLength = 0
        // Each pass lowers one code point by twice managerKey plus its index. With managerKey 5,
        // the code at index 3 drops by 13.
        while (managerCursor.pHm()) {
            val next = managerCursor.gHm()
            val glyph = kL.zz(next)
            managerCodes[managerLength] = glyph.xhm(glyph.phm(next) - (managerKey + managerKey + managerLength))
            managerLength++
        }
        parameterTypes[0] = Class.forName(String(managerCodes, 0, managerLength))

        val fragmentSeed = Tq.Tz()
        // This equals fragmentSeed xor 1506 as a Short. This loop adds twice the key plus the
        // index instead of subtracting.
        val fragmentKey = ((1506.inv() and fragmentSeed) or (fragmentSeed.inv() and 0x5e2)).toShort().toInt()
        val fragmentCodes = IntArray("".length)
        val fragmentCursor = hg("")
        var fragmentLength = 0
        while (fragmentCursor.pHm()) {
            val next = fragmentCursor.gHm()
            val glyph = kL.zz(next)
            fragmentCodes[fragmentLength] =
                glyph.xhm(fragmentKey + fragmentKey + fragmentLength + glyph.phm(next))
            fragmentLength++
        }
        parameterTypes[1] = Class.forName(String(fragmentCodes, 0, fragmentLength))
        parameterTypes[2] = Int::class.javaPrimitiveType

        val arguments = arrayOf<Any>(fragmentManager, fragment, R.id.common_layout)

        val methodSeed = cY.Tz()
        // methodKey is methodSeed xor 0xffffd769, and methodStep is methodStepSeed xor -2243, both
        // cut to Short.
        val methodKey = ((methodSeed or 0xffffd769.toInt()) and (methodSeed.inv() or (-10391).inv())).toShort().toInt()
        val methodStepSeed = cY.Tz()
        val methodStep =
            (((-2243).inv() and methodStepSeed) or (methodStepSeed.inv() and 0x8c2.inv())).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodCursor = hg("")
        var methodLength = 0
        while (methodCursor.pHm()) {
            val next = methodCursor.gHm()
            val glyph = kL.zz(next)
            // The mask cycles through UY.Tz by index, and the amount subtracted is shift xor mask.
            // At index 2 with step 4 and key 1, shift is 9.
            val mask = UY.Tz[methodLength % UY.Tz.size].toInt()
            val shift = methodLength * methodStep + methodKey
            methodCodes[methodLength] =
                glyph.xhm(glyph.phm(next) - ((shift.inv() and mask) or (mask.inv() and shift)))
            methodLength++
        }
        val method = ownerClass.getDeclaredMethod(String(methodCodes, 0, methodLength), *parameterTypes)
        try {
            // The helper may not be public, so access is forced. invoke gets null as its receiver,
            // so the method must be static.
            method.isAccessible = true
            method.invoke(null, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * Only makes the previous button visible. showSuccess undoes this with INVISIBLE, which keeps
     * the button's space.
     */
    override fun showLoading() {
        binding.previousButton.setVisibility(View.VISIBLE)
    }

    override fun showSuccess() {
        binding.previousButton.setVisibility(View.INVISIBLE)
    }

    /**
     * hideLoading and showError swap the finishing buttons: one shows close and removes done, the
     * other does the reverse. GONE frees the hidden button's space.
     */
    override fun hideLoading() {
        binding.closeButton.setVisibility(View.VISIBLE)
        binding.doneButton.setVisibility(View.GONE)
    }

    override fun showError() {
        binding.closeButton.setVisibility(View.GONE)
        binding.doneButton.setVisibility(View.VISIBLE)
    }

    companion object {
        @JvmField
        val fragmentTag: String = run {
            val seed = Iu.Tz()
            val key = ((seed or 0x1832) and (seed.inv() or 6194.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = hg("")
            var length = 0
            while (cursor.pHm()) {
                val next = cursor.gHm()
                val glyph = kL.zz(next)
                codes[length] = glyph.xhm(glyph.phm(next) - ((length.inv() and key) or (key.inv() and length)))
                length++
            }
            String(codes, 0, length)
        }
    }
}
