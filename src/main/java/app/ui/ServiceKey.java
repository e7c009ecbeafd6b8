package app.ui;

/** Keys of the app-wide services that ServiceLocator hands out, each standing for its holder's key. */
public enum ServiceKey {
    APP_CONTEXT(ServiceKeys.APP_CONTEXT),
    TOKEN_STORE(ServiceKeys.TOKEN_STORE),
    SESSION(ServiceKeys.SESSION),
    ONBOARDING_STATE(ServiceKeys.ONBOARDING_STATE),
    FIXED_DEPOSIT(ServiceKeys.FIXED_DEPOSIT),
    ACCOUNTS(ServiceKeys.ACCOUNT_SERVICE),
    USER(ServiceKeys.customerKey),
    ACCOUNT_LIST(ServiceKeys.ACCOUNT_LIST);

    final ServiceKeys key;

    ServiceKey(ServiceKeys key) {
        this.key = key;
    }
}
