/*
 * Builds a new TransferFragment5 each time create is called.
 */
package app.ui

class SessionFactory private constructor() {
    fun create(): TransferFragment5 {
        return TransferFragment5()
    }
}
