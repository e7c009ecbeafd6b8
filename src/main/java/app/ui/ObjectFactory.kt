/*
 * Two thin functions that forward to ThreadPools.newExecutor and ObservableFactory.create.
 */
package app.ui

fun forCode(i: Int, s: String) = ThreadPools.newExecutor(i, s)

fun forName(s: String) = ObservableFactory.create(s)
