/*
 * Provides a labelled input field, built on ConstraintLayout, whose title label moves between a
 * centred position and a raised position above the content text. The constructors that take
 * attributes read the UCBDropdownLayout attributes and create a BackgroundTransition for the
 * underline. They then apply one of two colour schemes, fill the title, prefix, error and helper
 * texts, and attach focus and text listeners. Every label move edits one shared ConstraintSet
 * cloned from contentLayout and applies it inside a delayed transition, so the change animates.
 * The companion's extension functions plug the field into two-way data binding on android:text.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.transition.Transition
import androidx.transition.TransitionManager

import kh.com.ucb.ebank.mobilebanking.R

import kotlin.math.roundToInt

class DropdownLayout : ConstraintLayout {

    private val tagName = ""
    private val binding = DropdownLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val constraints = ConstraintSet()
    /**
     * Built on first use from BoundsTransitionFactory, which happens when applyAttributes creates
     * hintAnimator. The same instance then drives every later constraint change.
     */
    private val transitionHolder: Transition by lazy(BoundsTransitionFactory(this))
    private var hintAnimator: BackgroundTransition? = null
    private var hasHint = false
    /**
     * Set to true only by resetHintPosition, when the title sits centred with the content hidden;
     * raiseLabel and showPlaceholderLayout set it to false.
     */
    private var labelFloated = true

    // State-dependent colors/drawables
    private var hintColorRes = R.color.gray_BEBEBE
    /**
     * These four resources start with the same values that applyErrorStyle assigns. They are read
     * later by the label and helper methods, so a style call changes what those methods apply.
     */
    private var labelColorRes = R.color.nav_baseline
    private var normalBackgroundRes = R.drawable.bg_select_hint_button
    private var errorBackgroundRes = R.drawable.bg_select_hint_button_red

    private var onFocusChanged: (Boolean) -> Unit = {}
    private var onTextChanged: (String) -> Unit = {}

    /**
     * No attributes are read on this path, so hintAnimator stays null, its ?. calls do nothing,
     * and the ConstraintSet is not cloned here.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(context, attrs)
    }

    private fun getTransition(): Transition {
        return transitionHolder
    }

    /**
     * The order matters. hintAnimator must exist before the style call and setHelperText, because
     * both reach it through ?.. The texts are set before constraints.clone, so the clone captures
     * the inflated layout with those texts applied.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.UCBDropdownLayout
        )
        // Indices into R.styleable.UCBDropdownLayout
        val hint = typedArray.getString(9)
        val hintText = typedArray.getString(5)
        val errorText = typedArray.getString(4)
        val helperText = typedArray.getString(3)
        // The ordinal of DEFAULT selects applyErrorStyle and HIGHLIGHT selects
        // applyHighlightStyle. Any other stored value keeps the field initial values and leaves
        // the animator colours unset.
        val state = typedArray.getInt(
            6,
            DropdownState.DEFAULT.ordinal
        )
        val inputText = typedArray.getString(7)
        typedArray.getBoolean(2, true)
        val rightDrawable = typedArray.getDrawable(
            1
        )
        // Here -1 is the fallback for a missing attribute. Only a different value overrides the
        // text colour, and that override is applied after the style call that also sets it.
        val textColor = typedArray.getColor(
            8,
            -1
        )
        typedArray.recycle()

        // Set up the hint animator
        hintAnimator = BackgroundTransition(
            binding.underlineAnimationView,
            binding.contentLayout,
            constraints,
            getTransition(),
        )

        // Apply state styling
        when (state) {
            DropdownState.DEFAULT.ordinal -> applyErrorStyle()
            DropdownState.HIGHLIGHT.ordinal -> applyHighlightStyle()
            else -> {}
        }

        // Set texts
        binding.editTitleText.text = hint
        setHintText(hintText)
        setErrorText(errorText)
        setHelperText(helperText)
        if (textColor != -1) binding.contentText.setTextColor(textColor)
        binding.contentText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            rightDrawable,
            null
        )

        // raiseLabel, resetHintPosition and showPlaceholderLayout all modify this single
        // ConstraintSet. Constraints they do not touch keep whatever this clone or an earlier call
        // left.
        constraints.clone(binding.contentLayout)

        binding.contentText.isLongClickable = false
        binding.contentText.setTextIsSelectable(false)
        binding.contentText.customSelectionActionModeCallback = SelectionCallback()

        // When the field gains focus, the background animates but the label does not move. When it
        // loses focus, the alternate animation runs and updateLabelState lowers the label only if
        // the text is empty.
        binding.contentText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            onFocusChanged(hasFocus)
            if (hasFocus) {
                hintAnimator?.animateBackground(context)
            } else {
                hintAnimator?.animateBackgroundAlt(context)
                updateLabelState(false)
            }
        }
        // The initial text is set before the watcher is attached, so the watcher does not see it.
        // The label position is then settled once by the call below.
        binding.contentText.setText(inputText)

        binding.contentText.addTextChangedListener(
            TextChangeWatcher(this)
        )
        updateLabelState(false)
    }

    private fun applyErrorStyle() {
        hintAnimator?.setColors(
            defaultColor = R.color.gray_c3d1e0,
            highlightColor = R.color.red_F76771,
        )
        hintColorRes = R.color.gray_BEBEBE
        labelColorRes = R.color.nav_baseline
        normalBackgroundRes = R.drawable.bg_select_hint_button
        errorBackgroundRes = R.drawable.bg_select_hint_button_red
        binding.contentText.setTextColor(context.getColor(R.color.blue_111D5C))
        binding.editHintText.setTextColor(context.getColor(R.color.orange_E47817))
    }

    private fun applyHighlightStyle() {
        hintAnimator?.setColors(
            defaultColor = R.color.green_4BC5C4,
            highlightColor = R.color.transfer_orange_color,
        )
        hintColorRes = R.color.blue_D5DFFF_alpha60
        labelColorRes = R.color.blue_D5DFFF
        normalBackgroundRes = R.drawable.bg_white_alpha_top_corner_with_bottom_line
        errorBackgroundRes = R.drawable.bg_select_hint_button_red_alpha
        binding.contentText.setTextColor(context.getColor(R.color.blue_DBFBFB))
        binding.editHintText.setTextColor(context.getColor(R.color.transfer_orange_text))
    }

    /**
     * Every call in this class passes false, so the label position depends only on the text. For
     * example, text "12" raises the label, while "" resets it.
     */
    private fun updateLabelState(hasFocus: Boolean) {
        if (hasFocus) {
            raiseLabel()
        } else if (binding.contentText.text.toString().isEmpty()) {
            resetHintPosition()
        } else {
            raiseLabel()
        }
    }

    /**
     * When a prefix hint is set, this routes to the placeholder layout instead, so the title is
     * never centred in that mode. Otherwise the title is pinned to all four parent edges (margins
     * 21, 14, 14, 21) with the content gone, which centres it.
     */
    private fun resetHintPosition() {
        if (hasHint) {
            showPlaceholderLayout()
        } else {
            labelFloated = true
            binding.editTitleText.setTextColor(context.getColor(hintColorRes))
            constraints.setVisibility(binding.contentText.id, GONE)
            constraints.connect(
                binding.editTitleText.id, TOP,
                PARENT_ID, TOP,
                context.resources.getDimension(R.dimen.dimen_21).roundToInt()
            )
            constraints.connect(
                binding.editTitleText.id, START, PARENT_ID, START,
                context.resources.getDimension(R.dimen.dimen_14).roundToInt()
            )
            constraints.connect(
                binding.editTitleText.id, END, PARENT_ID, END,
                context.resources.getDimension(R.dimen.dimen_14).roundToInt()
            )
            constraints.connect(
                binding.editTitleText.id, BOTTOM, PARENT_ID, BOTTOM,
                context.resources.getDimension(R.dimen.dimen_21).roundToInt()
            )
            // beginDelayedTransition is started before applyTo so that the layout change made by
            // applyTo animates instead of jumping.
            TransitionManager.beginDelayedTransition(
                binding.contentLayout as ViewGroup, getTransition()
            )
            constraints.applyTo(binding.contentLayout)
        }
    }

    /**
     * Unlike setTextWithUpdate, this always raises the label, even when text is empty.
     */
    fun setInputText(text: CharSequence) {
        binding.contentText.setText(text)
        raiseLabel()
    }

    /**
     * The title and content are linked top-to-bottom in both directions, forming a vertical chain
     * between parent margins of 10. The horizontal margins of 14 match the centred layout.
     */
    private fun raiseLabel() {
        if (hasHint) {
            showPlaceholderLayout()
        } else {
            labelFloated = false
            binding.editTitleText.setTextColor(context.getColor(labelColorRes))
            constraints.setVisibility(binding.contentText.id, VISIBLE)
            constraints.connect(
                binding.contentText.id, TOP, binding.editTitleText.id, BOTTOM, 0
            )
            constraints.connect(
                binding.contentText.id,
                START,
                PARENT_ID,
                START,
                context.resources.getDimension(R.dimen.dimen_14).roundToInt()
            )
            constraints.connect(
                binding.contentText.id,
                END,
                PARENT_ID,
                END,
                context.resources.getDimension(R.dimen.dimen_14).roundToInt()
            )
            constraints.connect(
                binding.contentText.id, BOTTOM,
                PARENT_ID, BOTTOM,
                context.resources.getDimension(R.dimen.dimen_10).roundToInt()
            )
            constraints.connect(
                binding.editTitleText.id, TOP, PARENT_ID, TOP,
                context.resources.getDimension(R.dimen.dimen_10).roundToInt()
            )
            constraints.connect(
                binding.editTitleText.id, START,
                PARENT_ID, START,
                context.resources.getDimension(R.dimen.dimen_14).roundToInt()
            )
            constraints.connect(
                binding.editTitleText.id, END, PARENT_ID, END,
                context.resources.getDimension(R.dimen.dimen_14).roundToInt()
            )
            constraints.connect(
                binding.editTitleText.id, BOTTOM, binding.contentText.id, TOP,
                0
            )
            TransitionManager.beginDelayedTransition(
                binding.contentLayout as ViewGroup, getTransition()
            )
            constraints.applyTo(binding.contentLayout)
        }
    }

    /**
     * Only the title's constraints are set here. The content text keeps the positions it had from
     * the clone or an earlier raiseLabel, and the prefix is made visible next to it.
     */
    private fun showPlaceholderLayout() {
        labelFloated = false
        binding.editTitleText.setTextColor(context.getColor(labelColorRes))
        constraints.setVisibility(binding.prefixText.id, VISIBLE)
        constraints.setVisibility(binding.contentText.id, VISIBLE)
        constraints.connect(
            binding.editTitleText.id, TOP, PARENT_ID, TOP,
            context.resources.getDimension(R.dimen.dimen_10).roundToInt()
        )
        constraints.connect(
            binding.editTitleText.id, START,
            PARENT_ID, START,
            context.resources.getDimension(R.dimen.dimen_14).roundToInt()
        )
        constraints.connect(
            binding.editTitleText.id, END,
            PARENT_ID, END,
            context.resources.getDimension(R.dimen.dimen_14).roundToInt()
        )
        constraints.connect(
            binding.editTitleText.id, BOTTOM, binding.contentText.id, TOP, 0
        )
        TransitionManager.beginDelayedTransition(
            binding.contentLayout as ViewGroup, getTransition()
        )
        constraints.applyTo(binding.contentLayout)
    }

    fun getInputText(): String {
        return binding.contentText.text.toString()
    }

    /**
     * Returns the same value as getInputText.
     */
    fun readInputText(): String {
        return getInputText()
    }

    fun getEditText(): TextView {
        return binding.contentText
    }

    fun setOnTextChanged(onTextChangedListener: (String) -> Unit) {
        this.onTextChanged = onTextChangedListener
    }

    fun setOnFocusChanged(listener: (Boolean) -> Unit) {
        this.onFocusChanged = listener
    }

    /**
     * A null or empty hint gives hasHint false, a 16sp title and a hidden prefix. For example,
     * "USD" gives a 12sp title and a prefix showing "USD". This method changes no constraints
     * itself; the next label update picks up the new mode.
     */
    fun setHintText(hintText: String?) {
        hasHint = if (hintText == null) false else hintText.isNotEmpty()
        binding.editTitleText.textSize = if (hasHint) 12.0f else 16.0f
        binding.prefixText.visibility = if (hasHint) VISIBLE else GONE
        binding.prefixText.text = hintText ?: ""
        if (hasHint) binding.contentText.setHint(R.string.text_please_input_number)
    }

    /**
     * A null text becomes "". When shouldUpdateLabel is false, the label stays where it was, which
     * is how the data-binding setter calls it.
     */
    fun setTextWithUpdate(text: String?, shouldUpdateLabel: Boolean) {
        binding.contentText.setText(text ?: "")
        if (shouldUpdateLabel) {
            updateLabelState(false)
        }
    }

    /**
     * The error message is shown in editHintText, and that view is hidden whenever the message is
     * null or empty.
     */
    fun setErrorText(errorText: String?) {
        binding.editHintText.text = errorText ?: ""
        binding.editHintText.visibility =
            if (errorText.isNullOrEmpty()) GONE else VISIBLE
    }

    /**
     * Only VISIBLE, INVISIBLE and GONE are applied; any other integer leaves the view unchanged.
     */
    fun setErrorVisibility(visibility: Int) {
        when (visibility) {
            VISIBLE -> binding.editHintText.visibility = VISIBLE
            INVISIBLE -> binding.editHintText.visibility = INVISIBLE
            GONE -> binding.editHintText.visibility = GONE
        }
    }

    /**
     * A non-empty helper text marks the animator as highlighted and shows editErrorText with its
     * icon. It also swaps in errorBackgroundRes from the currently applied style; an empty or null
     * text restores normalBackgroundRes.
     */
    fun setHelperText(helperText: String?) {
        hintAnimator?.highlighted = !helperText.isNullOrEmpty()
        binding.editErrorText.text = helperText ?: ""
        binding.editErrorText.visibility =
            if (helperText.isNullOrEmpty()) GONE else VISIBLE
        binding.selectHintErrorImage.visibility =
            if (helperText.isNullOrEmpty()) GONE else VISIBLE
        binding.contentLayout.setBackgroundResource(
            if (!helperText.isNullOrEmpty()) errorBackgroundRes
            else normalBackgroundRes
        )
    }

    fun setRootClickListener(listener: OnClickListener) {
        binding.root.setOnClickListener(listener)
    }

    /**
     * Extension functions declared in the companion can read the private fields, which is how the
     * last three expose labelFloated, onTextChanged and binding.
     */
    companion object {
        @JvmStatic
        @BindingAdapter("android:text")
        fun DropdownLayout.bindText(content: CharSequence?) {
            // The label is not updated here, so text pushed from the binding does not move it.
            setTextWithUpdate(content?.toString(), false)
        }

        @JvmStatic
        @BindingAdapter("android:textAttrChanged")
        fun DropdownLayout.bindTextAttrChanged(listener: InverseBindingListener?) {
            if (listener != null) {
                setOnTextChanged { listener.onChange() }
            }
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "android:text")
        fun DropdownLayout.getTextValue(): String {
            return getInputText()
        }

        @JvmStatic
        fun DropdownLayout.isLabelFloated(): Boolean = labelFloated

        @JvmStatic
        fun DropdownLayout.getOnTextChanged(): (String) -> Unit = onTextChanged

        @JvmStatic
        fun DropdownLayout.getBinding(): DropdownLayoutBinding = binding
    }
}
