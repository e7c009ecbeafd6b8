/*
 * Starts TransferResultActivity with a request code and optional loan, account and exchange-rate
 * data packed as intent extras. The four extra keys are decoded at runtime from seeded values. So
 * are the target class, the parameter type and the method name, which is then found by reflection
 * and called on the context with the intent. launch is the shorthand that sends no payload, and a
 * null context makes either call do nothing.
 */
package app.ui

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import java.io.Serializable
import java.lang.reflect.InvocationTargetException

import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse

object ActivityLauncher {
    /**
     * Passes null for all three payloads, so the bundle carries the request code and three null
     * entries.
     */
    fun launch(context: Context?, requestCode: Int) {
        launchWithExtras(
            context,
            requestCode,
            null,
            null,
            null
        )
    }

    fun launchWithExtras(
        context: Context?, requestCode: Int, data: HomeLoanInfoData?,
        accountBeans: List<BalanceAndAgreementResponse.AccountBean>?,
        exchangeRateBean: BalanceAndAgreementResponse.ExchangeRateBean?
    ) {
        // Returning early keeps the Intent construction and the reflective call from running
        // without a context.
        if (context == null) return

        val intent = Intent(context, TransferResultActivity::class.java)

        // Each key character is shifted down by codeShift XOR its index; for example, at index 2
        // with codeShift 5 the shift is 7.
        val codeShift = (OrbitSeed.value() xor 0x683d).toShort().toInt()
        val codeKeyChars = IntArray("".length)
        val codeKeyReader = CodePointReader("")
        var codeKeyIndex = 0
        while (codeKeyReader.hasNext()) {
            val codePoint = codeKeyReader.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            codeKeyChars[codeKeyIndex] = mapper.charOf(mapper.codeOf(codePoint) - (codeShift xor codeKeyIndex))
            codeKeyIndex++
        }
        val requestCodeKey = String(codeKeyChars, 0, codeKeyIndex)

        val dataSeed = FluxSeed.value()
        val dataKey = SwapDecoder.decode("", ((dataSeed or 0x3830) and (dataSeed.inv() or 14384.inv())).toShort())

        val accountsSeed = GrainSeed.value()
        val accountsKey = KeyTable.unmask(
            "",
            (27977.inv() and accountsSeed or (accountsSeed.inv() and 0x6d49)).toShort()
        )

        val rateSeed = FluxSeed.value()
        val rateShift = ((rateSeed or 0x2285) and (rateSeed.inv() or 8837.inv())).toShort().toInt()
        val rateKeyChars = IntArray("".length)
        val rateKeyReader = CodePointReader("")
        var rateKeyIndex = 0
        while (rateKeyReader.hasNext()) {
            val codePoint = rateKeyReader.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // The rate key adds twice rateShift plus the index, so at index 3 with rateShift 4
            // each code rises by 11.
            rateKeyChars[rateKeyIndex] = mapper.charOf(rateShift + rateShift + rateKeyIndex + mapper.codeOf(codePoint))
            rateKeyIndex++
        }
        val exchangeRateKey = String(rateKeyChars, 0, rateKeyIndex)

        // A payload that is not Serializable becomes null through the safe cast, and the bundle
        // still gets its key with a null value.
        intent.putExtras(
            bundleOf(
                requestCodeKey to requestCode,
                dataKey to (data as? Serializable),
                accountsKey to (accountBeans as? Serializable),
                exchangeRateKey to (exchangeRateBean as? Serializable)
            )
        )

        // The launching call is looked up by name and invoked reflectively
        val classOffsetSeed = TideSeed.value()
        // Each class-name character drops by a KeyTable entry XOR (index times classStep plus
        // classOffset), cycling through KeyTable by index.
        val classOffset = ((-23016).inv() and classOffsetSeed or (classOffsetSeed.inv() and 0x59e7.inv())).toShort().toInt()
        val classStepSeed = TideSeed.value()
        val classStep = ((classStepSeed or 0xfffff8a7.toInt()) and (classStepSeed.inv() or (-1881).inv())).toShort().toInt()
        val classNameChars = IntArray("".length)
        val classNameReader = CodePointReader("")
        var classNameIndex = 0
        while (classNameReader.hasNext()) {
            val codePoint = classNameReader.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val key = KeyTable.keys[classNameIndex % KeyTable.keys.size].toInt()
            classNameChars[classNameIndex] =
                mapper.charOf(mapper.codeOf(codePoint) - (key xor (classNameIndex * classStep + classOffset)))
            classNameIndex++
        }
        // Class.forName throws ClassNotFoundException if the decoded name does not resolve, and
        // nothing here catches it.
        val targetClass = Class.forName(String(classNameChars, 0, classNameIndex))

        val paramBase = (SparkSeed.value() xor 0x7f23).toShort().toInt()
        val paramStepSeed = SparkSeed.value()
        val paramStep = ((paramStepSeed or 0x69f7) and (paramStepSeed.inv() or 27127.inv())).toShort().toInt()
        val paramNameChars = IntArray("".length)
        val paramNameReader = CodePointReader("")
        var paramNameIndex = 0
        while (paramNameReader.hasNext()) {
            val codePoint = paramNameReader.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val code = mapper.codeOf(codePoint)
            val key = KeyTable.keys[paramNameIndex % KeyTable.keys.size].toInt()
            paramNameChars[paramNameIndex] =
                mapper.charOf((key xor (paramBase + paramBase + paramNameIndex * paramStep)) + code)
            paramNameIndex++
        }
        // This decoded type selects which single-parameter overload getMethod matches.
        val parameterClass = Class.forName(String(paramNameChars, 0, paramNameIndex))

        val nameFirstSeed = SparkSeed.value()
        val nameSecondSeed = SparkSeed.value()
        // getMethod finds only public methods, inherited ones included, and throws
        // NoSuchMethodException when the decoded name and parameter type match none.
        val method = targetClass.getMethod(
            RotateDecoder.decode(
                "",
                (22666.inv() and nameFirstSeed or (nameFirstSeed.inv() and 0x588a)).toShort(),
                ((nameSecondSeed or 0x768c) and (nameSecondSeed.inv() or 30348.inv())).toShort()
            ),
            parameterClass
        )

        try {
            method.isAccessible = true
            // The context is the receiver, so the decoded method must be declared on a type the
            // context is an instance of.
            method.invoke(context, intent)
        } catch (invocationTarget: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the reflection
            // wrapper; if no cause is present, cause!! throws a NullPointerException.
            throw invocationTarget.cause!!
        }
    }
}
