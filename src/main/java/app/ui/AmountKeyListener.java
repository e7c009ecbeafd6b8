/*
 * Limits typed input to the characters returned by StringUtils2.acceptedCharacters, which are
 * turned into a fresh array on each call.
 */
package app.ui;

import android.text.method.DigitsKeyListener;

class AmountKeyListener extends DigitsKeyListener {

    final PatternLockConfirmFragment owner;

    AmountKeyListener(final PatternLockConfirmFragment fragment) {
        this.owner = fragment;
    }

    @Override
    protected char[] getAcceptedChars() {
        return StringUtils2.acceptedCharacters().toCharArray();
    }

    @Override
    public int getInputType() {
        return 128;
    }
}
