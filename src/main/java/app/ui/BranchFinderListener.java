package app.ui;

/** The screen that hosts {@link BranchFinderFragment}: it opens the branch list when "find a branch" is pressed. */
public interface BranchFinderListener {
    void openSecondaryActivity();
}
