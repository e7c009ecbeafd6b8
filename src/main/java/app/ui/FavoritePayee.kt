package app.ui

/** The payee of the wallet transfer form: one of the saved favourites (booked) or the number typed in. */
class FavoritePayee {
    var bookedPayee: Boolean = false
    var favoriteCardNo: String? = null
    var favoriteNickName: String? = null
}

fun favset(init: FavoritePayee.() -> Unit): FavoritePayee = FavoritePayee().apply(init)
