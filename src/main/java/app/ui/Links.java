package app.ui;

/** Where an update pop-up sends the user: the app's page in the store. */
final class Links {
    static final String TARGET_URI = "market://details?id=kh.com.ucb.ebank.mobilebanking";

    private Links() {
    }
}
