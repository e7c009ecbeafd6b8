/*
 * Handles a Bakong payee lookup response for a transfer fragment by showing a not-found notice,
 * showing a KYC notice or submitting the transfer. A null response does nothing. A null or empty
 * payee list shows a one-button notice, but only when the view is BakongTransferFragment3 (phone
 * number message) or BakongTransferFragment2 (receiver account message). Otherwise a true
 * transferInLevelNotVerified shows a two-button notice whose result goes to
 * BooleanDisposableObserver, and every other case calls submitTransfer. Each notice comes from a
 * static method found by reflection, with its class, parameter types and name rebuilt from strings
 * and seed-derived keys, and the Observable it returns is subscribed.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.CheckBakongPayeeInfoResponse
import java.lang.reflect.InvocationTargetException

/**
 * Implements the (CheckBakongPayeeInfoResponse?) -> Unit function type so it can be passed as a
 * callback; view both supplies the strings and context and receives submitTransfer.
 */
internal class BakongPayeeResultHandler(
    private val view: BaseViewModelFragment<*>
) : (CheckBakongPayeeInfoResponse?) -> Unit {
    /**
     * Only delegates, so direct callers of handleResponse get the same behaviour.
     */
    override fun invoke(
        response: CheckBakongPayeeInfoResponse?
    ) {
        handleResponse(response)
    }

    /**
     * Needed for the casts of the reflective result to Observable<Any?> and of the observer to
     * Observer<Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleResponse(
        response: CheckBakongPayeeInfoResponse?
    ) {
        // A missing response is ignored silently: no notice, no submit.
        if (response == null) return
        // Covers both a null and an empty payee list, so neither reaches submitTransfer.
        if (response.payee.isNullOrEmpty()) {
            // Only the two fragment types get a notice; any other view type ends here with nothing
            // shown.
            if (view is BakongTransferFragment3) {
                // Context is the first reflective argument, matching parameterTypes[0].
                val context = BaseViewModelFragment.contextOf(view)
                val message = view.getString(R.string.text_phone_number_not_found_message)
                val closeText = view.getString(R.string.close)
                // Class.forName throws ClassNotFoundException if the rebuilt name matches no
                // class, and that propagates out of handleResponse.
                val dialogClass = Class.forName(
                    StringMask.unmask("", (SeedBeacon.seed() xor 0xffffeac3.toInt()).toShort())
                )
                // getDeclaredMethod matches parameter types exactly, so these four slots must be
                // filled in the helper's declared order.
                val parameterTypes = arrayOfNulls<Class<*>>(4)
                parameterTypes[0] = Class.forName(run {
                    // Key is the seed xor a constant, narrowed to a short and widened back, so it
                    // keeps the sign of bit 15.
                    val key = (SeedFlare.seed() xor 0x4c06).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    // Walks the string by code point; CharCodec turns each code point into an int
                    // and back, so characters outside the basic plane are handled.
                    while (reader.hasNextCodePoint()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        var value = codec.decodeChar(codePoint)
                        // Starting with sum and carry both equal to key makes this loop compute
                        // key + key: xor adds bits without carries and (and shl 1) moves the
                        // carries until none remain, e.g. 5 + 3 goes 6/2, 4/4, 0/8, 8/0.
                        var sum = key
                        var carry = key
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // Adds the index the same way, so each output is value + 2·key + index.
                        carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        while (value != 0) {
                            val partial = sum xor value
                            value = (sum and value) shl 1
                            sum = partial
                        }
                        // Re-encodes with the codec chosen for this code point.
                        codePoints[index] = codec.encodeChar(sum)
                        // (a and b) + (a or b) equals a + b, so this is index + 1: for index 2 it
                        // gives 0 + 3 = 3.
                        index = (index and 1) + (index or 1)
                    }
                    // codePoints is sized by char length, which is never smaller than the code
                    // point count, and only the first index entries are used.
                    String(codePoints, 0, index)
                })
                parameterTypes[1] = Class.forName(run {
                    // Two separate seed reads feed the two short keys that StringVeil.decode
                    // takes.
                    val seed = SeedBeacon.seed()
                    val seed2 = SeedBeacon.seed()
                    StringVeil.decode(
                        "",
                        (((-28049).inv() and seed) or (seed.inv() and 0x6d90.inv())).toShort(),
                        (((-30721).inv() and seed2) or (seed2.inv() and 0x7800.inv())).toShort()
                    )
                })
                parameterTypes[2] = Class.forName(run {
                    // First key is the seed xor a constant; the second is the seed combined with
                    // another constant through an and/or mask.
                    val first = (SeedAnchor.seed() xor 0xffffa10f.toInt()).toShort()
                    val seed = SeedAnchor.seed()
                    StringLocker.decodeShifted(
                        "",
                        first,
                        ((seed or 0xffffc775.toInt()) and (seed.inv() or (-14475).inv())).toShort()
                    )
                })
                parameterTypes[3] = Class.forName(run {
                    val seed = SeedEcho.seed()
                    // (s or c) and (s.inv() or c.inv()) is s xor c, here used to form the shift.
                    val shift = ((seed or 0xfffffa33.toInt()) and (seed.inv() or (-1485).inv())).toShort().toInt()
                    val seed2 = SeedEcho.seed()
                    val offset = (((-23551).inv() and seed2) or (seed2.inv() and 0x5bfe.inv())).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNextCodePoint()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val decoded = codec.decodeChar(codePoint)
                        var sum = shift
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // Each output is value minus (shift + index) minus offset, undoing an
                        // additive shift.
                        codePoints[index] = codec.encodeChar(decoded - sum - offset)
                        // Adds 1 to index by the same carry loop as above.
                        var increment = 1
                        while (increment != 0) {
                            val partial = index xor increment
                            increment = (index and increment) shl 1
                            index = partial
                        }
                    }
                    String(codePoints, 0, index)
                })
                // Arguments line up one-to-one with parameterTypes: context, a literal, the
                // message and the close label.
                val args = arrayOf<Any?>(context, "", message, closeText)
                // Each character has (shift + index) subtracted through the and/or identity, then
                // mask added the same way.
                val methodName = run {
                    val shift = (SeedEcho.seed() xor 0xffff9e9c.toInt()).toShort().toInt()
                    val seed = SeedEcho.seed()
                    val mask = ((seed or 0xfffff64f.toInt()) and (seed.inv() or (-2481).inv())).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNextCodePoint()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val shifted = codec.decodeChar(codePoint) - ((shift and index) + (shift or index))
                        codePoints[index] = codec.encodeChar((shifted and mask) + (shifted or mask))
                        var increment = 1
                        while (increment != 0) {
                            val partial = index xor increment
                            increment = (index and increment) shl 1
                            index = partial
                        }
                    }
                    String(codePoints, 0, index)
                }
                // getDeclaredMethod finds methods of any visibility declared on the class itself
                // but not inherited ones, which is why accessibility is forced next.
                val method = dialogClass.getDeclaredMethod(methodName, *parameterTypes)
                // The dialog helper is static and resolved at runtime
                val result = try {
                    method.isAccessible = true
                    // A null receiver works only because the method is static; the result is then
                    // cast to Observable and subscribed without an observer, so its emissions are
                    // ignored.
                    method.invoke(null, *args)
                } catch (e: InvocationTargetException) {
                    // Rethrows what the helper threw instead of the reflection wrapper; a wrapper
                    // with no cause throws NullPointerException.
                    throw e.cause!!
                }
                (result as Observable<Any?>).subscribe()
            } else if (view is BakongTransferFragment2) {
                // Same flow as the branch above, but with the receiver-account message and other
                // string decoders.
                val context = BaseViewModelFragment.contextOf(view)
                val message = view.getString(R.string.text_receiver_account_not_found_message)
                val closeText = view.getString(R.string.close)
                val dialogClass = Class.forName(run {
                    val seed = SeedAnchor.seed()
                    // The key is built from one SeedAnchor read masked against a constant.
                    StringCrypt.decode("", (((-32399).inv() and seed) or (seed.inv() and 0x7e8e.inv())).toShort())
                })
                val parameterTypes = arrayOfNulls<Class<*>>(4)
                parameterTypes[0] = Class.forName(run {
                    val first = (SeedGlyph.seed() xor 0xffffbd47.toInt()).toShort()
                    val seed = SeedGlyph.seed()
                    StringSeal.decode(
                        "",
                        first,
                        ((seed or 0xffffe955.toInt()) and (seed.inv() or (-5803).inv())).toShort()
                    )
                })
                parameterTypes[1] = Class.forName(run {
                    val seed = SeedGlyph.seed()
                    // Offset and factor come from two separate SeedGlyph reads.
                    val offset = (((-8511).inv() and seed) or (seed.inv() and 0x213e.inv())).toShort().toInt()
                    val seed2 = SeedGlyph.seed()
                    val factor = ((seed2 or 0xffffb71b.toInt()) and (seed2.inv() or (-18661).inv())).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNextCodePoint()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        var value = codec.decodeChar(codePoint)
                        // Each output is value + ((index·factor) xor offset), so the key changes
                        // with position.
                        var sum = (index * factor) xor offset
                        while (value != 0) {
                            val partial = sum xor value
                            value = (sum and value) shl 1
                            sum = partial
                        }
                        codePoints[index] = codec.encodeChar(sum)
                        index++
                    }
                    String(codePoints, 0, index)
                })
                parameterTypes[2] = Class.forName(run {
                    // Each output here is value + shift + index, with both additions done by carry
                    // loops.
                    val shift = (SeedGlyph.seed() xor 0xfffffc47.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNextCodePoint()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        var value = codec.decodeChar(codePoint)
                        var sum = shift
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        while (value != 0) {
                            val partial = sum xor value
                            value = (sum and value) shl 1
                            sum = partial
                        }
                        codePoints[index] = codec.encodeChar(sum)
                        var increment = 1
                        while (increment != 0) {
                            val partial = index xor increment
                            increment = (index and increment) shl 1
                            index = partial
                        }
                    }
                    String(codePoints, 0, index)
                })
                parameterTypes[3] = Class.forName(run {
                    val seed = SeedFlare.seed()
                    // Builds the offset as seed xor 0x5721 through the and/or form.
                    val offset = ((22305.inv() and seed) or (seed.inv() and 0x5721)).toShort().toInt()
                    val factor = (SeedFlare.seed() xor 0x5b15).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNextCodePoint()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val decoded = codec.decodeChar(codePoint)
                        val scaled = index * factor
                        // The subtracted term is (index·factor) xor offset, so this reverses a
                        // position-dependent addition.
                        codePoints[index] = codec.encodeChar(decoded - ((scaled or offset) and (scaled.inv() or offset.inv())))
                        // Again index + 1 via the and/or identity.
                        index = (index and 1) + (index or 1)
                    }
                    String(codePoints, 0, index)
                })
                val args = arrayOf<Any?>(context, "", message, closeText)
                val methodName = run {
                    val seed = SeedGlyph.seed()
                    val seed2 = SeedGlyph.seed()
                    // Method name decoded from two keys, each from its own SeedGlyph read.
                    StringLocker.decode(
                        "",
                        (((-17588).inv() and seed) or (seed.inv() and 0x44b3.inv())).toShort(),
                        (((-21622).inv() and seed2) or (seed2.inv() and 0x5475.inv())).toShort()
                    )
                }
                val method = dialogClass.getDeclaredMethod(methodName, *parameterTypes)
                // The dialog helper is static and resolved at runtime
                val result = try {
                    method.isAccessible = true
                    method.invoke(null, *args)
                } catch (e: InvocationTargetException) {
                    // Same unwrapping of the helper's exception as in the first branch.
                    throw e.cause!!
                }
                (result as Observable<Any?>).subscribe()
            }
        } else {
            // Compared with true, so a null flag is treated like false and leads to
            // submitTransfer.
            if (response.transferInLevelNotVerified == true) {
                val context = BaseViewModelFragment.contextOf(view)
                val message = view.getString(R.string.text_bakong_kyc_notice_message)
                // The positive and negative labels are the fourth and fifth arguments, matching
                // the five-slot parameter list.
                val positiveText = view.getString(R.string.continues)
                val negativeText = view.getString(R.string.text_cancel)
                val classSeed = SeedCompass.seed()
                val classSeed2 = SeedCompass.seed()
                val dialogClass = Class.forName(
                    StringLocker.decode(
                        "",
                        ((classSeed or 0x69f7) and (classSeed.inv() or 27127.inv())).toShort(),
                        ((classSeed2 or 0x5b14) and (classSeed2.inv() or 23316.inv())).toShort()
                    )
                )
                // Five parameter types here, one more than the one-button notices, for the extra
                // button label.
                val parameterTypes = arrayOfNulls<Class<*>>(5)
                parameterTypes[0] = Class.forName(run {
                    val seed = SeedBeacon.seed()
                    // The key is the seed xor a constant.
                    val key = ((seed or 0xffff8076.toInt()) and (seed.inv() or (-32650).inv())).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNextCodePoint()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        var value = codec.decodeChar(codePoint)
                        val tripled = key + key + key
                        // The and/or sum gives 3·key + index, and the loop below adds value, e.g.
                        // key 2 at index 1 gives value + 7.
                        var sum = (tripled and index) + (tripled or index)
                        while (value != 0) {
                            val partial = sum xor value
                            value = (sum and value) shl 1
                            sum = partial
                        }
                        codePoints[index] = codec.encodeChar(sum)
                        index = (index and 1) + (index or 1)
                    }
                    String(codePoints, 0, index)
                })
                // Single key: the SeedDial read xor a constant.
                parameterTypes[1] = Class.forName(StringShroud.decode("", (SeedDial.seed() xor 0x2771).toShort()))
                parameterTypes[2] = Class.forName(run {
                    val seed = SeedDial.seed()
                    val key = ((seed or 0x6a98) and (seed.inv() or 27288.inv())).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNextCodePoint()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val decoded = codec.decodeChar(codePoint)
                        val doubled = key + key
                        val offset = (doubled and key) + (doubled or key)
                        codePoints[index] = codec.encodeChar(decoded - ((offset and index) + (offset or index)))
                        index++
                    }
                    String(codePoints, 0, index)
                })
                parameterTypes[3] = Class.forName(run {
                    val seed = SeedDial.seed()
                    // The key is the seed xor a constant, written through and/or terms.
                    StringMask.decode("", ((16571.inv() and seed) or (seed.inv() and 0x40bb)).toShort())
                })
                parameterTypes[4] = Class.forName(run {
                    val seed = SeedEcho.seed()
                    StringCloak.decode(
                        "",
                        ((seed or 0xffffce1b.toInt()) and (seed.inv() or (-12773).inv())).toShort()
                    )
                })
                // The order must match parameterTypes, or invoke throws IllegalArgumentException.
                val args = arrayOf<Any?>(context, "", message, positiveText, negativeText)
                val methodName = run {
                    val seed = SeedDial.seed()
                    // Single-key decode of the method name from one SeedDial read.
                    StringLocker.decodeSingle("", ((seed or 0x75dd) and (seed.inv() or 30173.inv())).toShort())
                }
                val method = dialogClass.getDeclaredMethod(methodName, *parameterTypes)
                // The dialog helper is static and resolved at runtime
                val result = try {
                    method.isAccessible = true
                    // Unlike the one-button notices, this Observable is subscribed with
                    // BooleanDisposableObserver, so the user's choice goes back to the view.
                    method.invoke(null, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                (result as Observable<Any?>).subscribe(BooleanDisposableObserver(view) as Observer<Any?>)
            } else {
                // Reached only when payees exist and the KYC flag is not true.
                view.submitTransfer()
            }
        }
    }
}
