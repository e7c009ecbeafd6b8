/*
 * Shows a housing-loan repayment history as a three-column table. newInstance stores a list of
 * HomeLoanStatementData in the arguments. onCreateView inflates the binding and calls showRows,
 * which reads the list back, wires the title click and waits for the first layout pass so the root
 * width is known. bindData then adds one row per item with dividers between rows. Each row's
 * amount text, each cell's colour and the hint dialog come from static or instance methods looked
 * up by reflection, using class and method names computed from code points at runtime.
 */
package app.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import io.reactivex.rxjava3.core.Observable
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanStatementData
import java.lang.reflect.InvocationTargetException
import kotlin.math.roundToInt

class LoanStatementFragment : BaseMessageFragment(){

    /**
     * Assigned only in onCreateView; the companion's getBinding and the row builders depend on it,
     * so they must not run before the view is created.
     */
    private lateinit var binding:HousingLoanRepayHistoryBinding

    /**
     * Static bridges that let separate listener classes reach this fragment's private members.
     */
    companion object{
        // the table's parts as the layout listener (StatementLayoutListener) builds them
        @JvmStatic fun getBinding(fragment: LoanStatementFragment) = fragment.binding
        @JvmStatic fun buildRow(fragment: LoanStatementFragment, item: HomeLoanStatementData, colWidths: IntArray, index: Int) =
            fragment.buildRow(item, colWidths, index)
        @JvmStatic fun buildDivider(fragment: LoanStatementFragment) = fragment.createDivider()
        // the repayment amount title's click (ReflectiveClickListener25)
        @JvmStatic fun showRepaymentDialog(fragment: LoanStatementFragment, view: View) = fragment.showRepaymentDialog(view)

        /**
         * Computed once, when the companion is initialised.
         */
        @JvmField
        val TAG: String = TextDecoder.decode("", (StringSeed.value() xor 0x4895).toShort())

        /** A page of the statement; the rows go under the key that showRows reads. */
        @JvmStatic
        fun newInstance(statements: ArrayList<HomeLoanStatementData>) = LoanStatementFragment().apply {
            // The argument key must be built exactly as in showRows, with the same seed and the
            // same two constants, or the list will not be found.
            arguments = Bundle().apply {
                putSerializable(
                    PairDecoder.decode("", (StringSeed.value() xor 0x5d3b).toShort(), (StringSeed.value() xor 0x1279).toShort()),
                    statements
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base view is ignored; this fragment returns its own inflated root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = HousingLoanRepayHistoryBinding.inflate(inflater,container, false)
        // Ties binding observers to the view lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs before the root is attached and measured, which is why the table filling waits for
        // a layout callback.
        showRows()

        return binding.root
    }

    private fun showRows(){

        // Missing arguments or a value that is not a List give an empty list, so the table simply
        // stays empty; the element type is not checked by the cast.
        val statementList = arguments?.getSerializable(
            PairDecoder.decode(
                "",
                (StringSeed.value() xor 0x5d3b).toShort(),
                (StringSeed.value() xor 0x1279).toShort()
            )
        ) as? List<HomeLoanStatementData> ?: emptyList()

        binding.tvRepayAmountTitle.setOnClickListener(ReflectiveClickListener25(this))

        // The root width is 0 until it is measured, and bindData divides that width, so filling
        // waits for the first global layout.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes it fire once; otherwise every later layout
                // pass would append the whole table again.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                bindData(statementList)
            }
        })
    }

    private fun bindData(
        list: List<HomeLoanStatementData>
    ) {

        // three equal columns over the measured width
        val columnWidth = binding.root.width / 3

        // Each column gets a third of the root width by integer division, for example 1080 px
        // gives 360 each and 1081 px leaves 1 px unused.
        list.forEachIndexed { index, item ->

            val row = buildRow(item, intArrayOf(columnWidth, columnWidth, columnWidth), index)

            binding.tableLayout.addView(row)

            // Dividers go only between rows, so three items give three rows and two dividers, and
            // an empty list adds nothing.
            if (index != list.lastIndex) {
                binding.tableLayout.addView(createDivider())
            }
        }
    }

    /**
     * Finds a static method by a runtime-built name and three parameter types, calls it with the
     * context, an empty string and the hint message, then subscribes to the returned Observable
     * with no handlers.
     */
    private fun showRepaymentDialog(view: View) {

        val message = getString(R.string.text_repayment_amount_hint_dialog_message)

        // the target class, its parameter types and the method name are decoded at runtime
        val dialogClass = Class.forName(
            ShiftDecoder.decode(
                "",
                (SymbolSeed.value() xor 0xdaf3).toShort(),
                (SymbolSeed.value() xor 0xd3d3).toShort()
            )
        )

        // Each code point of the first parameter type's name is moved up by three times the seed
        // plus its position.
        val firstKey = (StringSeed.value() xor 0x1835).toShort()
        val firstCursor = CodePointCursor("")
        val firstName = IntArray("".length)
        var firstIndex = 0
        while (firstCursor.hasNext()) {
            val codePoint = firstCursor.next()
            val mapper = CharMapper.of(codePoint)
            firstName[firstIndex] = mapper.fromIndex(mapper.toIndex(codePoint) + firstKey * 3 + firstIndex)
            firstIndex++
        }
        val firstType = Class.forName(String(firstName, 0, firstIndex))

        // Here each code point is moved down by a key-table entry xored with the seed plus the
        // position.
        val secondKey = (LiteralSeed.value() xor 0x86f1).toShort()
        val secondCursor = CodePointCursor("")
        val secondName = IntArray("".length)
        var secondIndex = 0
        while (secondCursor.hasNext()) {
            val codePoint = secondCursor.next()
            val mapper = CharMapper.of(codePoint)
            val mask = KeyTable.KEYS[secondIndex % KeyTable.KEYS.size].toInt() xor (secondKey + secondIndex)
            secondName[secondIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - mask)
            secondIndex++
        }
        val secondType = Class.forName(String(secondName, 0, secondIndex))

        val thirdType = Class.forName(KeyTable.unmask("", (SymbolSeed.value() xor 0xb847).toShort()))

        // The method name moves each code point down by the seed plus its position, so position 0
        // shifts by the seed alone and each later one by one more.
        val methodKey = (SymbolSeed.value() xor 0x932c).toShort()
        val methodCursor = CodePointCursor("")
        val methodName = IntArray("".length)
        var methodIndex = 0
        while (methodCursor.hasNext()) {
            val codePoint = methodCursor.next()
            val mapper = CharMapper.of(codePoint)
            methodName[methodIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - (methodKey + methodIndex))
            methodIndex++
        }

        // getDeclaredMethod needs the exact parameter types, so a mismatch throws
        // NoSuchMethodException rather than picking a close overload.
        val declaredMethod = dialogClass.getDeclaredMethod(
            String(methodName, 0, methodIndex),
            firstType,
            secondType,
            thirdType
        )
        // A null receiver means the method must be static; the reflection wrapper is stripped so
        // callers see the method's own exception.
        val result = try {
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, requireContext(), "", message)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (result as Observable<*>).subscribe()
    }

    /**
     * Builds one row of date, paid amount and remaining amount. Even indexes 0, 2, 4 get the
     * shaded background and odd ones plain white, giving striped rows.
     */
    private fun buildRow(
        item: HomeLoanStatementData,
        colWidths: IntArray,
        index: Int
    ): TableRow {
        val row = TableRow(requireContext())

        row.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // A date that toDisplayDate cannot render becomes an empty cell instead of failing the
        // row.
        row.addView(
            createCell(
                colWidths[0],
                item.paidDate.toDisplayDate() ?: "",
                index % 2 == 0
            )
        )

        // amounts are formatted by a static method found through decoded names
        val paidAmount = item.paidAmount
        // The formatter class name adds a mask to each code point, the mask being a key-table
        // entry xored with twice the seed plus the position.
        val paidClassKey = (TokenSeed.value() xor 0x39af).toShort()
        val paidClassCursor = CodePointCursor("")
        val paidClassName = IntArray("".length)
        var paidClassIndex = 0
        while (paidClassCursor.hasNext()) {
            val codePoint = paidClassCursor.next()
            val mapper = CharMapper.of(codePoint)
            val mask = KeyTable.KEYS[paidClassIndex % KeyTable.KEYS.size].toInt() xor (paidClassKey * 2 + paidClassIndex)
            paidClassName[paidClassIndex] = mapper.fromIndex(mask + mapper.toIndex(codePoint))
            paidClassIndex++
        }
        val paidFormatterClass = Class.forName(String(paidClassName, 0, paidClassIndex))
        val paidAmountType = Class.forName(KeyTable.decode("", (SymbolSeed.value() xor 0xf966).toShort()))

        // Each code point of the formatter method name moves up by twice the seed plus its
        // position.
        val paidMethodKey = (LiteralSeed.value() xor 0xf153).toShort()
        val paidMethodCursor = CodePointCursor("")
        val paidMethodName = IntArray("".length)
        var paidMethodIndex = 0
        while (paidMethodCursor.hasNext()) {
            val codePoint = paidMethodCursor.next()
            val mapper = CharMapper.of(codePoint)
            paidMethodName[paidMethodIndex] = mapper.fromIndex(paidMethodKey * 2 + paidMethodIndex + mapper.toIndex(codePoint))
            paidMethodIndex++
        }
        // These lookups repeat for every row, so their cost grows with the number of statement
        // entries.
        val paidFormat = paidFormatterClass.getDeclaredMethod(String(paidMethodName, 0, paidMethodIndex), paidAmountType)
        val paidResult = try {
            paidFormat.isAccessible = true
            paidFormat.invoke(null, paidAmount)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The formatter must return a String; any other result throws ClassCastException here.
        val paidText = paidResult as String

        row.addView(
            createCell(
                colWidths[1],
                paidText,
                index % 2 == 0
            )
        )

        val remainAmount = item.remainAmount
        // Unlike the paid column, the position is multiplied by a second seed-derived step before
        // the xor with the key-table entry.
        val remainClassKey = (TextSeed.value() xor 0x5a85).toShort()
        val remainClassStep = (TextSeed.value() xor 0x22fa).toShort()
        val remainClassCursor = CodePointCursor("")
        val remainClassName = IntArray("".length)
        var remainClassIndex = 0
        while (remainClassCursor.hasNext()) {
            val codePoint = remainClassCursor.next()
            val mapper = CharMapper.of(codePoint)
            val mask = KeyTable.KEYS[remainClassIndex % KeyTable.KEYS.size].toInt() xor
                (remainClassKey * 2 + remainClassIndex * remainClassStep)
            remainClassName[remainClassIndex] = mapper.fromIndex(mask + mapper.toIndex(codePoint))
            remainClassIndex++
        }
        val remainFormatterClass = Class.forName(String(remainClassName, 0, remainClassIndex))
        // The remaining amount's parameter type is resolved separately from the paid one, through
        // OffsetDecoder with two keys.
        val remainAmountType = Class.forName(
            OffsetDecoder.decode(
                "",
                (NameSeed.value() xor 0x8e07).toShort(),
                (NameSeed.value() xor 0xa01c).toShort()
            )
        )

        // Each code point moves down by the seed plus its position and then up by a fixed offset.
        val remainMethodKey = (WordSeed.value() xor 0x5e26).toShort()
        val remainMethodOffset = (WordSeed.value() xor 0x0fbd).toShort()
        val remainMethodCursor = CodePointCursor("")
        val remainMethodName = IntArray("".length)
        var remainMethodIndex = 0
        while (remainMethodCursor.hasNext()) {
            val codePoint = remainMethodCursor.next()
            val mapper = CharMapper.of(codePoint)
            remainMethodName[remainMethodIndex] = mapper.fromIndex(
                mapper.toIndex(codePoint) - (remainMethodKey + remainMethodIndex) + remainMethodOffset
            )
            remainMethodIndex++
        }
        // Like the paid column, this lookup is static and is repeated for every row.
        val remainFormat = remainFormatterClass.getDeclaredMethod(String(remainMethodName, 0, remainMethodIndex), remainAmountType)
        val remainResult = try {
            remainFormat.isAccessible = true
            remainFormat.invoke(null, remainAmount)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val remainText = remainResult as String

        row.addView(
            createCell(
                colWidths[2],
                remainText,
                index % 2 == 0
            )
        )

        return row
    }

    /**
     * Makes a fixed-width, wrap-height cell whose text is centred at 14 sp. The background is
     * shaded on even rows.
     */
    private fun createCell(
        width: Int,
        text: String,
        isEven: Boolean
    ): TextView {

        val tv = TextView(requireContext())

        val params = TableRow.LayoutParams(
            width,
            TableRow.LayoutParams.WRAP_CONTENT
        )

        tv.layoutParams = params

        tv.text = text
        tv.textSize = 14f
        tv.gravity = Gravity.CENTER

        // the text colour is looked up through a decoded class and method name
        val colorClass = Class.forName(PairDecoder.unmask("", (TokenSeed.value() xor 0x1509).toShort()))
        // Each code point of the colour method name moves up by the key, the offset and its
        // position.
        val colorKey = (TextSeed.value() xor 0x2489).toShort()
        val colorOffset = (TextSeed.value() xor 0x34ff).toShort()
        val colorCursor = CodePointCursor("")
        val colorMethodName = IntArray("".length)
        var colorIndex = 0
        while (colorCursor.hasNext()) {
            val codePoint = colorCursor.next()
            val mapper = CharMapper.of(codePoint)
            colorMethodName[colorIndex] = mapper.fromIndex(colorKey + colorIndex + mapper.toIndex(codePoint) + colorOffset)
            colorIndex++
        }
        // getMethod finds public methods including inherited ones, and here the method is called
        // on the context with the colour resource id. Its result must be an Int colour.
        val colorMethod = colorClass.getMethod(String(colorMethodName, 0, colorIndex), Int::class.java)
        val color = try {
            colorMethod.isAccessible = true
            colorMethod.invoke(requireContext(), R.color.gray_484848)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        tv.setTextColor(color as Int)

        // The dimension is in pixels and rounded; only top and bottom get padding, so cells keep
        // the full column width for text.
        val padding = tv.resources.getDimension(R.dimen.dimen_8).roundToInt()
        tv.setPadding(0, padding, 0, padding)

        tv.setBackgroundResource(
            if (isEven) R.color.white_E6EFF3
            else R.color.white
        )

        return tv
    }

    /**
     * A full-width line whose height is the dimen_1 value rounded to whole pixels, drawn in the
     * divider colour.
     */
    private fun createDivider(): View {

        val divider = View(requireContext())

        val params = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            divider.resources.getDimension(R.dimen.dimen_1).roundToInt()
        )

        divider.layoutParams = params
        divider.setBackgroundResource(R.color.blue_b6c7cf)

        return divider
    }
}
