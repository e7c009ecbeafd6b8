/*
 * Routes the outcome of an asynchronous action into the view model. A result clears the progress
 * flag and publishes the result as state. A failure also clears progress, then either shows an
 * error screen or goes back to the splash screen. For FullAPICustomException, three getters are
 * found by reflection: one for the message, one for the code and one for the detail. Each class
 * and method name is rebuilt character by character from a key taken from a runtime source. Their
 * values make up the error screen's title and detail.
 */
package app.ui

import java.lang.reflect.InvocationTargetException

import kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt.FullAPICustomException

internal class ApiResultHandler(private val viewModel: ContentViewModel) : ActionHandler {
    override fun handleAction(result: BakongReceiveResult) {
        // Progress is cleared before the result is posted, so state observers see loading already
        // finished.
        viewModel.progressLiveData.value = false
        viewModel.stateLiveData.value = result
    }

    override fun onError(e: Throwable) {
        viewModel.progressLiveData.value = false
        if (e is FullAPICustomException) {
            // The exception's getters are resolved reflectively from encoded class and method names.
            val messageClassKey = (ShiftSource.get() xor 0x2a99).inv().toShort().toInt()
            val messageClassChars = IntArray("".length)
            val messageClassReader = CodePointCursor("")
            var messageClassLength = 0
            while (messageClassReader.hasNext()) {
                val codePoint = messageClassReader.next()
                val mapper = GlyphMapper.of(codePoint)
                messageClassChars[messageClassLength] = mapper.fromCode(
                    mapper.toCode(codePoint) - (messageClassKey + messageClassKey + messageClassLength)
                )
                messageClassLength++
            }
            val messageClass = Class.forName(String(messageClassChars, 0, messageClassLength))
            // This name adds twice the key plus the position instead of subtracting it. Position 0
            // moves by twice the key, and each later position moves by one more.
            val messageNameKey = (OffsetSource.get() xor 0x1777).toShort().toInt()
            val messageNameChars = IntArray("".length)
            val messageNameReader = CodePointCursor("")
            var messageNameLength = 0
            while (messageNameReader.hasNext()) {
                val codePoint = messageNameReader.next()
                val mapper = GlyphMapper.of(codePoint)
                messageNameChars[messageNameLength] = mapper.fromCode(
                    messageNameKey + messageNameKey + messageNameLength + mapper.toCode(codePoint)
                )
                messageNameLength++
            }
            val messageGetter = messageClass.getMethod(String(messageNameChars, 0, messageNameLength))
            val messageText = try {
                // Making the getter accessible lets invoke reach it even when its class limits
                // access. The InvocationTargetException is unwrapped so the getter's own exception
                // is rethrown. A null cause makes the !! throw instead.
                messageGetter.isAccessible = true
                messageGetter.invoke(e)
            } catch (ex: InvocationTargetException) {
                throw ex.cause!!
            } as String?

            val codeClassMask = (MaskSource.get() xor 0x2255).toShort().toInt()
            val codeClassStep = (MaskSource.get() xor 0x39d).toShort().toInt()
            val codeClassChars = IntArray("".length)
            val codeClassReader = CodePointCursor("")
            var codeClassLength = 0
            while (codeClassReader.hasNext()) {
                val codePoint = codeClassReader.next()
                val mapper = GlyphMapper.of(codePoint)
                val tableKey = CipherTable.keys[codeClassLength % CipherTable.keys.size].toInt()
                codeClassChars[codeClassLength] = mapper.fromCode(
                    mapper.toCode(codePoint) - (tableKey xor (codeClassLength * codeClassStep + codeClassMask))
                )
                codeClassLength++
            }
            val codeClass = Class.forName(String(codeClassChars, 0, codeClassLength))
            // Like the class name, this cycles through the table, but it adds the entry XORed with
            // twice the base plus position times step.
            val codeNameBase = (OffsetSource.get() xor 0x3edc).toShort().toInt()
            val codeNameStep = (OffsetSource.get() xor 0x66b2).toShort().toInt()
            val codeNameChars = IntArray("".length)
            val codeNameReader = CodePointCursor("")
            var codeNameLength = 0
            while (codeNameReader.hasNext()) {
                val codePoint = codeNameReader.next()
                val mapper = GlyphMapper.of(codePoint)
                val tableKey = CipherTable.keys[codeNameLength % CipherTable.keys.size].toInt()
                codeNameChars[codeNameLength] = mapper.fromCode(
                    (tableKey xor (codeNameBase + codeNameBase + codeNameLength * codeNameStep)) +
                        mapper.toCode(codePoint)
                )
                codeNameLength++
            }
            val codeGetter = codeClass.getMethod(String(codeNameChars, 0, codeNameLength))
            // The getter's result is cast to a non-null Int, so a null or non-integer return fails
            // the cast.
            val code = try {
                codeGetter.isAccessible = true
                codeGetter.invoke(e)
            } catch (ex: InvocationTargetException) {
                throw ex.cause!!
            } as Int

            // The separator and suffix come from two decoders, each given two short keys derived
            // from runtime sources.
            val separator = TextDecoder.decode(
                "",
                (SaltSource.get() xor 0xffffda02.toInt()).toShort(),
                (SaltSource.get() xor 0x333a).inv().toShort()
            )
            val suffix = StringDecoder.decodeWithOffsets(
                "",
                (PadSource.get() xor 0x4739).inv().toShort(),
                (PadSource.get() xor 0xfffffa89.toInt()).toShort()
            )
            // A null message is rendered by the template as the text null. Message "Failed" with
            // code 42 gives "Failed", the separator, "42", then the suffix.
            val title = "$messageText$separator$code$suffix"

            // For each position, the position XOR the key is added to the code.
            val detailClassKey = (OffsetSource.get() xor 0x4b5b).toShort().toInt()
            val detailClassChars = IntArray("".length)
            val detailClassReader = CodePointCursor("")
            var detailClassLength = 0
            while (detailClassReader.hasNext()) {
                val codePoint = detailClassReader.next()
                val mapper = GlyphMapper.of(codePoint)
                detailClassChars[detailClassLength] = mapper.fromCode(
                    (detailClassLength xor detailClassKey) + mapper.toCode(codePoint)
                )
                detailClassLength++
            }
            val detailClass = Class.forName(String(detailClassChars, 0, detailClassLength))
            val detailGetter = detailClass.getMethod(
                NameDecoder.decode(
                    "",
                    (SaltSource.get() xor 0xffffd07b.toInt()).toShort(),
                    (SaltSource.get() xor 0x5bbe).inv().toShort()
                )
            )
            // Unlike the message, the detail is cast to non-null String, so a null return fails
            // the cast.
            val detailText = try {
                detailGetter.isAccessible = true
                detailGetter.invoke(e)
            } catch (ex: InvocationTargetException) {
                throw ex.cause!!
            } as String

            viewModel.showErrorScreen(title, detailText)
        } else {
            // Any other exception type skips the error screen and goes back to the splash screen.
            viewModel.gotoSplashScreen()
        }
    }
}
