package app.ui

// A row of the default-account list (RateListAdapter): a currency title or an account in that currency.
sealed class ListItem2(key: Any? = null)
