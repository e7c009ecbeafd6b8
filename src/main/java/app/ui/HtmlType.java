package app.ui;

/** The HTML pages (terms and conditions) that CommonHtmlActivity shows, each in the app's three languages. */
public enum HtmlType {
    TRANSFER_CONDITION("transfer_condition"),
    TRANSFER_TERMS("transfer_terms"),
    OWN_TRANSFER_TERMS("own_transfer_terms"),
    CHEQUE_CONDITION("cheque_condition"),
    PLAIN("plain");

    private final String page;

    HtmlType(String page) {
        this.page = page;
    }

    /** The page's file name for the language index text (see BankVersionSink). */
    public String getPageName(String language) {
        switch (language) {
            case "2":
                return page + "_km";
            case "3":
                return page + "_zh";
            default:
                return page + "_en";
        }
    }
}
