/*
 * Passes an announcement result into LoadingViewModel: success shows the first title and clears
 * loading; an error sets loading.
 */
package app.ui

class ResultCallback7(
    private val owner: LoadingViewModel
) : ResultListener3 {

    override fun onSelected(data: AnnouncementData) {
        owner.message.value =
            data.announcementList?.firstOrNull()?.title.orEmpty()
        owner.loading.value = false
    }

    override fun onError(e: Throwable) {
        owner.loading.value = true
    }
}
