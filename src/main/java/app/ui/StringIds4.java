/*
 * Gives readable names to integer string-resource IDs for error, KHQR save and QR warning
 * messages. As compile-time constants they are copied into every class that uses them.
 */
package app.ui;

public final class StringIds4 {
    public static final int ERROR_CARD_NOT_LINK = 2131886620;
    public static final int ERROR_EMIRATE_EID_IS_REQUIRED_FOR_UAE_PASS = 2131886621;
    public static final int MESSAGE_NO_ACCOUNT_TO_GENERATE_KHQR = 2131886387;
    public static final int TITLE_MESSAGE_SAVE_KHQR_DIALOG = 2131886381;
    public static final int TITLE_QR_WARNING_FAIL = 2131886384;
    public static final int TITLE_SAVE_KHQR_FAIL = 2131886389;
    public static final int TITLE_SAVE_KHQR_SUCCESS = 2131886382;

    /**
     * The private constructor stops the class from being instantiated.
     */
    private StringIds4() {
    }
}
