/*
 * Data-binding adapters connect an EditLayout's inner edit text to two-way android:text binding:
 * one reads the text back, one registers a watcher that reports edits, and one pushes a bound
 * value in. The push adapter acts only when a non-empty value meets an empty field. It then
 * inserts the text with the stored watcher detached, hides the hint, colors the title and rebuilds
 * the constraints so the title sits above the input with fixed margins. Colors and Resources come
 * from reflective calls on the layout's Context, with names built at runtime, and all constraint
 * edits are applied in one animated step at the end.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.transition.TransitionManager
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kotlin.math.roundToInt

object TextBindingAdapters2 {

    /**
     * Inverse half of two-way android:text: returns the edit text's current contents when binding
     * needs the view's value for the bound property.
     */
    @InverseBindingAdapter(attribute = "android:text")
    @JvmStatic
    fun getTextValue(layout: EditLayout): String {
        return layout.getEditText().getText().toString()
    }

    /**
     * Binding supplies this listener for android:textAttrChanged, and the wrapping watcher on the
     * edit text lets typed changes trigger the inverse read above. A null listener registers
     * nothing, and each call adds another watcher rather than replacing one.
     */
    @BindingAdapter("android:textAttrChanged")
    @JvmStatic
    fun setTextChangeListener(layout: EditLayout, listener: InverseBindingListener?) {
        if (listener != null) {
            layout.getEditText().addTextChangedListener(InverseBindingTextWatcher(listener))
        }
    }

    /**
     * Pushes a bound value into the field. Nothing happens for an empty value or when the field
     * already has text, so only a non-empty value reaching an empty field is shown, together with
     * the layout change.
     */
    @BindingAdapter("android:text")
    @JvmStatic
    fun setTextAnimated(layout: EditLayout, sequence: CharSequence) {
        if (sequence.length > 0) {
            val editText = layout.getEditText()
            val text = editText.getText()
            // A null Editable is treated the same as empty text.
            if (text == null || text.length == 0) {
                // Swap the text in without notifying the stored watcher
                val watcher = editText.tag as? TextWatcher
                // If the tag holds something other than a TextWatcher, the cast yields null and no
                // watcher is reattached afterwards.
                editText.removeTextChangedListener(watcher)
                editText.setText(sequence)
                // Places the cursor after the last character, e.g. at index 5 for a five-character
                // value.
                editText.setSelection(sequence.length)
                if (watcher != null) editText.addTextChangedListener(watcher)
                // With real text present, the hint is hidden and the title takes its place above
                // the input.
                layout.setHintVisible(false)
                val titleText = layout.getBinding().titleText
                val context: Context = layout.getContext()
                val colorRes = layout.getTextColor()
                // toShort().toInt() keeps only the low 16 bits of the seed mix and sign-extends
                // them, so a result of 0x18000 becomes -32768; every key below is narrowed the
                // same way.
                val colorKey = (SeedMask.value() xor 0x77a8).toShort().toInt()
                val colorClassChars = IntArray("".length)
                val colorClassCursor = CharCursor("")
                // Builds the class name one code at a time. The strategy chosen for each code
                // gives a shift and a final transform, the key table entry cycles by index modulo
                // its size, and the index is added to the doubled key so equal codes at different
                // positions map to different values.
                var colorClassIndex = 0
                while (colorClassCursor.hasNext()) {
                    val code = colorClassCursor.nextCode()
                    val strategy = CodeStrategy.forCode(code)
                    val shift = strategy.computeShift(code)
                    val mask = KeyTable.values[colorClassIndex % KeyTable.values.size].toInt()
                    colorClassChars[colorClassIndex] =
                        strategy.transform((mask xor (colorKey + colorKey + colorClassIndex)) + shift)
                    colorClassIndex++
                }
                // Only the filled count of code points forms the name, and Class.forName throws
                // ClassNotFoundException if no such class exists.
                val colorClass = Class.forName(String(colorClassChars, 0, colorClassIndex))
                // Looks up a public method taking one primitive int, named by the decoder from the
                // key, so it can be called with the color resource id.
                val colorMethod = colorClass.getMethod(
                    KeyTable.decode("", (SeedShift.value() xor -1167).toShort()),
                    Int::class.javaPrimitiveType
                )
                // Invokes the method on the layout's Context with the color resource.
                // InvocationTargetException is unwrapped so callers see the method's own
                // exception, and a wrapper with no cause makes the !! throw NullPointerException.
                val color = try {
                    colorMethod.isAccessible = true
                    colorMethod.invoke(context, colorRes)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The reflective result must be a boxed Int, otherwise the cast throws
                // ClassCastException.
                titleText.setTextColor(
                    color as Int
                )
                // Starts a batch of ConstraintSet edits for the two children; none of them reach
                // the screen until applyTo at the end.
                layout.getConstraints().setVisibility(
                    layout.getBinding().inputField.getId(),
                    View.VISIBLE
                )
                // Hangs the input directly under the title with no gap; with the title's bottom
                // link further down, the two children become linked to each other.
                layout.getConstraints().connect(
                    layout.getBinding().inputField.getId(),
                    TOP,
                    layout.getBinding().titleText.getId(),
                    BOTTOM,
                    0
                )
                // Each block like this one resolves a class and a no-argument method by name,
                // invokes the method on the layout's Context and casts the result to Resources, so
                // any other result type throws ClassCastException. Here the method name combines
                // the position times a step with a base, xors that with the cycling key table
                // entry, and subtracts it from the shift.
                val inputStartResources = run {
                    val resourcesContext = layout.getContext()
                    val classKey = (SeedBase.value() xor 0x33f4).toShort().toInt()
                    val classChars = IntArray("".length)
                    val classCursor = CharCursor("")
                    var classIndex = 0
                    while (classCursor.hasNext()) {
                        val code = classCursor.nextCode()
                        val strategy = CodeStrategy.forCode(code)
                        classChars[classIndex] =
                            strategy.transform(classKey + classKey + classIndex + strategy.computeShift(code))
                        classIndex++
                    }
                    val resourcesClass = Class.forName(String(classChars, 0, classIndex))
                    val methodBase = (SeedShift.value() xor -2132).toShort().toInt()
                    val methodStep = (SeedShift.value() xor -2163).toShort().toInt()
                    val methodChars = IntArray("".length)
                    val methodCursor = CharCursor("")
                    var methodIndex = 0
                    while (methodCursor.hasNext()) {
                        val code = methodCursor.nextCode()
                        val strategy = CodeStrategy.forCode(code)
                        val shift = strategy.computeShift(code)
                        val mask = KeyTable.values[methodIndex % KeyTable.values.size].toInt()
                        methodChars[methodIndex] =
                            strategy.transform(shift - ((methodIndex * methodStep + methodBase) xor mask))
                        methodIndex++
                    }
                    val resourcesMethod = resourcesClass.getMethod(String(methodChars, 0, methodIndex))
                    try {
                        resourcesMethod.isAccessible = true
                        resourcesMethod.invoke(resourcesContext)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as Resources
                // Resources.getDimension returns pixels as a float, and roundToInt rounds half up,
                // so 14.5 px becomes a 15 px start margin.
                layout.getConstraints().connect(
                    layout.getBinding().inputField.getId(),
                    START,
                    PARENT_ID,
                    START,
                    inputStartResources.getDimension(R.dimen.dimen_14).roundToInt()
                )
                // Same pattern for the end margin, except the class name comes from a two-key
                // decoder and the method name subtracts the base plus index and an offset from
                // each shift.
                val inputEndResources = run {
                    val resourcesContext = layout.getContext()
                    val classFirstKey = (SeedBase.value() xor 0xa52).toShort()
                    val resourcesClass = Class.forName(
                        PairDecoder.decode("", classFirstKey, (SeedBase.value() xor 0x5bc4).toShort())
                    )
                    val methodBase = (SeedMask.value() xor 0x2fb).toShort().toInt()
                    val methodOffset = (SeedMask.value() xor 0x4e91).toShort().toInt()
                    val methodChars = IntArray("".length)
                    val methodCursor = CharCursor("")
                    var methodIndex = 0
                    while (methodCursor.hasNext()) {
                        val code = methodCursor.nextCode()
                        val strategy = CodeStrategy.forCode(code)
                        methodChars[methodIndex] =
                            strategy.transform(strategy.computeShift(code) - (methodBase + methodIndex) - methodOffset)
                        methodIndex++
                    }
                    val resourcesMethod = resourcesClass.getMethod(String(methodChars, 0, methodIndex))
                    try {
                        resourcesMethod.isAccessible = true
                        resourcesMethod.invoke(resourcesContext)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as Resources
                // The end margin uses the same dimension as the start margin, which keeps the
                // input horizontally symmetric inside the parent.
                layout.getConstraints().connect(
                    layout.getBinding().inputField.getId(),
                    END,
                    PARENT_ID,
                    END,
                    inputEndResources.getDimension(R.dimen.dimen_14).roundToInt()
                )
                // Same pattern for the bottom margin, with a per-position base and offset for the
                // class name and a single-key decoder for the method name.
                val inputBottomResources = run {
                    val resourcesContext = layout.getContext()
                    val classBase = (SeedSalt.value() xor -13876).toShort().toInt()
                    val classOffset = (SeedSalt.value() xor -18682).toShort().toInt()
                    val classChars = IntArray("".length)
                    val classCursor = CharCursor("")
                    var classIndex = 0
                    while (classCursor.hasNext()) {
                        val code = classCursor.nextCode()
                        val strategy = CodeStrategy.forCode(code)
                        classChars[classIndex] =
                            strategy.transform(strategy.computeShift(code) - (classBase + classIndex) + classOffset)
                        classIndex++
                    }
                    val resourcesClass = Class.forName(String(classChars, 0, classIndex))
                    val resourcesMethod = resourcesClass.getMethod(
                        OffsetDecoder.decode("", (SeedOffset.value() xor -7784).toShort())
                    )
                    try {
                        resourcesMethod.isAccessible = true
                        resourcesMethod.invoke(resourcesContext)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as Resources
                // Pins the input's bottom to the parent using the smaller dimension; because the
                // input's top is already tied to the title, the pair spans the parent vertically.
                layout.getConstraints().connect(
                    layout.getBinding().inputField.getId(),
                    BOTTOM,
                    PARENT_ID,
                    BOTTOM,
                    inputBottomResources.getDimension(R.dimen.dimen_10).roundToInt()
                )
                // Same pattern for the title's top margin, with the method name built from the
                // index times a step, xored with a base, plus the shift.
                val titleTopResources = run {
                    val resourcesContext = layout.getContext()
                    val classFirstKey = (SeedPad.value() xor 0x6375).toShort()
                    val resourcesClass = Class.forName(
                        DualKeyDecoder.decode("", classFirstKey, (SeedPad.value() xor 0x203e).toShort())
                    )
                    val methodBase = (SeedOffset.value() xor -578).toShort().toInt()
                    val methodStep = (SeedOffset.value() xor -5337).toShort().toInt()
                    val methodChars = IntArray("".length)
                    val methodCursor = CharCursor("")
                    var methodIndex = 0
                    while (methodCursor.hasNext()) {
                        val code = methodCursor.nextCode()
                        val strategy = CodeStrategy.forCode(code)
                        val shift = strategy.computeShift(code)
                        methodChars[methodIndex] =
                            strategy.transform(((methodIndex * methodStep) xor methodBase) + shift)
                        methodIndex++
                    }
                    val resourcesMethod = resourcesClass.getMethod(String(methodChars, 0, methodIndex))
                    try {
                        resourcesMethod.isAccessible = true
                        resourcesMethod.invoke(resourcesContext)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as Resources
                // Anchors the title to the top of the parent with the same dimension as the
                // input's bottom margin.
                layout.getConstraints().connect(
                    layout.getBinding().titleText.getId(),
                    TOP,
                    PARENT_ID,
                    TOP,
                    titleTopResources.getDimension(R.dimen.dimen_10).roundToInt()
                )
                // Same pattern for the title's start margin, using a single key plus index for the
                // class name and a subtracted step-and-base mix for the method name.
                val titleStartResources = run {
                    val resourcesContext = layout.getContext()
                    val classKey = (SeedOffset.value() xor 0xffff87cd.toInt()).toShort().toInt()
                    val classChars = IntArray("".length)
                    val classCursor = CharCursor("")
                    var classIndex = 0
                    while (classCursor.hasNext()) {
                        val code = classCursor.nextCode()
                        val strategy = CodeStrategy.forCode(code)
                        classChars[classIndex] =
                            strategy.transform(classKey + classIndex + strategy.computeShift(code))
                        classIndex++
                    }
                    val resourcesClass = Class.forName(String(classChars, 0, classIndex))
                    val methodBase = (SeedOffset.value() xor -12306).toShort().toInt()
                    val methodStep = (SeedOffset.value() xor -25122).toShort().toInt()
                    val methodChars = IntArray("".length)
                    val methodCursor = CharCursor("")
                    var methodIndex = 0
                    while (methodCursor.hasNext()) {
                        val code = methodCursor.nextCode()
                        val strategy = CodeStrategy.forCode(code)
                        methodChars[methodIndex] =
                            strategy.transform(strategy.computeShift(code) - ((methodIndex * methodStep) xor methodBase))
                        methodIndex++
                    }
                    val resourcesMethod = resourcesClass.getMethod(String(methodChars, 0, methodIndex))
                    try {
                        resourcesMethod.isAccessible = true
                        resourcesMethod.invoke(resourcesContext)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as Resources
                // The title's start and end use the same horizontal margin as the input, so both
                // children line up at their edges.
                layout.getConstraints().connect(
                    layout.getBinding().titleText.getId(),
                    START,
                    PARENT_ID,
                    START,
                    titleStartResources.getDimension(R.dimen.dimen_14).roundToInt()
                )
                // Same pattern for the title's end margin; here the offset is subtracted from the
                // base plus index plus shift.
                val titleEndResources = run {
                    val resourcesContext = layout.getContext()
                    val classBase = (SeedStep.value() xor 0xffff9384.toInt()).toShort().toInt()
                    val classOffset = (SeedStep.value() xor -21696).toShort().toInt()
                    val classChars = IntArray("".length)
                    val classCursor = CharCursor("")
                    var classIndex = 0
                    while (classCursor.hasNext()) {
                        val code = classCursor.nextCode()
                        val strategy = CodeStrategy.forCode(code)
                        val shift = strategy.computeShift(code)
                        classChars[classIndex] =
                            strategy.transform(classBase + classIndex + shift - classOffset)
                        classIndex++
                    }
                    val resourcesClass = Class.forName(String(classChars, 0, classIndex))
                    val resourcesMethod = resourcesClass.getMethod(
                        MixDecoder.decode("", (SeedShift.value() xor 0xffffe9ad.toInt()).toShort())
                    )
                    try {
                        resourcesMethod.isAccessible = true
                        resourcesMethod.invoke(resourcesContext)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as Resources
                layout.getConstraints().connect(
                    layout.getBinding().titleText.getId(),
                    END,
                    PARENT_ID,
                    END,
                    titleEndResources.getDimension(R.dimen.dimen_14).roundToInt()
                )
                // Completes the mutual link from title bottom to input top, which makes the two a
                // vertical chain between the parent's top and bottom margins.
                layout.getConstraints().connect(
                    layout.getBinding().titleText.getId(),
                    BOTTOM,
                    layout.getBinding().inputField.getId(),
                    TOP,
                    0
                )
                // Must run before applyTo so the transition records the current layout and
                // animates to the new constraints; if it ran after, the change would appear
                // without animation.
                TransitionManager.beginDelayedTransition(
                    layout.getBinding().rootLayout,
                    layout.getTransitionFor()
                )
                // Applies every edit above to the root layout in one step.
                layout.getConstraints().applyTo(
                    layout.getBinding().rootLayout
                )
            }
        }
    }
}
