package app.ui

// The amount field's empty value, which ReflectiveInputHandler leaves unformatted (written from its caller).
object AmountConstants {
    const val DEFAULT_VALUE = ""
}
