/*
 * Declares view callbacks for showing filter options per category or hiding all filters.
 */
package app.ui;

interface FilterView extends BaseView2 {
    void setFilterVisibility(boolean showAccount, boolean showCard, boolean showCheque, boolean hasData);
    void hideFilters();
}
