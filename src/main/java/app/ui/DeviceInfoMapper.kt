package app.ui

import android.text.format.DateFormat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

class DeviceInfoMapper<T, R>(
    private val token: String,
    private val channel: String,
    private val params: JSONObject
) : Function<DeviceInfo, ObservableSource<out String>> {

    override fun apply(info: DeviceInfo): ObservableSource<out String> {
        return buildRequest(info)
    }

    fun buildRequest(info: DeviceInfo): ObservableSource<out String> {
        val context = AppContext.getInstance().appContext

        // Class and method names are decoded at runtime and resolved reflectively.
        val salt = SaltProvider.value()
        val salt2 = SaltProvider.value()
        val clsBank1 = Class.forName(
            CommonUtils.decodeText("", (salt xor 0xffffd235.toInt()).toShort(), (salt2 xor -7967).toShort())
        )
        val mask = (MaskProvider.value() xor 0xd3).toShort()
        val mask2 = MaskProvider.value()
        val m1 = clsBank1.getDeclaredMethod(
            SystemUtils.decodeWithOffset("", mask, (mask2 xor 0x3348).toShort())
        )
        val g = try {
            m1.isAccessible = true
            m1.invoke(null)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val factory = g as ApiFactory?

        val helperSeed = (MaskProvider.value() xor 0xffc).toShort()
        val helperCodes = IntArray("".length)
        val helperCursor = CharCursor("")
        var helperLength = 0
        while (helperCursor.hasNext()) {
            val code = helperCursor.nextCode()
            val codec = CharCodec.forCode(code)
            val value = codec.toValue(code)
            helperCodes[helperLength] = codec.fromValue(helperSeed + helperSeed + helperSeed + helperLength + value)
            helperLength++
        }
        val clsHelper = Class.forName(String(helperCodes, 0, helperLength))
        val m2 = clsHelper.getMethod(
            StringDecoderV.decodeString("", (OffsetProvider.value() xor 0x40f3).toShort())
        )
        val apiRef = try {
            m2.isAccessible = true
            m2.invoke(factory)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val api = apiRef as BankingApi?

        val clsApi = Class.forName(StringCipher.decryptSecond("", (MaskProvider.value() xor 0x1f0c).toShort()))
        val osSeed = (ShiftProvider.value() xor 0xffff8f2d.toInt()).toShort()
        val osCodes = IntArray("".length)
        val osCursor = CharCursor("")
        var osLength = 0
        while (osCursor.hasNext()) {
            val code = osCursor.nextCode()
            val codec = CharCodec.forCode(code)
            osCodes[osLength] = codec.fromValue(codec.toValue(code) - (osSeed + osLength))
            osLength++
        }
        val m3 = clsApi.getMethod(String(osCodes, 0, osLength))
        val platformOs = try {
            m3.isAccessible = true
            m3.invoke(info)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?

        val identitySeed = (ShiftProvider.value() xor 0xffffc659.toInt()).toShort()
        val identityCodes = IntArray("".length)
        val identityCursor = CharCursor("")
        var identityLength = 0
        while (identityCursor.hasNext()) {
            val code = identityCursor.nextCode()
            val codec = CharCodec.forCode(code)
            identityCodes[identityLength] = codec.fromValue(codec.toValue(code) - (identityLength xor identitySeed.toInt()))
            identityLength++
        }
        val clsIdentity = Class.forName(String(identityCodes, 0, identityLength))
        val verKey = (SeedProvider.value() xor -24586).toShort()
        val verCodes = IntArray("".length)
        val verCursor = CharCursor("")
        var verLength = 0
        while (verCursor.hasNext()) {
            val code = verCursor.nextCode()
            val codec = CharCodec.forCode(code)
            val value = codec.toValue(code)
            val key = StringCipher.KEYS[verLength % StringCipher.KEYS.size]
            verCodes[verLength] = codec.fromValue((key.toInt() xor (verKey + verKey + verLength)) + value)
            verLength++
        }
        val m4 = clsIdentity.getMethod(String(verCodes, 0, verLength))
        val verNum = try {
            m4.isAccessible = true
            m4.invoke(info)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as Int

        val clsUtils = Class.forName(StringCipher.decryptThird("", (SaltProvider.value() xor 0xffff9a8d.toInt()).toShort()))
        val m5 = clsUtils.getMethod(
            StorageLocator.decodeClassName("", (MaskProvider.value() xor 0x502e).toShort())
        )
        val sessKey = try {
            m5.isAccessible = true
            m5.invoke(info)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?

        val anchor = DeviceIdProvider.getDeviceId()

        val buildClassSeed = (SeedProvider.value() xor 0xffffc0d5.toInt()).toShort()
        val buildClassStep = (SeedProvider.value() xor 0xffffdc64.toInt()).toShort()
        val buildClassCodes = IntArray("".length)
        val buildClassCursor = CharCursor("")
        var buildClassLength = 0
        while (buildClassCursor.hasNext()) {
            val code = buildClassCursor.nextCode()
            val codec = CharCodec.forCode(code)
            val key = StringCipher.KEYS[buildClassLength % StringCipher.KEYS.size]
            buildClassCodes[buildClassLength] = codec.fromValue(
                codec.toValue(code) - (key.toInt() xor buildClassLength * buildClassStep + buildClassSeed)
            )
            buildClassLength++
        }
        val clsBuild = Class.forName(String(buildClassCodes, 0, buildClassLength))
        val buildSeed = (NonceProvider.value() xor 0x3ae2).toShort()
        val buildStep = (NonceProvider.value() xor 0x730c).toShort()
        val buildCodes = IntArray("".length)
        val buildCursor = CharCursor("")
        var buildLength = 0
        while (buildCursor.hasNext()) {
            val code = buildCursor.nextCode()
            val codec = CharCodec.forCode(code)
            val value = codec.toValue(code)
            val key = StringCipher.KEYS[buildLength % StringCipher.KEYS.size]
            buildCodes[buildLength] = codec.fromValue((key.toInt() xor (buildSeed + buildSeed + buildLength * buildStep)) + value)
            buildLength++
        }
        val m6 = clsBuild.getMethod(String(buildCodes, 0, buildLength))
        val buildNumber = try {
            m6.isAccessible = true
            m6.invoke(info)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as Int

        val sessionMask = MaskProvider.value()
        val sessionMask2 = MaskProvider.value()
        val clsSession = Class.forName(
            CertificateLoader.decryptString("", (sessionMask xor 0x22e2).toShort(), (sessionMask2 xor 0x2cd1).toShort())
        )
        val sessionKey = KeyProvider.value()
        val sessionKey2 = KeyProvider.value()
        val m7 = clsSession.getMethod(
            ArchiveScanner.decodeStringB("", (sessionKey xor 0xd28).toShort(), (sessionKey2 xor 0x5471).toShort())
        )
        val hwModel = try {
            m7.isAccessible = true
            m7.invoke(info)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?

        val msgSeed = (KeyProvider.value() xor 0x3c96).toShort()
        val msgCodes = IntArray("".length)
        val msgCursor = CharCursor("")
        var msgLength = 0
        while (msgCursor.hasNext()) {
            val code = msgCursor.nextCode()
            val codec = CharCodec.forCode(code)
            msgCodes[msgLength] = codec.fromValue((msgSeed.toInt() xor msgLength) + codec.toValue(code))
            msgLength++
        }
        val clsMsg = Class.forName(String(msgCodes, 0, msgLength))
        val tagSeed = (KeyProvider.value() xor 0x7d1c).toShort()
        val tagOffset = (KeyProvider.value() xor 0x2c6f).toShort()
        val tagCodes = IntArray("".length)
        val tagCursor = CharCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val code = tagCursor.nextCode()
            val codec = CharCodec.forCode(code)
            val value = codec.toValue(code)
            tagCodes[tagLength] = codec.fromValue(tagSeed + tagLength + value + tagOffset)
            tagLength++
        }
        val m8 = clsMsg.getMethod(String(tagCodes, 0, tagLength))
        val metaTag = try {
            m8.isAccessible = true
            m8.invoke(info)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?

        val padding = PaddingProvider.value()
        val clsReq23 = Class.forName(
            ArchiveScanner.decodeShifted("", (padding xor -2881).toShort(), (PaddingProvider.value() xor 0xffffae84.toInt()).toShort())
        )
        val extraSeed = (MaskProvider.value() xor 0x20c6).toShort()
        val extraCodes = IntArray("".length)
        val extraCursor = CharCursor("")
        var extraLength = 0
        while (extraCursor.hasNext()) {
            val code = extraCursor.nextCode()
            val codec = CharCodec.forCode(code)
            extraCodes[extraLength] = codec.fromValue(extraSeed + extraLength + codec.toValue(code))
            extraLength++
        }
        val m9 = clsReq23.getMethod(String(extraCodes, 0, extraLength))
        val extraTag = try {
            m9.isAccessible = true
            m9.invoke(info)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String?

        val deviceSign = token
        val dateString = DateFormatter.getDateString()
        val tzID = TimeZone.getDefault().id
        val lang = Locale.getDefault().language
        val shortFmt = (DateFormat.getDateFormat(context) as SimpleDateFormat).toPattern()
        val longFmt = (DateFormat.getTimeFormat(context) as SimpleDateFormat).toPattern()
        val bindingName = channel
        val metaParams = params.toString()

        val nonce = NonceProvider.value()
        val nonce2 = NonceProvider.value()
        val clsBanking = Class.forName(
            SystemUtils.decodeWithOffset("", (nonce xor 0x6fe7).toShort(), (nonce2 xor 0x111a).toShort())
        )
        val clsParam1 = Class.forName(StorageLocator.decodeName("", (MaskProvider.value() xor 0x72b8).toShort()))
        val clsParam2 = Class.forName(StringDecoderV.decodeString("", (SeedProvider.value() xor 0xffffcaed.toInt()).toShort()))
        val clsParam3 = Int::class.javaPrimitiveType
        val clsParam4 = Class.forName(StringCipher.decryptSecond("", (SaltProvider.value() xor 0xffff9bf5.toInt()).toShort()))
        val clsParam5 = Class.forName(StringCipher.decryptFirst("", (SeedProvider.value() xor 0xffff9815.toInt()).toShort()))
        val clsParam6 = Int::class.javaPrimitiveType
        val clsParam7 = Class.forName(StorageLocator.decodeText("", (NonceProvider.value() xor 0x307e).toShort()))
        val clsParam8 = Class.forName(SystemUtils.decodeXor("", (SeedProvider.value() xor 0xffffdf4c.toInt()).toShort()))
        val param9Seed = (PaddingProvider.value() xor 0xffffe6b1.toInt()).toShort()
        val param9Codes = IntArray("".length)
        val param9Cursor = CharCursor("")
        var param9Length = 0
        while (param9Cursor.hasNext()) {
            val code = param9Cursor.nextCode()
            val codec = CharCodec.forCode(code)
            val value = codec.toValue(code)
            param9Codes[param9Length] = codec.fromValue(value - (param9Seed + param9Seed + param9Length))
            param9Length++
        }
        val clsParam9 = Class.forName(String(param9Codes, 0, param9Length))
        val clsParam10 = Class.forName(StorageLocator.decodeClassName("", (MaskProvider.value() xor 0x4291).toShort()))
        val param11Key = KeyProvider.value()
        val param11Key2 = KeyProvider.value()
        val clsParam11 = Class.forName(
            BinaryUtils.decryptString("", (param11Key xor 0x5eaa).toShort(), (param11Key2 xor 0x1294).toShort())
        )
        val param12Seed = (SaltProvider.value() xor 0xffffdd63.toInt()).toShort()
        val param12Salt = SaltProvider.value()
        val clsParam12 = Class.forName(SystemUtils.decodePair("", param12Seed, (param12Salt xor -30954).toShort()))
        val param13Seed = SeedProvider.value()
        val param13Seed2 = SeedProvider.value()
        val clsParam13 = Class.forName(
            CertificateLoader.decryptString("", (param13Seed xor 0xffffda37.toInt()).toShort(), (param13Seed2 xor -9182).toShort())
        )
        val param14Padding = PaddingProvider.value()
        val clsParam14 = Class.forName(
            ArchiveScanner.decodeStringB(
                "",
                (param14Padding xor 0xffffa28d.toInt()).toShort(),
                (PaddingProvider.value() xor 0xffffdf2d.toInt()).toShort()
            )
        )
        val param15Seed = (MaskProvider.value() xor 0x3997).toShort()
        val param15Codes = IntArray("".length)
        val param15Cursor = CharCursor("")
        var param15Length = 0
        while (param15Cursor.hasNext()) {
            val code = param15Cursor.nextCode()
            val codec = CharCodec.forCode(code)
            val value = codec.toValue(code)
            param15Codes[param15Length] = codec.fromValue((param15Length xor param15Seed.toInt()) + value)
            param15Length++
        }
        val clsParam15 = Class.forName(String(param15Codes, 0, param15Length))
        val param16Seed = (KeyProvider.value() xor 0x3e00).toShort()
        val param16Offset = (KeyProvider.value() xor 0x7b30).toShort()
        val param16Codes = IntArray("".length)
        val param16Cursor = CharCursor("")
        var param16Length = 0
        while (param16Cursor.hasNext()) {
            val code = param16Cursor.nextCode()
            val codec = CharCodec.forCode(code)
            param16Codes[param16Length] = codec.fromValue(param16Seed + param16Length + codec.toValue(code) + param16Offset)
            param16Length++
        }
        val clsParam16 = Class.forName(String(param16Codes, 0, param16Length))
        val clsParam17 = Class.forName(
            ArchiveScanner.decodeShifted(
                "",
                (SaltProvider.value() xor 0xffff9be1.toInt()).toShort(),
                (SaltProvider.value() xor 0xffffb3c0.toInt()).toShort()
            )
        )
        val param18Seed = (SeedProvider.value() xor 0xffffae7a.toInt()).toShort()
        val param18Codes = IntArray("".length)
        val param18Cursor = CharCursor("")
        var param18Length = 0
        while (param18Cursor.hasNext()) {
            val code = param18Cursor.nextCode()
            val codec = CharCodec.forCode(code)
            val value = codec.toValue(code)
            param18Codes[param18Length] = codec.fromValue(param18Seed + param18Length + value)
            param18Length++
        }
        val clsParam18 = Class.forName(String(param18Codes, 0, param18Length))

        val args = arrayOf<Any?>(
            "", platformOs, verNum, sessKey, anchor, buildNumber, hwModel, metaTag, extraTag, deviceSign,
            dateString, tzID, lang, shortFmt, longFmt, null, bindingName, metaParams
        )
        val callKey = KeyProvider.value()
        val m10 = clsBanking.getMethod(
            CommonUtils.decodeText("", (callKey xor 0x49fa).toShort(), (KeyProvider.value() xor 0x7931).toShort()),
            clsParam1, clsParam2, clsParam3, clsParam4, clsParam5,
            clsParam6, clsParam7, clsParam8, clsParam9, clsParam10,
            clsParam11, clsParam12, clsParam13, clsParam14, clsParam15,
            clsParam16, clsParam17, clsParam18
        )
        val resBanking = try {
            m10.isAccessible = true
            m10.invoke(api, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        return resBanking as Observable<String>
    }
}
