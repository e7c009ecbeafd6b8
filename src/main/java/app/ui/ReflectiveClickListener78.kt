/*
 * Handles a click by calling a static no-argument method found through reflection. It then asks
 * the fragment to show its selection, using the text content of each history entry from the
 * fragment's view model.
 */
package app.ui

import android.view.View
import java.lang.reflect.InvocationTargetException

class ReflectiveClickListener78 internal constructor(private val owner: BakongTransferFragment2) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Runs a static no-argument method whose class and method names are stored encoded.
        val seed = SeedHolder.getSeedInt()
        val clazz = Class.forName(TextDecoder.decode("", (seed xor -30605).toShort()))
        val types = arrayOfNulls<Class<*>>(0)
        val args = arrayOfNulls<Any>(0)
        val method = clazz.getDeclaredMethod(
            KeyTable.decode("", (BitMixer.getSeedInt() xor 0xfffff25a.toInt()).toShort()),
            *types
        )
        try {
            method.isAccessible = true
            method.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception, so the selection is then not shown.
            throw e.cause!!
        }

        // The history entries are mapped to their content strings, in the same order, before the
        // call.
        BakongTransferFragment2.onSelectionClicked(
            owner,
            BakongTransferFragment2.getViewModel(owner).getHistory().map { purpose -> purpose.content }
        )
    }
}
