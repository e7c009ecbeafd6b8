/*
 * Maps StatementMenuAction ordinals to the case numbers 1 and 2 for a switch; all other ordinals
 * stay 0.
 */
package app.ui;

class EnumSwitchMap {

    static final int[] $SwitchMap$app$ui$StatementMenuAction = new int[StatementMenuAction.values().length];

    static {
        // NoSuchFieldError is swallowed so class setup still completes if a constant is absent at
        // run time.
        try {
            $SwitchMap$app$ui$StatementMenuAction[StatementMenuAction.DIRECTION_TYPE_DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$app$ui$StatementMenuAction[StatementMenuAction.UPDATE_STATE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
    }
}
