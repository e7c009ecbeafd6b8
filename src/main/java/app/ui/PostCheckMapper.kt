package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class PostCheckMapper<T, R> internal constructor(private val owner: BakongTransferFragment) :
    Function<Any, R> {
    fun checkAndEmit(i: Int): ObservableSource<out Int> {
        ShareHelper.saveBitmapToGallery(
            owner.requireContext(),
            BitmapUtils.generateBitmapFromView(
                BakongTransferFragment.getSnackbarViewOf(owner)
            ),
            BitmapUtils.generateFileName("")
        )
        return Observable.just(1)
    }

    override fun apply(o: Any): R {
        return (checkAndEmit((o as Number).toInt())) as R
    }
}
