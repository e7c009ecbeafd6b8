/*
 * Casts each received object to Throwable and hands it to MainApplication.logError.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer3 implements Consumer {
    @Override
    public final void accept(Object th) throws Throwable {
        MainApplication.logError((Throwable) th);
    }
}
