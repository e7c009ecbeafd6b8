/*
 * Sends the banking requests for announcements, account statements, transfers and bank-code
 * updates, and turns the string responses into typed results. Each request is built from a
 * DeviceInfo taken from a static factory and the TokenStore from ServiceLocator; three of them
 * also carry a channel read from that store. The JSON from Gson is encoded through an encoder
 * built around the store, either inline or inside sendRequest. Classes and methods on this path
 * are looked up by Java reflection, with their names computed at runtime by key-driven character
 * shifts. The resulting Observable<String> passes through a parse* pipeline and is either returned
 * or subscribed with an observer bound to this presenter.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.lang.reflect.InvocationTargetException
import java.security.SecureRandom

import kh.com.ucb.ebank.mobilebanking.announcement.data.AnnouncementListRequest
import kh.com.ucb.ebank.mobilebanking.framework.UCBRequestData
import kh.com.ucb.ebank.mobilebanking.framework.data.UpdateBankCodeRequest
import kh.com.ucb.ebank.mobilebanking.statement.data.FileExtType
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo
import kh.com.ucb.ebank.mobilebanking.statement.data.GetAccountStatementRequest


/**
 * Open subclass of BasePresenter. The instance itself is handed as the presenter argument to the
 * mappers and observers created below, such as DataParser, ObserverAdapter and DisposingObserver.
 */
open class TransferRepository2 : BasePresenter() {

    /**
     * Set once in init from a static getter and never reassigned. It stays null if that getter
     * returns null, and code outside this class reads it only through getTransferConfirmModel.
     */
    private val transferConfirmModel: TransferRepository?

    private var transactionKey: String

    /**
     * Runs at construction with nothing caught except InvocationTargetException. A class or method
     * name that does not resolve throws ClassNotFoundException or NoSuchMethodException and aborts
     * creating the presenter.
     */
    init {
        val className = run {
            // Each key is a KeyAlpha value xored with a constant and narrowed with toShort. That
            // keeps the low 16 bits, and toInt then sign-extends them; for instance 0x18001 would
            // become 0x8001 and then -32767.
            val key = (KeyAlpha.get() xor -19086).toShort().toInt()
            // The buffer is sized by char count. This bounds the number of code points, because
            // each code point takes one or two chars, and String(codes, 0, n) keeps only the n
            // slots actually filled.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                // A codec is picked for each code point. The shift is applied to its ordinal and
                // mapped back through the same codec, so the arithmetic never works on raw code
                // point values.
                val codec = GlyphCodec.forCodePoint(point)
                // The shift for position n is key xor n, so it varies by position: with a key of
                // 12, positions 0 to 4 shift by 12, 13, 14, 15 and then 8.
                codes[n] = codec.fromOrdinal((key xor n) + codec.toOrdinal(point))
                n++
            }
            String(codes, 0, n)
        }
        // Class.forName throws ClassNotFoundException when the computed text is not an exact fully
        // qualified name, so every later step depends on these loops producing one.
        val holderClass = Class.forName(className)
        val getterName = run {
            // Two keys from the same KeyBeta value are added to the index below. The shift at
            // position n is first + second + n, growing by one per character.
            val first = (KeyBeta.get() xor 0xfcd).toShort().toInt()
            val second = (KeyBeta.get() xor 0x915).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                codes[n] = codec.fromOrdinal(first + n + codec.toOrdinal(point) + second)
                n++
            }
            String(codes, 0, n)
        }
        // getDeclaredMethod finds a no-argument method declared on that class itself, private ones
        // included but not inherited ones. Invoking it with a null receiver below requires it to
        // be static.
        val getter = holderClass.getDeclaredMethod(getterName)
        val model = try {
            // Setting isAccessible lifts the language access check, so a private getter can still
            // be called.
            getter.isAccessible = true
            getter.invoke(null)
        } catch (e: InvocationTargetException) {
            // Reflection wraps whatever the getter throws in InvocationTargetException, and
            // rethrowing the cause hands callers the original exception. If the wrapper had no
            // cause, the !! would throw NullPointerException instead.
            throw e.cause!!
        }
        // The cast to a nullable type accepts null, so a null result leaves the model null. An
        // object of another type fails here with ClassCastException.
        transferConfirmModel = model as TransferRepository?
        transactionKey = ""
    }

    /**
     * Returns true only when the store yields a non-null session and a token of nonzero length.
     * Every lookup is repeated on each call, with nothing cached between calls.
     */
    @Throws(Throwable::class)
    fun isLoggedIn(): Boolean {
        // The TokenStore comes from ServiceLocator under ServiceKeys.API. The same store object is
        // the receiver for both the session getter and the token getter below.
        val store = ServiceLocator.create(ServiceKeys.API) as TokenStore
        val storeClass = Class.forName(TextDecoder.decode("", (KeyDelta.get() xor -21582).toShort()))
        val firstKey = (KeyEpsilon.get() xor 31606).toShort()
        val secondKey = (KeyEpsilon.get() xor 0x7fba).toShort()
        // Unlike getDeclaredMethod, getMethod finds only public methods but includes those
        // inherited from superclasses and interfaces. The resolved class may therefore be a
        // supertype of the actual store.
        val sessionGetter = storeClass.getMethod(PairDecoder.decode("", firstKey, secondKey))
        val session = try {
            sessionGetter.isAccessible = true
            sessionGetter.invoke(store)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Only a non-null session leads to the token check; a null session falls straight through
        // to false.
        if (session as UserSession? != null) {
            val tokenClassName = run {
                val base = (KeyZeta.get() xor 0x7458).toShort().toInt()
                val step = (KeyZeta.get() xor 0x649e).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = GlyphCodec.forCodePoint(point)
                    // Weights repeat with the index: if WEIGHTS held eight entries, position 10
                    // would use WEIGHTS[2].
                    val weight = KeyTable.WEIGHTS[n % KeyTable.WEIGHTS.size].toInt()
                    // Position n is shifted by (2*base + n*step) xor weight, which mixes a linear
                    // term with the cycling table value.
                    codes[n] = codec.fromOrdinal(((base + base + n * step) xor weight) + codec.toOrdinal(point))
                    n++
                }
                String(codes, 0, n)
            }
            val tokenClass = Class.forName(tokenClassName)
            val tokenFirstKey = (KeyGamma.get() xor -26602).toShort()
            val tokenGetter = tokenClass.getMethod(
                DualKeyDecoder.decode("", tokenFirstKey, (KeyGamma.get() xor 0xffffdbe1.toInt()).toShort()),
            )
            val token = try {
                tokenGetter.isAccessible = true
                // The token getter runs on the store, not on the session; the session only decides
                // whether this lookup happens.
                tokenGetter.invoke(store)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as String
            // An empty token counts as logged out even when a session exists.
            if (token.length > 0) {
                return true
            }
        }
        return false
    }

    /**
     * Returns nothing. Results and errors reach the caller only through the listener wrapped in
     * ObserverAdapter, and languageId goes into the request unchanged.
     */
    fun fetchAnnouncements(languageId: Int, listener: ResultListener3) {
        // DeviceInfo comes from a static no-argument factory on a class resolved at runtime. The
        // other request methods obtain theirs the same way.
        val infoClass = Class.forName(MixedDecoder.decodeSingle("", (KeyEta.get() xor 0xffffc7fa.toInt()).toShort()))
        val factoryName = run {
            val offset = (KeyEpsilon.get() xor 0x57f7).toShort().toInt()
            val shift = (KeyEpsilon.get() xor 30151).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                codes[n] = codec.fromOrdinal(offset + n + codec.toOrdinal(point) + shift)
                n++
            }
            String(codes, 0, n)
        }
        val factory = infoClass.getDeclaredMethod(factoryName)
        val deviceInfo = try {
            factory.isAccessible = true
            factory.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as DeviceInfo?
        val store = ServiceLocator.create(ServiceKeys.API) as TokenStore
        // The device identifier is read directly from DeviceIdProvider, without reflection, and
        // placed in the request beside DeviceInfo.
        val profile = DeviceIdProvider.getDeviceId()
        val storeClass = Class.forName(NameDecoder.decodeSingle("", (KeyEta.get() xor 0xffff8a58.toInt()).toShort()))
        // The channel is read from the same TokenStore instance that is later given to
        // AnnouncementResponseMapper. It needs a public method, because it is looked up with
        // getMethod.
        val channelGetter = storeClass.getMethod(
            LabelDecoder.decode(
                "",
                (KeyDelta.get() xor 0xffffb673.toInt()).toShort(),
                (KeyDelta.get() xor 0xffffe3fa.toInt()).toShort(),
            ),
        )
        val channel = try {
            channelGetter.isAccessible = true
            channelGetter.invoke(store)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?
        val observable = sendRequest(AnnouncementListRequest(deviceInfo, profile, channel, languageId))
            .flatMap(AnnouncementResponseMapper(store))
        // Subscribing here is what starts the work, since sendRequest returns a cold
        // Observable.create source. flatMap swaps each encoded string for the observable
        // AnnouncementResponseMapper returns for it, and parseResponse then maps the result to
        // AnnouncementData.
        parseResponse(observable, AnnouncementData::class.java).subscribe(ObserverAdapter(this, listener))
    }

    /**
     * Follows the same path as fetchAnnouncements, with a GetAccountStatementRequest carrying the
     * filter and file type. Results are parsed as LoanResult and delivered to
     * StatementFileObserver, and nothing is returned.
     */
    fun downloadStatement(info: FilterInfo, type: FileExtType, callback: LoanResultCallback) {
        val infoClassName = run {
            val base = (KeyBeta.get() xor 0x2be8).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                val weight = KeyTable.WEIGHTS[n % KeyTable.WEIGHTS.size].toInt()
                // Here the shift is subtracted rather than added: position n takes (base + n) xor
                // weight away from the ordinal.
                codes[n] = codec.fromOrdinal(codec.toOrdinal(point) - ((base + n) xor weight))
                n++
            }
            String(codes, 0, n)
        }
        val infoClass = Class.forName(infoClassName)
        val factoryName = run {
            val base = (KeyEpsilon.get() xor 0x5362).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                // The amount subtracted is 3*base + n; with base 4, position 2 subtracts 14.
                codes[n] = codec.fromOrdinal(codec.toOrdinal(point) - (base + base + base + n))
                n++
            }
            String(codes, 0, n)
        }
        val factory = infoClass.getDeclaredMethod(factoryName)
        val deviceInfo = try {
            factory.isAccessible = true
            factory.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as DeviceInfo?
        val store = ServiceLocator.create(ServiceKeys.API) as TokenStore
        // Unlike fetchAnnouncements, no device identifier is read. The request holds only
        // DeviceInfo, channel, filter and file type.
        val storeClass = Class.forName(TextDecoder.decodeAlt("", (KeyEpsilon.get() xor 0x1602).toShort()))
        val channelGetter = storeClass.getMethod(NameDecoder.decodeShort("", (KeyTheta.get() xor 0x4f8c).toShort()))
        val channel = try {
            channelGetter.isAccessible = true
            channelGetter.invoke(store)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?
        val observable = sendRequest(GetAccountStatementRequest(deviceInfo, channel, info, type))
            .flatMap(AccountStatementMapper(store))
        // Without this subscribe call the request would never be encoded or sent, because encoding
        // happens in emitRequest on subscription.
        parseResponse(observable, LoanResult::class.java).subscribe(StatementFileObserver(this, callback))
    }

    /**
     * Encodes and submits inline instead of using sendRequest. The encoded body goes to the
     * service method together with a token read from the store, and the outcome arrives as
     * AccountsResponse through DisposingObserver.
     */
    fun submitTransfer(callback: ResultCallback6<AccountsResponse>) {
        val infoClassName = run {
            val first = (KeyGamma.get() xor -7115).toShort().toInt()
            val second = (KeyGamma.get() xor 0xffffaa1a.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                codes[n] = codec.fromOrdinal(first + n + codec.toOrdinal(point) + second)
                n++
            }
            String(codes, 0, n)
        }
        val infoClass = Class.forName(infoClassName)
        val factoryName = run {
            val mask = (KeyEta.get() xor 0xffffa0ad.toInt()).toShort().toInt()
            val step = (KeyEta.get() xor -18016).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                // The shift is (n*step) xor mask: with mask 3 and step 5, positions 0, 1 and 2
                // shift by 3, 6 and 9.
                codes[n] = codec.fromOrdinal(((n * step) xor mask) + codec.toOrdinal(point))
                n++
            }
            String(codes, 0, n)
        }
        val factory = infoClass.getDeclaredMethod(factoryName)
        val deviceInfo = try {
            factory.isAccessible = true
            factory.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as DeviceInfo?
        val store = ServiceLocator.create(ServiceKeys.API) as TokenStore
        val gson = GsonBuilder().disableHtmlEscaping().excludeFieldsWithoutExposeAnnotation().create()
        val storeClassName = run {
            val mask = (KeyZeta.get() xor 16685).toShort().toInt()
            val step = (KeyZeta.get() xor 24577).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                // Subtractive form of the step-and-mask pattern: position n loses (n*step) xor
                // mask.
                codes[n] = codec.fromOrdinal(codec.toOrdinal(point) - ((n * step) xor mask))
                n++
            }
            String(codes, 0, n)
        }
        val storeClass = Class.forName(storeClassName)
        val channelFirstKey = (KeyEpsilon.get() xor 5203).toShort()
        val channelSecondKey = (KeyEpsilon.get() xor 0x4bf0).toShort()
        val channelGetter = storeClass.getMethod(NameDecoder.decodePair("", channelFirstKey, channelSecondKey))
        val channel = try {
            channelGetter.isAccessible = true
            channelGetter.invoke(store)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?
        val request = SubmitTransferRequest(deviceInfo, channel)
        val encoderClass = Class.forName(TextDecoder.decodeName("", (KeyTheta.get() xor 26267).toShort()))
        val encoderParamName = run {
            val base = (KeyEta.get() xor -24457).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                val weight = KeyTable.WEIGHTS[n % KeyTable.WEIGHTS.size].toInt()
                codes[n] = codec.fromOrdinal(codec.toOrdinal(point) - (weight xor (base + n)))
                n++
            }
            String(codes, 0, n)
        }
        val encoderParam = Class.forName(encoderParamName)
        // getConstructor needs the exact declared parameter type. The class computed above must
        // therefore match the constructor's own signature, not merely be some supertype of
        // TokenStore.
        val encoderConstructor = encoderClass.getConstructor(encoderParam)
        val encoder = try {
            encoderConstructor.isAccessible = true
            // The store is the sole constructor argument, which ties the encoder to the same store
            // used for the channel and the token.
            encoderConstructor.newInstance(store)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Only the resulting JSON string reaches the encoder; the request object itself is never
        // passed to it.
        val json = gson.toJson(request)
        val encodeOwnerName = run {
            val base = (KeyZeta.get() xor 0x2cdb).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                codes[n] = codec.fromOrdinal(codec.toOrdinal(point) - (base + base + base + n))
                n++
            }
            String(codes, 0, n)
        }
        val encodeOwner = Class.forName(encodeOwnerName)
        val encodeParam = Class.forName(KeyTable.readShifted("", (KeyDelta.get() xor -2839).toShort()))
        val encodeMethod = encodeOwner.getMethod(
            TextDecoder.decodeAlt("", (KeyBeta.get() xor 0x34a5).toShort()),
            encodeParam,
        )
        val encoded = try {
            encodeMethod.isAccessible = true
            // The encode method runs on the encoder instance with the JSON as its one argument,
            // and its result must be a non-null String for the cast to pass.
            encodeMethod.invoke(encoder, json)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String
        val providerClassName = run {
            val base = (KeyGamma.get() xor 0xffffeff2.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                codes[n] = codec.fromOrdinal(codec.toOrdinal(point) - (base + base + n))
                n++
            }
            String(codes, 0, n)
        }
        val providerClass = Class.forName(providerClassName)
        // The ApiHelper is obtained from a static getter on a runtime-named class, so no provider
        // instance is created here.
        val providerGetter = providerClass.getDeclaredMethod(TextDecoder.decode("", (KeyEta.get() xor -10712).toShort()))
        val provider = try {
            providerGetter.isAccessible = true
            providerGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as ApiHelper?
        val providerFirstKey = (KeyEpsilon.get() xor 0x6b0f).toShort()
        val providerType = Class.forName(
            PairDecoder.decode("", providerFirstKey, (KeyEpsilon.get() xor 0x92f).toShort()),
        )
        val serviceFirstKey = (KeyGamma.get() xor -21809).toShort()
        val serviceSecondKey = (KeyGamma.get() xor -13990).toShort()
        // The service getter is resolved on providerType. The ApiHelper instance must be of that
        // type, otherwise invoke fails with IllegalArgumentException.
        val serviceGetter = providerType.getMethod(NameDecoder.decodeDual("", serviceFirstKey, serviceSecondKey))
        val service = try {
            serviceGetter.isAccessible = true
            serviceGetter.invoke(provider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as BankingApi?
        val tokenFirstKey = (KeyEpsilon.get() xor 11775).toShort()
        val tokenSecondKey = (KeyEpsilon.get() xor 18455).toShort()
        val tokenOwner = Class.forName(DualKeyDecoder.decode("", tokenFirstKey, tokenSecondKey))
        val tokenGetterName = run {
            val first = (KeyZeta.get() xor 125).toShort().toInt()
            val second = (KeyZeta.get() xor 0x35df).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                codes[n] = codec.fromOrdinal(codec.toOrdinal(point) - (first + n) + second)
                n++
            }
            String(codes, 0, n)
        }
        val tokenGetter = tokenOwner.getMethod(tokenGetterName)
        val token = try {
            tokenGetter.isAccessible = true
            // The token is read fresh from the store for this one request. A null token is passed
            // on to the service call as null.
            tokenGetter.invoke(store)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?
        val serviceTypeName = run {
            val base = (KeyEpsilon.get() xor 0x2d15).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                codes[n] = codec.fromOrdinal((base xor n) + codec.toOrdinal(point))
                n++
            }
            String(codes, 0, n)
        }
        val serviceType = Class.forName(serviceTypeName)
        val firstParam = Class.forName(
            SymbolDecoder.decode(
                "",
                (KeyEta.get() xor 0xffff9cf0.toInt()).toShort(),
                (KeyEta.get() xor 0xffffdf96.toInt()).toShort(),
            ),
        )
        val secondParamName = run {
            val mask = (KeyGamma.get() xor -11758).toShort().toInt()
            val step = (KeyGamma.get() xor -4857).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                codes[n] = codec.fromOrdinal(((n * step) xor mask) + codec.toOrdinal(point))
                n++
            }
            String(codes, 0, n)
        }
        val secondParam = Class.forName(secondParamName)
        // The submit method is matched on two parameter types in order. The invoke below passes
        // the token first and the encoded body second, so both orders must agree.
        val submitMethod = serviceType.getMethod(
            NameDecoder.decodeSingle("", (KeyZeta.get() xor 0x2e8b).toShort()),
            firstParam,
            secondParam,
        )
        val response = try {
            submitMethod.isAccessible = true
            submitMethod.invoke(service, token, encoded)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The !! makes a null return from the service fail with NullPointerException here, before
        // any observer is attached.
        val observable = (response as Observable<String>?)!!
        // parseResponse checks for errors, extracts the data part, parses it as AccountsResponse
        // and adds scheduling and progress steps before DisposingObserver receives the result.
        parseResponse(observable, AccountsResponse::class.java).subscribe(DisposingObserver(this, callback))
    }

    /**
     * Declares these checked exceptions for Java callers. Exceptions rethrown from inside the
     * reflective calls propagate as whatever type the invoked code threw.
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
    )
    /**
     * All lookups, the encoding and the service call run before this returns, and the parsed list
     * observable is handed back unsubscribed. No channel is read: the request holds only
     * DeviceInfo, bank code and bank type.
     */
    fun updateBankCode(bankCode: Int, bankType: Int): Observable<List<BankListResponse>> {
        val infoClassName = run {
            val base = (KeyAlpha.get() xor -26150).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                codes[n] = codec.fromOrdinal(base + base + base + n + codec.toOrdinal(point))
                n++
            }
            String(codes, 0, n)
        }
        val infoClass = Class.forName(infoClassName)
        val factoryName = run {
            val base = (KeyEpsilon.get() xor 5701).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                val weight = KeyTable.WEIGHTS[n % KeyTable.WEIGHTS.size].toInt()
                codes[n] = codec.fromOrdinal(codec.toOrdinal(point) - (weight xor (base + n)))
                n++
            }
            String(codes, 0, n)
        }
        val factory = infoClass.getDeclaredMethod(factoryName)
        val deviceInfo = try {
            factory.isAccessible = true
            factory.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as DeviceInfo?
        val store = ServiceLocator.create(ServiceKeys.API) as TokenStore
        // Without excludeFieldsWithoutExposeAnnotation, every non-transient field of
        // UpdateBankCodeRequest is written, unlike in the transfer request's Gson.
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val request = UpdateBankCodeRequest(deviceInfo, bankCode, bankType)
        val encoderClass = Class.forName(KeyTable.readShifted("", (KeyTheta.get() xor 0x408f).toShort()))
        val encoderParamName = run {
            val base = (KeyDelta.get() xor -24142).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                codes[n] = codec.fromOrdinal(codec.toOrdinal(point) - (base xor n))
                n++
            }
            String(codes, 0, n)
        }
        val encoderParam = Class.forName(encoderParamName)
        val encoderConstructor = encoderClass.getConstructor(encoderParam)
        val encoder = try {
            encoderConstructor.isAccessible = true
            // Same constructor pattern as submitTransfer, again with the store as the only
            // argument.
            encoderConstructor.newInstance(store)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val json = gson.toJson(request)
        val encodeOwner = Class.forName(NameDecoder.decodeShort("", (KeyEpsilon.get() xor 0x1173).toShort()))
        val encodeParamName = run {
            val base = (KeyZeta.get() xor 15382).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                // Subtracts 2*base + n at position n: with base 7, position 3 subtracts 17.
                codes[n] = codec.fromOrdinal(codec.toOrdinal(point) - (base + base + n))
                n++
            }
            String(codes, 0, n)
        }
        val encodeParam = Class.forName(encodeParamName)
        val encodeMethodName = run {
            val base = (KeyBeta.get() xor 0x73a6).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                // Adds 2*base + n instead of subtracting it.
                codes[n] = codec.fromOrdinal(base + base + n + codec.toOrdinal(point))
                n++
            }
            String(codes, 0, n)
        }
        val encodeMethod = encodeOwner.getMethod(encodeMethodName, encodeParam)
        val encoded = try {
            encodeMethod.isAccessible = true
            encodeMethod.invoke(encoder, json)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String
        val providerFirstKey = (KeyEpsilon.get() xor 0x3cf7).toShort()
        val providerClass = Class.forName(
            NameDecoder.decodeDual("", providerFirstKey, (KeyEpsilon.get() xor 0x9a5).toShort()),
        )
        val providerGetterName = run {
            val first = (KeyEta.get() xor -8576).toShort().toInt()
            val second = (KeyEta.get() xor -3169).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                // Both keys are subtracted, so position n loses first + n + second in total.
                codes[n] = codec.fromOrdinal(codec.toOrdinal(point) - (first + n) - second)
                n++
            }
            String(codes, 0, n)
        }
        val providerGetter = providerClass.getDeclaredMethod(providerGetterName)
        val provider = try {
            providerGetter.isAccessible = true
            providerGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as ApiHelper?
        val providerTypeName = run {
            val first = (KeyTheta.get() xor 0x6f5a).toShort().toInt()
            val second = (KeyTheta.get() xor 0xf24).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                // The net shift is second - first - n, which falls by one per position.
                codes[n] = codec.fromOrdinal(codec.toOrdinal(point) - (first + n) + second)
                n++
            }
            String(codes, 0, n)
        }
        val providerType = Class.forName(providerTypeName)
        val serviceGetterName = run {
            val base = (KeyBeta.get() xor 0x22c5).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                // n xor base equals base xor n, so this is the same index-varying shift that init
                // uses, written the other way round.
                codes[n] = codec.fromOrdinal((n xor base) + codec.toOrdinal(point))
                n++
            }
            String(codes, 0, n)
        }
        val serviceGetter = providerType.getMethod(serviceGetterName)
        val service = try {
            serviceGetter.isAccessible = true
            serviceGetter.invoke(provider)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as BankingApi?
        val tokenFirstKey = (KeyAlpha.get() xor -10611).toShort()
        val tokenSecondKey = (KeyAlpha.get() xor -24253).toShort()
        val tokenOwner = Class.forName(SymbolDecoder.decode("", tokenFirstKey, tokenSecondKey))
        val tokenGetterName = run {
            val mask = (KeyZeta.get() xor 3410).toShort().toInt()
            val step = (KeyZeta.get() xor 0x6fee).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                codes[n] = codec.fromOrdinal(((n * step) xor mask) + codec.toOrdinal(point))
                n++
            }
            String(codes, 0, n)
        }
        val tokenGetter = tokenOwner.getMethod(tokenGetterName)
        val token = try {
            tokenGetter.isAccessible = true
            tokenGetter.invoke(store)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?
        val serviceType = Class.forName(NameDecoder.decodeSingle("", (KeyDelta.get() xor -27359).toShort()))
        val firstParamName = run {
            val mask = (KeyTheta.get() xor 8590).toShort().toInt()
            val step = (KeyTheta.get() xor 0x2782).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                // Subtracts mask xor (n*step); at position 0 that is mask alone.
                codes[n] = codec.fromOrdinal(codec.toOrdinal(point) - (mask xor (n * step)))
                n++
            }
            String(codes, 0, n)
        }
        val firstParam = Class.forName(firstParamName)
        val secondParamName = run {
            val first = (KeyGamma.get() xor 0xffffbc32.toInt()).toShort().toInt()
            val second = (KeyGamma.get() xor 0xffffbe58.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                // The net shift is first - second + n.
                codes[n] = codec.fromOrdinal(first + n + codec.toOrdinal(point) - second)
                n++
            }
            String(codes, 0, n)
        }
        val secondParam = Class.forName(secondParamName)
        val updateMethodName = run {
            val base = (KeyZeta.get() xor 6646).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                // Adds 3*base + n, the same form as the info-class loop at the top of this method.
                codes[n] = codec.fromOrdinal(base + base + base + n + codec.toOrdinal(point))
                n++
            }
            String(codes, 0, n)
        }
        val updateMethod = serviceType.getMethod(updateMethodName, firstParam, secondParam)
        val response = try {
            updateMethod.isAccessible = true
            // The token and the encoded body go in this order, matching firstParam and
            // secondParam.
            updateMethod.invoke(service, token, encoded)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val observable = (response as Observable<String>?)!!
        // parseListResponse reaches this observable through SourceSwitcher and parses its data as
        // a list of BankListResponse.
        return parseListResponse(observable, BankListResponse::class.java)
    }

    /**
     * Resolves the TokenStore through a static getter and returns a cold Observable. Serialization
     * and encoding of data run in emitRequest on each subscription, not when this method is
     * called.
     */
    @Throws(Throwable::class)
    fun sendRequest(data: UCBRequestData): Observable<String> {
        val locatorFirstKey = (KeyZeta.get() xor 0x2728).toShort()
        val locatorClass = Class.forName(
            NameDecoder.decodeDual("", locatorFirstKey, (KeyZeta.get() xor 0x6434).toShort()),
        )
        val storeFirstKey = (KeyAlpha.get() xor -13592).toShort()
        val storeSecondKey = (KeyAlpha.get() xor -28491).toShort()
        // This store comes from a static getter on a runtime-named class rather than from
        // ServiceLocator. The result may be null and is passed on to the encoder constructor as it
        // is.
        val storeGetter = locatorClass.getDeclaredMethod(DualKeyDecoder.decode("", storeFirstKey, storeSecondKey))
        val store = try {
            storeGetter.isAccessible = true
            storeGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as TokenStore?
        val gson = GsonBuilder().disableHtmlEscaping().create()
        // Observable.create catches anything thrown inside emitRequest and routes it to onError.
        // Lookup or encoding failures therefore reach subscribers, not the caller of sendRequest.
        return Observable.create<String> { emitter -> emitRequest(store, gson, data, emitter) }
    }

    /**
     * Same contract as sendRequest. The store getter is found by a different computed name, and
     * encoding goes through emitRequestAlternate.
     */
    @Throws(Throwable::class)
    fun sendRequestAlternate(data: UCBRequestData): Observable<String> {
        val locatorFirstKey = (KeyTheta.get() xor 2123).toShort()
        val locatorClass = Class.forName(
            PairDecoder.decode("", locatorFirstKey, (KeyTheta.get() xor 0x4c5a).toShort()),
        )
        val storeGetterName = run {
            val base = (KeyGamma.get() xor 0xffff9553.toInt()).toShort().toInt()
            val step = (KeyGamma.get() xor -23777).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                val weight = KeyTable.WEIGHTS[n % KeyTable.WEIGHTS.size].toInt()
                // Position n adds weight xor (2*base + n*step), the same form the encoder-class
                // loop in emitRequest uses.
                codes[n] = codec.fromOrdinal((weight xor (base + base + n * step)) + codec.toOrdinal(point))
                n++
            }
            String(codes, 0, n)
        }
        val storeGetter = locatorClass.getDeclaredMethod(storeGetterName)
        val store = try {
            storeGetter.isAccessible = true
            storeGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as TokenStore?
        val gson = GsonBuilder().disableHtmlEscaping().create()
        // Each subscription builds a new encoder and encodes data again, so subscribing twice
        // produces two encodings.
        return Observable.create<String> { emitter -> emitRequestAlternate(store, gson, data, emitter) }
    }

    /**
     * errorTransformer is given EncryptedApiResponse and runs first. ResponseDataExtractor pulls
     * out the data part, DataParser turns it into c, and the scheduler and progress transformers
     * are composed last.
     */
    fun <T : Any> parseResponse(observable: Observable<String>, c: Class<T>): Observable<T> {
        return observable.compose(errorTransformer(EncryptedApiResponse::class.java))
            .map(ResponseDataExtractor.INSTANCE)
            .map(DataParser<T>(this, c))
            .compose(schedulerTransformer())
            .compose(progressTransformer())
    }

    /**
     * Same as parseResponse but with RawDataExtractor and RawResponseParser, and without
     * progressTransformer.
     */
    fun <T : Any> parseRawResponse(observable: Observable<String>, c: Class<T>): Observable<T> {
        return observable.compose(errorTransformer(EncryptedApiResponse::class.java))
            .map(RawDataExtractor.INSTANCE)
            .map(RawResponseParser<T>(this, c))
            .compose(schedulerTransformer())
    }

    /**
     * Has no separate extraction step: DecryptingMapper takes the string straight after the error
     * check, and TypedParser converts its output to c.
     */
    fun <T : Any> parseDecryptedResponse(observable: Observable<String>, c: Class<T>): Observable<T> {
        return observable.compose(errorTransformer(EncryptedApiResponse::class.java))
            .map(DecryptingMapper<T>(this, c))
            .map(TypedParser<T>(this, c))
            .compose(schedulerTransformer())
            .compose(progressTransformer())
    }

    /**
     * Starts from Observable.just(true) and switches to the given observable through
     * SourceSwitcher. It then extracts and parses a list whose elements are of type c.
     */
    fun <T : Any> parseListResponse(observable: Observable<String>, c: Class<T>): Observable<List<T>> {
        return Observable.just(true)
            .flatMap(SourceSwitcher(observable))
            .compose(errorTransformer(EncryptedApiResponse::class.java))
            .map(ListDataExtractor.INSTANCE)
            .map(ListDataParser<T>(this, c))
            .compose(schedulerTransformer())
            .compose(progressTransformer())
    }

    /**
     * Chains two requests. SourceMapper4 supplies the first source and its data part is extracted;
     * ReflectiveJsonMapper3, built with data and function, maps that value to the second
     * observable, whose result is checked, extracted and parsed as c. No progress step is
     * attached.
     */
    fun <T : Any> sendWithToken(
        data: UCBRequestData,
        function: (String) -> Observable<String>,
        c: Class<T>,
    ): Observable<T> {
        // errorTransformer and SecureDataExtractor appear twice because each flatMap stage yields
        // a fresh response string that needs the same check and extraction.
        return Observable.just(true)
            .flatMap(SourceMapper4<T, T>(this))
            .compose(errorTransformer(EncryptedApiResponse::class.java))
            .map(SecureDataExtractor.INSTANCE)
            .flatMap(ReflectiveJsonMapper3<T, T>(this, data, function))
            .compose(errorTransformer(EncryptedApiResponse::class.java))
            .map(SecureDataExtractor.INSTANCE)
            .map(SecureResponseParser<T>(this, c))
            .compose(schedulerTransformer())
    }

    /**
     * Reachable from outside only through runSecurityChecks. It runs
     * TaskLeaseRegistry.runExpiredTasks and IntegrityChecker.reportIfTampered between two
     * reflective steps: registering a worker entry and invoking a static check method. Any failure
     * outside the timestamp lookup propagates to the caller.
     */
    private fun performSecurityChecks() {
        // These registry and checker calls frame each step. They run before the worker is
        // registered, after it is started and after the final check.
        TaskLeaseRegistry.runExpiredTasks()
        IntegrityChecker.reportIfTampered()
        TaskLeaseRegistry.runExpiredTasks()
        val sourceClassName = run {
            val mask = (KeyBeta.get() xor 32393).toShort().toInt()
            val step = (KeyBeta.get() xor 0xb21).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                codes[n] = codec.fromOrdinal(((n * step) xor mask) + codec.toOrdinal(point))
                n++
            }
            String(codes, 0, n)
        }
        val sourceClass = Class.forName(sourceClassName)
        // The first value comes from a static getter, and the String? cast allows null.
        val firstGetter = sourceClass.getDeclaredMethod(NameDecoder.decodeSingle("", (KeyZeta.get() xor 0x918).toShort()))
        val first = try {
            firstGetter.isAccessible = true
            firstGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?
        val secondFirstKey = (KeyZeta.get() xor 20002).toShort()
        val secondSecondKey = (KeyZeta.get() xor 2179).toShort()
        val secondClass = Class.forName(LabelDecoder.decode("", secondFirstKey, secondSecondKey))
        val secondGetterName = run {
            val base = (KeyDelta.get() xor -30838).toShort().toInt()
            val shift = (KeyDelta.get() xor -14497).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                codes[n] = codec.fromOrdinal(base + n + codec.toOrdinal(point) - shift)
                n++
            }
            String(codes, 0, n)
        }
        val secondGetter = secondClass.getDeclaredMethod(secondGetterName)
        val second = try {
            secondGetter.isAccessible = true
            secondGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?
        val seed = SecureRandom().nextInt(Int.MAX_VALUE)
        // The worker receives the random seed and both strings. nextInt(bound) returns values from
        // 0 to bound minus 1, so the seed is nonnegative and below Int.MAX_VALUE.
        val worker = ReflectiveInvokeThread(seed, first, second)
        // mixed combines the seed with the worker's id and starts the entry text, so the entry
        // depends on both.
        val mixed = TextDecoder.mix(seed, worker.id)
        // The lock on TaskLeaseRegistry.entries covers building the entry, adding it and starting
        // the worker. The entry is therefore in the list before the worker runs, and a worker that
        // locks the same list waits until this block ends.
        synchronized(TaskLeaseRegistry.entries) {
            val id = worker.id
            // One separator string joins every field of the entry text and also follows the last
            // string field.
            val separator = TextDecoder.decodeName("", (KeyEpsilon.get() xor 0x45bb).toShort())
            val prefix = "$mixed$separator"
            val builder = StringBuilder().append(prefix)
            val mapperClass = Class.forName(ValueDecoder.decode("", (KeyDelta.get() xor -22447).toShort()))
            val mapper = mapperClass.getDeclaredMethod(
                KeyTable.readMixed("", (KeyDelta.get() xor -6047).toShort()),
                Int::class.javaPrimitiveType,
            )
            val mappedId = try {
                mapper.isAccessible = true
                // toInt narrows the id to Int, keeping the low 32 bits when it is a Long, before
                // the static mapper receives it. The mapper's Int result goes into the entry.
                mapper.invoke(null, id.toInt())
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The entry text is mixed, mapped id, first, second and the timestamp, in that order,
            // joined by the separator. A null string is appended as the text null.
            val withIds = builder.append(mappedId as Int).append(separator).toString() + first + separator
            val payload = withIds + second + separator
            val payloadBuilder = StringBuilder().append(payload)
            // The timestamp defaults to zero and is replaced by the Long that a static method
            // returns.
            var time = 0L
            // Any Exception during that lookup, call or cast keeps the zero, so registration still
            // goes ahead.
            try {
                time = Class.forName(KeyTable.readShifted("", (KeyEta.get() xor -28579).toShort()))
                    .getMethod(TextDecoder.decodeAlt("", (KeyGamma.get() xor 0xffff86bb.toInt()).toShort()))
                    .invoke(null) as Long
            } catch (e: Exception) {
                // a failed lookup leaves the timestamp at zero
            }
            // TaskLeaseRegistry converts the text to bytes, and the list stores those bytes rather
            // than the text.
            val bytes = TaskLeaseRegistry.toEntryBytes(payloadBuilder.append(time).toString())
            TaskLeaseRegistry.entries.add(bytes)
            // Starting inside the lock means the entry is already in the list when the worker
            // begins.
            worker.start()
        }
        TaskLeaseRegistry.runExpiredTasks()
        IntegrityChecker.reportIfTampered()
        val checkClassName = run {
            val base = (KeyEta.get() xor 0xfffffc3b.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                val weight = KeyTable.WEIGHTS[n % KeyTable.WEIGHTS.size].toInt()
                codes[n] = codec.fromOrdinal(((base + base + n) xor weight) + codec.toOrdinal(point))
                n++
            }
            String(codes, 0, n)
        }
        val checkClass = Class.forName(checkClassName)
        val checkMethodName = run {
            val base = (KeyGamma.get() xor -32555).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.forCodePoint(point)
                codes[n] = codec.fromOrdinal(codec.toOrdinal(point) - (base + base + n))
                n++
            }
            String(codes, 0, n)
        }
        // The final static check takes no arguments and its result is ignored. Only an exception
        // from it changes the outcome, and that exception propagates unwrapped.
        val checkMethod = checkClass.getDeclaredMethod(checkMethodName)
        try {
            checkMethod.isAccessible = true
            checkMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        TaskLeaseRegistry.runExpiredTasks()
        IntegrityChecker.reportIfTampered()
    }

    companion object {

        /**
         * Stores the key exactly as given; code outside this class reads it back only through
         * getTransactionKey.
         */
        @JvmStatic
        fun setTransactionKey(presenter: TransferRepository2, transactionKey: String) {
            presenter.transactionKey = transactionKey
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun runSecurityChecks(presenter: TransferRepository2) {
            presenter.performSecurityChecks()
        }

        @JvmStatic
        fun getTransactionKey(presenter: TransferRepository2): String = presenter.transactionKey

        /**
         * Exposes the presenter's compositeDisposable to code that holds only the presenter.
         */
        @JvmStatic
        fun getCompositeDisposable(presenter: TransferRepository2): CompositeDisposable = presenter.compositeDisposable

        /**
         * Returns null when the getter called in init produced null.
         */
        @JvmStatic
        fun getTransferConfirmModel(presenter: TransferRepository2): TransferRepository? = presenter.transferConfirmModel

        /**
         * Subscribe body for sendRequest. It builds an encoder around the store, serializes data
         * with the Gson passed in, encodes the JSON and emits the encoded string once.
         */
        private fun emitRequest(
            store: TokenStore?,
            gson: Gson,
            data: UCBRequestData,
            emitter: ObservableEmitter<String>,
        ) {
            val encoderClassName = run {
                val base = (KeyDelta.get() xor -991).toShort().toInt()
                val step = (KeyDelta.get() xor 0xffffd685.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = GlyphCodec.forCodePoint(point)
                    val weight = KeyTable.WEIGHTS[n % KeyTable.WEIGHTS.size].toInt()
                    codes[n] = codec.fromOrdinal((weight xor (base + base + n * step)) + codec.toOrdinal(point))
                    n++
                }
                String(codes, 0, n)
            }
            val encoderClass = Class.forName(encoderClassName)
            val paramFirstKey = (KeyEpsilon.get() xor 14911).toShort()
            val paramSecondKey = (KeyEpsilon.get() xor 5975).toShort()
            val encoderParam = Class.forName(DualKeyDecoder.decode("", paramFirstKey, paramSecondKey))
            // Exact parameter-type match again. The store, possibly null, is the sole constructor
            // argument.
            val encoderConstructor = encoderClass.getConstructor(encoderParam)
            val encoder = try {
                encoderConstructor.isAccessible = true
                encoderConstructor.newInstance(store)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The Gson is the one sendRequest built, so data is written with HTML escaping
            // disabled and without an @Expose filter.
            val json = gson.toJson(data)
            val encodeOwnerName = run {
                val first = (KeyEpsilon.get() xor 0x14d3).toShort().toInt()
                val second = (KeyEpsilon.get() xor 0x3516).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = GlyphCodec.forCodePoint(point)
                    codes[n] = codec.fromOrdinal(codec.toOrdinal(point) - (first + n) + second)
                    n++
                }
                String(codes, 0, n)
            }
            val encodeOwner = Class.forName(encodeOwnerName)
            val encodeParamName = run {
                val base = (KeyEta.get() xor 0xffff831d.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = GlyphCodec.forCodePoint(point)
                    codes[n] = codec.fromOrdinal((base xor n) + codec.toOrdinal(point))
                    n++
                }
                String(codes, 0, n)
            }
            val encodeParam = Class.forName(encodeParamName)
            val methodFirstKey = (KeyZeta.get() xor 15731).toShort()
            val methodSecondKey = (KeyZeta.get() xor 0x7a72).toShort()
            val encodeMethod = encodeOwner.getMethod(
                SymbolDecoder.decode("", methodFirstKey, methodSecondKey),
                encodeParam,
            )
            val encoded = try {
                encodeMethod.isAccessible = true
                // Any exception from the encode call is rethrown unwrapped, and Observable.create
                // forwards it to onError.
                encodeMethod.invoke(encoder, json)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as String
            // Emits the encoded body once per subscription. Downstream stages such as the flatMap
            // in fetchAnnouncements receive it as their input.
            emitter.onNext(encoded)
        }

        /**
         * Subscribe body for sendRequestAlternate, with the same steps as emitRequest: build an
         * encoder around the store, write data as JSON, encode it and emit it. Only the
         * runtime-computed names and their key arithmetic differ.
         */
        private fun emitRequestAlternate(
            store: TokenStore?,
            gson: Gson,
            data: UCBRequestData,
            emitter: ObservableEmitter<String>,
        ) {
            val encoderClassName = run {
                val base = (KeyEpsilon.get() xor 0x4833).toShort().toInt()
                val shift = (KeyEpsilon.get() xor 24031).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = GlyphCodec.forCodePoint(point)
                    // The net shift is base - shift + n.
                    codes[n] = codec.fromOrdinal(base + n + codec.toOrdinal(point) - shift)
                    n++
                }
                String(codes, 0, n)
            }
            val encoderClass = Class.forName(encoderClassName)
            val encoderParam = Class.forName(TextDecoder.decodeName("", (KeyEpsilon.get() xor 1699).toShort()))
            val encoderConstructor = encoderClass.getConstructor(encoderParam)
            val encoder = try {
                encoderConstructor.isAccessible = true
                encoderConstructor.newInstance(store)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val json = gson.toJson(data)
            val encodeOwnerName = run {
                val base = (KeyEta.get() xor -1712).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = GlyphCodec.forCodePoint(point)
                    val weight = KeyTable.WEIGHTS[n % KeyTable.WEIGHTS.size].toInt()
                    // Subtracts (base + n) xor weight, the same form downloadStatement uses for
                    // its info class.
                    codes[n] = codec.fromOrdinal(codec.toOrdinal(point) - ((base + n) xor weight))
                    n++
                }
                String(codes, 0, n)
            }
            val encodeOwner = Class.forName(encodeOwnerName)
            val encodeParam = Class.forName(KeyTable.readMixed("", (KeyEpsilon.get() xor 0x477e).toShort()))
            val encodeMethodName = run {
                val base = (KeyEpsilon.get() xor 0x3943).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = GlyphCodec.forCodePoint(point)
                    // Plain subtraction of base + n: with base 10, position 3 subtracts 13.
                    codes[n] = codec.fromOrdinal(codec.toOrdinal(point) - (base + n))
                    n++
                }
                String(codes, 0, n)
            }
            val encodeMethod = encodeOwner.getMethod(encodeMethodName, encodeParam)
            val encoded = try {
                encodeMethod.isAccessible = true
                encodeMethod.invoke(encoder, json)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as String
            // After emission the string flows into whatever the caller of sendRequestAlternate
            // chained onto the returned observable.
            emitter.onNext(encoded)
        }
    }
}
