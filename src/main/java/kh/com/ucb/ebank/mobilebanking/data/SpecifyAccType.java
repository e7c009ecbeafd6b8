package kh.com.ucb.ebank.mobilebanking.data;

/** The currencies of the accounts that a screen asks for; the request sends them as a list. */
public enum SpecifyAccType {
    USD(new String[]{"USD"}),
    KHR(new String[]{"KHR"}),
    USDAndKHR(new String[]{"USD", "KHR"});

    private final String[] arrayValue;

    SpecifyAccType(String[] arrayValue) {
        this.arrayValue = arrayValue;
    }

    public String[] getArrayValue() {
        return arrayValue.clone();
    }
}
