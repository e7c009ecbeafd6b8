package app.ui;

/**
 * How the fixed-deposit list loads (written from its callers): DEFAULT on a pull to refresh
 * (FixedDepositPresenter reloads with the refresh indicator), ALTERNATE when no deposits are kept
 * (first load with the progress bar), REMOTE when the kept deposits are shown again. The repository's
 * count (TransferModeEmitter) answers WITHOUT_DEPOSITS or WITH_DEPOSITS; a deposit row whose deposits
 * are gone is removed (REMOVE).
 */
public enum TransferModes {
    DEFAULT(0),
    ALTERNATE(1),
    REMOTE(2);

    public static final TransferModes WITHOUT_DEPOSITS = ALTERNATE;
    public static final TransferModes WITH_DEPOSITS = REMOTE;
    public static final TransferModes REMOVE = ALTERNATE;

    private final int code;

    TransferModes(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getValue() {
        return code;
    }
}
