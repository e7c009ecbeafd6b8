/*
 * Limits typed input to the characters StringUtils2.getAllowedCharacters returns, while reporting
 * a password text input type so the typed text is masked.
 */
package app.ui;

import android.text.InputType;
import android.text.method.DigitsKeyListener;

class AcceptedCharsKeyListener extends DigitsKeyListener {
    final LoginFragment owner;

    AcceptedCharsKeyListener(final LoginFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected char[] getAcceptedChars() {
        // The allowed set is fetched again on every call, so a change in what StringUtils2 returns
        // takes effect on the next key check.
        return StringUtils2.getAllowedCharacters().toCharArray();
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    }
}
