/*
 * Wraps a synchronous parse of a JSON input stream, tagged with a name, in a Callable so it can
 * run on another thread and yield an Outcome of Composition.
 */
package app.ui;

import java.io.InputStream;
import java.util.concurrent.Callable;

class StreamCallable implements Callable<Outcome<Composition>> {
    final InputStream stream;
    final String name;

    StreamCallable(InputStream stream, String name) {
        this.stream = stream;
        this.name = name;
    }

    @Override
    public Outcome<Composition> call() {
        return PendingRequests.fromJsonInputStreamSync(stream, name);
    }
}
