package app.ui

private class OnBooleanReloadAction(private val host: BaseFilterFragment) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            val vm = host.viewModel as BaseViewModel2<*>
            vm.reloadTrigger.value = false
            if (vm.receiptBytes != null && vm.fileName.isNotEmpty()) {
                val file = ShareHelper.saveBytesToCache(
                    host.hostContext,
                    vm.receiptBytes,
                    vm.fileName
                )
                ShareHelper.shareFile(host.hostContext, file, vm.fileName)
            }
        }
    }
}
