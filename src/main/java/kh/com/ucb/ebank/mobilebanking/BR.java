package kh.com.ucb.ebank.mobilebanking;

/** Data binding field ids (normally generated); `_all` is the id for "every property changed". */
public class BR {
    public static final int _all = 0;
}
