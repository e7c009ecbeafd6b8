package app.ui

abstract class ThrowableHandler : ListNode(), (Throwable) -> Unit {
    abstract fun handle(throwable: Throwable)
}
