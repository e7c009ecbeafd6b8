package kh.com.ucb.ebank.mobilebanking.login.data;

/** How the user is logged in, sent as the LoginWay number of the key exchange. */
public enum LoginWay {
    NOT_LOGGED_IN(0);

    private final int key;

    LoginWay(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
