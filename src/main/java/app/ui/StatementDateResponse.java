package app.ui;

import java.util.List;

/** The statement answer: its entries. */
public class StatementDateResponse {
    private List<AccountStatementBean> statementList;

    public List<AccountStatementBean> getStatementList() {
        return statementList;
    }
}
