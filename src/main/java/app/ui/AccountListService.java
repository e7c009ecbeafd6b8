package app.ui;

/** The account list service (ServiceKey.ACCOUNT_LIST) that hidden-name calls look up and call into (type only). */
public interface AccountListService extends Tag3 {
}
