package app.ui

/** What the fingerprint dialog hands to its listener once the customer is verified. */
class TradeParam {
    var verifyInfo: VerifyInfo? = null
}
