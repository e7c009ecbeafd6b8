/*
 * Filters a pre-cheque payment response down to the accounts whose category equals a string
 * rebuilt, for each account, from a literal and two values drawn from SeedSource. Matching
 * accounts keep their original order.
 */
package app.ui

import kh.com.ucb.ebank.mobilebanking.cheque.data.PreChequePaymentInfoResponse

// Keeps only the accounts of a single category.
internal object AccountCategoryFilter2 :
    (PreChequePaymentInfoResponse) -> List<PreChequePaymentInfoResponse.Account> {
    override fun invoke(response: PreChequePaymentInfoResponse): List<PreChequePaymentInfoResponse.Account> {
        // A null account list gives an empty result rather than an exception.
        val accounts = response.accounts ?: return emptyList()
        return ArrayList<PreChequePaymentInfoResponse.Account>().apply {
            for (a in accounts) {
                val category = a.category
                // SeedSource is advanced twice for every account, so the values drawn depend on
                // how many accounts came before.
                val i = SeedSource.next()
                val s = (((-10367).inv() and i) or (i.inv() and 0x287e.inv())).toShort().toInt()
                val s1 = (SeedSource.next() xor 0xfffffc54.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    // (s and index) + (s or index) always equals s + index, so each code point's
                    // value is shifted down by s + index and up by s1. For example, s = 5 and
                    // index = 2 give 0 + 7 = 7.
                    codes[index] = mapper.fromValue(mapper.toValue(codePoint) - ((s and index) + (s or index)) + s1)
                    index++
                }
                if (category == String(codes, 0, index)) {
                    add(a)
                }
            }
        }
    }
}
