package app.ui

// Called before each click of the KHQR standee screen is handled: the names of its own properties.
object DataClassForReflection {
    fun getAllProperties(): List<String> = DataClassForReflection::class.java.declaredFields.map { it.name }
}
