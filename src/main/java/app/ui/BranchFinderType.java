package app.ui;

/** Why {@link BranchFinderFragment} sends the user to a branch: it picks the hint text. */
public enum BranchFinderType {
    FORGOT_PASSWORD,
    MOBILE_BANKING_SERVICE,
    NOTICES
}
