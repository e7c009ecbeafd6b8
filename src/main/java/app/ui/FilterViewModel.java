/*
 * Holds statement filter state across pages: the current FilterInfo, the loaded statement rows,
 * whether rows were requested, whether the main account page is showing, and whether the filter
 * panel is visible. Both reset and applying a filter clear hasCallApi.
 */
package app.ui;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;

public class FilterViewModel extends AppViewModel {
  private FilterInfo filterInfo = new FilterInfo();
  private List<StatementDetail2> statementDetails = new ArrayList<>();
  private boolean hasCallApi;
  private boolean nowMainAccountPage;
  private boolean statementFilterVisible;

  public FilterViewModel(Application application) {
    super(application);
    // Starts with nothing requested and on the main account page.
    hasCallApi = false;
    nowMainAccountPage = true;
  }

  /**
   * Replaces the filter and rows with fresh empty ones; nowMainAccountPage and
   * statementFilterVisible keep their values.
   */
  public void reset() {
    filterInfo = new FilterInfo();
    this.statementDetails = new ArrayList<>();
    hasCallApi = false;
  }

  public void setFilterInfo(FilterInfo mFilterInfo) {
    filterInfo = mFilterInfo;
  }

  public FilterInfo getFilterInfo() {
    return filterInfo;
  }

  /**
   * Returns the stored list itself, so a caller's changes to it show here too.
   */
  public List<StatementDetail2> getStatementDetails() {
    return statementDetails;
  }

  public void setStatementDetails(List<StatementDetail2> baseStatementDetailLists) {
    this.statementDetails = baseStatementDetailLists;
  }

  public boolean getHasCallApi() {
    return hasCallApi;
  }

  public void setHasCallApi(boolean hasCallApi) {
    this.hasCallApi = hasCallApi;
  }

  public void setNowMainAccountPage(boolean nowMainAccountPage) {
    this.nowMainAccountPage = nowMainAccountPage;
  }

  public boolean getNowMainAccountPage() {
    return nowMainAccountPage;
  }

  // a newly applied filter: the statement page asks for its rows again
  public void setFilterApplied(boolean filterApplied) {
    // Passing false leaves hasCallApi as it was.
    if (filterApplied) {
      hasCallApi = false;
    }
  }

  public void setStatementFilterVisible(boolean statementFilterVisible) {
    this.statementFilterVisible = statementFilterVisible;
  }
}
