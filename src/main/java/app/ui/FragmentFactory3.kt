/*
 * Configures AccountDialogFactory through its shared static fields (selected account, ratio and
 * labels) and builds the argument Bundle for a new dialog. It also reads values back out of a
 * dialog's arguments. createInstance calls setCurrentValue before building the dialog, so the
 * selection is updated first. Bundle keys and the comparison strings are produced at run time by
 * per-character CodeStrategy loops keyed by seed-derived shorts. A value written by buildArguments
 * comes back only if the reader produces the same key.
 */
package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf

class FragmentFactory3 {

    /**
     * Returns true only when a non-empty selected account differs from the produced comparison
     * string; an empty selection always gives false.
     */
    fun isStoredValueChanged(): Boolean {
        if (AccountDialogFactory.selectedAccount != "") {
            val current = AccountDialogFactory.selectedAccount
            val key = (BitMixer.getSeedInt() xor -24810).toShort()
            // Decode the comparison value through the shared lookup table
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val strategy = CodeStrategy.forCode(code)
                val shift = strategy.computeShift(code)
                // The modulo wraps the table index, so a string longer than decodeTable reuses its
                // entries from the start.
                val tableValue = StringDecoder.decodeTable[index % StringDecoder.decodeTable.size]
                decoded[index] = strategy.transform(shift - (tableValue.toInt() xor (key + index)))
                index++
            }
            if (current != String(decoded, 0, index)) {
                return true
            }
        }
        return false
    }

    fun setCurrentValue(crs: String?) {
        // A null or empty value, or one equal to the produced excluded name, leaves
        // selectedAccount unchanged.
        if (crs != null && crs != "") {
            if (crs != StringDecoderA.decodeClassName("", (SecureRandomSource.nextInt2() xor 0x1074).toShort())) {
                AccountDialogFactory.selectedAccount = crs
            }
        }
    }

    fun setSubtitle(value: String?) {
        // A null value is stored as an empty string.
        AccountDialogFactory.labelB = value.orEmpty()
    }

    fun setAmountAndCurrency(crs: Double, value: String?) {
        AccountDialogFactory.ratio = crs
        // A null currency label becomes an empty string, while the ratio is stored as given.
        AccountDialogFactory.labelA = value.orEmpty()
    }

    fun setRecipient(value: String) {
        AccountDialogFactory.labelC = value
    }

    fun setReference(value: String) {
        AccountDialogFactory.labelD = value
    }

    /**
     * Builds a new dialog with the listener attached and the four values placed in its arguments
     * through helper.buildArguments.
     */
    fun createInstance(
        crs: String,
        value: Boolean?,
        keysym: String?,
        key: String?,
        scancode: String?,
        listener: TransferQrView? = null
    ): AccountDialogFactory {
        setCurrentValue(crs)
        return AccountDialogFactory().apply {
            this.listener = listener
            arguments = AccountDialogFactory.helper.buildArguments(value, keysym, key, scancode)
        }
    }

    fun buildArguments(
        value: Boolean?,
        action: String?,
        bundle: String?,
        value1: String?
    ): Bundle {
        // Each of the four values below gets its own key, produced by a different routine; null
        // values are put into the Bundle as nulls.
        val key = (BitMixer.getSeedInt() xor -32243).toShort()
        // Decode the first bundle key with an index-based offset
        val decoded = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val strategy = CodeStrategy.forCode(code)
            val shift = strategy.computeShift(code)
            decoded[index] = strategy.transform(shift - (key + index))
            index++
        }
        return bundleOf(
            String(decoded, 0, index) to value,
            StringDecoderA.decodeText("", (SeededRandom.nextInt() xor -20278).toShort()) to action,
            StringDecoderB.decodeXor("", (SeededRandom.nextInt() xor -7226).toShort()) to bundle,
            StringDecoder.decryptThird("", (SeededRandom.nextInt() xor -26933).toShort()) to value1
        )
    }

    /**
     * Gives null only when the dialog has no arguments; an absent key makes getBoolean return
     * false.
     */
    private fun getBooleanArg(setting: AccountDialogFactory): Boolean? = setting.arguments?.getBoolean(StringDecoderB.decodeWithOffset("", (SeededRandom.nextInt() xor -20823).toShort(), (SeededRandom.nextInt() xor -27741).toShort()))

    private fun getStringArg(setting: AccountDialogFactory): String? {
        val arguments = setting.arguments ?: return null
        val key = (RandomSource3.nextInt3() xor -24944).toShort()
        val decoded = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val strategy = CodeStrategy.forCode(code)
            val shift = strategy.computeShift(code)
            // The key is added three times along with the position and the strategy shift.
            decoded[index] = strategy.transform(key + key + key + index + shift)
            index++
        }
        return arguments.getString(String(decoded, 0, index))
    }

    /**
     * Gives null when the arguments are missing or the key is absent.
     */
    private fun getOptionalStringArg(setting: AccountDialogFactory): String? = setting.arguments?.getString(StringDecoderB.decodeWithKey("", (RandomSource2.nextInt() xor -27686).toShort()))

    private fun getSecondaryStringArg(setting: AccountDialogFactory): String? {
        val arguments = setting.arguments ?: return null
        val key = (BitMixer.getSeedInt() xor -14488).toShort()
        val step = (BitMixer.getSeedInt() xor -5682).toShort()
        val decoded = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val strategy = CodeStrategy.forCode(code)
            val shift = strategy.computeShift(code)
            // The position times step is XORed into the key before it is subtracted, so the offset
            // changes with each position.
            decoded[index] = strategy.transform(shift - (key.toInt() xor (index * step)))
            index++
        }
        return arguments.getString(String(decoded, 0, index))
    }
}
