package app.ui;

/**
 * Which screen {@link SettingActivity} shows; the screens that open it pass one as an extra.
 * The order is the one that SettingActivity's switch gives (its ordinal checks rely on it).
 */
public enum ChequeFileArgs {
    PATTERN_LOCK_CONFIRM,
    MY_KHQR,
    MY_QR_CODE_DB,
    MY_QR_CODE_API,
    MESSAGE_LIST,
    BRANCH_LIST,
    BRANCH_DETAIL_A,
    BRANCH_DETAIL_B,
    MESSAGE_DETAIL,
    INTENT_ACTION,
    FAVORITE_ACCOUNT,
    CONTACT_US,
    DEFAULT,
    ERROR
}
