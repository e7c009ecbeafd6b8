package app.ui;

/** How a customer activates mobile banking by themselves: with their card or with their account. */
public enum SelfActivationType {
    ACTIVATE_BY_CARD,
    ACTIVATE_BY_ACCOUNT
}
