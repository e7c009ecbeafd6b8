/*
 * Adds nothing to ValueFlow; any ValueSink can be used wherever a ValueFlow is expected.
 */
package app.ui

interface ValueSink<T> : ValueFlow<T>
