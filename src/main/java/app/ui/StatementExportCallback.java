/*
 * Declares callbacks for showing statement filter options, applying a chosen file type and filter,
 * and dismissing the filter.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.statement.data.FileExtType;
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;

public interface StatementExportCallback extends OnFinishedListener {
    public void showFilterOptions();

    public void applyFilter(FileExtType type, FilterInfo filterInfo);

    void dismissFilter();
}
