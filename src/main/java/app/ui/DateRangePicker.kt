/*
 * Shows a start date and an end date in two text views, with five chips for preset ranges. Tapping
 * either date gets a picker through reflection, and each value its Observable emits goes to
 * applyStartDate or applyEndDate. Those two methods keep the range ordered and no longer than
 * DAY_SPAN days: they move one bound, clamp it with formatClamped and pass a message to
 * showRangeError or showIntervalError. Chip taps write both texts directly. The two text views are
 * the only date state, and every path ends by sending the current text pair to the listener, if
 * one is set.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.DateFormatter.formatDate
import app.ui.DateFormatter.formatMonth
import app.ui.DateFormatter.formatMonthEnd as formatEndDate
import app.ui.DateFormatter.formatMonthStart as formatStartDate
import app.ui.DateFormatter.formatOneMonthAgo as toMonthStart
import app.ui.DateFormatter.formatToday as normalizeDate
import app.ui.DateFormatter.getMaxDate as maxDateMillis
import app.ui.DateFormatter.getMinDate as minDateMillis
import app.ui.DateFormatter.parseDate
import app.ui.IntegrityChecker.reportIfTampered
import app.ui.TaskLeaseRegistry.runExpiredTasks
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import kh.com.ucb.ebank.mobilebanking.R

/**
 * Implements OnClickListener itself, so one onClick handles both date views and all five chips by
 * their view id.
 */
class DateRangePicker : ConstraintLayout, View.OnClickListener {

    /**
     * Property initializers run after the superclass constructor and before each secondary
     * constructor body, so the inflated views already exist when the constructors set labels and
     * listeners. The third argument attaches the layout to this view.
     */
    private var binding: DateDurationSelectorBinding =
        DateDurationSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Must stay below binding, because it reads chips from it during initialization. selectChip
     * walks this array, so a chip left out here would never be unchecked.
     */
    private val chips: Array<CheckableOption> = arrayOf(
        binding.chipToday,
        binding.chipLastMonth,
        binding.chipSection1,
        binding.chipSection2,
        binding.chipSection3
    )

    /**
     * Nullable until setListener is called. Every update path uses a safe call, so changes made
     * before then are shown but reported to no one.
     */
    private var listener: PairListener? = null

    /**
     * The companion's field initializers run once, when the class is first loaded.
     */
    companion object {
        @JvmField
        val tag: String = run {
            // Both parts of the key come from KeySeed, narrowed to a 16-bit signed value and then
            // widened back to Int.
            val shift = (KeySeed.value() xor 0xB4C).toShort().toInt()
            val step = (KeySeed.value() xor 0x68F).toShort().toInt()
            decodeText("") { code, index -> code - (shift xor (index * step)) }
        }
        /**
         * Day offsets added with Calendar.DAY_OF_MONTH. The negative one moves a bound back by the
         * same number of days that DAY_SPAN moves it forward.
         */
        const val NEGATIVE_DAY_SPAN = -44
        const val DAY_SPAN = 44

        /** The start date picked (StringConsumer). */
        fun setStartDate(picker: DateRangePicker, selected: String) = picker.applyStartDate(selected)
    }

    /** The end date; a picked one (StringResultConsumer) is applied as [applyEndDate] does. */
    var endDate: String
        get() = getEndText()
        set(value) = applyEndDate(value)

    /**
     * Labels the three section chips with the previous three months. Each add takes one more month
     * off the same calendar, so chipSection3 shows the month three back, matching the -3 its click
     * branch uses.
     */
    constructor(context: Context) : super(context) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.MONTH, -1)
        binding.chipSection1.text = formatMonth(calendar)
        calendar.add(Calendar.MONTH, -1)
        binding.chipSection2.text = formatMonth(calendar)
        calendar.add(Calendar.MONTH, -1)
        binding.chipSection3.text = formatMonth(calendar)

        binding.tvStartDate.setOnClickListener(this)
        binding.tvEndDate.setOnClickListener(this)
        binding.chipToday.setOnClickListener(this)
        binding.chipLastMonth.setOnClickListener(this)
        binding.chipSection1.setOnClickListener(this)
        binding.chipSection2.setOnClickListener(this)
        binding.chipSection3.setOnClickListener(this)
    }

    /**
     * Same setup as the one-argument constructor. It is used when the view is inflated from XML
     * with attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.MONTH, -1)
        binding.chipSection1.text = formatMonth(calendar)
        calendar.add(Calendar.MONTH, -1)
        binding.chipSection2.text = formatMonth(calendar)
        calendar.add(Calendar.MONTH, -1)
        binding.chipSection3.text = formatMonth(calendar)

        binding.tvStartDate.setOnClickListener(this)
        binding.tvEndDate.setOnClickListener(this)
        binding.chipToday.setOnClickListener(this)
        binding.chipLastMonth.setOnClickListener(this)
        binding.chipSection1.setOnClickListener(this)
        binding.chipSection2.setOnClickListener(this)
        binding.chipSection3.setOnClickListener(this)
    }

    /**
     * Same setup again, for inflation with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.MONTH, -1)
        binding.chipSection1.text = formatMonth(calendar)
        calendar.add(Calendar.MONTH, -1)
        binding.chipSection2.text = formatMonth(calendar)
        calendar.add(Calendar.MONTH, -1)
        binding.chipSection3.text = formatMonth(calendar)

        binding.tvStartDate.setOnClickListener(this)
        binding.tvEndDate.setOnClickListener(this)
        binding.chipToday.setOnClickListener(this)
        binding.chipLastMonth.setOnClickListener(this)
        binding.chipSection1.setOnClickListener(this)
        binding.chipSection2.setOnClickListener(this)
        binding.chipSection3.setOnClickListener(this)
    }

    /**
     * Writes the view directly, without the checks in applyStartDate and without notifying the
     * listener.
     */
    fun setStartText(text: String) {
        binding.tvStartDate.text = text
    }

    /**
     * Like setStartText: no range check and no listener call.
     */
    fun setEndText(text: String) {
        binding.tvEndDate.text = text
    }

    /**
     * Returns the displayed text. This is an empty string when no start has been chosen yet, and
     * the apply methods use that as their "unset" test.
     */
    fun getStartText(): String = binding.tvStartDate.text.toString()

    fun getEndText(): String = binding.tvEndDate.text.toString()

    /**
     * Keeps only one listener; a later call replaces the earlier one.
     */
    fun setListener(listener: PairListener) {
        this.listener = listener
    }

    /**
     * Runs its two leading calls on every click, even one whose id matches no branch, before
     * looking at the id.
     */
    override fun onClick(v: View?) {
        runExpiredTasks()
        reportIfTampered()
        // A null view gives a null id, which matches no branch.
        val id = v?.id
        val dateBase = (KeyNonce.value() xor -18617).toShort().toInt()
        val dateShift = (KeyNonce.value() xor 0x9FD).inv().toShort().toInt()
        // This decoded text is computed on every click. It is the argument for normalizeDate and
        // toMonthStart below.
        val date = decodeText("") { code, index -> dateBase + index + code + dateShift }

        when (id) {
            R.id.tv_start_date -> {
                val current = binding.tvStartDate.text
                // The picker opens on the date already shown, or on normalizeDate(date) when the
                // view is still empty.
                val initial = if (current.isNotEmpty()) {
                    binding.tvStartDate.text.toString()
                } else {
                    normalizeDate(date)
                }
                val pickerClass = Class.forName(
                    PairCipher.decode(
                        "",
                        (KeyStep.value() xor -6141).toShort(),
                        (KeyStep.value() xor -1800).toShort()
                    )
                )
                val firstKey = (KeyOffset.value() xor -9007).toShort().toInt()
                val firstParamType = Class.forName(decodeText("") { code, index -> firstKey + index + code })
                val secondMask = (KeyStep.value() xor 0x456).inv().toShort().toInt()
                val secondStep = (KeyStep.value() xor 0x2FE9).inv().toShort().toInt()
                val secondParamType = Class.forName(
                    decodeText("") { code, index -> code - ((index * secondStep) xor secondMask) }
                )
                val nameBase = (KeyStep.value() xor -24140).toShort().toInt()
                val nameOffset = (KeyStep.value() xor -28562).toShort().toInt()
                // getDeclaredMethod finds a method declared on that class, public or not, with
                // exactly these two parameter types.
                val pickerMethod = pickerClass.getDeclaredMethod(
                    decodeText("") { code, index -> nameBase + index + code - nameOffset },
                    firstParamType,
                    secondParamType
                )
                // isAccessible lets a non-public method be called. invoke with a null receiver
                // works only for a static method.
                val result = try {
                    pickerMethod.isAccessible = true
                    pickerMethod.invoke(null, context, initial)
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflection wrapper so callers see the exception the picker
                    // itself threw.
                    throw e.cause!!
                }
                val picked = result as Observable<String>
                // Each date emitted goes through applyStartDate, so a picked start is always
                // range-checked before it is shown.
                picked.subscribe(Consumer { applyStartDate(it) })
            }

            R.id.tv_end_date -> {
                val current = binding.tvEndDate.text
                // Mirrors the start branch: the picker opens on the current end, or on
                // normalizeDate(date) when the end is empty.
                val initial = if (current.isNotEmpty()) {
                    binding.tvEndDate.text.toString()
                } else {
                    normalizeDate(date)
                }
                val classKey = (KeySpin.value() xor -10169).toShort().toInt()
                val pickerClass = Class.forName(
                    decodeText("") { code, index -> classKey + classKey + classKey + index + code }
                )
                val firstParamType = Class.forName(
                    LabelCipher.decode("", (KeyNonce.value() xor 0x12AA).inv().toShort())
                )
                val secondKey = (KeyBias.value() xor 0x7B64).toShort().toInt()
                val secondParamType = Class.forName(
                    decodeText("") { code, index -> code - (secondKey + secondKey + secondKey + index) }
                )
                // The lookup uses the same two parameter types as the start branch; only the way
                // each name is decoded differs.
                val pickerMethod = pickerClass.getDeclaredMethod(
                    TableCipher.decode("", (KeyStep.value() xor 0x21B9).inv().toShort()),
                    firstParamType,
                    secondParamType
                )
                val result = try {
                    pickerMethod.isAccessible = true
                    pickerMethod.invoke(null, context, initial)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val picked = result as Observable<String>
                // The subscription sends each picked end through applyEndDate.
                picked.subscribe(Consumer { applyEndDate(it) })
            }

            // Both bounds get the same text, so this range is a single day. Like every chip
            // branch, it skips the span checks in the apply methods.
            R.id.chip_today -> {
                binding.tvStartDate.text = normalizeDate(date)
                binding.tvEndDate.text = normalizeDate(date)
                selectChip(binding.chipToday)
                listener?.onPair(getStartText(), getEndText())
            }

            // Start comes from toMonthStart and end from normalizeDate, both given the same
            // decoded date.
            R.id.chip_last_month -> {
                binding.tvStartDate.text = toMonthStart(date)
                binding.tvEndDate.text = normalizeDate(date)
                selectChip(binding.chipLastMonth)
                listener?.onPair(getStartText(), getEndText())
            }

            // A fresh calendar at the current time, moved back one month. formatStartDate and
            // formatEndDate then give that month's bounds.
            R.id.chip_section_1 -> {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MONTH, -1)
                binding.tvStartDate.text = formatStartDate(calendar)
                binding.tvEndDate.text = formatEndDate(calendar)
                selectChip(binding.chipSection1)
                listener?.onPair(getStartText(), getEndText())
            }

            // Same as section 1, but two months back.
            R.id.chip_section_2 -> {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MONTH, -2)
                binding.tvStartDate.text = formatStartDate(calendar)
                binding.tvEndDate.text = formatEndDate(calendar)
                selectChip(binding.chipSection2)
                listener?.onPair(getStartText(), getEndText())
            }

            // Same again, three months back, matching the third label set in the constructor.
            R.id.chip_section_3 -> {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MONTH, -3)
                binding.tvStartDate.text = formatStartDate(calendar)
                binding.tvEndDate.text = formatEndDate(calendar)
                selectChip(binding.chipSection3)
                listener?.onPair(getStartText(), getEndText())
            }
        }
    }

    /**
     * Checks only the chip that was tapped and unchecks the other four. Dates picked in the two
     * views do not call this, so the last chip stays checked.
     */
    private fun selectChip(selected: CheckableOption) {
        for (chip in chips) {
            chip.setChecked(chip == selected)
        }
    }

    /**
     * Puts a picked start into the view and keeps the range valid. If a start was already shown,
     * the picked start is kept and the end moves. If no start was shown, the picked start itself
     * is replaced.
     */
    private fun applyStartDate(selected: String) {
        val oldStart = binding.tvStartDate.text.toString()
        var newStart = selected
        var newEnd = binding.tvEndDate.text.toString()

        // With no end yet, there is nothing to compare against, so the start is taken as is.
        if (newEnd.isEmpty()) {
            binding.tvStartDate.text = selected
            listener?.onPair(getStartText(), getEndText())
            return
        }

        val endCal = parseDate(newEnd)
        val startCal = parseDate(selected)

        // A start already shown means the user is changing it, so the code adjusts the end and
        // leaves the chosen start alone.
        if (oldStart.isNotEmpty()) {
            // Reversed range: the end becomes start plus 44 days. Example: start 10 Mar, end 1 Mar
            // gives a new end of 23 Apr, clamped to the allowed bounds.
            if (endCal.timeInMillis < startCal.timeInMillis) {
                startCal.add(Calendar.DAY_OF_MONTH, DAY_SPAN)
                newEnd = formatClamped(startCal)
                showRangeError(selected, newEnd)
            } else {
                // The end is saved before startCal is moved, so the check compares the old end
                // with start plus 44 days.
                val endMillis = endCal.timeInMillis
                startCal.add(Calendar.DAY_OF_MONTH, DAY_SPAN)
                // Strict greater-than, so a span of exactly 44 days passes. Example, in a non-leap
                // year: start 1 Jan, end 1 Mar. Start plus 44 is 14 Feb, so the end becomes 14
                // Feb.
                if (endMillis > startCal.timeInMillis) {
                    newEnd = formatClamped(startCal)
                    showIntervalError(selected, newEnd)
                }
            }
        } else {
            // With no start shown before, the start moves instead: end minus 44 days, clamped. For
            // end 1 Mar in a non-leap year, that is 16 Jan.
            if (endCal.timeInMillis < startCal.timeInMillis) {
                endCal.add(Calendar.DAY_OF_MONTH, NEGATIVE_DAY_SPAN)
                newStart = formatClamped(endCal)
                showRangeError(newStart, newEnd)
            } else {
                val endMillis = endCal.timeInMillis
                // startCal is moved forward only for this comparison. If the span is too long, the
                // new start comes from endCal minus 44 days, as shown in the next lines.
                startCal.add(Calendar.DAY_OF_MONTH, DAY_SPAN)
                if (endMillis > startCal.timeInMillis) {
                    endCal.add(Calendar.DAY_OF_MONTH, NEGATIVE_DAY_SPAN)
                    newStart = formatClamped(endCal)
                    showIntervalError(newStart, newEnd)
                }
            }
        }

        // The message helpers run before this point, so they get the corrected bounds while the
        // views still hold the old text.
        binding.tvStartDate.text = newStart
        binding.tvEndDate.text = newEnd
        listener?.onPair(getStartText(), getEndText())
    }

    /**
     * Mirror of applyStartDate for the end date. If an end was already shown, the picked end is
     * kept and the start moves. If no end was shown, the picked end is replaced, based on the
     * start.
     */
    private fun applyEndDate(selected: String) {
        var newStart = binding.tvStartDate.text.toString()
        val oldEnd = binding.tvEndDate.text.toString()
        var newEnd = selected

        // With no start yet, the picked end is taken unchecked.
        if (newStart.isEmpty()) {
            binding.tvEndDate.text = selected
            listener?.onPair(getStartText(), getEndText())
            return
        }

        val startCal = parseDate(newStart)
        val endCal = parseDate(selected)

        if (oldEnd.isNotEmpty()) {
            // Reversed range with an end already shown: the start becomes the picked end minus 44
            // days, clamped.
            if (startCal.timeInMillis > endCal.timeInMillis) {
                endCal.add(Calendar.DAY_OF_MONTH, NEGATIVE_DAY_SPAN)
                newStart = formatClamped(endCal)
                showRangeError(newStart, selected)
            } else {
                // The start is saved before endCal is moved back. Then the check asks whether the
                // start lies more than 44 days before the picked end.
                val startMillis = startCal.timeInMillis
                endCal.add(Calendar.DAY_OF_MONTH, NEGATIVE_DAY_SPAN)
                if (startMillis < endCal.timeInMillis) {
                    newStart = formatClamped(endCal)
                    showIntervalError(newStart, selected)
                }
            }
        } else {
            // No end was shown before, so the end moves instead: start plus 44 days, clamped.
            if (startCal.timeInMillis > endCal.timeInMillis) {
                startCal.add(Calendar.DAY_OF_MONTH, DAY_SPAN)
                newEnd = formatClamped(startCal)
                showRangeError(newStart, newEnd)
            } else {
                val startMillis = startCal.timeInMillis
                // endCal minus 44 days is only used for the test. When the span is too long, the
                // new end is built from startCal plus 44.
                endCal.add(Calendar.DAY_OF_MONTH, NEGATIVE_DAY_SPAN)
                if (startMillis < endCal.timeInMillis) {
                    startCal.add(Calendar.DAY_OF_MONTH, DAY_SPAN)
                    newEnd = formatClamped(startCal)
                    showIntervalError(newStart, newEnd)
                }
            }
        }

        // Both views are written together, and only then is the listener told, so it always
        // receives the final pair.
        binding.tvStartDate.text = newStart
        binding.tvEndDate.text = newEnd
        listener?.onPair(getStartText(), getEndText())
    }

    /**
     * Builds a message from a string resource, a decoded separator and the two bounds, then passes
     * it to a reflected static method. It subscribes to the Observable that method returns.
     */
    private fun showRangeError(
        start: String,
        end: String
    ) {
        val source = context
        val owner = context
        // The resource text is fetched by a reflected public one-int method, called on the context
        // with the resource id.
        val resourceClass = Class.forName(TableCipher.unmask("", (KeyBias.value() xor 0x37D8).toShort()))
        val textMethod = resourceClass.getMethod(
            TableCipher.decode("", (KeySpin.value() xor 0x44).inv().toShort()),
            Int::class.java
        )
        val message = try {
            textMethod.isAccessible = true
            textMethod.invoke(owner, R.string.statement_start_end_error)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so the real exception from the text lookup is thrown.
            throw e.cause!!
        }
        // The order of the message parts is: resource text, separator, start, separator, end.
        val content = (message as String) + NameCipher.decode("", (KeyBias.value() xor 0xE).toShort()) + start +
            TextCipher.decode("", (KeyBias.value() xor 0x7582).toShort()) + end

        val classKey = (KeyOffset.value() xor 0x5C9C).inv().toShort().toInt()
        val targetClass = Class.forName(decodeText("") { code, index -> code - (classKey + classKey + index) })
        val firstKey = (KeyMask.value() xor 0x5720).toShort().toInt()
        val firstParamType = Class.forName(decodeText("") { code, index -> firstKey + firstKey + index + code })
        val secondBase = (KeyStep.value() xor -16958).toShort().toInt()
        val secondStep = (KeyStep.value() xor -5071).toShort().toInt()
        val secondParamType = Class.forName(decodeText("") { code, index ->
            code - ((index * secondStep + secondBase) xor TableCipher.TABLE[index % TableCipher.TABLE.size].toInt())
        })
        val thirdBase = (KeySeed.value() xor 0x579).toShort().toInt()
        val thirdStep = (KeySeed.value() xor 0x4E70).toShort().toInt()
        val thirdParamType = Class.forName(decodeText("") { code, index ->
            ((thirdBase + thirdBase + index * thirdStep) xor TableCipher.TABLE[index % TableCipher.TABLE.size].toInt()) + code
        })
        val nameBase = (KeyMask.value() xor 0x1531).toShort().toInt()
        val nameOffset = (KeyMask.value() xor 0x6C81).toShort().toInt()
        // The method is looked up by its decoded name and three parameter types, which must all
        // match.
        val showMethod = targetClass.getDeclaredMethod(
            decodeText("") { code, index -> code - (nameBase + index) - nameOffset },
            firstParamType,
            secondParamType,
            thirdParamType
        )
        val result = try {
            showMethod.isAccessible = true
            // A null receiver means a static method. The context goes first and the composed text
            // last.
            showMethod.invoke(null, source, "", content)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (result as Observable<*>).subscribe()
    }

    /**
     * Same shape as showRangeError, but it uses the interval resource text and builds the message
     * with a StringBuilder.
     */
    private fun showIntervalError(
        start: String,
        end: String
    ) {
        val source = context
        val owner = context
        val classBase = (KeyMask.value() xor 0x3512).toShort().toInt()
        val classOffset = (KeyMask.value() xor 0x7DEF).toShort().toInt()
        // The class is loaded by its decoded name. Its one-int method is then called on the
        // context with the resource id.
        val resourceClass = Class.forName(decodeText("") { code, index -> code - (classBase + index) + classOffset })
        val methodKey = (KeyOffset.value() xor -6372).toShort().toInt()
        val textMethod = resourceClass.getMethod(
            decodeText("") { code, index -> (methodKey xor index) + code },
            Int::class.java
        )
        val message = try {
            textMethod.isAccessible = true
            textMethod.invoke(owner, R.string.text_longest_search_interval)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast to String fails if the reflected call returns any other type.
        val builder = StringBuilder().append(message as String)
        builder.append(
            DualCipher.decode(
                "",
                (KeyNonce.value() xor 0x3D29).inv().toShort(),
                (KeyNonce.value() xor 0x51AB).inv().toShort()
            )
        ).append(start)
        val separatorBase = (KeySpin.value() xor -10816).toShort().toInt()
        val separatorStep = (KeySpin.value() xor -1304).toShort().toInt()
        // A second decoded separator goes between the start and the end.
        builder.append(decodeText("") { code, index -> (separatorBase xor (index * separatorStep)) + code })
            .append(end)
        val content = builder.toString()

        val targetClass = Class.forName(TextCipher.unmask("", (KeyMask.value() xor 0x35D5).toShort()))
        val firstMask = (KeyNonce.value() xor 0x27C4).inv().toShort().toInt()
        val firstStep = (KeyNonce.value() xor -29522).toShort().toInt()
        val firstParamType = Class.forName(
            decodeText("") { code, index -> code - ((index * firstStep) xor firstMask) }
        )
        val secondBase = (KeyShift.value() xor 0x7AEC).toShort().toInt()
        val secondOffset = (KeyShift.value() xor 0x1012).toShort().toInt()
        val secondParamType = Class.forName(
            decodeText("") { code, index -> secondBase + index + code - secondOffset }
        )
        val thirdParamType = Class.forName(NameCipher.unmask("", (KeyNonce.value() xor -30547).toShort()))
        val showMethod = targetClass.getDeclaredMethod(
            LabelCipher.decode("", (KeyMask.value() xor 0xC7A).toShort()),
            firstParamType,
            secondParamType,
            thirdParamType
        )
        val result = try {
            showMethod.isAccessible = true
            // Invoked statically with the context, a fixed middle argument and the built message.
            // The call's errors are unwrapped the same way as above.
            showMethod.invoke(null, source, "", content)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (result as Observable<*>).subscribe()
    }

    /**
     * Formats a date after clamping it to the range from minDateMillis() to maxDateMillis(). A
     * date past either bound is replaced by that bound, so a bound moved by 44 days never falls
     * outside the allowed dates.
     */
    private fun formatClamped(calendar: Calendar): String {
        return when {
            // Checked before the minimum. If the two bounds were ever reversed, the maximum would
            // win.
            calendar.timeInMillis > maxDateMillis() -> {
                val max = Calendar.getInstance()
                max.timeInMillis = maxDateMillis()
                formatDate(max)
            }

            calendar.timeInMillis < minDateMillis() -> {
                val min = Calendar.getInstance()
                min.timeInMillis = minDateMillis()
                formatDate(min)
            }

            else -> formatDate(calendar)
        }
    }
}

// Rebuilds a string from its encoded form, mapping each character code through the given transform.
private inline fun decodeText(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // Sized to the encoded length, so the reader can produce at most that many characters. count
    // records how many were actually written.
    val codes = IntArray(encoded.length)
    val reader = EncodedText(encoded)
    var count = 0
    while (reader.hasNext()) {
        val ch = reader.next()
        // A mapper is chosen for each character. It converts the character to the integer the
        // transform works on and converts the result back.
        val mapper = CharMapper.of(ch)
        // The transform gets the character's code and its position in the output, so the same
        // character can decode differently at different positions.
        codes[count] = mapper.fromCode(transform(mapper.toCode(ch), count))
        count++
    }
    // Builds the string from the first count entries, read as Unicode code points. A value that is
    // not a valid code point throws IllegalArgumentException.
    return String(codes, 0, count)
}
