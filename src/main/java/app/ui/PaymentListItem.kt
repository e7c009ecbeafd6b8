/*
 * Mutable row model for a payment list, with flags marking title, top, bottom and empty rows.
 */
package app.ui

import java.math.BigDecimal

class PaymentListItem(
    var paymentTime: String? = "",
    var description: String? = "",
    var payAmount: BigDecimal? = BigDecimal.ZERO,
    var isTitle: Boolean = false,
    var isTop: Boolean = false,
    var isBottom: Boolean = false,
    var isEmpty: Boolean = false
)
