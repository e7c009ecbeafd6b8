/*
 * Holds the fields read from a scanned payment code so they can be passed along as a Serializable
 * object. The second constructor copies the values from a DepositRecord, with "" or the default
 * type when a value is null. It also sets isStatic by comparing the amount with a decoded marker,
 * and picks khqrNumber by condition. getCurrency later turns transactionCurrency into a
 * CurrencyEnumType string by comparing it with two decoded codes.
 */
package kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data

import app.ui.AccountType2
import app.ui.CodeStrategy
import app.ui.DepositRecord
import app.ui.RandomSource2
import app.ui.SeedHolder
import app.ui.SeededRandom
import app.ui.StringCursor
import app.ui.StringDecoder
import java.io.Serializable
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType

class TransferToBakongQRCodeData : Serializable {
    /**
     * Stays -1 only with the no-argument constructor; the second constructor always overwrites it
     * with condition.
     */
    var bakongCondition: Int? =  -1
    var merchantName: String? = ""
    var khqrId: String? = ""
    var khqrNumber: String? = ""
    var transactionAmount: String? = ""
    var transactionCurrency: String? = ""
    var decodeKHQR : String? = ""
    var merchantType : String? = AccountType2.defaultType()
    var isStatic : Boolean = false

    /**
     * The second constructor delegates here first, so every field starts at its default before
     * being overwritten.
     */
    constructor() : super()

    /**
     * With a null deposit, every string field becomes "" and merchantType becomes the default
     * type. isStatic becomes true, because a null amount counts as empty.
     */
    constructor(condition: Int, deposit: DepositRecord?, decodeKHQR: String) : this() {
        this.merchantName = deposit?.getCode()?:""
        this.transactionAmount = deposit?.getType()?:""
        this.transactionCurrency = deposit?.getStatus()?:""
        this.khqrId = deposit?.getAddress()?:""
        this.decodeKHQR = decodeKHQR
        this.bakongCondition = condition
        this.merchantType = deposit?.getPhone()?: AccountType2.defaultType()

        // isStatic is true when the amount is null or empty. Otherwise it is true only when the
        // amount equals the decoded marker.
        this.isStatic = if (!deposit?.getType().isNullOrEmpty()) {
            val expectedMaskedAcctNo = deposit?.getType()

            // Decodes the protected value the amount is compared with
            val markerSeed = (RandomSource2.seed() xor 0x688a).toShort()
            val markerCodes = IntArray("".length)
            val markerCursor = StringCursor("")
            var markerLength = 0
            while (markerCursor.hasNext()) {
                val codePoint = markerCursor.next()
                val strategy = CodeStrategy.forCodePoint(codePoint)
                val value = strategy.toValue(codePoint)
                // Each code point is shifted by twice markerSeed plus its position, then mapped
                // back through the same CodeStrategy.
                markerCodes[markerLength] = strategy.fromValue(markerSeed + markerSeed + markerLength + value)
                markerLength++
            }
            val staticMarker = String(markerCodes, 0, markerLength)

            val doesMatch = (expectedMaskedAcctNo ?: staticMarker) == staticMarker

            doesMatch
        }else{
            true
        }



        // Only conditions 3, 4 and 5 set khqrNumber. Any other value leaves the default "" in
        // place.
        when(condition) {
            3 -> {
                khqrNumber = deposit?.getBranch()?:""
            }
            4 -> {
                khqrNumber = deposit?.getCurrency()?:""
            }
            5 -> {
                khqrNumber = ""
            }
        }



    }

    /**
     * Returns the USD string when transactionCurrency equals the first decoded code, the KHR
     * string when it equals the second, and "" otherwise.
     */
    fun getCurrency(): String{
        var tempCurrency = ""

        // Decodes the protected code that selects the USD currency string
        val primarySeed = (SeedHolder.seed() xor -1707).toShort()
        val primaryStep = (SeedHolder.seed() xor -17116).toShort()
        val primaryCodes = IntArray("".length)
        val primaryCursor = StringCursor("")
        var primaryLength = 0
        while (primaryCursor.hasNext()) {
            val codePoint = primaryCursor.next()
            val strategy = CodeStrategy.forCodePoint(codePoint)
            val value = strategy.toValue(codePoint)
            // Keys cycle by position, so with 4 keys position 5 uses keys[1]. keys must not be
            // empty, or the modulo throws.
            val key = StringDecoder.keys[primaryLength % StringDecoder.keys.size]
            primaryCodes[primaryLength] =
                strategy.fromValue(value - (key.toInt() xor (primaryLength * primaryStep + primarySeed)))
            primaryLength++
        }
        val primaryCode = String(primaryCodes, 0, primaryLength)

        if (transactionCurrency == primaryCode) {
            tempCurrency = CurrencyEnumType.USD.currencyString
        } else {
            // Decodes the protected code that selects the KHR currency string
            val secondaryOffset = (SeededRandom.seed() xor -4363).toShort()
            val secondaryShift = (SeededRandom.seed() xor -27868).toShort()
            val secondaryCodes = IntArray("".length)
            val secondaryCursor = StringCursor("")
            var secondaryLength = 0
            while (secondaryCursor.hasNext()) {
                val codePoint = secondaryCursor.next()
                val strategy = CodeStrategy.forCodePoint(codePoint)
                secondaryCodes[secondaryLength] =
                    strategy.fromValue(strategy.toValue(codePoint) - (secondaryOffset + secondaryLength) - secondaryShift)
                secondaryLength++
            }
            if (transactionCurrency == String(secondaryCodes, 0, secondaryLength)) {
                tempCurrency = CurrencyEnumType.KHR.currencyString
            }
        }
        return tempCurrency
    }

}
