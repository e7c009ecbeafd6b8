package app.ui;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

/**
 * Defers loading a composition from a zip stream. call passes the stored stream and name to
 * PendingRequests.loadZip and returns its Outcome unchanged.
 */
class ZipLoadTask implements Callable<Outcome<Composition>> {
	final ZipInputStream stream;
	final String name;

	ZipLoadTask(ZipInputStream stream, String name) {
		this.stream = stream;
		this.name = name;
	}

	@Override
	public Outcome<Composition> call() {
		return PendingRequests.loadZip(stream, name);
	}
}
