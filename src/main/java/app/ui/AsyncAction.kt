/*
 * Declares a generic action with contravariant input P and covariant result R that also is a
 * SuspendHooks.
 */
package app.ui

interface AsyncAction<in P, out R> : SuspendHooks
