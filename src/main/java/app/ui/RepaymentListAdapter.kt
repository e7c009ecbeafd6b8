/*
 * Shows a housing loan's repayment summary in a RecyclerView as a title row, a next-repayment row,
 * an overdue header row and then up to five overdue rows. setLoanInfo supplies the data: it keeps
 * the loan and a capped copy of its overdue entries, the row count comes from those, and it
 * triggers a full rebind. During binding, the text-lookup and amount-formatting methods are found
 * by name at runtime from strings produced by decode and the text helper objects, then called
 * through invokeUnwrapped. The overdue header's see-all link goes through a click listener to
 * onExpandClick, which hands the full overdue list to the listener registered with setListener.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.NextRepaymentInfo
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepaymentData

class RepaymentListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids. getItemViewType assigns them by position alone, so positions 0 to 2 are fixed
     * rows and every later position is an overdue item.
     */
    private val titleViewType = 0
    private val nextPaymentViewType = 1
    private val overdueHeaderViewType = 2
    private val overdueItemViewType = 3

    private var loanInfo: HomeLoanInfoData? = null
    /**
     * Holds at most maxVisibleOverdue entries, refilled by setLoanInfo. Only the row count reads
     * it; binding takes row data from loanInfo's full list.
     */
    private val overdueList: MutableList<OverdueRepaymentData> = mutableListOf()
    private var listener: OverdueRepaymentListener? = null
    /**
     * Caps how many overdue rows are shown, and is also the threshold at which the see-all link
     * appears.
     */
    private val maxVisibleOverdue = 5

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> titleViewType
            1 -> nextPaymentViewType
            2 -> overdueHeaderViewType
            else -> overdueItemViewType
        }
    }

    /**
     * Example: with a next repayment and 7 overdue entries, overdueList holds 5, so the count is 2
     * + (5 + 1) = 8 rows.
     */
    override fun getItemCount(): Int {
        var count = 0
        if (loanInfo?.nextRepaymentInfo != null) {
            count += 2
        }
        if (overdueList.isNotEmpty()) {
            count += overdueList.size + 1 // include the overdue header row
        }
        return count
    }

    /**
     * The title row and the overdue header share one layout and RateTitleViewHolder; any type
     * other than those three gets the overdue item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        if (viewType == titleViewType || viewType == overdueHeaderViewType) {
            viewHolder = RateTitleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_repayment_title, parent, false))
        } else if (viewType == nextPaymentViewType) {
            viewHolder = LoanRepaymentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_next_payment, parent, false))
        } else {
            viewHolder = OverdueRepaymentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_overdue_payment, parent, false))
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the position using the same mapping as getItemViewType, so
        // it matches the holder created for that position.
        val viewType = getItemViewType(position)

        if (viewType == titleViewType) {
            // as? yields null when the holder type does not match, and the row is then left
            // unbound.
            val rateTitleViewHolder = holder as? RateTitleViewHolder
            rateTitleViewHolder?.let {
                val context = holder.itemView.context
                // Each key is a seed value XOR a constant; toShort keeps the low 16 bits and toInt
                // sign-extends them, so keys fall in -32768..32767.
                val contextKey = (ZetaSeed.value() xor 0x5a03).toShort().toInt()
                // The class is found by a name built at runtime; getMethod then looks up a public
                // method on it that takes one primitive int.
                val contextClass = Class.forName(decode("") { index, value -> contextKey + contextKey + index + value })
                val stringMethod = contextClass.getMethod(
                    ScrambleText.reveal("", (BetaSeed.value() xor -20613).toShort(), (BetaSeed.value() xor -18136).toShort()),
                    Int::class.javaPrimitiveType
                )
                // The method is invoked on the item view's context with a string resource id, and
                // its String result becomes the title.
                it.titleView.text = invokeUnwrapped(stringMethod, context, R.string.text_next_repayment) as String?
                it.seeAllView.visibility = View.GONE
            }
        } else if (viewType == nextPaymentViewType) {
            val loanPaymentViewHolder = holder as? LoanRepaymentViewHolder
            loanPaymentViewHolder?.let {
                // Falls back to an empty NextRepaymentInfo when the loan or its next repayment is
                // missing, so the fields read below may be null.
                val nextPaymentInfo = loanInfo?.nextRepaymentInfo ?: NextRepaymentInfo()
                val context = holder.itemView.context

                val classKey = (GammaSeed.value() xor -27498).toShort().toInt()
                val classShift = (GammaSeed.value() xor -32516).toShort().toInt()
                val contextClass = Class.forName(decode("") { index, value -> value - (classKey + index) + classShift })
                val methodKey = (GammaSeed.value() xor -1170).toShort().toInt()
                val stringMethod = contextClass.getMethod(
                    decode("") { index, value -> (methodKey xor index) + value },
                    Int::class.javaPrimitiveType
                )
                // The template is fetched through the same kind of reflective int-argument lookup
                // and filled with payFrom.
                val payFromTemplate = invokeUnwrapped(stringMethod, context, R.string.text_pay_from_with_account) as String
                it.payFromView.text = String.format(payFromTemplate, nextPaymentInfo.payFrom)
                // A null payDate is passed to the formatter as an empty string.
                it.loanDateView.text = DateFormatter.formatDate(nextPaymentInfo.payDate ?: "")

                val principalOffset = (BetaSeed.value() xor -6784).toShort().toInt()
                val principalShift = (BetaSeed.value() xor -7896).toShort().toInt()
                val principalFormatterClass = Class.forName(decode("") { index, value -> principalOffset + index + value + principalShift })
                val principalArgClass = Class.forName(
                    ShuffleText.reveal("", (EtaSeed.value() xor -18500).toShort(), (EtaSeed.value() xor -10741).toShort())
                )
                val principalMethodKey = (EtaSeed.value() xor -18604).toShort().toInt()
                // getDeclaredMethod also finds non-public methods declared on that class. Because
                // invokeUnwrapped is called with a null receiver, the method must be static,
                // otherwise Method.invoke throws NullPointerException.
                val principalMethod = principalFormatterClass.getDeclaredMethod(
                    decode("") { index, value -> principalMethodKey + index + value },
                    principalArgClass
                )
                // The amount is passed as the single argument, and the returned string is shown as
                // the principal.
                it.principalAmountView.text = invokeUnwrapped(principalMethod, null, nextPaymentInfo.principalPayableAmount) as String?
                it.principalCurrencyView.text = loanInfo?.loanCurrency ?: ""

                val interestOffset = (BetaSeed.value() xor -8143).toShort().toInt()
                val interestStep = (BetaSeed.value() xor -12099).toShort().toInt()
                // Here the key for each character depends on its index: index times interestStep,
                // XORed with interestOffset, is subtracted from the value.
                val interestFormatterClass = Class.forName(decode("") { index, value -> value - ((index * interestStep) xor interestOffset) })
                val interestArgClass = Class.forName(
                    MaskText.unmaskPair("", (DeltaSeed.value() xor 0x413c).toShort(), (DeltaSeed.value() xor 0x4e32).toShort())
                )
                val interestMethod = interestFormatterClass.getDeclaredMethod(
                    ShiftText.reveal("", (EpsilonSeed.value() xor 0x5809).toShort()),
                    interestArgClass
                )
                it.interestAmountView.text = invokeUnwrapped(interestMethod, null, nextPaymentInfo.interestPayableAmount) as String?
                it.interestCurrencyView.text = loanInfo?.loanCurrency ?: ""

                // The total amount is formatted with the same pattern as principal and interest: a
                // static formatter class and a one-argument method found by name.
                val totalFormatterClass = Class.forName(VeilText.reveal("", (EtaSeed.value() xor -26948).toShort()))
                val totalArgKey = (AlphaSeed.value() xor 0x34f1).toShort().toInt()
                val totalArgClass = Class.forName(decode("") { index, value -> value - (totalArgKey + totalArgKey + totalArgKey + index) })
                val totalMethodKey = (ZetaSeed.value() xor 0x5e0d).toShort().toInt()
                val totalMethod = totalFormatterClass.getDeclaredMethod(
                    decode("") { index, value -> value - (totalMethodKey + index) },
                    totalArgClass
                )
                it.totalAmountView.text = invokeUnwrapped(totalMethod, null, nextPaymentInfo.totalRepayment) as String?
                it.totalCurrencyView.text = loanInfo?.loanCurrency ?: ""
            }
        } else if (viewType == overdueHeaderViewType) {
            val rateTitleViewHolder = holder as? RateTitleViewHolder
            rateTitleViewHolder?.let {
                val context = holder.itemView.context
                // The overdue header repeats the title lookup with other name sources and shows a
                // different string resource.
                val contextClass = Class.forName(ShiftText.unmask("", (DeltaSeed.value() xor 0x2ff1).toShort()))
                val stringMethod = contextClass.getMethod(
                    MaskText.unmask("", (EpsilonSeed.value() xor 0x5e50).toShort()),
                    Int::class.javaPrimitiveType
                )
                it.titleView.text = invokeUnwrapped(stringMethod, context, R.string.text_repayment_overdue) as String?
                it.seeAllView.visibility = if ((loanInfo?.overdueRepaymentList?.size ?: 0) >= maxVisibleOverdue) View.VISIBLE else View.GONE
                // A new listener is attached on every bind, and each one is given this adapter.
                it.seeAllView.setOnClickListener(ReflectiveClickListener50(this))
            }
        } else {
            val loanPaymentViewHolder = holder as? OverdueRepaymentViewHolder
            loanPaymentViewHolder?.let {
                // Overdue rows start after the title, next payment and overdue header rows
                val overdueRepayment = loanInfo?.overdueRepaymentList?.get(position - 3) ?: OverdueRepaymentData()
                val isFirst = position == 3
                // With 3 overdue rows at positions 3, 4 and 5, the last one is 3 + 2 = 5. A single
                // row at position 3 is both first and last.
                val isLast = position == overdueList.size + 2
                val context = holder.itemView.context

                val dueDayKey = (GammaSeed.value() xor -32602).toShort().toInt()
                val dueDayClass = Class.forName(decode("") { index, value -> value - (dueDayKey + dueDayKey + index) })
                val dueDayMethod = dueDayClass.getMethod(
                    ShiftText.unwrap("", (ZetaSeed.value() xor 0x7f30).toShort()),
                    Int::class.javaPrimitiveType
                )
                val dueDayTemplate = invokeUnwrapped(dueDayMethod, context, R.string.text_overdue_due_day) as String
                // A null dueDays is passed to the template as an empty string.
                it.dueDayText.text = String.format(dueDayTemplate, overdueRepayment.dueDays ?: "")

                val dueDateOffset = (BetaSeed.value() xor -24479).toShort().toInt()
                val dueDateStep = (BetaSeed.value() xor -16331).toShort().toInt()
                // Each character's key also mixes in an entry of ShiftTable.KEYS, chosen by index
                // modulo the table size so the table repeats.
                val dueDateClass = Class.forName(decode("") { index, value ->
                    val tableKey = ShiftTable.KEYS[index % ShiftTable.KEYS.size].toInt()
                    value - ((index * dueDateStep + dueDateOffset) xor tableKey)
                })
                val dueDateMethodKey = (EpsilonSeed.value() xor 0x1df8).toShort().toInt()
                val dueDateMethodStep = (EpsilonSeed.value() xor 0x682d).toShort().toInt()
                val dueDateMethod = dueDateClass.getMethod(decode("") { index, value ->
                    val tableKey = ShiftTable.KEYS[index % ShiftTable.KEYS.size].toInt()
                    (tableKey xor (dueDateMethodKey + dueDateMethodKey + index * dueDateMethodStep)) + value
                }, Int::class.javaPrimitiveType)
                val dueDateTemplate = invokeUnwrapped(dueDateMethod, context, R.string.text_overdue_due_date_with_date) as String
                // Both a null dueDate and a null formatter result end up as an empty string.
                it.dueDateText.text = String.format(dueDateTemplate, DateFormatter.formatDate(overdueRepayment.dueDate ?: "") ?: "")

                val amountFormatterClass = Class.forName(
                    WrapText.unwrap("", (AlphaSeed.value() xor 0x164e).toShort(), (AlphaSeed.value() xor 0xae4).toShort())
                )
                val amountArgOffset = (EpsilonSeed.value() xor 0x2aea).toShort().toInt()
                val amountArgShift = (EpsilonSeed.value() xor 0x26ec).toShort().toInt()
                val amountArgClass = Class.forName(decode("") { index, value -> value - (amountArgOffset + index) + amountArgShift })
                val amountMethodKey = (DeltaSeed.value() xor 0x2125).toShort().toInt()
                val amountMethod = amountFormatterClass.getDeclaredMethod(
                    decode("") { index, value -> (amountMethodKey xor index) + value },
                    amountArgClass
                )
                it.amountText.text = invokeUnwrapped(amountMethod, null, overdueRepayment.overdueRepayAmount) as String?
                it.currencyText.text = loanInfo?.loanCurrency ?: ""
                // The last row has no divider below it.
                it.divider.visibility = if (!isLast) View.VISIBLE else View.GONE
                // isFirst is checked first, so a single overdue row gets the header background.
                it.contentLayout.setBackgroundResource(
                    if (isFirst) R.drawable.bg_item_exchange_list_header
                    else if (isLast) R.drawable.bg_item_exchange_list_footer
                    else R.drawable.bg_item_exchange_list
                )
            }
        }
    }

    /**
     * Example: 8 overdue entries are stored as their first 5. loanInfo keeps the full list for
     * binding and for expandOverdueList.
     */
    fun setLoanInfo(info: HomeLoanInfoData) {
        loanInfo = info
        overdueList.clear()
        if ((info.overdueRepaymentList?.size ?: 0) > maxVisibleOverdue) {
            overdueList.addAll(info.overdueRepaymentList?.take(maxVisibleOverdue) ?: emptyList())
        } else {
            overdueList.addAll(info.overdueRepaymentList ?: emptyList())
        }
        // Every row's position and type may change, so the whole list is rebound.
        notifyDataSetChanged()
    }

    fun setListener(l: OverdueRepaymentListener) {
        // These two calls run before the listener is stored, on every call to setListener.
        TaskLeaseRegistry.runExpiredTasks()
        IntegrityChecker.reportIfTampered()
        listener = l
    }

    /**
     * Sends the complete overdue list, not the capped one, or an empty list when there is none.
     * Nothing is sent when no listener is set.
     */
    private fun expandOverdueList(view: View) {
        val onRepaymentsLoaded = listener
        onRepaymentsLoaded?.onOverdueRepaymentsLoaded(loanInfo?.overdueRepaymentList ?: emptyList())
    }

    // Decodes an obfuscated string one code point at a time; step maps (index, value) to the output value
    private inline fun decode(encoded: String, step: (index: Int, value: Int) -> Int): String {
        // The array is sized by UTF-16 length, which is an upper bound on the number of code
        // points; count marks how many were filled.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            // CharShift maps each code point into a value space, step transforms that value using
            // its index, and fromValue maps the result back to a code point.
            val shift = CharShift.forCodePoint(codePoint)
            codePoints[count] = shift.fromValue(step(count, shift.toValue(codePoint)))
            count++
        }
        return String(codePoints, 0, count)
    }

    // Invokes the method reflectively and rethrows the exception raised by the invoked method itself
    private fun invokeUnwrapped(method: Method, receiver: Any?, vararg args: Any?): Any? {
        try {
            // This lets methods found with getDeclaredMethod be called even when they are not
            // public.
            method.isAccessible = true
            return method.invoke(receiver, *args)
        } catch (e: InvocationTargetException) {
            // Rethrowing the cause surfaces the invoked method's own exception. Other reflection
            // failures, such as IllegalArgumentException, pass through unchanged.
            throw e.cause!!
        }
    }

    companion object {
        // the see-all link of the overdue repayments (its click listener class runs the click guards first)
        @JvmStatic
        fun onExpandClick(adapter: RepaymentListAdapter, view: View) = adapter.expandOverdueList(view)
    }
}
