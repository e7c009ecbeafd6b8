/*
 * Exposes a static factory that wraps a View in a ViewClickObservable.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.core.Observable

internal object ViewClicks2 {
  @JvmStatic
  fun clicks(view: View): Observable<Unit> = ViewClickObservable(view)
}
