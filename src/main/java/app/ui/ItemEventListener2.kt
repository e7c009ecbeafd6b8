package app.ui

interface ItemEventListener2 : ErrorCallback2 {
    fun onOrmEvent(result: AccountNameCall?)
}
