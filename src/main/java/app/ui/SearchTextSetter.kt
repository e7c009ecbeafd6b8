package app.ui

internal class SearchTextSetter(private val owner: TransferFragment5) : Function1<String, Unit> {

  override fun invoke(p1: String) = updateSearch(p1)

  fun updateSearch(searchText: String) {
    owner.transferViewModel
      ?.amount
      ?.set(searchText)
  }

}
