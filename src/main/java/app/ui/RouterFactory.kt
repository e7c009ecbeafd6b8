/*
 * Creates a new ChequeBranchFragment on each call, and the marker constructor simply delegates to
 * the private one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class RouterFactory private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    fun createRouter() = ChequeBranchFragment()
}
