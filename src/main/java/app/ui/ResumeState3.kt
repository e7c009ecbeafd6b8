package app.ui

// Resumes the suspended call into CollectionCollector.
internal suspend fun resumeState3(): Any? = CollectionCollector.collectTo(null)
