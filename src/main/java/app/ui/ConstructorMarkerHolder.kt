/*
 * The class can be created only through the constructor that takes an ignored
 * DefaultConstructorMarker.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarkerHolder private constructor() {
    constructor(
        @Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?
    ) : this()
}
