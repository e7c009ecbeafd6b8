/*
 * Builds a new TransferFragment5 on each call to create.
 */
package app.ui

class ProviderFactory private constructor(){
    fun create(): TransferFragment5 = TransferFragment5()
}
