package kh.com.ucb.ebank.mobilebanking.payments.data;

/** Page flow of a payment service, as the PageFlow number of the service list. */
public enum PageFlowType {
    DISABLE(0),
    E_COLLECT(1),
    CREDIT_CARD(2);

    private final int type;

    PageFlowType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
