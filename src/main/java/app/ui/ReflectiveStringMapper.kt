/*
 * Turns each input string into the Observable returned by a service call that is reached only
 * through reflection. The chain runs as follows: load a class by a rebuilt name and call its
 * static accessor to get a BankingApi. Call a method on that to get a BankingService. Read an
 * access token from target. Finally, invoke a two-parameter service method with the token and the
 * input. Every lookup repeats on each call, and failures inside reflected methods surface as their
 * original exceptions.
 */
package app.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException

/**
 * Maps a string to the observable returned by an API call that is resolved through reflection
 */
internal class ReflectiveStringMapper<T : Any, R : Any>(private val target: TokenStore) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R {
        // The cast fails with ClassCastException when T is not String, and the result is returned
        // as R without a check.
        return invokeReflectively(t as String) as R
    }

    fun invokeReflectively(url: String): ObservableSource<out String> {
        val bankingSeed = SeedDelta.current()
        val bankingClass = Class.forName(
            SymbolDecoder.decodeWithPair(
                "",
                (bankingSeed xor 18437).toShort(),
                (SeedDelta.current() xor 0x2132).toShort()
            )
        )

        // Decode the name of the static accessor
        val instanceShift = (SeedEpsilon.current() xor 24900).toShort().toInt()
        val instanceOffset = (SeedEpsilon.current() xor 19131).toShort().toInt()
        val instanceEncoded = ""
        val instanceCodes = IntArray(instanceEncoded.length)
        val instanceCursor = StringCursor(instanceEncoded)
        var instanceIndex = 0
        while (instanceCursor.hasNext()) {
            val point = instanceCursor.nextChar()
            val codec = CharCodec.of(point)
            instanceCodes[instanceIndex] =
                codec.fromCode(codec.toCode(point) - (instanceShift + instanceIndex) - instanceOffset)
            instanceIndex++
        }
        // getDeclaredMethod with no parameter types finds a zero-argument method, including a
        // non-public one. That is why accessibility is enabled, and invoke(null) treats it as
        // static.
        val instanceMethod = bankingClass.getDeclaredMethod(String(instanceCodes, 0, instanceIndex))
        val instance = try {
            instanceMethod.isAccessible = true
            instanceMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // Rethrowing the cause hides the reflection wrapper, so callers see the exception the
            // accessor itself threw.
            throw e.cause!!
        }
        // This throws ClassCastException if the accessor returns anything other than a BankingApi.
        val bankingClient = instance as BankingApi

        // Decode the name of the client class
        val clientShift = (SeedDelta.current() xor 0x4e43).toShort().toInt()
        val clientOffset = (SeedDelta.current() xor 7484).toShort().toInt()
        val clientEncoded = ""
        val clientCodes = IntArray(clientEncoded.length)
        val clientCursor = StringCursor(clientEncoded)
        var clientIndex = 0
        while (clientCursor.hasNext()) {
            val point = clientCursor.nextChar()
            val codec = CharCodec.of(point)
            val shifted = codec.toCode(point) - (clientShift + clientIndex)
            // Here each code is lowered by clientShift + index and then raised by clientOffset,
            // the opposite sign for the offset from the accessor name above.
            clientCodes[clientIndex] = codec.fromCode(shifted + clientOffset)
            clientIndex++
        }
        val clientClass = Class.forName(String(clientCodes, 0, clientIndex))
        // getMethod searches only public methods, including inherited ones, with no parameters.
        val serviceMethod = clientClass.getMethod(
            NameDecoder.decode("", (SeedBeta.current() xor 9605).toShort())
        )
        val service = try {
            serviceMethod.isAccessible = true
            serviceMethod.invoke(bankingClient)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val bankingService = service as BankingService

        val storeKey = (SeedBeta.current() xor 0x37c3).toShort()
        val storeSeed = SeedBeta.current()
        val storeClass = Class.forName(
            TokenDecoder.decodeWithPair("", storeKey, (storeSeed xor 23603).toShort())
        )
        val extractFirstSeed = SeedGamma.current()
        val extractSecondSeed = SeedGamma.current()
        val extractTokenMethod = storeClass.getMethod(
            NameDecoder.decodeWithPair(
                "",
                (extractFirstSeed xor 11797).toShort(),
                (extractSecondSeed xor 2494).toShort()
            )
        )
        val token = try {
            extractTokenMethod.isAccessible = true
            // The token comes from the TokenStore passed to the constructor, so each mapper
            // instance always uses the same token source.
            extractTokenMethod.invoke(target)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val accessToken = token as String

        val serviceClass = Class.forName(
            SymbolDecoder.decode("", (SeedGamma.current() xor 0xe8b).toShort())
        )
        val firstTypeSeed = SeedGamma.current()
        val firstType = Class.forName(
            LabelDecoder.decodeWithPair(
                "",
                (firstTypeSeed xor 9196).toShort(),
                (SeedGamma.current() xor 0x617d).toShort()
            )
        )
        val secondTypeSeed = SeedZeta.current()
        val secondTypeMask = SeedZeta.current()
        val secondType = Class.forName(
            SymbolDecoder.decodeMixed(
                "",
                (secondTypeSeed xor -9117).toShort(),
                (secondTypeMask xor -7351).toShort()
            )
        )
        // The method is matched by name and by both parameter types, which are themselves loaded
        // by name. The invoke below passes accessToken first and url second, so the first
        // parameter type must accept the token.
        val resolveAuthMethod = serviceClass.getMethod(
            LiteralDecoder.decode("", (SeedZeta.current() xor -28133).toShort()),
            firstType,
            secondType
        )

        val resultObservable = try {
            resolveAuthMethod.isAccessible = true
            resolveAuthMethod.invoke(bankingService, accessToken, url)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // Because of erasure, the cast checks only Observable. A wrong element type shows up only
        // when items are consumed downstream.
        @Suppress("UNCHECKED_CAST")
        return resultObservable as Observable<String>
    }
}
