/*
 * Only the constructor taking a marker is public, and it delegates to the private one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class NonInstantiable private constructor() {
  constructor(marker: DefaultConstructorMarker?) : this()
}
