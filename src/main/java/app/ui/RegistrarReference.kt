package app.ui

internal object RegistrarReference : (Registrar, RegistrationInstance<*>, Any?) -> Unit {
    override fun invoke(
        registrar: Registrar,
        instance: RegistrationInstance<*>,
        value: Any?
    ) {
        call(registrar, instance, value)
    }

    fun call(
        registrar: Registrar,
        instance: RegistrationInstance<*>,
        value: Any?
    ) {
        Registrar.register(registrar, instance, value)
    }
}
