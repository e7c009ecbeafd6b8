/*
 * Builds a tappable selection field: it inflates a view binding, reads its label texts and one of
 * two colour styles from XML attributes, and switches between an empty state showing only a title
 * and a filled state showing a title plus a value. A tap goes to an extra click listener if one is
 * set. Otherwise, once setDataSource has supplied a StringListAdapter and SelectionListener3, a
 * tap records the adapter's position, starts a background animation and opens a list dialog. The
 * style methods fill the background and colour fields that setActive, applySelectedState and
 * clearSelection read later. The ConstraintSet is shared with BackgroundTransition and is
 * re-cloned from the content layout before each animation.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import kh.com.ucb.ebank.mobilebanking.R

class AccountSpinner: ConstraintLayout, View.OnClickListener {
    private var selector: StringListAdapter? = null
    private var selectionListener: SelectionListener3? = null
    private var clickListener: View.OnClickListener? = null
    /**
     * Handed to the BackgroundTransition built in initAttributes, and refilled from the content
     * layout right before each background animation.
     */
    private val constraintSet = ConstraintSet()

    private var animator: BackgroundTransition? = null
    /**
     * The ChangeBounds is created only when transition is first read, which happens when
     * initAttributes builds the animator.
     */
    private val transitionLazy: Lazy<ChangeBounds> = lazy(ChangeBoundsFactory3)
    private val transition: ChangeBounds
        get() = transitionLazy.value

    private lateinit var binding: ViewSelectHintBinding

    /**
     * These four hold resource ids, not colour values; the style methods overwrite them, and they
     * are resolved with context.getColor or setBackgroundResource when used.
     */
    private var textColor = R.color.gray_BEBEBE
    private var accentColor = R.color.nav_baseline
    private var backgroundRes = R.drawable.bg_select_hint_button
    private var activeBackgroundRes = R.drawable.bg_select_hint_button_red
    /**
     * Adapter position captured when the dialog opens and written back by clearSelection; -1 is
     * used when no adapter is set.
     */
    private var selectedIndex = -1

    constructor(ctx: Context) : super(ctx) {
        binding = ViewSelectHintBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        binding = ViewSelectHintBinding.inflate(LayoutInflater.from(context), this, true)
        initAttributes(ctx, attrs)
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(ctx, attrs, defStyleAttr) {
        binding = ViewSelectHintBinding.inflate(LayoutInflater.from(context), this, true)
        initAttributes(ctx, attrs)
    }

    private fun initAttributes(ctx: Context, attrs: AttributeSet) {
        // Attributes are read by position within the styleable: index 3 fills both title texts,
        // index 1 becomes the hint, index 0 goes to setDescription, and index 2 picks the style.
        val attrsToTake = R.styleable.SelectHintButton
        val typedArray = ctx.obtainStyledAttributes(attrs, attrsToTake)
        val description = typedArray.getString(3) ?: ""
        val hint = typedArray.getString(1)
        val title = typedArray.getString(0)
        val spinnerState = typedArray.getInt(2, SpinnerStyle.DEFAULT.ordinal)
        // The stored int is compared with enum ordinals; any other value applies neither style and
        // leaves the field defaults above in place.
        if (spinnerState == SpinnerStyle.DEFAULT.ordinal) {
            applyDefaultStyle()
        } else if (spinnerState == SpinnerStyle.ACTIVE.ordinal) {
            applyActiveStyle()
        }

        // Starts in the empty state: only the no-value title is shown, and the value text is
        // cleared.
        binding.noValueTitleText.visibility = View.VISIBLE
        binding.noValueTitleText.text = description
        binding.hasValueTitleText.visibility = View.INVISIBLE
        binding.hasValueTitleText.text = description
        binding.valueText.visibility = View.INVISIBLE
        binding.valueText.text = ""

        animator = BackgroundTransition(binding.underlineAnimationView, binding.contentLayout, constraintSet, transition)
        setHint(hint)
        setDescription(title)
        // Must follow the style call, because setActive reads the backgroundRes that the style
        // just set.
        setActive(false)
        binding.root.setOnClickListener(this)
        typedArray.recycle()
    }

    private fun applyDefaultStyle() {
        animator?.setColors(R.color.gray_c3d1e0, R.color.red_F76771)
        backgroundRes = R.drawable.bg_select_hint_button
        activeBackgroundRes = R.drawable.bg_select_hint_button_red
        textColor = R.color.gray_BEBEBE
        accentColor = R.color.nav_baseline
        binding.arrowDownImage.setImageResource(R.drawable.drop_down_disable)
        binding.noValueTitleText.setTextColor(context.getColor(textColor))
        binding.hasValueTitleText.setTextColor(context.getColor(R.color.nav_baseline))
        binding.valueText.setTextColor(context.getColor(R.color.blue_111D5C))
    }

    private fun applyActiveStyle() {
        animator?.setColors(R.color.green_4BC5C4, R.color.transfer_orange_color)
        backgroundRes = R.drawable.bg_white_alpha_top_corner_with_bottom_line
        activeBackgroundRes = R.drawable.bg_select_hint_button_red_alpha
        textColor = R.color.blue_D5DFFF_alpha60
        accentColor = R.color.blue_D5DFFF
        binding.arrowDownImage.setImageResource(R.drawable.drop_down_enable)
        binding.noValueTitleText.setTextColor(context.getColor(textColor))
        binding.hasValueTitleText.setTextColor(context.getColor(R.color.blue_D5DFFF))
        binding.valueText.setTextColor(context.getColor(R.color.blue_DBFBFB))
    }

    fun setTitle(title: String?) {
        binding.noValueTitleText.text = title
        binding.hasValueTitleText.text = title
    }

    fun setErrorText(error: String?) {
        // Text counts as missing when it is null, empty or matched by
        // AccountTextUtils.isEmptyText, and then only the no-value title shows. Otherwise, for
        // example with "1234", the title appears in the has-value view and "1234" shows as the
        // value. When hidden, the old value text is left in place.
        if (error.isNullOrEmpty() || AccountTextUtils.isEmptyText(error)) {
            binding.noValueTitleText.visibility = View.VISIBLE
            binding.hasValueTitleText.visibility = View.INVISIBLE
            binding.valueText.visibility = View.INVISIBLE
        } else {
            binding.noValueTitleText.visibility = View.INVISIBLE
            binding.hasValueTitleText.visibility = View.VISIBLE
            binding.valueText.visibility = View.VISIBLE
            binding.valueText.text = error
        }
    }

    fun setHint(hint: String?) {
        binding.selectHintText.text = hint ?: ""
        // A null or empty hint takes the hint view out of the layout with GONE rather than leaving
        // blank space.
        binding.selectHintText.visibility =
            if (hint != null && hint.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setDescription(description: String?) {
        binding.selectHintErrorText.text = description ?: ""
    }

    /**
     * True shows the description text and its image over the active background; false hides both
     * with GONE and restores the normal background.
     */
    fun setActive(isActive: Boolean) {
        animator?.highlighted = isActive
        if (isActive) {
            binding.contentLayout.setBackgroundResource(activeBackgroundRes)
            binding.selectHintErrorText.visibility = View.VISIBLE
            binding.selectHintErrorImage.visibility = View.VISIBLE
        } else {
            binding.contentLayout.setBackgroundResource(backgroundRes)
            binding.selectHintErrorText.visibility = View.GONE
            binding.selectHintErrorImage.visibility = View.GONE
        }
    }

    fun setExtraClickListener(listener: View.OnClickListener) {
        clickListener = listener
    }

    // the same setters under the names that the international transfer form calls
    fun setOnContentClickListener(listener: View.OnClickListener) = setExtraClickListener(listener)

    fun setContentText(text: String?) = setErrorText(text)

    fun setExtraText(text: String?) = setDescription(text)

    fun setInputText(text: String?) = setErrorText(text)

    /**
     * Both must be set for a tap to open the dialog; setting them does not open it.
     */
    fun setDataSource(s: StringListAdapter, l: SelectionListener3) {
        selector = s
        selectionListener = l
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The root carries the click listener, so its enabled flag is kept in step with this
        // view's.
        binding.root.isEnabled = enabled
    }

    override fun onClick(view: View?) {
        // static hook run before every click is handled
        TaskLeaseRegistry.runExpiredTasks()
        // A registered extra listener takes the whole click, and the return skips the selection
        // dialog.
        clickListener?.let {
            it.onClick(view)
            return
        }
        if (selector != null && selectionListener != null) {
            applySelectedState()
            val activity = context
            if (activity != null) {
                DialogHelper.showRecyclerDialog(
                    activity,
                    selector!!,
                    SelectionDialogListener(this)
                )
            }
        }
    }

    private fun applySelectedState() {
        requestFocus()
        constraintSet.clone(binding.contentLayout)
        animator?.animateBackground(context)
        // Saved so that clearSelection can put the adapter back to this position; a null selector
        // gives -1.
        selectedIndex = selector?.getSelectedPosition() ?: -1
        binding.noValueTitleText.setTextColor(context.getColor(accentColor))
    }

    private fun clearSelection() {
        clearFocus()
        // Re-clones the current constraints before the reverse animation, mirroring
        // applySelectedState.
        constraintSet.clone(binding.contentLayout)
        animator?.animateBackgroundAlt(context)
        selector?.setSelectedPosition(selectedIndex)
        binding.noValueTitleText.setTextColor(context.getColor(textColor))
    }

    companion object {
        /**
         * Give code outside the class access to clearSelection and the private selection fields.
         */
        fun resetSelection(x: AccountSpinner) = x.clearSelection()
        fun setSelectedIndex(x: AccountSpinner, p: Int) { x.selectedIndex = p }
        fun getSelectionListener(x: AccountSpinner) = x.selectionListener
    }
}
