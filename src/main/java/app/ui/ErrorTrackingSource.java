/*
 * Wraps an okio Source so that an IOException from any read is stored in the outer
 * ErrorTrackingResponseBody's pendingError before being rethrown. The outer body therefore keeps
 * the last read failure, while the caller still receives the exception.
 */
package app.ui;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ErrorTrackingSource extends ForwardingSource {
    final ErrorTrackingResponseBody outer;

    ErrorTrackingSource(ErrorTrackingResponseBody outer, Source source) {
        super(source);
        this.outer = outer;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (IOException e) {
            this.outer.pendingError = e;
            throw e;
        }
    }
}
