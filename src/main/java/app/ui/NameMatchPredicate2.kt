package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Matches rates whose currency equals the given name.
internal class NameMatchPredicate2(
    private val targetName: String
) : Lambda<Boolean?>(1), Function1<CurrencyRate, Boolean?> {

    override fun invoke(p1: CurrencyRate) = p1.currency == targetName
}
