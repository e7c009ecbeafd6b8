/*
 * Contract for applying a FilterInfo and for deriving the current one from the previous one.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;

interface FilterInfoHandler {
    void applyFilter(FilterInfo info);
    FilterInfo currentFilter(FilterInfo previousFilterInfo);
}
