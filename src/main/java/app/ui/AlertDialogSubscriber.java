package app.ui;

import android.app.AlertDialog;
import android.content.Context;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kh.com.ucb.ebank.mobilebanking.R;

/**
 * Emits a Boolean stream backed by a dialog. On subscribe it resolves a class and a one-int method
 * by reflection, then calls that method on the context with a string resource id to get the
 * confirm button label. It builds and shows the dialog through DialogHelper, passing it the
 * emitter. The emitter's cancellable is set to a DialogCanceller for that dialog, which RxJava
 * invokes when the subscription is disposed or terminates. Any failure, including the invoked
 * method's own exception, is rethrown unchecked from subscribe.
 */
class AlertDialogSubscriber implements ObservableOnSubscribe<Boolean> {
	final Context context;
	final String title;
	final String message;

	AlertDialogSubscriber(Context context, String title, String message) {
		this.context = context;
		this.title = title;
		this.message = message;
	}

	@Override
	public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
		try {
			Context context = this.context;
			String title = this.title;
			String message = this.message;

			// Key and offset both come from SeedGenerator.getSeedInt(). Each character is the
			// CodeStrategy transform of key plus index plus the code's shift, minus offset, so the
			// class name depends on the seed values at call time.
			short classKey = (short) (SeedGenerator.getSeedInt() ^ 0x12b0);
			short classOffset = (short) (SeedGenerator.getSeedInt() ^ 0x738c);
			int[] classChars = new int["".length()];
			StringCursor classCursor = new StringCursor("");
			int classIdx = 0;
			while (classCursor.hasNext()) {
				int code = classCursor.nextChar();
				CodeStrategy strategy = CodeStrategy.forCode(code);
				int shift = strategy.computeShift(code);
				classChars[classIdx] = strategy.transform(classKey + classIdx + shift - classOffset);
				classIdx++;
			}
			// Only the first classIdx slots are used, so the name's length equals the number of
			// characters the cursor yielded.
			Class<?> clazz = Class.forName(new String(classChars, 0, classIdx));

			int nameSeed = ShiftSeed.getSeedInt();
			short nameKey = (short) (~-3578 & nameSeed | ~nameSeed & ~0xdf9);
			int[] nameChars = new int["".length()];
			StringCursor nameCursor = new StringCursor("");
			int nameIdx = 0;
			while (nameCursor.hasNext()) {
				int code = nameCursor.nextChar();
				CodeStrategy strategy = CodeStrategy.forCode(code);
				int shift = strategy.computeShift(code);
				int offset = nameKey + nameKey + nameKey;
				nameChars[nameIdx] = strategy.transform(offset + nameIdx + shift);
				nameIdx++;
			}
			// getMethod only finds a public method taking exactly one int. A failed lookup throws
			// and is rethrown by the outer catch.
			Method method = clazz.getMethod(new String(nameChars, 0, nameIdx), new Class<?>[]{int.class});

			// resolves the label of the confirm button
			Object text;
			try {
				method.setAccessible(true);
				text = method.invoke(context, new Object[]{R.string.ok_dialog});
			} catch (InvocationTargetException ite) {
				// Unwrapping makes callers see the invoked method's own exception instead of the
				// reflection wrapper.
				throw ite.getCause();
			}

			// The cast requires the invoked method to return a String; anything else becomes a
			// ClassCastException rethrown through sneakyThrow.
			AlertDialog dialog = DialogHelper.buildConfirmDialog(context, title, message, e, (String) text).create();
			// Registered before show(), so the dialog is tied to the subscription's lifetime from
			// the moment it becomes visible.
			e.setCancellable(new DialogCanceller(this, dialog));
			dialog.show();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
