package app.ui

class SelectionLoader constructor(
    private val viewModel: BakongBaseViewModel,
) : RequestListener2 {

   override fun onRequest(response: DescriptionResponse) {
        //On Request success this Code will be executed
        viewModel.loading.value = false
       val component = ComponentRegistry.get(ComponentKey.SELECTION) as SelectionComponent
       component.update(response)
       val items = component.selection().items
       val selectedIndex = items.indexOfFirst { it.type == 1 }
       viewModel.errorCode.value = selectedIndex
       viewModel.payeeName.value = component.displayNames()[selectedIndex]
   }

    override fun onError(e: Throwable?) {
        //On Error This code will be executed
        viewModel.loading.value = false
    }
}
