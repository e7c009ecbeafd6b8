/*
 * Click handler for OtpFragment2: it resolves a class whose name is built from cursor characters,
 * invokes a static no-argument method of it named by CommonUtils.decodeCharacterValue, and then
 * passes the click to handleResendClick.
 */
package app.ui;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveClickListener8 implements View.OnClickListener {
	public final OtpFragment2 this_;

	public ReflectiveClickListener8(OtpFragment2 fragment) {
		this.this_ = fragment;
	}

	@Override
	public final void onClick(View view) {
		try {
			int seed = SeedHolder.getSeedInt();
			short key = (short) (seed ^ 0x7b0f);
			int[] chars = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int code = cursor.nextChar();
				CodeStrategy strategy = CodeStrategy.forCode(code);
				int shift = strategy.computeShift(code);
				// Each character is its CodeStrategy transform of the seeded key plus its position
				// and the strategy's shift.
				chars[length] = strategy.transform(key + length + shift);
				length++;
			}
			// Runs a static no-arg method looked up at runtime before handling the click
			Class<?> clazz = Class.forName(new String(chars, 0, length));
			Class[] paramTypes = new Class[0];
			Object[] args = new Object[0];
			int nameSeed = RandomSource.nextInt();
			Method method = clazz.getDeclaredMethod(
					CommonUtils.decodeCharacterValue("", (short) (nameSeed ^ 0xab8),
							(short) (RandomSource.nextInt() ^ 0x264)), paramTypes);

			try {
				method.setAccessible(true);
				method.invoke(null, args);
			} catch (InvocationTargetException e) {
				// The invoked method's own exception is rethrown, so the resend handler then does
				// not run.
				throw e.getCause();
			}

			OtpFragment2.handleResendClick(this.this_, view);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Rethrows any Throwable unchecked, since onClick declares none.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
