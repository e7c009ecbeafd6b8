package kh.com.ucb.ebank.mobilebanking.utils.fullapiencrypt;

/**
 * An error answer of the bank's API: its status code, the reason and the details that the
 * server gave.
 */
public class FullAPICustomException extends RuntimeException {

    private final int code;
    private final String reason;
    private final String details;

    public FullAPICustomException(int code, String reason, String details) {
        super(reason);
        this.code = code;
        this.reason = reason;
        this.details = details;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    public String getDetails() {
        return details;
    }
}
