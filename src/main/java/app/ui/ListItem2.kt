package app.ui

// A row of the default-account dialog's list (RateListAdapter): a currency's section title or one of its
// accounts (written from its subclasses Title and NamedCurrency, which give no key or a null one).
sealed class ListItem2(val key: String? = null)
