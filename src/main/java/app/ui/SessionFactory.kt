package app.ui

class SessionFactory private constructor() {
    fun create(): ViewModelHolder2 {
        return ViewModelHolder2()
    }
}
