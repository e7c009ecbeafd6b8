/*
 * Watches a password field in ChequeApplyFragment on every edit. It shows or hides the
 * confirm-mismatch error and rates the password weak, medium or strong from a character-class and
 * length score. It enables the confirm button only when both password fields are non-empty and
 * equal. The optional strength views come from the secondary constructor; without a strength bar,
 * rating is skipped.
 */
package app.ui

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import java.util.regex.Pattern

import kh.com.ucb.ebank.mobilebanking.R

class PasswordStrengthWatcher2(
    private val form: ChequeApplyFragment,
    var input: AppCompatEditText
) : TextWatcher {

    /**
     * These stay null with the primary constructor; the rating block only runs when strengthBar is
     * set.
     */
    var strengthText: TextView? = null
    var strengthIcon: ImageView? = null
    var strengthBar: LinearLayout? = null

    constructor(
        form: ChequeApplyFragment,
        input: AppCompatEditText,
        strengthText: TextView,
        strengthIcon: ImageView,
        strengthBar: LinearLayout
    ) : this(form, input) {
        this.strengthText = strengthText
        this.strengthIcon = strengthIcon
        this.strengthBar = strengthBar
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // The result of this check is not used
        if (!matchesLimitPattern(s.toString())) {
            input.text.toString().length
        }

        val password = s.toString()
        val length = password.length

        // Both fields are read straight from the fragment binding, so the mismatch check reflects
        // their state whichever field this watcher is attached to.
        val newPasswordEq = form.binding.editNewPassword.text.toString() == form.binding.editNewPasswordConfirm.text.toString()

        // The error appears only when both fields have text and differ, so a half-filled form
        // shows no error.
        if (!newPasswordEq &&
            form.binding.editNewPassword.text.toString().isNotEmpty() &&
            form.binding.editNewPasswordConfirm.text.toString().isNotEmpty()) {
            form.binding.textConfirmPasswordErrorMessage.visibility = TextView.VISIBLE
            form.binding.viewUnderLineConfirmNewPassword.setBackgroundColor(ContextCompat.getColor(form.requireContext(), R.color.red_E37174))
            form.binding.imgConfirmHintErrorHint.visibility = ImageView.VISIBLE
        } else {
            form.binding.textConfirmPasswordErrorMessage.visibility = TextView.GONE
            form.binding.viewUnderLineConfirmNewPassword.setBackgroundColor(ContextCompat.getColor(form.requireContext(), R.color.colorAccent))
            form.binding.imgConfirmHintErrorHint.visibility = ImageView.GONE
        }

        // Passwords shorter than 5 characters hide the bar rather than being rated.
        if (length >= 5 && strengthBar != null) {
            strengthBar?.visibility = LinearLayout.VISIBLE

            val score = computeStrengthScore(s.toString())
            // Bands: below 40 is weak, 40 to 70 is medium, 71 and above is strong.
            if (score < 40) {
                // Assumes strengthText and strengthIcon were supplied together with strengthBar,
                // as the secondary constructor does; otherwise the non-null assertions throw.
                strengthText.apply {
                    this!!.setText(R.string.weak)
                    this!!.setTextColor(DrawableLoader.getColor(R.color.code_level_weak))
                }
                strengthIcon!!.setImageDrawable(DrawableLoader.getDrawable(R.drawable.code_weak))
            } else if (score < 71) {
                strengthText.apply {
                    this!!.setText(R.string.medium)
                    this!!.setTextColor(DrawableLoader.getColor(R.color.code_level_medium))
                }
                strengthIcon!!.setImageDrawable(DrawableLoader.getDrawable(R.drawable.code_medium))
            } else {
                strengthText.apply {
                    this!!.setText(R.string.strong)
                    this!!.setTextColor(DrawableLoader.getColor(R.color.code_level_strong))
                }
                strengthIcon!!.setImageDrawable(DrawableLoader.getDrawable(R.drawable.code_strong))
            }
        } else {
            strengthBar?.visibility = LinearLayout.GONE
        }
        // Runs after every edit, so the button state always tracks the latest text of both fields.
        form.binding.btnConfirm.isEnabled = fieldsMatch()
    }

    // Checks the text against a pattern built around the input's maximum length
    private fun matchesLimitPattern(text: String): Boolean {
        // maxLength is -1 when the input has no LengthFilter, and that value is still appended
        // into the pattern.
        val maxLength = getMaxLength()
        val prefixSeed = GammaSeed.current()
        val builder = StringBuilder(
            TextDecoder.decode("", ((prefixSeed or 0xffff91c2.toInt()) and (prefixSeed.inv() or (-28222).inv())).toShort())
        ).append(maxLength)
        val suffixSeed = MuSeed.current()
        // Flag 8 is Pattern.MULTILINE, and find() accepts a match anywhere in the text.
        return Pattern.compile(
            builder.append(KeyedDecoder.decode("", ((14698.inv() and suffixSeed) or (suffixSeed.inv() and 0x396a)).toShort())).toString(),
            8
        ).matcher(text).find()
    }

    /**
     * Example: "Abc12345" has 1 upper, 2 lower and 5 digits capped at 3, giving 12+24+36=72, plus
     * (8-6)*3=6, for 78 (strong); "abcde" gives 36-3-9-9=15 (weak).
     */
    private fun computeStrengthScore(password: String): Int {
        val chars = password.toCharArray()

        var upperCount = 0
        var lowerCount = 0
        var digitCount = 0

        for (i in chars.indices) {
            when {
                Character.isUpperCase(chars[i]) -> if (upperCount < 3) upperCount++
                Character.isLowerCase(chars[i]) -> if (lowerCount < 3) lowerCount++
                Character.isDigit(chars[i]) -> if (digitCount < 3) digitCount++
            }
        }

        // Each class counts at most 3 characters, so this part never exceeds 108.
        var score = upperCount * 12 + lowerCount * 12 + digitCount * 12
        // Lengths under 6 make this bonus negative.
        val lengthBonus = (chars.size - 6) * 3
        score += lengthBonus

        // Each missing character class costs 9 points.
        if (upperCount == 0) score -= 9
        if (lowerCount == 0) score -= 9
        if (digitCount == 0) score -= 9

        return score
    }

    private fun fieldsMatch(): Boolean {
        val password = form.binding.editNewPassword.text
        val passwordConfirm = form.binding.editNewPasswordConfirm.text

        // Two empty fields count as not matching, so the button stays disabled.
        return !password.isNullOrEmpty() &&
                !passwordConfirm.isNullOrEmpty() &&
                password.toString() == passwordConfirm.toString()
    }

    /**
     * Returns the max of the first LengthFilter in the filter list, scanning in order.
     */
    private fun getMaxLength(): Int {
        input.filters.forEach { filter ->
            if (filter is InputFilter.LengthFilter) {
                return filter.max
            }
        }
        return -1
    }
}
