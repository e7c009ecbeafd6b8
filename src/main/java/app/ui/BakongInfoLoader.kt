/*
 * Handles an incoming KHQR code by filling in the customer's default account and display name held
 * in the view model's LiveData. Each of three steps follows one chain: it rebuilds a class name,
 * calls a no-argument getter on that class with no receiver to get a CipherHelper, resolves a
 * one-argument method on another reflected type, and invokes it on that helper with a value from
 * the QR info. The accounts text is split on a shared separator: its first part goes to usdAccount
 * and its second to khrAccount. customerInfo is then reposted so observers see the in-place
 * change, and the name text is posted to displayName last.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import java.lang.reflect.InvocationTargetException

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.room.KHQRCodeInfo

/**
 * Implements QrInfoListener and holds the view model whose customerInfo and displayName it
 * updates.
 */
class BakongInfoLoader(model: BakongTransferViewModel) : QrInfoListener {

    val viewModel: BakongTransferViewModel = model

    override fun onQrInfoReceived(info: KHQRCodeInfo) {
        // A null LiveData value leaves defaultAccount null, which skips the USD block. A value of
        // any other type makes the cast throw ClassCastException.
        val customerInfo = viewModel.customerInfo.value as GetCustomerBakongInfoResponse?
        val defaultAccount = customerInfo?.defaultAccount
        // Built once and reused by both splits, so the USD and KHR parts are cut at the same
        // boundary.
        val separator = StringCodec.unmask("", (KeySeed.seed() xor -19337).toShort())
        // Stays empty unless a second part is found, so khrAccount is overwritten with an empty
        // value when the text has no separator or the call returns null.
        var khrAccount = ""
        if (defaultAccount != null) {
            val classSeed = ShiftSeed.seed()
            val classShift = ShiftSeed.seed()
            val holderClass = Class.forName(
                PairCodec.decode("", (classSeed xor -19954).toShort(), (classShift xor -16388).toShort())
            )
            val nameBase = (ShiftSeed.seed() xor -29803).toShort()
            val nameStep = (ShiftSeed.seed() xor -14780).toShort()
            // Sized by UTF-16 length, which the code point count never exceeds. Only the first
            // nameIndex slots are turned into the name.
            val nameChars = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameIndex = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val mapper = CharMapper.of(codePoint)
                // Keys repeat cyclically: with four keys, index 5 uses KEYS[1].
                val key = KeyTable.KEYS[nameIndex % KeyTable.KEYS.size]
                // Each code point is shifted by key xor (2*nameBase + index*nameStep). For
                // example, base 1, step 2, index 3 and key 5 give 5 xor 8 = 13.
                nameChars[nameIndex] = mapper.fromValue(
                    mapper.toValue(codePoint) + (key.toInt() xor (nameBase + nameBase + nameIndex * nameStep))
                )
                nameIndex++
            }
            val cipherGetter = holderClass.getDeclaredMethod(String(nameChars, 0, nameIndex))
            // Reflection wraps whatever the getter throws, and rethrowing the cause lets callers
            // see the original exception. A missing cause turns into a NullPointerException from
            // !!. isAccessible is set because getDeclaredMethod can return a non-public method.
            val cipherResult = try {
                cipherGetter.isAccessible = true
                cipherGetter.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val cipher = cipherResult as CipherHelper?
            val accounts = info?.getAccounts()
            val typeBase = (OffsetSeed.seed() xor -18841).toShort()
            val typeShift = (OffsetSeed.seed() xor -1508).toShort()
            val typeChars = IntArray("".length)
            val typeReader = CodePointReader("")
            var typeIndex = 0
            while (typeReader.hasNext()) {
                val codePoint = typeReader.next()
                val mapper = CharMapper.of(codePoint)
                // Subtracts (typeBase + index) + typeShift, a different rule from the name loop
                // above.
                typeChars[typeIndex] = mapper.fromValue(mapper.toValue(codePoint) - (typeBase + typeIndex) - typeShift)
                typeIndex++
            }
            val cipherType = Class.forName(String(typeChars, 0, typeIndex))
            val parameterSeed = XorSeed.seed()
            val parameterType = Class.forName(
                MixCodec.decodeWithPair(
                    "",
                    (parameterSeed xor -23373).toShort(),
                    (XorSeed.seed() xor -27733).toShort()
                )
            )
            // Looks up a public method on cipherType that takes exactly parameterType. A mismatch
            // throws NoSuchMethodException before any account field is set.
            val decryptMethod = cipherType.getMethod(
                MixCodec.decodeSingle("", (CharSeed.seed() xor 0x3566).toShort()),
                parameterType
            )
            // The helper is the receiver and the QR accounts value is the single argument. A null
            // result leaves usdAccount empty, while a text with no separator becomes the whole
            // usdAccount, since split then returns the full string as its only part.
            val decrypted = try {
                decryptMethod.isAccessible = true
                decryptMethod.invoke(cipher, accounts)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The first part of the decrypted account list is the USD account
            defaultAccount.usdAccount = (
                (decrypted as String?)?.split(separator)?.firstOrNull() ?: ""
            )
        }
        // Read again from the LiveData, so the KHR block runs on its own null check, independent
        // of the USD block.
        val customerInfo2 = viewModel.customerInfo.value as GetCustomerBakongInfoResponse?
        val defaultAccount2 = customerInfo2?.defaultAccount
        if (defaultAccount2 != null) {
            val classBase = (XorSeed.seed() xor -28619).toShort()
            val classShift = (XorSeed.seed() xor -17923).toShort()
            val classChars = IntArray("".length)
            val classReader = CodePointReader("")
            var classIndex = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val mapper = CharMapper.of(codePoint)
                // Here the shift is added: classBase + index + classShift.
                classChars[classIndex] = mapper.fromValue(
                    classBase + classIndex + mapper.toValue(codePoint) + classShift
                )
                classIndex++
            }
            val holderClass = Class.forName(String(classChars, 0, classIndex))
            val getterSeed = XorSeed.seed()
            val getterShift = XorSeed.seed()
            val cipherGetter = holderClass.getDeclaredMethod(
                MixCodec.decodeWithKeys(
                    "",
                    (getterSeed xor -13273).toShort(),
                    (getterShift xor -25753).toShort()
                )
            )
            val cipherResult = try {
                cipherGetter.isAccessible = true
                cipherGetter.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val cipher = cipherResult as CipherHelper?
            val accounts = info?.getAccounts()
            val cipherType = Class.forName(ShortCodec.decode("", (CharSeed.seed() xor 0x5a7a).toShort()))
            val typeBase = (ShiftSeed.seed() xor -15665).toShort()
            val typeStep = (ShiftSeed.seed() xor -26979).toShort()
            val typeChars = IntArray("".length)
            val typeReader = CodePointReader("")
            var typeIndex = 0
            while (typeReader.hasNext()) {
                val codePoint = typeReader.next()
                val mapper = CharMapper.of(codePoint)
                // Subtracts (index*typeStep) xor typeBase. For example, step 3, base 1 and index 2
                // give 6 xor 1 = 7.
                typeChars[typeIndex] = mapper.fromValue(
                    mapper.toValue(codePoint) - ((typeIndex * typeStep) xor typeBase.toInt())
                )
                typeIndex++
            }
            val parameterType = Class.forName(String(typeChars, 0, typeIndex))
            val methodBase = (XorSeed.seed() xor -21174).toShort()
            val methodShift = (XorSeed.seed() xor -17465).toShort()
            val methodChars = IntArray("".length)
            val methodReader = CodePointReader("")
            var methodIndex = 0
            while (methodReader.hasNext()) {
                val codePoint = methodReader.next()
                val mapper = CharMapper.of(codePoint)
                // Adds methodBase + index and subtracts methodShift.
                methodChars[methodIndex] = mapper.fromValue(
                    methodBase + methodIndex + mapper.toValue(codePoint) - methodShift
                )
                methodIndex++
            }
            val decryptMethod = cipherType.getMethod(String(methodChars, 0, methodIndex), parameterType)
            val decrypted = try {
                decryptMethod.isAccessible = true
                decryptMethod.invoke(cipher, accounts)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The second part of the decrypted account list is the KHR account
            val decryptedText = decrypted as String?
            if (decryptedText != null) {
                // getOrNull(1) returns null when the text has no separator, leaving khrAccount
                // empty. Parts after the second are ignored.
                val part = decryptedText.split(separator).getOrNull(1)
                if (part != null) {
                    khrAccount = part
                }
            }
            defaultAccount2.khrAccount = khrAccount
        }
        // The account fields were changed in place on the same object, so reposting it is what
        // notifies observers. postValue can be called off the main thread and delivers on it.
        viewModel.customerInfo.postValue(viewModel.customerInfo.value)
        val customerInfo4: MutableLiveData<String> = viewModel.displayName
        // This third chain runs even when there is no default account. It resolves a helper and
        // method the same way and applies them to the QR name.
        val holderClass = Class.forName(StringCodec.unshift("", (SaltSeed.seed() xor 0x6606).toShort()))
        val cipherGetter = holderClass.getDeclaredMethod(ShiftCodec.decode("", (CharSeed.seed() xor 19074).toShort()))
        val cipherResult = try {
            cipherGetter.isAccessible = true
            cipherGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val cipher = cipherResult as CipherHelper?
        val name = info?.getName()
        val typeBase = (KeySeed.seed() xor -7109).toShort()
        val typeChars = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeIndex = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val mapper = CharMapper.of(codePoint)
            // Subtracts 3*typeBase + index from each code point.
            typeChars[typeIndex] = mapper.fromValue(
                mapper.toValue(codePoint) - (typeBase + typeBase + typeBase + typeIndex)
            )
            typeIndex++
        }
        val cipherType = Class.forName(String(typeChars, 0, typeIndex))
        val parameterType = Class.forName(KeyTable.decode("", (SaltSeed.seed() xor 0x9b8).toShort()))
        val methodBase = (PadSeed.seed() xor 22094).toShort()
        val methodChars = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodIndex = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.next()
            val mapper = CharMapper.of(codePoint)
            // Subtracts methodBase xor index. For example, base 6 at index 3 gives 5.
            methodChars[methodIndex] = mapper.fromValue(
                mapper.toValue(codePoint) - (methodBase.toInt() xor methodIndex)
            )
            methodIndex++
        }
        val decryptMethod = cipherType.getMethod(String(methodChars, 0, methodIndex), parameterType)
        val decrypted = try {
            decryptMethod.isAccessible = true
            decryptMethod.invoke(cipher, name)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A null result is posted as is, which clears the value that displayName's observers
        // receive.
        customerInfo4.postValue(decrypted as String?)
    }
}
