/*
 * Contract for turning an HttpCall<R> into some T, together with the response Type it reports.
 */
package app.ui;

import java.lang.reflect.Type;

public interface CallTypeAdapter<R, T> {
    Type getResponseType();

    T adapt(HttpCall<R> call);
}
