/*
 * An Error that carries a message and an underlying cause.
 */
package app.ui

class WrappedError(message: String?, cause: Throwable?): Error(message, cause) { }
