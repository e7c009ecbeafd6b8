/*
 * Redeclares hideProgressbar from Refreshable4, which every implementer must still provide.
 */
package app.ui;

interface ProgressBarHideable extends Refreshable4 {
    @Override
    void hideProgressbar();
}
