package app.ui;

/** The change-password screen's switch over {@link ChangeReason}: what follows a change. */
class EnumOrdinalMapA {

    static final int[] $SwitchMap$app$ui$ChangeReason = new int[ChangeReason.values().length];

    static {
        $SwitchMap$app$ui$ChangeReason[ChangeReason.FIRST_TIME_LOGIN.ordinal()] = 1;
        $SwitchMap$app$ui$ChangeReason[ChangeReason.CHANGE_PASSWORD.ordinal()] = 2;
        $SwitchMap$app$ui$ChangeReason[ChangeReason.USER_REQUEST.ordinal()] = 3;
    }
}
