/*
 * A static entry point, marked @JvmStatic for Java callers, that returns searchTextChanges for a
 * given SearchEditText.
 */
package app.ui

import androidx.leanback.widget.SearchEditText
import io.reactivex.rxjava3.core.Observable

object SearchEditTextBinding {

    @JvmStatic
    fun textChanges(text: SearchEditText): Observable<Unit> =
        searchTextChanges(text)
}
