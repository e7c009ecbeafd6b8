/*
 * Wraps a View in SystemUiVisibilityObservable, which emits Int values despite the clicks name.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable

internal object ViewObservables {
  fun clicks(view: View): Observable<Int> = SystemUiVisibilityObservable(view)
}
