package kh.com.ucb.ebank.mobilebanking.data;

/** State of an account list asked for by currency: not asked yet, asked and empty, or present. */
public enum SpecifyAccStatusType {
    NO_CALLED, NO_DATA, HAVE_DATA
}
