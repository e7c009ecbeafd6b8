package app.ui;

import java.util.List;

/** Holds the customer's cached account list. */
public interface AccountListHolder {
    void setAccounts(List<?> accounts);
}
