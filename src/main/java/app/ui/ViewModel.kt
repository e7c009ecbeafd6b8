package app.ui

/**
 * The owner of DispatchLambda: a screen whose verify results go to its [handler], an [EventHandler].
 */
internal open class ViewModel(private val handler: Any) {
    companion object {
        @JvmStatic
        fun getHandler(owner: ViewModel): Any = owner.handler
    }
}
