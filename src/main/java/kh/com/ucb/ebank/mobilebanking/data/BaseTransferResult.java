package kh.com.ucb.ebank.mobilebanking.data;

import java.io.Serializable;

/**
 * Outcome of a transaction that did not succeed: the title (a string resource) and the reason to
 * show.
 */
public class BaseTransferResult implements Serializable {

    private int title;
    private String failReason = "";

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
