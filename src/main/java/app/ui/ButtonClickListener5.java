/*
 * Click handler that forwards a click to OverdueRepayFragment2.onRepayButtonClick. It first runs
 * TaskLeaseRegistry.runExpiredTasks and then IntegrityChecker.reportIfTampered, in that order.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener5 implements View.OnClickListener {
	public final OverdueRepayFragment2 fragment;

	public ButtonClickListener5(final OverdueRepayFragment2 overdueRepayFragment) {
		this.fragment = overdueRepayFragment;
	}

	@Override
	public final void onClick(final View view) {
		try {
			TaskLeaseRegistry.runExpiredTasks();
			IntegrityChecker.reportIfTampered();
			OverdueRepayFragment2.onRepayButtonClick(fragment, view);
		} catch (Throwable t) {
			// rethrow never returns; its RuntimeException return type only lets this be written as
			// a throw statement.
			throw rethrow(t);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
		throw (T) t;
	}
}
