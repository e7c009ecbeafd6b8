/*
 * Loads the stored quick-login record, fetches settings from a server and hands the results to
 * listeners, mostly on the main thread. Each callback builds an RxJava chain that reads the record
 * on an io thread through a lazily built DAO. The chain then passes the record through mapper
 * objects that receive this repository or a listener, and ends in an observer. fetchSettings
 * builds a settings request from a device value, a key from a token store and the device id. It
 * serializes the request with Gson, encodes it and sends it through an API object, finding each
 * class and method on that path by reflection.
 */
package app.ui

import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo
import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfoDao
import kh.com.ucb.ebank.mobilebanking.setting.data.SettingsRequest

class QuickLoginRepository3 : BasePresenter(), Callback2 {

   /**
    * Stays null until attachContext runs.
    */
   private var context: android.content.Context? = null

   // the screen that the repository works for (HomeActivity hands itself over, as to OtpRemoteSource)
   fun attachContext(context: android.content.Context) {
      this.context = context
   }

   /**
    * The factory runs once, on the first read of quickLoginDao. Kotlin's lazy is synchronized by
    * default, so concurrent first reads from io threads still build a single DAO.
    */
   private val daoLazy = lazy(QuickLoginDaoFactory.factory)

   val quickLoginDao: QuickLoginInfoDao
      get() = daoLazy.value

   private fun loadQuickLoginInfo(): Single<QuickLoginInfo> {
      // Always looks up id 1, so only one stored record is used. QuickLoginMapper receives this
      // repository.
      return quickLoginDao.findById(1).map(QuickLoginMapper(this))
   }

   override fun onData(listener: QuickLoginListener) {
      // The query runs on an io thread and QuickLoginObserver is called on the main thread, so the
      // observer may touch views.
      loadQuickLoginInfo()
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(QuickLoginObserver(this, listener))
   }

   // Classes and methods of the settings call are resolved by reflection; their names are decoded at runtime.
   private fun fetchSettings(): Observable<String> {
      val s1 = (SeedHolder.getSeedInt() xor 0x56e0).toShort()
      val seed1 = SeedHolder.getSeedInt()
      // This equals seed1 xor 0x4f63; the same or/and pattern is xor throughout this method.
      val s2 = ((seed1 or 0x4f63) and (seed1.inv() or 0x4f63.inv())).toShort()
      val clsProvider = Class.forName(ArchiveScanner.decodeStringA("", s1, s2))

      val seed2 = RandomSource3.nextInt3()
      val pn1 = ((seed2 or 0xffff9d77.toInt()) and (seed2.inv() or 0xffff9d77.toInt().inv())).toShort().toInt()
      val mtName = run {
         // The array is sized by char count. A code point outside the basic plane fills one slot
         // for two chars, so only the first index entries form the string.
         val codePoints = IntArray("".length)
         val cursor = CodePointIterator("")
         var index = 0
         while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            var offset = codec.decode(codePoint)
            // sum starts at pn1, the carry loops add index and then offset. For example, pn1 5,
            // index 2 and decoded value 100 give 107.
            var sum = pn1
            var carry = index
            // addition through xor and shifted carry
            while (carry != 0) {
               val partial = sum xor carry
               carry = (sum and carry) shl 1
               sum = partial
            }
            // This is the same carry addition, applied to the decoded value.
            while (offset != 0) {
               val partial = sum xor offset
               offset = (sum and offset) shl 1
               sum = partial
            }
            codePoints[index] = codec.encode(sum)
            // (a and b) + (a or b) equals a + b, so this is index + 1: index 2 gives 0 + 3 = 3.
            index = (index and 1) + (index or 1)
         }
         String(codePoints, 0, index)
      }
      // There are no parameter types and invoke gets a null receiver, so the resolved method must
      // be static and take no arguments.
      val getInstance = clsProvider.getDeclaredMethod(mtName)
      val provider = try {
         getInstance.isAccessible = true
         getInstance.invoke(null)
      } catch (e: InvocationTargetException) {
         // Rethrows the exception the invoked method raised rather than the reflection wrapper; a
         // wrapper with no cause gives a NullPointerException here. Every later catch works the
         // same way.
         throw e.cause!!
      }

      // Throws ClassCastException if the provider is not a DeviceInfo.
      val providerText = DeviceInfo::class.java.cast(provider)

      val keyTokenStore = ReflectiveSingletonFactory.create(ServiceKeys.serviceKey) as TokenStore

      val seed3 = SeedHolder.getSeedInt()
      val seed4 = SeedHolder.getSeedInt()
      val pn21 = ((seed3 or 0x7b33) and (seed3.inv() or 0x7b33.inv())).toShort()
      val pn22 = ((seed4 or 0x5d27) and (seed4.inv() or 0x5d27.inv())).toShort()
      val mtName2 = SystemUtils.decodeWithOffset("", pn21, pn22)
      val cls = Class.forName(mtName2)

      val pn = (SeedHolder.getSeedInt() xor 0x1664).toShort().toInt()
      val getInterfaceName = run {
         val codePoints = IntArray("".length)
         val cursor = CodePointIterator("")
         var index = 0
         while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // (pn and pn) + (pn or pn) is 2·pn, so each entry is the decoded value plus 3·pn plus
            // index.
            codePoints[index] = codec.encode((pn and pn) + (pn or pn) + pn + index + codec.decode(codePoint))
            index++
         }
         String(codePoints, 0, index)
      }
      // getMethod finds only public methods. The String it returns is used both inside the request
      // body and as the first argument of the final call.
      val getInterface = cls.getMethod(getInterfaceName)
      val settingKey = (try {
         getInterface.isAccessible = true
         getInterface.invoke(keyTokenStore)
      } catch (e: InvocationTargetException) {
         throw e.cause!!
      }) as String

      val deviceId = DeviceIdProvider.getDeviceId()

      // Characters such as <, > and = stay unescaped, and only fields marked @Expose are written,
      // so unmarked SettingsRequest fields are left out of the body.
      val data = GsonBuilder().disableHtmlEscaping().excludeFieldsWithoutExposeAnnotation().create()

      val settingsRequest = SettingsRequest(
         providerText,
         settingKey,
         deviceId,
         AppConfig.instance.configValue(),
         0,
         "",
         "",
         ""
      )

      val requestBody = data.toJson(settingsRequest)
      // A second TokenStore from the same key; this one goes to the encoder constructor, while the
      // first only supplied the setting key.
      val tokenStore = ReflectiveSingletonFactory.create(ServiceKeys.serviceKey) as TokenStore

      val pn3 = (RandomSource.nextInt() xor 0x5a9e).toShort().toInt()
      val encoderClassName = run {
         val codePoints = IntArray("".length)
         val cursor = CodePointIterator("")
         var index = 0
         while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            val offset = codec.decode(codePoint)
            // Keys cycle by position: with three keys, index 4 uses keys[1].
            val key = KeyTable.keys[index % KeyTable.keys.size].toInt()
            var sum = pn3
            var carry = index
            while (carry != 0) {
               val partial = sum xor carry
               carry = (sum and carry) shl 1
               sum = partial
            }
            // The mask pair is sum xor key, so each entry is the decoded value minus ((pn3 +
            // index) xor key).
            codePoints[index] = codec.encode(offset - ((sum.inv() and key) or (key.inv() and sum)))
            index++
         }
         String(codePoints, 0, index)
      }
      val encoderClass = Class.forName(encoderClassName)

      val seed5 = SeededRandom.nextInt()
      // (-30007).inv() is 0x7536, so this is the complement of seed5 xor 0x7536.
      val pn31 = (((-30007).inv() and seed5) or (seed5.inv() and 0x7536.inv())).toShort().toInt()
      val encoderArgClassName = run {
         val codePoints = IntArray("".length)
         val cursor = CodePointIterator("")
         var index = 0
         while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            val offset = codec.decode(codePoint)
            val doubled = pn31 + pn31
            // doubled is 2·pn31 and total is 3·pn31. The term subtracted next is total + index.
            val total = (doubled and pn31) + (doubled or pn31)
            codePoints[index] = codec.encode(offset - ((total and index) + (total or index)))
            // The carry loop adds 1 to index: 3 becomes 2 with step 2, then 0 with step 4, then 4.
            var step = 1
            while (step != 0) {
               val partial = index xor step
               step = (index and step) shl 1
               index = partial
            }
         }
         String(codePoints, 0, index)
      }
      val encoderArgClass = Class.forName(encoderArgClassName)
      // The constructor must take exactly one parameter of encoderArgClass. newInstance throws
      // IllegalArgumentException if tokenStore is not of that type.
      val encoderConstructor = encoderClass.getConstructor(encoderArgClass)
      val requestEncoder = try {
         encoderConstructor.isAccessible = true
         encoderConstructor.newInstance(tokenStore)
      } catch (e: InvocationTargetException) {
         throw e.cause!!
      }

      val seed6 = RandomSource3.nextInt3()
      val encodeClass = Class.forName(KeyTable.decode("", ((seed6 or 0xffffcb6f.toInt()) and (seed6.inv() or 0xffffcb6f.toInt().inv())).toShort()))

      val seed7 = SeededRandom.nextInt()
      // (-26052).inv() is 0x65c3, so this is the complement of seed7 xor 0x65c3.
      val pn41 = (((-26052).inv() and seed7) or (seed7.inv() and 0x65c3.inv())).toShort().toInt()
      val encodeArgClassName = run {
         val codePoints = IntArray("".length)
         val cursor = CodePointIterator("")
         var index = 0
         while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // Subtracts pn41 xor index from each decoded value.
            codePoints[index] = codec.encode(codec.decode(codePoint) - ((pn41 or index) and (pn41.inv() or index.inv())))
            index++
         }
         String(codePoints, 0, index)
      }
      val encodeArgClass = Class.forName(encodeArgClassName)

      val seed8 = RandomSource2.nextInt()
      val pn5 = ((seed8 or 0xffff9ce8.toInt()) and (seed8.inv() or 0xffff9ce8.toInt().inv())).toShort().toInt()
      val encodeMethodName = run {
         val codePoints = IntArray("".length)
         val cursor = CodePointIterator("")
         var index = 0
         while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            val offset = codec.decode(codePoint)
            val key = KeyTable.keys[index % KeyTable.keys.size].toInt()
            // shifted is 2·pn5 + index, and each entry is the decoded value plus (shifted xor
            // key).
            val doubled = (pn5 and pn5) + (pn5 or pn5)
            val shifted = (doubled and index) + (doubled or index)
            codePoints[index] = codec.encode(((shifted.inv() and key) or (key.inv() and shifted)) + offset)
            index = (index and 1) + (index or 1)
         }
         String(codePoints, 0, index)
      }
      val encodeMethod = encodeClass.getMethod(encodeMethodName, encodeArgClass)
      val encodedBody = (try {
         encodeMethod.isAccessible = true
         // Encodes the JSON text; the result must be a String or the cast fails.
         encodeMethod.invoke(requestEncoder, requestBody)
      } catch (e: InvocationTargetException) {
         throw e.cause!!
      }) as String

      val seed9 = RandomSource.nextInt()
      // 4570 and 0x11da are the same value, so this is seed9 xor 4570.
      val apiClientClass = Class.forName(TextDecoder.decode("", ((4570.inv() and seed9) or (seed9.inv() and 0x11da)).toShort()))

      val seed10 = SeededRandom.nextInt()
      val pn71 = ((seed10 or 0xffff8e0b.toInt()) and (seed10.inv() or 0xffff8e0b.toInt().inv())).toShort().toInt()
      val pn72 = (SeededRandom.nextInt() xor 0xffffa714.toInt()).toShort().toInt()
      val apiClientGetterName = run {
         val codePoints = IntArray("".length)
         val cursor = CodePointIterator("")
         var index = 0
         while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            val offset = codec.decode(codePoint)
            val key = KeyTable.keys[index % KeyTable.keys.size].toInt()
            val product = index * pn72
            // mixed is index·pn72 + pn71, and (mixed xor key) is subtracted; at index 0 that is
            // pn71 xor keys[0].
            val mixed = (product and pn71) + (product or pn71)
            codePoints[index] = codec.encode(offset - ((mixed.inv() and key) or (key.inv() and mixed)))
            index = (index and 1) + (index or 1)
         }
         String(codePoints, 0, index)
      }
      val apiClientGetter = apiClientClass.getDeclaredMethod(apiClientGetterName)
      val apiClient = (try {
         apiClientGetter.isAccessible = true
         // A static getter with no arguments; its result must be an ApiClient.
         apiClientGetter.invoke(null)
      } catch (e: InvocationTargetException) {
         throw e.cause!!
      }) as ApiClient

      val pn81 = (SaltSource.nextInt() xor 0x58d1).toShort().toInt()
      val pn82 = (SaltSource.nextInt() xor 0x4eb2).toShort().toInt()
      val serviceOwnerClassName = run {
         val codePoints = IntArray("".length)
         val cursor = CodePointIterator("")
         var index = 0
         while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            val offset = codec.decode(codePoint)
            val key = KeyTable.keys[index % KeyTable.keys.size].toInt()
            // After the carry loop, sum is 2·pn81 + index·pn82. The next lines add (key xor sum)
            // to the decoded value.
            var sum = pn81 + pn81
            var carry = index * pn82
            while (carry != 0) {
               val partial = sum xor carry
               carry = (sum and carry) shl 1
               sum = partial
            }
            val mask = key xor sum
            codePoints[index] = codec.encode((mask and offset) + (mask or offset))
            index++
         }
         String(codePoints, 0, index)
      }
      val serviceOwnerClass = Class.forName(serviceOwnerClassName)

      val pn91 = (NoiseSource.nextInt() xor 0x3d36).toShort().toInt()
      val pn92 = (NoiseSource.nextInt() xor 0x1519).toShort().toInt()
      val serviceGetterName = run {
         val codePoints = IntArray("".length)
         val cursor = CodePointIterator("")
         var index = 0
         while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // Subtracts pn91 + index + pn92 from each decoded value.
            codePoints[index] = codec.encode(codec.decode(codePoint) - (pn91 + index) - pn92)
            index = (index and 1) + (index or 1)
         }
         String(codePoints, 0, index)
      }
      val serviceGetter = serviceOwnerClass.getMethod(serviceGetterName)
      val settingsApi = (try {
         serviceGetter.isAccessible = true
         // The getter runs on apiClient, and the result must be a BankingApi.
         serviceGetter.invoke(apiClient)
      } catch (e: InvocationTargetException) {
         throw e.cause!!
      }) as BankingApi

      val settingsApiClass = Class.forName(ArchiveScanner.decodeWithSeeds("", (RandomSource3.nextInt3() xor 0xffffe697.toInt()).toShort(), (RandomSource3.nextInt3() xor 0xffffe08a.toInt()).toShort()))
      val firstParamClass = Class.forName(ArchiveScanner.decodeWithSeed("", (BitMixer.getSeedInt() xor 0xffffd51e.toInt()).toShort()))

      val pn101 = (BitMixer.getSeedInt() xor 0xffff8080.toInt()).toShort().toInt()
      val seed11 = BitMixer.getSeedInt()
      // (-4675).inv() is 0x1242, so this is the complement of seed11 xor 0x1242.
      val pn102 = (((-4675).inv() and seed11) or (seed11.inv() and 0x1242.inv())).toShort().toInt()
      val secondParamClassName = run {
         val codePoints = IntArray("".length)
         val cursor = CodePointIterator("")
         var index = 0
         while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            codePoints[index] = codec.encode(pn101 + index + codec.decode(codePoint) + pn102)
            var step = 1
            while (step != 0) {
               val partial = index xor step
               step = (index and step) shl 1
               index = partial
            }
         }
         String(codePoints, 0, index)
      }
      val secondParamClass = Class.forName(secondParamClassName)

      val pn111 = (SeedHolder.getSeedInt() xor 0x3cb9).toShort()
      val seed12 = SeedHolder.getSeedInt()
      val pn112 = ((seed12 or 0x1274) and (seed12.inv() or 0x1274.inv())).toShort()
      // Looks up a public method whose two parameters have exactly the two resolved types.
      val settingsMethod = settingsApiClass.getMethod(ArchiveScanner.decodeStringA("", pn111, pn112), firstParamClass, secondParamClass)
      val ret = (try {
         settingsMethod.isAccessible = true
         // Sends the setting key and the encoded body. The element type of Observable<String> is
         // erased, so the cast checks only Observable, and a wrong element type fails later where
         // a String is read.
         settingsMethod.invoke(settingsApi, settingKey, encodedBody)
      } catch (e: InvocationTargetException) {
         throw e.cause!!
      }) as Observable<String>

      return ret
   }

   override fun onFailure(callback: AmortizationCallback) {
      // just(true) is emitted on the main thread, ReloadTrigger and the source from
      // UnitToSourceMapper run on io, and StringObserver is called on the main thread.
      Observable.just(true)
         .subscribeOn(AndroidSchedulers.mainThread())
         .observeOn(Schedulers.io())
         .map(ReloadTrigger<Any, Any>(this))
         .flatMap(UnitToSourceMapper(this))
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(StringObserver(this, callback))
   }

   companion object {
      /**
       * Static forms callable with a repository argument. The second is the only way outside this
       * class to reach the private fetchSettings.
       */
      @JvmStatic
      fun getDao(repository: QuickLoginRepository3): QuickLoginInfoDao = repository.quickLoginDao

      @JvmStatic
      fun fetchSettingsOf(repository: QuickLoginRepository3): Observable<String> = repository.fetchSettings()
   }

   override fun onEvent(category: String, progressListener: ProgressListener) {
         // The lookup and LoginAttemptCounter run on io, QuickLoginMapper4 with the listener on
         // main, QuickLoginUpdater with this repository on io, and LoanSingleObserver on main.
         // Moving an observeOn moves a step to another thread.
         loadQuickLoginInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map(LoginAttemptCounter(category))
            .observeOn(AndroidSchedulers.mainThread())
            .map(QuickLoginMapper4(progressListener))
            .observeOn(Schedulers.io())
            .map(QuickLoginUpdater(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoanSingleObserver(this, progressListener))
   }

}
