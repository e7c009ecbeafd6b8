/*
 * Reacts to a payee lookup response for the Bakong transfer screen with one of three outcomes: a
 * confirmation dialog, an immediate transfer submission, or a not-found notice. An instance is
 * used as a plain function value, so invoke simply forwards to checkPayeeInfo. Both dialogs are
 * reached the same way. A helper class, its parameter types and its method name are built at run
 * time, and the static method is looked up with getDeclaredMethod and invoked through reflection.
 * The Observable it returns is then subscribed.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.CheckBakongPayeeInfoResponse

/**
 * Implementing the function type lets the handler be passed wherever a
 * (CheckBakongPayeeInfoResponse?) -> Unit callback is expected; it keeps no state beyond the
 * fragment reference.
 */
internal class PayeeInfoHandler(
    private val fragment: BakongTransferFragment
) : (CheckBakongPayeeInfoResponse?) -> Unit {
    override fun invoke(response: CheckBakongPayeeInfoResponse?) {
        this.checkPayeeInfo(response)
    }

    /**
     * Only a present, non-empty payee can lead to a transfer. A null response is ignored outright,
     * while a null or empty payee falls through to the not-found notice at the end.
     */
    fun checkPayeeInfo(info: CheckBakongPayeeInfoResponse?) {
        if (info == null) return
        val payee: CharSequence? = info.payee
        if (payee != null && payee.length != 0) {
            // Comparing with true means both null and false skip the confirmation and go straight
            // to submitTransferFor.
            if (info.transferInLevelNotVerified == true) {
                val context = BakongTransferFragment.getHostContext(this.fragment)
                val message = this.fragment.getString(R.string.text_bakong_kyc_notice_message)
                val confirmLabel = this.fragment.getString(R.string.continues)
                val cancelLabel = this.fragment.getString(R.string.text_cancel)
                // The confirmation dialog helper and its method are resolved from encoded names
                val dialogClass = run {
                    val seed = RandomSource3.nextInt3()
                    val mask = RandomSource3.nextInt3()
                    Class.forName(
                        TwoKeyDecoder.decode(
                            "",
                            (((-2772).inv() and seed) or (seed.inv() and 0xad3.inv())).toShort(),
                            ((mask or 0xffffdefa.toInt()) and (mask.inv() or (-8454).inv())).toShort()
                        )
                    )
                }
                // The five types must be in the same order as the values in args, since
                // getDeclaredMethod matches the exact parameter list.
                val parameterTypes = arrayOfNulls<Class<*>>(5)
                parameterTypes[0] = run {
                    val seed = RandomSource.nextInt()
                    // The first key is seed xor 0x52e1, written as (seed or k) and (seed.inv() or
                    // k.inv()), which equals seed xor k for any k.
                    Class.forName(
                        PairedKeyDecoder.decode(
                            "",
                            ((seed or 0x52e1) and (seed.inv() or 21217.inv())).toShort(),
                            (RandomSource.nextInt() xor 0x4052).toShort()
                        )
                    )
                }
                parameterTypes[1] = run {
                    val seed = BitMixer.getSeedInt()
                    val shift = ((seed or 0xffffb7e4.toInt()) and (seed.inv() or (-18460).inv())).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val codec = CharCodec.forCode(code)
                        // The amount added to each decoded value is index xor shift, written as
                        // (index.inv() and shift) or (shift.inv() and index).
                        codes[index] = codec.encode(
                            ((index.inv() and shift.toInt()) or (shift.toInt().inv() and index)) + codec.decode(code)
                        )
                        // (index and 1) + (index or 1) equals index + 1, because (a and b) + (a or
                        // b) always equals a + b; for index 4 it gives 0 + 5 = 5. The final index
                        // is the count of filled codes handed to String.
                        index = (index and 1) + (index or 1)
                    }
                    Class.forName(String(codes, 0, index))
                }
                parameterTypes[2] = run {
                    val seed = RandomSource3.nextInt3()
                    val mask = RandomSource3.nextInt3()
                    Class.forName(
                        ShortPairDecoder.decode(
                            "",
                            ((seed or 0xfffff0be.toInt()) and (seed.inv() or (-3906).inv())).toShort(),
                            ((mask or 0xffff968e.toInt()) and (mask.inv() or (-26994).inv())).toShort()
                        )
                    )
                }
                parameterTypes[3] = run {
                    val seed = SecureRandomSource.nextInt2()
                    val mask = SecureRandomSource.nextInt2()
                    Class.forName(
                        PairedKeyDecoder.decodeAlternate(
                            "",
                            ((seed or 0x477b) and (seed.inv() or 18299.inv())).toShort(),
                            ((mask or 0x5134) and (mask.inv() or 20788.inv())).toShort()
                        )
                    )
                }
                parameterTypes[4] = run {
                    val seed = SecureRandomSource.nextInt2()
                    Class.forName(
                        SingleKeyDecoder.decode(
                            "",
                            ((seed or 0x4576) and (seed.inv() or 17782.inv())).toShort()
                        )
                    )
                }
                // Values are positional and must line up one for one with parameterTypes, with the
                // context first and the two button labels last.
                val args = arrayOf<Any?>(context, "", message, confirmLabel, cancelLabel)
                val methodName = run {
                    val seed = KeySource.nextInt()
                    val shift = ((seed or 0x6002) and (seed.inv() or 24578.inv())).toShort()
                    val step = (KeySource.nextInt() xor 0x4564).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val codec = CharCodec.forCode(code)
                        // Each code is lowered by (index * step) xor shift, so the amount removed
                        // changes with position; for index 2, step 3 and shift 1 it is 6 xor 1 =
                        // 7.
                        codes[index] = codec.encode(codec.decode(code) - ((index * step.toInt()) xor shift.toInt()))
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                }
                // getDeclaredMethod finds only methods declared directly on dialogClass and throws
                // NoSuchMethodException if the name or parameter types do not match.
                val dialogMethod = dialogClass.getDeclaredMethod(methodName, *parameterTypes)
                val result = try {
                    // Making the method accessible lets it be called even when it is not public.
                    // Invoking with a null receiver only works for a static method.
                    dialogMethod.isAccessible = true
                    dialogMethod.invoke(null, *args)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                (result as Observable<*>).subscribe(BooleanObserver3(this.fragment))
                return
            }
            // A payee without the not-verified flag is submitted directly, with no dialog.
            BakongTransferFragment.submitTransferFor(this.fragment)
            return
        }
        val context = BakongTransferFragment.getHostContext(this.fragment)
        val message = this.fragment.getString(R.string.text_receiver_account_not_found_message)
        val closeLabel = this.fragment.getString(R.string.close)
        // The notice dialog helper and its method are resolved from encoded names
        val dialogClass = run {
            val seed = RandomSource3.nextInt3()
            val shift = (((-17733).inv() and seed) or (seed.inv() and 0x4544.inv())).toShort()
            val mask = RandomSource3.nextInt3()
            val offset = (((-25613).inv() and mask) or (mask.inv() and 0x640c.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val code = reader.nextCode()
                val codec = CharCodec.forCode(code)
                codes[index] = codec.encode(
                    (shift.toInt() and index) + (shift.toInt() or index) + codec.decode(code) - offset.toInt()
                )
                index = (index and 1) + (index or 1)
            }
            Class.forName(String(codes, 0, index))
        }
        val parameterTypes = arrayOfNulls<Class<*>>(4)
        parameterTypes[0] = run {
            val seed = MaskSource.nextInt()
            Class.forName(
                MaskedKeyDecoder.decode(
                    "",
                    ((seed or 0xffffc16b.toInt()) and (seed.inv() or (-16021).inv())).toShort()
                )
            )
        }
        parameterTypes[1] = run {
            val seed = MaskSource.nextInt()
            val shift = (((-2249).inv() and seed) or (seed.inv() and 0x8c8.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val code = reader.nextCode()
                val codec = CharCodec.forCode(code)
                codes[index] = codec.encode(
                    codec.decode(code) -
                        (StringDecoder.decodeTable[index % StringDecoder.decodeTable.size].toInt() xor (shift.toInt() + index))
                )
                // This carry loop adds 1 to index using only xor, and and shift. For index 3 the
                // (index, carry) pairs go 3,1 then 2,2 then 0,4 then 4,0, ending at 4.
                var carry = 1
                while (carry != 0) {
                    val sum = index xor carry
                    carry = (index and carry) shl 1
                    index = sum
                }
            }
            Class.forName(String(codes, 0, index))
        }
        parameterTypes[2] = run {
            val seed = SeededRandom.nextInt()
            val shift = ((seed or 0xffffd7bc.toInt()) and (seed.inv() or (-10308).inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val code = reader.nextCode()
                val codec = CharCodec.forCode(code)
                val value = codec.decode(code)
                // The three carry loops below compute shift + shift + shift + index, so value is
                // reduced by 3 * shift + index; for shift 2 and index 1 that is 7.
                var total = shift.toInt()
                var carry = shift.toInt()
                while (carry != 0) {
                    val sum = total xor carry
                    carry = (total and carry) shl 1
                    total = sum
                }
                carry = shift.toInt()
                while (carry != 0) {
                    val sum = total xor carry
                    carry = (total and carry) shl 1
                    total = sum
                }
                carry = index
                while (carry != 0) {
                    val sum = total xor carry
                    carry = (total and carry) shl 1
                    total = sum
                }
                codes[index] = codec.encode(value - total)
                carry = 1
                while (carry != 0) {
                    val sum = index xor carry
                    carry = (index and carry) shl 1
                    index = sum
                }
            }
            Class.forName(String(codes, 0, index))
        }
        parameterTypes[3] = Class.forName(StringDecoder.decode("", (BitMixer.getSeedInt() xor 0xffffcc5b.toInt()).toShort()))
        // Four positional values matching the four parameter types; this notice carries only a
        // close label and no cancel choice.
        val args = arrayOf<Any?>(context, "", message, closeLabel)
        val methodName = run {
            val shift = (SeedHolder.getSeedInt() xor 0x38bd).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val code = reader.nextCode()
                val codec = CharCodec.forCode(code)
                codes[index] = codec.encode(
                    codec.decode(code) - ((index.inv() and shift.toInt()) or (shift.toInt().inv() and index))
                )
                var carry = 1
                while (carry != 0) {
                    val sum = index xor carry
                    carry = (index and carry) shl 1
                    index = sum
                }
            }
            String(codes, 0, index)
        }
        val dialogMethod = dialogClass.getDeclaredMethod(methodName, *parameterTypes)
        // Accessibility and exception unwrapping follow the same rules as in the confirmation path
        // above.
        val result = try {
            dialogMethod.isAccessible = true
            dialogMethod.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (result as Observable<*>).subscribe()
    }
}
