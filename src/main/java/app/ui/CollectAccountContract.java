package app.ui;

// The E-Collect project check that CollectAccountPresenter runs for PaymentViewModel2: the project of a collect account, answered to the callback.
public interface CollectAccountContract {
    void collectAccount(String collectAccount, ResultCallback16 callback);
}
