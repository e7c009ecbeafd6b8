/*
 * Listens to a stream of strings and acts only when a value equals one of two built-in codes: it
 * stores that code as the view model's channel and then requests the local bank condition for the
 * selected bank. The view model is fetched from the fragment through
 * BakongTransferFragment2.getViewModel and cast to BakongTransferViewModel6 at each use. The
 * subscription handle is kept so it can be disposed when the stream completes.
 */
package app.ui

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class BankCodeObserver2 internal constructor(
    internal val presenter: BakongTransferFragment2
) : Observer<String> {

    /**
     * Set in onSubscribe and disposed in onComplete; stays null until a subscription arrives.
     */
    var disposable: Disposable? = null


    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(t: String) {
        // Empty values are ignored, so no code is built and nothing is compared.
        if (t.isNotEmpty()) {
            val offset = (KeyOffset.get() xor 0x5c00).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val strategy = CodeStrategy.forCode(code)
                // Builds the first code one character at a time: each source character picks its
                // CodeStrategy, and the value it transforms is offset plus the position plus that
                // strategy's shift.
                codes[index] = strategy.transform(offset + index + strategy.computeShift(code))
                index++
            }
            val defaultBankCode = String(codes, 0, index)
            // The channel is set before the request because the request reads it back as its
            // second argument; with no selected bank, the bank code passed is empty.
            if (t == defaultBankCode) {
                (BakongTransferFragment2.getViewModel(presenter) as BakongTransferViewModel6).channel = defaultBankCode
                (BakongTransferFragment2.getViewModel(presenter) as BakongTransferViewModel6).requestLocalBankCondition((BakongTransferFragment2.getViewModel(presenter) as BakongTransferViewModel6).selectedBank.value?.bankCode.orEmpty(), (BakongTransferFragment2.getViewModel(presenter) as BakongTransferViewModel6).channel)
            } else {
                // The second code is built only when the first one did not match.
                val defaultBankCode2 = DecodeUtil2.decode("", (DecodeUtil.getKey() xor 20574).toShort(), (DecodeUtil.getKey() xor 0x2340).toShort())
                if (t == defaultBankCode2) {
                    (BakongTransferFragment2.getViewModel(presenter) as BakongTransferViewModel6).channel = defaultBankCode2
                    (BakongTransferFragment2.getViewModel(presenter) as BakongTransferViewModel6).requestLocalBankCondition((BakongTransferFragment2.getViewModel(presenter) as BakongTransferViewModel6).selectedBank.value?.bankCode.orEmpty(), (BakongTransferFragment2.getViewModel(presenter) as BakongTransferViewModel6).channel)
                }
            }
        }
    }

    /**
     * Errors are dropped, and the recorded subscription is not disposed here.
     */
    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
        disposable?.dispose()
    }
}
