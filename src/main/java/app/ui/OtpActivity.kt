/*
 * Hosts the OTP screen. onCreate registers a back-press callback and inflates the layout. When the
 * launching intent carries extras, it builds a fragment from them and places it in layout_frame by
 * reflectively calling a static method whose class, parameter types and name are assembled at
 * runtime. The close button finishes with RESULT_CANCELED, finishOk finishes with RESULT_OK, and
 * callers enter through start with an OTPBundleData.
 */
package app.ui

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity
import kh.com.ucb.ebank.mobilebanking.otp.data.OTPBundleData

class OtpActivity  : UCBActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Back presses are routed to BackPressCallback5, which is bound to this activity.
        onBackPressedDispatcher.addCallback(BackPressCallback5(this));

        setContentView(R.layout.activity_otp)

        // Assigns progressBarLoading, a property not declared in this class, to the layout's
        // loading indicator.
        progressBarLoading = findViewById(R.id.progressBarLoading)

        val extras: Bundle? = intent.extras
        // Without extras, no fragment is created, but the close button and insets are still set up
        // below.
        if (extras != null) {
            val fragmentManager = supportFragmentManager
            val fragment = ScreenFragmentFactory.newInstance(extras) as Fragment

            // The fragment manager, fragment and container id are handed to a static
            // method whose class, parameter types and name are decoded at runtime.
            val classKey = (KeySeed.get() xor 0xdd).toShort()
            val classShift = (KeySeed.get() xor 0x35a6).toShort()
            val classCodes = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is lowered by the key plus its position, raised by classShift,
                // and re-encoded with the same codec; classLength counts how many code points have
                // been written.
                classCodes[classLength] = codec.encode(codec.decode(codePoint) - (classKey + classLength) + classShift)
                classLength++
            }
            // Class.forName throws ClassNotFoundException if the assembled name does not resolve,
            // which aborts onCreate.
            val targetClass = Class.forName(String(classCodes, 0, classLength))

            // The types must match the target method's declared parameters exactly for
            // getDeclaredMethod to find it, and their positions line up with the arguments array
            // built below.
            val parameterTypes = arrayOfNulls<Class<*>>(3)
            parameterTypes[0] = Class.forName(TextDecoder.decode("", (KeySalt.get() xor 0x75bb).inv().toShort()))
            val typeKey = (KeyMask.get() xor 0x1093).toShort()
            val typeShift = (KeyMask.get() xor 0x7002).toShort()
            val typeCodes = IntArray("".length)
            val typeReader = CodePointReader("")
            var typeLength = 0
            while (typeReader.hasNext()) {
                val codePoint = typeReader.next()
                val codec = CharCodec.of(codePoint)
                // Unlike the class-name loop, this loop adds the key, the position and typeShift
                // to each decoded code point.
                typeCodes[typeLength] = codec.encode(typeKey + typeLength + codec.decode(codePoint) + typeShift)
                typeLength++
            }
            parameterTypes[1] = Class.forName(String(typeCodes, 0, typeLength))
            // The primitive int is used rather than Integer, so the lookup matches a method taking
            // an int; invoke unboxes the layout_frame id.
            parameterTypes[2] = Int::class.javaPrimitiveType

            val arguments = arrayOf<Any?>(fragmentManager, fragment, R.id.layout_frame)

            val nameKey = (KeySeed.get() xor 0x1d13).toShort()
            val nameStep = (KeySeed.get() xor 0x43f9).toShort()
            val nameCodes = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameLength = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val codec = CharCodec.of(codePoint)
                // The offset at each position is that position times nameStep, XORed with nameKey,
                // and it is added to the decoded code point.
                nameCodes[nameLength] = codec.encode((nameLength * nameStep xor nameKey.toInt()) + codec.decode(codePoint))
                nameLength++
            }
            // getDeclaredMethod searches only methods declared on targetClass itself and throws
            // NoSuchMethodException when none matches.
            val method = targetClass.getDeclaredMethod(String(nameCodes, 0, nameLength), *parameterTypes)
            try {
                method.isAccessible = true
                // setAccessible lets invoke reach a non-public method, and the null receiver
                // requires the method to be static.
                method.invoke(null, *arguments)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the target method instead of the reflection
                // wrapper.
                throw e.cause!!
            }
        }


        findViewById<LinearLayout>(R.id.close_button).setOnClickListener { finishCancelled() }

        setupWindowInsets(
            findViewById(R.id.rootContent),
            findViewById(R.id.layout_frame)
        )
    }

    companion object {
        const val REQUEST_CODE =2000

        // opens the OTP screen for the bundle's request (OtpNavigator builds and starts its intent)
        fun start(activity: AppCompatActivity, data: OTPBundleData) = OtpNavigator(null).openOtpFromActivity(activity, data)
    }

    /**
     * The caller waiting on this activity's result receives RESULT_CANCELED.
     */
    fun finishCancelled() {
        setResult(RESULT_CANCELED)
        finish()
    }

    fun finishOk() {
        setResult(RESULT_OK)
        finish()
    }
}
