/*
 * Creates a RepayLoanFragment with the loan info, debit accounts and default exchange rate in its
 * arguments, under three keys built at runtime. Each value is cast with as? Serializable, so a
 * value that is not Serializable is stored as null. The first and third keys come from obfCache
 * calls with seed-derived short arguments. The second comes from a loop that shifts each character
 * code.
 */
package app.ui

import androidx.core.os.bundleOf
import java.io.Serializable
import kh.com.ucb.ebank.mobilebanking.housingLoan.data.HomeLoanInfoData
import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse

object HomeLoanFragmentFactory {
    fun newInstance(
        homeLoanInfoData: HomeLoanInfoData,
        debitAccountList: List<BalanceAndAgreementResponse.AccountBean>,
        defaultExchangeRate: BalanceAndAgreementResponse.ExchangeRateBean
    ): RepayLoanFragment {
        return RepayLoanFragment().apply {
            // These two seed reads give the two short arguments for the loan info key.
            val infoKeySeed = SaltSeed.value()
            val infoKeySeed2 = SaltSeed.value()
            // The bundle key for the account list is decoded character by character.
            val accountKeyShift = (ShiftSeed.value() xor 0x69de).toShort().toInt()
            val accountKeyCodes = IntArray("".length)
            val accountKeyCursor = CharCursor("")
            var accountKeyLength = 0
            while (accountKeyCursor.hasMore()) {
                val ch = accountKeyCursor.nextChar()
                val codec = CharCodec.forChar(ch)
                // Each code rises by the shift plus its position, so the character at position 2
                // gets the shift plus 2.
                accountKeyCodes[accountKeyLength] = codec.fromCode(accountKeyShift + accountKeyLength + codec.toCode(ch))
                accountKeyLength++
            }
            // These two seed reads give the arguments for the exchange rate key.
            val rateKeySeed = MixSeed.value()
            val rateKeySeed2 = MixSeed.value()
            // bundleOf stores Serializable values with putSerializable, and a null value is stored
            // as null.
            arguments = bundleOf(
                ArchiveScanner.obfCache("", (infoKeySeed xor 0xffff8735.toInt()).toShort(), (infoKeySeed2 xor 0xffffdc2d.toInt()).toShort()) to (homeLoanInfoData as? Serializable),
                String(accountKeyCodes, 0, accountKeyLength) to (debitAccountList as? Serializable),
                CommonUtils.obfCache("", (rateKeySeed xor 0x28de).toShort(), (rateKeySeed2 xor 0x2bcc).toShort()) to (defaultExchangeRate as? Serializable)
            )
        }
    }
}
