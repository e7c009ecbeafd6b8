/*
 * Gives an AtomicInteger a property-style read and a setter function, each a plain get or set.
 */
package app.ui

import java.util.concurrent.atomic.AtomicInteger

val AtomicInteger.int: Int get() = get()

fun AtomicInteger.setInt(i: Int) { set(i) }
