/*
 * Maps a string to an Observable<String> by reaching a service API through reflection. Class and
 * method names are rebuilt at runtime from keyed character transforms. Three calls then chain: a
 * static no-argument method yields a ServiceComponent, a method on that yields a ServiceApi, and a
 * one-parameter method on the API is called with the input string, its result returned as the
 * Observable.
 */
package app.ui

import io.reactivex.rxjava3.annotations.NonNull
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.InvocationTargetException

object ReflectiveObservableMapper2 : Function<String,@NonNull ObservableSource<out String>> {
    override fun apply(p1: String): @NonNull ObservableSource<out String> {
        return invokeObservable(p1)
    }
    fun invokeObservable(source: String): ObservableSource<out String> {
        val keyA = (SecureRandomSource.nextInt2() xor 8403).toShort()
        val multiplierA = (SecureRandomSource.nextInt2() xor 0x2b85).toShort()
        val targetClass = Class.forName(SystemUtils.decodeWithShifts("",keyA,multiplierA))
        // getDeclaredMethod also finds non-public methods declared on this class, which is why
        // accessibility is forced before the call.
        val declaredMethod = targetClass.getDeclaredMethod(CertificateLoader.decryptString("",(SaltSource.nextInt() xor -26171).toShort(),(SaltSource.nextInt() xor -11427).toShort()))
        val uObject = try {
            declaredMethod.isAccessible = true
            // The null receiver works only because the target is static.
            declaredMethod.invoke(null)
        } catch (e: InvocationTargetException) {
            // Rethrows the target's own exception instead of the reflection wrapper; a null cause
            // would raise NullPointerException here.
            throw e.cause!!
        }
        val component = uObject as ServiceComponent?
        val keyB = (MaskSource.nextInt() xor 45529).toShort()
        val multiplierB = (MaskSource.nextInt() xor 56344).toShort()
        val intArrayB = IntArray("".length)
        val itB = StringCursor("")
        var iB = 0
        // Each character is classified by CodeStrategy, shifted by a position-dependent key (code
        // minus key plus index, plus multiplier) and transformed into a code point; iB counts
        // filled slots so the String uses just those.
        while (itB.hasNext()) {
            val cB = itB.nextChar()
            val symbolB= CodeStrategy.forCode(cB)
            val codeB=symbolB.computeShift(cB)
            val resultIntB=symbolB.transform((codeB-(keyB+iB) + multiplierB))
            intArrayB[iB] = resultIntB
            iB+=1
        }
        val providerClass = Class.forName(String(intArrayB, 0, iB))
        val keyC = (MaskSource.nextInt() xor -8305).toShort()
        val intArrayC = IntArray("".length)
        val itC = StringCursor("")
        var iC = 0
        while (itC.hasNext()) {
            val cC = itC.nextChar()
            val symbolC = CodeStrategy.forCode(cC)
            val codeC = symbolC.computeShift(cC)
            // This variant mixes the key with the index by xor instead of adding them.
            intArrayC[iC] = symbolC.transform((keyC.toInt() xor iC) + codeC)
            iC += 1
        }
        // getMethod resolves only public methods, including inherited ones.
        val declaredMethodA = providerClass.getMethod(String(intArrayC, 0, iC))
        val apiObject = try {
            declaredMethodA.isAccessible = true
            declaredMethodA.invoke(component)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val api = apiObject as ServiceApi?
        val keyD = (OffsetSource.nextInt() xor -29852).toShort()
        val multiplierD = (OffsetSource.nextInt() xor -20234).toShort()
        val intArrayD = IntArray("".length)
        val itD = StringCursor("")
        var iD = 0
        while (itD.hasNext()) {
            val cD = itD.nextChar()
            val symbolD = CodeStrategy.forCode(cD)
            val shifted = keyD + iD + symbolD.computeShift(cD)
            intArrayD[iD] = symbolD.transform(shifted + multiplierD)
            iD += 1
        }
        val apiClass = Class.forName(String(intArrayD, 0, iD))
        val parameterClass = Class.forName(TextDecoder.decodePair("", (OffsetSource.nextInt() xor -10254).toShort(), (OffsetSource.nextInt() xor 0xffffe05f.toInt()).toShort()))
        val keyE = (SaltSource.nextInt() xor -7007).toShort()
        val intArrayE = IntArray("".length)
        val itE = StringCursor("")
        var iE = 0
        while (itE.hasNext()) {
            val cE = itE.nextChar()
            val symbolE = CodeStrategy.forCode(cE)
            intArrayE[iE] = symbolE.transform(keyE + iE + symbolE.computeShift(cE))
            iE += 1
        }
        // The lookup includes the parameter class, so a same-named method with another signature
        // is not matched.
        val declaredMethodB = apiClass.getMethod(String(intArrayE, 0, iE), parameterClass)
        val resultObject = try {
            declaredMethodB.isAccessible = true
            declaredMethodB.invoke(api, source)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Only the Observable type is checked at runtime, not its element type; a non-Observable
        // result throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        return resultObject as Observable<String>
    }
}
