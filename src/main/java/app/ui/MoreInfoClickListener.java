/*
 * On click, calls two static methods found by reflection and subscribes to the Observable the
 * second one returns. Class and method names are rebuilt at run time by key-driven character loops
 * and resolved with Class.forName and getDeclaredMethod. The first call takes no arguments; the
 * second takes the frame layout's context, an empty string and the fixed_more_info text. Any
 * failure, including a checked exception thrown inside either target, leaves onClick unchecked
 * through rethrow.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

class MoreInfoClickListener implements View.OnClickListener {
	final FixedDepositCopyFragment outer;
	final View frameLayout;

	MoreInfoClickListener(final FixedDepositCopyFragment outer, final View frameLayout) {
		this.outer = outer;
		this.frameLayout = frameLayout;
	}

	@Override
	public void onClick(final View view) {
		try {
			final int seed = RandomSource2.nextInt();
			final Class<?> forName = Class.forName(ResourceUtils.decodeString("", (short)((seed | 0xffffa90c) & (~seed | ~-22260))));
			final Class<?>[] noParameters = new Class[0];
			final Object[] noArguments = new Object[0];
			final int seed2 = SeededRandom.nextInt();
			final short key = (short)(~-31593 & seed2 | ~seed2 & ~0x7b68);
			int[] result = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int c = cursor.nextChar();
				CodeStrategy strategy = CodeStrategy.forCode(c);
				int offset = strategy.computeShift(c);
				// Each character goes through its CodeStrategy, with a key term that grows with
				// the position subtracted between computeShift and transform.
				result[index] = strategy.transform(offset - (key + key + key + index));
				index += 1;
			}
			final Method declaredMethod = forName.getDeclaredMethod(new String(result, 0, index), noParameters);
			try {
				// setAccessible(true) allows non-public targets, and the null receiver means the
				// method is invoked as a static method.
				declaredMethod.setAccessible(true);
				declaredMethod.invoke(null, noArguments);
			}
			catch (InvocationTargetException ex) {
				// Unwrapping passes on the target's own exception instead of the reflection
				// wrapper.
				throw ex.getCause();
			}
			final Context context = this.frameLayout.getContext();
			final String string = this.outer.getString(R.string.fixed_more_info);
			final Class<?> forName2 = Class.forName(StringDecoder.decryptFirst("", (short)(BitMixer.getSeedInt() ^ 0xffff9038)));
			// getDeclaredMethod matches the exact parameter list, so these three types must follow
			// the order of the values in array2.
			Class<?>[] array = new Class[3];
			array[0] = Class.forName(StorageLocator.decodeString("", (short)(RandomSource3.nextInt3() ^ 0xffffdbe5)));
			array[1] = Class.forName(SystemUtils.decodeXor("", (short)(BitMixer.getSeedInt() ^ 0xffffd08e)));
			final int seed3 = SecureRandomSource.nextInt2();
			final short key2 = (short)((seed3 | 0x79bd) & (~seed3 | ~31165));
			int[] result2 = new int["".length()];
			StringCursor cursor2 = new StringCursor("");
			int index2 = 0;
			while (cursor2.hasNext()) {
				int c = cursor2.nextChar();
				CodeStrategy strategy = CodeStrategy.forCode(c);
				result2[index2] = strategy.transform(strategy.computeShift(c) - (key2 + key2 + index2));
				index2++;
			}
			array[2] = Class.forName(new String(result2, 0, index2));
			final Object[] array2 = { context, "", string };
			final int seed4 = SeedGenerator.getSeedInt();
			final short key3 = (short)((seed4 | 0x27cb) & (~seed4 | ~10187));
			int[] result3 = new int["".length()];
			StringCursor cursor3 = new StringCursor("");
			int index3 = 0;
			while (cursor3.hasNext()) {
				int c = cursor3.nextChar();
				CodeStrategy strategy = CodeStrategy.forCode(c);
				int offset = strategy.computeShift(c);
				result3[index3] = strategy.transform(key3 + key3 + index3 + offset);
				index3++;
			}
			final Method declaredMethod2 = forName2.getDeclaredMethod(new String(result3, 0, index3), array);
			Object invoke;
			try {
				declaredMethod2.setAccessible(true);
				invoke = declaredMethod2.invoke(null, array2);
			}
			catch (InvocationTargetException ex2) {
				throw ex2.getCause();
			}
			((Observable)invoke).subscribe();
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * T is inferred as an unchecked type at the call site, so any Throwable, checked or not, is
	 * thrown without wrapping; the RuntimeException return type only lets callers write throw
	 * rethrow(t), and the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
