/*
 * Binds housing loan records to list rows, showing the lending account, a currency icon, the
 * disbursement date, the principal, a repaid-percentage bar, the remaining principal and repayment
 * details. setItems replaces the whole data set and redraws every row. onBindViewHolder gets the
 * row's text templates and amount strings by loading classes and methods whose names it builds at
 * run time, then calling them reflectively. A row click goes through ItemClickListener3 to
 * onItemClick, which passes the bound position to the listener, if one has been set.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import java.util.Locale

import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

/**
 * showRepaymentInfo is fixed per adapter and sets the visibility of repaymentInfoLayout in every
 * row it binds.
 */
class HousingLoanAdapter(val showRepaymentInfo: Boolean) :
    RecyclerView.Adapter<OverdueRepayViewHolder>() {

    /**
     * The adapter's own list; setItems copies the caller's elements into it, so later changes to
     * the caller's list do not reach the rows until setItems is called again.
     */
    private val items = mutableListOf<HomeLoanInfoData>()
    /**
     * Stays null until setListener is called; until then row clicks reach onItemClick but do
     * nothing.
     */
    private var listener: ReflectiveInvoker4? = null

    fun setListener(invoker: ReflectiveInvoker4) {
        listener = invoker
    }

    /**
     * Clearing before adding makes this a full replacement, not an append; an empty list empties
     * the view, and notifyDataSetChanged rebinds every visible row.
     */
    fun setItems(data: List<HomeLoanInfoData>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverdueRepayViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_housing_loan_info, parent, false)
        return OverdueRepayViewHolder(view)
    }

    override fun onBindViewHolder(holder: OverdueRepayViewHolder, position: Int) {
        val homeLoanData = items[position]

        val repaidPercent = homeLoanData.repaidPercent
        // A null percentage, or text that is not a whole number once the decoded text is stripped
        // (for example "45.5"), gives 0; stripped text "45" gives 45.
        val percentageInt = if (repaidPercent != null) {
            // Decodes the text that is removed from the percentage before parsing it
            val percentKey = (LoopKeySource.value() xor 0xffffa28a.toInt()).toShort().toInt()
            val percentStep = (LoopKeySource.value() xor 0xffffadec.toInt()).toShort().toInt()
            // The array is sized by the source's char count, which is never less than its code
            // point count, so the loop cannot overrun it; only the first percentLength entries are
            // used.
            val percentCodes = IntArray("".length)
            val percentReader = CodePointReader("")
            var percentLength = 0
            while (percentReader.hasNext()) {
                val codePoint = percentReader.next()
                val glyphs = GlyphMap.forCodePoint(codePoint)
                // Each code point is moved back by (index * step) xor key, counted within the
                // ordinal space GlyphMap gives for that code point.
                percentCodes[percentLength] = glyphs.fromOrdinal(
                    glyphs.toOrdinal(codePoint) - (percentLength * percentStep xor percentKey)
                )
                percentLength++
            }
            // replace removes every occurrence of the decoded text, not just the first.
            repaidPercent.replace(String(percentCodes, 0, percentLength), "").toIntOrNull() ?: 0
        } else {
            0
        }

        // A null account number shows as an empty title.
        holder.titleView.text = homeLoanData.lendingAccount ?: ""
        // Uppercasing with Locale.ROOT keeps the match independent of the device language; any
        // other value, null included, gets the KHR icon.
        holder.currencyImage.setImageResource(
            when (homeLoanData.loanCurrency
                ?.uppercase(Locale.ROOT)) {
                CurrencyEnumType.USD.currencyString -> R.drawable.android_usddollar_nosign_new
                else -> R.drawable.android_khrdollar_nosign_new
            }
        )

        // The date template is read from the context through a reflectively resolved method
        val context = holder.itemView.context
        // Class.forName throws ClassNotFoundException if the built name does not resolve, which
        // ends the bind.
        val dateTemplateClass =
            Class.forName(TextDecoder.decode("", (ClassKeySource.value() xor 0x4830).toShort()))
        val dateMethodKey = (MethodKeySource.value() xor 0xfffff252.toInt()).toShort().toInt()
        val dateMethodCodes = IntArray("".length)
        val dateMethodReader = CodePointReader("")
        var dateMethodLength = 0
        while (dateMethodReader.hasNext()) {
            val codePoint = dateMethodReader.next()
            val glyphs = GlyphMap.forCodePoint(codePoint)
            // The table key cycles through CipherTable.keys, so index 0 and index keys.size use
            // the same entry.
            val tableKey = CipherTable.keys[dateMethodLength % CipherTable.keys.size].toInt()
            dateMethodCodes[dateMethodLength] = glyphs.fromOrdinal(
                glyphs.toOrdinal(codePoint) - (tableKey xor (dateMethodKey + dateMethodLength))
            )
            dateMethodLength++
        }
        // getMethod looks for a public method, inherited ones included, that takes a single
        // primitive int.
        val dateTemplateMethod = dateTemplateClass.getMethod(
            String(dateMethodCodes, 0, dateMethodLength),
            Int::class.javaPrimitiveType
        )
        // The context is the call's receiver and the string resource id its argument;
        // InvocationTargetException is unwrapped so the called method's own exception reaches the
        // caller, and a null result fails the String cast.
        val dateTemplate = (try {
            dateTemplateMethod.isAccessible = true
            dateTemplateMethod.invoke(context, R.string.text_disbursement_date_with_date)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String
        val loanDateText = DateFormatter.formatDate(homeLoanData.loanDate)
        // String.format uses the default locale; a null formatted date is put in as an empty
        // string.
        holder.dateView.text = String.format(dateTemplate, loanDateText ?: "")

        // The amount text comes from a reflectively resolved static method
        val principalAmount = homeLoanData.principalAmount
        val amountClass = Class.forName(
            TextDecoder.decodeVariant("", (OffsetKeySource.value() xor 0x70e9).inv().toShort())
        )
        val amountParamType =
            Class.forName(NameDecoder.decode("", (TypeKeySource.value() xor 0x653e).toShort()))
        // getDeclaredMethod finds only methods declared on amountClass itself, not inherited ones;
        // isAccessible lets a non-public method be called.
        val amountMethod = amountClass.getDeclaredMethod(
            CipherTable.decode("", (MethodKeySource.value() xor 0x3da).inv().toShort()),
            amountParamType
        )
        // A null receiver means the method is called statically with the principal as its only
        // argument.
        val amountText = try {
            amountMethod.isAccessible = true
            amountMethod.invoke(null, principalAmount)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast to String? lets a null result through, unlike the template casts.
        holder.amountView.text = amountText as String?

        holder.progressGuideline.setGuidelinePercent(percentageInt.toFloat() / 100)
        // Both labels get the same text and only one is shown: 10 or more uses the left label, so
        // 9 shows the right one and 10 the left.
        holder.percentageLeftView.text = homeLoanData.repaidPercent ?: ""
        holder.percentageRightView.text = homeLoanData.repaidPercent ?: ""
        holder.percentageLeftView.isVisible = percentageInt >= 10
        holder.percentageRightView.isVisible = percentageInt < 10

        val remainingContext = holder.itemView.context
        val remainingClassKey = (ShiftKeySource.value() xor 0x148e).toShort().toInt()
        val remainingClassCodes = IntArray("".length)
        val remainingClassReader = CodePointReader("")
        var remainingClassLength = 0
        while (remainingClassReader.hasNext()) {
            val codePoint = remainingClassReader.next()
            val glyphs = GlyphMap.forCodePoint(codePoint)
            // Each ordinal is shifted forward by twice the key plus the character's index.
            remainingClassCodes[remainingClassLength] = glyphs.fromOrdinal(
                remainingClassKey + remainingClassKey + remainingClassLength + glyphs.toOrdinal(codePoint)
            )
            remainingClassLength++
        }
        val remainingTemplateClass = Class.forName(String(remainingClassCodes, 0, remainingClassLength))
        // The method name is built from two keys and must match a public method that takes one
        // int.
        val remainingTemplateMethod = remainingTemplateClass.getMethod(
            PairDecoder.decode(
                "",
                (ShiftKeySource.value() xor 0x7c4).toShort(),
                (ShiftKeySource.value() xor 0x59f3).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val remainingTemplate = (try {
            remainingTemplateMethod.isAccessible = true
            remainingTemplateMethod.invoke(remainingContext, R.string.text_principal_remaining_with_amount)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String

        val principalRemained = homeLoanData.principalRemained
        val remainingAmountClass = Class.forName(
            NameDecoder.decodeWithPair(
                "",
                (TypeKeySource.value() xor 0x4109).toShort(),
                (TypeKeySource.value() xor 0x562a).toShort()
            )
        )
        val remainingParamType = Class.forName(
            DualKeyDecoder.decode(
                "",
                (LoopKeySource.value() xor 0xffffcd1a.toInt()).toShort(),
                (LoopKeySource.value() xor 0xfffff90c.toInt()).toShort()
            )
        )
        // inv flips every bit before the 16-bit truncation, unlike the plain XOR keys.
        val remainingMethodBase = (LoopKeySource.value() xor 0x6b5).inv().toShort().toInt()
        val remainingMethodOffset = (LoopKeySource.value() xor 0xfffff517.toInt()).toShort().toInt()
        val remainingMethodCodes = IntArray("".length)
        val remainingMethodReader = CodePointReader("")
        var remainingMethodLength = 0
        while (remainingMethodReader.hasNext()) {
            val codePoint = remainingMethodReader.next()
            val glyphs = GlyphMap.forCodePoint(codePoint)
            // Each ordinal has base plus index taken off and the offset added.
            remainingMethodCodes[remainingMethodLength] = glyphs.fromOrdinal(
                glyphs.toOrdinal(codePoint) - (remainingMethodBase + remainingMethodLength) + remainingMethodOffset
            )
            remainingMethodLength++
        }
        val remainingAmountMethod = remainingAmountClass.getDeclaredMethod(
            String(remainingMethodCodes, 0, remainingMethodLength),
            remainingParamType
        )
        val remainingAmountText = try {
            remainingAmountMethod.isAccessible = true
            remainingAmountMethod.invoke(null, principalRemained)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The remaining amount string is put into the template; both come from the reflective
        // calls above.
        holder.principalRemainingView.text =
            String.format(remainingTemplate, remainingAmountText as String?)

        holder.repaymentInfoLayout.isVisible = showRepaymentInfo
        // These defaults are used when the chosen source has no amount or date.
        var repaymentAmount = BigDecimal.ZERO
        var dueDate = ""

        // Any overdue entry switches the row to overdue mode: only the first entry's amount and
        // due date are shown, the overdue and penalty views appear and the titles change.
        if (homeLoanData.overdueRepaymentList?.isNotEmpty() == true) {
            repaymentAmount =
                homeLoanData.overdueRepaymentList?.firstOrNull()?.overdueRepayAmount
                    ?: BigDecimal.ZERO
            dueDate = homeLoanData.overdueRepaymentList?.firstOrNull()?.dueDate
                ?: ""
            holder.overdueView.isVisible = true
            holder.penaltyFeeView.isVisible = true
            holder.repaymentAmountTitleView.text =
                holder.itemView.resources.getString(R.string.text_repayment_amount)
            holder.dueDateTitleView.text =
                holder.itemView.resources.getString(R.string.text_due_date)
        } else {
            // With no overdue entries, the next scheduled repayment is shown, and a missing one
            // gives zero and an empty date.
            repaymentAmount = homeLoanData.nextRepaymentInfo?.totalRepayment
                ?: BigDecimal.ZERO
            dueDate = homeLoanData.nextRepaymentInfo?.payDate ?: ""
            holder.overdueView.isVisible = false
            holder.penaltyFeeView.isVisible = false
            holder.repaymentAmountTitleView.text =
                holder.itemView.resources.getString(R.string.text_principal_and_interest)
            holder.dueDateTitleView.text =
                holder.itemView.resources.getString(R.string.text_next_repayment_date)
        }

        val repaymentClassBase = (LoopKeySource.value() xor 0xffffd9c2.toInt()).toShort().toInt()
        val repaymentClassOffset = (LoopKeySource.value() xor 0xffff9157.toInt()).toShort().toInt()
        val repaymentClassCodes = IntArray("".length)
        val repaymentClassReader = CodePointReader("")
        var repaymentClassLength = 0
        while (repaymentClassReader.hasNext()) {
            val codePoint = repaymentClassReader.next()
            val glyphs = GlyphMap.forCodePoint(codePoint)
            // Each ordinal is moved by base plus offset plus the character's index.
            repaymentClassCodes[repaymentClassLength] = glyphs.fromOrdinal(
                repaymentClassBase + repaymentClassLength + glyphs.toOrdinal(codePoint) + repaymentClassOffset
            )
            repaymentClassLength++
        }
        val repaymentAmountClass = Class.forName(String(repaymentClassCodes, 0, repaymentClassLength))
        val repaymentParamKey = (LoopKeySource.value() xor 0xffffa4cf.toInt()).toShort().toInt()
        val repaymentParamStep = (LoopKeySource.value() xor 0x73ce).inv().toShort().toInt()
        val repaymentParamCodes = IntArray("".length)
        val repaymentParamReader = CodePointReader("")
        var repaymentParamLength = 0
        while (repaymentParamReader.hasNext()) {
            val codePoint = repaymentParamReader.next()
            val glyphs = GlyphMap.forCodePoint(codePoint)
            // The shift is key xor (index * step), so it changes from one character to the next.
            repaymentParamCodes[repaymentParamLength] = glyphs.fromOrdinal(
                (repaymentParamKey xor (repaymentParamLength * repaymentParamStep)) + glyphs.toOrdinal(codePoint)
            )
            repaymentParamLength++
        }
        val repaymentParamType = Class.forName(String(repaymentParamCodes, 0, repaymentParamLength))
        val repaymentMethodKey = (OffsetKeySource.value() xor 0xffff9e34.toInt()).toShort().toInt()
        val repaymentMethodCodes = IntArray("".length)
        val repaymentMethodReader = CodePointReader("")
        var repaymentMethodLength = 0
        while (repaymentMethodReader.hasNext()) {
            val codePoint = repaymentMethodReader.next()
            val glyphs = GlyphMap.forCodePoint(codePoint)
            // Each ordinal is moved by the key plus the character's index.
            repaymentMethodCodes[repaymentMethodLength] = glyphs.fromOrdinal(
                repaymentMethodKey + repaymentMethodLength + glyphs.toOrdinal(codePoint)
            )
            repaymentMethodLength++
        }
        val repaymentAmountMethod = repaymentAmountClass.getDeclaredMethod(
            String(repaymentMethodCodes, 0, repaymentMethodLength),
            repaymentParamType
        )
        // Called statically with the amount chosen by the branch above, either overdue or next
        // repayment.
        val repaymentAmountText = try {
            repaymentAmountMethod.isAccessible = true
            repaymentAmountMethod.invoke(null, repaymentAmount)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        holder.repaymentAmountView.text = repaymentAmountText as String?
        holder.dueDateView.text = DateFormatter.formatDate(dueDate)

        // A new listener is made on every bind, so a row reused for another position passes that
        // new position.
        holder.itemView.setOnClickListener(ItemClickListener3(this, position))
    }

    /**
     * The count follows the copied list, so it changes only when setItems is called.
     */
    override fun getItemCount(): Int = items.size

    companion object {
        // a loan row (its click listener class runs the click guards first)
        @JvmStatic
        fun onItemClick(adapter: HousingLoanAdapter, position: Int, view: View?) {
            // invokeByIndex gets the adapter position fixed when the row was bound; nothing
            // happens if no listener has been set.
            adapter.listener?.invokeByIndex(position)
        }
    }
}
