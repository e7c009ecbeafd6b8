package app.ui;

/**
 * The values of a scanned KHQR payment that the UCB transfer form takes over
 * (BalanceChecker.fillUcbTransfer reads them, its clearSearchState empties them): the amount, its
 * currency, the KHQR text, the payee account and the description. Nothing in the tree sets them yet,
 * so they keep these empty values.
 */
public class QrPayResult {
    public static double ratio = 0.0;
    public static String labelA = "";
    public static String labelB = "";
    public static String labelC = "";
    public static String labelD = "";
}
