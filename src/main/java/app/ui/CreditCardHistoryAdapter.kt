/*
 * Shows paid credit-card statements in a RecyclerView, grouped under the current month and the
 * five before it. submitStatements sorts statements into six buckets by how many months before now
 * they fall. It then calls addMonthSection for each month, which adds a month header and then
 * either one empty placeholder row or that month's statements with first and last flags set.
 * getItemViewType chooses the title or content layout from isTitle. bindContent uses isEmpty,
 * isTop and isBottom to hide rows, pick rounded-corner backgrounds and show or hide the divider.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import java.util.Calendar
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardhistory.data.PaidCreditCardStatement

class CreditCardHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flat list of header, placeholder and statement rows; submitStatements clears and rebuilds it
     * completely.
     */
    private val items = mutableListOf<PaymentListItem>()

    companion object {
        private const val CONTENT_TYPE = 2
        private const val SPACING_4 = 4
        private const val SPACING_3 = 3
        private const val SPACING_5 = 5
        private const val TITLE_TYPE = 1
        // Equals CONTENT_TYPE (2), so the value returned by getItemViewType for content rows
        // matches the branches that test CONTENT_VIEW_TYPE.
        private const val CONTENT_VIEW_TYPE = 2
        // Used in submitStatements as the threshold for a positive year difference.
        private const val NO_TYPE = 0
        // Subtracted from the list size to find the last index of a month's statements.
        private const val ONE_FLAG = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Every row that is not a title is content, including empty placeholder rows.
        return if (items[position].isTitle) TITLE_TYPE else CONTENT_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_credit_card_history_title, parent, false)
                DateHeaderViewHolder(view)
            }

            CONTENT_VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_credit_card_history_content, parent, false)
                ContentViewHolder(view)
            }

            else -> {
                // Only TITLE_TYPE and CONTENT_TYPE are ever produced by getItemViewType; any other
                // value still gets the content layout.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_credit_card_history_content, parent, false)
                ContentViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the holder is not of the expected class, null is passed and the bind method does
        // nothing.
        when (getItemViewType(position)) {
            TITLE_TYPE -> bindTitle(
                if (holder is DateHeaderViewHolder)
                    holder else null, items[position]
            )

            CONTENT_VIEW_TYPE -> bindContent(
                if (holder is ContentViewHolder)
                    holder else null, items[position]
            )
        }
    }

    private fun bindTitle(holder: DateHeaderViewHolder?, item: PaymentListItem) {
        // Header rows carry the formatted month text in paymentTime, as set by createMonthHeader.
        holder?.dateHeader?.apply {
            val entry = item
            text = entry.paymentTime
        }
    }

    private fun bindContent(holder: ContentViewHolder?, item: PaymentListItem) {
        holder?.paymentTimeView?.apply {
            val entry = item
            text = entry.paymentTime
        }
        holder?.descriptionView?.apply {
            text = item
                .description
        }
        holder?.amountView?.run {
            // A missing amount is shown as zero.
            val amount =
                item.payAmount ?: BigDecimal.ZERO
            // The amount is turned into display text by a static method looked up by reflection
            val ownerClass = Class.forName("")
            val parameterClass = Class.forName("")
            val formatMethod = ownerClass.getDeclaredMethod("", parameterClass)
            val formatted = try {
                formatMethod.isAccessible = true
                formatMethod.invoke(null, amount)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the formatting method itself rather than
                // the reflection wrapper.
                throw e.cause!!
            }
            // A null result is allowed; any other non-String result throws ClassCastException.
            text = formatted as String?
        }
        // A placeholder hides its whole row, so a month without statements shows only its header.
        if (item.isEmpty) {
            holder?.rootLayout?.visibility = View.GONE
        } else {
            // Recycled holders may have been hidden by an earlier placeholder binding, so
            // visibility is restored before styling.
            holder?.rootLayout?.run { visibility = View.VISIBLE }
            when {
                // A month with one statement has index 0 equal to size − 1, so both flags are set:
                // fully rounded corners and no divider.
                item.isTop && item.isBottom -> {
                    holder?.dividerView?.run {
                        visibility = View.GONE
                    }
                    holder?.rootLayout?.run {
                        setBackgroundResource(R.drawable.rec_corner_e6eff3)
                    }
                }

                // First of several rows: top corners rounded, no divider above it.
                item.isTop -> {
                    holder?.dividerView?.run {
                        visibility = View.GONE
                    }
                    holder?.rootLayout?.run {
                        setBackgroundResource(R.drawable.rec_top_corner_e6eff3)
                    }
                }

                // Last of several rows: bottom corners rounded, divider shown.
                item.isBottom -> {
                    holder?.dividerView?.run {
                        visibility = View.VISIBLE
                    }
                    holder?.rootLayout?.run {
                        setBackgroundResource(R.drawable.rec_bottom_corner_e6eff3)
                    }
                }

                else -> {
                    // Middle rows get a square background and a visible divider.
                    holder?.dividerView?.run {
                        visibility = View.VISIBLE
                    }
                    holder?.rootLayout?.run {
                        setBackgroundResource(R.drawable.rec_e6eff3)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun submitStatements(list: List<PaidCreditCardStatement>) {
        // Items are cleared even for an empty list, so an empty list shows no rows and no headers.
        items.clear()
        if (list.isNotEmpty()) {
            val instance = Calendar.getInstance()
            val thisMonth =
                mutableListOf<PaidCreditCardStatement>()
            val oneMonthAgo =
                mutableListOf<PaidCreditCardStatement>()
            val twoMonthsAgo =
                mutableListOf<PaidCreditCardStatement>()
            val threeMonthsAgo =
                mutableListOf<PaidCreditCardStatement>()
            val fourMonthsAgo =
                mutableListOf<PaidCreditCardStatement>()
            val fiveMonthsAgo =
                mutableListOf<PaidCreditCardStatement>()
            for (statement in list) {
                val calendar = DateFormatter.parseCalendar(
                    statement.paymentTime
                )
                // Month distance across years: if the current month index is 2 and the statement's
                // is 10 one year earlier, the result is 2 − 10 + 1 × 12 = 4, which lands in
                // fourMonthsAgo.
                val yearDiff = instance[Calendar.YEAR] - calendar[Calendar.YEAR]
                var monthDiff = instance[Calendar.MONTH] - calendar[Calendar.MONTH]
                // Only a positive year difference adds months.
                if (yearDiff > NO_TYPE) {
                    val monthsFromYears = yearDiff * 12
                    monthDiff += monthsFromYears
                }
                // Differences outside 0..5 match no branch, so those statements are dropped.
                when (monthDiff) {
                    0 -> thisMonth.add(statement)
                    1 -> oneMonthAgo.add(statement)
                    2 -> twoMonthsAgo.add(statement)
                    3 -> threeMonthsAgo.add(statement)
                    4 -> fourMonthsAgo.add(statement)
                    5 -> fiveMonthsAgo.add(statement)
                }
            }
            // Sections are appended from newest to oldest, so a non-empty input always yields six
            // headers.
            addMonthSection(thisMonth, 0)
            addMonthSection(oneMonthAgo, 1)
            addMonthSection(twoMonthsAgo, 2)
            addMonthSection(threeMonthsAgo, 3)
            addMonthSection(fourMonthsAgo, 4)
            addMonthSection(fiveMonthsAgo, 5)
        }
        notifyDataSetChanged()
    }

    private fun addMonthSection(
        list: List<PaidCreditCardStatement>,
        monthOffset: Int
    ) {
        // The header month comes from the current time, not from the statements, so months with no
        // statements still get a header.
        val instance = Calendar.getInstance()
        instance.clear()
        val num = System.currentTimeMillis()
        val size = num
        instance.timeInMillis = size
        // Calendar rolls the year back as needed; for example, offset 3 from month index 1 gives
        // month index 10 of the previous year.
        instance.add(Calendar.MONTH, -monthOffset)
        items.add(createMonthHeader(instance))
        // An empty month gets exactly one placeholder row after its header.
        if (list.isEmpty()) {
            val item = items
            val emptyItem = createEmptyItem()
            item.add(emptyItem)
            return
        }
        // Statements keep their input order within a month, and each paymentTime is parsed again
        // and formatted as a date for display.
        list.forEachIndexed { index, paidCreditCardStatement ->
            val item = PaymentListItem(
                DateFormatter.formatDate(
                    DateFormatter.parseCalendar(
                        paidCreditCardStatement.paymentTime
                    )
                ),
                paidCreditCardStatement.description,
                paidCreditCardStatement.payAmount, isEmpty = false,
                isTop = false,
                isBottom = false,
                isTitle = false
            )
            if (index == 0) {
                item.isTop = true
            }
            // Both checks run, so a single statement is marked as both top and bottom.
            if (index == list.size - ONE_FLAG) {
                item.isBottom = true
            }
            items.add(item)
        }
    }

    private fun createMonthHeader(calendar: Calendar): PaymentListItem {
        // Header rows are marked only by isTitle, with the month text stored in paymentTime.
        return PaymentListItem().apply {
            val obj = calendar
            paymentTime =
                DateFormatter.formatMonth(obj)
            isTitle = true
        }
    }

    private fun createEmptyItem(): PaymentListItem {
        // Placeholder rows set only isEmpty and leave every other field at its default.
        return PaymentListItem().apply { isEmpty = true }
    }

}
