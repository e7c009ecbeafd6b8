/*
 * Maps each StatementType constant's ordinal to a fixed case number from 1 to 5, so a switch can
 * branch on int values; any ordinal not assigned here stays 0.
 */
package app.ui;

/**
 * Maps StatementType ordinals to switch case numbers.
 */
class EnumOrdinalMapping {
    static final int[] statementViewTypeMap = new int[StatementType.values().length];

    static {
        try {
            statementViewTypeMap[StatementType.DEPOSIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statementViewTypeMap[StatementType.WITHDRAWAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statementViewTypeMap[StatementType.BANK_TRANSFER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statementViewTypeMap[StatementType.OTHERS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statementViewTypeMap[StatementType.TRANSFER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
