/*
 * Handles the result of a KHQR-by-account request for a BakongTransferViewModel, through the two
 * KhqrAccountCallback methods. On success it writes progress, amount and display name into the
 * view model. When the amount is not positive, it also builds one KHQRCodeInfo from the customer's
 * default accounts, customer name and returned khqr, turns each value into a string through a
 * KeyStoreHelper found by reflection, then clears and refills the KHQR code table of AppDatabase.
 * On failure it hides progress and either formats a FullAPICustomException for openScreenA or
 * sends the user to the splash screen. The reflective lookups depend on the seed and decoder
 * helpers yielding class and method names that exist at runtime.
 */
package app.ui

import java.lang.reflect.InvocationTargetException

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetKHQRByAccountResponse
import kh.com.ucb.ebank.mobilebanking.room.AppDatabase
import kh.com.ucb.ebank.mobilebanking.room.KHQRCodeInfo
import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

/**
 * Callback bound to one view model and one transfer amount. The amount is fixed at construction
 * and decides on success whether the KHQR cache is rebuilt.
 */
class KhqrResultHandler(
    private val viewModel: BakongTransferViewModel,
    private val amount: Double
) : KhqrAccountCallback {

    // Helper classes and their method names are stored encoded and resolved by reflection at runtime.
    override fun onKhqrAccount(response: GetKHQRByAccountResponse) {
        // Progress is cleared first, so the indicator is off even if a later reflective step
        // throws out of this method.
        viewModel.isShowProgress.value = false
        // The amount is stored before the early return below, so the view model gets it whether or
        // not the cache is rebuilt.
        viewModel.amount.value = amount
        // A null khqr becomes an empty display name rather than null.
        viewModel.displayName.value = response.khqr ?: ""

        // The guard depends on displayName.value reading back the value just set; the line above
        // never assigns null.
        if (viewModel.displayName.value != null) {
            // Any positive amount stops here, with no KHQRCodeInfo built and no database work.
            // Zero and negative amounts go on to rebuild the cache. NaN also goes on, because NaN
            // > 0.0 is false.
            if (amount > 0.0) {
                return
            }

            // Holds the single entry built below and is passed to insertAll at the end.
            val khqrCodeList: MutableList<KHQRCodeInfo> = ArrayList()

            // Filled field by field with encoded strings: account numbers, customer name,
            // secondary name and khqr, in that order.
            val khqrCodeInfo = KHQRCodeInfo()

            // Builds a class name from an encoded string. Each code point picks a CodeStrategy, is
            // turned into a shift, and the shift is offset by the seed plus the position before
            // transform gives the output code point.
            val accountHelperClassName = run {
                // The Int result of the xor is truncated to its low 16 bits, for example 0x12345
                // becomes 0x2345. In the arithmetic below the Short is widened back to Int.
                val seed = (KeySeed.seed() xor 0x6e02).toShort()
                // Sized by the UTF-16 length of the encoded text, which is at least its code-point
                // count, so each write at codes[length] stays in bounds. String(codes, 0, length)
                // keeps only the filled part.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(codePoint)
                    val shift = strategy.computeShift(codePoint)
                    // With a seed of 3, position 2 adds 5 to the shift before transform.
                    codes[length] = strategy.transform(shift + (seed + length))
                    length++
                }
                String(codes, 0, length)
            }
            // Throws ClassNotFoundException, uncaught here, if the decoded name does not resolve.
            val accountHelperClass = Class.forName(accountHelperClassName)
            val accountHelperGetterName = run {
                // Two values come from the same seed source: seed is xored with the step-scaled
                // position below.
                val seed = (CipherSeed.seed() xor -29247).toShort()
                val step = (CipherSeed.seed() xor -31949).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(codePoint)
                    val shift = strategy.computeShift(codePoint)
                    // The per-position offset is (length * step) xor seed. With step 2 and seed 3,
                    // position 4 gives 8 xor 3 = 11, subtracted from the shift.
                    codes[length] = strategy.transform(shift - ((length * step) xor seed.toInt()))
                    length++
                }
                String(codes, 0, length)
            }
            // getDeclaredMethod with no parameter types finds a no-argument method declared on
            // that class itself, including a private one, but not an inherited one.
            val accountHelperGetter = accountHelperClass.getDeclaredMethod(accountHelperGetterName)
            // invoke(null) calls the getter as a static method. Its result must be a
            // KeyStoreHelper or null, or the cast below fails.
            val keyStoreHelper = try
            {
                // Lifts access checks, so a non-public getter can still be called.
                accountHelperGetter.isAccessible = true
                accountHelperGetter.invoke(null)
            } catch (invocationException: InvocationTargetException)
            {
                // Rethrows the getter's own exception instead of the reflection wrapper, so
                // callers see the real failure. A wrapper with no cause throws
                // NullPointerException from !!.
                throw invocationException.cause!!
            } as KeyStoreHelper?

            val usdAccount = (viewModel.customerInfo.value as GetCustomerBakongInfoResponse?)
                ?.defaultAccount
                ?.usdAccount
            // Both accounts are read from the same customerInfo value. A null customerInfo or
            // defaultAccount yields null here through the safe calls.
            val khrAccount = (viewModel.customerInfo.value as GetCustomerBakongInfoResponse?)
                ?.defaultAccount
                ?.khrAccount
            // Key and mask for TextDecoder, which supplies the text placed between the two account
            // numbers.
            val separatorKey = (IndexSeed.seed() xor 0xde1).toShort()
            val separatorMask = (IndexSeed.seed() xor 12497).toShort()
            // The USD account comes first, then the separator, then the KHR account. The order
            // matters to whatever later splits this string.
            val accountNumbers = usdAccount + TextDecoder.decode("", separatorKey, separatorMask) + khrAccount

            // The encoder is looked up as a public method of this class and then invoked on the
            // KeyStoreHelper, so the helper must be an instance of it.
            val accountEncoderClass = Class.forName(NameDecoder.decodeClassName("", (IndexSeed.seed() xor 25918).toShort()))
            // One parameter type, resolved by name. It must match the declared parameter exactly
            // for getMethod to find the method.
            val accountParameterTypes =
                    arrayOf<Class<*>>(Class.forName(TypeDecoder.decode("", (TableSeed.seed() xor 0x766d).toShort())))
            // The single argument passed to the encoder, in the same position as the parameter
            // type above.
            val accountArguments = arrayOf<Any?>(accountNumbers)
            val encodeAccountsName = run {
                val seed = (TableSeed.seed() xor 21945).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(codePoint)
                    val shift = strategy.computeShift(codePoint)
                    // The offset subtracted is three times the seed plus the position. With seed
                    // 3, position 1 subtracts 10.
                    codes[length] = strategy.transform(shift - (seed + seed + seed + length))
                    length++
                }
                String(codes, 0, length)
            }
            // getMethod searches public methods, including inherited ones, unlike the
            // getDeclaredMethod lookups used for the static getters.
            val encodeAccounts = accountEncoderClass.getMethod(encodeAccountsName, *accountParameterTypes)
            val encodedAccounts = try
            {
                encodeAccounts.isAccessible = true
                // The helper is the receiver. A null helper makes invoke throw
                // NullPointerException for an instance method.
                encodeAccounts.invoke(keyStoreHelper, *accountArguments)
            } catch (invocationException: InvocationTargetException)
            {
                throw invocationException.cause!!
            } as String?

            khqrCodeInfo.setAccountNumbers(encodedAccounts)

            // The second pass repeats the pattern for the customer name: static getter, then a
            // one-argument encoder on the returned helper.
            val nameHelperClass = Class.forName(KeyedDecoder.decode("", (KeySeed.seed() xor 13715).toShort()))
            val nameHelperGetterName = run {
                val seed = (CipherSeed.seed() xor -7804).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(codePoint)
                    // The position is xored with the seed, not added. With seed 3, position 1
                    // subtracts 2.
                    codes[length] = strategy.transform(strategy.computeShift(codePoint) - (seed.toInt() xor length))
                    length++
                }
                String(codes, 0, length)
            }
            // Looked up independently of the account helper, so each field can come from a
            // different KeyStoreHelper.
            val nameHelperGetter = nameHelperClass.getDeclaredMethod(nameHelperGetterName)
            val nameKeyStoreHelper = try
            {
                nameHelperGetter.isAccessible = true
                nameHelperGetter.invoke(null)
            } catch (invocationException: InvocationTargetException)
            {
                throw invocationException.cause!!
            } as KeyStoreHelper?

            val customerName = (viewModel.customerInfo.value as GetCustomerBakongInfoResponse?)
                ?.customerName ?: ""

            // The class name decode mixes in KeyedDecoder.TABLE, cycling through it by position
            // modulo its size.
            val nameEncoderClassName = run {
                val seed = (ExtraSeed.seed() xor 0xffffdc59.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(codePoint)
                    val shift = strategy.computeShift(codePoint)
                    // The modulo wraps the table index, so encoded text longer than TABLE reuses
                    // its entries from the start.
                    val key = KeyedDecoder.TABLE[length % KeyedDecoder.TABLE.size]
                    // The TABLE entry is xored with twice the seed plus the position, and the
                    // result is added to the shift.
                    codes[length] = strategy.transform((key.toInt() xor (seed + seed + length)) + shift)
                    length++
                }
                String(codes, 0, length)
            }
            // Resolved after the name helper, so a lookup failure here leaves khqrCodeInfo partly
            // filled and nothing stored.
            val nameEncoderClass = Class.forName(nameEncoderClassName)
            val nameParameterTypeName = run {
                val seed = (ZoneSeed.seed() xor -2286).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(codePoint)
                    val shift = strategy.computeShift(codePoint)
                    // Subtracts twice the seed plus the position. With seed 3, position 2
                    // subtracts 8.
                    codes[length] = strategy.transform(shift - (seed + seed + length))
                    length++
                }
                String(codes, 0, length)
            }
            // The parameter type of the name encoder, resolved by name like the account encoder's.
            val nameParameterTypes = arrayOf<Class<*>>(Class.forName(nameParameterTypeName))
            val nameArguments = arrayOf<Any?>(customerName)
            // The method name comes from NameDecoder.decodeMethodName, and the encoder takes the
            // customer name as its only argument.
            val encodeName = nameEncoderClass.getMethod(
                    NameDecoder.decodeMethodName("", (CipherSeed.seed() xor 0xffff9c68.toInt()).toShort()),
                    *nameParameterTypes)
            val encodedName = try
            {
                encodeName.isAccessible = true
                encodeName.invoke(nameKeyStoreHelper, *nameArguments)
            } catch (invocationException: InvocationTargetException)
            {
                throw invocationException.cause!!
            } as String?

            khqrCodeInfo.setCustomerName(encodedName)

            // A third helper chain. It encodes the same customer name again, through different
            // classes and methods, for the secondary name field.
            val secondHelperClass = Class.forName(MaskDecoder.decode("",
                    (TableSeed.seed() xor 0x7b5c).toShort(), (TableSeed.seed() xor 6420).toShort()))
            val secondHelperGetterName = run {
                val seed = (IndexSeed.seed() xor 24114).toShort()
                val step = (IndexSeed.seed() xor 0x4b50).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(codePoint)
                    val shift = strategy.computeShift(codePoint)
                    val key = KeyedDecoder.TABLE[length % KeyedDecoder.TABLE.size]
                    // Combines TABLE, twice the seed and position times step. With seed 3, step 2
                    // and position 1, the TABLE entry is xored with 8.
                    codes[length] = strategy.transform((key.toInt() xor (seed + seed + length * step)) + shift)
                    length++
                }
                String(codes, 0, length)
            }
            val secondHelperGetter = secondHelperClass.getDeclaredMethod(secondHelperGetterName)
            val secondKeyStoreHelper = try
            {
                secondHelperGetter.isAccessible = true
                secondHelperGetter.invoke(null)
            } catch (invocationException: InvocationTargetException)
            {
                throw invocationException.cause!!
            } as KeyStoreHelper?

            val secondCustomerName = (viewModel.customerInfo.value as GetCustomerBakongInfoResponse?)
                ?.customerName ?: ""

            // ShiftDecoder takes two seeds, both derived from TableSeed.
            val secondEncoderClass = Class.forName(ShiftDecoder.decode("",
                    (TableSeed.seed() xor 16319).toShort(), (TableSeed.seed() xor 23153).toShort()))
            val secondParameterTypeName = run {
                val seed = (TableSeed.seed() xor 0x7a8b).toShort()
                val offset = (TableSeed.seed() xor 0x4832).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(codePoint)
                    val shift = strategy.computeShift(codePoint)
                    // Subtracts seed plus position, then adds offset. With seed 3, offset 5 and
                    // position 2, the net change to the shift is 0.
                    codes[length] = strategy.transform(shift - (seed + length) + offset)
                    length++
                }
                String(codes, 0, length)
            }
            val secondParameterTypes = arrayOf<Class<*>>(Class.forName(secondParameterTypeName))
            val secondArguments = arrayOf<Any?>(secondCustomerName)
            // StringDecoder.decodeSingle gives the encoder's method name.
            val encodeSecondName = secondEncoderClass.getMethod(
                    StringDecoder.decodeSingle("", (GuardSeed.seed() xor -20117).toShort()),
                    *secondParameterTypes)
            val encodedSecondName = try
            {
                encodeSecondName.isAccessible = true
                encodeSecondName.invoke(secondKeyStoreHelper, *secondArguments)
            } catch (invocationException: InvocationTargetException)
            {
                throw invocationException.cause!!
            } as String?

            khqrCodeInfo.setSecondaryName(encodedSecondName)

            // Fourth chain, for the khqr string from the response. A null khqr is passed as an
            // empty string.
            val khqrHelperClassName = run {
                val seed = (ZoneSeed.seed() xor -20120).toShort()
                val offset = (ZoneSeed.seed() xor -11198).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(codePoint)
                    val shift = strategy.computeShift(codePoint)
                    // Seed, position and offset are all added. With seed 3, offset 5 and position
                    // 1, the shift grows by 9.
                    codes[length] = strategy.transform(seed + length + shift + offset)
                    length++
                }
                String(codes, 0, length)
            }
            val khqrHelperClass = Class.forName(khqrHelperClassName)
            // The static getter's name comes from StringDecoder.decodePair with two TableSeed
            // values.
            val khqrHelperGetter = khqrHelperClass.getDeclaredMethod(StringDecoder.decodePair("",
                    (TableSeed.seed() xor 11892).toShort(), (TableSeed.seed() xor 81).toShort()))
            val khqrKeyStoreHelper = try
            {
                khqrHelperGetter.isAccessible = true
                khqrHelperGetter.invoke(null)
            } catch (invocationException: InvocationTargetException)
            {
                throw invocationException.cause!!
            } as KeyStoreHelper?

            val khqr = response.khqr ?: ""

            val khqrEncoderClassName = run {
                val seed = (KeySeed.seed() xor 0x4eb0).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(codePoint)
                    val shift = strategy.computeShift(codePoint)
                    // Adds seed plus position to the shift, the reverse direction of the
                    // subtracting loops.
                    codes[length] = strategy.transform(seed + length + shift)
                    length++
                }
                String(codes, 0, length)
            }
            val khqrEncoderClass = Class.forName(khqrEncoderClassName)
            // OffsetDecoder gives the parameter type name for the khqr encoder.
            val khqrParameterTypes = arrayOf<Class<*>>(Class.forName(OffsetDecoder.decode("",
                    (CipherSeed.seed() xor 0xffff8295.toInt()).toShort(), (CipherSeed.seed() xor -11947).toShort())))
            val khqrArguments = arrayOf<Any?>(khqr)
            val encodeKhqr = khqrEncoderClass.getMethod(TextDecoder.decode("",
                    (GuardSeed.seed() xor 0xffffde40.toInt()).toShort(), (GuardSeed.seed() xor -14843).toShort()),
                    *khqrParameterTypes)
            val encodedKhqr = try
            {
                encodeKhqr.isAccessible = true
                encodeKhqr.invoke(khqrKeyStoreHelper, *khqrArguments)
            } catch (invocationException: InvocationTargetException)
            {
                throw invocationException.cause!!
            } as String?

            khqrCodeInfo.setKhqr(encodedKhqr)
            // The list holds only this one entry when it is passed to insertAll.
            khqrCodeList.add(khqrCodeInfo)

            // The database is obtained through its own static getter, found by reflection like the
            // helpers.
            val databaseClass = Class.forName(NameDecoder.decodeClassName("", (CipherSeed.seed() xor -2570).toShort()))
            val databaseGetterName = run {
                val seed = (KeySeed.seed() xor 8320).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(codePoint)
                    val shift = strategy.computeShift(codePoint)
                    val key = KeyedDecoder.TABLE[length % KeyedDecoder.TABLE.size]
                    // The TABLE entry xored with seed plus position is subtracted from the shift.
                    codes[length] = strategy.transform(shift - (key.toInt() xor (seed + length)))
                    length++
                }
                String(codes, 0, length)
            }
            val databaseGetter = databaseClass.getDeclaredMethod(databaseGetterName)
            // The getter's result is cast to AppDatabase before use. Any other type throws
            // ClassCastException.
            val database = try
            {
                databaseGetter.isAccessible = true
                databaseGetter.invoke(null)
            } catch (invocationException: InvocationTargetException)
            {
                throw invocationException.cause!!
            }

            (database as AppDatabase).khqrCodeInfoDao().deleteAll()

            // The insert step fetches a database through a second lookup, separate from the one
            // used for deleteAll. deleteAll runs first, so insertAll follows the clear.
            val insertDatabaseClass = Class.forName(KeyedDecoder.unmask("", (MixSeed.seed() xor 18841).toShort()))
            val insertDatabaseGetterName = run {
                val seed = (ZoneSeed.seed() xor -8834).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(codePoint)
                    codes[length] = strategy.transform(strategy.computeShift(codePoint) - (seed + length))
                    length++
                }
                String(codes, 0, length)
            }
            // Also a declared no-argument static getter, invoked with a null receiver.
            val insertDatabaseGetter = insertDatabaseClass.getDeclaredMethod(insertDatabaseGetterName)
            val insertDatabase = try
            {
                insertDatabaseGetter.isAccessible = true
                insertDatabaseGetter.invoke(null)
            } catch (invocationException: InvocationTargetException)
            {
                throw invocationException.cause!!
            }

            (insertDatabase as AppDatabase).khqrCodeInfoDao().insertAll(khqrCodeList)
        }
    }

    /**
     * Runs instead of onKhqrAccount when the request fails. Only FullAPICustomException gets a
     * formatted message; every other throwable leads to the splash screen.
     */
    override fun onError(e: Throwable) {
        // Cleared before branching, so both outcomes hide the progress indicator.
        viewModel.isShowProgress.value = false
        if (e is FullAPICustomException) {
            // The message getter is looked up on a class named by KeyedDecoder.unscramble and
            // invoked on the exception itself, so e must be an instance of that class.
            val messageOwnerClass = Class.forName(KeyedDecoder.unscramble("", (CipherSeed.seed() xor 0xffffb655.toInt()).toShort()))
            val messageGetterName = run {
                val seed = (CipherSeed.seed() xor -11150).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(codePoint)
                    val shift = strategy.computeShift(codePoint)
                    // Adds twice the seed, the position and the shift. With seed 3, position 1
                    // adds 7.
                    codes[length] = strategy.transform(seed + seed + length + shift)
                    length++
                }
                String(codes, 0, length)
            }
            // getMethod finds a public no-argument getter, inherited ones included.
            val messageGetter = messageOwnerClass.getMethod(messageGetterName)
            val errorMessage = try
            {
                messageGetter.isAccessible = true
                // The exception is the receiver. A null result is allowed by the String? cast.
                messageGetter.invoke(e)
            } catch (invocationException: InvocationTargetException)
            {
                throw invocationException.cause!!
            } as String?

            val codeOwnerClass = Class.forName(MaskDecoder.decode("",
                    (ZoneSeed.seed() xor -22833).toShort(), (ZoneSeed.seed() xor 0xffffbf10.toInt()).toShort()))
            val codeGetterName = run {
                val seed = (KeySeed.seed() xor 0x4801).toShort()
                val step = (KeySeed.seed() xor 28515).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(codePoint)
                    val shift = strategy.computeShift(codePoint)
                    val key = KeyedDecoder.TABLE[length % KeyedDecoder.TABLE.size]
                    // Twice the seed plus position times step, xored with the TABLE entry, then
                    // added to the shift.
                    codes[length] = strategy.transform(((seed + seed + length * step) xor key.toInt()) + shift)
                    length++
                }
                String(codes, 0, length)
            }
            // The code getter must return a non-null integer, because its result is cast to Int
            // with no null case.
            val codeGetter = codeOwnerClass.getMethod(codeGetterName)
            val errorCode = try
            {
                codeGetter.isAccessible = true
                codeGetter.invoke(e)
            } catch (invocationException: InvocationTargetException)
            {
                throw invocationException.cause!!
            } as Int

            // StringBuilder.append of a null String writes the text "null", so a missing message
            // still produces output.
            val errorMessageBuilder = StringBuilder().append(errorMessage)
            val codeLabel = run {
                val seed = (KeySeed.seed() xor 5050).toShort()
                val offset = (KeySeed.seed() xor 32261).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(codePoint)
                    // Subtracts seed plus position and then offset. With seed 3, offset 5 and
                    // position 0, the shift drops by 8.
                    codes[length] = strategy.transform(strategy.computeShift(codePoint) - (seed + length) - offset)
                    length++
                }
                String(codes, 0, length)
            }
            // The text becomes message, label, then the numeric code. A message "Failed" with code
            // 42 gives "Failed", the label, then "42".
            errorMessageBuilder.append(codeLabel).append(errorCode)
            val codeSuffix = run {
                val seed = (MixSeed.seed() xor 20148).toShort()
                val offset = (MixSeed.seed() xor 0x2c6c).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(codePoint)
                    val shift = strategy.computeShift(codePoint)
                    codes[length] = strategy.transform(shift - (seed + length) + offset)
                    length++
                }
                String(codes, 0, length)
            }
            // The suffix closes the text, so the full layout is message, label, code, suffix.
            val errorText = errorMessageBuilder.append(codeSuffix).toString()

            // The detail getter's owner class is named through StringDecoder.decodeSingle and is
            // also invoked on e.
            val detailOwnerClass = Class.forName(StringDecoder.decodeSingle("", (GuardSeed.seed() xor -13424).toShort()))
            val detailGetterName = run {
                val seed = (CipherSeed.seed() xor -30276).toShort()
                val offset = (CipherSeed.seed() xor 0xffffb14d.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val strategy = CodeStrategy.forCode(codePoint)
                    codes[length] = strategy.transform(seed + length + strategy.computeShift(codePoint) + offset)
                    length++
                }
                String(codes, 0, length)
            }
            // A public no-argument method, whose result may be null.
            val detailGetter = detailOwnerClass.getMethod(detailGetterName)
            val errorDetail = try
            {
                detailGetter.isAccessible = true
                detailGetter.invoke(e)
            } catch (invocationException: InvocationTargetException)
            {
                throw invocationException.cause!!
            } as String?

            viewModel.openScreenA(errorText, errorDetail)
        } else {
            // Any throwable other than FullAPICustomException, including failures not from the
            // API, leads to the splash screen with no message shown.
            viewModel.gotoSplashScreen()
        }
    }
}
