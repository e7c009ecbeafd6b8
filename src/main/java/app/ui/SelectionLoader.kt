package app.ui

class SelectionLoader constructor(
    private val viewModel: BakongBaseViewModel,
) : RequestListener2 {

   override fun onRequest(response: DescriptionResponse) {
        //On Request success this Code will be executed
        viewModel.loading.value = false
       val component = ServiceLocator.create(ServiceKeys.FAST_PAYMENT) as FastPaymentManager
       component.setResponse(response)
       val items = component.getResponse().items
       val selectedIndex = items.indexOfFirst { it.type == 1 }
       viewModel.errorCode.value = selectedIndex
       viewModel.payeeName.value = component.descriptionNames.getOrElse(selectedIndex) { "" }
   }

    override fun onError(e: Throwable?) {
        //On Error This code will be executed
        viewModel.loading.value = false
    }
}
