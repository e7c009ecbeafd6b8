/*
 * View contract that adds a showResult callback, taking one BakongResult, to what Refreshable4
 * declares.
 */
package app.ui;

public interface BakongResultView extends Refreshable4 {
    void showResult(BakongResult bakongResult);
}
