/*
 * Joins ResultObserver4 of T and Observable2 of R into one type, adding no methods.
 */
package app.ui;

public interface TypedMapper<T, R> extends ResultObserver4<T>, Observable2<R> {
}
