/*
 * Declares the callbacks a statement filter screen implements for progress, errors, applying a
 * filter and resetting it.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;

public interface StatementFilterView {

    void showProgressbar();

    void hideProgressbar();

    void showError(String text);

    void applyFilter(FilterInfo filterInfo);

    void onFilterReset();
}
