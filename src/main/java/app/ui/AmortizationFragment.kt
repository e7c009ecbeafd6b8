/*
 * Shows a loan repayment schedule as a table. onCreateView inflates the binding and then calls
 * initView, which reads a list of LoanAmortizationData from the fragment arguments and registers a
 * LoanTableLayoutListener that is given this fragment and that list. buildRow turns one entry into
 * a TableRow of four cells, using widths from a shared columnWidths array, and createDivider
 * supplies separator lines. Each amount cell's text comes from a static method found by
 * reflection, and each cell's text color comes from a method invoked by reflection on hostContext.
 * A scroll listener shows or hides the left and right shadow images depending on which directions
 * can still scroll.
 */
package app.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.LoanAmortizationData
import kotlin.math.roundToInt

class AmortizationFragment : BaseMessageFragment() {
    companion object {
        /**
         * Computed once when the companion object is initialized, from a key derived from
         * KeyOrigin, and exposed to Java callers as a static field.
         */
        @JvmField
        val EMPTY: String = StringUnmasker.unmask("", (KeyOrigin.value() xor -8700).toShort())
    }

    /**
     * Assigned in onCreateView before initView runs; because it is lateinit, reading it earlier
     * throws.
     */
    internal lateinit var binding: LoanScheduleListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's returned view is ignored; this fragment returns its own binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            LoanScheduleListBinding.inflate(inflater, container, false).apply {
                // Tying data binding to viewLifecycleOwner bounds its observers by the view's
                // lifetime rather than the fragment's.
                lifecycleOwner = viewLifecycleOwner
            }
        // initView reads binding, so it must run after the assignment above.
        initView()
        return binding.root
    }

    private fun initView() {
        // The argument key is decoded at call time. A missing bundle, a missing key or a value
        // that is not a List all fall back to an empty list. Element types are not checked by this
        // cast.
        @Suppress("UNCHECKED_CAST")
        val loanAmortizationDataList =
            arguments?.getSerializable(
                StringDecoderB.decodeWithOffset(
                    "",
                    (KeyBase.value() xor -4608).toShort(),
                    (KeyBase.value() xor -15417).toShort()
                )
            ) as? List<LoanAmortizationData>
                ?: emptyList()

        // Rows are not built here but from a global layout callback, which fires after the view
        // tree has been laid out.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            LoanTableLayoutListener(
                this,
                loanAmortizationDataList
            )
        )

        // Only the view's current ability to scroll is used; the scroll offsets passed in are
        // ignored.
        binding.horizontalScroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val canScrollLeft = (v as? HorizontalScrollView)?.canScrollHorizontally(-1) ?: false
            val canScrollRight = (v as? HorizontalScrollView)?.canScrollHorizontally(1) ?: false

            // Update ImageView visibility
            binding.imgShadowLeft.visibility =
                if (canScrollLeft) View.VISIBLE else View.GONE
            binding.imgShadowRight.visibility =
                if (canScrollRight) View.VISIBLE else View.GONE
        }
    }

    /**
     * Builds one row with four cells in fixed order: payment date, principal, interest and
     * instalment. They use columnWidths[0] to [3], so the array needs at least four entries. Even
     * indexes (0, 2, …) get the tinted background and odd ones get white. Exceptions thrown by the
     * reflective formatters reach the caller unwrapped.
     */
    internal fun buildRow(
        amortizationData: LoanAmortizationData,
        columnWidths: IntArray,
        index: Int
    ): TableRow {
        // The row and every cell are created against hostContext, so it must be available when
        // this runs.
        return TableRow(hostContext).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            addView(
                createCell(
                    columnWidths[0],
                    DateFormatter.formatDate(amortizationData.paymentDate),
                    index % 2 == 0
                )
            )

            // Amounts are formatted by a static method looked up through reflection
            val principalPayableAmount = amortizationData.principalPayableAmount
            // The class name is rebuilt one code point at a time. Each code point is raised by a
            // KeyTable entry (cycled by position) XORed with twice the seed plus the position.
            val principalClassSeed = (KeyOffset.value() xor -28042).toShort()
            val principalClassCodes = IntArray("".length)
            val principalClassCursor = CharCursor("")
            var principalClassLength = 0
            while (principalClassCursor.hasNext()) {
                val ch = principalClassCursor.nextCode()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                val key = KeyTable.table[principalClassLength % KeyTable.table.size].toInt()
                principalClassCodes[principalClassLength] =
                    codec.fromCode(
                        (key xor (principalClassSeed + principalClassSeed + principalClassLength)) + code
                    )
                principalClassLength++
            }
            // Throws ClassNotFoundException if the rebuilt name does not resolve, which stops the
            // row from being built.
            val principalClass = Class.forName(String(principalClassCodes, 0, principalClassLength))
            // getDeclaredMethod needs an exact parameter type match, so this class must be the
            // formatter's declared parameter type.
            val principalParamClass =
                Class.forName(KeyTable.decode("", (KeyAnchor.value() xor 18840).toShort()))
            // Each code point of the method name is raised by twice the seed plus its position,
            // with no table key.
            val principalNameSeed = (KeyStride.value() xor -4905).toShort()
            val principalNameCodes = IntArray("".length)
            val principalNameCursor = CharCursor("")
            var principalNameLength = 0
            while (principalNameCursor.hasNext()) {
                val ch = principalNameCursor.nextCode()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                principalNameCodes[principalNameLength] =
                    codec.fromCode(principalNameSeed + principalNameSeed + principalNameLength + code)
                principalNameLength++
            }
            // getDeclaredMethod finds only methods declared on that class itself; setting
            // isAccessible lets a non-public one be called.
            val principalMethod = principalClass.getDeclaredMethod(
                String(principalNameCodes, 0, principalNameLength),
                principalParamClass
            )
            val principalText = try {
                principalMethod.isAccessible = true
                // The receiver is null, so the method must be static; the amount is passed exactly
                // as stored, including null.
                principalMethod.invoke(null, principalPayableAmount)
            } catch (e: InvocationTargetException) {
                // Unwraps InvocationTargetException so the caller sees the formatter's own
                // exception.
                throw e.cause!!
            }
            addView(
                createCell(
                    columnWidths[1],
                    principalText as String,
                    index % 2 == 0
                )
            )

            val interestPayableAmount = amortizationData.interestPayableAmount
            // Uses the same scheme as the principal class name, except that the position is
            // multiplied by interestClassStep before being added to twice the seed.
            val interestClassSeed = (KeyStride.value() xor -4966).toShort()
            val interestClassStep = (KeyStride.value() xor -32381).toShort()
            val interestClassCodes = IntArray("".length)
            val interestClassCursor = CharCursor("")
            var interestClassLength = 0
            while (interestClassCursor.hasNext()) {
                val ch = interestClassCursor.nextCode()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                val key = KeyTable.table[interestClassLength % KeyTable.table.size].toInt()
                interestClassCodes[interestClassLength] =
                    codec.fromCode(
                        (key xor (interestClassSeed + interestClassSeed + interestClassLength * interestClassStep)) + code
                    )
                interestClassLength++
            }
            val interestClass = Class.forName(String(interestClassCodes, 0, interestClassLength))
            // Here each code point is lowered by the seed plus its position and then by the
            // offset, the opposite direction from the additive loops.
            val interestParamSeed = (KeyAnchor.value() xor 22592).toShort()
            val interestParamOffset = (KeyAnchor.value() xor 16771).toShort()
            val interestParamCodes = IntArray("".length)
            val interestParamCursor = CharCursor("")
            var interestParamLength = 0
            while (interestParamCursor.hasNext()) {
                val ch = interestParamCursor.nextCode()
                val codec = CharCodec.forChar(ch)
                interestParamCodes[interestParamLength] =
                    codec.fromCode(codec.toCode(ch) - (interestParamSeed + interestParamLength) - interestParamOffset)
                interestParamLength++
            }
            val interestParamClass = Class.forName(String(interestParamCodes, 0, interestParamLength))
            // The method name comes from NameDecoder, using two key values derived from KeyPivot.
            val interestMethod = interestClass.getDeclaredMethod(
                NameDecoder.decodeMixed(
                    "",
                    (KeyPivot.value() xor 0x51cd).toShort(),
                    (KeyPivot.value() xor 6635).toShort()
                ),
                interestParamClass
            )
            val interestText = try {
                interestMethod.isAccessible = true
                interestMethod.invoke(null, interestPayableAmount)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            addView(
                createCell(
                    columnWidths[2],
                    interestText as String,
                    index % 2 == 0
                )
            )

            // Instalment is interest plus principal; for example, 12.50 and 100.00 give 112.50.
            // The zero fallback applies only when interest is null.
            val instalmentAmount =
                amortizationData.interestPayableAmount?.add(amortizationData.principalPayableAmount)
                    ?: BigDecimal.ZERO
            val instalmentClass =
                Class.forName(NameDecoder.decodeSimple("", (KeyPivot.value() xor 0x2359).toShort()))
            // Each code point is raised by the seed, its position and the offset.
            val instalmentParamSeed = (KeyBase.value() xor -21857).toShort()
            val instalmentParamOffset = (KeyBase.value() xor -30814).toShort()
            val instalmentParamCodes = IntArray("".length)
            val instalmentParamCursor = CharCursor("")
            var instalmentParamLength = 0
            while (instalmentParamCursor.hasNext()) {
                val ch = instalmentParamCursor.nextCode()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                instalmentParamCodes[instalmentParamLength] =
                    codec.fromCode(instalmentParamSeed + instalmentParamLength + code + instalmentParamOffset)
                instalmentParamLength++
            }
            val instalmentParamClass = Class.forName(String(instalmentParamCodes, 0, instalmentParamLength))
            // The method name comes from NameDecoder's rotated form, with two keys derived from
            // KeyAnchor.
            val instalmentMethod = instalmentClass.getDeclaredMethod(
                NameDecoder.decodeRotated(
                    "",
                    (KeyAnchor.value() xor 101).toShort(),
                    (KeyAnchor.value() xor 17121).toShort()
                ),
                instalmentParamClass
            )
            val instalmentText = try {
                instalmentMethod.isAccessible = true
                instalmentMethod.invoke(null, instalmentAmount)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            addView(
                createCell(
                    columnWidths[3],
                    instalmentText as String,
                    index % 2 == 0
                )
            )
        }
    }

    /**
     * Builds one fixed-width cell with centered 14sp text and equal top and bottom padding. isEven
     * chooses the tinted or white background. The reflective color lookup runs for every cell, so
     * n rows perform it 4n times.
     */
    private fun createCell(width: Int, text: String, isEven: Boolean): TextView {
        return TextView(hostContext).apply {
            layoutParams = TableRow.LayoutParams(
                width, TableRow.LayoutParams.WRAP_CONTENT
            )
            setText(text)
            textSize = 14f
            gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL

            // The text color is read through a method looked up by reflection
            val colorSource = hostContext
            // Each code point of the class name is raised by the seed plus its position.
            val colorClassSeed = (KeyShift.value() xor 11483).toShort()
            val colorClassCodes = IntArray("".length)
            val colorClassCursor = CharCursor("")
            var colorClassLength = 0
            while (colorClassCursor.hasNext()) {
                val ch = colorClassCursor.nextCode()
                val codec = CharCodec.forChar(ch)
                colorClassCodes[colorClassLength] =
                    codec.fromCode(colorClassSeed + colorClassLength + codec.toCode(ch))
                colorClassLength++
            }
            val colorClass = Class.forName(String(colorClassCodes, 0, colorClassLength))
            // Each code point of the method name is lowered by the position times the step, XORed
            // with the key.
            val colorNameKey = (KeyAnchor.value() xor 15350).toShort()
            val colorNameStep = (KeyAnchor.value() xor 0x264d).toShort()
            val colorNameCodes = IntArray("".length)
            val colorNameCursor = CharCursor("")
            var colorNameLength = 0
            while (colorNameCursor.hasNext()) {
                val ch = colorNameCursor.nextCode()
                val codec = CharCodec.forChar(ch)
                colorNameCodes[colorNameLength] =
                    codec.fromCode(codec.toCode(ch) - ((colorNameLength * colorNameStep) xor colorNameKey.toInt()))
                colorNameLength++
            }
            // getMethod searches public methods, including inherited ones, that take one int,
            // which matches the resource id passed below.
            val colorMethod = colorClass.getMethod(
                String(colorNameCodes, 0, colorNameLength),
                Int::class.javaPrimitiveType
            )
            val colorValue = try {
                colorMethod.isAccessible = true
                // Invoked on hostContext with the gray resource id; the result must be an Int
                // color, or the cast below throws.
                colorMethod.invoke(colorSource, R.color.gray_484848)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            setTextColor(colorValue as Int)
            // Top and bottom use the same dimension rounded to whole pixels; horizontal padding is
            // zero, so spacing comes from the cell width alone.
            setPadding(
                0,
                resources.getDimension(R.dimen.dimen_8).roundToInt(),
                0,
                resources.getDimension(R.dimen.dimen_8).roundToInt()
            )
            setBackgroundResource(if (isEven) R.color.white_E6EFF3 else R.color.white) // Alternate row colors
        }
    }

    /**
     * Returns a full-width line whose height is dimen_1 rounded to whole pixels, using TableRow
     * layout parameters and the divider color.
     */
    internal fun createDivider(): View {
        return View(hostContext).apply {
            layoutParams = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT, resources.getDimension(R.dimen.dimen_1)
                    .roundToInt()
            )
            setBackgroundResource(R.color.blue_b6c7cf) // Divider color
        }
    }
}
