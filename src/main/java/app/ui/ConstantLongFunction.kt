/*
 * A one-argument function that ignores its argument and returns the Long fixed at construction.
 */
package app.ui

import kotlin.jvm.internal.Lambda

internal class ConstantLongFunction(private val value: Long) : Lambda<Long>(1), (Any?) -> Long {
    override fun invoke(p1: Any?): Long = value
}
