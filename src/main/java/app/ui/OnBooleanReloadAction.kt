/*
 * On true, clears csvReady and, given file bytes and a non-empty name, saves them to cache and
 * shares the file; false does nothing.
 */
package app.ui

internal class OnBooleanReloadAction(private val host: BaseFilterFragment<*, *>) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            val vm = host.viewModel
            // csvReady is reset even when nothing is shared.
            vm.csvReady.value = false
            if (vm.fileBytes != null && vm.fileName.isNotEmpty()) {
                val file = ShareHelper.saveBytesToCache(
                    host.hostContext,
                    vm.fileBytes,
                    vm.fileName
                )
                ShareHelper.shareFile(host.hostContext, file, vm.fileName)
            }
        }
    }
}
