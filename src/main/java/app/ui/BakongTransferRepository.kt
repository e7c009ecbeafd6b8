/*
 * Carries out the Bakong transfer operations for a repository built on TransferRepository2. Each
 * operation builds one request, sends it or reads local data, and hands the result to a callback
 * through an RxJava observer that also holds this repository. The network operations share one
 * chain: a DeviceInfo from a static provider, the shared TokenStore and device id, and a service
 * token read from that TokenStore. Then come Gson serialization, encryption by a PayloadEncryptor
 * built on the TokenStore, and a BankingApi call given a path and the encrypted body. Every class
 * and member in that chain is found by reflection from names built at runtime, so each lookup must
 * succeed before the next step runs.
 */
package app.ui

import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import com.miterio.a.crypto.PayloadEncryptor
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongConditionData
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferRequest
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.BakongTransferResponse
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.CheckBakongPayeeInfoRequest
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.CheckBakongPayeeInfoResponse
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoRequest
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetKHQRByAccountRequest
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetKHQRByAccountResponse
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetLargeAmtAndNCSCodeRequest
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetLargeAmtAndNCSCodeResponse
import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.SetBakongDefaultAccountRequest
import kh.com.ucb.ebank.mobilebanking.room.AppDatabase
import kh.com.ucb.ebank.mobilebanking.room.BakongBankCodeInfo
import kh.com.ucb.ebank.mobilebanking.transfer.data.DescriptionAndInterBankRequest

// Most classes and members used here are named by strings decoded at runtime and reached through reflection.
class BakongTransferRepository : TransferRepository2(), BakongTransferContract, TransferGateway {


    override
    /**
     * Reads BakongBankCodeInfo records from a bundled JSON asset and routes each through a
     * BankCodeWriter bound to the given database. map only runs the writer when the caller
     * subscribes to the returned Observable, and no scheduler is chosen here, so the subscriber
     * decides which thread the database writes happen on.
     */
    fun loadBankCodes(database: AppDatabase): Observable<Any> {
        // The seed enters the asset-name key as ((-21449).inv() and seed) or (seed.inv() and
        // 0x53c8.inv()). Because (-21449).inv() is 0x53c8, this sets a bit exactly where seed and
        // 0x53c8 agree, which is the complement of seed xor 0x53c8; toShort then keeps only the
        // low 16 bits.
        val seed = SeedProvider.nextInt()
        val bankCodes = AssetJsonReader.read(
            StringDecoderA.decode("", (((-21449).inv() and seed) or (seed.inv() and 0x53c8.inv())).toShort()),
            BakongBankCodeInfo::class.java)
        val writer = BankCodeWriter(database)
        val observable: Observable<Any> = bankCodes
            .map(writer)
        return observable
    }


    /**
     * Emits a single true value and maps it on the io scheduler through BankCodeListMapper. The
     * mapped value is then handed to a BankCodeObserver on the main thread, together with this
     * repository and the callback. The emitted Boolean only starts exactly one pass through the
     * mapper; the mapper's result is what the observer receives.
     */
    override fun pingServer(paramCallback: BankCodeCallback) {
        val source = Observable.just(java.lang.Boolean.valueOf(true))
        val mainThread = AndroidSchedulers.mainThread()
        // subscribeOn(main) makes the just() emission start on the main thread. Without the
        // observeOn that follows, the mapper would run there too.
        val subscribedOnMain = source.subscribeOn(mainThread)
        val ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
        // From this point on, downstream work such as the mapper runs on an io worker. This keeps
        // the main thread free while the mapper works.
        val observedOnIo = subscribedOnMain.observeOn(ioScheduler)
        val mapper = BankCodeListMapper
        val mapped = observedOnIo.map(mapper)
        val mainThread2 = AndroidSchedulers.mainThread()
        // This second switch brings the mapped result back to the main thread, so
        // BankCodeObserver's callbacks always run there, whatever thread the mapper used.
        val observedOnMain = mapped.observeOn(mainThread2)
        val loaderObserver = BankCodeObserver(this, paramCallback)
        observedOnMain.subscribe(loaderObserver)
    }

    /**
     * Gets a stream from the inherited updateBankCode, passing a fixed first argument of 3 and the
     * caller's value. It moves the stream to io, maps it with BankListMapper, and delivers the
     * result on the main thread to a BankCodeObserver5 holding this repository and the callback. A
     * DatabaseFallbackConsumer built on the same callback sees upstream errors first.
     */
    override fun createHandler(value: Int, callback: BankCodeCallback) {
        val bankCodes = updateBankCode(3, value)
        val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
        // observeOn(io) moves both the error handler and the mapper onto an io worker, so neither
        // runs on the thread updateBankCode emits on.
        val observedOnIo = bankCodes.observeOn(scheduler)
        val doOnErrorAction = DatabaseFallbackConsumer<Any>(callback)
        // doOnError runs DatabaseFallbackConsumer and then still passes the same error downstream.
        // BankCodeObserver5 therefore also receives onError, and the consumer adds to the failure
        // instead of replacing it.
        val withErrorAction = observedOnIo.doOnError(doOnErrorAction)
        val mapper = BankListMapper
        // BankListMapper sits after doOnError, so an exception thrown inside the mapper is never
        // seen by DatabaseFallbackConsumer. Only BankCodeObserver5 is told about it.
        val mapped = withErrorAction.map(mapper)
        val scheduler1 = AndroidSchedulers.mainThread()
        val observedOnMain = mapped.observeOn(scheduler1)
        val subscribeObserver = BankCodeObserver5(this, callback)
        observedOnMain.subscribe(subscribeObserver)
    }

    /**
     * Checks payee details: it sends a CheckBakongPayeeInfoRequest built from the condition data,
     * the amount as BigDecimal, currency, description and the two string parameters, and gives the
     * parsed CheckBakongPayeeInfoResponse to a BakongPayeeObserver. Every reflective step throws
     * straight out of this method if its class or member cannot be resolved, so a failure before
     * the network call never reaches the listener.
     */
    override fun confirmTransfer(data: BakongConditionData, param2: String, amount: Double, currency: String, description: String, param6: String, listener: BakongPayeeCallback4) {
        // Two separate SaltProvider reads feed the two key slots of KeyedDecoder in a fixed order:
        // the first read goes to the first slot and the second read to the second.
        val providerSeed = SaltProvider.value()
        val providerSeed2 = SaltProvider.value()
        // Both keys are seed xor constant written in long form. (s or 0x3961) and (s.inv() or
        // 14689.inv()) equals s xor 0x3961 because 14689 is 0x3961. The second slot, (17637.inv()
        // and s) or (s.inv() and 0x44e5), is s xor 0x44e5, since 17637 is 0x44e5.
        val providerClass = Class.forName(KeyedDecoder.decode("",
            ((providerSeed or 0x3961) and (providerSeed.inv() or 14689.inv())).toShort(),
            ((17637.inv() and providerSeed2) or (providerSeed2.inv() and 0x44e5)).toShort()))
        // Builds a method name one code point at a time. The GlyphShifter picked for each code
        // point turns it into a position, the position is shifted by ((index * step) xor base),
        // and the same shifter turns the sum back into a code point. With index 2, step 3 and base
        // 5, the shift is 6 xor 5 = 3.
        val providerMethodName = run {
            // base and step are provider values xor constants. toShort keeps the low 16 bits as a
            // signed value before widening to Int, so any result above 0x7fff becomes negative.
            val base = (MaskProvider.value() xor 0x6d5a).toShort().toInt()
            val step = (MaskProvider.value() xor 0x7fd1).toShort().toInt()
            // The output array has one slot per char of the source, and the loop writes one slot
            // per code point read. Because a code point never takes fewer chars than one, index
            // stays inside the array.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                var position = shifter.toIndex(codePoint)
                var sum = (index * step) xor base
                // Adds position into sum without using +. The xor gives the bitwise sum without
                // carries, and (sum and position) shl 1 is the carry moved one bit left; the loop
                // repeats until no carry is left. For sum 5 and position 3 the pairs run 6 and 2,
                // then 4 and 4, then 0 and 8, then 8 and 0, so the result is 8.
                while (position != 0) {
                    val next = sum xor position
                    position = (sum and position) shl 1
                    sum = next
                }
                codes[index] = shifter.fromIndex(sum)
                index++
            }
            // Only the first index entries are copied, so the string has exactly as many code
            // points as the reader produced.
            String(codes, 0, index)
        }
        // getDeclaredMethod with no parameter types finds a no-argument method declared on that
        // class itself, private ones included. It throws NoSuchMethodException if the name does
        // not match, and inherited methods are not searched.
        val providerMethod = providerClass.getDeclaredMethod(providerMethodName)
        val apiResponse = try {
            // Setting isAccessible lets invoke call the method even if it is not public; otherwise
            // invoking a private member would throw IllegalAccessException.
            providerMethod.isAccessible = true
            // Passing null as the receiver means the method must be static. The result is cast to
            // a nullable DeviceInfo, so a null return is kept here and only fails at the non-null
            // assertion where the request is built.
            providerMethod.invoke(null) as DeviceInfo?
        } catch (e: InvocationTargetException) {
            // Rethrows the exception the invoked method itself threw, not the reflection wrapper,
            // so callers see the original type. If the wrapper has no cause, the !! throws
            // NullPointerException instead.
            throw e.cause!!
        }
        // The same TokenStore instance is used below as the receiver of the token and path getters
        // and as the constructor argument of the encryptor, so all three read from one shared
        // store.
        val poz = TokenStore.getInstance()
        val deviceuuid = DeviceIdProvider.getDeviceId()
        val builder = GsonBuilder()
        val gson = builder.disableHtmlEscaping().create()
        // The request carries this BigDecimal form of the Double amount, not the Double itself, so
        // the JSON holds whatever digits CurrencyFormatter.roundToBigDecimal produces.
        val amountValue = CurrencyFormatter.roundToBigDecimal(amount)
        // Each code point is shifted down by (base xor index * step). With base 5, step 3 and
        // index 2, scaled is 6 and 6 xor 5 is 3, so the position drops by 3.
        val serviceClassName = run {
            val first = ShiftProvider.value()
            // (-10005).inv() is 10004, which is 0x2714, so this expression sets the bits where
            // first agrees with 0x2714. That is the complement of first xor 0x2714, cut to 16
            // bits.
            val base = (((-10005).inv() and first) or (first.inv() and 0x2714.inv())).toShort().toInt()
            val second = ShiftProvider.value()
            // Same agreement mask for step: (-1195).inv() is 1194, which is 0x4aa, so step is the
            // complement of second xor 0x4aa, truncated to 16 bits.
            val step = (((-1195).inv() and second) or (second.inv() and 0x4aa.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                val scaled = index * step
                // (base.inv() and scaled) or (scaled.inv() and base) keeps the bits set in exactly
                // one of the two values, which is base xor scaled.
                codes[index] = shifter.fromIndex(position - ((base.inv() and scaled) or (scaled.inv() and base)))
                // Adds 1 to index with carry propagation. Index 3 (binary 011) becomes 2 with
                // carry 2, then 0 with carry 4, then 4 with no carry, which gives 3 + 1 = 4.
                var increment = 1
                while (increment != 0) {
                    val next = index xor increment
                    increment = (index and increment) shl 1
                    index = next
                }
            }
            String(codes, 0, index)
        }
        val serviceClass = Class.forName(serviceClassName)
        // Here each code point moves up by (base + index) and down by offset: the new position is
        // position + base + index - offset.
        val tokenMethodName = run {
            val base = (OffsetProvider.value() xor 0x3794).toShort().toInt()
            val second = OffsetProvider.value()
            // 4371 is 0x1113, so (4371.inv() and second) or (second.inv() and 0x1113) is second
            // xor 0x1113.
            val offset = ((4371.inv() and second) or (second.inv() and 0x1113)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                // (base and index) + (base or index) equals base + index, because a bit set in
                // both values is counted once by and and once by or. Base 6 and index 3 give 2 + 7
                // = 9.
                val shift = (base and index) + (base or index)
                codes[index] = shifter.fromIndex((shift and position) + (shift or position) - offset)
                index++
            }
            String(codes, 0, index)
        }
        // getMethod only finds public methods, inherited ones included. This one takes no
        // arguments and is called on the TokenStore below.
        val tokenMethod = serviceClass.getMethod(tokenMethodName)
        val serviceToken = try {
            tokenMethod.isAccessible = true
            // The result is cast to a non-null String, so a null token throws at this cast before
            // the request is built.
            tokenMethod.invoke(poz) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // param2 goes into the request after param6, not next to data. The !! on the DeviceInfo
        // and device id throw NullPointerException before any encryption or network work if either
        // provider returned null.
        val request = CheckBakongPayeeInfoRequest(
            data.queryCondition,
            data.khqrId,
            data.khqrNumber,
            data.phoneNumber,
            data.participantCode,
            data.transferInAccount,
            amountValue,
            currency,
            description,
            param6,
            param2,
            apiResponse!!,
            deviceuuid!!,
            serviceToken
        )
        val encryptorSeed = OffsetProvider.value()
        // (encryptorSeed or 0x257) and (encryptorSeed.inv() or 599.inv()) is encryptorSeed xor
        // 0x257, because 599 is 0x257.
        val encryptorClass = Class.forName(SimpleDecoder.decode("",
            ((encryptorSeed or 0x257) and (encryptorSeed.inv() or 599.inv())).toShort()))
        // Each code point moves down by 3 * base + index. With base 2 and index 1, shift is 6 and
        // the position drops by 7.
        val encryptorParamName = run {
            val first = PadProvider.value()
            val base = ((29342.inv() and first) or (first.inv() and 0x729e)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                val shift = base + base + base
                codes[index] = shifter.fromIndex(position - ((shift and index) + (shift or index)))
                index++
            }
            String(codes, 0, index)
        }
        // getConstructor finds a public one-argument constructor whose parameter type is exactly
        // the class named by encryptorParamName. The TokenStore passed to newInstance below must
        // be an instance of that type, or newInstance throws IllegalArgumentException.
        val encryptorConstructor = encryptorClass.getConstructor(Class.forName(encryptorParamName))
        val encryptor = try {
            encryptorConstructor.isAccessible = true
            // Exceptions thrown inside the constructor come out wrapped in
            // InvocationTargetException, which the catch unwraps like the method calls. The result
            // is cast to a nullable PayloadEncryptor and used as the receiver of the encrypt call.
            encryptorConstructor.newInstance(poz) as PayloadEncryptor?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The request becomes JSON once, here. The encrypt call receives this exact string, so any
        // change to field names or nulls in the request shows up in the encrypted body.
        val reqJson = gson.toJson(request)
        // Each code point moves down by base + index. The inner loop computes that sum by carry
        // propagation, starting from base and adding index.
        val encryptClassName = run {
            val first = OffsetProvider.value()
            val base = ((first or 0x6e6d) and (first.inv() or 28269.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                var sum = base
                var carry = index
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                codes[index] = shifter.fromIndex(position - sum)
                // (index and 1) + (index or 1) equals index + 1. For even 4 it is 0 + 5, and for
                // odd 5 it is 1 + 5.
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val encryptClass = Class.forName(encryptClassName)
        val encryptParamName = run {
            val first = ShiftProvider.value()
            // (-24891).inv() is 24890, which is 0x613a, so base is the complement of first xor
            // 0x613a, cut to 16 bits.
            val base = (((-24891).inv() and first) or (first.inv() and 0x613a.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                // The shift here is base xor index, not a sum. Base 6 at index 3 gives 5, so the
                // position drops by 5.
                codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) - (base xor index))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val encryptParam = Class.forName(encryptParamName)
        // The encrypt method is looked up with one parameter of the resolved type. getMethod needs
        // an exact match of the declared parameter type, so a method declared with a wider type is
        // not found.
        val encryptMethod = encryptClass.getMethod(
            StringCipher.decipher("", (SeedProvider.nextInt() xor 0xfffff997.toInt()).toShort()), encryptParam)
        val encryptedJson = try {
            encryptMethod.isAccessible = true
            // The encrypt method is called on the encryptor with the JSON string. Its result is
            // the body sent to the server, cast to a non-null String.
            encryptMethod.invoke(encryptor, reqJson) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Each code point moves up by 2 * base + index. sum starts at base + base and gets index
        // added by the carry loop.
        val clientClassName = run {
            val first = BiasProvider.value()
            // As an Int, 0xffffdb57 is -9385, and (-9385).inv() is its complement. The expression
            // is the xor form (x or c) and (x.inv() or c.inv()), so base is first xor 0xffffdb57
            // cut to 16 bits.
            val base = ((first or 0xffffdb57.toInt()) and (first.inv() or (-9385).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                var sum = base + base
                var carry = index
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                // (sum and position) + (sum or position) equals sum + position, counting bits
                // shared by both once in each half.
                codes[index] = shifter.fromIndex((sum and position) + (sum or position))
                var increment = 1
                while (increment != 0) {
                    val next = index xor increment
                    increment = (index and increment) shl 1
                    index = next
                }
            }
            String(codes, 0, index)
        }
        val clientClass = Class.forName(clientClassName)
        // The shift is StringKeys.KEYS[index % size] xor (index * step + base), and it is
        // subtracted from each position. The modulo walks the key table in a cycle: a table of 4
        // gives slots 0, 1, 2, 3, 0 for indices 0 to 4. A table of size 0 would make % throw
        // ArithmeticException.
        val clientMethodName = run {
            val base = (SeedProvider.nextInt() xor 0xffffda3f.toInt()).toShort().toInt()
            val step = (SeedProvider.nextInt() xor 0xffffb553.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                val key = StringKeys.KEYS[index % StringKeys.KEYS.size].toInt()
                val mix = index * step + base
                // (key or mix) and (key.inv() or mix.inv()) keeps bits set in exactly one operand,
                // so this is key xor mix.
                codes[index] = shifter.fromIndex(position - ((key or mix) and (key.inv() or mix.inv())))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        // The client factory must take a primitive int; Int::class.javaPrimitiveType is int, so a
        // method declared with Integer would not match.
        val clientMethod = clientClass.getDeclaredMethod(clientMethodName, Int::class.javaPrimitiveType)
        val apiClient = try {
            clientMethod.isAccessible = true
            // The factory is static and receives 30. The ApiHelper it returns is nullable and
            // becomes the receiver of the endpoint getter below.
            clientMethod.invoke(null, 30) as ApiHelper?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // sum starts as key xor (2 * base + index * step), and the loop then adds the code point's
        // position. With key 1, base 2, step 3 and index 1, the mix is 7, 1 xor 7 is 6, and a
        // position of 10 becomes 16.
        val endpointOwnerName = run {
            val first = PadProvider.value()
            val base = ((15680.inv() and first) or (first.inv() and 0x3d40)).toShort().toInt()
            val step = (PadProvider.value() xor 0x796d).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                var position = shifter.toIndex(codePoint)
                val key = StringKeys.KEYS[index % StringKeys.KEYS.size].toInt()
                // (base and base) + (base or base) is base + base, since both halves equal base.
                val doubled = (base and base) + (base or base)
                val scaled = index * step
                val mix = (doubled and scaled) + (doubled or scaled)
                var sum = (key or mix) and (key.inv() or mix.inv())
                while (position != 0) {
                    val next = sum xor position
                    position = (sum and position) shl 1
                    sum = next
                }
                codes[index] = shifter.fromIndex(sum)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val endpointOwner = Class.forName(endpointOwnerName)
        val endpointMethodName = run {
            val first = StepProvider.value()
            val base = ((first or 0xffffc762.toInt()) and (first.inv() or (-14494).inv())).toShort().toInt()
            val second = StepProvider.value()
            val offset = ((second or 0xffff83ef.toInt()) and (second.inv() or (-31761).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) - ((base and index) + (base or index)) - offset)
                var increment = 1
                while (increment != 0) {
                    val next = index xor increment
                    increment = (index and increment) shl 1
                    index = next
                }
            }
            String(codes, 0, index)
        }
        // getMethod resolves a public no-argument getter. It is invoked on the ApiHelper to obtain
        // the BankingApi used for the call.
        val endpointGetter = endpointOwner.getMethod(endpointMethodName)
        val endpoint = try {
            endpointGetter.isAccessible = true
            // If the client factory returned null, invoking this instance method with a null
            // receiver throws NullPointerException, which is not an InvocationTargetException and
            // so is not unwrapped.
            endpointGetter.invoke(apiClient) as BankingApi?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val pathClass = Class.forName(TextDecoder.decipher("", (PadProvider.value() xor 0x333).toShort(),
            (PadProvider.value() xor 0x216c).toShort()))
        val pathMethod = pathClass.getMethod(TextDecoder.decode("", (SaltProvider.value() xor 0x4c36).toShort()))
        val path = try {
            pathMethod.isAccessible = true
            // The request path is read from the TokenStore, so it must be set there before this
            // method runs. A null path is not checked here and is passed to the endpoint call as
            // is.
            pathMethod.invoke(poz) as String?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val callSeed = StepProvider.value()
        val callSeed2 = StepProvider.value()
        // 745 is 0x2e9 and (-746).inv() is 745, so the first key is the complement of callSeed xor
        // 0x2e9. The second uses the xor form with 0xffffc0f2, whose Int value is -16142.
        val callClass = Class.forName(KeyedDecoder.decode("",
            (((-746).inv() and callSeed) or (callSeed.inv() and 0x2e9.inv())).toShort(),
            ((callSeed2 or 0xffffc0f2.toInt()) and (callSeed2.inv() or (-16142).inv())).toShort()))
        val firstParamKey = (MaskProvider.value() xor 0x1a5d).toShort()
        val firstParamSeed = MaskProvider.value()
        // 6107 is 0x17db, so the second key is firstParamSeed xor 0x17db, cut to 16 bits.
        val firstParam = Class.forName(TextDecoder.restore("", firstParamKey,
            ((6107.inv() and firstParamSeed) or (firstParamSeed.inv() and 0x17db)).toShort()))
        // Each code point moves up by base + index, using the and-plus-or form of addition twice.
        val secondParamName = run {
            val base = (StepProvider.value() xor 0xffff9ac5.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                val shift = (base and index) + (base or index)
                codes[index] = shifter.fromIndex((shift and position) + (shift or position))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val secondParam = Class.forName(secondParamName)
        val callNameSeed = SaltProvider.value()
        val callNameSeed2 = SaltProvider.value()
        // The call method takes two parameters of the resolved types. Below it receives the path
        // and the encrypted JSON in that order, so the declared order must be string-typed in the
        // same positions.
        val callMethod = callClass.getMethod(SplitKeyDecoder.decode("",
            ((11299.inv() and callNameSeed) or (callNameSeed.inv() and 0x2c23)).toShort(),
            ((2887.inv() and callNameSeed2) or (callNameSeed2.inv() and 0xb47)).toShort()), firstParam, secondParam)
        val ozf = try {
            callMethod.isAccessible = true
            // The cast to Observable<String> is unchecked, so a stream of another element type is
            // not caught here. It only fails where items are read as strings.
            callMethod.invoke(endpoint, path, encryptedJson) as Observable<String>?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The inherited parseResponse turns the raw string stream into
        // CheckBakongPayeeInfoResponse items. The !! throws if the call returned no Observable.
        val result = parseResponse(ozf!!, CheckBakongPayeeInfoResponse::class.java)
        val requestObserver = BakongPayeeObserver(this, listener)
        // No schedulers are added here, so threading comes from the endpoint's Observable and from
        // parseResponse. The BakongPayeeObserver holds this repository and the listener.
        result.subscribe(requestObserver)
    }


    /**
     * Loads customer Bakong info. When the TokenStore yields a non-empty string and a non-null
     * ExchangeKeyResponse, it sends a GetCustomerBakongInfoRequest, maps the parsed response on io
     * with BakongInfoMapper and reports to BakongInfoObserver on the main thread. Otherwise it
     * reads the stored info from the AppDatabase DAO, flat-maps it with BakongAccountFlatMapper
     * and reports to BakongInfoObserver3. Only one of the two paths runs per call.
     */
    override fun onError(listener: BakongInfoListener) {
        // The provider class comes from a single-key decode with MaskProvider.value() xor 0x2300.
        // Its no-argument method is then found with getDeclaredMethod, so it may be private.
        val providerClass = Class.forName(StringDecoderA.decipher("", (MaskProvider.value() xor 0x2300).toShort()))
        val providerSeed = OffsetProvider.value()
        val providerMethod = providerClass.getDeclaredMethod(SimpleDecoder.decode("",
            ((13723.inv() and providerSeed) or (providerSeed.inv() and 0x359b)).toShort()))
        val apiResponse = try {
            providerMethod.isAccessible = true
            providerMethod.invoke(null) as DeviceInfo?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // This TokenStore is the receiver of every getter below: the check string, the profile,
        // the token and the path. It is also passed to the encryptor's constructor.
        val bakongInfoAuthApiService = TokenStore.getInstance()
        val deviceuuid = DeviceIdProvider.getDeviceId()
        val builder = GsonBuilder()
        val gson = builder.disableHtmlEscaping().create()
        // Each code point moves down by base + index. The carry loop adds index to base, and a
        // second carry loop then steps index by 1.
        val serviceClassName = run {
            val base = (SaltProvider.value() xor 0x5a56).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                var sum = base
                var carry = index
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                codes[index] = shifter.fromIndex(position - sum)
                var increment = 1
                while (increment != 0) {
                    val next = index xor increment
                    increment = (index and increment) shl 1
                    index = next
                }
            }
            String(codes, 0, index)
        }
        val serviceClass = Class.forName(serviceClassName)
        // The shift is index xor base, written as (index.inv() and base) or (base.inv() and
        // index), and subtracted from the position.
        val checkMethodName = run {
            val first = MaskProvider.value()
            // 29334 is 0x7296, so base is first xor 0x7296 in the long xor form.
            val base = ((first or 0x7296) and (first.inv() or 29334.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) - ((index.inv() and base) or (base.inv() and index)))
                var increment = 1
                while (increment != 0) {
                    val next = index xor increment
                    increment = (index and increment) shl 1
                    index = next
                }
            }
            String(codes, 0, index)
        }
        val checkMethod = serviceClass.getMethod(checkMethodName)
        val sequence = try {
            checkMethod.isAccessible = true
            // The getter's result is kept nullable here so the emptiness test below can route null
            // to the database path without throwing.
            checkMethod.invoke(bakongInfoAuthApiService) as String?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A null or empty string skips straight to the database read at the end of the method.
        // Only a non-empty value lets the profile check and the remote request run.
        if (!sequence.isNullOrEmpty()) {
            // Each code point moves up by key xor (2 * base + index). With key 1, base 2 and index
            // 3, mix is 7, 1 xor 7 is 6, and the position rises by 6.
            val profileClassName = run {
                val base = (SaltProvider.value() xor 0x5df1).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val shifter = GlyphShifter.of(codePoint)
                    val position = shifter.toIndex(codePoint)
                    val key = StringKeys.KEYS[index % StringKeys.KEYS.size].toInt()
                    val doubled = (base and base) + (base or base)
                    val mix = (doubled and index) + (doubled or index)
                    codes[index] = shifter.fromIndex(((key or mix) and (key.inv() or mix.inv())) + position)
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            val profileClass = Class.forName(profileClassName)
            val profileMethodName = run {
                val first = ShiftProvider.value()
                val base = (((-20492).inv() and first) or (first.inv() and 0x500b.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val shifter = GlyphShifter.of(codePoint)
                    // Each code point moves down by 2 * base + index. base comes from an agreement
                    // mask with 0x500b, since (-20492).inv() is 20491, which is 0x500b.
                    codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) - (base + base + index))
                    index++
                }
                String(codes, 0, index)
            }
            val profileMethod = profileClass.getMethod(profileMethodName)
            val profile = try {
                profileMethod.isAccessible = true
                // The profile is read from the same TokenStore. Only its presence decides the
                // path; the value itself is not used afterwards.
                profileMethod.invoke(bakongInfoAuthApiService) as ExchangeKeyResponse?
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // A null profile also falls through to the database read, so both this check and the
            // emptiness check must pass before any network request is built.
            if (profile != null) {
                // sum starts at 2 * base + index, and the loop adds the code point's position by
                // carry propagation.
                val tokenClassName = run {
                    val base = (MaskProvider.value() xor 0x5e98).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val shifter = GlyphShifter.of(codePoint)
                        var position = shifter.toIndex(codePoint)
                        var sum = base + base + index
                        while (position != 0) {
                            val next = sum xor position
                            position = (sum and position) shl 1
                            sum = next
                        }
                        codes[index] = shifter.fromIndex(sum)
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                }
                val tokenClass = Class.forName(tokenClassName)
                // The shift subtracted from each position is key xor (index * step + base). The
                // key cycles through StringKeys.KEYS by index modulo its size.
                val tokenMethodName = run {
                    val first = SaltProvider.value()
                    // 18872 is 0x49b8 and 16749 is 0x416d, so base and step are the two
                    // SaltProvider values xor those constants.
                    val base = ((18872.inv() and first) or (first.inv() and 0x49b8)).toShort().toInt()
                    val second = SaltProvider.value()
                    val step = ((16749.inv() and second) or (second.inv() and 0x416d)).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val shifter = GlyphShifter.of(codePoint)
                        val position = shifter.toIndex(codePoint)
                        val key = StringKeys.KEYS[index % StringKeys.KEYS.size].toInt()
                        val scaled = index * step
                        val mix = (scaled and base) + (scaled or base)
                        codes[index] = shifter.fromIndex(position - ((mix.inv() and key) or (key.inv() and mix)))
                        var increment = 1
                        while (increment != 0) {
                            val next = index xor increment
                            increment = (index and increment) shl 1
                            index = next
                        }
                    }
                    String(codes, 0, index)
                }
                val tokenMethod = tokenClass.getMethod(tokenMethodName)
                val serviceToken = try {
                    tokenMethod.isAccessible = true
                    tokenMethod.invoke(bakongInfoAuthApiService) as String
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The !! assertions only run on this network path. A null DeviceInfo or device id
                // on the database path goes unnoticed, because neither is used there.
                val request = GetCustomerBakongInfoRequest(apiResponse!!, deviceuuid!!, serviceToken)
                // Each code point moves down by base + index and then by offset. Base 4, offset 1
                // and index 2 lower it by 7.
                val encryptorClassName = run {
                    val first = MaskProvider.value()
                    // 16265 is 0x3f89 and 11149 is 0x2b8d, so base and offset are the two mask
                    // values xor those constants.
                    val base = ((first or 0x3f89) and (first.inv() or 16265.inv())).toShort().toInt()
                    val second = MaskProvider.value()
                    val offset = ((11149.inv() and second) or (second.inv() and 0x2b8d)).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val shifter = GlyphShifter.of(codePoint)
                        codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) - ((base and index) + (base or index)) - offset)
                        var increment = 1
                        while (increment != 0) {
                            val next = index xor increment
                            increment = (index and increment) shl 1
                            index = next
                        }
                    }
                    String(codes, 0, index)
                }
                val encryptorClass = Class.forName(encryptorClassName)
                val encryptorSeed = BiasProvider.value()
                val encryptorParam = Class.forName(TextDecoder.decipher("",
                    ((encryptorSeed or 0xffff9384.toInt()) and (encryptorSeed.inv() or (-27772).inv())).toShort(),
                    (BiasProvider.value() xor 0xfffff3fe.toInt()).toShort()))
                val encryptorConstructor = encryptorClass.getConstructor(encryptorParam)
                val encryptor = try {
                    encryptorConstructor.isAccessible = true
                    // The encryptor is built around the same TokenStore that supplied the token,
                    // so both read from one store.
                    encryptorConstructor.newInstance(bakongInfoAuthApiService) as PayloadEncryptor?
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val reqJson = gson.toJson(request)
                // Each position gets base xor index added by the carry loop. Base 6 and index 3
                // give 5, so a position of 10 becomes 15.
                val encryptClassName = run {
                    val first = MaskProvider.value()
                    val base = ((10684.inv() and first) or (first.inv() and 0x29bc)).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val shifter = GlyphShifter.of(codePoint)
                        var position = shifter.toIndex(codePoint)
                        // (base or index) and (base.inv() or index.inv()) is the xor form, so sum
                        // starts as base xor index.
                        var sum = (base or index) and (base.inv() or index.inv())
                        while (position != 0) {
                            val next = sum xor position
                            position = (sum and position) shl 1
                            sum = next
                        }
                        codes[index] = shifter.fromIndex(sum)
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                }
                val encryptClass = Class.forName(encryptClassName)
                val encryptParamSeed = ShiftProvider.value()
                val encryptParamSeed2 = ShiftProvider.value()
                val encryptParam = Class.forName(KeyedDecoder.decode("",
                    (((-18722).inv() and encryptParamSeed) or (encryptParamSeed.inv() and 0x4921.inv())).toShort(),
                    ((encryptParamSeed2 or 0xffffb50e.toInt()) and (encryptParamSeed2.inv() or (-19186).inv())).toShort()))
                val encryptNameSeed = MaskProvider.value()
                val encryptMethod = encryptClass.getMethod(TextDecoder.restore("",
                    ((encryptNameSeed or 0x229e) and (encryptNameSeed.inv() or 8862.inv())).toShort(),
                    (MaskProvider.value() xor 0x265b).toShort()), encryptParam)
                val req = try {
                    encryptMethod.isAccessible = true
                    // The encrypted string named req is the body posted below, not the request
                    // object itself.
                    encryptMethod.invoke(encryptor, reqJson) as String
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // Each code point moves down by (index * step) xor base. Base 5, step 3 and index
                // 2 give 6 xor 5 = 3.
                val clientClassName = run {
                    val first = MaskProvider.value()
                    val base = ((13143.inv() and first) or (first.inv() and 0x3357)).toShort().toInt()
                    val second = MaskProvider.value()
                    val step = ((22240.inv() and second) or (second.inv() and 0x56e0)).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val shifter = GlyphShifter.of(codePoint)
                        codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) - ((index * step) xor base))
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                }
                val clientClass = Class.forName(clientClassName)
                // Each code point moves by base + index - offset. The sign of offset is opposite
                // to base, so base 10 with offset 4 at index 0 raises the position by 6.
                val clientMethodName = run {
                    val base = (StepProvider.value() xor 0xfffff432.toInt()).toShort().toInt()
                    val second = StepProvider.value()
                    val offset = ((second or 0xffffbb84.toInt()) and (second.inv() or (-17532).inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val shifter = GlyphShifter.of(codePoint)
                        codes[index] = shifter.fromIndex(base + index + shifter.toIndex(codePoint) - offset)
                        index++
                    }
                    String(codes, 0, index)
                }
                val clientMethod = clientClass.getDeclaredMethod(clientMethodName, Int::class.javaPrimitiveType)
                val apiClient = try {
                    clientMethod.isAccessible = true
                    // The same static client factory is called with 30 on every network path in
                    // this class.
                    clientMethod.invoke(null, 30) as ApiHelper?
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // sum becomes 3 * base: the and-plus-or form doubles base, and the carry loop adds
                // base once more. Each position then rises by 3 * base + index, so base 2 at index
                // 1 adds 7.
                val endpointOwnerName = run {
                    val first = SeedProvider.nextInt()
                    val base = (((-460).inv() and first) or (first.inv() and 0x1cb.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val shifter = GlyphShifter.of(codePoint)
                        val position = shifter.toIndex(codePoint)
                        var sum = (base and base) + (base or base)
                        var carry = base
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        val shift = (sum and index) + (sum or index)
                        codes[index] = shifter.fromIndex((shift and position) + (shift or position))
                        index++
                    }
                    String(codes, 0, index)
                }
                val endpointOwner = Class.forName(endpointOwnerName)
                val endpointSeed = BiasProvider.value()
                // (-13239).inv() is 13238, which is 0x33b6, so the key is the complement of
                // endpointSeed xor 0x33b6.
                val endpointGetter = endpointOwner.getMethod(SimpleDecoder.decode("",
                    (((-13239).inv() and endpointSeed) or (endpointSeed.inv() and 0x33b6.inv())).toShort()))
                val endpoint = try {
                    endpointGetter.isAccessible = true
                    endpointGetter.invoke(apiClient) as BankingApi?
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // sum is 3 * base (base + base, then base added by carry), and each position drops
                // by that plus index.
                val pathClassName = run {
                    val base = (PadProvider.value() xor 0x6aa5).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val shifter = GlyphShifter.of(codePoint)
                        val position = shifter.toIndex(codePoint)
                        var sum = base + base
                        var carry = base
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        codes[index] = shifter.fromIndex(position - (sum + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                val pathClass = Class.forName(pathClassName)
                // Each code point moves down by base + index. The carry loop adds index to base,
                // starting from 0 at the first code point.
                val pathMethodName = run {
                    val base = (ShiftProvider.value() xor 0xffff83a3.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val shifter = GlyphShifter.of(codePoint)
                        val position = shifter.toIndex(codePoint)
                        var sum = base
                        var carry = index
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        codes[index] = shifter.fromIndex(position - sum)
                        index++
                    }
                    String(codes, 0, index)
                }
                val pathMethod = pathClass.getMethod(pathMethodName)
                val path = try {
                    pathMethod.isAccessible = true
                    pathMethod.invoke(bakongInfoAuthApiService) as String?
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // Each code point moves down by base xor index, in the long xor form.
                val callClassName = run {
                    val first = MaskProvider.value()
                    // 30278 is 0x7646, so base is first xor 0x7646.
                    val base = ((30278.inv() and first) or (first.inv() and 0x7646)).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val shifter = GlyphShifter.of(codePoint)
                        codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) - ((base or index) and (base.inv() or index.inv())))
                        index = (index and 1) + (index or 1)
                    }
                    String(codes, 0, index)
                }
                val callClass = Class.forName(callClassName)
                // The two carry loops give base + base + index. Each position then rises by key
                // xor that sum. Base 2 at index 1 gives 5, and with key 1 the rise is 4.
                val firstParamName = run {
                    val first = PadProvider.value()
                    val base = ((first or 0x728d) and (first.inv() or 29325.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val shifter = GlyphShifter.of(codePoint)
                        val position = shifter.toIndex(codePoint)
                        val key = StringKeys.KEYS[index % StringKeys.KEYS.size].toInt()
                        var sum = base
                        var carry = base
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        var carry2 = index
                        while (carry2 != 0) {
                            val next = sum xor carry2
                            carry2 = (sum and carry2) shl 1
                            sum = next
                        }
                        codes[index] = shifter.fromIndex(((sum.inv() and key) or (key.inv() and sum)) + position)
                        var increment = 1
                        while (increment != 0) {
                            val next = index xor increment
                            increment = (index and increment) shl 1
                            index = next
                        }
                    }
                    String(codes, 0, index)
                }
                val firstParam = Class.forName(firstParamName)
                val secondParamSeed = PadProvider.value()
                // 14811 is 0x39db, so the key is secondParamSeed xor 0x39db. StringKeys supplies
                // the decode here as well as the key table.
                val secondParam = Class.forName(StringKeys.decode("",
                    ((secondParamSeed or 0x39db) and (secondParamSeed.inv() or 14811.inv())).toShort()))
                val callNameSeed = SeedProvider.nextInt()
                val callMethod = callClass.getMethod(StringDecoderA.decode("",
                    (((-277).inv() and callNameSeed) or (callNameSeed.inv() and 0x114.inv())).toShort()), firstParam, secondParam)
                val result = try {
                    callMethod.isAccessible = true
                    // The endpoint call gets the path and the encrypted body. An exception thrown
                    // inside it is unwrapped the same way as the other reflective calls.
                    callMethod.invoke(endpoint, path, req) as Observable<String>?
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val response = parseResponse(result!!, GetCustomerBakongInfoResponse::class.java)
                val io1 = Schedulers.io()
                // observeOn(io) makes BakongInfoMapper run on an io worker, whatever thread the
                // parsed response arrives on.
                val customerInfoResponse = response.observeOn(io1)
                val bakongMapper = BakongInfoMapper
                val mapped = customerInfoResponse.map(bakongMapper)
                val scheduler1 = AndroidSchedulers.mainThread()
                // The mapped info is delivered on the main thread to BakongInfoObserver with this
                // repository and the listener.
                val observedOnMain = mapped.observeOn(scheduler1)
                val subs = BakongInfoObserver(this, listener)
                observedOnMain.subscribe(subs)
                // Returning here keeps the database read below from also running. Without it, the
                // listener would get a second result from BakongInfoObserver3.
                return
            }
        }
        // Database path: the AppDatabase is obtained from a static no-argument method found by
        // getDeclaredMethod, so it may be private.
        val databaseKey = (MaskProvider.value() xor 0x5d0).toShort()
        val databaseSeed = MaskProvider.value()
        val databaseClass = Class.forName(PairDecoder.decode("", databaseKey,
            ((databaseSeed or 0x7b1) and (databaseSeed.inv() or 1969.inv())).toShort()))
        val databaseMethod = databaseClass.getDeclaredMethod(StringCipher.restore("",
            (PadProvider.value() xor 0x5da9).toShort(), (PadProvider.value() xor 0x6000).toShort()))
        val appDatabase = try {
            databaseMethod.isAccessible = true
            // The static accessor is called with a null receiver. The untyped result is cast to
            // AppDatabase next, and any other type throws ClassCastException. The DAO read then
            // becomes an Observable, runs on io, is flat-mapped by BakongAccountFlatMapper on io
            // and is delivered on the main thread to BakongInfoObserver3.
            databaseMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (appDatabase as AppDatabase).bakongDao().loadBakongInfo().toObservable().subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap(BakongAccountFlatMapper).observeOn(AndroidSchedulers.mainThread())
            .subscribe(BakongInfoObserver3(this, listener))
    }

    /**
     * Reads the stored Bakong info through AppDatabase.bakongDao without any network request and
     * gives it to a KhqrInfoSingleObserver. Both subscribeOn and observeOn use io, so this
     * observer is called on an io thread, unlike the other read paths here, which finish on the
     * main thread.
     */
    fun loadBakongAccount(paramCallback: QrInfoListener) {
        // Each code point moves down by base + index and then by offset. Base 3 and offset 2 at
        // index 1 lower it by 6.
        val databaseClassName = run {
            val first = OffsetProvider.value()
            // 86 is 0x56, so base is first xor 0x56.
            val base = ((86.inv() and first) or (first.inv() and 0x56)).toShort().toInt()
            val offset = (OffsetProvider.value() xor 0x6fe7).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) - ((base and index) + (base or index)) - offset)
                index++
            }
            String(codes, 0, index)
        }
        val databaseClass = Class.forName(databaseClassName)
        val databaseSeed = ShiftProvider.value()
        val databaseSeed2 = ShiftProvider.value()
        val databaseMethod = databaseClass.getDeclaredMethod(TextDecoder.decipher("",
            ((databaseSeed or 0xffffb18c.toInt()) and (databaseSeed.inv() or (-20084).inv())).toShort(),
            (((-15777).inv() and databaseSeed2) or (databaseSeed2.inv() and 0x3da0.inv())).toShort()))
        val appDatabase = try {
            databaseMethod.isAccessible = true
            // The result is cast to a non-null AppDatabase, so a null return throws at this cast.
            databaseMethod.invoke(null) as AppDatabase
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val bakongAcctDAO = appDatabase.bakongDao()
        val bakongInfo = bakongAcctDAO.loadBakongInfo()
        val scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
        // subscribeOn(io) starts the DAO query on an io worker.
        val subscribed = bakongInfo.subscribeOn(scheduler)
        val scheduler1 = io.reactivex.rxjava3.schedulers.Schedulers.io()
        // observeOn(io) keeps delivery on io as well, so nothing here moves the result to the main
        // thread.
        val bakongInfoMapper = subscribed.observeOn(scheduler1)
        val observer = KhqrInfoSingleObserver(this, paramCallback)
        bakongInfoMapper.subscribe(observer)
    }



    /**
     * Submits a Bakong transfer. It builds a BakongTransferRequest from the account, the condition
     * data, the BigDecimal amount, text fields, the optional param7, the reference, the VerifyInfo
     * signature, device data and the service token. Unlike the other network methods, it gives
     * that request to the inherited sendWithToken with a ReflectiveObservableFactory instead of
     * encrypting and posting it here. A BakongTransferResultObserver receives the
     * BakongTransferResponse.
     */
    override fun submitPayment(account: String, data: BakongConditionData, amount: Double, description: String, currency: String, param6: String, param7: Int?, reference: String, signature: VerifyInfo, listener: BakongTransferCallback) {
        // The and-plus-or sums build tripled = 3 * base, and each position drops by tripled +
        // index. Base 2 at index 1 lowers it by 7.
        val providerClassName = run {
            val first = ShiftProvider.value()
            // As an Int, 0xffffd4c1 is -11071, and the expression is the xor form, so base is
            // first xor that constant, cut to 16 bits.
            val base = ((first or 0xffffd4c1.toInt()) and (first.inv() or (-11071).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                val doubled = (base and base) + (base or base)
                val tripled = (doubled and base) + (doubled or base)
                codes[index] = shifter.fromIndex(position - ((tripled and index) + (tripled or index)))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val providerClass = Class.forName(providerClassName)
        // Each code point moves down by base + index, and index grows by 1 through the carry loop.
        val providerMethodName = run {
            val base = (PadProvider.value() xor 0x21a5).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) - (base + index))
                var increment = 1
                while (increment != 0) {
                    val next = index xor increment
                    increment = (index and increment) shl 1
                    index = next
                }
            }
            String(codes, 0, index)
        }
        val providerMethod = providerClass.getDeclaredMethod(providerMethodName)
        val request1 = try {
            providerMethod.isAccessible = true
            providerMethod.invoke(null) as DeviceInfo?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val poz = TokenStore.getInstance()
        val deviceuuid = DeviceIdProvider.getDeviceId()
        val query = data.queryCondition
        // The BigDecimal amount goes into the request, so the Double is not sent as given.
        val amountValue = CurrencyFormatter.roundToBigDecimal(amount)
        val tokenSeed = ShiftProvider.value()
        val tokenClass = Class.forName(StringCipher.decipher("",
            ((tokenSeed or 0xffffbdf6.toInt()) and (tokenSeed.inv() or (-16906).inv())).toShort()))
        val tokenNameSeed = PadProvider.value()
        val tokenMethod = tokenClass.getMethod(StringKeys.decode("",
            ((tokenNameSeed or 0x223) and (tokenNameSeed.inv() or 547.inv())).toShort()))
        val serviceToken = try {
            tokenMethod.isAccessible = true
            // The token is kept nullable here and asserted non-null only when the request is
            // built.
            tokenMethod.invoke(poz) as String?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The three !! assertions throw before sendWithToken if the DeviceInfo, device id or token
        // is null. param7 may stay null and is passed on unchanged. The request also carries the
        // condition data's decodeQRCodeResult and ciftpChannel.
        val request = BakongTransferRequest(account, query, data.khqrId, data.khqrNumber, data.phoneNumber, data.participantCode, data.transferInAccount, amountValue, description, currency, param6, param7, reference, data.decodeQRCodeResult, request1!!, signature, deviceuuid!!, serviceToken!!, data.ciftpChannel)
        // The factory holds the same TokenStore that supplied the token, so sendWithToken works
        // against the same shared store.
        val function = ReflectiveObservableFactory(poz)
        // sendWithToken takes a UCBRequestData, so BakongTransferRequest must be one; otherwise
        // this cast throws ClassCastException.
        val requestData = request as UCBRequestData
        val result = sendWithToken(requestData, function, BakongTransferResponse::class.java)
        val requestObserver = BakongTransferResultObserver(this, listener)
        // BakongTransferResultObserver receives the response with whatever threading sendWithToken
        // sets up, since none is added here.
        result.subscribe(requestObserver)
    }


    /**
     * Sends a GetLargeAmtAndNCSCodeRequest carrying the device data, the service token and the
     * given value, through the same encrypt-and-post chain as the payee check. The parsed
     * GetLargeAmtAndNCSCodeResponse goes to a LargeAmountObserver.
     */
    override fun queryStatus(value: String, callback: LargeAmountCallback) {
        // The shift is key xor (base + index), subtracted from each position. The key comes from
        // StringKeys.KEYS at index modulo its size.
        val providerClassName = run {
            val first = ShiftProvider.value()
            val base = ((first or 0xffffba6b.toInt()) and (first.inv() or (-17813).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) -
                        (StringKeys.KEYS[index % StringKeys.KEYS.size].toInt() xor ((base and index) + (base or index))))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val providerClass = Class.forName(providerClassName)
        val providerMethodName = run {
            // The carry loops give 3 * base + index: 2 * base, plus base, plus index. Each
            // position drops by that amount.
            val base = (SeedProvider.nextInt() xor 0xfffffcff.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                var sum = base + base
                var carry = base
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                var carry2 = index
                while (carry2 != 0) {
                    val next = sum xor carry2
                    carry2 = (sum and carry2) shl 1
                    sum = next
                }
                codes[index] = shifter.fromIndex(position - sum)
                index++
            }
            String(codes, 0, index)
        }
        val providerMethod = providerClass.getDeclaredMethod(providerMethodName)
        val apiResponse = try {
            providerMethod.isAccessible = true
            providerMethod.invoke(null) as DeviceInfo?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val bakongTransferAuthApiService = TokenStore.getInstance()
        val deviceuuid = DeviceIdProvider.getDeviceId()
        val gson = GsonBuilder().disableHtmlEscaping().create()
        // Each code point moves down by base xor index.
        val tokenClassName = run {
            val first = SaltProvider.value()
            // 926 is 0x39e, so base is first xor 0x39e.
            val base = ((926.inv() and first) or (first.inv() and 0x39e)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) - ((base or index) and (base.inv() or index.inv())))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val tokenClass = Class.forName(tokenClassName)
        val tokenMethod = tokenClass.getMethod(StringCipher.decipher("", (PadProvider.value() xor 0x4e8e).toShort()))
        val serviceToken = try {
            tokenMethod.isAccessible = true
            tokenMethod.invoke(bakongTransferAuthApiService) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // value is the last field of the request, after the non-null DeviceInfo, device id and
        // token.
        val request = GetLargeAmtAndNCSCodeRequest(apiResponse!!, deviceuuid!!, serviceToken, value)
        val encryptorSeed = OffsetProvider.value()
        // 32443 is 0x7ebb, so the key is encryptorSeed xor 0x7ebb.
        val encryptorClass = Class.forName(StringDecoderA.decode("",
            ((32443.inv() and encryptorSeed) or (encryptorSeed.inv() and 0x7ebb)).toShort()))
        val encryptorParamSeed = StepProvider.value()
        val encryptorParamSeed2 = StepProvider.value()
        val encryptorParam = Class.forName(PairDecoder.decode("",
            (((-3421).inv() and encryptorParamSeed) or (encryptorParamSeed.inv() and 0xd5c.inv())).toShort(),
            (((-30696).inv() and encryptorParamSeed2) or (encryptorParamSeed2.inv() and 0x77e7.inv())).toShort()))
        val encryptorConstructor = encryptorClass.getConstructor(encryptorParam)
        val encryptor = try {
            encryptorConstructor.isAccessible = true
            // The encryptor stays untyped here. Method.invoke only needs it to be an instance of
            // the class that declares the encrypt method.
            encryptorConstructor.newInstance(bakongTransferAuthApiService)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val reqJson = gson.toJson(request)
        val encryptClass = Class.forName(StringCipher.restore("", (SaltProvider.value() xor 0x54c3).toShort(),
            (SaltProvider.value() xor 0x75cf).toShort()))
        // Each code point moves down by base + index and then by offset.
        val encryptParamName = run {
            val base = (StepProvider.value() xor 0xffffbf23.toInt()).toShort().toInt()
            val offset = (StepProvider.value() xor 0xffffd92b.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) - (base + index) - offset)
                index++
            }
            String(codes, 0, index)
        }
        val encryptParam = Class.forName(encryptParamName)
        val encryptNameSeed = MaskProvider.value()
        val encryptMethod = encryptClass.getMethod(TextDecoder.decipher("",
            ((encryptNameSeed or 0x50d) and (encryptNameSeed.inv() or 1293.inv())).toShort(),
            (MaskProvider.value() xor 0x5a10).toShort()), encryptParam)
        val encryptedJson = try {
            encryptMethod.isAccessible = true
            encryptMethod.invoke(encryptor, reqJson) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Each code point moves up by base + index + offset. The first carry loop adds index to
        // base, and the second adds offset after the position. Base 2, index 1, position 10 and
        // offset 3 give 16.
        val clientClassName = run {
            val base = (StepProvider.value() xor 0xffff8e31.toInt()).toShort().toInt()
            val second = StepProvider.value()
            // (-11586).inv() is 11585, which is 0x2d41, so offset is the complement of second xor
            // 0x2d41.
            val offset = (((-11586).inv() and second) or (second.inv() and 0x2d41.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                var sum = base
                var carry = index
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                var total = (sum and position) + (sum or position)
                var carry2 = offset
                while (carry2 != 0) {
                    val next = total xor carry2
                    carry2 = (total and carry2) shl 1
                    total = next
                }
                codes[index] = shifter.fromIndex(total)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val clientClass = Class.forName(clientClassName)
        val clientSeed = StepProvider.value()
        // The factory is found with an int parameter and called with 30 below, like the other
        // network paths.
        val clientMethod = clientClass.getDeclaredMethod(TextDecoder.restore("",
            (((-27968).inv() and clientSeed) or (clientSeed.inv() and 0x6d3f.inv())).toShort(),
            (StepProvider.value() xor 0xffff9e1d.toInt()).toShort()), Int::class.javaPrimitiveType)
        val apiClient = try {
            clientMethod.isAccessible = true
            clientMethod.invoke(null, 30) as ApiHelper?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val endpointOwnerSeed = SaltProvider.value()
        val endpointOwner = Class.forName(StringCipher.decode("",
            ((endpointOwnerSeed or 0x64a) and (endpointOwnerSeed.inv() or 1610.inv())).toShort()))
        // Each code point moves down by (index * step) xor base.
        val endpointMethodName = run {
            val first = MaskProvider.value()
            val base = ((first or 0x2f11) and (first.inv() or 12049.inv())).toShort().toInt()
            val second = MaskProvider.value()
            val step = ((second or 0x5cb3) and (second.inv() or 23731.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) - ((index * step) xor base))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val endpointGetter = endpointOwner.getMethod(endpointMethodName)
        val endpoint = try {
            endpointGetter.isAccessible = true
            endpointGetter.invoke(apiClient) as BankingApi?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The carry loops add index and then the position to base, and offset is subtracted at the
        // end. Base 3, index 1, position 10 and offset 2 give 12.
        val pathClassName = run {
            val base = (BiasProvider.value() xor 0xffffaf28.toInt()).toShort().toInt()
            val offset = (BiasProvider.value() xor 0xffff93fa.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                var position = shifter.toIndex(codePoint)
                var sum = base
                var carry = index
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                while (position != 0) {
                    val next = sum xor position
                    position = (sum and position) shl 1
                    sum = next
                }
                codes[index] = shifter.fromIndex(sum - offset)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val pathClass = Class.forName(pathClassName)
        // sum doubles base through the carry loop, and shift adds base and index again, so each
        // position rises by 3 * base + index.
        val pathMethodName = run {
            val base = (PadProvider.value() xor 0x50ef).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                var sum = base
                var carry = base
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                val shift = sum + base + index
                codes[index] = shifter.fromIndex((shift and position) + (shift or position))
                index++
            }
            String(codes, 0, index)
        }
        val pathMethod = pathClass.getMethod(pathMethodName)
        val path = try {
            pathMethod.isAccessible = true
            pathMethod.invoke(bakongTransferAuthApiService) as String?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Each code point moves down by key xor (base + index). The xor is written as (shift.inv()
        // and key) or (key.inv() and shift).
        val callClassName = run {
            val base = (SeedProvider.nextInt() xor 0xffff93aa.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                val key = StringKeys.KEYS[index % StringKeys.KEYS.size].toInt()
                val shift = base + index
                codes[index] = shifter.fromIndex(position - ((shift.inv() and key) or (key.inv() and shift)))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val callClass = Class.forName(callClassName)
        // The two carry loops add base twice onto base, so sum is 3 * base. Each position then
        // drops by 3 * base + index.
        val firstParamName = run {
            val first = SeedProvider.nextInt()
            val base = (((-2799).inv() and first) or (first.inv() and 0xaee.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                var sum = base
                var carry = base
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                var carry2 = base
                while (carry2 != 0) {
                    val next = sum xor carry2
                    carry2 = (sum and carry2) shl 1
                    sum = next
                }
                codes[index] = shifter.fromIndex(position - (sum + index))
                index++
            }
            String(codes, 0, index)
        }
        val firstParam = Class.forName(firstParamName)
        val secondParamSeed = StepProvider.value()
        // (-22027).inv() is 22026, which is 0x560a, so the key is the complement of
        // secondParamSeed xor 0x560a.
        val secondParam = Class.forName(StringKeys.restore("",
            (((-22027).inv() and secondParamSeed) or (secondParamSeed.inv() and 0x560a.inv())).toShort()))
        val callNameSeed = SaltProvider.value()
        // 12287 is 0x2fff, so the key is callNameSeed xor 0x2fff.
        val callMethod = callClass.getMethod(StringDecoderA.restore("",
            ((12287.inv() and callNameSeed) or (callNameSeed.inv() and 0x2fff)).toShort()), firstParam, secondParam)
        val response = try {
            callMethod.isAccessible = true
            callMethod.invoke(endpoint, path, encryptedJson) as Observable<String>?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The response is parsed into GetLargeAmtAndNCSCodeResponse and subscribed with no
        // scheduler added here.
        val result = parseResponse(response!!, GetLargeAmtAndNCSCodeResponse::class.java)
        val requestObserver = LargeAmountObserver(this, callback)
        result.subscribe(requestObserver)
    }


    /**
     * Sends a DescriptionAndInterBankRequest built from the DeviceInfo alone and passes the parsed
     * DescriptionResponse to a CompositeDisposableObserver. Unlike the other network methods, it
     * gets the TokenStore from a static method found by reflection rather than
     * TokenStore.getInstance, and it reads no service token and no device id.
     */
    override fun cancelSession(callback: RequestListener2) {
        val providerSeed = PadProvider.value()
        val providerClass = Class.forName(StringDecoderA.restore("",
            ((27887.inv() and providerSeed) or (providerSeed.inv() and 0x6cef)).toShort()))
        // total starts as key xor (2 * base + index), and the loop adds the code point's position.
        // With key 1, base 2 and index 1, the inner value is 5 and the xor gives 4.
        val providerMethodName = run {
            val first = PadProvider.value()
            val base = ((10887.inv() and first) or (first.inv() and 0x2a87)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                var position = shifter.toIndex(codePoint)
                val key = StringKeys.KEYS[index % StringKeys.KEYS.size].toInt()
                var sum = base
                var carry = base
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                var total = key xor (sum + index)
                while (position != 0) {
                    val next = total xor position
                    position = (total and position) shl 1
                    total = next
                }
                codes[index] = shifter.fromIndex(total)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val providerMethod = providerClass.getDeclaredMethod(providerMethodName)
        val apiResponse = try {
            providerMethod.isAccessible = true
            providerMethod.invoke(null) as DeviceInfo?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Each code point moves down by 2 * base + index.
        val serviceOwnerName = run {
            val base = (ShiftProvider.value() xor 0xffff9898.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) - ((base and base) + (base or base) + index))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val serviceOwner = Class.forName(serviceOwnerName)
        val serviceMethod = serviceOwner.getDeclaredMethod(StringDecoderA.decode("",
            (SeedProvider.nextInt() xor 0xffffac01.toInt()).toShort()))
        val bakongTransferAuthApiService = try {
            serviceMethod.isAccessible = true
            // The TokenStore returned here is nullable. It is used unchecked as the encryptor
            // argument and as the receiver of the path getter.
            serviceMethod.invoke(null) as TokenStore?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val hz = GsonBuilder()
        val gson = hz.disableHtmlEscaping().create()
        // The DeviceInfo is passed without a non-null assertion, so a null value reaches this
        // constructor as is.
        val f = DescriptionAndInterBankRequest(apiResponse)
        val reqJson = gson.toJson(f)
        // Each code point moves down by key xor (index * step + base).
        val encryptorClassName = run {
            val first = ShiftProvider.value()
            val base = (((-1897).inv() and first) or (first.inv() and 0x768.inv())).toShort().toInt()
            val step = (ShiftProvider.value() xor 0xffff847a.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                val key = StringKeys.KEYS[index % StringKeys.KEYS.size].toInt()
                val scaled = index * step
                codes[index] = shifter.fromIndex(position - (key xor ((scaled and base) + (scaled or base))))
                var increment = 1
                while (increment != 0) {
                    val next = index xor increment
                    increment = (index and increment) shl 1
                    index = next
                }
            }
            String(codes, 0, index)
        }
        val encryptorClass = Class.forName(encryptorClassName)
        // sum starts as key xor (2 * base + index * step), and the loop adds the position.
        val encryptorParamName = run {
            val first = PadProvider.value()
            val base = ((32204.inv() and first) or (first.inv() and 0x7dcc)).toShort().toInt()
            val second = PadProvider.value()
            val step = ((second or 0x5d2a) and (second.inv() or 23850.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                var position = shifter.toIndex(codePoint)
                val key = StringKeys.KEYS[index % StringKeys.KEYS.size].toInt()
                val doubled = base + base
                val scaled = index * step
                var sum = key xor ((doubled and scaled) + (doubled or scaled))
                while (position != 0) {
                    val next = sum xor position
                    position = (sum and position) shl 1
                    sum = next
                }
                codes[index] = shifter.fromIndex(sum)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val encryptorConstructor = encryptorClass.getConstructor(Class.forName(encryptorParamName))
        val encryptor = try {
            encryptorConstructor.isAccessible = true
            encryptorConstructor.newInstance(bakongTransferAuthApiService)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val encryptSeed = PadProvider.value()
        val encryptSeed2 = PadProvider.value()
        val encryptClass = Class.forName(DualKeyDecoder.decode("",
            ((8415.inv() and encryptSeed) or (encryptSeed.inv() and 0x20df)).toShort(),
            ((21677.inv() and encryptSeed2) or (encryptSeed2.inv() and 0x54ad)).toShort()))
        // Here offset is added after base + index is subtracted, the opposite sign from the
        // similar decoders in queryStatus and loadBakongAccount.
        val encryptParamName = run {
            val first = StepProvider.value()
            val base = (((-26014).inv() and first) or (first.inv() and 0x659d.inv())).toShort().toInt()
            val second = StepProvider.value()
            val offset = (((-15463).inv() and second) or (second.inv() and 0x3c66.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) - ((base and index) + (base or index)) + offset)
                index++
            }
            String(codes, 0, index)
        }
        val encryptParam = Class.forName(encryptParamName)
        // Each code point moves up by index xor base.
        val encryptMethodName = run {
            val base = (SaltProvider.value() xor 0x737b).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                codes[index] = shifter.fromIndex(((index.inv() and base) or (base.inv() and index)) + shifter.toIndex(codePoint))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val encryptMethod = encryptClass.getMethod(encryptMethodName, encryptParam)
        val encryptedJson = try {
            encryptMethod.isAccessible = true
            encryptMethod.invoke(encryptor, reqJson) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // sum starts as (index * step) xor base, in the long xor form, and the loop adds the
        // position.
        val clientClassName = run {
            val first = OffsetProvider.value()
            val base = ((29140.inv() and first) or (first.inv() and 0x71d4)).toShort().toInt()
            val second = OffsetProvider.value()
            val step = ((2890.inv() and second) or (second.inv() and 0xb4a)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                var position = shifter.toIndex(codePoint)
                val scaled = index * step
                var sum = (scaled or base) and (scaled.inv() or base.inv())
                while (position != 0) {
                    val next = sum xor position
                    position = (sum and position) shl 1
                    sum = next
                }
                codes[index] = shifter.fromIndex(sum)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val clientClass = Class.forName(clientClassName)
        val clientSeed = BiasProvider.value()
        val clientMethod = clientClass.getDeclaredMethod(StringCipher.decode("",
            (((-23918).inv() and clientSeed) or (clientSeed.inv() and 0x5d6d.inv())).toShort()), Int::class.javaPrimitiveType)
        val apiClient = try {
            clientMethod.isAccessible = true
            clientMethod.invoke(null, 30) as ApiHelper?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Each code point moves down by (index * step) xor base.
        val endpointOwnerName = run {
            val base = (SaltProvider.value() xor 0x52a0).toShort().toInt()
            val step = (SaltProvider.value() xor 0x199d).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                val scaled = index * step
                codes[index] = shifter.fromIndex(position - ((scaled or base) and (scaled.inv() or base.inv())))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val endpointOwner = Class.forName(endpointOwnerName)
        // Each code point moves by base + index - offset, with base and index added by the carry
        // loop before offset is taken off.
        val endpointMethodName = run {
            val first = MaskProvider.value()
            val base = ((28581.inv() and first) or (first.inv() and 0x6fa5)).toShort().toInt()
            val second = MaskProvider.value()
            val offset = ((28187.inv() and second) or (second.inv() and 0x6e1b)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                var position = shifter.toIndex(codePoint)
                var sum = base + index
                while (position != 0) {
                    val next = sum xor position
                    position = (sum and position) shl 1
                    sum = next
                }
                codes[index] = shifter.fromIndex(sum - offset)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val endpointGetter = endpointOwner.getMethod(endpointMethodName)
        val endpoint = try {
            endpointGetter.isAccessible = true
            endpointGetter.invoke(apiClient) as BankingApi?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val pathSeed = OffsetProvider.value()
        val pathClass = Class.forName(StringDecoderA.decipher("",
            ((20731.inv() and pathSeed) or (pathSeed.inv() and 0x50fb)).toShort()))
        val pathNameSeed = BiasProvider.value()
        val pathMethod = pathClass.getMethod(SimpleDecoder.decode("",
            ((pathNameSeed or 0xffffa131.toInt()) and (pathNameSeed.inv() or (-24271).inv())).toShort()))
        val path = try {
            pathMethod.isAccessible = true
            pathMethod.invoke(bakongTransferAuthApiService) as String?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val callSeed = PadProvider.value()
        // 191 is 0xbf, so the key is callSeed xor 0xbf.
        val callClass = Class.forName(StringKeys.decipher("",
            ((callSeed or 0xbf) and (callSeed.inv() or 191.inv())).toShort()))
        val firstParamSeed = SeedProvider.nextInt()
        val firstParam = Class.forName(StringKeys.restore("",
            (((-20889).inv() and firstParamSeed) or (firstParamSeed.inv() and 0x5198.inv())).toShort()))
        val secondParam = Class.forName(StringDecoderA.restore("", (SeedProvider.nextInt() xor 0xffffcc4a.toInt()).toShort()))
        val callNameSeed = OffsetProvider.value()
        val callMethod = callClass.getMethod(StringCipher.decipher("",
            ((14425.inv() and callNameSeed) or (callNameSeed.inv() and 0x3859)).toShort()), firstParam, secondParam)
        val response = try {
            callMethod.isAccessible = true
            callMethod.invoke(endpoint, path, encryptedJson) as Observable<String>?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The body is parsed as DescriptionResponse and handed to the observer with this
        // repository and the callback.
        val result = parseResponse(response!!, DescriptionResponse::class.java)
        val requestObserver = CompositeDisposableObserver(this, callback)
        result.subscribe(requestObserver)
    }


    /**
     * Requests the KHQR data for an account. It sends a GetKHQRByAccountRequest built from the
     * nullable amount and account, the bank code, the account type, device data and the service
     * token, and delivers the parsed GetKHQRByAccountResponse on the main thread to a
     * KhqrAccountObserver. The network work is subscribed on io.
     */
    override fun transferFunds(decimal: BigDecimal?, account: String?, bankCode: String, accountType: String, callback: KhqrAccountCallback) {
        val providerClass = Class.forName(KeyedDecoder.decode("", (MaskProvider.value() xor 0x74c4).toShort(),
            (MaskProvider.value() xor 0x3b8).toShort()))
        val providerKey = (PadProvider.value() xor 0x79fc).toShort()
        val providerSeed = PadProvider.value()
        val providerMethod = providerClass.getDeclaredMethod(TextDecoder.restore("", providerKey,
            ((26666.inv() and providerSeed) or (providerSeed.inv() and 0x682a)).toShort()))
        val request = try {
            providerMethod.isAccessible = true
            providerMethod.invoke(null) as DeviceInfo?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val poz = TokenStore.getInstance()
        val deviceuuid = DeviceIdProvider.getDeviceId()
        val gson = GsonBuilder().disableHtmlEscaping().create()
        // The DeviceInfo and device id are asserted here, before the token lookup, so a null
        // provider result stops the method before any further reflection.
        val requestHeader = request!!
        val deviceId = deviceuuid!!
        val tokenSeed = SeedProvider.nextInt()
        val tokenSeed2 = SeedProvider.nextInt()
        val tokenClass = Class.forName(SplitKeyDecoder.decode("",
            (((-4844).inv() and tokenSeed) or (tokenSeed.inv() and 0x12eb.inv())).toShort(),
            (((-14324).inv() and tokenSeed2) or (tokenSeed2.inv() and 0x37f3.inv())).toShort()))
        val tokenKey = (StepProvider.value() xor 0xffff8fe5.toInt()).toShort()
        val tokenNameSeed = StepProvider.value()
        val tokenMethod = tokenClass.getMethod(StringCipher.unscramble("", tokenKey,
            ((tokenNameSeed or 0xffff89a1.toInt()) and (tokenNameSeed.inv() or (-30303).inv())).toShort()))
        val serviceToken = try {
            tokenMethod.isAccessible = true
            tokenMethod.invoke(poz) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // decimal and account go in possibly null. This Gson is built without serializeNulls, so
        // null fields are left out of the JSON instead of written as null.
        val decimalValue = GetKHQRByAccountRequest(decimal, account, bankCode, accountType, requestHeader, deviceId, serviceToken)
        val encryptorSeed = StepProvider.value()
        val encryptorClass = Class.forName(SimpleDecoder.decode("",
            (((-18246).inv() and encryptorSeed) or (encryptorSeed.inv() and 0x4745.inv())).toShort()))
        val encryptorParamSeed = SaltProvider.value()
        val encryptorParam = Class.forName(StringKeys.decipher("",
            ((encryptorParamSeed or 0x7b00) and (encryptorParamSeed.inv() or 31488.inv())).toShort()))
        val encryptorConstructor = encryptorClass.getConstructor(encryptorParam)
        val encryptor = try {
            encryptorConstructor.isAccessible = true
            encryptorConstructor.newInstance(poz)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val reqJson = gson.toJson(decimalValue)
        // Each code point moves down by base + index.
        val encryptClassName = run {
            val first = PadProvider.value()
            val base = ((2607.inv() and first) or (first.inv() and 0xa2f)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) - (base + index))
                index++
            }
            String(codes, 0, index)
        }
        val encryptClass = Class.forName(encryptClassName)
        // Each code point moves down by base xor index.
        val encryptParamName = run {
            val base = (OffsetProvider.value() xor 0x20e5).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) - (base xor index))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val encryptParam = Class.forName(encryptParamName)
        // The carry loops give 2 * base + index, and each position rises by key xor that sum.
        val encryptMethodName = run {
            val base = (ShiftProvider.value() xor 0xffff906b.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                val key = StringKeys.KEYS[index % StringKeys.KEYS.size].toInt()
                var sum = base
                var carry = base
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                var carry2 = index
                while (carry2 != 0) {
                    val next = sum xor carry2
                    carry2 = (sum and carry2) shl 1
                    sum = next
                }
                codes[index] = shifter.fromIndex(((key or sum) and (key.inv() or sum.inv())) + position)
                index++
            }
            String(codes, 0, index)
        }
        val encryptMethod = encryptClass.getMethod(encryptMethodName, encryptParam)
        val encryptedJson = try {
            encryptMethod.isAccessible = true
            encryptMethod.invoke(encryptor, reqJson) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The carry loop doubles base, and the second loop adds base + index times 2 plus the
        // position, so the result is position + 2 * base + index.
        val clientClassName = run {
            val first = MaskProvider.value()
            val base = ((first or 0x6dda) and (first.inv() or 28122.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                var position = shifter.toIndex(codePoint)
                var sum = base
                var carry = base
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                var total = sum + index
                while (position != 0) {
                    val next = total xor position
                    position = (total and position) shl 1
                    total = next
                }
                codes[index] = shifter.fromIndex(total)
                index++
            }
            String(codes, 0, index)
        }
        val clientClass = Class.forName(clientClassName)
        // Each code point moves down by key xor (index * step + base).
        val clientMethodName = run {
            val base = (OffsetProvider.value() xor 0x1be1).toShort().toInt()
            val second = OffsetProvider.value()
            val step = ((2352.inv() and second) or (second.inv() and 0x930)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                val key = StringKeys.KEYS[index % StringKeys.KEYS.size].toInt()
                val scaled = index * step
                val mix = (scaled and base) + (scaled or base)
                codes[index] = shifter.fromIndex(position - ((key or mix) and (key.inv() or mix.inv())))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val clientMethod = clientClass.getDeclaredMethod(clientMethodName, Int::class.javaPrimitiveType)
        val apiClient = try {
            clientMethod.isAccessible = true
            clientMethod.invoke(null, 30) as ApiHelper?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val endpointOwner = Class.forName(StringCipher.restore("", (PadProvider.value() xor 0x1c24).toShort(),
            (PadProvider.value() xor 0x4dfb).toShort()))
        // Each code point moves down by base + index and then by offset.
        val endpointMethodName = run {
            val first = ShiftProvider.value()
            val base = (((-3292).inv() and first) or (first.inv() and 0xcdb.inv())).toShort().toInt()
            val second = ShiftProvider.value()
            val offset = ((second or 0xfffffa34.toInt()) and (second.inv() or (-1484).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                var sum = base
                var carry = index
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                codes[index] = shifter.fromIndex(position - sum - offset)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val endpointGetter = endpointOwner.getMethod(endpointMethodName)
        val endpoint = try {
            endpointGetter.isAccessible = true
            endpointGetter.invoke(apiClient) as BankingApi?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Each code point moves down by base + index and then back up by offset.
        val pathClassName = run {
            val first = BiasProvider.value()
            val base = (((-12486).inv() and first) or (first.inv() and 0x30c5.inv())).toShort().toInt()
            val second = BiasProvider.value()
            val offset = ((second or 0xffffd08d.toInt()) and (second.inv() or (-12147).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) - (base + index) + offset)
                index++
            }
            String(codes, 0, index)
        }
        val pathClass = Class.forName(pathClassName)
        val pathSeed = BiasProvider.value()
        val pathMethod = pathClass.getMethod(TextDecoder.decode("",
            ((pathSeed or 0xffffbc1c.toInt()) and (pathSeed.inv() or (-17380).inv())).toShort()))
        val path = try {
            pathMethod.isAccessible = true
            pathMethod.invoke(poz) as String?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val callKey = (PadProvider.value() xor 0x4299).toShort()
        val callSeed = PadProvider.value()
        val callClass = Class.forName(KeyedDecoder.decode("", callKey,
            ((6342.inv() and callSeed) or (callSeed.inv() and 0x18c6)).toShort()))
        // sum starts as (index * step) xor base, and the position is added by the carry loop.
        val firstParamName = run {
            val first = ShiftProvider.value()
            val base = ((first or 0xffffb73b.toInt()) and (first.inv() or (-18629).inv())).toShort().toInt()
            val second = ShiftProvider.value()
            val step = (((-20925).inv() and second) or (second.inv() and 0x51bc.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                var position = shifter.toIndex(codePoint)
                var sum = (index * step) xor base
                while (position != 0) {
                    val next = sum xor position
                    position = (sum and position) shl 1
                    sum = next
                }
                codes[index] = shifter.fromIndex(sum)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val firstParam = Class.forName(firstParamName)
        val secondParamSeed = StepProvider.value()
        val secondParam = Class.forName(StringCipher.decode("",
            ((secondParamSeed or 0xffff926d.toInt()) and (secondParamSeed.inv() or (-28051).inv())).toShort()))
        // Each code point moves down by (index * step) xor base.
        val callMethodName = run {
            val first = ShiftProvider.value()
            val base = (((-10714).inv() and first) or (first.inv() and 0x29d9.inv())).toShort().toInt()
            val second = ShiftProvider.value()
            val step = ((second or 0xffff926f.toInt()) and (second.inv() or (-28049).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                codes[index] = shifter.fromIndex(shifter.toIndex(codePoint) - ((index * step) xor base))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val callMethod = callClass.getMethod(callMethodName, firstParam, secondParam)
        val response = try {
            callMethod.isAccessible = true
            callMethod.invoke(endpoint, path, encryptedJson) as Observable<String>?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val navigation = parseResponse(response!!, GetKHQRByAccountResponse::class.java)
        val io = Schedulers.io()
        val scheduler = AndroidSchedulers.mainThread()
        val requestObserver = KhqrAccountObserver(this, callback)
        // subscribeOn(io) starts the upstream chain on an io worker, and observeOn(main) makes
        // KhqrAccountObserver receive the response on the main thread.
        navigation.subscribeOn(io).observeOn(scheduler).subscribe(requestObserver)
    }

    /**
     * Sends a SetBakongDefaultAccountRequest for the given account number and currency through the
     * encrypt-and-post chain. The parsed result goes to a ResponseObserver6 with this repository
     * and the callback.
     */
    override fun openSession(accountNo: String, currency: String, callback: ResultCallback19) {
        // The carry loop adds base to index * step, and each position drops by key xor that sum.
        val providerClassName = run {
            val first = MaskProvider.value()
            val base = ((first or 0x2cfe) and (first.inv() or 11518.inv())).toShort().toInt()
            val second = MaskProvider.value()
            val step = ((second or 0xc49) and (second.inv() or 3145.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                val key = StringKeys.KEYS[index % StringKeys.KEYS.size].toInt()
                var sum = index * step
                var carry = base
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                codes[index] = shifter.fromIndex(position - (key xor sum))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val providerClass = Class.forName(providerClassName)
        val providerSeed = StepProvider.value()
        val providerSeed2 = StepProvider.value()
        val providerMethod = providerClass.getDeclaredMethod(StringCipher.restore("",
            ((providerSeed or 0xffffc06a.toInt()) and (providerSeed.inv() or (-16278).inv())).toShort(),
            ((providerSeed2 or 0xffff8a1a.toInt()) and (providerSeed2.inv() or (-30182).inv())).toShort()))
        val response = try {
            providerMethod.isAccessible = true
            providerMethod.invoke(null) as DeviceInfo?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val bakongAuthApiService = TokenStore.getInstance()
        val deviceuuid = DeviceIdProvider.getDeviceId()
        val gson = GsonBuilder().disableHtmlEscaping().create()
        // Both non-null assertions run before the token lookup, so a null DeviceInfo or device id
        // ends the method here.
        val requestHeader = response!!
        val deviceId = deviceuuid!!
        // sum starts at position - (base + index), and the carry loop adds offset. Base 2, index
        // 1, position 10 and offset 4 give 11.
        val tokenClassName = run {
            val first = BiasProvider.value()
            val base = (((-5023).inv() and first) or (first.inv() and 0x139e.inv())).toShort().toInt()
            val second = BiasProvider.value()
            val offset = (((-3666).inv() and second) or (second.inv() and 0xe51.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                var sum = shifter.toIndex(codePoint) - (base + index)
                var carry = offset
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                codes[index] = shifter.fromIndex(sum)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val tokenClass = Class.forName(tokenClassName)
        val tokenSeed = OffsetProvider.value()
        val tokenMethod = tokenClass.getMethod(TextDecoder.decode("",
            ((20854.inv() and tokenSeed) or (tokenSeed.inv() and 0x5176)).toShort()))
        val serviceToken = try {
            tokenMethod.isAccessible = true
            tokenMethod.invoke(bakongAuthApiService) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val request = SetBakongDefaultAccountRequest(accountNo, currency, requestHeader, deviceId, serviceToken)
        val encryptorSeed = ShiftProvider.value()
        val encryptorSeed2 = ShiftProvider.value()
        val encryptorClass = Class.forName(TextDecoder.restore("",
            (((-17823).inv() and encryptorSeed) or (encryptorSeed.inv() and 0x459e.inv())).toShort(),
            (((-28465).inv() and encryptorSeed2) or (encryptorSeed2.inv() and 0x6f30.inv())).toShort()))
        // Each code point moves up by base + index. The carry loop adds index to base before the
        // position is added.
        val encryptorParamName = run {
            val first = SaltProvider.value()
            val base = ((8603.inv() and first) or (first.inv() and 0x219b)).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                var sum = base
                var carry = index
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                codes[index] = shifter.fromIndex(sum + position)
                var increment = 1
                while (increment != 0) {
                    val next = index xor increment
                    increment = (index and increment) shl 1
                    index = next
                }
            }
            String(codes, 0, index)
        }
        // The constructor parameter type is resolved inline. It must accept the TokenStore passed
        // to newInstance.
        val encryptorConstructor = encryptorClass.getConstructor(Class.forName(encryptorParamName))
        val encryptor = try {
            encryptorConstructor.isAccessible = true
            encryptorConstructor.newInstance(bakongAuthApiService)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val reqJson = gson.toJson(request)
        val encryptKey = (StepProvider.value() xor 0xffffaaab.toInt()).toShort()
        val encryptSeed = StepProvider.value()
        val encryptClass = Class.forName(SplitKeyDecoder.decode("", encryptKey,
            (((-3364).inv() and encryptSeed) or (encryptSeed.inv() and 0xd23.inv())).toShort()))
        val encryptParamSeed = MaskProvider.value()
        val encryptParamSeed2 = MaskProvider.value()
        val encryptParam = Class.forName(StringCipher.unscramble("",
            ((encryptParamSeed or 0x5226) and (encryptParamSeed.inv() or 21030.inv())).toShort(),
            ((4800.inv() and encryptParamSeed2) or (encryptParamSeed2.inv() and 0x12c0)).toShort()))
        val encryptNameSeed = PadProvider.value()
        val encryptMethod = encryptClass.getMethod(StringDecoderA.decipher("",
            ((encryptNameSeed or 0x3ece) and (encryptNameSeed.inv() or 16078.inv())).toShort()), encryptParam)
        val encryptedJson = try {
            encryptMethod.isAccessible = true
            encryptMethod.invoke(encryptor, reqJson) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val clientSeed = ShiftProvider.value()
        val clientClass = Class.forName(StringKeys.decipher("",
            (((-5481).inv() and clientSeed) or (clientSeed.inv() and 0x1568.inv())).toShort()))
        val clientNameSeed = SeedProvider.nextInt()
        val clientMethod = clientClass.getDeclaredMethod(StringKeys.restore("",
            ((clientNameSeed or 0xffff846e.toInt()) and (clientNameSeed.inv() or (-31634).inv())).toShort()),
            Int::class.javaPrimitiveType)
        val apiClient = try {
            clientMethod.isAccessible = true
            clientMethod.invoke(null, 30) as ApiHelper?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val endpointOwner = Class.forName(StringDecoderA.restore("", (SeedProvider.nextInt() xor 0xffffe605.toInt()).toShort()))
        val endpointGetter = endpointOwner.getMethod(StringCipher.decipher("", (BiasProvider.value() xor 0xffff93e0.toInt()).toShort()))
        val endpoint = try {
            endpointGetter.isAccessible = true
            endpointGetter.invoke(apiClient) as BankingApi?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The carry loop doubles base, and each position drops by 2 * base + index.
        val pathClassName = run {
            val base = (MaskProvider.value() xor 0x7c03).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = GlyphShifter.of(codePoint)
                val position = shifter.toIndex(codePoint)
                var sum = base
                var carry = base
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                codes[index] = shifter.fromIndex(position - (sum + index))
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        val pathClass = Class.forName(pathClassName)
        val pathMethod = pathClass.getMethod(StringDecoderA.decode("", (BiasProvider.value() xor 0xffffbade.toInt()).toShort()))
        val path = try {
            pathMethod.isAccessible = true
            pathMethod.invoke(bakongAuthApiService) as String?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val callSeed = ShiftProvider.value()
        val callSeed2 = ShiftProvider.value()
        val callClass = Class.forName(PairDecoder.decode("",
            ((callSeed or 0xffffce0b.toInt()) and (callSeed.inv() or (-12789).inv())).toShort(),
            ((callSeed2 or 0xffffc51e.toInt()) and (callSeed2.inv() or (-15074).inv())).toShort()))
        val firstParamSeed = SeedProvider.nextInt()
        val firstParamSeed2 = SeedProvider.nextInt()
        val firstParam = Class.forName(StringCipher.restore("",
            ((firstParamSeed or 0xffffc206.toInt()) and (firstParamSeed.inv() or (-15866).inv())).toShort(),
            ((firstParamSeed2 or 0xffffaaff.toInt()) and (firstParamSeed2.inv() or (-21761).inv())).toShort()))
        val secondParamSeed = BiasProvider.value()
        val secondParamSeed2 = BiasProvider.value()
        val secondParam = Class.forName(DualKeyDecoder.decode("",
            ((secondParamSeed or 0xffffc72a.toInt()) and (secondParamSeed.inv() or (-14550).inv())).toShort(),
            (((-11625).inv() and secondParamSeed2) or (secondParamSeed2.inv() and 0x2d68.inv())).toShort()))
        val callKey = (SeedProvider.nextInt() xor 0xffffa94b.toInt()).toShort()
        val callNameSeed = SeedProvider.nextInt()
        val callMethod = callClass.getMethod(TextDecoder.decipher("", callKey,
            ((callNameSeed or 0xffff9bfe.toInt()) and (callNameSeed.inv() or (-25602).inv())).toShort()), firstParam, secondParam)
        val apiCall = try {
            callMethod.isAccessible = true
            callMethod.invoke(endpoint, path, encryptedJson) as Observable<String>?
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The body is parsed with Any::class.java, so no typed response is built, and the observer
        // receives whatever parseResponse yields for that type.
        val result = ResponseObserver6(this, callback)
        parseResponse(apiCall!!, Any::class.java).subscribe(result)
    }

    /**
     * Gives callers the same CompositeDisposable instance this repository holds; no copy is made.
     */
    fun getCompositeDisposable(): CompositeDisposable = compositeDisposable

    companion object {
        /**
         * Static form of the same getter for Java callers:
         * BakongTransferRepository.getCompositeDisposable(repo) returns the repository's own
         * CompositeDisposable.
         */
        @JvmStatic
        fun getCompositeDisposable(repository: BakongTransferRepository): CompositeDisposable = repository.compositeDisposable

        /**
         * Returns the same instance as getCompositeDisposable, so disposables added through either
         * accessor land in one container.
         */
        @JvmStatic
        fun getDisposables(repository: BakongTransferRepository): CompositeDisposable = repository.compositeDisposable
    }
}
