package app.ui

/** A server date (yyyyMMdd, time digits after it) as the lists show it; written from its callers (loan statement and amortization lists). */
fun String?.toDisplayDate(): String? = this?.let { DateFormatter.formatDate(DateFormatter.parseCalendar(it)) }
