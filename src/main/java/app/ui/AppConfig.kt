package app.ui

// The setting type that the quick log-in's settings call sends (SettingsRequest.SettingType); the source
// does not give the server's value, so it is named here.
class AppConfig private constructor() {
    fun configValue(): String = QUICK_LOGIN_SETTING_TYPE

    companion object {
        const val QUICK_LOGIN_SETTING_TYPE = "QUICK_LOGIN"

        @JvmField
        val instance = AppConfig()
    }
}
