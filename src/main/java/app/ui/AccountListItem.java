package app.ui;

// An entry of the customer's fixed deposits (AccountDetail.getItems) and its title (FixedDepositPresenter.getAccountTitle).
public class AccountListItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
