/*
 * Shows a terms screen with a toolbar, a web view loaded from a URL built at runtime, and a
 * scrolling area whose Agree button becomes enabled once the user scrolls to its end. Close and
 * cancel finish the activity, while Agree finishes it with RESULT_OK. Every click first builds a
 * class name and a method name from hg readers and calls that no-argument method by reflection.
 * Only after that call returns does the view id get handled.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import app.ui.Mq
import app.ui.Xq
import app.ui.Zq
import app.ui.gx
import app.ui.hg
import app.ui.kL
import app.ui.vui
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity

class TransferActivity : UCBActivity(), View.OnClickListener, View.OnTouchListener, ViewTreeObserver.OnScrollChangedListener {

    private lateinit var binding: ActivityKhrOpenAccountTermsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKhrOpenAccountTermsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.toolbar.setTitle(getString(R.string.text_khr_open_account_application_read_terms_hint_link))
        setSupportActionBar(binding.toolbar)

        setupWindowInsets(binding.appBar, binding.root)

        binding.closeButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)

        // Builds the URL one code point at a time: each code read from the hg reader is offset by
        // twice urlKey plus its index and stored in urlCodes.
        val urlSeed = Xq.Tz()
        val urlKey = (((-24835).inv() and urlSeed) or (urlSeed.inv() and 0x6102.inv())).toShort().toInt()
        val urlCodes = IntArray("".length)
        val urlReader = hg("")
        var urlLength = 0
        while (urlReader.pHm()) {
            val code = urlReader.gHm()
            val glyph = kL.zz(code)
            val value = glyph.phm(code)
            // (a and b) + (a or b) equals a + b, so doubled is 2 * urlKey and offset is that plus
            // the current index.
            val doubled = (urlKey and urlKey) + (urlKey or urlKey)
            val offset = (doubled and urlLength) + (doubled or urlLength)
            urlCodes[urlLength] = glyph.xhm((offset and value) + (offset or value))
            // Adds one to urlLength with xor and shifted carries; the loop stops once no carry is
            // left.
            var carry = 1
            while (carry != 0) {
                val partial = urlLength xor carry
                carry = (urlLength and carry) shl 1
                urlLength = partial
            }
        }
        binding.webView.loadUrl(String(urlCodes, 0, urlLength))

        binding.scrollContent.setOnTouchListener(this)
        binding.scrollContent.viewTreeObserver.addOnScrollChangedListener(this)
        binding.btnAgree.setOnClickListener(this)
    }

    override fun onScrollChanged() {
        val view = binding.scrollContent.getChildAt(binding.scrollContent.childCount - 1)
        // The distance from the visible bottom edge to the last child's bottom; zero or less means
        // the end is reached.
        val diff: Int = view.bottom - (binding.scrollContent.height + binding.scrollContent.scrollY)

        if (diff <= 0) {
            // Nothing here disables the button again, so it stays enabled after the first time the
            // end is reached.
            binding.btnAgree.isEnabled = true
        }
    }

    override fun onClick(v: View) {
        try {
            val classSeed = Zq.Tz()
            val classKey = (((-11108).inv() and classSeed) or (classSeed.inv() and 0x2b63.inv())).toShort().toInt()
            val classCodes = IntArray("".length)
            val classReader = hg("")
            var classLength = 0
            while (classReader.pHm()) {
                val code = classReader.gHm()
                val glyph = kL.zz(code)
                val value = glyph.phm(code)
                // sum starts at 2 * classKey and the carry loop adds classKey once more, giving 3
                // * classKey.
                var sum = (classKey and classKey) + (classKey or classKey)
                var carry = classKey
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // Each class-name code is the read value minus (3 * classKey + index).
                classCodes[classLength] = glyph.xhm(value - (sum + classLength))
                classLength++
            }
            val forName = Class.forName(String(classCodes, 0, classLength))
            val methodSeed = gx.Tz()
            val methodKey = ((methodSeed or 0xfffff2ed.toInt()) and (methodSeed.inv() or (-3347).inv())).toShort().toInt()
            val methodCodes = IntArray("".length)
            val methodReader = hg("")
            var methodLength = 0
            while (methodReader.pHm()) {
                val code = methodReader.gHm()
                val glyph = kL.zz(code)
                // Each method-name code is the read value minus (methodKey + index).
                methodCodes[methodLength] = glyph.xhm(glyph.phm(code) - ((methodKey and methodLength) + (methodKey or methodLength)))
                methodLength++
            }
            // Looks up a declared method with no parameters; invoking it with a null receiver
            // requires it to be static.
            val declaredMethod = forName.getDeclaredMethod(String(methodCodes, 0, methodLength), *arrayOfNulls<Class<*>>(0))
            declaredMethod.setAccessible(true)
            declaredMethod.invoke(null, *arrayOfNulls<Any>(0))
        } catch (e: InvocationTargetException) {
            // Rethrows the method's own exception instead of the reflection wrapper, so the view
            // id below is not handled.
            throw e.cause!!
        }
        when (v.id) {
            R.id.cancel_button, R.id.close_button -> finish()
            R.id.btnAgree -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the scroll view still handles it.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false

    companion object {
        @JvmField
        val KEY: String = Mq.Tz().let { seed ->
            vui.gz("", ((seed or 0x21e8) and (seed.inv() or 8680.inv())).toShort())
        }
    }
}
