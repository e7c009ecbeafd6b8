/*
 * Callback contract: showTransactions receives a list of statement transactions, and
 * getHandlerName may throw reflection-related checked exceptions.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountStatementResponse;

public interface TransactionsCallback {
    String getHandlerName()
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
    void showTransactions(List<GetAllAccountStatementResponse.TransactionBean> param0);
}
