/*
 * Forwards a view's focus changes to an RxJava observer until the subscription is disposed.
 */
package app.ui

import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class FocusChangeDisposable(
        private val view: View,
        private val observer: Observer<in Boolean>
    ) : MainThreadDisposable(), View.OnFocusChangeListener {

        /**
         * This clears whatever listener the view holds at that moment.
         */
        override fun onDispose() {
            view.onFocusChangeListener = null
        }

        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Callbacks arriving after disposal are dropped.
            if (!isDisposed) {
                observer.onNext(hasFocus)
            }
        }
    }
