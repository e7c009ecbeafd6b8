/*
 * Provides a tappable date field that shows either a hint title alone or a title above a value,
 * and opens a date dialog when tapped. XML attributes supply the title and pick one of two colour
 * styles; the style sets the BackgroundTransition colours and stores the resource ids that the
 * expand and collapse steps reuse later. bind must supply a mode and a callback before a tap does
 * more than expand the field. A tap expands the field, calls onStart, then subscribes a
 * SearchTextObserver built from this field to the dialog chosen by mode, and the companion exposes
 * the callback and the collapse step to outside code.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import java.util.Calendar
import java.util.Date
import kh.com.ucb.ebank.mobilebanking.R

class DatePickerField : ConstraintLayout, View.OnClickListener {

    /**
     * Inflated and attached to this field during construction, before any constructor body runs,
     * so applyAttributes can already use the views.
     */
    private var binding: ViewUcbDatePickerBinding =
        ViewUcbDatePickerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shared with BackgroundTransition and re-cloned from layoutContent on every expand and
     * collapse, so it always starts from the layout's current constraints.
     */
    private val constraintSet = ConstraintSet()
    private val changeBounds: ChangeBounds by lazy { ChangeBounds() }

    private var mode: DisplayMode2? = null
    private var listener: ResultCallback15? = null
    private var backgroundTransition: BackgroundTransition? = null
    /**
     * These defaults equal the normal style, so a field whose mode attribute matches neither style
     * still has colours for expand and collapse.
     */
    private var textColorRes = R.color.gray_BEBEBE
    private var titleColorRes = R.color.nav_baseline
    private var backgroundRes = R.drawable.bg_select_hint_button

    /**
     * With only a context, applyAttributes never runs: backgroundTransition stays null, no title
     * or style is set and no click listener is attached.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        applyAttributes(context, attributeSet)
    }

    constructor(
        context: Context, attributeSet: AttributeSet, defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        applyAttributes(context, attributeSet)
    }

    private fun applyAttributes(context: Context, attributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.UCBDatePicker
        )
        // Index 1 of the UCBDatePicker styleable is read as the title, falling back to an empty
        // title when it is unset.
        val title = typedArray.getString(1) ?: ""
        val viewMode = typedArray.getInt(
            0, DefaultViewMode.NORMAL.ordinal
        )

        // Created before the style is chosen, because both style methods reach it through a
        // null-safe call and would otherwise skip setColors.
        backgroundTransition = BackgroundTransition(
            binding.viewUnderlineAnimation, binding.layoutContent, constraintSet, changeBounds
        )
        // Any other value applies no style, leaving the defaults above and no colours on the
        // transition.
        when (viewMode) {
            DefaultViewMode.NORMAL.ordinal -> applyNormalStyle()
            DefaultViewMode.WARNING.ordinal -> applyWarningStyle()
        }

        binding.apply {
            tvNoValueTitle.visibility = View.VISIBLE
            tvNoValueTitle.text = title
            // INVISIBLE rather than GONE keeps both titles' space in the layout, so swapping them
            // does not shift the row.
            tvHasValueTitle.visibility = View.INVISIBLE
            tvHasValueTitle.text = title
            tvValue.visibility = View.INVISIBLE
            tvValue.text = ""
            root.setOnClickListener(this@DatePickerField)
        }

        // Recycled only after all attribute reads, since the typed array cannot be used
        // afterwards.
        typedArray.recycle()
    }

    private fun applyNormalStyle() {
        backgroundTransition?.apply {
            setColors(R.color.gray_c3d1e0, R.color.red_F76771)
        }
        backgroundRes = R.drawable.bg_select_hint_button
        textColorRes = R.color.gray_BEBEBE
        titleColorRes = R.color.nav_baseline
        binding.tvNoValueTitle.setTextColor(context.getColor(textColorRes))
        binding.tvHasValueTitle.setTextColor(context.getColor(R.color.nav_baseline))
        binding.tvValue.setTextColor(context.getColor(R.color.blue_111D5C))
    }

    private fun applyWarningStyle() {
        backgroundTransition?.apply {
            setColors(R.color.green_4BC5C4, R.color.transfer_orange_color)
        }
        backgroundRes = R.drawable.bg_white_alpha_top_corner_with_bottom_line
        textColorRes = R.color.blue_D5DFFF_alpha60
        titleColorRes = R.color.blue_D5DFFF
        binding.tvNoValueTitle.setTextColor(context.getColor(textColorRes))
        binding.tvHasValueTitle.setTextColor(context.getColor(R.color.blue_D5DFFF))
        binding.tvValue.setTextColor(context.getColor(R.color.blue_DBFBFB))
    }

    fun bind(mode: DisplayMode2, listener: ResultCallback15) {
        this.mode = mode
        this.listener = listener
    }

    fun setText(value: String?) {
        // Null, empty, or text that AccountTextUtils treats as empty all return the field to its
        // hint state and clear the stored value.
        if (value.isNullOrEmpty() || AccountTextUtils.isEmptyText(value)) {
            binding.tvNoValueTitle.visibility = View.VISIBLE
            binding.tvHasValueTitle.visibility = View.INVISIBLE
            binding.tvValue.visibility = View.INVISIBLE
            binding.tvValue.text = ""
        } else {
            binding.tvNoValueTitle.visibility = View.INVISIBLE
            binding.tvHasValueTitle.visibility = View.VISIBLE
            binding.tvValue.visibility = View.VISIBLE
            binding.tvValue.text = value
        }
    }

    override fun onClick(v: View?) {
        TaskLeaseRegistry.runExpiredTasks()
        val tempListener = SearchTextObserver(this)
        // Expanding comes before onStart, so the callback sees the field already focused and
        // animating.
        expandState()
        listener?.onStart()
        // A null mode (bind never called) or any other mode stops here, after the field has
        // expanded and onStart has been tried.
        when (mode) {
            DisplayMode2.DatePickerMonthYear -> {
                var currentSelection = binding.tvValue.text.toString()
                val separator = ""
                when {
                    currentSelection.isEmpty() || !currentSelection.contains(separator) -> {
                        currentSelection = DateFormatter.formatMonth(Calendar.getInstance())
                    }

                    else -> {
                        // Rebuilds the value from its two parts, padding a two-character second part
                        val firstPart = currentSelection.replace("", "").split(separator)[0]
                        var secondPart = currentSelection.replace("", "").split(separator)[1]
                        if (secondPart.length == 2) {
                            secondPart = "" + secondPart
                        }
                        currentSelection = firstPart + separator + secondPart
                    }
                }
                DialogHelper.observeDateValue(context, currentSelection).subscribe(tempListener)
            }

            DisplayMode2.DatePickerWithBirthdayRule1990 -> {
                var currentSelection = binding.tvValue.text.toString()
                // With no value yet, the dialog opens on today's date, formatted by
                // DateFormatter.formatDate.
                if (currentSelection.isEmpty()) {
                    currentSelection = DateFormatter.formatDate(Calendar.getInstance())
                }
                DialogHelper.observeDateText(context, currentSelection).subscribe(tempListener)
            }

            else -> Unit
        }
    }

    private fun expandState() {
        requestFocus()
        // Captures the current constraints before the transition animates them, so the animation
        // starts from the layout as it is now.
        constraintSet.clone(binding.layoutContent)
        backgroundTransition?.animateBackground(context)
        binding.tvNoValueTitle.setTextColor(context.getColor(titleColorRes))
    }

    private fun collapseState() {
        clearFocus()
        constraintSet.clone(binding.layoutContent)
        backgroundTransition?.animateBackgroundAlt(context)
        // Restores the idle title colour that the chosen style stored, undoing the colour set when
        // the field expanded.
        binding.tvNoValueTitle.setTextColor(context.getColor(textColorRes))
    }

    companion object {
        /**
         * Exposes the private callback and the private collapse step to code that only holds a
         * reference to the field.
         */
        @JvmStatic
        fun getListener(field: DatePickerField): ResultCallback15? = field.listener

        @JvmStatic
        fun clearAndReset(field: DatePickerField) = field.collapseState()
    }
}
