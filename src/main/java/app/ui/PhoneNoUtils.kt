package app.ui

import android.util.Patterns

// Checks a contact entry of the change-of-contact screens: an e-mail address or a phone number.
object PhoneNoUtils {
    @JvmStatic
    fun isValid(text: String): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(text).matches() || Patterns.PHONE.matcher(text).matches()
}
