/*
 * Acts as a one-argument function that copies a nullable query into TransferFragment5's
 * description input.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class SearchTextListener(internal val owner: TransferFragment5) : Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(p1: String?) = updateQuery(p1)

    fun updateQuery(query: String?) {
        // A null or empty query sets the input to an empty string, so the field never receives
        // null.
        if (!query.isNullOrEmpty()) {
            TransferFragment5.getBinding(owner).descriptionInput.setInputText(query)
        } else {
            TransferFragment5.getBinding(owner).descriptionInput.setInputText("")
        }
    }
}
