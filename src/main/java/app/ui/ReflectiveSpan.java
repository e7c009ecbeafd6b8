/*
 * Handles a tap on a clickable span in the transfer confirmation screen. It loads a class and a
 * static no-argument method whose names are decoded at run time, invokes that method, and then
 * opens the transfer-conditions HTML page. Any failure is rethrown unchecked from onClick.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

class ReflectiveSpan extends ClickableSpan {
	final TransferConfirmFragment owner;

	ReflectiveSpan(final TransferConfirmFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View widget) {
		try {
			int seed = BitMixer.getMixedInt();
			Class<?> cls = Class.forName(StringDecoder.decryptSecond("57{ &>", (short) ((seed | 0xffff8325) & (~seed | ~-31963))));
			Class[] parameterTypes = new Class[0];
			Object[] arguments = new Object[0];
			short key = (short) (RandomSource3.nextInt3() ^ 0xffffbd27);
			int[] codes = new int["2[".length()];
			CodePointIterator iterator = new CodePointIterator("2[");
			int index = 0;
			while (iterator.hasNext()) {
				int codePoint = iterator.next();
				CharCodec codec = CharCodec.forChar(codePoint);
				codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
				index = (index & 1) + (index | 1);
			}
			// An empty parameter array means the method looked up takes no arguments.
			Method method = cls.getDeclaredMethod(new String(codes, 0, index), parameterTypes);
			try {
				method.setAccessible(true);
				// A null receiver works only because the method is static; an instance method
				// would throw here.
				method.invoke(null, arguments);
			} catch (InvocationTargetException e) {
				// Unwraps the invoked method's own exception, so the caller sees that exception
				// instead of the reflection wrapper.
				throw e.getCause();
			}
			// Reached only if the lookup and the invocation both succeed.
			CommonHtmlActivity.startHtmlActivity(owner.getContext(), owner.getString(R.string.title_condition_transfer), HtmlType.TRANSFER_CONDITION);
		} catch ( Throwable th) {
			throw rethrow(th);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
