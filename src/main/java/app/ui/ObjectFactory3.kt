/*
 * Hands out a new BakongTransferFragment2 on each create call.
 */
package app.ui

class ObjectFactory3 private constructor() {
    fun create(): BakongTransferFragment2 {
        return BakongTransferFragment2()
    }
}
