/*
 * Shows a dialog with a table of overdue repayments, built from a record list and an amount string
 * passed in the fragment arguments. Each record adds one four-cell row and then one divider. After
 * the first layout pass, the scroll view's height is capped at 90% of the root view's height, and
 * a shadow image marks overflow. Scrolling hides the shadow once the bottom is reached. onResume
 * sizes the dialog window from the display metrics, minus fixed margins.
 */
package app.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TableRow
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import java.lang.reflect.InvocationTargetException

import kotlin.math.roundToInt

import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.OverdueRepaymentData

/** 表格展示逾期还款，包含逾期天数、日期、金额 */
class OverdueRepaymentDialog : DialogFragment() {

    companion object {
        // the close button (its click listener class runs the click guards first)
        @JvmStatic
        fun dismissDialog(dialog: OverdueRepaymentDialog, view: View?) = dialog.dismiss()

        const val KEY_OVERDUE_RECORDS = ""
        const val KEY_AMOUNT_WITH_CURRENCY = ""
        const val KEY_MONTH_COUNT = ""
    }

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogfragmentOverdueRecordBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The result of super is dropped and the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogfragmentOverdueRecordBinding.inflate(inflater, container, false)
        // Ties data-binding observers to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        return binding.root
    }

    private fun initView() {
        // If the argument is missing or has the wrong type, the list is empty, and the dialog
        // shows only the title and close button.
        val records = arguments?.getSerializable(KEY_OVERDUE_RECORDS) as? List<OverdueRepaymentData>
            ?: emptyList()
        val amountWithCurrency =
            arguments?.getString(KEY_AMOUNT_WITH_CURRENCY) ?: ""
        binding.tvAmountTitle.text = String.format(getString(R.string.text_amount_with_currency_table), amountWithCurrency)
        records.forEachIndexed { index, data ->
            binding.tableLayout.addView(createTableRow(data, intArrayOf(16, 36, 16, 32), index))
            // A divider follows every row, including the last one.
            binding.tableLayout.addView(createDivider(index))
        }
        // 宽度在 onResume 里设，高度根据展示条目设置
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.tableLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // For example, a 1000 px root gives a cap of 900. A 1200 px table then gets a 900
                // px scroll view with the shadow shown, while a 600 px table gets 600 px with no
                // shadow.
                val maxHeight = ((view?.measuredHeight ?: 0) * 0.9).toInt()
                val lp = binding.scrollView.layoutParams
                lp.height =
                    binding.tableLayout.measuredHeight.coerceAtMost(maxHeight)
                binding.scrollView.layoutParams = lp
                binding.shadowImage.isVisible = binding.tableLayout.measuredHeight > maxHeight
            }
        })
        // canScrollVertically(1) stays true while content remains below, so the shadow disappears
        // at the bottom.
        binding.scrollView.setOnScrollChangeListener { view, _, _, _, _ ->
            val scrollView = view as? ScrollView
            binding.shadowImage.isVisible =
                scrollView != null && scrollView.canScrollVertically(1)
        }
        binding.btnClose.setOnClickListener(OverdueRepaymentDismissClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        // 宽度为屏宽度 - dp12 * 2
        dialog?.window?.attributes?.let {
            // For example, a 1080 px wide screen with a 36 px dimen_12 gives 1080 - 72 = 1008 px.
            // The height below uses dimen_24 the same way.
            it.width = (activity?.resources?.displayMetrics?.widthPixels
                ?: 0) - resources.getDimension(R.dimen.dimen_12).roundToInt() * 2
        }
        dialog?.window?.attributes?.let {
            it.height = (activity?.resources?.displayMetrics?.heightPixels
                ?: 0) - resources.getDimension(R.dimen.dimen_24).roundToInt() * 2
        }
        //设置背景色透明
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rec_corner_transparent)
    }

    // 设置表格行
    internal fun createTableRow(data: OverdueRepaymentData, widths: IntArray, index: Int): TableRow {
        // With a month count of 3, rows at index 0 to 2 (numbered 1 to 3) are drawn as current.
        // The default of 0 leaves every row gray.
        val monthCount = arguments?.getInt(KEY_MONTH_COUNT, 0) ?: 0
        val row = TableRow(context)
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        row.layoutParams = lp
        // The first cell shows a 1-based sequence number, not a value from the record.
        row.addView(createCell(widths[0], (index + 1).toString(), index < monthCount))
        row.addView(createCell(widths[1], data.dueDays ?: "", index < monthCount))
        // A null formatted date shows as an empty cell.
        row.addView(createCell(widths[2], DateFormatter.formatDate(data.dueDate) ?: "", index < monthCount))
        // 金额文本通过反射调用的静态方法得到
        val amountMethod = Class.forName("").getDeclaredMethod("", Class.forName(""))
        val amount = try {
            amountMethod.isAccessible = true
            amountMethod.invoke(null, data.overdueRepayAmount)
        } catch (e: InvocationTargetException) {
            // Unwraps the exception thrown inside the invoked method so the caller sees the
            // original. Other reflection failures propagate unchanged.
            throw e.cause!!
        }
        row.addView(
            createCell(
                widths[3],
                amount as String,
                index < monthCount
            )
        )
        return row
    }

    // 设置表格单元格 isCurrent 时文字蓝色，否则灰色
    private fun createCell(width: Int, text: String, isCurrent: Boolean): TextView {
        val textView = TextView(context)
        // The width value is passed through directly as the cell's layout width.
        val lp = TableRow.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.layoutParams = lp
        textView.text = text
        textView.textSize = 14f
        textView.gravity = Gravity.CENTER
        // 文字颜色通过反射在 context 上取得
        val context = textView.context
        val colorRes = if (isCurrent) R.color.blue_111D5C else R.color.gray_484848
        val colorMethod = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
        val color = try {
            colorMethod.isAccessible = true
            // Invoked on the text view's context with the chosen color resource id, and the result
            // is cast to Int.
            colorMethod.invoke(context, colorRes)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        textView.setTextColor(color as Int)
        textView.setPadding(
            0,
            textView.resources.getDimension(R.dimen.dimen_12).roundToInt(),
            0,
            textView.resources.getDimension(R.dimen.dimen_12).roundToInt()
        )
        textView.setBackgroundResource(if (isCurrent) R.color.item_fixed_tax_content_bg else R.color.white)
        return textView
    }

    internal fun createDivider(index: Int): View {
        val divider = View(context)
        // This count is read separately from the row highlight's month count. With the default of
        // 0, every divider is gray.
        val repaidCount = arguments?.getInt("", 0) ?: 0
        val lp = TableRow.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            divider.resources.getDimension(R.dimen.dimen_1).roundToInt()
        )
        divider.layoutParams = lp
        //在已还期数中的分割线设置白色，其余设置灰色
        divider.setBackgroundResource(if (index < repaidCount) R.color.white else R.color.gray_BEBEBE)
        return divider
    }
}
