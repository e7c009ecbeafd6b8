/*
 * Enables the PatternLockConfirmFragment next button only while the password field is non-empty,
 * rechecked on every text change; the before and after hooks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

class InputEnableWatcher implements TextWatcher
{
	final PatternLockConfirmFragment screen;

	InputEnableWatcher(final PatternLockConfirmFragment screen)
	{
		this.screen = screen;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		// Reads the field itself rather than s; after a change both hold the same text.
		if (screen.passwordInput.getText().toString().equals(""))
		{
			screen.nextButton.setEnabled(false);
		}
		else
		{
			screen.nextButton.setEnabled(true);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{

	}

	@Override
	public void afterTextChanged(Editable s)
	{

	}
}
