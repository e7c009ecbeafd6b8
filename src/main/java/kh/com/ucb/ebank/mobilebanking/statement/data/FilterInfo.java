package kh.com.ucb.ebank.mobilebanking.statement.data;

import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

import java.io.Serializable;

/**
 * What a statement is asked for: the main account and its currency, the period and the kind of
 * search. The setters return the filter, so that they can be chained.
 */
public class FilterInfo implements Serializable {

    private String mainAccount = "";
    private String mainAccountAlias = "";
    private String mainAccountCurrency = "";
    private String currency = "";
    private boolean includeMainAccount;
    private String startDate = "";
    private String endDate = "";
    private String searchType = "";

    public String getMainAccount() {
        return mainAccount;
    }

    public FilterInfo setMainAccount(String mainAccount) {
        this.mainAccount = mainAccount;
        return this;
    }

    public String getMainAccountAlias() {
        return mainAccountAlias;
    }

    public FilterInfo setMainAccountAlias(String mainAccountAlias) {
        this.mainAccountAlias = mainAccountAlias;
        return this;
    }

    public String getMainAccountCurrency() {
        return mainAccountCurrency;
    }

    public FilterInfo setMainAccountCurrency(String mainAccountCurrency) {
        this.mainAccountCurrency = mainAccountCurrency;
        return this;
    }

    public String getCurrency() {
        return currency;
    }

    public FilterInfo setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public boolean isIncludeMainAccount() {
        return includeMainAccount;
    }

    public FilterInfo setIncludeMainAccount(boolean includeMainAccount) {
        this.includeMainAccount = includeMainAccount;
        return this;
    }

    public String getStartDate() {
        return startDate;
    }

    public FilterInfo setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public String getEndDate() {
        return endDate;
    }

    public FilterInfo setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public String getSearchType() {
        return searchType;
    }

    public FilterInfo setSearchType(String searchType) {
        this.searchType = searchType;
        return this;
    }

    /** Sets the main account, an account number that has a currency of its own. */
    public FilterInfo setMainAccountWithCurrency(String account) {
        this.mainAccount = account;
        return this;
    }

    public CurrencyEnumType getMainAccountCurrencyEnumType() {
        return CurrencyEnumType.fromValueOrNull(mainAccountCurrency);
    }

    /** True until an account and both ends of the period are chosen. */
    public boolean isEmptyFilter() {
        return isBlank(mainAccount) || isBlank(startDate) || isBlank(endDate);
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
